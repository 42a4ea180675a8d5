/*
 * The nodes a combinator reached and the next segment accepted, nearest first; iterating walks
 * them lazily.
 */
package unnamed;

import java.util.Iterator;

public class SelectResult implements Iterable<Object> {
    public final Iterable<Object> nodes;

    public SelectResult(Iterable<Object> nodes) {
        this.nodes = nodes;
    }

    @Override
    public Iterator<Object> iterator() {
        return nodes.iterator();
    }
}
