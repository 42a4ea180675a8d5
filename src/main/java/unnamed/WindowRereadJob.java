/*
 * A job queued after an action (kind 0): the screen has likely changed, so the host reads the
 * active window again, unless a read is already pending.
 */
package unnamed;

public final class WindowRereadJob implements Runnable {
    public final Object context;
    public final AndroidMatchHost host;
    public final WorkRequestItem item;
    public final Rule rule;
    public final ActionResult result;
    public final byte kind;

    public WindowRereadJob(Object context, AndroidMatchHost host, WorkRequestItem item, Rule rule, ActionResult result, byte kind) {
        this.context = context;
        this.host = host;
        this.item = item;
        this.rule = rule;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (result.b && host != null) {
            host.requestRootRead();
        }
    }
}
