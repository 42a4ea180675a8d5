/*
 * Uses reflection to list the abstract methods declared on WindowInfosListener that have no
 * matching concrete instance method declared on WindowInfosListenerBridge. It returns each missing
 * method's toString form. A match needs the same name, return type and parameter types, plus
 * compatible visibility. The class also holds a lazily computed value built from an
 * IndexedSupplier.
 */
package unnamed;

import android.window.WindowInfosListener;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public abstract class MethodCollector {
    public static final LazyStorage lazyValue;

    static {
        IndexedSupplier supplier = new IndexedSupplier((byte) 9);
        lazyValue = new LazyStorage(supplier);
    }

    // Lists the abstract WindowInfosListener methods that WindowInfosListenerBridge does not implement.
    public static final ArrayList findMissingOverrides() {
        // getDeclaredMethods lists only the methods declared by the bridge class itself, so
        // inherited implementations are not counted.
        Method[] bridgeMethods = WindowInfosListenerBridge.class.getDeclaredMethods();
        ArrayList implemented = new ArrayList<>();
        for (Method method : bridgeMethods) {
            // Abstract and static bridge methods cannot satisfy the listener, so only concrete
            // instance methods are kept.
            if (!Modifier.isAbstract(method.getModifiers()) && !Modifier.isStatic(method.getModifiers())) {
                implemented.add(method);
            }
        }
        Method[] listenerMethods = WindowInfosListener.class.getDeclaredMethods();
        ArrayList missing = new ArrayList<>();
        for (Method method : listenerMethods) {
            if (Modifier.isAbstract(method.getModifiers())) {
                search: {
                    // With no concrete bridge methods at all, every abstract listener method is
                    // counted as missing.
                    if (!implemented.isEmpty()) {
                        Iterator iterator = implemented.iterator();
                        Method candidate;
                        // Visibility rule: a public listener method needs a public candidate, a
                        // protected one accepts a public or protected candidate, and any other
                        // visibility never matches. A public listener method with a same-name,
                        // same-signature public bridge method is therefore found.
                        do {
                            if (!iterator.hasNext()) {
                                break search;
                            }
                            candidate = (Method) iterator.next();
                        } while ((Modifier.isPublic(method.getModifiers()) ? !Modifier.isPublic(candidate.getModifiers())
                                : !Modifier.isProtected(method.getModifiers())
                                || !Modifier.isPublic(candidate.getModifiers())
                                && !Modifier.isProtected(candidate.getModifiers()))
                                || !ObjectUtil.areEqual(candidate.getName(), method.getName())
                                || !ObjectUtil.areEqual(candidate.getReturnType(), method.getReturnType())
                                || !Arrays.equals(candidate.getParameterTypes(), method.getParameterTypes()));
                        // A match skips the add. Running out of candidates breaks out of the
                        // search block instead, and the method is recorded as missing.
                        continue;
                    }
                }
                missing.add(method);
            }
        }
        ArrayList descriptions = new ArrayList<>(CollectionUtils.sizeOrDefault(missing, 10));
        for (Method method : (ArrayList<Method>) missing) {
            descriptions.add(method.toString());
        }
        return descriptions;
    }
}
