/* A tab of the home screen, by its index; DEFAULT is the one the home screen opens on. */
package unnamed;

public final class HomeTab {
    public static final HomeTab DEFAULT = new HomeTab((byte) 0);

    public final byte index;

    public HomeTab(byte index) {
        this.index = index;
    }
}
