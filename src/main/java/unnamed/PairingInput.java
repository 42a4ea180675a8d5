/*
 * The pairing code being built in the digit-input notification: six digits and the position of
 * the selected one. New input starts at "000000" with the first digit selected.
 */
package unnamed;

public final class PairingInput {
    public final String digits;
    public final int selected;

    public PairingInput() {
        this(DigitReplacer.ZERO_DIGIT, 0);
    }

    public PairingInput(String digits, int selected) {
        this.digits = digits;
        this.selected = selected;
    }

    /**
     * A copy with digits and selected replaced, except those whose bit is set in defaults (bit 0
     * keeps the digits, bit 1 keeps the selection).
     */
    public static PairingInput copyWith(PairingInput input, String digits, int selected, int defaults) {
        if ((defaults & 1) != 0) {
            digits = input.digits;
        }
        if ((defaults & 2) != 0) {
            selected = input.selected;
        }
        return new PairingInput(digits, selected);
    }
}
