/*
 * Base serializer for boolean arrays. It writes elements one at a time with encodeBooleanElement
 * and reads through the inherited readCollection into a BooleanArrayBuilder. Its descriptor wraps
 * the element serializer's descriptor. collectionIterator always throws, so the boxed,
 * iterator-based path cannot be used and writing always goes through writeContents.
 */
package unnamed;

import java.util.Iterator;

public abstract class BooleanArraySerializer extends CollectionLikeSerializer {
    public final PrimitiveArrayDescriptor descriptor;

    public BooleanArraySerializer(KSerializer serializer) {
        super(serializer);
        serializer.getClass();
        this.descriptor = new PrimitiveArrayDescriptor(serializer.getDescriptor());
    }

    @Override
    public final Object builder() {
        return newBuilder();
    }

    @Override
    public final Iterator collectionIterator(Object obj) {
        throw new IllegalStateException("This method lead to boxing and must not be used, use writeContents instead");
    }

    public PrimitiveArrayBuilder newBuilder() {
        // A new builder starts with a buffer of 10 booleans and position 0.
        boolean[] zArr = new boolean[10];
        BooleanArrayBuilder arrayBuilder = new BooleanArrayBuilder();
        arrayBuilder.buffer = zArr;
        arrayBuilder.position = 0;
        return arrayBuilder;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The size from collectionSize sets how many elements writeContents writes, in index
        // order.
        int size = collectionSize(obj);
        PrimitiveArrayDescriptor arrayDescriptor = this.descriptor;
        CompositeEncoder composite = encoder.beginStructure(arrayDescriptor);
        writeContents(composite, obj, size);
        composite.endStructure(arrayDescriptor);
    }

    public void writeContents(CompositeEncoder compositeEncoder, Object obj, int i) {
        boolean[] zArr = (boolean[]) obj;
        compositeEncoder.getClass();
        zArr.getClass();
        // Writes exactly i elements with indices 0 to i-1. An i larger than the array throws
        // ArrayIndexOutOfBoundsException.
        for (int i2 = 0; i2 < i; i2++) {
            compositeEncoder.encodeBooleanElement(this.descriptor, i2, zArr[i2]);
        }
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return readCollection(decoder);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }
}
