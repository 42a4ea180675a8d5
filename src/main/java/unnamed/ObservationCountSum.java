/* The sum of counts a miss window merges reasons with (CountMergeLambda kind 0). */
package unnamed;

public final class ObservationCountSum extends CountMergeLambda {
    public static final ObservationCountSum INSTANCE = new ObservationCountSum();

    private ObservationCountSum() {
        super((byte) 0);
    }
}
