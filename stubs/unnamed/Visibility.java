/*
 * Stand-in for Kotlin's Function, the marker of every function type; raw, as Kotlin's own function
 * references (FunctionReferenceImpl) implement it, so a class may be both.
 */
package unnamed;

@SuppressWarnings("rawtypes")
public interface Visibility extends kotlin.Function {
}
