/*
 * Kinds of JSON parse errors: bad characters or tokens, missing values, properties, colons or
 * separators, invalid numbers, identifiers or escapes, and unclosed or mismatched strings,
 * comments and containers.
 */
package unnamed;

public enum JsonErrorType {
    UnexpectedCharacter,
    UnexpectedToken,
    ExpectedValue,
    ExpectedProperty,
    ExpectedColon,
    ExpectedCommaOrEnd,
    InvalidNumber,
    InvalidIdentifier,
    InvalidEscape,
    UnclosedString,
    UnclosedBlockComment,
    UnclosedContainer,
    MismatchedClosingToken
}
