/* Stand-in for Kotlin's TypeIntrinsics reached through this name: requireArity checks a value is a function of that arity. */
package unnamed;

public final class Views {
    private Views() {
    }

    public static Object requireArity(int arity, Object function) {
        return kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
}
