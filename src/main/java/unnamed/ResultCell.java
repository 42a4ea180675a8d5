/*
 * Mutable holder tying a fixed z74 source to a changeable int state and value.
 */
package unnamed;

public final class ResultCell {
    public final z74 source;
    public int state;
    public Object value;

    public ResultCell(z74 source, int state, Object value) {
        this.source = source;
        this.state = state;
        this.value = value;
    }
}
