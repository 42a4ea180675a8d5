/*
 * A selector or expression that cannot be parsed: the kind of error and the index in the source
 * where it was found.
 */
package unnamed;

public final class SelectorSyntaxException extends IllegalArgumentException {
    public final ParseErrorKind kind;
    public final int index;

    public SelectorSyntaxException(ParseErrorKind kind, int index, String message) {
        super(message + " at index " + index);
        this.kind = kind;
        this.index = index;
    }
}
