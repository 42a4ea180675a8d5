/*
 * Packs six small suspending tasks into one continuation class, chosen by mode, and each task
 * works on the nullable string value. Modes 0 and 1 fetch targets with different trailing codes.
 * Modes 2 and 3 run a TextTaskCoroutine or ValueTaskCoroutine on the background dispatcher, and
 * modes 4 and 5 apply a KeyAction edit to the settings store and finish with true. invoke always
 * builds a fresh copy through create and runs it, and invokeSuspend uses started to tell a first
 * run from a resume.
 */
package unnamed

public class ByteTaskCoroutine : SuspendLambdaBase, Target {
    constructor(
        s1: String?, ei: Continuation2?, b: Byte,
    ) : super(1, ei) {
        this.mode = b
        this.value = s1
    }

    /**
     * Set just before the first suspending call, so a resume checks the result instead of starting
     * the work again.
     */
    var started: Boolean = false
    val mode: Byte
    val value: String?

    override fun invoke(o: Any?): Any? {
        // Every branch does the same thing; the mode that matters is the one create copies into
        // the new instance.
        val a = UnitValue.INSTANCE
        val ei = o as Continuation2?
        return when (mode) {
            0.toByte() -> (create(ei) as ByteTaskCoroutine).invokeSuspend(a)

            1.toByte() -> (create(ei) as ByteTaskCoroutine).invokeSuspend(a)

            2.toByte() -> (create(ei) as ByteTaskCoroutine).invokeSuspend(a)

            3.toByte() -> (create(ei) as ByteTaskCoroutine).invokeSuspend(a)

            4.toByte() -> (create(ei) as ByteTaskCoroutine).invokeSuspend(a)

            else -> (create(ei) as ByteTaskCoroutine).invokeSuspend(a)
        }
    }

    /**
     * Each copy carries value and its mode, with a fresh started flag and the supplied
     * continuation. Any mode outside 0 to 4 is rebuilt as mode 5, which takes the settings-edit
     * branch with KeyAction code 7.
     */
    override fun create(ei2: Continuation2?): Continuation2 = when (mode) {
        0.toByte() -> ByteTaskCoroutine(value, ei2, 0)

        1.toByte() -> ByteTaskCoroutine(value, ei2, 1)

        2.toByte() -> ByteTaskCoroutine(value, ei2, 2)

        3.toByte() -> ByteTaskCoroutine(value, ei2, 3)

        4.toByte() -> ByteTaskCoroutine(value, ei2, 4)

        else -> ByteTaskCoroutine(value, ei2, 5)
    }

    override fun invokeSuspend(o: Any?): Any? {
        // For modes 0 and 1, a stays Unit unless fetchTargets returns the suspension marker, so
        // the result of a completed fetch is discarded.
        var a: Any? = UnitValue.INSTANCE
        val s = value
        val suspended: Any = SuspendMarker.COROUTINE_SUSPENDED
        when (mode) {
            0.toByte() -> {
                val started = this.started
                if (started) {
                    if (started) {
                        CoroutineSupport.checkResult(o)
                    } else {
                        Logger.fail("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    CoroutineSupport.checkResult(o)
                    this.started = true
                    // Passing this as the continuation means a later resume re-enters
                    // invokeSuspend with started already true.
                    if (TargetFetcher.fetchTargets(s, null, this, 2) === suspended) {
                        a = suspended
                    }
                }
                return a
            }

            1.toByte() -> {
                val started = this.started
                if (started) {
                    if (started) {
                        CoroutineSupport.checkResult(o)
                    } else {
                        Logger.fail("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    CoroutineSupport.checkResult(o)
                    this.started = true
                    if (TargetFetcher.fetchTargets(s, null, this, 6) === suspended) {
                        a = suspended
                    }
                }
                return a
            }

            2.toByte() -> {
                var result = o
                val started = this.started
                if (started) {
                    if (started) {
                        CoroutineSupport.checkResult(result)
                    } else {
                        Logger.fail("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    CoroutineSupport.checkResult(result)
                    val dispatcher = BackgroundDispatcher.instance
                    // The text task receives value and code 14, and its result after the
                    // dispatcher switch becomes this task's result.
                    val task = TextTaskCoroutine(s, null, 14)
                    this.started = true
                    // The returned value passes back unchanged, whether it is the suspension
                    // marker or a finished result.
                    result = CoroutineSupport.withDispatcher(dispatcher, task, this)
                }
                return result
            }

            3.toByte() -> {
                var result = o
                val started = this.started
                if (started) {
                    if (started) {
                        CoroutineSupport.checkResult(result)
                    } else {
                        Logger.fail("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    CoroutineSupport.checkResult(result)
                    // A null value becomes an empty string before it reaches ValueTaskCoroutine.
                    val preUrl = s ?: ""
                    this.started = true
                    result = CoroutineSupport.withDispatcher(
                        BackgroundDispatcher.instance,
                        ValueTaskCoroutine(preUrl, null, 8),
                        this
                    )
                }
                return result
            }

            4.toByte() -> {
                val started = this.started
                if (started) {
                    if (!started) {
                        Logger.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineSupport.checkResult(o)
                } else {
                    CoroutineSupport.checkResult(o)
                    val action = KeyAction(s, 6)
                    this.started = true
                    if (SettingsStore.edit(action, this) === suspended) {
                        return suspended
                    }
                }
                // Modes 4 and 5 report true both after an edit that finished at once and after a
                // resume, whatever the edit returned.
                return true
            }

            else -> {
                val started = this.started
                if (started) {
                    if (!started) {
                        Logger.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineSupport.checkResult(o)
                } else {
                    CoroutineSupport.checkResult(o)
                    // Same as mode 4, except that KeyAction receives 7 instead of 6.
                    val action = KeyAction(s, 7)
                    this.started = true
                    if (SettingsStore.edit(action, this) === suspended) {
                        return suspended
                    }
                }
                return true
            }
        }
    }
}
