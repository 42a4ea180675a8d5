/*
 * Keeps one value whose type depends on the constructor used: a receiver type, an annotation set,
 * a string, a plain object, or whatever DeviceInfoProvider.create() returns. The map methods cast
 * that value to a Map of String keys to lists, so they only work when the constructor stored such
 * a map. Values enter through getOrCreateList, which creates a key's list on first use and calls
 * onKeyAdded. Subclasses can override checkValue to reject a value before it is stored.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class MultiValueStore implements ValuesBuilder, TypeHolder, Annotated {
    public final Object value;

    public MultiValueStore(byte ordinal) {
        // Only ordinal 4 gets the object from DeviceInfoProvider.create(). Every other ordinal
        // gets a fresh plain Object, which every casting method rejects with ClassCastException.
        switch (ordinal) {
            case 4:
                this.value = DeviceInfoProvider.create();
                return;
            default:
                this.value = new Object();
                return;
        }
    }

    public static void $$$reportNull$$$0(int i) {
        String template = (i == 1 || i == 2) ? "@NotNull method %s.%s must not return null"
                : "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        Object[] objArr = new Object[(i == 1 || i == 2) ? 2 : 3];
        if (i == 1 || i == 2) {
            objArr[0] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
        } else {
            objArr[0] = "receiverType";
        }
        if (i == 1) {
            objArr[1] = "getType";
        } else if (i != 2) {
            objArr[1] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
        } else {
            objArr[1] = "getOriginal";
        }
        if (i != 1 && i != 2) {
            objArr[2] = "<init>";
        }
        String format = String.format(template, objArr);
        if (i != 1 && i != 2) {
            throw new IllegalArgumentException(format);
        }
        throw new IllegalStateException(format);
    }

    /**
     * Follows the same scheme for annotations. Code 1 reports getAnnotations returning null with
     * IllegalStateException, and any other code reports a null constructor argument with
     * IllegalArgumentException.
     */
    public static void $$$reportNull$$$0$default(int i) {
        String template;
        Object[] objArr;
        if (i == 1) {
            template = "@NotNull method %s.%s must not return null";
            objArr = new Object[2];
            objArr[0] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
            objArr[1] = "getAnnotations";
        } else {
            template = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
            objArr = new Object[3];
            objArr[0] = "annotations";
            objArr[1] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
            objArr[2] = "<init>";
        }
        String format = String.format(template, objArr);
        if (i == 1) {
            throw new IllegalStateException(format);
        }
        throw new IllegalArgumentException(format);
    }

    public MultiValueStore(KotlinType receiverType) {
        if (receiverType == null) {
            $$$reportNull$$$0(0);
            // This line is never reached, because the call above always throws.
            throw null;
        }
        this.value = receiverType;
    }

    public MultiValueStore(FilterSet annotations) {
        if (annotations == null) {
            $$$reportNull$$$0$default(0);
            throw null;
        }
        this.value = annotations;
    }

    public MultiValueStore(String str) {
        this.value = str;
    }

    public abstract void dispatch(ElementNode p);

    public abstract void begin();

    public abstract void end();

    public abstract Continuation createNode(ElementNode p);

    public abstract void process(ElementNode p);

    /**
     * Subclasses override this hook and throw to reject a value. The base version only fails on
     * null, through getClass().
     */
    public void checkValue(String value) {
        value.getClass();
    }

    @Override
    public final void addAllValues(String str, Iterable iterable) {
        str.getClass();
        iterable.getClass();
        // The list is fetched before any element is checked, so the key is created and onKeyAdded
        // fires even for an empty iterable or a rejected element.
        List list = getOrCreateList(str);
        Iterator it = iterable.iterator();
        // Every element is checked before any is added. One rejected or non-String element
        // therefore leaves the list unchanged.
        while (it.hasNext()) {
            checkValue((String) it.next());
        }
        CollectionHelpers.addAll(list, iterable);
    }

    @Override
    public final void addValue(String str, String str2) {
        str.getClass();
        str2.getClass();
        // Unlike addAllValues, the value is checked before the list is fetched, so a rejected
        // value never creates its key.
        checkValue(str2);
        getOrCreateList(str).add(str2);
    }

    @Override
    public KotlinType getSource() {
        Object obj = this.value;
        if (obj == null) {
            $$$reportNull$$$0(1);
            throw null;
        }
        return (KotlinType) obj;
    }

    @Override
    public FilterSet getAnnotations() {
        Object obj = this.value;
        if (obj == null) {
            $$$reportNull$$$0$default(1);
            throw null;
        }
        return (FilterSet) obj;
    }

    public void onKeyAdded(String str) {
        str.getClass();
    }

    @Override
    public final Set entries() {
        // This returns a read-only view, not a copy. Later changes to the map still show through,
        // and the ArrayLists inside the entries stay mutable.
        Set entrySet = ((Map) this.value).entrySet();
        entrySet.getClass();
        Set unmodifiableSet = Collections.unmodifiableSet(entrySet);
        unmodifiableSet.getClass();
        return unmodifiableSet;
    }

    public final void attachCallback(Headers headers) {
        headers.getClass();
        headers.copyTo(new AppendAllAction(this, (byte) 0));
    }

    public final List getOrCreateList(String str) {
        Map map = (Map) this.value;
        List list = (List) map.get(str);
        // onKeyAdded runs before the put. If an override throws, the key is not stored and the
        // next call retries it.
        if (list == null) {
            list = new ArrayList();
            onKeyAdded(str);
            map.put(str, list);
        }
        return list;
    }

    public final String getFirstValue(String str) {
        List values = getValues(str);
        if (values != null) {
            return (String) ListUtils.firstElement(values);
        }
        return null;
    }

    public final List getValues(String str) {
        str.getClass();
        // This returns the stored list itself. Changes made through it skip checkValue and appear
        // in the store.
        return (List) ((Map) this.value).get(str);
    }

    public String getString() {
        return (String) this.value;
    }
}
