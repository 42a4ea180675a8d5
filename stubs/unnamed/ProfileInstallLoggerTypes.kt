/*
 * Stand-in for what ProfileInstallLogger (a multi-role class of bundled-library objects) implements
 * and calls, besides kotlin-reflect's type-alias expansion: androidx.profileinstaller's diagnostics
 * callback (its result and its diagnostic), androidx.lifecycle's ViewModel factory and a
 * CreationExtras key, kotlin-reflect's type-constructor equality, and the scope a traced operation
 * runs a block in (thread-local).
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/** ProfileInstaller.DiagnosticsCallback: an install's result code (logResult) and a diagnostic (logCompressedDiagnostic). */
interface ResultListener {
    fun logResult(resultCode: Int, exception: java.io.Serializable?)
}

interface DiagnosticLogger {
    fun logCompressedDiagnostic()
}

/** ViewModelProvider.Factory: a model made from its class, with or without extras. */
interface ModelFactory {
    fun createHolder(modelClass: Class<*>): ViewModel

    fun createWithExtras(modelClass: Class<*>, extras: CreationExtras): ViewModel

    fun createFromDescriptor(modelClass: KClass<*>, extras: CreationExtras): ViewModel
}

/** CreationExtras.Key, and the type of the value the key is for (ExtrasKey). */
interface ExtrasFactory

interface ExtrasKey

/** KotlinTypeChecker.TypeConstructorEquality. */
interface ModelCreator {
    fun areEqual(first: RuleStateView, second: RuleStateView): Boolean
}

/** What a scope's context is. */
interface TraceContext

/** The scope a block runs in on this thread (current): the traced operation, its name, its target and its context. */
class OperationScope(
    @JvmField val operation: MatchOperation?, @JvmField val name: String, @JvmField val target: Target?, @JvmField val context: TraceContext?,
) {
    companion object {
        @JvmField val current = ThreadLocal<OperationScope>()
    }
}
