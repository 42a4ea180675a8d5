/* The loaded subscriptions as the feedback report reads them: state.value is the current snapshot, null until loaded. */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

object SubscriptionHolder {
    val state: StateFlow<SubscriptionSnapshot?>
        get() = MutableStateFlow((AppContainer.instance.subsState().value as? Loaded)?.data as? SubscriptionSnapshot)
}
