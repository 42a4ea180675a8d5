/* Stand-in for Kotlin's mapCapacity: the capacity a hash map needs to hold the expected number of entries without growing. */
package unnamed;

public final class MapSizing {
    private MapSizing() {
    }

    public static int capacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
