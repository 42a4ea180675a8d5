/*
 * Value key built from five public final fields. Equality needs the exact CacheKey class, equal
 * selector, budget and window, and the very same mode and policy instances.
 */
package unnamed;

public final class CacheKey {
    public final LanguageQualifier selector;
    public final Budget budget;
    public final TimeWindow window;
    public final CacheMode mode;
    public final CachePolicy policy;

    public CacheKey(LanguageQualifier selector, Budget budget, TimeWindow window, CacheMode mode, CachePolicy policy) {
        this.selector = selector;
        this.budget = budget;
        this.window = window;
        this.mode = mode;
        this.policy = policy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other != null) {
                Class<?> otherClass = other.getClass();
                if (CacheKey.class == otherClass && selector.equals(((CacheKey) other).selector) && budget.equals(((CacheKey) other).budget) && window.equals(((CacheKey) other).window) && mode == ((CacheKey) other).mode && this.policy == ((CacheKey) other).policy) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes only selector.language, budget.limit and window.size through Language.mix, then
        // folds in mode and policy as (mode hash + result) * 31 + policy hash. A null field throws
        // NullPointerException here.
        int result = Language.mix(Language.mix( this.selector.language.hashCode() * 31, 31, this.budget.limit), 31, this.window.size);
        int combined = (this.mode.hashCode() + result) * 31;
        return this.policy.hashCode() + combined;
    }
}
