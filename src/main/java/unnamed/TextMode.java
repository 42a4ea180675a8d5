/*
 * How SerializerFactory.format renders a UiText: PLAIN gives the resource's text as plain string.
 */
package unnamed;

public enum TextMode {
    PLAIN
}
