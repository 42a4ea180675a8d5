/* Stand-in for kotlinx.coroutines' FlowCollector: emit(value, continuation) may suspend. */
package unnamed;

public interface SuspendConsumer {
    Object emit(Object value, Continuation continuation);
}
