/* Stand-in for Kotlin's ClassBasedDeclarationContainer: a Kotlin class reference that gives its Java class. */
package unnamed;

public interface ReflectiveClass {
    Class getJavaClass();
}
