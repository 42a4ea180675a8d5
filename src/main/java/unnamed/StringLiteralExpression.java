/*
 * Expression node for a string literal. Evaluating it ignores the stored value and returns the
 * descriptor of the context's root.
 */
package unnamed;

public final class StringLiteralExpression extends ExpressionBase {

    public StringLiteralExpression(Object value) {
        super(value);
    }

    @Override
    public Descriptor evaluate(EvalContext ctx) {
        ctx.getClass();
        RootDescriptor root = ctx.getRoot();
        return root.getDescriptor();
    }

    @Override
    public String toString() {
        // Wraps the value in double quotes, so a value of abc renders as "abc". Quotes inside the
        // value are not escaped.
        return Language.appendAndBuild(new StringBuilder("\""), (String) this.value, '"');
    }
}
