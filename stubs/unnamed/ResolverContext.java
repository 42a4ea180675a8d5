/*
 * Stand-in for kotlin-reflect's LazyJavaResolverContext: the components (with the storage) and
 * the resolver of the enclosing scope's type parameters.
 */
package unnamed;

public final class ResolverContext {
    public final ResolverComponents components;
    public final TypeParameterResolver typeParameterResolver;

    public ResolverContext(ResolverComponents components, TypeParameterResolver typeParameterResolver) {
        this.components = components;
        this.typeParameterResolver = typeParameterResolver;
    }
}
