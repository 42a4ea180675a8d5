/*
 * Stand-in for kotlin-reflect's descriptor and type model as its files here name it: Kotlin types
 * (KotlinType, with its unwrapped, simple, delegating and flexible forms, and kotlin-reflect's own
 * KType that FlexibleType is; RuleStateView is a type's constructor), a flexible type's enhancement
 * and its rendering, annotations and the classes they name, error types, modules' class lookup,
 * callables with their containers and flags, reflected properties, deserialization contexts,
 * built-ins package fragments, and the checks run on callables.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.Variance

/**
 * A Kotlin type (KotlinTypeRef, by its name): its constructor, its unwrapped form, a copy refined
 * for a module, its annotations, and the queries a type wrapping others (FlexibleType) answers
 * through its bounds; a type that wraps none answers them for itself.
 */
abstract class KotlinType(name: String) : KotlinTypeRef(name), Annotated, Enhancement, SimpleType {
    /** kotlin-reflect's own KType, whose Java form the supplier gives. */
    constructor(javaType: ValueProvider2?) : this("")

    abstract override fun getConstructor(): RuleStateView

    open fun unwrap(): ResolvedType = getDelegate().unwrap()

    open fun refine(refiner: Refiner): KotlinType = this

    override fun getAnnotations(): FilterSet = an4.n

    override fun asSimpleType(): SimpleKotlinType = unwrap().let { if (it is BoundedType) it.lowerBound else it as SimpleKotlinType }

    open fun getMemberScope(): MemberScope? = null

    override fun getArguments(): List<Any?> = emptyList()

    override fun isMarkedNullable() = false

    open fun isInner() = false

    open fun isDynamic() = false

    open fun isStubType() = false

    open fun refineNullable(nullable: Boolean): KotlinType = this

    open fun refineDefinitelyNotNull(isFromCast: Boolean): KotlinType = this

    override fun isError() = false

    open fun getTypeParameters(): List<Any?> = emptyList()

    open fun getDelegate(): KotlinType = this

    open fun getUpperBound(): KotlinType = this

    open fun getOuterType(): OuterType? = null

    override fun getExpandedType() = unwrap()

    override fun getTypeArguments() = TypeArguments.EMPTY
}

interface MemberScope

interface OuterType

/** A type in its final form. */
abstract class ResolvedType(name: String) : KotlinType(name) {
    override fun unwrap() = this

    abstract fun refineResolved(refiner: Refiner): ResolvedType

    abstract fun makeNullableAsSpecified(nullable: Boolean): ResolvedType

    abstract fun replaceAttributes(attributes: TypeAttributeSet): Enhancement
}

/** UnwrappedType as EnhancedForWarningsType names it: every unwrapped type is one. */
abstract class DataType(name: String) : ResolvedType(name)

/** A simple (not flexible) type: its nullable or not-null form, and its form with other attributes (refineType). */
abstract class SimpleKotlinType(name: String) : DataType(name) {
    abstract fun withNullability(nullable: Boolean): SimpleKotlinType

    abstract fun refineType(attributes: TypeAttributeSet): SimpleKotlinType
}

/** DelegatingSimpleType: a simple type answering through its delegate. */
abstract class KotlinTypeBase : SimpleKotlinType("") {
    abstract override fun getDelegate(): SimpleKotlinType

    override fun getConstructor() = getDelegate().getConstructor()

    override fun refineResolved(refiner: Refiner) = this

    override fun makeNullableAsSpecified(nullable: Boolean) = withNullability(nullable)
}

/** A flexible type, from its lower to its upper bound; its constructor is the lower bound's. */
abstract class BoundedType(@JvmField val lowerBound: SimpleKotlinType, @JvmField val upperBound: SimpleKotlinType) :
    DataType("(${lowerBound.name}..${upperBound.name})") {
    override fun getConstructor() = lowerBound.getConstructor()
}

/** FlexibleType as FlexibleTypeWithEnhancement (EnhancedForWarningsType) names it: it replaces its attributes (under a second name, replaceAttributesCopy), refines (refineType) and renders itself. */
abstract class BaseType(lowerBound: SimpleKotlinType, upperBound: SimpleKotlinType) : BoundedType(lowerBound, upperBound) {
    abstract fun replaceAttributesCopy(attributes: TypeAttributeSet): DataType

    abstract fun refineType(refiner: Refiner): DataType

    override fun refineResolved(refiner: Refiner) = refineType(refiner)

    abstract fun render(renderer: DescriptorRenderer, options: DescriptorRendererOptions): String
}

/** A type (KotlinType) as an enhancement, taken as a simple type (a flexible one's lower bound). */
interface Enhancement {
    fun asSimpleType(): SimpleKotlinType
}

/** TypeWithEnhancement: a type with the enhancement beside it. */
interface Enhanced {
    fun getEnhancement(): Enhancement
}

/** DescriptorRenderer: a type (renderEnhancement) or a member's descriptor rendered. */
interface DescriptorRenderer {
    fun renderEnhancement(type: Enhancement): String

    fun render(descriptor: Descriptor): String
}

/** DescriptorRendererOptions: its options' state, whose delegated property values (RendererOptions, read as RendererSettings.PROPERTIES name them) hold the options. */
class DescriptorRendererOptions(@JvmField val state: RendererState)

class RendererState(@JvmField val options: RendererOptions)

class RendererOptions(@JvmField var value: Any?)

/** The options' delegated properties (the value holders don't read them); 11 is enhancedTypes. */
object RendererSettings {
    @JvmField val PROPERTIES = arrayOfNulls<RendererProperty>(12)
}

interface RendererProperty : PropertyRef

/** A type that stands for a type parameter and takes a replacement's form. */
interface TypeNormalizer {
    fun normalize(replacement: KotlinType): KotlinType

    fun isDegenerate(): Boolean
}

/** What refines types for a module. */
interface Refiner

/** The attributes a type carries. */
open class TypeAttributeSet

object TypeEnhancements {
    /** inheritEnhancement: the type with the origin's enhancement, if it has one. */
    @JvmStatic
    fun inherit(type: ResolvedType, origin: KotlinType): ResolvedType = if (origin is Enhanced) TypeFactory.createFlexible(type, origin.getEnhancement()) else type
}

object TypeFactory {
    /** wrapEnhancement: the type with the enhancement beside it; only flexible types of BaseType's kind carry one here, others come back as they are. */
    @JvmStatic
    fun createFlexible(type: ResolvedType, enhancement: Enhancement): DataType = when (type) {
        is EnhancedForWarningsType -> createFlexible(type.delegate, enhancement)
        is BaseType -> EnhancedForWarningsType(type, enhancement)
        else -> type as DataType
    }
}

object TypeUtils {
    /** makeNullableIfNeeded: the type made nullable when asked, else as it is. */
    @JvmStatic
    fun withMarkedNullability(type: ExpandedType, nullable: Boolean): KotlinType =
        (type as KotlinType).let { if (nullable) it.asSimpleType().withNullability(true) else it }

    /** makeStarProjection: a star for the parameter. */
    @JvmStatic
    fun errorType(parameter: Symbol): TypeProjection = TypeProjectionImpl(null, Variance.OUT_VARIANCE, true)

    /** contains: whether the type, or a type among its arguments, is one the predicate holds for. */
    @JvmStatic
    fun containsMatch(type: ExpandedType, predicate: (KotlinType) -> Boolean, visited: Any?): Boolean = predicate(type as KotlinType) ||
        type.getArguments().any { it is TypeProjection && !it.isStarProjection() && containsMatch(it.getType()!!, predicate, visited) }

    /** isNullableType: whether the type may hold null (marked nullable, or a flexible one whose upper bound may). */
    @JvmStatic
    fun isFlexible(type: KotlinType): Boolean = type.isMarkedNullable() || type is BoundedType && isFlexible(type.upperBound)

    /** isTypeParameter: whether the type stands for a type parameter. */
    @JvmStatic
    fun isDynamic(type: KotlinType) = type.getConstructor().getSnapshot() is TypeParameterDescriptor
}

interface SourceElement

/** An annotation: its source, the qualified name of its class, its type and its arguments. */
interface AnnotationInfo {
    fun getSource(): SourceElement

    fun getQualifiedName(): QualifiedName?

    fun getType(): KotlinType

    fun getArguments(): Map<*, *>
}

/** A class's descriptor: its name, its type (M) and kind. */
interface DeclarationRef : StateSnapshot, DescriptorNode {
    fun getQualifiedName(): QualifiedName

    fun M(): SimpleKotlinType

    fun getKind(): w70
}

/** A class's kind. */
enum class w70 { CLASS, ENUM_CLASS }

/** Finds a class's descriptor by qualified name, as seen from a module. */
fun interface ClassLookup {
    fun resolve(name: QualifiedName, module: ModuleInfo): DeclarationRef?
}

/** A constant value of an annotation argument (ConstValue) whose type in a module a gives. */
abstract class kg0(value: Any?) : ConstValue(value) {
    abstract fun a(module: ModuleInfo): KotlinType
}

object TypeNames {
    @JvmField val collection = t73.e("Collection")
}

object DescriptorUtil {
    /** The class an annotation's type is built from, if it is one. */
    @JvmStatic
    fun annotationClassOf(annotation: AnnotationInfo) = annotation.getType().getConstructor().getSnapshot() as? DeclarationRef

    @JvmStatic
    fun qualifiedNameOf(declaration: DeclarationRef) = declaration.getQualifiedName()

    /** Read to have the class set up. */
    @JvmField val a = 0

    /** Whether the class is of that kind. */
    @JvmStatic
    fun l(declaration: DeclarationRef, kind: w70) = declaration.getKind() == kind
}

object ErrorTypes {
    /** The served kotlin-reflect's error type of a kind (Authenticator's intersection of error types). */
    @JvmStatic
    fun create(kind: ErrorKind, vararg args: String): KotlinTypeImpl =
        kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils.createErrorType(kind, *args)

    /** The class, and the constructor, of a type that failed to resolve. */
    class ErrorClass(@JvmField val message: String) : DeclarationRef, RuleStateView {
        override fun getQualifiedName() = QualifiedName("<Error class: $message>")
        override fun M(): SimpleKotlinType = ErrorType(this)
        override fun getKind() = w70.CLASS
        override fun getConfig(): ViewConfig? = null
        override fun getAppList(): Collection<Any?> = emptyList()
        override fun getRules(): List<Any?> = emptyList()
        override fun getSnapshot(): StateSnapshot = this
        override fun isEnabled() = false
        override fun typeConstructor() = object : TypeConstructorNode {
            override fun supertypes(): Collection<*> = emptyList<Any?>()
        }
    }

    /** A type that failed to resolve; it stays the same whatever is asked of it. */
    class ErrorType(private val errorClass: ErrorClass) : SimpleKotlinType(errorClass.message) {
        override fun getConstructor() = errorClass
        override fun refine(refiner: Refiner) = this
        override fun refineResolved(refiner: Refiner) = this
        override fun isError() = true
        override fun makeNullableAsSpecified(nullable: Boolean) = this
        override fun replaceAttributes(attributes: TypeAttributeSet) = this
        override fun withNullability(nullable: Boolean) = this
        override fun refineType(attributes: TypeAttributeSet) = this
    }

    @JvmStatic
    fun isError(declaration: Any?) = declaration is ErrorClass

    /** An error type of that kind, its message made from the arguments. */
    @JvmStatic
    fun c(kind: o21, vararg args: String): SimpleKotlinType = ErrorType(ErrorClass(kind.template.format(*args)))
}

/** What kind of error a type is. */
enum class o21(@JvmField val template: String) {
    ERROR_ENUM_TYPE("No enum class %s for the entry %s"),
    RECURSIVE_TYPE_ALIAS("Recursive type alias: %s"),
}

/** What carries annotations. */
interface Annotated {
    fun getAnnotations(): FilterSet
}

interface ReceiverParameter

/** The container of callables: its Java class (getContext). */
interface CallableOwner {
    fun getContext(): Class<*>
}

interface FunctionDescriptor : CallableDescriptor

/** A check on a function, with what it requires (description). */
abstract class BaseChecker(@JvmField val description: String, @JvmField val kind: Byte) {
    abstract fun check(functionDescriptor: FunctionDescriptor): Boolean
}

/** A callable's container, its default-arguments caller (fallback) and its bound receiver. */
interface MemberView {
    fun getOwner(): CallableOwner

    fun getFallback(): CallableMember?

    fun getBoundValue(): Any?
}

/** The context a callable is reflected in; INSTANCE is the default one. */
class RootContext private constructor() {
    companion object {
        @JvmField val INSTANCE = RootContext()
    }
}

/** A reflected callable, in its context. */
abstract class CallableBase(@JvmField val context: RootContext)

/** A property accessor's descriptor: whether it is external (active) or inline (closed). */
class NodeDescriptor(@JvmField val active: Boolean, @JvmField val closed: Boolean)

/** A reflected property: its container and bound receiver. */
class SourceProperty(@JvmField val owner: CallableOwner, @JvmField val boundValue: Any?)

interface ItemDescriptor

interface CompareContext

/** A member with a name; a Java field has no getter. */
interface NamedElement : ItemDescriptor {
    fun getName(): t73

    fun getGetter(): Any?
}

/** A condition on one member overriding another: compare gives 1 (overridable), 2 (incompatible) or 3 (unknown). */
interface ItemComparator {
    fun kind(): Int

    fun compare(oldElement: ItemDescriptor, newElement: ItemDescriptor, context: CompareContext): Int
}

/** Where deserialized declarations come from, as shown to a user. */
interface ContainerSource {
    fun getPresentableName(): String
}

/** What deserialization works with: the components, and a scope's name and type tables and version requirements. */
interface DeserializerComponents

interface NameTable

interface TypeTable

interface VersionRequirementTable

/** Reads a scope's types, its type parameters resolved within its parent's. */
class TypeResolver(
    @JvmField val context: DeserializerContext, @JvmField val parent: TypeResolver?, @JvmField val typeParameters: List<Any?>,
    @JvmField val debugName: String, @JvmField val containerPresentableName: String,
)

/** Reads a scope's members. */
class MemberResolver(@JvmField val context: DeserializerContext)

/** The variant of a reflected property. */
enum class PropertyVariant { DEFAULT }

/** A property's name, JVM getter signature and bound receiver. */
data class PropertyDescriptorData(@JvmField val name: String, @JvmField val signature: String, @JvmField val boundReceiver: Any?)

/** A reflected property: its container, name, JVM getter signature and bound receiver. */
abstract class ReflectedProperty(
    @JvmField val container: CallableOwner, @JvmField val name: String, @JvmField val signature: String,
    @JvmField val descriptor: Any?, @JvmField val boundReceiver: Any?, @JvmField val variant: PropertyVariant,
) : CallableBase(RootContext.INSTANCE) {
    constructor(container: CallableOwner, data: PropertyDescriptorData, variant: PropertyVariant) :
        this(container, data.name, data.signature, data, data.boundReceiver, variant)

    fun getDescriptorData() = PropertyDescriptorData(name, signature, boundReceiver)

    abstract fun withVariant(variant: PropertyVariant): CallableBase

    abstract fun getGetterImpl(): PropertyGetter
}

/** A property that can be read. */
interface ReadableProperty {
    fun invoke(): Any?

    fun get(): Any?

    fun getGetter(): GetterAccessor
}

interface PropertyGetter

interface GetterAccessor

/** A property's getter: call runs its JVM getter, found by signature, on the bound receiver. */
class PropertyGetterImpl(@JvmField val property: ReflectedProperty) : PropertyGetter, GetterAccessor {
    fun call(): Any? {
        val getter = property.container.getContext().declaredMethods.first { RangeUtil.signatureOf(it) == property.signature }
        getter.isAccessible = true
        return getter.invoke(if (java.lang.reflect.Modifier.isStatic(getter.modifiers)) null else property.boundReceiver)
    }
}

/** The initializers of a reflected property's lazies: its getter (0), the field holding its delegate (1). */
class PropertyLazyInit(@JvmField val property: ReflectedProperty, @JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = when (kind.toInt()) {
        0 -> PropertyGetterImpl(property)
        else -> property.container.getContext().declaredFields.firstOrNull { it.name == property.name + "\$delegate" }
    }
}

/** A memoized value's state while it is computed. */
enum class MemoState { COMPUTING }

/** Gives the package fragments of a package, and its subpackages. */
interface FragmentProvider {
    fun isEmpty(packageName: QualifiedName): Boolean

    fun collectFragments(packageName: QualifiedName, fragments: ArrayList<Any?>)

    fun subPackagesOf(packageName: QualifiedName, nameFilter: cg1): Collection<*>
}

interface ModuleRef

interface CacheRef

interface MetadataSource

/** A package's part of a module. */
interface FragmentDescriptor

/** A package fragment of the built-in classes, with its serialized data. */
class BuiltInsFragment(
    @JvmField val packageName: QualifiedName, @JvmField val storageManager: StorageManager, @JvmField val module: ModuleRef?,
    @JvmField val data: ByteArray,
) : FragmentDescriptor

/** One-argument lambdas told apart by kind: 2 loads a package's built-ins fragment. */
class IndexedFunction(@JvmField val source: Any?, @JvmField val kind: Byte) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? = when (kind.toInt()) {
        2 -> (source as PackageFragmentSource).loadDescriptor(argument as QualifiedName)
        else -> throw IllegalStateException("No function of kind $kind")
    }
}

object StandardPackages {
    /** The package the built-in classes are under. */
    @JvmField val builtInsRoot = "kotlin"
}

/** Where a package's built-ins data lies among the resources: kotlin/collections/collections.kotlin_builtins. */
object BuiltInsFormat {
    @JvmField val instance = this

    @JvmStatic
    fun filePathOf(packageName: QualifiedName) =
        packageName.name.replace('.', '/') + "/" + packageName.name.substringAfterLast('.').ifEmpty { "default-package" } + ".kotlin_builtins"
}

object ResourceStreams {
    @JvmStatic
    fun open(path: String): java.io.InputStream? = ResourceStreams::class.java.classLoader.getResourceAsStream(path)
}
