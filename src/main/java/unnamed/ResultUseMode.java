/*
 * Three result-use modes, each tied to a fixed byte code from 0 to 2 that getCode returns.
 */
package unnamed;

public enum ResultUseMode implements CodedEnum {
    UNSPECIFIED(0), MUST_USE(1), EXPLICITLY_IGNORABLE(2);
    
    public final byte code;

    ResultUseMode(int i) {
        this.code = (byte) i;
    }

    @Override
    public final int getCode() {
        return this.code;
    }
}
