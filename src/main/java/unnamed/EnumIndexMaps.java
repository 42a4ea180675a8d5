/*
 * Switch tables mapping enum ordinals to case labels, all built once in the static initializer.
 * Each table gives slot i the label i+1, and any slot beyond those listed stays 0. Every
 * assignment has its own try block, so one failing slot leaves the rest filled. Arrays are sized
 * from each enum's values(), so a new constant gets a slot but keeps label 0 until it is listed
 * here.
 */
package unnamed;

public abstract class EnumIndexMaps {
    /**
     * Receives the three-slot table sized from StageKind.values(), assigned further down.
     */
    public static final int[] $SwitchMap$unnamed$StateKind;
    /**
     * Receives the table sized from FlowKind.values(), holding labels 1 to 3.
     */
    public static final int[] $SwitchMap$unnamed$FlowKind;

    static {
        int[] stateMap = new int[StateKind.values().length];
        try {
            stateMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        // Four slots are filled here, giving labels 1 to 4.
        int[] phaseMap = new int[PhaseKind.values().length];
        try {
            phaseMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            phaseMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            phaseMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            phaseMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        int[] stageMap = new int[StageKind.values().length];
        try {
            stageMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stageMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stageMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$StateKind = stageMap;
        int[] flowMap = new int[FlowKind.values().length];
        try {
            flowMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            flowMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            flowMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$FlowKind = flowMap;
        int[] anchorMap = new int[AnchorKind.values().length];
        try {
            anchorMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            anchorMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            anchorMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        int[] edgeMap = new int[EdgeKind.values().length];
        try {
            edgeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            edgeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            edgeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        int[] sideMap = new int[SideKind.values().length];
        try {
            sideMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sideMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sideMap[2] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
