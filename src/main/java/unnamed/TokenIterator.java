/*
 * Splits an arithmetic expression into tokens: numbers (digits with an optional fraction),
 * identifiers (a letter or _ then letters, digits or _), + - * / % ( ) and commas; whitespace
 * between them is skipped. After the end it keeps returning EOF. Any other character fails as an
 * unexpected token.
 */
package unnamed;

public final class TokenIterator {
    private final String source;
    private int index;

    public TokenIterator(String source) {
        this.source = source;
    }

    public Token next() {
        while (index < source.length() && Character.isWhitespace(source.charAt(index))) {
            index++;
        }
        int start = index;
        if (index >= source.length()) {
            return new Token(TokenType.EOF, null, start, start);
        }
        char c = source.charAt(index);
        if (Character.isDigit(c) || (c == '.' && index + 1 < source.length() && Character.isDigit(source.charAt(index + 1)))) {
            while (index < source.length() && Character.isDigit(source.charAt(index))) {
                index++;
            }
            if (index < source.length() && source.charAt(index) == '.') {
                index++;
                while (index < source.length() && Character.isDigit(source.charAt(index))) {
                    index++;
                }
            }
            return new Token(TokenType.NUMBER, source.substring(start, index), start, index);
        }
        if (Character.isLetter(c) || c == '_') {
            while (index < source.length() && (Character.isLetterOrDigit(source.charAt(index)) || source.charAt(index) == '_')) {
                index++;
            }
            return new Token(TokenType.IDENTIFIER, source.substring(start, index), start, index);
        }
        TokenType type;
        switch (c) {
            case '+': type = TokenType.PLUS; break;
            case '-': type = TokenType.MINUS; break;
            case '*': type = TokenType.STAR; break;
            case '/': type = TokenType.SLASH; break;
            case '%': type = TokenType.PERCENT; break;
            case '(': type = TokenType.LEFT; break;
            case ')': type = TokenType.RIGHT; break;
            case ',': type = TokenType.COMMA; break;
            default:
                throw new SelectorSyntaxException(ParseErrorKind.UNEXPECTED_TOKEN, start, "Unexpected character " + c);
        }
        index++;
        return new Token(type, null, start, index);
    }
}
