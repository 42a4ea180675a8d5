/* Stand-in for Kotlin's Ref.FloatRef under the first commit's name: a shared mutable float, in value. */
package unnamed;

public final class FloatRef {
    public float value;
}
