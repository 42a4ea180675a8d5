/* The sum of counts the summed miss stats merge reasons with (CountMergeLambda kind 1). */
package unnamed;

public final class StatsCountSum extends CountMergeLambda {
    public static final StatsCountSum INSTANCE = new StatsCountSum();

    private StatsCountSum() {
        super((byte) 1);
    }
}
