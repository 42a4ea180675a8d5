/* Stand-in for Kotlin's Unit under the name some first-commit files give it. */
package unnamed;

public class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();
    public static final UnitValue instance = INSTANCE;

    @Override
    public boolean equals(Object other) {
        return other instanceof UnitValue;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
