/*
 * Lists three violation-handling modes in the order IGNORE, WARN, STRICT, with no per-constant
 * data kept.
 */
package unnamed;

public enum ViolationMode {
    IGNORE("ignore"),
    WARN("warn"),
    STRICT("strict");

    // 标识字符串不被保存
    private ViolationMode(String identifier) {
    }

    // 检查是否为警告模式
    public final boolean isWarn() {
        return this == WARN;
    }
}
