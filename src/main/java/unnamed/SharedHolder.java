/*
 * Holds one shared lj0, created eagerly at class load from gq1.w and kind 1.
 */
package unnamed;

public final class SharedHolder {
    public static final lj0 instance = new lj0(gq1.w, (byte) 1);
}
