/*
 * A list iterator over the nl3 vector. Elements below a 32-aligned boundary sit in a trie rooted
 * at r, and the rest sit in the tail array s. A ji5 leaf iterator walks the trie part, and the
 * tail is indexed directly. Every change made through this iterator goes to the vector and then
 * refreshes the bound n, expectedModCount and the leaf iterator, so the next call doesn't report
 * the change as a concurrent one.
 */
package unnamed;

import java.util.ConcurrentModificationException;

public final class VectorListIterator extends s2 {
    public final nl3 list;
    public int expectedModCount;
    public int lastReturned;
    public ji5 leaf;

    public VectorListIterator(nl3 vector, int i) {
        super(i, vector.t);
        this.list = vector;
        this.expectedModCount = vector.k();
        this.lastReturned = -1;
        updateLeaf();
    }

    /**
     * Any change to the list made outside this iterator alters k(), so the next call throws.
     */
    public final void checkForComodification() {
        if (this.expectedModCount != this.list.k()) {
            throw new ConcurrentModificationException();
        }
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        checkForComodification();
        nl3 vector = this.list;
        vector.add(this.m, obj);
        this.m++;
        // Refreshes the inherited size bound n from the vector after the insert, so hasNext sees
        // the new element count.
        n = vector.a();
        this.expectedModCount = vector.k();
        this.lastReturned = -1;
        updateLeaf();
    }

    public final void updateLeaf() {
        nl3 vector = this.list;
        Object[] objArr = vector.r;
        if (objArr == null) {
            this.leaf = null;
            return;
        }
        // The index of the first tail element is size minus one rounded down to a multiple of 32.
        // For example, size 70 gives 69 & -32 = 64, so indices 0 to 63 are in the trie.
        int i = (vector.t - 1) & (-32);
        int i2 = this.m;
        // The trie cursor is clamped to that boundary, so a cursor in the tail leaves the leaf
        // iterator at the end of the trie.
        int i3 = i2 > i ? i : i2;
        // Sets the length of the path array ji5 keeps. For example, shift p = 5 gives 2.
        int i4 = (vector.p / 5) + 1;
        ji5 trie = this.leaf;
        if (trie == null) {
            this.leaf = new ji5(objArr, i3, i, i4);
            return;
        }
        // Reuses the existing leaf iterator and grows its path array only when the vector's shift
        // now needs a longer one.
        trie.m = i3;
        trie.n = i;
        trie.o = i4;
        Object[] objArr2 = trie.p;
        if (objArr2.length < i4) {
            objArr2 = new Object[i4];
            trie.p = objArr2;
        }
        objArr2[0] = objArr;
        trie.q = i3 == i;
        // At the boundary, q is set and the path is built for the last trie index instead of the
        // boundary itself.
        trie.b(i3 - (i3 == i ? 1 : 0), 1);
    }

    @Override // java.util.ListIterator
    public final Object next() {
        checkForComodification();
        if (hasNext()) {
            int i = this.m;
            this.lastReturned = i;
            ji5 trie = this.leaf;
            nl3 vector = this.list;
            if (trie == null) {
                Object[] objArr = vector.s;
                this.m = i + 1;
                return objArr[i];
            } else if (trie.hasNext()) {
                this.m++;
                return trie.next();
            } else {
                Object[] objArr2 = vector.s;
                int i2 = this.m;
                this.m = i2 + 1;
                // Once the trie is used up, tail reads are offset by the boundary. For example,
                // boundary 64 and cursor 65 read s[1].
                return objArr2[i2 - trie.n];
            }
        }
        dc2.c();
        return null;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        checkForComodification();
        if (hasPrevious()) {
            int i = this.m;
            this.lastReturned = i - 1;
            ji5 trie = this.leaf;
            nl3 vector = this.list;
            if (trie == null) {
                Object[] objArr = vector.s;
                int i2 = i - 1;
                this.m = i2;
                return objArr[i2];
            }
            int i3 = trie.n;
            // A cursor past the boundary steps back inside the tail; at or below it, the leaf
            // iterator steps back.
            if (i > i3) {
                Object[] objArr2 = vector.s;
                int i4 = i - 1;
                this.m = i4;
                return objArr2[i4 - i3];
            }
            this.m = i - 1;
            return trie.previous();
        }
        dc2.c();
        return null;
    }

    @Override // java.util.ListIterator
    public final void remove() {
        checkForComodification();
        int i = this.lastReturned;
        if (i != -1) {
            nl3 vector = this.list;
            vector.b(i);
            int i2 = this.lastReturned;
            // Removing an element before the cursor moves the cursor back onto the removed index.
            // After previous(), lastReturned equals the cursor, so the cursor stays.
            if (i2 < this.m) {
                this.m = i2;
            }
            n = vector.a();
            this.expectedModCount = vector.k();
            this.lastReturned = -1;
            updateLeaf();
            return;
        }
        // remove and set need a preceding next or previous, and each remove or add clears it, so
        // calling remove twice in a row throws.
        throw new IllegalStateException();
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        checkForComodification();
        int i = this.lastReturned;
        if (i != -1) {
            nl3 vector = this.list;
            vector.set(i, obj);
            // The cursor is kept, but expectedModCount and the leaf iterator are refreshed so the
            // change made through this iterator is not seen as a concurrent one.
            this.expectedModCount = vector.k();
            updateLeaf();
            return;
        }
        throw new IllegalStateException();
    }
}
