/*
 * Anything that can list its type parameters in an ArrayList.
 */
package unnamed;

import java.util.ArrayList;

public interface TypeParameterOwner {
    ArrayList getTypeParameters();
}
