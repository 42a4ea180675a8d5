/* The app's connection to the Privileged Server; close ends it. */
package unnamed;

public interface ServerConnection {
    void close();
}
