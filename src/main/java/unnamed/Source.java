/*
 * A closable input that moves data into a Buffer, taking a long limit and returning a long.
 */
package unnamed;

import okio.Buffer;

public interface Source extends AutoCloseable {
    long read(Buffer buffer, long j);
}
