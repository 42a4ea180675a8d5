/* A shown track window that TrackService can take down. */
package unnamed;

public interface TrackHandle {
    void dismiss();
}
