/*
 * A selector combinator: the symbol written between two segments and the relation it walks. From
 * the node matched by the segment on its left, select yields the related nodes that the segment
 * on its right (the matcher) accepts, nearest first.
 */
package unnamed;

public abstract class Combinator {
    public final String symbol;

    public Combinator(String symbol) {
        this.symbol = symbol;
    }

    public abstract SelectResult select(SelectorContext context, ResultExt resultExt, Matcher matcher);
}
