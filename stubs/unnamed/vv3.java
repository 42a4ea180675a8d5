/* Stand-in for ktor's TransformResponseBodyHook (J), internal in the library. */
package unnamed;

public final class vv3 {
    public static final Object J = "TransformResponseBodyHook";
}
