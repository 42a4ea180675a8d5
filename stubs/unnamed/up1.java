/* Stand-in for the config of a ktor client plugin that has no settings of its own. */
package unnamed;

public final class up1 {
}
