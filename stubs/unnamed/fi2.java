/* Stand-in for the item factory of a Compose lazy layout: its scope and content. */
package unnamed;

public final class fi2 {
    public final cn4 scope;
    public final eu content;

    public fi2(cn4 scope, eu content) {
        this.scope = scope;
        this.content = content;
    }
}
