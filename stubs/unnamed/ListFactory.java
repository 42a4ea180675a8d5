/* Stand-in for Kotlin's collection builders that the first commit reaches through this one class; describe and buildNotice are the app's text helpers merged into it; register, registerLazy and scope are ktor's routing builders; throwSqliteError is androidx.sqlite's throwSQLiteException; orientedConstraints and applyLayer are Compose layout and graphics-layer helpers. */
package unnamed;

import java.util.List;

public final class ListFactory {
    private ListFactory() {
    }

    /** Kotlin's listOf(vararg): a fixed-size list over the elements. */
    public static List listOf(Object[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }

    /** Kotlin's listOf(element) as a call with one element. */
    public static List listOf(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static List singletonList(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** Kotlin's listOf(element): an immutable one-element list. */
    public static List of(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** Kotlin's listOf(vararg elements), as the compiler passes them in an array. */
    public static List of(Object[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }

    /** Kotlin's buildList: the builder the elements are added to. */
    public static ListBuilder newBuilder() {
        return new ListBuilder();
    }

    /** Kotlin's buildList: the built list. */
    public static ListBuilder build(ListBuilder builder) {
        return builder;
    }

    /** The app's text of a list of names, joined by the Chinese enumeration comma. */
    public static String describe(List names) {
        return kotlin.collections.CollectionsKt.joinToString(names, "\u3001", "", "", -1, "...", null);
    }

    /** The app's guard notice: the title and status, the guarded items if any, and how many ads were blocked. */
    public static String buildNotice(long blockedCount, String items, String title, String status) {
        StringBuilder text = new StringBuilder(title).append(status);
        if (!items.isEmpty()) {
            text.append("\uff1a").append(items);
        }
        return text.append(" \u00b7 \u5df2\u62e6\u622a ").append(blockedCount).append(" \u6b21").toString();
    }

    /** Kotlin's listOf(vararg elements). */
    public static List toList(Object[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }

    /** Kotlin's failure when a count passes Int.MAX_VALUE. */
    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    /** androidx.sqlite's throwSQLiteException: fails with an SQLiteException naming the SQLite error code. */
    public static void throwSqliteError(String message, int errorCode) {
        throw new android.database.sqlite.SQLiteException("Error code: " + errorCode + ", message: " + message);
    }

    /** ktor's get(path) { } on a route: registers the handler for GET requests to path. */
    public static void register(Router route, String path, Object handler) {
        Delays.get(route, path, handler);
    }

    /** The same registration for a handler made on first request. */
    public static void registerLazy(Router route, String path, Object handler) {
        register(route, path, handler);
    }

    /** ktor's route(path) { }: the child route under path. */
    public static Router scope(Router route, String path) {
        return route.child(path);
    }

    /** Compose's OrientationIndependentConstraints: horizontal ones as they are, vertical ones with width and height swapped. */
    public static long orientedConstraints(long constraints, Orientation orientation) {
        return orientation == Orientation.Horizontal ? constraints : Constraints.create(Constraints.minHeight(constraints),
                Constraints.maxHeight(constraints), Constraints.minWidth(constraints), Constraints.maxWidth(constraints));
    }

    /** Compose's Modifier.graphicsLayer with its defaults: the scale and alpha after the modifier. */
    public static UiModifier applyLayer(UiModifier modifier, float scaleX, float scaleY, float alpha, float translationX, Object shape, int mask) {
        return new LayerModifier(modifier, scaleX, scaleY, alpha);
    }

    /** asList() of an array. */
    public static List asList(Object[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }
}
