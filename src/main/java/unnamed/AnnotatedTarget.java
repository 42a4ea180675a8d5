/*
 * Looks up one annotation by qualified name, or lists all annotations.
 */
package unnamed;

import java.util.Collection;

public interface AnnotatedTarget {
    AnnotationEntry findAnnotation(QualifiedName qualifiedName);
    Collection getAnnotations();
}
