/*
 * Stand-in for kotlin-reflect's descriptor and type model as its files here name it: Kotlin types
 * (KotlinType, with its unwrapped, simple and flexible forms; RuleStateView is a type's
 * constructor), annotations and the classes they name, error types, modules' class lookup,
 * callables with their containers and flags, reflected properties, deserialization contexts,
 * built-ins package fragments, and the checks run on callables.
 */
package unnamed

/** A Kotlin type (KotlinTypeRef, by its name): its constructor, its unwrapped form, and a copy refined for a module. */
abstract class KotlinType(name: String) : KotlinTypeRef(name) {
    abstract fun getConstructor(): RuleStateView

    abstract fun unwrap(): ResolvedType

    abstract fun refine(refiner: Refiner): KotlinType
}

/** A type in its final form. */
abstract class ResolvedType(name: String) : KotlinType(name) {
    override fun unwrap() = this

    abstract fun refineResolved(refiner: Refiner): ResolvedType

    abstract fun makeNullableAsSpecified(nullable: Boolean): ResolvedType

    abstract fun replaceAttributes(attributes: TypeAttributeSet): ResolvedType
}

/** A simple (not flexible) type. */
abstract class PlainType(name: String) : ResolvedType(name) {
    abstract fun withNullability(nullable: Boolean): PlainType

    abstract fun withAttributes(attributes: TypeAttributeSet): PlainType
}

/** A flexible type, from its lower to its upper bound; its constructor is the lower bound's. */
abstract class BoundedType(@JvmField val lowerBound: PlainType, @JvmField val upperBound: PlainType) :
    ResolvedType("(${lowerBound.name}..${upperBound.name})") {
    override fun getConstructor() = lowerBound.getConstructor()
}

/** A type that stands for a type parameter and takes a replacement's form. */
interface TypeNormalizer {
    fun normalize(replacement: KotlinType): ResolvedType

    fun isDegenerate(): Boolean
}

/** What refines types for a module. */
interface Refiner

/** The attributes a type carries. */
class TypeAttributeSet

object TypeEnhancements {
    /** The type with the origin's enhancement; no type in this model carries one, so it comes back as it is. */
    @JvmStatic
    fun inherit(type: ResolvedType, origin: ResolvedType) = type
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

    fun M(): PlainType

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
    /** The class, and the constructor, of a type that failed to resolve. */
    class ErrorClass(@JvmField val message: String) : DeclarationRef, RuleStateView {
        override fun getQualifiedName() = QualifiedName("<Error class: $message>")
        override fun M(): PlainType = ErrorType(this)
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
    class ErrorType(private val errorClass: ErrorClass) : PlainType(errorClass.message) {
        override fun getConstructor() = errorClass
        override fun refine(refiner: Refiner) = this
        override fun refineResolved(refiner: Refiner) = this
        override fun makeNullableAsSpecified(nullable: Boolean) = this
        override fun replaceAttributes(attributes: TypeAttributeSet) = this
        override fun withNullability(nullable: Boolean) = this
        override fun withAttributes(attributes: TypeAttributeSet) = this
    }

    @JvmStatic
    fun isError(declaration: Any?) = declaration is ErrorClass

    /** An error type of that kind, its message made from the arguments. */
    @JvmStatic
    fun c(kind: o21, vararg args: String): PlainType = ErrorType(ErrorClass(kind.template.format(*args)))
}

/** What kind of error a type is. */
enum class o21(@JvmField val template: String) {
    ERROR_ENUM_TYPE("No enum class %s for the entry %s"),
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
