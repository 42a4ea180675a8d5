/*
 * Represents one node of a RenderTree, keyed by an int index, that can queue a draw for its layer
 * and detach itself. scheduleDraw builds a ScheduledDraw stamped with the owner's current frame
 * and hands it to the node's Dispatcher. It adjusts the packed values first when the page's slot
 * holds another LayoutPoint. remove unlinks the node from the per-key chain in the tree's
 * NodeIndex or from the tree's head list, and both of those are threaded through next.
 */
package unnamed;

public final class RenderNode {
    public final RenderTree owner;
    public final int index;
    public final Layer layer;
    public final DrawDispatcher dispatcher;
    /**
     * Successor link shared by the per-key chain in the owner's NodeIndex and by the owner's head
     * list; remove() clears it whenever it unlinks this node.
     */
    public RenderNode next;
    public long frameId;
    public long lastTime;
    public long lastDrawTime = Long.MIN_VALUE;

    public RenderNode(RenderTree owner, int index, Layer layer, DrawDispatcher dispatcher) {
        this.owner = owner;
        this.index = index;
        this.layer = layer;
        this.dispatcher = dispatcher;
    }

    public final void scheduleDraw(long destinationOffset, long opaqueColor, long startX, long startY, float[] radii) {
        ScheduledDraw draw;
        long frame = this.owner.frameId;
        Layer layerRef = this.layer;
        LayoutPoint point = NodeUtils.pointOf(layerRef, 2);
        Page page = NodeUtils.pageOf(layerRef);
        boolean matches = page.isActive();
        SlotHolder slotHolder = page.slot;
        // An inactive page yields no draw, so nothing is dispatched and the method returns below.
        if (!matches) {
            draw = null;
        } else if (((LayoutPoint) slotHolder.value) != point) {
            // integer x/y converted to floats and packed into one long
            long floatOffset = (long) Float.floatToRawIntBits((int) (destinationOffset >> 32)) << 32
                    | Float.floatToRawIntBits((int) (destinationOffset & 0xFFFFFFFFL)) & 0xFFFFFFFFL;
            // This branch runs only when the slot holds a different LayoutPoint: the offset is
            // mapped through that point's transform and packed, and the second value becomes the
            // sum of that result and this point's size.
            long pointSize = point.size;
            LayoutPoint slotPoint = (LayoutPoint) slotHolder.value;
            // Forces a NullPointerException if the slot holds null, before transform is called.
            slotPoint.getClass();
            long destinationSize = NodeUtils.pack(slotPoint.transform(point, floatOffset));
            // Each 32-bit half is summed and masked on its own, so no carry crosses from the low
            // half into the high one; halves (10, 20) plus (5, 7) give (15, 27).
            draw = new ScheduledDraw(destinationSize,
                    (long) ((int) (destinationSize >> 32) + (int) (pointSize >> 32)) << 32
                    | (int) (destinationSize & 0xFFFFFFFFL) + (int) (pointSize & 0xFFFFFFFFL) & 0xFFFFFFFFL,
                    startX, startY, frame, radii, layerRef);
        } else {
            draw = new ScheduledDraw(destinationOffset, opaqueColor, startX, startY, frame, radii, layerRef);
        }
        if (draw == null) {
            return;
        }
        this.dispatcher.dispatch(draw);
    }

    // Unlinks this node from its chain in the index, or else from the tree's list.
    public final void remove() {
        RenderTree tree = this.owner;
        NodeIndex index = tree.index;
        int key = this.index;
        RenderNode node = (RenderNode) index.get(key);
        search:
        {
            if (node != null) {
                if (node != this) {
                    int slot = index.indexOf(key);
                    Object[] values = index.values;
                    Object previous = values[slot];
                    index.keys[slot] = key;
                    values[slot] = node;
                    // Finding this node relinks its predecessor past it; reaching the chain's end
                    // without finding it breaks out to the tree-list search below.
                    while (true) {
                        RenderNode next = node.next;
                        if (next == null) {
                            break search;
                        }
                        if (next == this) {
                            node.next = this.next;
                            this.next = null;
                            return;
                        }
                        node = next;
                    }
                }
                // This node heads the chain, so its successor, if any, is stored under the key as
                // the new head.
                RenderNode next = this.next;
                this.next = null;
                if (next != null) {
                    int slot = index.indexOf(key);
                    Object[] values = index.values;
                    Object previous = values[slot];
                    index.keys[slot] = key;
                    values[slot] = next;
                    return;
                }
                int emptySlot = index.indexOf(key);
                index.keys[emptySlot] = key;
                index.values[emptySlot] = null;
                // With no successor, only a registered page whose state is not -4 gets its entry
                // in the owner's RectRegistry updated.
                Page page = NodeUtils.pageOf(this.layer.node);
                if (page.isRegistered()) {
                    RectRegistry rectManager = PageOwners.ownerOf(page).getRectManager();
                    rectManager.getClass();
                    if (page.state != -4) {
                        BitTable bits = rectManager.bits;
                        int value = rectManager.indexOf(page);
                        // clear the top flag bits of the page's entry
                        ((long[]) bits.data)[value + 2] &= 0x6FFFFFFFFFFFFFFFL;
                        return;
                    }
                }
                return;
            }
        }
        // Reached when the index has no chain for the key, or the chain does not contain this
        // node; an absent node leaves the list untouched.
        RenderNode head = tree.head;
        if (head == this) {
            tree.head = head.next;
            this.next = null;
            return;
        }
        RenderNode previous = head;
        RenderNode current = head != null ? head.next : null;
        while (current != null) {
            if (current == this) {
                if (previous != null) {
                    previous.next = current.next;
                }
                this.next = null;
                return;
            }
            previous = current;
            current = current.next;
        }
    }
}
