/*
 * Field encoder whose accumulate step depends on type. Type 1 runs the base step and then writes
 * the array converted to a list. Any other type runs only the base step.
 */
package unnamed;

import java.lang.reflect.Field;

public final class ArrayFieldEncoder extends FieldEncoder {
    public final byte type;

    public ArrayFieldEncoder(Field field, boolean z, byte b) {
        super(field, z);
        this.type = b;
    }

    @Override
    public final void accumulate(Object[] objArr) {
        switch (this.type) {
            case 1:
                // Dereferencing the array makes a null argument fail before the base step runs.
                objArr.getClass();
                super.accumulate(objArr);
                write(ListFactory2.fromArray(objArr));
                return;
            default:
                super.accumulate(objArr);
                return;
        }
    }
}
