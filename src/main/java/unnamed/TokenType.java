/*
 * The kinds of tokens in arithmetic expressions. Code switches on the ordinals: 0 number,
 * 1 identifier, 2 to 6 the binary operators, 7 the opening parenthesis.
 */
package unnamed;

public enum TokenType {
    NUMBER,
    IDENTIFIER,
    PLUS,
    MINUS,
    STAR,
    SLASH,
    PERCENT,
    LEFT,
    RIGHT,
    COMMA,
    EOF
}
