/*
 * Classifies a pair of items. It returns 1 when both are named elements with equal names and both
 * are pinned, and 2 when the names match but only one is pinned. Otherwise it returns 3, the same
 * value kind() reports.
 */
package unnamed;

public final class SameNameComparator implements ItemComparator {

    @Override
    public final int kind() {
        return 3;
    }

    @Override
    public final int compare(ItemDescriptor oldElement, ItemDescriptor newElement, CompareContext context) {
        // Calling getClass() throws NullPointerException for a null element before any check runs.
        oldElement.getClass();
        newElement.getClass();

        if (newElement instanceof NamedElement && oldElement instanceof NamedElement) {
            NamedElement namedNew = (NamedElement) newElement;
            t73 newName = namedNew.getName();
            NamedElement namedOld = (NamedElement) oldElement;
            if (ObjectsEquality.areEqual(newName, namedOld.getName())) {
                if (ViewModelLock.isPinned(namedNew) && ViewModelLock.isPinned(namedOld)) {
                    return 1;
                }

                if (ViewModelLock.isPinned(namedNew) || ViewModelLock.isPinned(namedOld)) {
                    return 2;
                }
            }
        }

        return 3;
    }
}
