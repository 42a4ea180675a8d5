/*
 * Switch table translating Mode ordinals 0 to 2 into case labels 1 to 3; any slot not listed keeps
 * 0, which matches no case.
 */
package unnamed;

public abstract class ModeIndexMap {
    public static final int[] $SwitchMap$unnamed$Mode;

    static {
        int[] map = new int[Mode.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Mode = map;
    }
}
