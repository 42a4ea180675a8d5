/* Stand-in for kotlin-reflect's DeclarationDescriptor in the role of a containing declaration. */
package unnamed;

public interface ContainingDeclaration {
    t73 getName();
}
