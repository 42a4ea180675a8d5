/*
 * A single shared AnnotationInfo used as a marker. getQualifiedName and toString work normally;
 * getSource, getType and getArguments always throw IllegalStateException.
 */
package unnamed;

import java.util.Map;

// Marker descriptor: only its presence matters
public final class EnhancedTypeDescriptor implements AnnotationInfo {
    public static final EnhancedTypeDescriptor INSTANCE = new EnhancedTypeDescriptor();

    @Override
    public final SourceElement getSource() {
        throw new IllegalStateException("No methods should be called on this descriptor. Only its presence matters");
    }
    @Override
    public final QualifiedName getQualifiedName() {
        // Resolves the annotation class through DescriptorUtil. It returns null when there is none
        // or when ErrorTypes reports it as an error type, otherwise that class's qualified name.
        DeclarationRef d = DescriptorUtil.annotationClassOf(this);
        if (d != null) {
            if (ErrorTypes.isError(d)) {
                d = null;
            }
            if (d != null) {
                return DescriptorUtil.qualifiedNameOf(d);
            }
        }
        return null;
    }
    @Override
    public final String toString() {
        return "[EnhancedType]";
    }
    @Override
    public final KotlinType getType() {
        throw new IllegalStateException("No methods should be called on this descriptor. Only its presence matters");
    }
    @Override
    public final Map getArguments() {
        throw new IllegalStateException("No methods should be called on this descriptor. Only its presence matters");
    }
}
