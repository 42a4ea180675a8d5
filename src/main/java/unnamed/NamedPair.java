/*
 * Holds two method signatures and uses the first one's name as its label, so the second never
 * affects the label.
 */
package unnamed;

public final class NamedPair extends PropertySignature {

    public final MethodSignature first;
    public final MethodSignature second;

    public NamedPair(MethodSignature first, MethodSignature second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public String asString() {
        return this.first.name;
    }
}
