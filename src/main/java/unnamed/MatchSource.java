/* What a successful match came from; MatchSuccess holds it and compares by it. */
package unnamed;

public interface MatchSource {
}
