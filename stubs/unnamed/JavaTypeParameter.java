/* Stand-in for kotlin-reflect's JavaTypeParameter: a type parameter of a Java declaration. */
package unnamed;

public interface JavaTypeParameter {
}
