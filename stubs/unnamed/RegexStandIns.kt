/*
 * Stand-ins for kotlin.text's Regex under the names the first commit gives it: a compiled pattern
 * (its java.util.regex.Pattern is reachable), findAll, a match and its group values, and the
 * iterator over the matches.
 */
package unnamed

import java.util.regex.Pattern

class CompiledRegex(regex: String) {
    @JvmField
    val pattern: Pattern = Pattern.compile(regex)

    companion object {
        /** Every match of regex in input, in order. */
        @JvmStatic
        fun findAll(regex: CompiledRegex, input: CharSequence): Sequence<RegexMatch> =
            Regex(regex.pattern.pattern()).findAll(input).map { RegexMatch(it) }
    }
}

class RegexMatch(private val match: MatchResult) {
    fun groupValues(): MatchGroupValues = MatchGroupValues(match.groupValues)
}

/** The texts of a match's groups (0 is the whole match; an unmatched group is ""). */
class MatchGroupValues(values: List<String>) : List<String> by values

/** The iterator of a sequence (kind: the first commit's closure kind). */
class KindedIterator(sequence: Sequence<*>, val kind: Int) : Iterator<Any?> by sequence.iterator()
