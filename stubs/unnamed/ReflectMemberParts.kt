/*
 * Stand-in for the pieces of kotlin-reflect that its property, annotation and built-ins files here
 * name: annotation lists (Annotations, AnnotationsImpl), the built-in @Deprecated annotation, the
 * built-ins customizer, reflected properties with their getters and setters, a property accessor's
 * metadata flags, function descriptors and receivers' types. Only the members those files call.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags

/** AnnotationsImpl: annotations kept in a list, found by their class's qualified name. */
class ui(private val annotations: List<*>, @JvmField val kind: Byte) : FilterSet {
    override fun iterator(): MutableIterator<Any?> = java.util.Collections.unmodifiableList(annotations).iterator()

    override fun isEmpty() = annotations.isEmpty()

    override fun get(key: QualifiedName) = annotations.firstOrNull { (it as AnnotationInfo).getQualifiedName() == key } as AnnotationInfo?

    override fun contains(key: QualifiedName) = get(key) != null
}

/** Annotations.EMPTY (n). */
object an4 {
    @JvmField val n: FilterSet = ui(emptyList<Any?>(), 0)
}

/** createDeprecatedAnnotation (a): a built-in @Deprecated with its message, replaceWith and level. */
object pi {
    @JvmStatic
    fun a(builtIns: BuiltIns, message: String, replaceWith: String, level: String): AnnotationInfo = object : AnnotationInfo {
        override fun getSource() = object : SourceElement {}
        override fun getQualifiedName() = QualifiedName("kotlin.Deprecated")
        override fun getType(): KotlinType = throw UnsupportedOperationException("The built-in classes' types are not modelled")
        override fun getArguments() = mapOf("message" to message, "replaceWith" to replaceWith, "level" to level)
    }
}

/** JvmBuiltInsCustomizer: the module (m) whose built-ins its lazy values (DeprecationInfoProvider) read. */
class h52(@JvmField val m: ModuleInfo)

/** KPropertyImpl as its getter returns it (c92), and as KProperty (sq0). */
interface c92

interface sq0

/** KProperty1Impl: a property read from a receiver (get). */
interface oq0 : c92, sq0 {
    fun get(receiver: Any?): Any?
}

/** KPropertyImpl.Getter: the property it reads (R). */
abstract class gq0 : PropertyGetter {
    abstract fun R(): c92
}

/** KProperty1.Getter: the receiver to the value (G), and its property (a0). */
interface a92 : cg1 {
    fun a0(): sq0
}

/** A reflected property of a receiver: its container, name, bound receiver and metadata; W and c give its setter. */
abstract class td2(container: e82, name: String, boundReceiver: Any?, metadata: rb2?) {
    abstract fun W(): jd2

    abstract fun c(): x82
}

/** KMutableProperty.Setter, and the setter as its property's implementation returns it. */
interface jd2

interface x82

/** A reflected property's setter. */
class ud2(property: td2) : jd2, x82

/** The lazy initializers of a reflected property, told apart by kind: 3 makes its setter. */
class ed2(@JvmField val source: Any?, @JvmField val kind: Byte) : ValueProvider2 {
    override fun supply(): Any? = when (kind.toInt()) {
        3 -> ud2(source as td2)
        else -> throw IllegalStateException("No initializer of kind $kind")
    }
}

/** KMutableProperty0: set through its setter (getDelegate). */
interface ObservableContract : ReadableProperty {
    fun setValue(thisRef: Any?, value: Any?)

    fun getDelegate(): Setter
}

/** KMutableProperty.Setter. */
interface Setter

/** A mutable property's setter: set runs its JVM setter (set + the capitalized name) on the receiver. */
class PropertyState(@JvmField val property: ReflectedProperty) : Setter {
    fun set(receiver: Any?, value: Any?) {
        val setter = property.container.getContext().declaredMethods.first {
            it.name == "set" + property.name.replaceFirstChar(Char::uppercaseChar) && it.parameterCount == 1
        }
        setter.isAccessible = true
        setter.invoke(if (java.lang.reflect.Modifier.isStatic(setter.modifiers)) null else receiver ?: property.boundReceiver, value)
    }
}

/** A callable's descriptor as a property accessor (DescriptorBase) builds on it: its return type, type parameters and bound receiver. */
abstract class DeclarationBase : CallableDescriptor {
    abstract fun getReturnType(): ReturnType?

    abstract fun getTypeParameters(): List<*>

    abstract fun getBoundReceiver(): Any?
}

/** What has metadata (a metadata node) behind it. */
interface HasMetadata

/** KType: a callable's return type. */
interface ReturnType

/** A property accessor's metadata node: its flags and the return type it records. */
class MetadataHolder : MetadataNode() {
    @JvmField var returnType: ReturnType? = null
}

/** A reflected property's metadata as its accessors read it: the accessor's node (holder). */
class PropertyMeta(@JvmField val holder: MetadataHolder?)

/**
 * kotlinx-metadata's accessor attributes, read through the delegates of their delegated properties
 * (PROPERTIES, which the delegates don't read): the return type recorded (returnTypeProp), and
 * whether the accessor is external (hasFlagProp) or inline (isInternalProp), from its flags.
 */
object MetadataProps {
    @JvmField val PROPERTIES = arrayOfNulls<PropertyRef>(49)

    @JvmField val returnTypeProp = Delegate(null)

    @JvmField val hasFlagProp = Delegate(Flags.IS_EXTERNAL_ACCESSOR)

    @JvmField val isInternalProp = Delegate(Flags.IS_INLINE_ACCESSOR)

    class Delegate(private val flag: Flags.BooleanFlagField?) {
        fun get(property: PropertyRef?, holder: MetadataHolder): Any? = holder.returnType

        fun test(property: PropertyRef?, holder: MetadataNode): Boolean = flag!!.get(holder.flags)
    }
}

/** FunctionDescriptorImpl: a function's descriptor in its container, with its original, annotations, name, kind and source; what an error function (NoOpStage) overrides. */
abstract class BaseStage(owner: ContainingDeclaration, original: BaseStage?, annotations: FilterSet, name: t73, kind: Int, source: SourceElement) : Bound {
    abstract fun createStep(kind: Int, annotations: FilterSet, owner: ContainingDeclaration, original: FunctionDescriptor?, name: t73, source: SourceElement): BaseStage

    abstract fun isActive(): Boolean

    abstract fun iterator(): Producer

    abstract fun read(key: Source4): Any?

    abstract fun rebind(owner: ContainingDeclaration, modality: NodeRef, visibility: MemberVisibility): BaseStage

    abstract fun bind(owner: ContainingDeclaration, modality: NodeRef, visibility: MemberVisibility): Bound

    abstract fun collect(overridden: Collection<*>)
}

/** SimpleFunctionDescriptor. */
interface Bound

/** FunctionDescriptor.CopyBuilder. */
interface Producer

/** CallableDescriptor.UserDataKey. */
interface Source4

/** Modality. */
interface NodeRef

/** ReceiverValue: the type of a receiver (getSource). */
interface TypeHolder {
    fun getSource(): KotlinType
}
