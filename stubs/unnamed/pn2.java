/* Stand-in for the value a factory lambda (SwitchLambda kind 6) makes new on each call. */
package unnamed;

public final class pn2 {
}
