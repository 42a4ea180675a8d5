/*
 * A BaseChecker that accepts a function descriptor when its value-parameter count matches the
 * arity byte. Arity 0 requires no parameters, arity 1 exactly one, and any other arity exactly
 * two. The two shared instances cover the zero and one cases and carry human-readable
 * descriptions.
 */
package unnamed;

public final class ValueParameterCountCheck extends BaseChecker {
    public static final ValueParameterCountCheck NO_VALUE_PARAMETERS = new ValueParameterCountCheck("must have no value parameters", (byte) 0);
    public static final ValueParameterCountCheck SINGLE_VALUE_PARAMETER = new ValueParameterCountCheck("must have a single value parameter", (byte) 1);
    public final byte arity;

    public ValueParameterCountCheck(String description, byte arity) {
        super(description, (byte) 1);
        this.arity = arity;
    }

    @Override
    public final boolean check(FunctionDescriptor functionDescriptor) {
        boolean z = true;
        switch (this.arity) {
            case (byte) 0:
                return functionDescriptor.getValueParameters().isEmpty();
            case (byte) 1:
                if (functionDescriptor.getValueParameters().size() != 1) {
                    z = false;
                }
                return z;
            // Arity 2 or any other value requires exactly two parameters; neither shared instance
            // uses this branch.
            default:
                if (functionDescriptor.getValueParameters().size() != 2) {
                    z = false;
                }
                return z;
        }
    }
}
