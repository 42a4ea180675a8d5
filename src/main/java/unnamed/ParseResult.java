/* The outcome of reading or changing a subscription: a ParseSuccess or a ParseFailure. */
package unnamed;

public interface ParseResult {
}
