/* Stand-in for a span of Compose's text buffer: its start, its detail and its group. */
package unnamed;

public final class Span {
    public final int start;
    public final Object detail;
    public final Integer group;

    public Span(int start, Object detail, Integer group) {
        this.start = start;
        this.detail = detail;
        this.group = group;
    }
}
