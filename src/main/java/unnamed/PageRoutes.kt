/*
 * The routes, settings records and serializers that CompositionLocalDefaults builds defaults from
 * (its serial names put them under li.gkd.app.ui.navigation and li.gkd.app.ui.page). No file gives
 * their fields or constants, so each stands in its plainest form.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

object CrashReportRoute : Route

object DebugSettingsRoute : Route

object EditBlockAppListRoute : Route

object ExternalCallsRoute : Route

/** The external-calls page's entry; INSTANCE is its serializer, as the page's list takes it. */
@Serializable
class ExternalCallsContent {
    companion object {
        @JvmField
        val INSTANCE: KSerializer<ExternalCallsContent> = serializer()
    }
}

@Serializable
class PersistedSettings

@Serializable
class PersistedRecord

enum class LocalDocument
