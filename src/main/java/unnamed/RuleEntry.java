/* A rule group of a subscription, app group or global group: a named entry with its key. */
package unnamed;

public interface RuleEntry extends NamedEntry {
    int getKey();

    /** The group's rules, parsed (RuleMatch for an app group, GlobalRule for a global group). */
    java.util.List rules();

    /** Whether every selector of the group's rules parses. */
    boolean isValid();

    /** Why the group is not valid (GroupError.error is null when it is). */
    GroupError errorInfo();

    /** The author's default enable of the group, as its JSON gives it (null when absent). */
    Boolean getEnable();
}
