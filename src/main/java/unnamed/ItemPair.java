/*
 * Mutable holder for two PairItem values, first and second, both null until set.
 */
package unnamed;

public final class ItemPair {
    public PairItem first;
    public PairItem second;
}
