/*
 * Serializable value holding an optional enable flag together with a subsId and a categoryKey,
 * with value-based equality, hashing and text form. The four-argument constructor serves
 * deserialization and takes a bitmask of the fields seen; the three-argument one assigns all
 * fields directly.
 */
package unnamed;

@SerializableType
public final class SubsCategoryConfig {

        public final Boolean enable;

        public final long subsId;
        public final int categoryKey;

        public static final SubsCategoryConfigCompanion Companion = new SubsCategoryConfigCompanion();

        /**
         * Example: seen 6 gives enable null and seen 7 keeps the passed enable. Seen 5 or 3 misses
         * a required bit, is reported through checkFields, and the constructor never completes
         * normally.
         */
        public SubsCategoryConfig(int seen, int categoryKey, long subsId, Boolean enable) {
            // subsId and categoryKey (bits 1 and 2) are required
            if (6 != (seen & 6)) {
                CoroutineUtil.checkFields(seen, 6, SubsCategoryConfigSerializer.INSTANCE.descriptor());
                throw null;
            }

            // Bit 0 decides enable: when it is clear, the argument is ignored and the field is
            // null even if a value was passed.
            if ((seen & 1) == 0) {
                this.enable = null;
            } else {
                this.enable = enable;
            }

            long subsIdField = subsId;
            this.subsId = subsIdField;

            int categoryKeyField = categoryKey;
            this.categoryKey = categoryKeyField;
        }

        public SubsCategoryConfig(int categoryKey, long subsId, Boolean enable) {
            this.enable = enable;
            this.subsId = subsId;
            this.categoryKey = categoryKey;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }

            if (!(obj instanceof SubsCategoryConfig)) {
                return false;
            }

            SubsCategoryConfig other = (SubsCategoryConfig) obj;

            // enable is compared null-aware, so two null flags match; the two primitive fields
            // compare by value.
            boolean enablesEqual = ObjectsEquality.areEqual(this.enable, other.enable);
            if (!enablesEqual) {
                return false;
            }

            boolean subsIdsEqual = this.subsId == other.subsId;
            if (!subsIdsEqual) {
                return false;
            }

            boolean categoryKeysEqual = this.categoryKey == other.categoryKey;
            if (!categoryKeysEqual) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // The hash starts from enable (0 when null) times 31, folds subsId in through
            // HashHelper, then adds the categoryKey hash with no further multiply.
            int result = this.enable == null ? 0 : this.enable.hashCode();
            result = result * 31;
            int subsIdHash = HashHelper.hash(result, 31, this.subsId);
            result = subsIdHash;
            result = Integer.hashCode(this.categoryKey) + result;
            return result;
        }

        @Override
        public String toString() {
            String prefix = "SubsCategoryConfig(enable=";
            String middle1 = ", subsId=";
            String middle2 = String.valueOf(this.enable);
            StringBuilder sb = new StringBuilder();
            sb.append(prefix);
            sb.append(middle2);
            sb.append(middle1);
            sb.append(this.subsId);
            sb.append(", categoryKey=");
            sb.append(this.categoryKey);
            sb.append(")");
            return sb.toString();
        }
}
