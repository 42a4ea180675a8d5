/*
 * One token of an arithmetic expression: its type, its text (for numbers and identifiers) and
 * its span [start, end) in the source. fail reports an error at the token.
 */
package unnamed;

public final class Token {
    public final Object type;
    public final Object value;
    public final int start;
    public final int end;

    public Token(TokenType type, String value, int start, int end) {
        this.type = type;
        this.value = value;
        this.start = start;
        this.end = end;
    }

    public void fail(ParseErrorKind kind, String message) {
        throw new SelectorSyntaxException(kind, start, message);
    }

    @Override
    public String toString() {
        return "Token(" + type + (value != null ? " " + value : "") + " at " + start + ")";
    }
}
