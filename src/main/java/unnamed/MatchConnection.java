/*
 * Value object that ties a service id and record to a client binder, its death recipient, an
 * optional lifecycle mutation and a forwarding binder. Equality mixes value and identity checks:
 * serviceId, record and client use equals, while deathRecipient and forwardingBinder must be the
 * very same instances. Two connections built with separately created recipients are therefore
 * never equal.
 */
package unnamed;

import android.os.IBinder;

public final class MatchConnection {
    public final IBinder client;
    public final DeathRecipient deathRecipient;
    public final ServiceRecord record;
    public final ForwardingBinder forwardingBinder;
    public final ServiceId serviceId;
    public final LifecycleMutation lifecycleMutation;

    public MatchConnection(ServiceId serviceId, ServiceRecord serviceRecord, IBinder iBinder, DeathRecipient deathRecipient, LifecycleMutation lifecycleMutation, ForwardingBinder forwardingBinder) {
        this.serviceId = serviceId;
        this.record = serviceRecord;
        this.client = iBinder;
        this.deathRecipient = deathRecipient;
        this.lifecycleMutation = lifecycleMutation;
        this.forwardingBinder = forwardingBinder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MatchConnection) {
            MatchConnection other = (MatchConnection) obj;
            if (this.serviceId.equals(other.serviceId) && this.record.equals(other.record) && this.client.equals(other.client)) {
                if (this.deathRecipient != other.deathRecipient) {
                    return false;
                }
                // lifecycleMutation may be null, so it is compared through ObjectsEquality rather
                // than a direct equals call.
                if (ObjectsEquality.equal(this.lifecycleMutation, other.lifecycleMutation)) {
                    return this.forwardingBinder == other.forwardingBinder;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is added and multiplied by 31 in declaration order. serviceId, record
        // and client must be non-null, since their hashCode is called directly.
        int iHashCode = (this.serviceId.hashCode() + 0) * 31;
        int iHashCode2 = (this.record.hashCode() + iHashCode) * 31;
        int iHashCode3 = (this.client.hashCode() + iHashCode2) * 31;
        int iHashCode4 = (this.deathRecipient.hashCode() + iHashCode3) * 31;
        LifecycleMutation lifecycleMutation = this.lifecycleMutation;
        // lifecycleMutation contributes only the hash of its id, or 0 when it is null.
        // forwardingBinder's hash is added last without a further multiply.
        return this.forwardingBinder.hashCode() + ((iHashCode4 + (lifecycleMutation == null ? 0 : Long.hashCode(lifecycleMutation.id))) * 31);
    }

    @Override
    public final String toString() {
        return "Connection(serviceId=" + this.serviceId + ", record=" + this.record + ", client=" + this.client + ", deathRecipient=" + this.deathRecipient + ", lifecycleMutation=" + this.lifecycleMutation + ", forwardingBinder=" + this.forwardingBinder + ")";
    }
}
