/* Stand-in for kotlinx.serialization's failure of a map key kind JSON can't write (c), internal to the library. */
package unnamed;

public final class am5 {
    private am5() {
    }

    public static kotlinx.serialization.SerializationException c(kotlinx.serialization.descriptors.SerialDescriptor keyDescriptor) {
        return new kotlinx.serialization.SerializationException("Value of type '" + keyDescriptor.getSerialName()
                + "' can't be used in JSON as a key in the map: its kind is " + keyDescriptor.getKind());
    }
}
