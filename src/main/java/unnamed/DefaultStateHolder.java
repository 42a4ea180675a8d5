package unnamed;

/**
 * Holds one shared MutableState whose value starts at zero when the class loads.
 */
public abstract class DefaultStateHolder {

    public static final MutableState DEFAULT;

    static {
        MutableState mutableState = new MutableState();
        mutableState.value = 0;
        DEFAULT = mutableState;
    }
}
