/*
 * Stand-in for the pieces of kotlin-reflect over Java reflection that its files here name: qualified
 * names and class ids, annotations and type wrappers of reflected elements, callers of members,
 * JVM signatures and descriptors, small sets, and the function kinds found by class-name prefix.
 */
package unnamed

import java.lang.reflect.Field
import java.lang.reflect.Member
import java.lang.reflect.Method
import java.lang.reflect.Type

/** A fully qualified name, such as kotlin.collections. */
data class QualifiedName(@JvmField val name: String) {
    fun child(child: t73) = QualifiedName(if (name.isEmpty()) child.m else "$name.${child.m}")

    fun childNamed(child: String) = child(t73.e(child))

    override fun toString() = name
}

/** A class id: its package and its name in the package (f gives "package/Outer.Inner"). */
data class u70(@JvmField val packageName: String, @JvmField val relativeName: String) {
    fun f() = if (packageName.isEmpty()) relativeName else packageName.replace('.', '/') + "/" + relativeName

    fun asFqName() = QualifiedName(if (packageName.isEmpty()) relativeName else "$packageName.$relativeName")

    override fun toString() = f()
}

object TypeConverter {
    /** The class id of a Java class, nested classes under their outer class's id. */
    @JvmStatic
    fun classIdOf(type: Class<*>): u70 {
        val outer = type.declaringClass ?: return u70(type.name.substringBeforeLast('.', ""), type.name.substringAfterLast('.'))
        return classIdOf(outer).let { u70(it.packageName, it.relativeName + "." + type.simpleName) }
    }
}

/** An annotation found on a reflected element. */
interface AnnotationEntry

class TypeAnnotation(@JvmField val annotation: Annotation) : AnnotationEntry

/** A reflected array type (a generic array or an array class). */
class ArrayTypeWrapper(private val reflectType: Type) : TypeKey() {
    override fun getType() = reflectType
    override fun getAnnotations(): Collection<Any?> = emptyList()
}

/** A reflected class or parameterized type. */
class ClassTypeWrapper(private val reflectType: Type) : TypeKey() {
    override fun getType() = reflectType
    override fun getAnnotations(): Collection<Any?> = emptyList()
}

/** A reflected primitive type. */
class PrimitiveTypeWrapper(private val reflectType: Class<*>) : TypeKey() {
    override fun getType() = reflectType
    override fun getAnnotations(): Collection<Any?> = emptyList()
}

/** What calls a reflected member: its parameter types, return type, and call. */
interface CallableMember {
    fun getParameterList(): List<Any?>
    fun getMember(): Member?
    fun isBoundCallable(): Boolean
    fun getReturnType(): Type

    @Throws(IllegalAccessException::class)
    fun call(args: Array<Any?>): Any?
}

/** A caller that sets a field; checkArguments checks the count and a value that must not be null. */
abstract class FieldCaller(field: Field, @JvmField val notNullable: Boolean, @JvmField val withReceiver: Boolean) : CallableMember {
    @JvmField val member: Member = field

    override fun getMember() = member
    override fun isBoundCallable() = false
    override fun getReturnType(): Type = Void.TYPE
    override fun getParameterList(): List<Any?> =
        (member as Field).let { if (withReceiver) listOf(it.declaringClass, it.genericType) else listOf(it.genericType) }

    fun checkArguments(args: Array<Any?>) {
        val expected = getParameterList().size
        require(args.size == expected) { "Callable expects $expected arguments, but ${args.size} were provided." }
        require(!notNullable || args.last() != null) { "null is not allowed as a value for this property." }
    }
}

/** A property's JVM signature as a string. */
abstract class PropertySignature {
    abstract fun asString(): String
}

/** A function's JVM signature as a string. */
abstract class FunctionSignature {
    abstract fun render(): String
}

/** A method's JVM name and descriptor. */
data class MethodSignature(@JvmField val name: String, @JvmField val desc: String)

/** Comparators told apart by kind: 4 orders methods by name. */
class ArraysEquality(@JvmField val kind: Byte) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?) = when (kind.toInt()) {
        4 -> (a as Method).name.compareTo((b as Method).name)
        else -> throw IllegalStateException("No comparator of kind $kind")
    }
}

/** The JVM descriptor of a method's return type (DESCRIPTOR); of gives a class's descriptor. */
class ReflectionParameterNames private constructor() : (Any?) -> String {
    override fun invoke(method: Any?) = of((method as Method).returnType)

    companion object {
        @JvmField val DESCRIPTOR = ReflectionParameterNames()

        @JvmStatic
        fun of(type: Class<*>): String = when {
            type.isArray -> "[" + of(type.componentType)
            !type.isPrimitive -> "L" + type.name.replace('.', '/') + ";"
            else -> when (type) {
                Void.TYPE -> "V"; Boolean::class.javaPrimitiveType -> "Z"; Char::class.javaPrimitiveType -> "C"
                Byte::class.javaPrimitiveType -> "B"; Short::class.javaPrimitiveType -> "S"; Int::class.javaPrimitiveType -> "I"
                Float::class.javaPrimitiveType -> "F"; Long::class.javaPrimitiveType -> "J"; else -> "D"
            }
        }
    }
}

/** A value parameter's descriptor: D0 tells whether it declares a default value. */
interface wr5 {
    fun D0(): Boolean
}

/** Kotlin's array helpers that AdaptiveSet calls. */
object Sets {
    @JvmStatic
    fun contains(element: Any?, array: Array<Any?>) = array.contains(element)

    @JvmStatic
    fun toCollection(array: Array<Any?>, target: MutableCollection<Any?>) = array.toCollection(target)
}

/** An iterator over one element (kind 1). */
class SingleIterator(private val element: Any?, @JvmField val kind: Byte) : Iterator<Any?> {
    private var done = false

    override fun hasNext() = !done

    override fun next(): Any? {
        if (done) throw NoSuchElementException()
        done = true
        return element
    }
}

/** A kind of function class: its package (key) and class-name prefix, followed by the arity. */
open class RouteEntry(@JvmField val key: QualifiedName, @JvmField val prefix: String)

/** A function kind found for a class name, with its arity. */
data class RouteMatch(@JvmField val entry: RouteEntry, @JvmField val arity: Int)

object RouteSpecB {
    @JvmField val route = RouteEntry(QualifiedName("kotlin"), "Function")
}

object RouteSpecE {
    @JvmField val route = RouteEntry(QualifiedName("kotlin.coroutines"), "SuspendFunction")
}

object RouteSpecC {
    @JvmField val route = RouteEntry(QualifiedName("kotlin.reflect"), "KFunction")
}

object RouteSpecD {
    @JvmField val route = RouteEntry(QualifiedName("kotlin.reflect"), "KSuspendFunction")
}

/** The visibilities and their ranks (a): private, internal and protected, public. */
object iu5 {
    @JvmField val a: Map<MemberVisibility, Int> = mapOf(
        object : MemberVisibility("private", false) {} to 0,
        object : MemberVisibility("internal", false) {} to 1,
        object : MemberVisibility("protected", true) {} to 1,
        object : MemberVisibility("public", true) {} to 2,
    )
}
