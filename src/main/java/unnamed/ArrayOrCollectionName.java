/*
 * Resolves a type through the resolver: kind 0 resolves classId's collection child, and any other
 * kind resolves the child named Array. Each result goes to StringTrimmer.ensurePresent with a
 * matching label.
 */
package unnamed;

public final class ArrayOrCollectionName implements ValueProvider2 {
    public final byte kind;
    public final ModuleInfo typeResolver;
    public final QualifiedName classId;

    public ArrayOrCollectionName(ModuleInfo resolver, QualifiedName classId, byte kind) {
        this.kind = kind;
        this.typeResolver = resolver;
        this.classId = classId;
    }

    @Override
    public final Object supply() {
        byte b = this.kind;
        QualifiedName classId = this.classId;
        ModuleInfo resolver = this.typeResolver;
        switch (b) {
            // Only kind 0 chooses the collection branch; every other byte value takes the default.
            case 0:
                return StringTrimmer.ensurePresent(resolver.getResolver().resolve(classId.child(TypeNames.collection), resolver), "Collection");
            default:
                return StringTrimmer.ensurePresent(resolver.getResolver().resolve(classId.childNamed("Array"), resolver), "Array");
        }
    }
}
