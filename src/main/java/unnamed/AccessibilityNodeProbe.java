/* A kind of interaction that a node on screen may offer (click, scroll, input, ...), named as the matching reports it. */
package unnamed;

public abstract class AccessibilityNodeProbe {
    public final String name;

    protected AccessibilityNodeProbe(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
