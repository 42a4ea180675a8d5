/* Stand-in for a Compose predicate on a float (a Function1 of Float to Boolean). */
package unnamed;

public interface FloatCondition {
    Object invoke(float value);
}
