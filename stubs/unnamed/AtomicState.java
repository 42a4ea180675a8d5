/* Stand-in for the atomic state word Compose's recomposer keeps: a count in its low bits and a 4-bit tag at bit 27. */
package unnamed;

public final class AtomicState extends java.util.concurrent.atomic.AtomicInteger {
    public AtomicState(int value) {
        super(value);
    }
}
