/* A rule group of a subscription, app group or global group: a named entry with its key. */
package unnamed;

public interface RuleEntry extends NamedEntry {
    int getKey();
}
