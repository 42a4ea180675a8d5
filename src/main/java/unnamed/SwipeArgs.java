/* The parts of an action that place a gesture: the point to press and the swipe to draw, either may be null. */
package unnamed;

public interface SwipeArgs {
    GesturePoint getPosition();

    SwipeParams getSwipeArg();
}
