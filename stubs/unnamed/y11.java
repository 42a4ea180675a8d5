/* Stand-in for OkHttp's HTTP/2 ErrorCode. */
package unnamed;

public enum y11 {
    NO_ERROR,
    PROTOCOL_ERROR,
    INTERNAL_ERROR,
    CANCEL
}
