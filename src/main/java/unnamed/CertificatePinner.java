/*
 * Immutable pair of a Set and an optional CertificateChainCleaner, with equals and hashCode based
 * on both values. c holds a shared instance whose set comes from toSet applied to an empty list,
 * with no cleaner.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import okhttp3.internal.tls.CertificateChainCleaner;
import kotlin.jvm.internal.Intrinsics;

public final class CertificatePinner {
    public static final CertificatePinner c;

    public final Set a;
    public final CertificateChainCleaner b;

    static {
        ArrayList list = new ArrayList();
        c = new CertificatePinner(CollectionsKt.toSet(list), null);
    }

    public CertificatePinner(Set a, CertificateChainCleaner b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof CertificatePinner) {
            CertificatePinner other = (CertificatePinner) object;
            if (other.a.equals(this.a)) {
                CertificateChainCleaner otherB = other.b;
                CertificateChainCleaner thisB = this.b;
                return Intrinsics.areEqual(otherB, thisB);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // b is mixed in only when present. A null b adds 0, so the hash then depends on the set
        // alone.
        int i = (1517 + this.a.hashCode()) * 41;
        CertificateChainCleaner b = this.b;
        return i + (b != null ? b.hashCode() : 0);
    }
}
