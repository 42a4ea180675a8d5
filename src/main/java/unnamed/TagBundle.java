/*
 * Holds a mutable name and a list of items that starts empty, and reports one shared class
 * reference as its type info.
 */
package unnamed;

import java.util.ArrayList;

public final class TagBundle implements DescriptorProvider {

    public static final ClassReference2 TYPE_INFO = new ClassReference2(ReflectionSupport.INSTANCE.className(TagBundle.class));
    public String name;
    public final ArrayList items = new ArrayList(0);

    @Override
    public ClassReference2 getTypeInfo() {
        return TYPE_INFO;
    }
}
