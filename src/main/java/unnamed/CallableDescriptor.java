/*
 * Declares what a callable's description exposes: its two receivers, owning source, value
 * parameters and an original object.
 */
package unnamed;

import java.util.List;

public interface CallableDescriptor extends ContainingDeclaration, Annotated {
    ReceiverParameter getDispatchReceiverParameter();

    CallableOwner getSource();

    List getValueParameters();

    ReceiverParameter getExtensionReceiverParameter();

    Object getOriginal();
}
