/* Stand-in for the generated Compose resources class (Res.string): the string resources the code names, made on first use. */
package unnamed;

public final class Res {
    private Res() {
    }

    /** The text a message about a string resource is put in ("%1$s"). */
    public static final kotlin.Lazy<StringResource> template = kotlin.LazyKt.lazy(() -> new StringResource("string:message_template"));
}
