/* Stand-in for Kotlin's TypeIntrinsics reached through this name: requireArity checks a value is a function of that arity. */
package unnamed;

public final class Views {
    private Views() {
    }

    public static Object requireArity(int arity, Object function) {
        return kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }

    /** TypeIntrinsics.asMutableSet: the value as a mutable set. */
    public static java.util.Set asSet(Object set) {
        return kotlin.jvm.internal.TypeIntrinsics.asMutableSet(set);
    }
}
