/*
 * The objects a remote call handed back by id: the other side replies with an id, and
 * ResultReceiverAdapter resumes its caller with the object kept under that id here.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class TraceLogger {
    public final ConcurrentHashMap<String, Object> objects = new ConcurrentHashMap<>();

    public final Object lookup(String id) {
        return this.objects.get(id);
    }
}
