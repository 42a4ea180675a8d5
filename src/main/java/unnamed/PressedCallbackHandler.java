/*
 * Extends BackCallback with a handler that receives the BackPressedCallback for a back press.
 */
package unnamed;

public interface PressedCallbackHandler extends BackCallback {
    void handleBackPressed(BackPressedCallback backPressedCallback);
}
