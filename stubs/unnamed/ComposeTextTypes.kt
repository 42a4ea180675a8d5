/*
 * Stand-ins for the pieces of Compose's text and material runtime that ActionWrapper's kinds 3
 * and 4 call: Text (de5.b), a surface (qg5.a), the theme locals and values they read, a style with
 * a brush and a shadow, and a composable lambda. Compose's renderer is not rebuilt: these keep
 * what they are given and draw nothing.
 */
package unnamed

/** A Modifier (sg5). */
interface sg5 : UiModifier

/** The font family a text style starts from (o33.a is the default). */
object o33 {
    @JvmField val a: Any = "default"
}

/** The theme's typography; l is the body style. */
class fa0(@JvmField val l: Any?)

/** The theme's colour scheme; a is the primary colour. */
class ov4(@JvmField val a: Long)

/** The composition local of the theme's typography. */
object TypographyKey {
    @JvmField val LOCAL: Any = "LocalTypography"
}

/** The composition local of the theme's colour scheme. */
object ColorSchemeKey {
    @JvmField val LOCAL: Any = "LocalColorScheme"
}

/** A text style: a font family over a base style, drawn with a colour, and its shadow. */
class TextStyle(@JvmField val family: Any?, @JvmField val base: Any?, @JvmField val color: Long) {
    @JvmField var shadowBlur = 0f
    @JvmField var shadowOffset = 0f
}

object Brushes {
    @JvmStatic
    fun brushOf(family: Any?, base: Any?, color: Long): TextStyle = TextStyle(family, base, color)
}

/** Text: the lines it was asked to show, for lack of a renderer. */
object de5 {
    @JvmField val shown = mutableListOf<String>()

    @JvmStatic
    fun b(text: String, style: Any?, color: Long, fontSize: Long, letterSpacing: Long, lineHeight: Long,
          overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onLayout: Any?, composer: sh1,
          changed: Int, changed1: Int, mask: Int) {
        shown.add(text)
    }
}

/** A surface holding composable content. */
object qg5 {
    @JvmStatic
    fun a(modifier: sg5, shape: Any?, elevation: Float, border: Any?, color: Long, contentColor: Long,
          content: ComposableLambda, composer: sh1, changed: Int) {
        content.invoke(composer, 0)
    }
}

/** Composable content that shows a string (kind tells which). */
class TextContent(@JvmField val text: String, @JvmField val kind: Byte)

/** A composable lambda: its block, run with the composer. */
class ComposableLambda(@JvmField val key: Int, @JvmField val block: Any?) {
    fun invoke(composer: sh1, changed: Int) {
        val content = block
        if (content is TextContent) {
            de5.b(content.text, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, changed, 0, 0)
        }
    }
}

object ComposableLambdas {
    @JvmStatic
    fun composableLambda(key: Int, block: Any?, composer: sh1): ComposableLambda = ComposableLambda(key, block)
}
