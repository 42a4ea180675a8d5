/* Stand-in for ktor CIO's session of a proxied channel: the rule repository, loop, reader and writer dispatchers and the result; SESSION_KEY is its attribute key. */
package unnamed;

public final class SessionImpl {
    public static final Object SESSION_KEY = new Object();
    public final ProxyChannel channel;
    public final RuleRepository rules;
    public final TaskHandle loop;
    public final Dispatcher reader;
    public final Dispatcher writer;
    public final SaveState result;

    public SessionImpl(ProxyChannel channel, RuleRepository rules, TaskHandle loop, Dispatcher reader, Dispatcher writer, SaveState result) {
        this.channel = channel;
        this.rules = rules;
        this.loop = loop;
        this.reader = reader;
        this.writer = writer;
        this.result = result;
    }
}
