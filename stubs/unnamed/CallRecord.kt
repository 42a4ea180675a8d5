/* Stand-in: one traced call of a match trace (its name, how often and for how long it ran), as the trace's export writes it. */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class CallRecord(val name: String, val count: Long, val nanos: Long)
