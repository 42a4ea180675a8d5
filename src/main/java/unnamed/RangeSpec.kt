/*
 * A gesture position as expressions over a node's bounds: start gives the x and end the y, each an
 * arithmetic expression (ExpressionParser) of left, top, right, bottom, width and height; error
 * tells why a position can't be used. ComposeHelpers.resolveRange resolves it.
 */
package unnamed

class RangeSpec(@JvmField val start: String?, @JvmField val end: String?, @JvmField val error: RangeError?) {
    companion object {
        /** The value of the expression over the bounds (the bounds alone give its variables). */
        @JvmStatic
        fun resolve(spec: RangeSpec, bounds: IntRect, time: Long, flag: Boolean, text: String, expression: String): Float {
            val parser = ExpressionParser()
            parser.requiredVariables = LinkedHashSet<String>()
            parser.referencedFunctions = LinkedHashSet<String>()
            val tokens = TokenIterator(expression)
            parser.tokens = tokens
            parser.token = tokens.next()
            val tree = parser.parseExpr()
            parser.consume(TokenType.EOF)
            val variables = mapOf(
                "left" to bounds.left, "top" to bounds.top, "right" to bounds.right, "bottom" to bounds.bottom,
                "width" to bounds.right - bounds.left, "height" to bounds.bottom - bounds.top,
            )
            return tree.evaluate(variables, emptyMap<String, Any>()).toFloat()
        }
    }
}

/** Why a gesture position can't be used; toMessage names the position's text. */
class RangeError(@JvmField val reason: String) {
    fun toMessage(text: String): String = "$reason: $text"
}
