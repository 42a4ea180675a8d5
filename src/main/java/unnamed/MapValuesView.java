/*
 * Presents the values of one of three map kinds as a live Collection. The mode byte picks the
 * behaviour on each call: 0 for MutableStringMap, 1 for IndexedMap, and 2 for SegmentedMap, which
 * is also what other values reach in iterator and size. Size, membership, clearing and iteration
 * go straight to the backing map, so changes on either side show through the other. Any operation
 * a mode does not override falls back to AbstractCollection, which works through iterator() and
 * size(). Adding an element always throws.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public final class MapValuesView extends AbstractCollection implements Collection, kotlin.jvm.internal.markers.KMappedMarker {

    // Selects the kind of map whose values this view exposes.
    public final byte mode;
    /**
     * The backing map. Its runtime type must match mode, or the forwarding casts fail with
     * ClassCastException.
     */
    public final Object source;

    /**
     * Builds a mode-0 view over a MutableStringMap.
     */
    public MapValuesView(MutableStringMap mutableStringMap) {
        this.mode = (byte)0;
        this.source = mutableStringMap;
    }

    @Override
    public final boolean add(Object obj) {
        switch (mode) {
            case 0:
                // Dereferences obj, so a null argument fails with NullPointerException before the
                // unsupported-operation error.
                obj.getClass();
                throw new UnsupportedOperationException("CaseInsensitiveMap.values does not support add");
            case 1:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        switch (mode) {
            case 1:
                collection.getClass();
                throw new UnsupportedOperationException();
            default:
                // For the other modes, AbstractCollection.addAll calls add for each element. Any
                // non-empty argument therefore ends in UnsupportedOperationException, while an
                // empty one returns false.
                return super.addAll(collection);
        }
    }

    @Override
    public final void clear() {
        switch (mode) {
            case 1:
                ((IndexedMap) source).clear();
                break;
            case 2:
                ((SegmentedMap) source).clear();
                break;
            default:
                // Mode 0 falls back to AbstractCollection.clear, which removes each value through
                // the iterator built below.
                super.clear();
                break;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (mode) {
            case 1:
                return ((IndexedMap) source).containsValue(obj);
            case 2:
                return ((SegmentedMap) source).containsValue(obj);
            default:
                // Mode 0 has no direct lookup here, so this scans the values through the iterator
                // and compares them with equals.
                return super.contains(obj);
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (mode) {
            case 1:
                return ((IndexedMap) source).isEmpty();
            default:
                // Other modes take emptiness from size() == 0.
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        byte b = mode;
        Object obj = source;
        switch (b) {
            case 0:
                MutableStringMap mutableStringMap = (MutableStringMap) obj;
                return new MutableStringMapIterator(mutableStringMap, (byte) 2);
            case 1:
                IndexedMap indexedMap = (IndexedMap) obj;
                indexedMap.getClass();
                return new IndexedMapIterator(indexedMap, (byte) 2);
            default:
                SegmentedMap segmentedMap = (SegmentedMap) obj;
                // A fresh array of eight MutableSegment objects is built on every call, so two
                // iterators never share segment objects.
                MutableSegment[] segmentArr = new MutableSegment[8];
                for (int i = 0; i < 8; i++) {
                    segmentArr[i] = new MutableSegment((byte) 2);
                }
                return new SegmentedIterator(segmentedMap, segmentArr);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        switch (mode) {
            case 1:
                IndexedMap indexedMap = (IndexedMap) source;
                // Runs before the search, so its check applies even when the value is absent.
                indexedMap.checkMutable();
                // A negative index means no match. Otherwise only the entry at that one index is
                // removed.
                int iIndexOf = indexedMap.indexOf(obj);
                if (iIndexOf < 0) {
                    return false;
                }
                indexedMap.removeAt(iIndexOf);
                return true;
            default:
                // Other modes remove the first equal value through the iterator.
                return super.remove(obj);
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        switch (mode) {
            case 1:
                collection.getClass();
                ((IndexedMap) source).checkMutable();
                return super.removeAll(collection);
            default:
                return super.removeAll(collection);
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        switch (mode) {
            case 1:
                collection.getClass();
                ((IndexedMap) source).checkMutable();
                return super.retainAll(collection);
            default:
                return super.retainAll(collection);
        }
    }

    @Override
    public final int size() {
        byte b = mode;
        Object obj = source;
        switch (b) {
            case 0:
                // Reads the map's size field directly instead of counting values.
                return ((MutableStringMap) obj).size;
            case 1:
                return ((IndexedMap) obj).size;
            default:
                return ((SegmentedMap) obj).size;
        }
    }

    /**
     * obj's type must match b for the casts in the other methods.
     */
    public MapValuesView(Object obj, byte b) {
        this.mode = b;
        source = obj;
    }
}
