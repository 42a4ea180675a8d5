/*
 * Finds the trusted root for a certificate by invoking a reflected method on an X509TrustManager.
 * Instances compare equal when the manager and the method both match.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

import okhttp3.internal.tls.TrustRootIndex;

public final class ReflectiveTrustRootIndex implements TrustRootIndex {
    public final X509TrustManager trustManager;
    public final Method method;

    @Override
    public final X509Certificate findByIssuerAndSignature(X509Certificate cabundle) {
        try {
            // The reflected method returns a TrustAnchor, or null when no anchor
            // matches.
            Object object = this.method.invoke(this.trustManager, cabundle);
            if (object == null) {
                return null;
            }
            return ((TrustAnchor) object).getTrustedCert();
        }
        catch (IllegalAccessException e) {
            throw new AssertionError("unable to get issues and signature", e);
        }
        catch (InvocationTargetException invocationTargetException) {
            return null;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof ReflectiveTrustRootIndex) {
            ReflectiveTrustRootIndex reflectiveTrustRootIndex = (ReflectiveTrustRootIndex) object;
            return this.trustManager.equals(reflectiveTrustRootIndex.trustManager)
                    && this.method.equals(reflectiveTrustRootIndex.method);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes with multiplier 31. Equal instances share both fields, so their
        // hashes match.
        return this.trustManager.hashCode() * 31 + this.method.hashCode();
    }

    @Override
    public final String toString() {
        // The label reads CustomTrustRootIndex, not this class's name.
        return "CustomTrustRootIndex(trustManager=" + this.trustManager + ", " + "findByIssuerAndSignatureMethod=" + this.method + ')';
    }

    public ReflectiveTrustRootIndex(X509TrustManager x509TrustManager, Method method) {
        this.trustManager = x509TrustManager;
        this.method = method;
    }
}
