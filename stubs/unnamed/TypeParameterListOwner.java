/* Stand-in for kotlin-reflect's JavaTypeParameterListOwner: a declaration with type parameters. */
package unnamed;

import java.util.ArrayList;

public interface TypeParameterListOwner {
    ArrayList getTypeParameters();
}
