/* The serializer of an accessibility event's id (a long, as a match event batch holds them). */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

object EventIdSerializer : KSerializer<Long> by Long.serializer()
