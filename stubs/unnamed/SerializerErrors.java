/* Stand-in for kotlinx.serialization's failure of an element index a serializer doesn't know (UnknownFieldException), under the name the first commit calls it by. */
package unnamed;

public final class SerializerErrors {
    private SerializerErrors() {
    }

    public static void unknownField(int index) {
        throw new kotlinx.serialization.UnknownFieldException(index);
    }
}
