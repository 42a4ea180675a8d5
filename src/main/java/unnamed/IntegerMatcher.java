/*
 * Holds an optional integer minimum and maximum plus include and exclude lists, with value
 * equality and a generated serializer. One constructor builds it directly. The other is used
 * during deserialization and first checks a bit mask that records which fields were read.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

@Serializable
public final class IntegerMatcher {

    public static final IntegerMatcherCompanion Companion = new IntegerMatcherCompanion();

    public static final Lazy[] serializers;

    public final Integer minimum;
    public final Integer maximum;
    public final List<Integer> include;
    public final List<Integer> exclude;

    public IntegerMatcher(Integer minimum, Integer maximum, List<Integer> include, List<Integer> exclude) {
        this.minimum = minimum;
        this.maximum = maximum;
        this.include = include;
        this.exclude = exclude;
    }

    public IntegerMatcher(int _t, Integer minimum, Integer maximum, List<Integer> include, List<Integer> exclude) {
        // All four fields must have been read.
        if (15 != (_t & 0xf)) {
            SerializationErrors.throwMissingField(_t, 15, IntegerMatcherSerializer.INSTANCE.descriptor());
            throw null;
        }
        this.minimum = minimum;
        this.maximum = maximum;
        this.include = include;
        this.exclude = exclude;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntegerMatcher)) {
            return false;
        }
        IntegerMatcher matcher = (IntegerMatcher) obj;
        return ObjectsEquality.equal(this.minimum, matcher.minimum) && ObjectsEquality.equal(this.maximum, matcher.maximum) && ObjectsEquality.equal(this.include, matcher.include) && ObjectsEquality.equal(this.exclude, matcher.exclude);
    }

    public int hashCode() {
        // A null field counts as 0, and each field is folded in with a factor of 31 in declaration
        // order. This covers the same four fields that equals compares.
        return (31 * ((31 * ((31 * (this.minimum == null ? 0 : this.minimum.hashCode())) + (this.maximum == null ? 0 : this.maximum.hashCode()))) + (this.include == null ? 0 : this.include.hashCode()))) + (this.exclude != null ? this.exclude.hashCode() : 0);
    }

    public String toString() {
        return "IntegerMatcher(minimum=" + this.minimum + ", maximum=" + this.maximum + ", include=" + this.include + ", exclude=" + this.exclude + ")";
    }

    static {
        LazyThreadSafetyMode publication = LazyThreadSafetyMode.PUBLICATION;
        // Entries line up with the fields by position. The two Integer fields take null, while
        // include and exclude each get an encoder created in PUBLICATION mode.
        serializers = new Lazy[]{null, null, LazyKt.lazy(publication, new SerializerInitializer((byte) 22)), LazyKt.lazy(publication, new SerializerInitializer((byte) 23))};
    }
}
