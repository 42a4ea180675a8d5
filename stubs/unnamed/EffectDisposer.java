/* Stand-in for Compose's DisposableEffectResult; kind 3 takes the installed content off its holder. */
package unnamed;

public final class EffectDisposer {
    public final ContentHolder holder;
    public final byte kind;

    public EffectDisposer(ContentHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    public void dispose() {
        if (this.kind == 3) {
            this.holder.content = null;
        }
    }
}
