/*
 * Stand-in for the one-argument lambdas of kotlin-reflect that the first commit folds into one
 * class told apart by a kind byte. Kind 22 is the type-parameter lookup of an ExpressionParser in
 * its resolver role: a type parameter of the owner gets a LazyTypeParameterDescriptor at its
 * position plus the index offset, any other gets null.
 */
package unnamed;

import java.util.Map;

public final class LambdaDispatcher implements kotlin.jvm.functions.Function1<Object, Object> {
    public final Object target;
    public final byte kind;

    public LambdaDispatcher(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        if (kind == 22) {
            ExpressionParser resolver = (ExpressionParser) target;
            Integer position = (Integer) ((Map) resolver.tokens).get(argument);
            if (position == null) {
                return null;
            }
            return new LazyTypeParameterDescriptor((ResolverContext) resolver.requiredVariables, (JavaTypeParameter) argument,
                resolver.depth + position, (ContainingDeclaration) resolver.referencedFunctions);
        }
        throw new IllegalStateException("LambdaDispatcher kind " + kind + " is not written");
    }
}
