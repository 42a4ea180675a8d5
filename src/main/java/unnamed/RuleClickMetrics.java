/*
 * The click metrics of one rule: the app (a) and activity (b), group (c) and rule (d) names, the
 * action (e), the id (f) and time (g) of its last action, how often it was seen again since (h)
 * and when it was last seen again (i).
 */
package unnamed;

public final class RuleClickMetrics {
    public String a;
    public String b;
    public String c;
    public String d;
    public String e;
    public String f;
    public long g;
    public int h;
    public long i;
}
