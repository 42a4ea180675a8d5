package unnamed;

/**
 * Shared single instance of SingletonBase, reached through INSTANCE.
 */
public final class Singleton extends SingletonBase {
    public static final Singleton INSTANCE = new Singleton();
}
