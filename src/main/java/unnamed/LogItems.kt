/*
 * The app's log events as a batch measures them (DispatchTask2's default kind): an event (Item) is
 * its name, text and time, serialized as JSON; a batch (ItemGroup) is its events in order.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class Item(val name: String, val text: String, val time: Long)

class ItemGroup(@JvmField val items: List<Item>)
