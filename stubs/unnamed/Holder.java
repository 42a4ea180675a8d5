/* Stand-in for Kotlin's Ref.BooleanRef: a flag a lambda sets for the code that made it. */
package unnamed;

public final class Holder {
    public boolean element;
    /** The state a Compose resource's holder keeps (an AtomicState). */
    public Object state;
}
