/*
 * The app's navigation: a back stack of routes, the newest on top, starting at HomeRoute, and the
 * selected tab of the home screen. StateEffectCoroutine pushes routes onto it and pops back to them.
 */
package unnamed;

public final class AppNavigator {
    /** The selected home tab's index. */
    public static final StateCell<Integer> selectedTab = new StateCell<>((int) HomeTab.DEFAULT.index);

    public final SnapshotStateList backStack = new SnapshotStateList();

    public AppNavigator() {
        backStack.m.add(new BackStackEntry(HomeRoute.INSTANCE));
    }

    /** Selects the home tab with this index. */
    public static void switchTab(Integer index) {
        selectedTab.set(index);
    }
}
