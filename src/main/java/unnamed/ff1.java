/* One matching round: the app and activity in the foreground it ran for. */
package unnamed;

public final class ff1 {
    public final TopActivity a;

    public ff1(TopActivity topActivity) {
        this.a = topActivity;
    }
}
