/* Stand-in for a Compose graphics layer block. */
package unnamed;

public interface LayerBlock {
    void apply(LayerScope scope);
}
