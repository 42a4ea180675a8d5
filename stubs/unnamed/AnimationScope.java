/*
 * Stand-in for Compose's AnimationScope as one frame of an animation sees it: the current value,
 * the velocity vector, the converter back to values, whether it runs and the job that ends it.
 */
package unnamed;

public final class AnimationScope {
    public final StateCell value;
    public final StateCell running;
    public final Cancellable job;
    public final AnimationConverter animation;
    public Object velocity;

    public AnimationScope(StateCell value, StateCell running, Cancellable job, AnimationConverter animation, Object velocity) {
        this.value = value;
        this.running = running;
        this.job = job;
        this.animation = animation;
        this.velocity = velocity;
    }
}
