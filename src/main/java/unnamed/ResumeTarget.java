/*
 * The continuation a ServiceBridge's suspending call resumes.
 */
package unnamed;

public interface ResumeTarget extends Continuation {
}
