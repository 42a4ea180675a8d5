package li.gkd.app;

/** The App without the start's work (AppStart), so a test's own steps alone touch storage and data. */
public class TestApp extends App {
    @Override
    protected void startWork() {
    }
}
