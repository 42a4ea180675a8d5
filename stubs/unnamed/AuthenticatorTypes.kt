/*
 * What Authenticator (a multi-kind class of bundled-library objects) implements and calls, with
 * only the members it names. kotlin-reflect's type system: the served kotlin-reflect's types and
 * markers under the first commit's names, the operations Authenticator overrides (TypeSystemOps,
 * ClassifierOps, MemberFilter, SuccessorProvider, ResolvedTypeSource) and the helpers it hands on
 * to, which run on the served SimpleClassicTypeSystemContext (ObjectUtil). Compose's content scale
 * (ScaleProvider, ScaleMath's fit) and arrangement (the build's HorizontalArrangement); a ktor client
 * plugin's install (PluginInstaller, whose interceptors hand the call on); OkHttp's cipher-suite
 * table (TlsCipherSuite); okio's ByteString (ByteBlock) and range check; Room's withTransaction
 * (the build's DatabaseTransactions) and the save blocks, whose writes the first commit doesn't
 * hold (they write nothing here).
 */
package unnamed

import androidx.sqlite.SQLiteConnection
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.util.pipeline.PipelineContext
import kotlin.reflect.KClass
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilterKt
import kotlin.reflect.jvm.internal.impl.types.FlexibleTypesKt
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeKt
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.checker.ClassicTypeCheckerStateKt
import kotlin.reflect.jvm.internal.impl.types.checker.ClassicTypeSystemContext
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypePreparator
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
import kotlin.reflect.jvm.internal.impl.types.checker.SimpleClassicTypeSystemContext
import kotlin.reflect.jvm.internal.impl.types.checker.TypeIntersector
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentListMarker

typealias TypeModel = kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
typealias SimpleTypeModel = kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker
typealias TypeConstructorModel = kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker
typealias TypeArgumentModel = kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentMarker
typealias TypeParameterModel = kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker
typealias CapturedTypeModel = kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeMarker
typealias CapturedConstructorModel = kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeConstructorMarker
typealias FlexibleTypeModel = kotlin.reflect.jvm.internal.impl.types.model.FlexibleTypeMarker
typealias TypeArgumentList = TypeArgumentListMarker
typealias ArgumentListImpl = kotlin.reflect.jvm.internal.impl.types.model.ArgumentList
typealias VarianceModel = kotlin.reflect.jvm.internal.impl.types.model.TypeVariance
typealias CaptureStatusModel = kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus
typealias TypeCheckerState = kotlin.reflect.jvm.internal.impl.types.TypeCheckerState
typealias SubstitutionModel = kotlin.reflect.jvm.internal.impl.types.TypeCheckerState.SupertypesPolicy
typealias KotlinTypeImpl = KotlinType
typealias SimpleTypeImpl = SimpleType
typealias FlexibleTypeImpl = kotlin.reflect.jvm.internal.impl.types.FlexibleType
typealias UnwrappedTypeModel = kotlin.reflect.jvm.internal.impl.types.UnwrappedType
typealias NewCapturedTypeImpl = kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedType
typealias SpecialTypeImpl = kotlin.reflect.jvm.internal.impl.types.TypeUtils.SpecialType
typealias ErrorKind = kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
typealias DeclarationOwner = ClassDescriptor
typealias AnnotatedDeclaration = kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
typealias ArrangementSpec = HorizontalArrangement
typealias DensityScope = DensityProvider
typealias LayoutDir = LayoutDirectionMode
typealias RoomTransactions = DatabaseTransactions

/** kotlin-reflect's ClassicTypeSystemContext under the names Authenticator overrides. */
interface TypeSystemOps {
    fun asTypeArgument(type: TypeModel): TypeArgumentModel
    fun constructorProjection(constructor: CapturedConstructorModel): TypeArgumentModel
    fun identicalArguments(a: SimpleTypeModel, b: SimpleTypeModel): Boolean
    fun getParameter(constructor: TypeConstructorModel, index: Int): TypeParameterModel
    fun isAnyConstructor(constructor: TypeConstructorModel): Boolean
    fun areEqualConstructors(a: TypeConstructorModel, b: TypeConstructorModel): Boolean
    fun isClassType(type: SimpleTypeModel): Boolean
    fun isCapturedType(type: SimpleTypeModel): Boolean
    fun isAnySimpleType(type: SimpleTypeModel): Boolean
    fun argumentOrNull(type: SimpleTypeModel, index: Int): TypeArgumentModel?
    fun parameterVariance(parameter: TypeParameterModel): VarianceModel
    fun isSpecialType(type: TypeModel): Boolean
    fun validateSimpleType(type: SimpleTypeModel)
    fun asFlexibleType(type: TypeModel): FlexibleTypeModel?
    fun lowerBoundIfFlexible(type: TypeModel): SimpleTypeModel
    fun lowerTypeOf(captured: CapturedTypeModel): TypeModel?
    fun typeConstructorOf(type: TypeModel): TypeConstructorModel
    fun supertypesOf(constructor: TypeConstructorModel): Collection<*>
    fun isIntegerLiteralConstructor(constructor: TypeConstructorModel): Boolean
    fun simpleTypeConstructor(type: SimpleTypeModel): TypeConstructorModel
    fun captureStatusOf(captured: CapturedTypeModel): CaptureStatusModel
    fun hasFlexibleNullability(type: TypeModel): Boolean
    fun isDefinitelyNotNullType(type: TypeModel): Boolean
    fun isDenotable(constructor: TypeConstructorModel): Boolean
    fun originalOf(type: SimpleTypeModel): SimpleTypeModel
    fun asSimpleType(type: TypeModel): SimpleTypeModel?
    fun makeDefinitelyNotNull(type: TypeModel): TypeModel
    fun capturedTypeOf(type: SimpleTypeModel): CapturedTypeModel?
    fun isErrorConstructor(constructor: TypeConstructorModel): Boolean
    fun dependsOnConstructor(parameter: TypeParameterModel, constructor: TypeConstructorModel): Boolean
    fun asSimpleTypeImpl(type: KotlinTypeImpl): SimpleTypeImpl?
    fun isOldCapturedType(captured: CapturedTypeModel): Boolean
    fun isClassConstructor(constructor: TypeConstructorModel): Boolean
    fun makeNotNullableSimple(type: SimpleTypeModel): SimpleTypeModel?
    fun isDefinitelyNotNullSimple(type: SimpleTypeModel): Boolean
    fun argumentAt(list: TypeArgumentList, index: Int): TypeArgumentModel?
    fun isIntersection(constructor: TypeConstructorModel): Boolean
    fun verifySimpleType(type: SimpleTypeModel)
    fun getArgument(type: TypeModel, index: Int): TypeArgumentModel
    fun parametersCount(constructor: TypeConstructorModel): Int
    fun argumentsCount(type: TypeModel): Int
    fun isDenotableSimple(type: SimpleTypeModel): Boolean
    fun isNewCapturedType(captured: CapturedTypeModel): Boolean
    fun hasDistinctBoundConstructors(type: TypeModel): Boolean
    fun upperBoundIfFlexible(type: TypeModel): SimpleTypeModel
    fun isMarkedNullable(type: TypeModel): Boolean
    fun isMarkedNullableSimple(type: SimpleTypeModel): Boolean
    fun recordConstructor(type: SimpleTypeModel, constructor: TypeConstructorModel)
    fun asCapturedType(type: SimpleTypeRef): CapturedTypeModel?
    fun argumentListOf(type: SimpleTypeModel): TypeArgumentList
    fun isStarProjection(argument: TypeArgumentModel): Boolean
    fun substitutionOf(type: SimpleTypeModel): SubstitutionModel
    fun argumentListSize(list: TypeArgumentList): Int
    fun createFlexibleType(lower: SimpleTypeRef, upper: SimpleTypeRef): UnwrappedTypeModel
    fun argumentVariance(argument: TypeArgumentModel): VarianceModel
    fun refineType(type: TypeModel): TypeModel
    fun checkType(type: TypeModel)
    fun possibleTypes(type: SimpleTypeModel): Collection<*>
    fun typeOfArgument(argument: TypeArgumentModel): TypeModel
    fun isFinalClassConstructor(constructor: TypeConstructorModel): Boolean
    fun capturedConstructorOf(captured: CapturedTypeModel): CapturedConstructorModel
    fun intersectTypes(types: ArrayList<*>): TypeModel
    fun upperBound(type: FlexibleTypeModel): SimpleTypeImpl?
    fun lowerBound(type: FlexibleTypeModel): SimpleTypeImpl?
    fun makeNullableSimple(type: SimpleTypeModel): SimpleTypeImpl?
}

/** kotlin-reflect's AdditionalClassPartsProvider: members a class gets besides its own. */
interface ClassifierOps {
    fun addExtraMembers(owner: DeclarationOwner, members: ArrayList<*>)
}

/** kotlin-reflect's PlatformDependentDeclarationFilter. */
interface MemberFilter {
    fun acceptsMember(owner: DeclarationOwner, member: AnnotatedDeclaration): Boolean
}

/** kotlin-reflect's DFS neighbours and visits over graph nodes. */
interface SuccessorProvider {
    fun neighbors(node: Any?): Iterable<*>
    fun onVisit(node: GraphNode)
}

/** A node of that graph: its edges, computed when resolved. */
interface GraphNode {
    fun edges(): GraphEdges
}

fun interface GraphEdges {
    fun resolve(): Any?
}

/** A type holder that has no type or declaration of its own (both calls fail). */
interface ResolvedTypeSource {
    fun resolvedType(): KotlinTypeImpl
    fun declaration(): DeclarationModel
}

interface DeclarationModel

/** The kind-10 logger Authenticator keeps (the first commit names its class Logger there). */
object AnnotationNames {
    @JvmField
    val marker = PlatformDependentDeclarationFilterKt.getPLATFORM_DEPENDENT_ANNOTATION_FQ_NAME()
}

object TypeCheckerStates {
    @JvmStatic
    fun create(errorTypeEqualsToAnything: Boolean, context: Any?, preparator: Any?, mask: Int): TypeCheckerState =
        ClassicTypeCheckerStateKt.createClassicTypeCheckerState(
            errorTypeEqualsToAnything, true, context as? ClassicTypeSystemContext ?: SimpleClassicTypeSystemContext.INSTANCE,
            KotlinTypePreparator.Default.INSTANCE, KotlinTypeRefiner.Default.INSTANCE,
        )
}

object TypeIntersections {
    @JvmStatic
    fun intersect(types: List<SimpleType>): SimpleType = TypeIntersector.INSTANCE.`intersectTypes$descriptors`(types)
}

object FlexibleTypes {
    @JvmStatic
    fun upperIfFlexible(type: KotlinType): SimpleType = FlexibleTypesKt.upperIfFlexible(type)
}

object ErrorTypeChecks {
    @JvmStatic
    fun isError(type: KotlinType): Boolean = KotlinTypeKt.isError(type)
}

object ErrorMessages {
    @JvmStatic
    fun failWith(message: StringBuilder, kClass: KClass<*>): Nothing = throw IllegalArgumentException("$message, $kClass")
}

/** Compose's ContentScale. */
interface ScaleProvider {
    fun computeScaleFactor(srcSize: Long, dstSize: Long): Long
}

object ScaleMath {
    /** ContentScale.Fit's scale: the smaller of the width and height ratios (sizes packed as two floats). */
    @JvmStatic
    fun fitScale(srcSize: Long, dstSize: Long): Float = minOf(
        Float.fromBits((dstSize shr 32).toInt()) / Float.fromBits((srcSize shr 32).toInt()),
        Float.fromBits(dstSize.toInt()) / Float.fromBits(srcSize.toInt()),
    )
}

/** A ktor client plugin, installed on a client with its config. */
interface PluginInstaller {
    fun install(client: HttpClient, config: PluginConfig)
}

/** The send and request interceptors of a plugin (kind: the first commit's closure kind); each hands the call on. */
fun SendInterceptor(config: SendPluginConfig, completion: Any?, kind: Int): suspend PipelineContext<Any, HttpRequestBuilder>.(Any) -> Unit = { proceed() }

fun RequestInterceptor(config: RequestPluginConfig, completion: Any?, kind: Int): suspend PipelineContext<Any, HttpRequestBuilder>.(Any) -> Unit = { proceed() }

/** OkHttp's CipherSuite: a suite by its Java name, in the table of those known. */
class TlsCipherSuite(@JvmField val javaName: String) {
    companion object {
        @JvmField
        val instances = LinkedHashMap<String, TlsCipherSuite>()
    }
}

/** okio's ByteString: the bytes, and the text they were encoded from when known. */
class ByteBlock(@JvmField val data: ByteArray) {
    @JvmField
    var utf8Text: String? = null
}

object RangeChecks {
    @JvmStatic
    fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
        if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
            throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
        }
    }
}

/** The items Authenticator's saves take, and the transaction blocks they run. */
interface StoredItem

interface ItemContent

fun SaveItemBlock(item: StoredItem, content: ItemContent, append: Boolean, completion: Any?): suspend (SQLiteConnection) -> Any? = { Unit }

fun SaveItemsBlock(items: Any?, append: Boolean, completion: Any?, kind: Int): suspend (SQLiteConnection) -> Any? = { Unit }
