/*
 * Stand-ins for the pieces of the debug server's diagnostics that ActionWrapper's kind 0 (a rule
 * delay recorded for a match host) builds: the event, its kind, the action marker, the delay's
 * context and the shared service (the app's one, which DiagnosticServiceLocator gives). Only the
 * members it uses.
 */
package unnamed

/** Kinds of recorded rule events. */
enum class RuleKind { RuleDelay }

/** An action marker of a recorded event, told apart by kind. */
class ActionKind(@JvmField val kind: Byte)

/** Where a delay was scheduled. */
class DelayContext(@JvmField val scope: Scope?)

/** One recorded rule event; fields the recorder has no value for stay null (mask names them). */
class RuleEvent(
    @JvmField val kind: RuleKind,
    @JvmField val serviceKey: Long?,
    @JvmField val id: Long?,
    @JvmField val rule: Any?,
    @JvmField val group: Any?,
    @JvmField val context: DelayContext?,
    @JvmField val trigger: Trigger?,
    @JvmField val delayMs: Long,
    @JvmField val a: Any?,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val f: Any?,
    @JvmField val g: Any?,
    mask: Int,
) {
    companion object
}

/** The shared diagnostics service. */
object DiagnosticServices {
    @JvmStatic
    fun instance(): DiagnosticService = DiagnosticServiceLocator.service()
}
