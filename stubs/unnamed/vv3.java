/* Stand-in for ktor's TransformResponseBodyHook (J) and the request lifecycle hook (H). */
package unnamed;

public final class vv3 {
    public static final Object J = "TransformResponseBodyHook";
    public static final Object H = "SetupRequestContext";
}
