/* The flags the app looks its own components up with: none. */
package unnamed;

public final class PackageFlags {
    private PackageFlags() {
    }

    public static int defaultFlags() {
        return 0;
    }
}
