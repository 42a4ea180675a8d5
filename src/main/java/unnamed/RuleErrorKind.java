/* Why a change to the rules of a subscription was refused. */
package unnamed;

public enum RuleErrorKind implements MessageKind {
    RuleNameDuplicate("规则名称重复：%s"),
    RuleMissing("规则不存在或已删除"),
    RuleEditConflict("规则已被修改，请刷新后重试");

    private final String message;

    RuleErrorKind(String message) {
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
