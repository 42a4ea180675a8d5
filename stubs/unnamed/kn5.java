/* Stand-in for Kotlin's Unit under its shortened name; a UnitValue. */
package unnamed;

public final class kn5 extends UnitValue {
    public static final kn5 a = new kn5();
}
