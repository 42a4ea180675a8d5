/*
 * An immutable map entry from a String key to a List value, built either directly or from a
 * Kotlin Pair. Both modes behave the same way: equality follows the Map.Entry contract and
 * compares key and value against any entry, and hashCode is the key hash XOR the value hash, as
 * that contract requires. setValue always throws, so the entry cannot be changed through the
 * Map.Entry interface.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ReadOnlyEntry implements Map.Entry, KMappedMarker {

    // Records which constructor built this entry.
    public final byte mode;
    public final String key;
    public final List value;

    /**
     * Both arguments are dereferenced first, so a null key or list fails at construction rather
     * than later.
     */
    public ReadOnlyEntry(String str, List list) {
        this.mode = (byte)0;
        str.getClass();
        list.getClass();
        this.key = str;
        this.value = list;
    }

    @Override
    public final boolean equals(Object obj) {
        byte b = mode;
        List list = value;
        String str = key;
        switch (b) {
            case 0:
                boolean z = false;
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    // Accepts any Map.Entry, not only ReadOnlyEntry, so this entry can equal an
                    // entry from another map with the same key and list.
                    if (ObjectsEquality.areEqual(entry.getKey(), str) && ObjectsEquality.areEqual(entry.getValue(), list)) {
                        z = true;
                    }
                }
                return z;
            default:
                boolean z2 = false;
                if (obj instanceof Map.Entry) {
                    Map.Entry entry2 = (Map.Entry) obj;
                    if (ObjectsEquality.areEqual(entry2.getKey(), str) && ObjectsEquality.areEqual(entry2.getValue(), list)) {
                        z2 = true;
                    }
                }
                return z2;
        }
    }

    @Override
    public final Object getKey() {
        byte b = mode;
        return key;
    }

    @Override
    public final Object getValue() {
        byte b = mode;
        return value;
    }

    @Override
    public final int hashCode() {
        byte b = mode;
        List list = value;
        String str = key;
        switch (b) {
            case 0:
                int iHashCode = str.hashCode();
                // XOR of the two hashes. For example, a key hashing to 5 and a list hashing to 3
                // give 6.
                return iHashCode ^ list.hashCode();
            default:
                int iHashCode2 = str.hashCode();
                return iHashCode2 ^ list.hashCode();
        }
    }

    @Override
    public final Object setValue(Object obj) {
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public final String toString() {
        byte b = mode;
        List list = value;
        String str = key;
        switch (b) {
            case 0:
                return str + "=" + list;
            default:
                // Produces the same text as mode 0: the key, '=', then the list's toString.
                return new StringBuilder(str).append('=').append(list).toString();
        }
    }

    /**
     * Copies key and value from pair with no null checks. A null key therefore fails only later,
     * in hashCode or in the StringBuilder used by toString.
     */
    public ReadOnlyEntry(Pair pair) {
        this.mode = (byte)1;
        this.key = (String) pair.getFirst();
        this.value = (List) pair.getSecond();
    }
}
