/* One matching round: the app and activity in the foreground it ran for. */
package unnamed;

public final class ff1 extends RuleBinding {
    public final TopActivity a;

    public ff1(TopActivity topActivity) {
        super(topActivity);
        this.a = topActivity;
    }
}
