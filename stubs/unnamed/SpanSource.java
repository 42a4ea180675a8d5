/* Stand-in for the source of spans following a Compose text buffer's cursor. */
package unnamed;

public interface SpanSource {
    java.util.List spansFor(Integer group);

    Object remaining();
}
