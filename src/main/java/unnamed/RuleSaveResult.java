/* The outcome of saving a custom rule: OkResult with the rule's name, or RuleError with why it failed. */
package unnamed;

public interface RuleSaveResult {
}
