/* Stand-in for kotlin-reflect's TypeParameterDescriptor: a resolved type parameter. */
package unnamed;

public interface TypeParameterDescriptor {
}
