/*
 * The Application. It makes itself reachable through AppHolder as soon as the process starts, so
 * code without a Context of its own (the web client's font serving and link opening, for one) can
 * reach the app's files and start activities.
 */
package li.gkd.app;

import android.app.Application;

import unnamed.AppHolder;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppHolder.app = this;
    }
}
