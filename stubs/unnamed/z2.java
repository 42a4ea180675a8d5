/* Stand-in for Kotlin's AbstractPlatformRandom: a Random whose numbers come from a java.util.Random, d. */
package unnamed;

public abstract class z2 extends kotlin.random.Random {
    public abstract java.util.Random d();

    @Override
    public int nextBits(int bitCount) {
        return (d().nextInt() >>> (32 - bitCount)) & (-bitCount >> 31);
    }
}
