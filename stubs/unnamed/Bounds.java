/* Stand-in for the bounds a Compose bring-into-view request names (a rectangle of the requesting node, or none). */
package unnamed;

public final class Bounds {
    public final Rect rect;

    public Bounds(Rect rect) {
        this.rect = rect;
    }

    /** The keys of the rulers along its four edges. */
    public Object left() {
        return "left";
    }

    public Object top() {
        return "top";
    }

    public Object right() {
        return "right";
    }

    public Object bottom() {
        return "bottom";
    }
}
