/* Stand-in: Kotlin's Continuation under its shortened name. */
package unnamed;

public interface ei0 extends Continuation2 {
}
