/*
 * Status predicates combining Flags and Visibility; isActive redeclares an inherited method.
 */
package unnamed;

public interface StatusFlags extends Flags, Visibility {

    @Override
    boolean isActive();

    boolean isClosed();

    boolean isReady();

    boolean isRunning();

    boolean isVisible();
}
