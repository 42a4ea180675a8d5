/*
 * Three input modes, whose ordinals follow declaration order starting with Default.
 */
package unnamed;

public enum InputMode {
    Default,
    UserInput,
    PreventUserInput;

    InputMode() {}
}
