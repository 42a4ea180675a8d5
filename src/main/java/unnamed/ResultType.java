/* FeedbackResult under the name UploadResult and FailedResult give it: an automatic upload's outcome. */
package unnamed;

public interface ResultType extends FeedbackResult {
}
