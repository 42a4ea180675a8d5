/*
 * Abstract base for handlers. Subclasses must supply evaluation, execution, state transformation,
 * result creation, kind, request lookup and the session lifecycle callbacks. The other methods
 * give defaults: unsupported, disabled, non-optional, no listener, a one-second interval, a shared
 * default policy and no-op event hooks.
 */
package unnamed;

import java.util.Set;

public abstract class ActionHandler {

    public boolean isSupported() { return false; }

    public abstract HandlerState evaluate(HandlerSession session, final ActionRequest action, SuspendBlock block);

    public abstract void perform(final HandlerSession session, SuspendBlock block);

    public abstract HandlerState transform(HandlerSession session, ActionRequest request, HandlerState fromConfig);

    public abstract HandlerResult createResult(final ResultSpec spec);

    public abstract HandlerKind getKind();

    public HandlerListener getListener() {
        // No listener by default, so callers get null unless a subclass overrides this.
        return null;
    }

    public long getIntervalMillis() {
        return 1000L;
    }

    public HandlerPolicy getDefaultPolicy() {
        return HandlerDefaults.policy;
    }

    public boolean isEnabledFor() {
        return false;
    }

    public boolean isDebugEnabled() {
        // Unboxes the flag value, so a null value throws NullPointerException and a non-Boolean
        // value throws ClassCastException.
        return ((Boolean) FeatureFlags.debugMode.get()).booleanValue();
    }

    public boolean isOptional() {
        return false;
    }

    public abstract void onBegin(final HandlerSession session);

    public abstract void onEnd(final HandlerSession session);

    public abstract void onRelease(final Releasable releasable);

    public void onStop() {}

    public void onFinish() {}

    public void onAction(final HandlerEvent event) {}

    public void onEvent(final HandlerEvent event) {}

    public void setTags(Set<String> tags) {}

    public abstract HandlerRequest getRequest(RequestSource source);

    public abstract void onStart(HandlerSession session);
}
