package unnamed;

/**
 * Holds one shared IdCounter whose value starts at zero when the class loads.
 */
public abstract class DefaultStateHolder {

    public static final IdCounter DEFAULT;

    static {
        IdCounter mutableState = new IdCounter();
        mutableState.value = 0;
        DEFAULT = mutableState;
    }
}
