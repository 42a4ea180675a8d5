/*
 * Base of the "-" combinator (AfterSibling): the node on the left comes after the one on the
 * right, so select asks resultExt for the nearest preceding sibling that the matcher accepts.
 */
package unnamed;

public abstract class SelectorRelation extends Combinator {
    public SelectorRelation(String symbol) {
        super(symbol);
    }

    @Override
    public SelectResult select(SelectorContext context, ResultExt resultExt, Matcher matcher) {
        return resultExt.queryPrevious(context.node, matcher);
    }
}
