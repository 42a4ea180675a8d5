/* Stand-in for the holder of the tag a Compose resource was taken under. */
package unnamed;

public final class MaxIdHolder {
    public int id;
}
