/* Stand-in for a lazily made value. */
package unnamed;

public interface Lazy2 {
    Object getValue();
}
