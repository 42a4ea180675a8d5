/* Stand-in for Compose's AnnotatedString.Range: a value over the text from start to end. */
package unnamed;

import java.util.Objects;

public final class Segment {
    public final int start;
    public final int end;
    public final Object value;

    public Segment(int start, int end, Object value) {
        this.start = start;
        this.end = end;
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Segment && ((Segment) obj).start == start && ((Segment) obj).end == end
                && Objects.equals(((Segment) obj).value, value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(start, end, value);
    }
}
