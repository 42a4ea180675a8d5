/* Stand-in for the type a kind-4 task's payload is cast to before it throws (the first commit throws null there). */
package unnamed;

public interface bx {
}
