/* One traced operation of a TraceLogger: its name and when it began (uptime milliseconds). */
package unnamed;

public final class MatchOperation {
    public final String name;
    public final long startedAt;

    public MatchOperation(String name, long startedAt) {
        this.name = name;
        this.startedAt = startedAt;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        /** The serializer a trace's export writes operations with. */
        public kotlinx.serialization.KSerializer serializer() {
            return MatchOperationSerializer.INSTANCE;
        }
    }
}
