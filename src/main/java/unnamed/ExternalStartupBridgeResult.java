/*
 * An immutable pair of an integer result code and a Bundle, with value equality over both.
 */
package unnamed;

import android.os.Bundle;

public final class ExternalStartupBridgeResult {

    public final int resultCode;
    public final Bundle resultData;

    public ExternalStartupBridgeResult(int i, Bundle bundle) {
        this.resultCode = i;
        this.resultData = bundle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExternalStartupBridgeResult)) {
            return false;
        }
        ExternalStartupBridgeResult other = (ExternalStartupBridgeResult) obj;
        if (this.resultCode != other.resultCode) {
            return false;
        }
        // resultData must be non-null here and in hashCode. Bundle keeps Object.equals, so two
        // results match only when they hold the same Bundle instance.
        return resultData.equals(other.resultData);
    }

    public final int hashCode() {
        // The code's hash is multiplied by 31 and then added to the Bundle's hash.
        return resultData.hashCode() + (Integer.hashCode(resultCode) * 31);
    }

    public final String toString() {
        return "ExternalStartupBridgeResult(resultCode=" + resultCode + ", resultData=" + resultData + ")";
    }
}
