/* Stand-in for the hooks of ktor's client plugin API that the first commit reaches through an app class's statics (plugins register their handlers on them); each is a named marker. */
package unnamed;

public final class ClientHooks {
    public static final Object A = new ClientHooks("SetupRequest");
    public static final Object K = new ClientHooks("OnResponse");
    public static final Object I = new ClientHooks("ReceiveError");
    private final String name;

    private ClientHooks(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
