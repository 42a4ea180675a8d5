/* Takes the lines of a stream read with a tag (the stream's name). */
package unnamed;

public interface LineSink {
    void accept(String tag, String line);
}
