/* Stand-in for Kotlin's CoroutineContext (xi0, with its plus and fold forms) under the name the first commit gives it. */
package unnamed;

public interface ExecutionContext extends xi0 {
}
