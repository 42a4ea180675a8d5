/* Stand-in for a lazily computed value of a Compose node; b gives it. */
package unnamed;

public final class bw1 {
    public final kotlin.jvm.functions.Function0<Object> compute;

    public bw1(kotlin.jvm.functions.Function0<Object> compute) {
        this.compute = compute;
    }

    public static Object b(bw1 value) {
        return value.compute.invoke();
    }
}
