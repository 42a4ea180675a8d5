/*
 * Immutable value describing one on-screen target: window id, app id, view id, four integer edges,
 * a visibility flag and optional text. It can be built directly or through a deserialization
 * constructor that checks a bitmask of fields seen in the input. Equality, hashing and the string
 * form all cover every field.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class MatchActionTarget {
    public static final MatchActionTargetCompanion Companion = new MatchActionTargetCompanion();
    public final int windowId;
    public final String appId;
    public final String viewId;
    public final int left, top, right, bottom;
    public final boolean visibleToUser;
    public final String text;

    // Deserialization constructor: each bit of seenFields marks a field that was present in the input.
    public MatchActionTarget(
            int seenFields,
            int windowId,
            String appId,
            String viewId,
            int left,
            int top,
            int right,
            int bottom,
            boolean visibleToUser,
            String text
    ) {
        // Bits 0 to 7 (mask 0xff) stand for the eight required fields, windowId through
        // visibleToUser, and all must be set. For example, seenFields 0x7f lacks bit 7
        // (visibleToUser), so 0x7f != 255 and the missing-field error is raised.
        if (255 != (seenFields & 0xff)) {
            SerializationErrors.throwMissingField(seenFields, 255, MatchActionTargetSerializer.INSTANCE.getDescriptor());
            // If the helper ever returned, throwing null raises a NullPointerException, so
            // construction can never finish without the required fields.
            throw null;
        }
        this.windowId = windowId;
        this.appId = appId;
        this.viewId = viewId;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.visibleToUser = visibleToUser;
        // Bit 8 (0x100) marks text. When it is clear, the text argument is ignored and the field
        // is null: seenFields 0xff gives null, while 0x1ff keeps the passed text.
        if ((seenFields & 0x100) == 0) {
            this.text = null;
            return;
        }
        this.text = text;
    }

    /**
     * Direct constructor with no presence check; text may be null here as well.
     */
    public MatchActionTarget(
            int windowId,
            String appId,
            String viewId,
            int left,
            int top,
            int right,
            int bottom,
            boolean visibleToUser,
            String text
    ) {
        this.windowId = windowId;
        this.appId = appId;
        this.viewId = viewId;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.visibleToUser = visibleToUser;
        this.text = text;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof MatchActionTarget)) {
            return false;
        } else {
            MatchActionTarget other = (MatchActionTarget)object;
            if (this.windowId != other.windowId) {
                return false;
            } else if (!ObjectUtil.areEqual(this.appId, other.appId)) {
                return false;
            } else if (!ObjectUtil.areEqual(this.viewId, other.viewId)) {
                return false;
            } else if (this.left != other.left) {
                return false;
            } else if (this.top != other.top) {
                return false;
            } else if (this.right != other.right) {
                return false;
            } else if (this.bottom != other.bottom) {
                return false;
            } else if (this.visibleToUser != other.visibleToUser) {
                return false;
            } else {
                return ObjectUtil.areEqual(this.text, other.text);
            }
        }
    }

    @Override
    public final int hashCode() {
        // The first fields fold as (acc + hash) * 31, with a null string adding 0. The edges and
        // the flag pass through hashStep and hashBoolean, and the text hash is added last with no
        // final multiply.
        int result = Integer.hashCode(this.windowId) * 31;
        result = (result + (this.appId == null ? 0 : this.appId.hashCode())) * 31;
        result = (result + (this.viewId == null ? 0 : this.viewId.hashCode())) * 31;
        result = SharedHelpers.hashStep(this.left, result, 31);
        result = SharedHelpers.hashStep(this.top, result, 31);
        result = SharedHelpers.hashStep(this.right, result, 31);
        result = MessageFormatter.hashBoolean(SharedHelpers.hashStep(this.bottom, result, 31), 31, this.visibleToUser);
        return result + (this.text != null ? this.text.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("MatchActionTarget(windowId=");
        builder.append(this.windowId);
        builder.append(", appId=");
        builder.append(this.appId);
        builder.append(", viewId=");
        builder.append(this.viewId);
        builder.append(", left=");
        builder.append(this.left);
        builder.append(", top=");
        // appendPair gets top, the right label, right and the bottom label, so the next line
        // starts directly with the bottom value.
        SharedHelpers.appendPair(builder, this.top, ", right=", this.right, ", bottom=");
        return MessageFormatter.finishString(builder.append(this.bottom).append(", visibleToUser=").append(this.visibleToUser).append(", text="), this.text, ")");
    }
}
