/* Stand-in for ktor CIO's HttpHeadersMap: header names and values by index, the names to start a name set with (b), the entries' indices (d.b()), a name by index (c) and the first value of a name (a). */
package unnamed;

public final class HttpHeadersMap {
    public final java.util.List<String> b = new java.util.ArrayList<>();
    public final java.util.List<String> names = new java.util.ArrayList<>();
    public final java.util.List<String> values = new java.util.ArrayList<>();
    public final Indices d = new Indices();

    public void add(String name, String value) {
        names.add(name);
        values.add(value);
    }

    public CharSequence c(int index) {
        return names.get(index);
    }

    public w50 a(String name) {
        for (int i = 0; i < names.size(); i++) {
            if (names.get(i).equalsIgnoreCase(name)) {
                return new w50(values.get(i));
            }
        }
        return null;
    }

    /** The entries' indices. */
    public final class Indices {
        public IndexSequence b() {
            java.util.ArrayList<Integer> indices = new java.util.ArrayList<>();
            for (int i = 0; i < names.size(); i++) {
                indices.add(i);
            }
            return new IndexSequence(indices);
        }
    }
}
