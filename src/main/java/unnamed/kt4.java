/*
 * Wraps a descriptor and reports it as nullable: g() always returns true, the name gets a trailing
 * "?", and all element queries forward to the delegate. Names and the set from e() are computed
 * once at construction.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class kt4 implements jt4, d20 {
    public final Set c;
    public final jt4 a;
    public final String b;

    public kt4(jt4 delegate) {
        delegate.getClass();
        this.a = delegate;
        this.b = delegate.b() + "?";
        // The set yv.j derives from the delegate is stored here and returned unchanged by every
        // e() call.
        this.c = yv.j(delegate);
    }

    @Override
    public final int a(String str) {
        str.getClass();
        return this.a.a(str);
    }

    @Override
    public final String b() {
        return this.b;
    }

    @Override
    public final int c() {
        return this.a.c();
    }

    @Override
    public final String d(int i) {
        return this.a.d(i);
    }

    @Override
    public final Set e() {
        return this.c;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof kt4)) {
            return false;
        }
        jt4 otherDelegate = ((kt4) obj).a;
        // Equality depends only on the delegate, so two wrappers of equal delegates are equal.
        if (!zy1.c(this.a, otherDelegate)) {
            return false;
        }
        return true;
    }

    @Override
    public final pt4 f() {
        return this.a.f();
    }

    @Override
    public final boolean g() {
        return true;
    }

    @Override
    public final List getAnnotations() {
        return this.a.getAnnotations();
    }

    @Override
    public final List h(int i) {
        return this.a.h(i);
    }

    @Override
    public final int hashCode() {
        // Multiplying by 31 keeps the wrapper's hash distinct from its delegate's unless that hash
        // is 0.
        return this.a.hashCode() * 31;
    }

    @Override
    public final boolean i() {
        return this.a.i();
    }

    @Override
    public final jt4 j(int i) {
        return this.a.j(i);
    }

    @Override
    public final boolean k(int i) {
        return this.a.k(i);
    }

    @Override
    public final String toString() {
        return this.a + "?";
    }
}
