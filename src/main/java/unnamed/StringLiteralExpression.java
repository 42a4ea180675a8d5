/*
 * Expression node for a string literal. Evaluating it ignores the stored value and returns the
 * descriptor of the context's root.
 */
package unnamed;

public final class StringLiteralExpression extends ConstValue {

    public StringLiteralExpression(Object value) {
        super(value);
    }

    public KotlinTypeRef evaluate(ModuleInfo ctx) {
        ctx.getClass();
        BuiltIns root = ctx.getRoot();
        return root.getDescriptor();
    }

    @Override
    public String toString() {
        // Wraps the value in double quotes, so a value of abc renders as "abc". Quotes inside the
        // value are not escaped.
        return Language.appendAndBuild(new StringBuilder("\""), (String) this.value, '"');
    }
}
