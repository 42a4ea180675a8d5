/*
 * Why a quoted string in a selector could not be read.
 */
package unnamed;

public enum ScanError {
    UNTERMINATED,
    INVALID_ESCAPE
}
