/*
 * The right-hand segment under the name the apply form of combinators gives it.
 */
package unnamed;

public interface EvalContext extends Matcher {
}
