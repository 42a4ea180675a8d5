/* Stand-in for Compose's SeekableTransitionState as a frame runs it to a target with a spec (run). */
package unnamed

interface StateTransition {
    fun run(target: TargetState, spec: TransitionSpec, continuation: Any?): Any?
}
