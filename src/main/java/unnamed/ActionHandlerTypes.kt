/*
 * The types an ActionHandler is handed and gives back, named only in its signatures: they carry
 * nothing the first commit reads. HandlerDefaults.policy is a handler's policy when it names none.
 */
package unnamed

class HandlerSession
class ActionRequest
class HandlerState
class HandlerResult
class ResultSpec
class HandlerKind
class HandlerListener
class HandlerPolicy
class HandlerEvent
class HandlerRequest
class RequestSource
class Releasable

object HandlerDefaults {
    @JvmField
    val policy = HandlerPolicy()
}
