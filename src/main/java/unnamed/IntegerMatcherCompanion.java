/* IntegerMatcher's companion object, the static Companion its class holds; nothing calls a member of it. */
package unnamed;

public final class IntegerMatcherCompanion {
}
