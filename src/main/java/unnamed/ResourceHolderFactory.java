/*
 * Supplies a ResultWrapper around one of six singleton result objects, chosen by a byte fixed at
 * construction. supply builds a fresh wrapper on every call, but the wrapped object is the shared
 * singleton. Every wrapper is created with the byte 0, so kinds differ only in which singleton
 * they carry.
 */
package unnamed;

import kotlinx.serialization.internal.StringSerializer;

public final class ResourceHolderFactory implements ValueProvider2 {
    /**
     * Selector for supply. Values 0 to 28 have their own branches, and every other value,
     * negatives included, goes to the default branch, which wraps EmptyResult.
     */
    public final byte kind;

    public ResourceHolderFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object supply() {
        // EmptyResult is the common case, used by kinds 0, 3 to 13, 15 to 17, 20 to 22, 24 to 27
        // and the default. Only kinds 1, 2, 14, 18, 19, 23 and 28 pick something else, so a new
        // kind that needs EmptyResult can rely on the default branch.
        switch (kind) {
            case 0:
                return new ResultWrapper(StringSerializer.INSTANCE, (byte) 0);
            case 1:
                return new ResultWrapper(AlternateResult.instance, (byte) 0);
            case 2:
                // SharedResult serves kinds 2, 14 and 23. Apart from EmptyResult, it is the only
                // singleton used by more than one kind.
                return new ResultWrapper(SharedResult.instance, (byte) 0);
            case 3:
                return new ResultWrapper(StringSerializer.INSTANCE, (byte) 0);
            case 4:
                return new ResultWrapper(StringSerializer.INSTANCE, (byte) 0);
            case 5:
                return new ResultWrapper(StringSerializer.INSTANCE, (byte) 0);
            case 6:
                return new ResultWrapper(StringSerializer.INSTANCE, (byte) 0);
            case 7:
                return new ResultWrapper(StringSerializer.INSTANCE, (byte) 0);
            case 8:
                return new ResultWrapper(StringSerializer.INSTANCE, (byte) 0);
            case 9:
                return new ResultWrapper(StringSerializer.INSTANCE, (byte) 0);
            case 10:
                return new ResultWrapper(StringSerializer.INSTANCE, (byte) 0);
            case 11:
                return new ResultWrapper(StringSerializer.INSTANCE, (byte) 0);
            case 12:
                return new ResultWrapper(StringSerializer.INSTANCE, (byte) 0);
            case 13:
                return new ResultWrapper(StringSerializer.INSTANCE, (byte) 0);
            case 14:
                return new ResultWrapper(SharedResult.instance, (byte) 0);
            case 15:
                return new ResultWrapper(StringSerializer.INSTANCE, (byte) 0);
            case 16:
                return new ResultWrapper(StringSerializer.INSTANCE, (byte) 0);
            case 17:
                return new ResultWrapper(StringSerializer.INSTANCE, (byte) 0);
            case 18:
                return new ResultWrapper(DetailResult.instance, (byte) 0);
            case 19:
                return new ResultWrapper(ExtendedResult.instance, (byte) 0);
            case 20:
                return new ResultWrapper(StringSerializer.INSTANCE, (byte) 0);
            case 21:
                return new ResultWrapper(StringSerializer.INSTANCE, (byte) 0);
            case 22:
                return new ResultWrapper(StringSerializer.INSTANCE, (byte) 0);
            case 23:
                return new ResultWrapper(SharedResult.instance, (byte) 0);
            case 24:
                return new ResultWrapper(StringSerializer.INSTANCE, (byte) 0);
            case 25:
                return new ResultWrapper(StringSerializer.INSTANCE, (byte) 0);
            case 26:
                return new ResultWrapper(StringSerializer.INSTANCE, (byte) 0);
            case 27:
                return new ResultWrapper(StringSerializer.INSTANCE, (byte) 0);
            case 28:
                return new ResultWrapper(FinalResult.instance, (byte) 0);
            default:
                return new ResultWrapper(StringSerializer.INSTANCE, (byte) 0);
        }
    }
}
