/*
 * Plain mutable holder whose public fields default to zero and null.
 */
package unnamed;

/**
 * 槽位类，保存一个目标和一个标志字节。
 */
public final class Slot {
    public byte flags;                // 槽位标志位
    public SlotTarget target;         // 槽位的目标
}
