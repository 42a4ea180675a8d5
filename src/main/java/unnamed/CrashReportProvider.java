/*
 * Gives the newest crash report of one kind for the crash report export (SwitchFunction's kind 10):
 * kind 6 the reports of the app's own uncaught crashes (crash/temp in the data directory), kind 7
 * those kept from earlier runs (crash), kind 8 the native ones (crash/native); null when there is
 * none.
 */
package unnamed;

import java.io.File;

import li.gkd.app.App;

public final class CrashReportProvider implements ValueProvider2 {
    public final App app;
    public final byte kind;

    public CrashReportProvider(App app, byte kind) {
        this.app = app;
        this.kind = kind;
    }

    @Override
    public Object supply() {
        String dir = kind == 6 ? "crash/temp" : kind == 7 ? "crash" : "crash/native";
        File[] files = new File(app.getDataDir(), dir).listFiles(File::isFile);
        File newest = null;
        if (files != null) {
            for (File file : files) {
                if (newest == null || file.lastModified() > newest.lastModified()) {
                    newest = file;
                }
            }
        }
        return newest;
    }
}
