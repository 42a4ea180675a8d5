/*
 * Stand-in for kotlin-reflect's TypeParameterResolver: finds the descriptor of a Java type
 * parameter in scope.
 */
package unnamed;

public interface TypeParameterResolver {
    TypeParameterDescriptor resolveTypeParameter(JavaTypeParameter typeParameter);
}
