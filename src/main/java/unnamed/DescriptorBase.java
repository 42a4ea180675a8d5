/*
 * Answers callable queries from an abstract Descriptor that subclasses supply, with some answers
 * overridden by a metadata holder. getReturnType, isActive and isClosed use the metadata when
 * getMetadataHolder returns non-null, and otherwise fall back to the descriptor or to false. The
 * dispatch receiver and several predicates are fixed constants.
 */
package unnamed;

import java.util.List;

public abstract class DescriptorBase extends DeclarationBase implements StatusFlags, HasMetadata {

    @Override
    public final ReceiverParameter getDispatchReceiverParameter() {
        return null;
    }

    @Override
    public final CallableOwner getSource() {
        return this.getDescriptor().owner;
    }

    @Override
    public final ReturnType getReturnType() {
        MetadataHolder holder = this.getMetadataHolder();
        if (holder != null) {
            // Prefer the return type recorded in the metadata
            ReturnType rt = (ReturnType) MetadataProps.returnTypeProp.get(
                MetadataProps.PROPERTIES[45], holder);
            if (rt != null) {
                return rt;
            }
        }
        // Reached when there is no holder or the holder records no return type.
        return this.getDescriptor().getReturnType();
    }

    /**
     * Not final, so a subclass can supply another holder, and every metadata-based answer then
     * goes through it.
     */
    public MetadataHolder getMetadataHolder() {
        return this.getDescriptor().meta.holder;
    }

    @Override
    public final List getTypeParameters() {
        Descriptor desc = this.getDescriptor();
        return desc.getTypeParameters();
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final boolean isActive() {
        MetadataHolder holder = this.getMetadataHolder();
        // With no metadata, both isActive and isClosed report false.
        if (holder == null)
            return false;
        return MetadataProps.hasFlagProp.test(MetadataProps.PROPERTIES[48], holder);
    }

    @Override
    public final boolean isClosed() {
        MetadataHolder holder = this.getMetadataHolder();
        if (holder == null)
            return false;
        return MetadataProps.isInternalProp.test(MetadataProps.PROPERTIES[47], holder);
    }

    @Override
    public final boolean isRunning() {
        return false;
    }

    @Override
    public final boolean isVisible() {
        return false;
    }

    @Override
    public final Object getBoundReceiver() {
        Descriptor desc = this.getDescriptor();
        return desc.boundReceiver;
    }

    public abstract Descriptor getDescriptor();
}
