/*
 * A repository the app keeps fresh in the background (CoroutineTask2 index 9): refresh brings its
 * data up to date and tells whether it did, loader gives its values; a refresh request carries the
 * state the values are published to.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface RefreshableRepository {
    val loader: Flow<Any?>

    fun refresh(): Boolean
}

interface RefreshRequest {
    val state: Any?
}
