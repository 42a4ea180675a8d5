/*
 * Holds two Method references and reports its text through asString.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodNameEntry extends PropertySignature {
    public final Method firstMethod;
    public final Method secondMethod;

    public MethodNameEntry(Method firstMethod, Method secondMethod) {
        this.firstMethod = firstMethod;
        this.secondMethod = secondMethod;
    }

    @Override
    public final String asString() {
        // Only firstMethod feeds the result, passed through RangeUtil.signatureOf.
        return RangeUtil.signatureOf(this.firstMethod);
    }
}
