/*
 * Abstract type with no members, adding only a distinct type over BuiltinSerializers.
 */
package unnamed;

public abstract class BaseResourceEntry extends BuiltinSerializers {
}
