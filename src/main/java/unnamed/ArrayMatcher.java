/*
 * Wraps a list of items and gives it value equality, a matching hash code and a printable form.
 */
package unnamed;

import java.util.ArrayList;

public final class ArrayMatcher {

    public final ArrayList items;

    public ArrayMatcher(ArrayList arrayList) {
        this.items = arrayList;
    }

    public boolean equals(Object obj) {
        // items is used without a null check, so a null list makes equals and hashCode throw.
        return this == obj || ((obj instanceof ArrayMatcher) && this.items.equals(((ArrayMatcher) obj).items));
    }

    public int hashCode() {
        return this.items.hashCode();
    }

    public String toString() {
        return "Array(items=" + this.items + ")";
    }
}
