/*
 * Static helpers that each build a message by appending arguments to a prefix and throw one
 * exception type, so a call site is a single call; none returns normally. The class also acts as a
 * BooleanFlag that is always unset and an identity DoubleMapper, and holds one launcher for
 * privilege initialization.
 */
package unnamed;

import java.io.IOException;
import java.util.NoSuchElementException;

public final class ErrorThrowers implements BooleanFlag, DoubleMapper {
    public static void failNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwNoElements() {
        failNoSuchElement();
    }

    public static void failNetworkInterceptor(Object obj, Object obj2) {
        // Message is the fixed text followed by both arguments with no separator, so a and b give
        // "network interceptor ab".
        String str = "network interceptor " + obj + obj2;
        throw new IllegalStateException(str.toString());
    }

    public static void failIllegalState(Object obj, String str) {
        // The prefix comes first, then obj; note the parameter order (obj, str), which is reversed
        // from the pair and triple helpers.
        String str2 = new StringBuilder(str).append(obj).toString();
        throw new IllegalStateException(str2);
    }

    public static void failNoSuchElementWithMessage(String str) {
        throw new NoSuchElementException(str);
    }

    public static void failIllegalStateWithCount(String str, int i) {
        // Appends the integer after the prefix, so ("size ", 3) gives "size 3".
        throw new IllegalStateException(new StringBuilder(str).append(i).toString().toString());
    }

    public static void failAssertionPair(String str, Object obj, Object obj2) {
        // AssertionError is an Error, so catch blocks for Exception will not stop it.
        String str2 = new StringBuilder(str).append(obj).append(obj2).toString();
        throw new AssertionError(str2);
    }

    public static void failIllegalStateTriple(String str, Object obj, Object obj2, Object obj3) {
        String str2 = new StringBuilder(str).append(obj).append(obj2).append(obj3).toString();
        throw new IllegalStateException(str2);
    }

    public static void failRuntime(String str, Object obj, Throwable th) {
        // Keeps th as the cause, so the original stack trace survives.
        throw new RuntimeException(new StringBuilder(str).append(obj).toString(), th);
    }

    public static void failIndexOutOfBounds(StringBuilder sb, int i) {
        // Mutates the caller's builder before throwing, with the index added at its end.
        sb.append(i);
        String str = sb.toString();
        throw new IndexOutOfBoundsException(str);
    }

    public static void failIllegalStateAfterComma(StringBuilder sb, Object obj) {
        // Puts a comma and space before obj, so a builder holding x and the value y give "x, y".
        sb.append((Object) ", ");
        sb.append(obj);
        String str = sb.toString().toString();
        throw new IllegalStateException(str);
    }

    public static void failClassCast() {
        throw new ClassCastException();
    }

    public static void failAssertion(Object obj, String str) {
        throw new AssertionError(new StringBuilder(str).append(obj).toString());
    }

    public static void failIllegalStateWithIndex(String str, int i) {
        String str2 = new StringBuilder(str).append(i).toString();
        throw new IllegalStateException(str2.toString());
    }

    public static void failArgumentPair(String str, Object obj, Object obj2) {
        String str2 = new StringBuilder(str).append(obj).append(obj2).toString();
        throw new IllegalArgumentException(str2.toString());
    }

    public static void failStateCheck(Object obj, String str) {
        String str2 = new StringBuilder(str).append(obj).toString();
        throw new IllegalStateException(str2.toString());
    }

    public static void failIllegalStatePair(String str, Object obj, Object obj2) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).append(obj2).toString().toString());
    }

    public static void failStateMismatch(Object obj, String str) {
        String str2 = new StringBuilder(str).append(obj).toString().toString();
        throw new IllegalStateException(str2);
    }

    public static void failIllegalStateQuoted(Object obj, String str) {
        // Ends with a single quote, which closes a quote opened by the prefix.
        throw new IllegalStateException(new StringBuilder(str).append(obj).append('\'').toString().toString());
    }

    public static void failUnsupported(Object obj, String str) {
        throw new UnsupportedOperationException(new StringBuilder(str).append(obj).toString());
    }

    public static void failIllegalArgument(Object obj, String str) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).toString());
    }

    public static void failIo(Object obj, String str) throws IOException {
        // The only helper that declares a checked exception, so callers must handle IOException.
        throw new IOException(new StringBuilder(str).append(obj).toString());
    }

    public static void failArgumentCheck(Object obj, String str) {
        String str2 = new StringBuilder(str).append(obj).toString();
        throw new IllegalArgumentException(str2.toString());
    }

    public static void launchPrivilegeInit() {
        AppScope scope = AppHolder.scope();
        WorkDispatcher workDispatcher = MainDispatcher.instance;
        // Launches privilege initialization in the app scope on the io dispatcher name and returns
        // at once, without waiting.
        LaunchHelper.launch(scope, DispatcherNames.io, "li.gkd.app.priv.initPrivilege(PrivilegeApi.kt:136)", new PrivilegeInitBlock(2, null, (byte) 1), 2);
    }

    @Override
    public final boolean isSet() {
        // Always reports unset, regardless of any state.
        return false;
    }

    @Override
    public final double map(double d) {
        // Identity mapping that returns its input, so NaN stays NaN.
        return d;
    }
}
