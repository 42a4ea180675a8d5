/* Stand-in for the sequence of the values of one header name in ktor CIO's header map. */
package unnamed;

public final class bp1 implements kotlin.sequences.Sequence<Object> {
    public final HttpHeadersMap source;
    public final String name;

    public bp1(HttpHeadersMap source, String name, Object continuation) {
        this.source = source;
        this.name = name;
    }

    @Override
    public java.util.Iterator<Object> iterator() {
        java.util.ArrayList<Object> found = new java.util.ArrayList<>();
        for (int i = 0; i < source.names.size(); i++) {
            if (source.names.get(i).equalsIgnoreCase(name)) {
                found.add(new w50(source.values.get(i)));
            }
        }
        return found.iterator();
    }
}
