/*
 * Wraps one packed long as a text unit with value equality.
 */
package unnamed;

public final class TextUnit {

    public final long packedValue;

    public TextUnit(long packedValue) {
        this.packedValue = packedValue;
    }

    /**
     * Two packed values are equal only when they match bit for bit.
     */
    public static final boolean packedEquals(long first, long second) {
        return first == second;
    }


    public boolean equals(Object arg) {
        if (this == arg) return true;
        if (!(arg instanceof TextUnit)) return false;
        var z = TextUnit.packedEquals(packedValue, ((TextUnit) arg).packedValue);
        return z;
    }


    public int hashCode() {
        return Long.hashCode(packedValue);
    }


    public String toString() {
        var packedValue = this.packedValue;

        // toString recognizes only the three exact packed values 0, 4294967296 and 8589934592. Any
        // other value, including these constants with other bits set, prints "Invalid".
        var z = TextUnit.packedEquals(packedValue, 0L);
        if (z) return "Unspecified";

        var z2 = TextUnit.packedEquals(packedValue, 4294967296L);
        if (z2) return "Sp";

        var z3 = TextUnit.packedEquals(packedValue, 8589934592L);
        if (z3) return "Em";

        return "Invalid";
    }
}
