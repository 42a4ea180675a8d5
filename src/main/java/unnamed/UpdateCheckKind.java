/*
 * Why an update check failed. The web UI picks its message by ordinal, so the order is fixed: DNS,
 * connect timeout, read timeout, reset connection, TLS, HTTP status, unreadable list, other.
 */
package unnamed;

public enum UpdateCheckKind {
    DNS_FAILURE,
    CONNECT_TIMEOUT,
    READ_TIMEOUT,
    CONNECTION_RESET,
    TLS_FAILURE,
    HTTP_ERROR,
    PARSE_ERROR,
    UNKNOWN
}
