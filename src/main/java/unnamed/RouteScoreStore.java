/* The remembered scores of the download routes as a store: a reads them (by route key), b replaces them. It keeps them in QoState.routeScores. */
package unnamed;

import java.util.Map;

public final class RouteScoreStore {
    public Map a() {
        return QoState.routeScores.getValue();
    }

    public void b(Map scores) {
        QoState.routeScores.setValue(scores);
    }
}
