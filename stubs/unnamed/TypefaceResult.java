/* Stand-in for Compose's TypefaceResult: the typeface a font request resolved to. */
package unnamed;

public final class TypefaceResult {
    public final Object value;

    public TypefaceResult(Object value) {
        this.value = value;
    }
}
