/* An entry of a subscription that carries a name: a rule group, a global group, an app. */
package unnamed;

public interface NamedEntry {
    String getName();
}
