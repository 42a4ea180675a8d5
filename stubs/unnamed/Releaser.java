/* Stand-in for a Compose resource that is released once its user is done with it. */
package unnamed;

public interface Releaser {
    void release();
}
