/*
 * Base for keys that wrap a reflected Type, where equality, hashing and text depend on getType
 * alone. resolveTarget finds an annotation whose class has a given fully qualified name.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Iterator;

public abstract class TypeKey implements AnnotatedTarget {
    public abstract Type getType();

    @Override
    public TypeAnnotation findAnnotation(QualifiedName matcher) {
        // A null matcher fails here with NullPointerException, before any annotation is scanned.
        matcher.getClass();
        Iterator it = ((Iterable) getAnnotations()).iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Returns the first annotation whose class FqName equals the matcher; when none match
            // or there are no annotations, the result is null.
            if (ObjectsEquality.equal(TypeConverter.classIdOf(ReflectionUtil.javaClassOf(ReflectionUtil.classOf(((TypeAnnotation) next).annotation))).asFqName(), matcher)) {
                return (TypeAnnotation) next;
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two subclasses of different classes are equal if their types are equal.
        return (obj instanceof TypeKey) && ObjectsEquality.equal(getType(), ((TypeKey) obj).getType());
    }

    @Override
    public final int hashCode() {
        return getType().hashCode();
    }

    @Override
    public final String toString() {
        return getClass().getName() + ": " + getType();
    }
}
