/*
 * Deferred supplier that resolves reflection data for a callable with its owner's class loader.
 * The (owner, descriptor) constructor sets variant 0, which binds parameters. The (descriptor,
 * owner) constructor sets variant 1, which resolves the return type. The order of the constructor
 * arguments is the only thing that selects the variant.
 */
package unnamed;

import java.util.ArrayList;

public final class LazyClassLoaderSupplier implements ValueProvider2 {
    public final byte variant;
    public final CallableOwner owner;
    public final CallableDescriptor descriptor;

    public LazyClassLoaderSupplier(CallableOwner callableOwner, CallableDescriptor callableDescriptor) {
        this.variant = (byte) 0;
        this.owner = callableOwner;
        this.descriptor = callableDescriptor;
    }

    @Override
    public final Object supply() {
        ClassCallableOwner classCallableOwner;
        byte b = this.variant;
        Annotations annotations = null;
        CallableDescriptor callableDescriptor = this.descriptor;
        CallableOwner callableOwner2 = this.owner;
        switch (b) {
            case 0:
                // Only a class owner adds annotations; any other owner binds its parameters with
                // null annotations.
                if (callableOwner2 instanceof ClassCallableOwner) {
                    classCallableOwner = (ClassCallableOwner) callableOwner2;
                } else {
                    classCallableOwner = null;
                }
                if (classCallableOwner != null) {
                    annotations = ((ClassHolder) classCallableOwner.owner.getValue()).getDescriptor();
                }
                Annotations annotations2 = Annotations.EMPTY;
                ArrayList arrayList = callableDescriptor.descriptor.parameters;
                ClassLoader classLoader = callableOwner2.getContext().getClassLoader();
                // A null class loader fails here, before any binding.
                classLoader.getClass();
                return ParameterBinder.bind(arrayList, annotations, callableDescriptor, classLoader);
            default:
                TypeRef typeRef = callableDescriptor.descriptor.returnType;
                // A missing return type is reported through throwNullError naming returnType; if
                // that call returns, throw null raises NullPointerException anyway.
                if (typeRef == null) {
                    ObjectsEquality.throwNullError("returnType");
                    throw null;
                }
                ClassLoader classLoader2 = callableOwner2.getContext().getClassLoader();
                classLoader2.getClass();
                // ReturnTypeSupplier variant 0 is passed along to resolve for deferred use.
                return ResultExt.resolve(typeRef, classLoader2, callableDescriptor.getFlag(), new ReturnTypeSupplier(callableDescriptor, (byte) 0));
        }
    }

    public LazyClassLoaderSupplier(CallableDescriptor callableDescriptor, CallableOwner callableOwner) {
        this.variant = (byte) 1;
        this.descriptor = callableDescriptor;
        this.owner = callableOwner;
    }
}
