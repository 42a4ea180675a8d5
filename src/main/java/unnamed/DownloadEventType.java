/* What a download event tells: Finish is sent when a download's task ends. */
package unnamed;

public enum DownloadEventType {
    Finish
}
