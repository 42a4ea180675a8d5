/* Stand-in: Kotlin's one-argument function type under another name the first commit uses. */
package unnamed;

public interface Invokable1 extends Function1 {
}
