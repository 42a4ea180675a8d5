/* A shared mutable long (Kotlin's Ref.LongRef): the download's counters and clocks that its workers share. */
package unnamed;

public final class LongHolder {
    public long value;
}
