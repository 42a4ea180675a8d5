/*
 * Adapts a NodeDescriptor and a SourceProperty, both supplied by subclasses, to the status and
 * member queries. Owner and bound value come from the source, and active and closed come from the
 * node. Running, ready and visible always return false and fallback is always null, but these
 * still call getNode, so a subclass's getNode runs on every query.
 */
package unnamed;

public abstract class AbstractDelegateNode extends CallableBase implements StatusFlags, MemberView {
    public AbstractDelegateNode() {
        super(RootContext.INSTANCE);
    }

    @Override
    public final CallableOwner getOwner() {
        return getSource().owner;
    }

    @Override
    public final boolean isActive() {
        return getNode().active;
    }

    @Override
    public final CallableMember getFallback() {
        return null;
    }

    @Override
    public final boolean isClosed() {
        return getNode().closed;
    }

    @Override
    public final boolean isRunning() {
        getNode();
        return false;
    }

    @Override
    public final boolean isReady() {
        getNode();
        return false;
    }

    @Override
    public final boolean isVisible() {
        getNode();
        return false;
    }

    @Override
    public final Object getBoundValue() {
        return getSource().boundValue;
    }

    public abstract NodeDescriptor getNode();

    public abstract SourceProperty getSource();
}
