/* MatchEventKey's companion object; the first commit reaches it only to load it. */
package unnamed;

public final class MatchEventKeyCompanion {
}
