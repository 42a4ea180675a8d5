/*
 * One step of a digit in the pairing input, wrapping around within 0..9: type 22 counts up (9
 * becomes 0), type 21 counts down (0 becomes 9).
 */
package unnamed;

public final class DigitStep implements Function1 {
    public final int type;

    public DigitStep(byte type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object digit) {
        int value = ((Number) digit).intValue();
        switch (type) {
            case 21:
                return (value + 9) % 10;
            case 22:
                return (value + 1) % 10;
            default:
                Logger.unreachable();
                return null;
        }
    }
}
