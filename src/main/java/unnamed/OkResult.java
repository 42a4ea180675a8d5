/*
 * Holds one non-null name as a RuleSaveResult result, with equality, hash and text all based on that name.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OkResult implements RuleSaveResult {
    public final String name;

    /**
     * A null name throws NullPointerException here, so the later methods never need to check it.
     */
    public OkResult(String str) {
        str.getClass();
        this.name = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OkResult)) {
            return false;
        }
        OkResult okResult = (OkResult) obj;
        return Intrinsics.areEqual(this.name, okResult.name);
    }

    public final int hashCode() {
        return this.name.hashCode();
    }

    public final String toString() {
        return gj3.o("Ok(name=", this.name, ")");
    }
}
