/*
 * Bundles the tables and version data used while deserializing one scope, and builds two resolvers
 * that receive this context. Children made by createChild keep the components, parentContext and
 * this context's memberDeserializer as their parent resolver. Only the scope, list, name table,
 * type table and version change, and the version decides which requirement table a child uses.
 */
package unnamed;

import java.util.List;

public final class DeserializerContext
{
    public final DeserializerComponents classDescriptors;
    public final NameTable forClass;
    public final ContainingDeclaration containingDeclaration;
    public final TypeTable typeDeserializer;
    public final VersionRequirementTable versionRequirementTable;
    public final BinaryVersion metadataVersion;
    public final ContainerSource parentContext;
    public final TypeResolver memberDeserializer;
    public final MemberResolver typeDeserializerCache;

    public DeserializerContext(final DeserializerComponents classDescriptors, final NameTable forClass, final ContainingDeclaration containingDeclaration, final TypeTable typeDeserializer, final VersionRequirementTable versionRequirementTable, final BinaryVersion metadataVersion, final ContainerSource parentContext, final TypeResolver parent, final List list) {
        this.classDescriptors = classDescriptors;
        this.forClass = forClass;
        this.containingDeclaration = containingDeclaration;
        this.typeDeserializer = typeDeserializer;
        this.versionRequirementTable = versionRequirementTable;
        this.metadataVersion = metadataVersion;
        this.parentContext = parentContext;
        // The two strings only label the resolver: the scope's name, and the parentContext's
        // presentable name, or "[container not found]" when parentContext is null.
        this.memberDeserializer = new TypeResolver(this, parent, list, "Deserializer for \"" + containingDeclaration.getName() + "\"", (parentContext != null) ? parentContext.getPresentableName() : "[container not found]");
        this.typeDeserializerCache = new MemberResolver(this);
    }

    public static DeserializerContext forDescriptor(final DeserializerContext deserializerContext, final ContainingDeclaration descriptor, final List list) {
        // Every table and the version come from the parent, so the child also ends up with the
        // parent's requirement table whichever branch createChild takes.
        return deserializerContext.createChild(descriptor, list, deserializerContext.forClass, deserializerContext.typeDeserializer, deserializerContext.versionRequirementTable, deserializerContext.metadataVersion);
    }

    public final DeserializerContext createChild(final ContainingDeclaration scope, final List list, final NameTable nameTable, final TypeTable typeTable, final VersionRequirementTable requirementTable, final BinaryVersion version) {
        final int major = version.major;
        // Versions before 1.4 keep the parent's version requirement table.
        VersionRequirementTable versionRequirementTable;
        // Worked cases: 1.3 gives (true) && 1 <= 1, which keeps the parent's table. 1.4 gives
        // (false || false), so the given table is used. 0.x keeps the parent's table. 2.x fails
        // major <= 1, so the given table is used.
        if ((major != 1 || version.minor < 4) && major <= 1) {
            versionRequirementTable = this.versionRequirementTable;
        }
        else {
            versionRequirementTable = requirementTable;
        }
        return new DeserializerContext(this.classDescriptors, nameTable, scope, typeTable, versionRequirementTable, version, this.parentContext, this.memberDeserializer, list);
    }
}
