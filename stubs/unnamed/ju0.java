/* Stand-in for Compose's DisposableHandle under its shortened name: a() disposes of what it holds. */
package unnamed;

public interface ju0 {
    void a();
}
