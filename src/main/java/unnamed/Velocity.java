/*
 * Immutable value type over one long holding two floats, with static helpers that read,
 * selectively replace, subtract and add the halves without allocating. toString formats the pair
 * as a px/sec velocity.
 */
package unnamed;

// Two floats packed into one long: x in the high 32 bits, y in the low 32 bits.
public final class Velocity {

	public final long a;

	public Velocity(long packed) {
		this.a = packed;
	}

	public static long a(long packed, float x, float y, int mask) {
		// Mask bit 1 keeps the packed x and bit 2 the packed y; cleared bits take the arguments.
		// Packed (3, 4) with x 9, y 7 and mask 1 gives (3, 7).
		float newX = (mask & 1) != 0 ? Float.intBitsToFloat((int) (packed >> 32)) : x;
		float newY = (mask & 2) != 0 ? Float.intBitsToFloat((int) (packed & 0xffffffffL)) : y;
		// The low half is masked with 0xffffffff so a negative y's sign extension cannot overwrite
		// x's bits.
		return (long) Float.floatToRawIntBits(newX) << 32 | Float.floatToRawIntBits(newY) & 0xffffffffL;
	}

	public static final float b(long packed) {
		return Float.intBitsToFloat((int) (packed >> 32));
	}

	public static final float c(long packed) {
		return Float.intBitsToFloat((int) (packed & 0xffffffffL));
	}

	public static final long d(long packed, long other) {
		// Component-wise packed minus other; e below adds instead.
		float x = Float.intBitsToFloat((int) (packed >> 32)) - Float.intBitsToFloat((int) (other >> 32));
		float y = Float.intBitsToFloat((int) (packed & 0xffffffffL)) - Float.intBitsToFloat((int) (other & 0xffffffffL));
		return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
	}

	public static final long e(long packed, long other) {
		float x = Float.intBitsToFloat((int) (other >> 32)) + Float.intBitsToFloat((int) (packed >> 32));
		float y = Float.intBitsToFloat((int) (other & 0xffffffffL)) + Float.intBitsToFloat((int) (packed & 0xffffffffL));
		return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
	}

	public static String f(long packed) {
		return "(" + b(packed) + ", " + c(packed) + ") px/sec";
	}

	@Override
	public final boolean equals(Object o) {
		if (o instanceof Velocity) {
			long otherValue = ((Velocity) o).a;
			// Equality compares raw bits, so 0.0 and -0.0 differ while NaNs with identical bits
			// are equal.
			if (this.a == otherValue) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		return Long.hashCode(a);
	}

	@Override
	public final String toString() {
		return f(a);
	}

}
