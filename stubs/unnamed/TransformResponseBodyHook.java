/* Stand-in for ktor's TransformResponseBodyHook (J), internal in the library. */
package unnamed;

public final class TransformResponseBodyHook {
    public static final Object J = "TransformResponseBodyHook";
}
