/* Stand-in for an output that only counts the bytes written to it. */
package unnamed;

public final class ByteCounter extends java.io.OutputStream {
    public long count;

    @Override
    public void write(int b) {
        count++;
    }

    @Override
    public void write(byte[] b, int off, int len) {
        count += len;
    }
}
