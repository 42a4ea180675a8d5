/* Stand-in for Kotlin's Ref.IntRef under the first commit's name: a shared mutable int, in value. */
package unnamed;

public final class IntRef {
    public int value;
}
