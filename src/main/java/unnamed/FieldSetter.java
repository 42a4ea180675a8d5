/*
 * Writes a reflected field with no target object, so it suits static fields. After checkArguments
 * passes, it stores the last argument and returns Unit.a.
 */
package unnamed;

import java.lang.reflect.Field;
import kotlin.Unit;

public final class FieldSetter extends FieldCaller implements CallableMember {
    public FieldSetter(Field field, boolean notNullable, boolean withReceiver) {
        super(field, notNullable, withReceiver);
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException {
        args.getClass();
        checkArguments(args);
        ((Field) this.member).set(null, ListFactory2.last(args));
        return Unit.INSTANCE;
    }
}
