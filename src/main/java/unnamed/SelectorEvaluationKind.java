/*
 * How a selector is evaluated, written by its key (SelectorEvaluationKindSerializer). No file gives
 * its kinds, so it has none: every key read is unknown.
 */
package unnamed;

import java.util.List;

public enum SelectorEvaluationKind {
    ;

    public static final List<SelectorEvaluationKind> entries = List.of(values());
    public final String key;

    SelectorEvaluationKind(String key) {
        this.key = key;
    }
}
