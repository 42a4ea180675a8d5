/*
 * A coroutine continuation that keeps the database, the last result and the state label between
 * suspensions.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

public final class ContinuationImpl4 extends ContinuationImpl2 {
    public SQLiteConnection database;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of `label`; the state number stays in the lower bits.
        label |= Integer.MIN_VALUE;
        return CallableUtils.execute(null, this);
    }

    public ContinuationImpl4(Continuation2 completion) {
        super(completion);
    }
}
