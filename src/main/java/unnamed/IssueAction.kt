/* What the automatic upload does with the issue channel: update the recorded issue, create one, or give up with an error. */
package unnamed

sealed interface IssueAction

data class IssueActionUpdate(val issueNumber: Int) : IssueAction

data object IssueActionCreate : IssueAction

data class IssueActionFailed(val error: String) : IssueAction
