/* Stand-in for kotlinx.coroutines' Dispatchers object as a value (the object compiled code touches before reading a dispatcher). */
package unnamed;

public final class WorkDispatcher {
    WorkDispatcher() {
    }
}
