/* Stand-in for CoroutineContext.get under the shortened name F the first commit's frames call. */
package unnamed

import kotlin.coroutines.CoroutineContext

@Suppress("UNCHECKED_CAST")
fun CoroutineContext.F(key: Any?): CoroutineContext.Element? = get(key as CoroutineContext.Key<CoroutineContext.Element>)
