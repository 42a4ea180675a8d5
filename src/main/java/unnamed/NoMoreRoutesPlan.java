/*
 * A connection plan that already holds its connection. isFinished is always true and route returns
 * that connection; connecting, retrying and cancelling always throw IllegalStateException.
 */
package unnamed;

import okhttp3.internal.connection.RealConnection;

public final class NoMoreRoutesPlan implements ConnectionPlan {

    public final RealConnection plan;

    public NoMoreRoutesPlan(RealConnection route) {
        // Calling getClass on the argument throws NullPointerException for a null route.
        route.getClass();
        this.plan = route;
    }

    @Override
    public final ConnectionPlan retry() {
        throw new IllegalStateException("unexpected retry");
    }

    @Override
    public final ConnectOutcome connect() {
        throw new IllegalStateException("already connected");
    }

    @Override
    public final void cancel() {
        throw new IllegalStateException("unexpected cancel");
    }

    @Override
    public final RealConnection route() {
        return plan;
    }

    @Override
    public final boolean isFinished() {
        return true;
    }

    @Override
    public final ConnectOutcome connectAgain() {
        throw new IllegalStateException("already connected");
    }
}
