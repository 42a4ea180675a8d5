/*
 * The kinds of errors the selector and expression parsers report.
 */
package unnamed;

public enum ParseErrorKind {
    UNEXPECTED_TOKEN,
    LIMIT_EXCEEDED,
    INVALID_STRING,
    UNKNOWN_PROPERTY,
    INVALID_OPERANDS
}
