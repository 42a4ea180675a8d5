/*
 * Holds one static INT32 extension of ProtoMessage.DEFAULT, typed as Integer.
 */
package unnamed;

public abstract class ProtoFieldHolder {
    public static final FieldExtension field = FieldExtensionFactory.newExtension(ProtoMessage.DEFAULT, null, 18000, WireFieldType.INT32, Integer.class);
}
