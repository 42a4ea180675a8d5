/* Stand-in for kotlinx.coroutines' ProducerScope under its shortened name: o is its channel. */
package unnamed;

public class y80 {
    public final Object o;

    public y80(Object o) {
        this.o = o;
    }
}
