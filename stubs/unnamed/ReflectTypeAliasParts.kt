/*
 * Stand-in for the pieces of kotlin-reflect's type-alias expansion (TypeAliasExpander) that
 * ProfileInstallLogger names: a type as the expansion reads it (ExpandedType, SimpleType, which
 * KotlinType is), type projections, type attributes by their registered index with annotations as
 * one of them, an alias, its parameters and the expansion it is in, and the type helpers the
 * expansion runs. Types here carry no arguments or abbreviations.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.Variance
import java.util.concurrent.ConcurrentHashMap

/** A type as the expansion reads it. */
interface ExpandedType {
    fun getAnnotations(): FilterSet

    fun getTypeArguments(): TypeArguments

    fun getConstructor(): RuleStateView

    fun getArguments(): List<Any?>

    fun isMarkedNullable(): Boolean

    fun isError(): Boolean
}

/** A projection's type: its unwrapped form (getExpandedType). */
interface SimpleType : ExpandedType {
    fun getExpandedType(): SimpleType
}

/** TypeProjection: a type with its variance, or a star. */
interface TypeProjection {
    fun isStarProjection(): Boolean

    fun getType(): SimpleType?

    fun getVariance(): Variance
}

class TypeProjectionImpl @JvmOverloads constructor(
    private val type: ExpandedType?, private val variance: Variance, private val star: Boolean = false,
) : TypeProjection {
    override fun isStarProjection() = star

    override fun getType() = type as SimpleType?

    override fun getVariance() = variance
}

/** TypeAttributes: a type's attributes by their kind's registered index (entries); pageSpec registers the kinds. */
class TypeArguments(@JvmField val entries: Map<Int, IndexedTypeArgument>) : TypeAttributeSet() {
    fun isEmpty() = entries.isEmpty()

    companion object {
        @JvmField val pageSpec = TypeRegistry()

        @JvmField val EMPTY = TypeArguments(emptyMap())
    }
}

/** The registry of attribute kinds (map: kind to index); fromList makes attributes of a list. */
class TypeRegistry {
    @JvmField val map = ConcurrentHashMap<Class<*>, Int>()

    companion object {
        @JvmStatic
        fun fromList(attributes: List<*>) = TypeArguments(attributes.associate {
            val registry = TypeArguments.pageSpec.map
            synchronized(registry) { registry.getOrPut(it!!.javaClass) { registry.size } } to it as IndexedTypeArgument
        })
    }
}

/** AnnotationsTypeAttribute: a type's annotations as an attribute. */
class IndexedTypeArgument(@JvmField val filterSet: FilterSet)

/** CompositeAnnotations: the annotations of several sets together. */
class UnionFilterSet(private val sets: Array<FilterSet>) : FilterSet {
    override fun iterator(): MutableIterator<Any?> = sets.flatMap { it }.toMutableList().iterator()

    override fun isEmpty() = sets.all { it.isEmpty() }

    override fun get(key: QualifiedName) = sets.firstNotNullOfOrNull { it.get(key) }

    override fun contains(key: QualifiedName) = sets.any { it.contains(key) }
}

object AnnotationUtil {
    /** The annotations among the attributes. */
    @JvmStatic
    fun attributesOf(attributes: TypeArguments): FilterSet =
        attributes.entries.values.firstOrNull()?.filterSet ?: an4.n
}

/** TypeAliasDescriptor: its type parameters, its name, and the type it stands for. */
abstract class TypeAliasDescriptor(@JvmField val typeParameters: TypeParameterList) : StateSnapshot {
    abstract fun getName(): t73

    abstract fun getUnderlyingType(): ExpandedType
}

class TypeParameterList(private val items: List<Symbol>) {
    fun getItems() = items
}

/** A type parameter's descriptor: its name and declared variance. */
interface Symbol : TypeParameterDescriptor {
    fun getName(): t73

    fun getDeclaredVariance(): Variance?
}

/** TypeAliasExpansion: an alias being expanded with its arguments and their substitutions for its parameters, within its parent's. */
class ParserContext(
    private val parent: ParserContext?, @JvmField val declaration: TypeAliasDescriptor, @JvmField val arguments: List<*>,
    @JvmField val substitutions: Map<*, *>, @JvmField val kind: Byte,
) {
    fun isRecursive(descriptor: TypeAliasDescriptor): Boolean = declaration == descriptor || parent?.isRecursive(descriptor) == true
}

object TypeChecks {
    @JvmStatic
    fun isError(type: ExpandedType) = type.isError()
}

object TypeIntersector {
    /** withAbbreviation: the expanded type with the alias's own type beside it; abbreviations aren't kept here. */
    @JvmStatic
    fun intersect(expanded: ExpandedType, abbreviation: ExpandedType?) = expanded

    /** createAbbreviation: the alias's own type; none here. */
    @JvmStatic
    fun buildSubstitution(attributes: TypeArguments, useSite: TypeArguments, parameters: TypeParameterList, arguments: List<*>, nullable: Boolean): ExpandedType? = null
}

/** What an expansion checks types for: an alias or a type parameter to expand (ERROR_CHECK). */
object TypePredicates {
    @JvmField val ERROR_CHECK: (KotlinType) -> Boolean = { it.getConstructor().getSnapshot().let { d -> d is TypeAliasDescriptor || d is TypeParameterDescriptor } }
}

/** A type parameter left in an alias's body (DYNAMIC). */
object TypeCheckConstants {
    @JvmField val DYNAMIC: (KotlinType) -> Boolean = { it.getConstructor().getSnapshot() is TypeParameterDescriptor }
}

/** kotlin-reflect expands with the report strategy that reports nothing. */
object TypeAliasValidator {
    @JvmStatic
    fun validate(type: ExpandedType) {
    }
}
