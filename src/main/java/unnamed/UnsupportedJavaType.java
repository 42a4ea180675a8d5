/*
 * A single shared function reference whose supply always throws UnsupportedTypeException. Any
 * caller asking it for a value fails with the message about captured types.
 */
package unnamed;

public final class UnsupportedJavaType extends AbstractFunctionReference implements ValueProvider2 {
    public static final UnsupportedJavaType UNSUPPORTED_JAVA_TYPE = new UnsupportedJavaType(0, ResultExt.class, "javaTypeNotSupported", "javaTypeNotSupported()Ljava/lang/Void;", 1);

    @Override // unnamed.ValueProvider2
    public final Object supply() {
        throw new UnsupportedOperationException("javaType for captured types is not supported");
    }

    public UnsupportedJavaType(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
