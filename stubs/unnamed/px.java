/* Stand-in for kotlinx.coroutines' SendChannel under its shortened name: B is trySend, queueing the element for the receiver. */
package unnamed;

public class px {
    public final java.util.concurrent.LinkedBlockingQueue<Object> queue = new java.util.concurrent.LinkedBlockingQueue<>();

    public Object B(Object element) {
        return queue.offer(element);
    }
}
