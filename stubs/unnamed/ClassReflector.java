/* Stand-in for Kotlin's ReflectionFactory under another name the first commit reads it by (INSTANCE, classOf). */
package unnamed;

public final class ClassReflector extends ReflectionFactory {
}
