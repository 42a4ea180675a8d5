/*
 * Immutable bundle of token, provider authority, package name, user id and an optional service
 * class name. Equality and hashing cover all five fields. serviceClassName alone may be null; the
 * other strings are dereferenced directly, so they must be non-null for equals and hashCode.
 */
package unnamed;

public final class ServiceArguments {
    public final String token;
    public final String providerAuthority;
    public final String packageName;
    public final int userId;
    public final String serviceClassName;

    /**
     * userId comes first in the parameter list even though it is stored fourth, so callers pass it
     * before the strings.
     */
    public ServiceArguments(int userId, String token, String providerAuthority, String packageName, String serviceClassName) {
        this.token = token;
        this.providerAuthority = providerAuthority;
        this.packageName = packageName;
        this.userId = userId;
        this.serviceClassName = serviceClassName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ServiceArguments) {
                ServiceArguments serviceArguments = (ServiceArguments) obj;
                return this.token.equals(serviceArguments.token) && this.providerAuthority.equals(serviceArguments.providerAuthority) && this.packageName.equals(serviceArguments.packageName) && this.userId == serviceArguments.userId && ObjectsEquality.c(this.serviceClassName, serviceArguments.serviceClassName);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the order token, providerAuthority, packageName, userId,
        // serviceClassName, with factor 31 passed at each step. A null serviceClassName adds 0.
        int d = Language.d(Language.d(this.token.hashCode() * 31, 31, this.providerAuthority), 31, this.packageName);
        int c = Language.c(this.userId, d, 31);
        String str = this.serviceClassName;
        return c + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // The text starts with Arguments( rather than the class name.
        StringBuilder builder = Language.u("Arguments(token=", this.token, ", providerAuthority=", this.providerAuthority, ", packageName=");
        builder.append(this.packageName);
        builder.append(", userId=");
        builder.append(this.userId);
        builder.append(", serviceClassName=");
        return gj3.q(builder, this.serviceClassName, ")");
    }
}
