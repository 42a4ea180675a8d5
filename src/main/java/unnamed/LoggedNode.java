/* A node as an action's log shows it: its view id, class, text (d), content description (e) and bounds. */
package unnamed;

public final class LoggedNode {
    public final String id;
    public final String className;
    public final String d;
    public final String e;
    public final String bounds;

    public LoggedNode(String id, String className, String d, String e, String bounds) {
        this.id = id;
        this.className = className;
        this.d = d;
        this.e = e;
        this.bounds = bounds;
    }

    /** A copy with other text and description. */
    public static LoggedNode a(LoggedNode node, String d, String e) {
        return new LoggedNode(node.id, node.className, d, e, node.bounds);
    }

    @Override
    public String toString() {
        return "Node(id=" + id + ", class=" + className + ", text=" + d + ", desc=" + e + ", bounds=" + bounds + ")";
    }
}
