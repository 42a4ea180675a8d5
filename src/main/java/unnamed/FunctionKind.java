package unnamed;

/**
 * Five function categories: plain and suspend, each with or without the K prefix, plus UNKNOWN.
 * COMPANION is built with byte 28.
 */
public enum FunctionKind {
    Function,
    SuspendFunction,
    KFunction,
    KSuspendFunction,
    UNKNOWN;

    public static final KindCompanion COMPANION = new KindCompanion((byte) 28);

    FunctionKind() {
    }
}
