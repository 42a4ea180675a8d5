/*
 * Why the matching's input took the app in front as it did (li.gkd.app.matching.input's
 * ForegroundDecisionReason, by the serial names DefaultValueFactory's kind 7 gives), and where it
 * saw it (ForegroundSource, which the first commit names ForegroundDecisionSerializer; no file gives
 * its sources, so it has none). Each serializer is made once, on first use.
 */
package unnamed

import kotlinx.serialization.KSerializer

enum class ForegroundDecisionReason {
    Initial, SurfaceUnchanged, SurfaceUnavailable, SystemSurfaceEntered, SystemSurfaceExited, SurfaceObservedClear,
    TaskBelowSystemSurface, ExitingSystemSurface, TaskBelowConfirmedSurface, Unchanged, AwaitingNodes, AppReentered,
    SurfaceConfirmed, NodesConfirmed, ActiveWindowConfirmed, StaleObservationDiscarded, ForegroundConflict;

    companion object {
        private val serializer = lazy(LazyThreadSafetyMode.PUBLICATION) { DefaultValueFactory(7).invoke() }

        fun serializer(): KSerializer<*> = serializer.value as KSerializer<*>
    }
}

enum class ForegroundDecisionSerializer {
    ;

    companion object {
        private val serializer = lazy(LazyThreadSafetyMode.PUBLICATION) { DefaultValueFactory(8).invoke() }

        fun serializer(): KSerializer<*> = serializer.value as KSerializer<*>
    }
}
