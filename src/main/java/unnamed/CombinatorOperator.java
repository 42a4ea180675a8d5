/*
 * Base of combinators written in the apply form (DescendantOperator): select hands the current
 * element, the node tree and the right-hand segment to apply.
 */
package unnamed;

public abstract class CombinatorOperator extends Combinator {
    public CombinatorOperator(String symbol) {
        super(symbol);
    }

    public abstract EvalResult apply(ElementRef elementRef, ResultExt resultExt, EvalContext evalContext);

    @Override
    public final SelectResult select(SelectorContext context, ResultExt resultExt, Matcher matcher) {
        return apply((ElementRef) context, resultExt, (EvalContext) matcher);
    }
}
