/* Stand-in for the config of ktor's HttpTimeout: request (a), connect (b) and socket (c) timeouts in milliseconds, null for none. */
package unnamed;

public final class hr1 {
    public Long a;
    public Long b;
    public Long c;
}
