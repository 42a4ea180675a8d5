/*
 * Immutable pair of an expected TypeInfo and a response object. Both must be non-null, and
 * equality and hashing use both.
 */
package unnamed;

import io.ktor.util.reflect.TypeInfo;

public final class HttpResponseContainer {
    public final TypeInfo expectedType;
    public final Object response;

    public HttpResponseContainer(TypeInfo expectedType, Object obj) {
        // Both arguments are dereferenced, so null fails at construction. This is what lets
        // hashCode and toString use the fields without checks.
        expectedType.getClass();
        obj.getClass();
        this.expectedType = expectedType;
        this.response = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HttpResponseContainer)) {
            return false;
        }
        HttpResponseContainer httpResponseContainer = (HttpResponseContainer) obj;
        if (ObjectsEquality.areEqual(this.expectedType, httpResponseContainer.expectedType) && ObjectsEquality.areEqual(this.response, httpResponseContainer.response)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // expectedType hash times 31 plus response hash, so swapping equal values between
        // instances changes the result.
        return this.response.hashCode() + (this.expectedType.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "HttpResponseContainer(expectedType=" + this.expectedType + ", response=" + this.response + ")";
    }
}
