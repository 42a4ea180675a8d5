/*
 * A slot-table operation that appends a value as the last slot of an anchored group. The writer's
 * current slot cursor is saved and then restored afterwards. Values that are RememberHolder
 * instances are also registered with the remember dispatcher.
 */
package unnamed;

public final class AppendSlotOp extends SlotOperation {

    /**
     * Uses no int arguments and two object arguments: the anchor and the value.
     */
    public static final AppendSlotOp INSTANCE = new AppendSlotOp(0, 2, 1);

    @Override
    public final void apply(OperationArguments arguments, NodeApplier applier, SlotTableWriter writer, RememberDispatcher dispatcher, ErrorContext errorContext) {

        var anchor = (SlotAnchor) arguments.getObject(0);

        Object value = arguments.getObject(1);
        if (value instanceof RememberHolder) {
            var lastByte = (RememberHolder) value;
            // Remembered values are reported to the current remembering target and also kept in
            // rememberedValues.
            dispatcher.rememberingTarget.addRemembering(lastByte);
            dispatcher.rememberedValues.add(lastByte);
        }

        if (writer.insertCount != 0) {
            RuntimeErrors.reportIllegalState("Can only append a slot if not current inserting");
        }


        var slotIndex = writer.currentSlot;
        var currentGroup = writer.currentSlotEnd;

        var tableIndex = writer.anchorIndex(anchor);
        // Takes the address of the group after the anchored one, so the slot index found from it
        // is where the anchored group's slots end.
        var slotCount = writer.groupIndexToAddress(tableIndex + 1);

        int ix;
        var block = writer.groups;

        ix = writer.slotIndexOf(block, slotCount);
        writer.currentSlot = ix;
        writer.currentSlotEnd = ix;


        writer.insertSlots(1, tableIndex);


        // Insertion shifts every later slot by one. For example, a saved cursor of 5 with
        // insertion at 3 becomes 6, so the restored cursor still points at the same slot.
        if (slotIndex >= ix) {
            slotIndex++;
            currentGroup++;
        }


        var slotTable = writer.slots;
        slotTable[ix] = value;

        writer.currentSlot = slotIndex;
        writer.currentSlotEnd = currentGroup;
    }

    public AppendSlotOp(int intCount, int objectCount, int variant) {
        super(intCount, objectCount, variant);
    }
}
