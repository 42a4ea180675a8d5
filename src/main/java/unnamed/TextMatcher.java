/*
 * Contract for a matcher that tests a character sequence between positions and exposes a value.
 */
package unnamed;

public interface TextMatcher {
    Object getValue();

    boolean matchAt(CharSequence chars, int i, int i2, MatchState matchState);
}
