/*
 * Stand-in for kotlin-reflect's LazyJavaTypeParameterDescriptor: the descriptor of a Java type
 * parameter, its index among the owner's (offset included), in its context and declaration.
 */
package unnamed;

public final class LazyTypeParameterDescriptor implements TypeParameterDescriptor {
    public final ResolverContext context;
    public final JavaTypeParameter javaTypeParameter;
    public final int index;
    public final ContainingDeclaration containingDeclaration;

    public LazyTypeParameterDescriptor(ResolverContext context, JavaTypeParameter javaTypeParameter, int index,
            ContainingDeclaration containingDeclaration) {
        this.context = context;
        this.javaTypeParameter = javaTypeParameter;
        this.index = index;
        this.containingDeclaration = containingDeclaration;
    }
}
