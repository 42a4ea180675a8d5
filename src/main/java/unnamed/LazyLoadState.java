/*
 * LazyBase subclass holding a mutable load source and a version number.
 */
package unnamed;

public final class LazyLoadState extends LazyBase {
    public LoadSource source;
    public long version;
}
