/*
 * Snapshot of navigation history made of an optional current entry, the back stack, a forward
 * stack and the current index; the constructors always set the forward stack to the shared empty
 * list. Equality, hashing and text form all go through the merged list. Two histories are
 * therefore equal when their indices match and their entries line up in the same order.
 */
package unnamed;

import java.util.List;

public final class NavigationHistory {

    public final OnBackPressedCallbackInfo current;
    public final List backStack;
    public final List forwardStack;

    public final int currentIndex;
    public ListBuilder mergedCache;

    public NavigationHistory(OnBackPressedCallbackInfo current,
                             List backStack,
                             int currentIndex) {
        this.current = current;
        this.backStack = backStack;
        this.forwardStack = EmptyItemList.INSTANCE;
        this.currentIndex = currentIndex;
    }

    /**
     * Empty history: no current entry, an empty back stack and index -1.
     */
    public NavigationHistory() {
        this(null,
                EmptyItemList.INSTANCE,
                -1);
    }

    // back stack, then the current entry, then the forward stack; built once and cached
    public final List getMergedHistory() {
        if (mergedCache != null) {
            return mergedCache;
        }

        // Example: back stack [a, b] with current c gives [a, b, c]; with current null it is just
        // [a, b].
        ListBuilder list = ListFactory.newBuilder();

        list.addAll(backStack);

        OnBackPressedCallbackInfo currentEntry = current;
        if (currentEntry != null) {
            list.add(currentEntry);
        }

        list.addAll(forwardStack);

        ListBuilder result = ListFactory.build(list);

        mergedCache = result;
        return mergedCache;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (other == null) return false;

        if (!(NavigationHistory.class.equals(other.getClass()))) return false;

        NavigationHistory otherHistory = (NavigationHistory) other;

        return currentIndex == otherHistory.currentIndex &&
                getMergedHistory().equals(otherHistory.getMergedHistory());
    }

    @Override
    public final int hashCode() {
        // Example: index 2 gives 62 plus the merged list's hash.
        return 31 * currentIndex + getMergedHistory().hashCode();
    }

    @Override
    public final String toString() {
        return "NavigationEventHistory(currentIndex=" +
                currentIndex +
                ", mergedHistory=" +
                getMergedHistory() +
                ")";
    }
}
