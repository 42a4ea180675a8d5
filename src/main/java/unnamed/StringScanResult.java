/*
 * Immutable value pairing a scan end position with an optional string value and an optional
 * ScanError, compared field by field in equals.
 */
package unnamed;

public final class StringScanResult {
    public final ScanError error;
    public final int end;
    public final String value;

    /**
     * No argument is checked, so value and error may be null, and hashCode and toString both
     * handle that.
     */
    public StringScanResult(int end, String value, ScanError error) {
        this.end = end;
        this.value = value;
        this.error = error;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringScanResult)) {
            return false;
        }
        StringScanResult stringScanResult = (StringScanResult) obj;
        if (this.end != stringScanResult.end) {
            return false;
        }
        if (!ObjectsEquality.areEqual(this.value, stringScanResult.value)) {
            return false;
        }
        if (!ObjectsEquality.areEqual(this.error, stringScanResult.error)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Uses the 31-multiplier pattern over end, value and error, counting null as 0. For end 2
        // with both other fields null it yields (2 * 31 + 0) * 31 + 0 = 1922.
        int base = Integer.hashCode(this.end) * 31;
        String str = this.value;
        int hashCode = (base + (str == null ? 0 : str.hashCode())) * 31;
        ScanError error = this.error;
        return hashCode + (error != null ? error.hashCode() : 0);
    }

    public final String toString() {
        return "StringScanResult(end=" + this.end + ", value=" + this.value + ", error=" + this.error + ")";
    }
}
