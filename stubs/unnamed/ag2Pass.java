/* Stand-in for a Compose layout pass flag holder (K). */
package unnamed;

public final class ag2Pass {
    public boolean K;
}
