/*
 * The nodes reached by a combinator in the apply form (descendants), walked lazily.
 */
package unnamed;

public final class EvalResult extends SelectResult {
    public EvalResult(Iterable<Object> nodes) {
        super(nodes);
    }
}
