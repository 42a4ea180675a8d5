/*
 * Stand-ins for the ktor client plugin pieces the first commit's PrivilegeHelper installs: a plugin
 * (install on a client's scope with its config), the pipeline it intercepts, the phases, and the
 * interceptors (kept with their config; the client here is not ktor's pipeline, so they only
 * record what was installed).
 */
package unnamed

/** A plugin's config. */
interface PluginConfig

class RequestPluginConfig : PluginConfig

class ResponsePluginConfig : PluginConfig

class SendPluginConfig : PluginConfig

/** A phase of a pipeline, by name. */
class PipelinePhase(val name: String) {
    override fun toString(): String = "Phase('$name')"
}

object PipelinePhases {
    @JvmField
    val interceptPhase = PipelinePhase("Before")

    @JvmField
    val monitorPhase = PipelinePhase("Monitoring")

    /** ktor's own phases of a client's send and request pipelines, for plugins installed on a real client. */
    @JvmField
    val sendPhase = io.ktor.client.request.HttpSendPipeline.Before

    @JvmField
    val requestPhase = io.ktor.client.request.HttpRequestPipeline.Before
}

/** A pipeline: the interceptors installed in each phase, in order. */
class InterceptPipeline {
    val interceptors = LinkedHashMap<PipelinePhase, MutableList<Any>>()

    fun intercept(phase: PipelinePhase, interceptor: Any) {
        interceptors.getOrPut(phase) { ArrayList() }.add(interceptor)
    }
}

/** The scope a plugin is installed in: the client's pipeline. */
class PipelineScope(val pipeline: InterceptPipeline = InterceptPipeline())

/** A client plugin. */
interface PipelinePlugin {
    fun install(table: PipelineScope, roundSearchParams: PluginConfig)
}

/** The request interceptor of a plugin (kind: the first commit's closure kind). */
class KindedInterceptor(val config: RequestPluginConfig, completion: Any?, val kind: Int)

/** The response interceptor of a plugin. */
class ResponseInterceptor(val config: ResponsePluginConfig, completion: Any?)
