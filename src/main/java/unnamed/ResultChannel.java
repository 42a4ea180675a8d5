/* Where a call's JSON reply goes, under the id of the call it answers (the web UI bridge). */
package unnamed;

public interface ResultChannel {
    void send(String requestId, String json);
}
