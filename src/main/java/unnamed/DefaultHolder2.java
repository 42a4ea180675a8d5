/*
 * Holds one shared ValueHolder instance that adds no state of its own.
 */
package unnamed;

public final class DefaultHolder2 extends BuiltHolder {
    public static final DefaultHolder2 INSTANCE = new DefaultHolder2();
}
