/* Stand-in for the callback a watched content source runs on a change (g). */
package unnamed;

public interface xv3Callback {
    void g();
}
