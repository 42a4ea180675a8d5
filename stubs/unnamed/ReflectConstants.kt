/*
 * Stand-ins for the pieces of kotlin-reflect's descriptors that the first commit's PrivilegeHelper
 * reaches: constant values of annotation arguments (ConstValue and its kinds, arrays typed by the
 * module's built-in array types), the module and its built-ins, type references, the flexible-type
 * deserializer, the capability naming the package-view factory, and the supertype walk of a class
 * descriptor (its neighbors, for a graph search). Each does only what its callers ask.
 */
package unnamed

/** ProtoBuf.Type: a type as a class's metadata writes it. */
open class TypeProto

/** KotlinType: a type, by its name, and the classifier (a class descriptor) it stands for. */
open class KotlinTypeRef(val name: String, private val classifier: Any? = null) {
    fun classifier(): Any? = classifier

    override fun toString(): String = name
}

/** SimpleType: a type that is not flexible. */
open class SimpleTypeRef(name: String, classifier: Any? = null) : KotlinTypeRef(name, classifier),
    kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker

/** FlexibleTypeDeserializer: makes the flexible type a class's metadata names. */
interface FlexibleTypeFactory {
    fun create(functionName: TypeProto, name: String, kClass: SimpleTypeRef, kClass2: SimpleTypeRef): KotlinTypeRef
}

/** DFS.Neighbors: the nodes next to a node, for a graph search. */
interface NeighborProvider {
    fun getNeighbors(node: Any?): Iterable<*>
}

/** TypeConstructor: its supertypes. */
interface TypeConstructorNode {
    fun supertypes(): Collection<*>
}

/** ClassifierDescriptor: its type constructor. */
interface ClassifierNode {
    fun typeConstructor(): TypeConstructorNode
}

/** ClassDescriptor: a classifier that is a class. */
interface DescriptorNode : ClassifierNode

/** The sequence helpers (SequencesKt) reached through this name. */
object SequenceUtils {
    @JvmStatic
    fun mapNotNull(sequence: Sequence<*>, transform: (Any?) -> Any?): Sequence<Any> = sequence.mapNotNull(transform)

    @JvmStatic
    fun asSequence(iterator: Iterator<*>): Sequence<Any?> = iterator.asSequence()

    @JvmStatic
    fun toList(sequence: Sequence<*>): List<Any?> = sequence.toList()
}

/** asSequence() of an iterable (kind: the first commit's closure kind). */
class KindedSequence(private val iterable: Iterable<*>, val kind: Int) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> = iterable.iterator()
}

/** asIterable() of a sequence (kind: the first commit's closure kind). */
class KindedIterable(private val sequence: Sequence<*>, val kind: Int) : Iterable<Any?> {
    override fun iterator(): Iterator<Any?> = sequence.iterator()
}

/** Mappers of the supertype walk. */
object KindedMappers {
    /** A supertype to its class descriptor, or null when it stands for no class. */
    @JvmField
    val toClassifier: (Any?) -> Any? = { (it as KotlinTypeRef).classifier() as? DescriptorNode }
}

/** ModuleCapability: a named capability of a module (kind: the first commit's closure kind). */
class NamedCapability(val name: String, val kind: Int) {
    override fun toString(): String = name
}

/** The primitive types, with the name of their array type. */
enum class PrimitiveKind(val typeName: String) {
    BOOLEAN("Boolean"),
    CHAR("Char"),
    BYTE("Byte"),
    SHORT("Short"),
    INT("Int"),
    FLOAT("Float"),
    LONG("Long"),
    DOUBLE("Double"),
    ;

    val arrayTypeName: String get() = typeName + "Array"
}

/** KotlinBuiltIns: the built-in types of a module. */
class BuiltIns {
    /** The String type (getStringType), as StringLiteralExpression asks for it. */
    fun getDescriptor(): KotlinTypeRef = SimpleTypeRef("String")

    fun primitiveArrayType(kind: PrimitiveKind): KotlinTypeRef = SimpleTypeRef(kind.arrayTypeName)

    /** anyType. */
    fun e(): KotlinTypeRef = SimpleTypeRef("Any")
}

/** ModuleDescriptor: a module, with its built-ins and the lookup of its classes (getResolver). */
class ModuleInfo(val builtIns: BuiltIns = BuiltIns(), private val resolver: ClassLookup = ClassLookup { _, _ -> null }) {
    fun getResolver() = resolver

    /** Its built-ins, as StringLiteralExpression asks for them. */
    fun getRoot() = builtIns
}

/** ConstantValue: a constant of an annotation argument. */
open class ConstValue(@JvmField val value: Any?) {
    override fun equals(other: Any?): Boolean = other is ConstValue && other.javaClass == javaClass && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = value.toString()
}

class ByteConst(value: Byte) : ConstValue(value)
class ShortConst(value: Short) : ConstValue(value)
class IntConst(value: Int) : ConstValue(value)
class LongConst(value: Long) : ConstValue(value)
class CharConst(value: Char) : ConstValue(value)

/** A Float, Double or Boolean constant. */
class ScalarConst(value: Any) : ConstValue(value)

class NullConst(value: Nothing?) : ConstValue(value)

/** ArrayValue: constants whose type a module gives (typeOf). */
open class ArrayConst(values: List<*>, val typeOf: (ModuleInfo) -> KotlinTypeRef) : ConstValue(values) {
    fun type(module: ModuleInfo): KotlinTypeRef = typeOf(module)
}

/** TypedArrayValue: constants with their array type already known. */
class TypedArrayConst(values: List<*>, val type: KotlinTypeRef) : ArrayConst(values, { type })

/** The type of a primitive array constant in a module: its built-in array type (kind 12 of the first commit's closures). */
class KindedFunction(val primitive: PrimitiveKind, val kind: Int) : (ModuleInfo) -> KotlinTypeRef {
    override fun invoke(module: ModuleInfo): KotlinTypeRef = module.builtIns.primitiveArrayType(primitive)
}
