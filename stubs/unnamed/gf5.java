/* Stand-in for kotlinx.coroutines' ThreadContextElement under a shortened name: b gives the value it sets up on the thread. */
package unnamed;

public interface gf5 extends vi0 {
    Object b();
}
