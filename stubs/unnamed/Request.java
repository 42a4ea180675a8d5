/* Stand-in for a selection request: its parameters, of which value is the one asked for. */
package unnamed;

public final class Request {
    public final Params params;

    public Request(Object value) {
        this.params = new Params(value);
    }

    public static final class Params {
        public final Object value;

        Params(Object value) {
            this.value = value;
        }
    }
}
