/* Stand-in: Kotlin's Continuation under a second name the first commit uses. */
package unnamed;

public interface Continuation2 extends Continuation<Object> {
}
