/*
 * The kind of service the matching engine runs in.
 */
package unnamed;

public enum ServiceMode {
    A11y
}
