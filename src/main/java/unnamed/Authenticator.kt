/*
 * Collects several unrelated services in one class, told apart only by the `kind` byte. The
 * companion holds shared instances and helpers: the fonts directory, a cipher-suite registry keyed
 * by Java name, byte blocks built from raw bytes, hex or UTF-8, string escaping, and content
 * display-name lookup. Most type-system methods pass straight to ObjectUtil. Flexible types reach
 * a simple type through lowerBoundIfFlexible or upperBoundIfFlexible before their constructor or
 * nullability is read. The save methods run blocks inside a Room transaction on the shared AppDb,
 * and downloadFont resumes a `.part` file over HTTP and records failures in `downloadError`.
 */
package unnamed

import android.content.ContentResolver
import android.net.Uri
import java.io.File
import java.util.concurrent.CancellationException
import io.ktor.client.HttpClient as HttpClientModel
import io.ktor.client.request.HttpRequestBuilder as RequestBuilder
import io.ktor.client.statement.HttpStatement as PreparedCall
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom
import li.gkd.db.AppDb

/**
 * `kind` is the only instance state; only toString and install branch on it, and every other
 * method behaves the same for all kinds.
 */
class Authenticator(
    @JvmField val kind: Byte,
) : TypeSystemOps, ClassifierOps, ScaleProvider, ArrangementSpec, SuccessorProvider, PluginInstaller, MemberFilter, ResolvedTypeSource {
    companion object {
        @Volatile
        @JvmField
        var cachedText: String? = null
        @Volatile
        @JvmField
        var cachedCount: Int = 0
        /**
         * Set by downloadFont when a download fails for any reason other than cancellation.
         */
        @Volatile
        @JvmField
        var downloadError: String? = null
        @JvmField
        var methodPair: MethodPair? = null
        /**
         * The companion builds these instances eagerly, the first time it is accessed.
         */
        @JvmField
        val KIND_1: Authenticator = Authenticator(1)
        @JvmField
        val KIND_2: Authenticator = Authenticator(2)
        @JvmField
        val KIND_10_LOGGER: ProfileInstallLogger = ProfileInstallLogger(10)
        @JvmField
        val KIND_4: Authenticator = Authenticator(4)
        @JvmField
        val KIND_5: Authenticator = Authenticator(5)
        @JvmField
        val KIND_6: Authenticator = Authenticator(6)
        @JvmField
        val KIND_7: Authenticator = Authenticator(7)
        @JvmField
        val KIND_8: Authenticator = Authenticator(8)
        @JvmField
        val KIND_9: Authenticator = Authenticator(9)
        @JvmField
        val KIND_10: Authenticator = Authenticator(10)
        @JvmField
        val KIND_11: Authenticator = Authenticator(11)
        @JvmField
        val KIND_12: Authenticator = Authenticator(12)
        @JvmField
        val KIND_13: Authenticator = Authenticator(13)
        @JvmField
        val KIND_14: Authenticator = Authenticator(14)
        @JvmField
        val KIND_15: Authenticator = Authenticator(15)
        @JvmField
        val KIND_16: Authenticator = Authenticator(16)
        @JvmField
        val KIND_17: Authenticator = Authenticator(17)
        @JvmField
        val KIND_18: Authenticator = Authenticator(18)

        /**
         * mkdirs runs on every call, so the returned directory exists even after external
         * deletion; its false result for an existing directory is ignored.
         */
        @JvmStatic
        fun fontsDir(): File {
            return File(AppHolder.get().filesDir, "fonts").apply {
                mkdirs()
            }
        }

        /**
         * Always creates a new suite and overwrites any entry already stored under the same name,
         * unlike cipherSuiteFor, which reuses existing entries.
         */
        @JvmStatic
        fun registerCipherSuite(javaName: String): TlsCipherSuite {
            return TlsCipherSuite(javaName).also { TlsCipherSuite.instances.put(javaName, it) }
        }

        /**
         * Copies the full array, so later changes to the caller's array do not reach the block;
         * the range check uses offset 0 and a count equal to the size.
         */
        @JvmStatic
        fun byteBlockOf(bytes: ByteArray): ByteBlock {
            val length = bytes.size
            RangeChecks.checkOffsetAndCount(bytes.size.toLong(), 0L, length.toLong())
            return ByteBlock(bytes.copyOfRange(0, length))
        }

        /**
         * Yields null when the provider returns no cursor, the `_display_name` column is absent
         * (index -1), the cursor has no rows, or anything throws; `use` closes the cursor on every
         * path.
         */
        @JvmStatic
        fun queryDisplayName(contentUri: Uri, contentResolver: ContentResolver): String? {
            return try {
                contentResolver.query(contentUri, null, null, null, null)?.use { query ->
                    val columnIndex = query.getColumnIndex("_display_name")
                    if (columnIndex >= 0 && query.moveToFirst()) {
                        query.getString(columnIndex)
                    } else {
                        null
                    }
                }
            } catch (e: Throwable) {
                null
            }
        }

        /**
         * Each pair of characters becomes one byte with the first character as the high nibble.
         * For example "0aF3" gives 0x0a, then 0xF0 + 0x03 = 243, which is stored as -13. An odd
         * length fails the require with IllegalArgumentException.
         */
        @JvmStatic
        fun decodeHex(hex: String): ByteBlock {
            require(hex.length % 2 == 0) { "Unexpected hex string: $hex" }
            val byteCount = hex.length / 2
            val bytes = ByteArray(byteCount)
            for (i in 0 until byteCount) {
                // Equals i * 2, the position of this byte's first hex character.
                val index = i shl 1
                val high = AppUtils.hexDigitValue(hex[index]) shl 4
                // toByte keeps only the low 8 bits, so values from 128 to 255 are stored as
                // negative bytes.
                bytes[i] = (AppUtils.hexDigitValue(hex[index + 1]) + high).toByte()
            }
            return ByteBlock(bytes)
        }

        @JvmStatic
        fun encodeUtf8(string: String): ByteBlock {
            // Stores the source string on the block next to its encoded bytes.
            val byteBlock = ByteBlock(string.toByteArray(TextEncodings.utf8))
            byteBlock.utf8Text = string
            return byteBlock
        }

        @JvmStatic
        fun escapeString(line: String): String {
            val sb = StringBuilder(line.length + 8)
            for (i in line.indices) {
                val c = line[i]
                when (c) {
                    '"' -> sb.append("\\\"")
                    '\\' -> sb.append("\\\\")
                    '\n' -> sb.append("\\n")
                    '\r' -> sb.append("\\r")
                    '\t' -> sb.append("\\t")
                    else ->
                        if (c < ' ') {
                            sb.append(String.format("\\u%04x", c.code))
                        } else {
                            sb.append(c)
                        }
                }
            }
            return sb.toString()
        }
    }

    override fun asTypeArgument(type: TypeModel): TypeArgumentModel {
        return ObjectUtil.asTypeArgument(type)
    }

    override fun constructorProjection(constructor: CapturedConstructorModel): TypeArgumentModel {
        return ObjectUtil.constructorProjection(constructor)
    }

    /**
     * Synchronized on this instance so that lookup and insertion happen as one step for callers
     * sharing it. A miss on "TLS_X" retries as "SSL_X" and the reverse. If neither name is found,
     * a new suite is created under the requested name. A name with neither prefix simply repeats
     * the same lookup.
     */
    @Synchronized
    fun cipherSuiteFor(javaName: String): TlsCipherSuite {
        val instances = TlsCipherSuite.instances
        var suite = instances[javaName]
        if (suite == null) {
            // The same suite may be registered under its TLS_ or SSL_ prefixed name
            val alternateName = when {
                // substring(4) drops the four-character prefix, so "TLS_ABC" becomes "SSL_ABC".
                javaName.startsWith("TLS_") -> "SSL_" + javaName.substring(4)
                javaName.startsWith("SSL_") -> "TLS_" + javaName.substring(4)
                else -> javaName
            }
            suite = instances[alternateName]
            if (suite == null) {
                suite = TlsCipherSuite(javaName)
            }
            // Stores the result under the requested name even when it was found under the
            // alternate name, so the next lookup of this name hits directly.
            instances[javaName] = suite
        }
        return suite
    }

    override fun identicalArguments(a: SimpleTypeModel, b: SimpleTypeModel): Boolean {
        return ObjectUtil.identicalArguments(a, b)
    }

    fun isSupported(): Boolean = true

    override fun getParameter(constructor: TypeConstructorModel, index: Int): TypeParameterModel {
        return ObjectUtil.getParameter(constructor, index)
    }

    override fun isAnyConstructor(constructor: TypeConstructorModel): Boolean {
        return ObjectUtil.isAnyConstructor(constructor)
    }

    /**
     * Returns the nullable variant only when the type is simple and withNullability yields a
     * result; any other type, for example a flexible one, comes back unchanged.
     */
    fun makeNullable(type: TypeModel): TypeModel {
        val simple = ObjectUtil.asSimpleType(type)
        if (simple != null) {
            val nullable = ObjectUtil.withNullability(simple, true)
            if (nullable != null) {
                return nullable
            }
        }
        return type
    }

    override fun areEqualConstructors(a: TypeConstructorModel, b: TypeConstructorModel): Boolean {
        return ObjectUtil.areEqualConstructors(a, b)
    }

    fun newCheckerState(): TypeCheckerState {
        return TypeCheckerStates.create(false, this, null, 24)
    }

    /**
     * Left-to-right layout places sizes from the start with the flag false; any other direction
     * places them from the end of totalSize with the flag true.
     */
    override fun arrange(
        density: DensityScope,
        totalSize: Int,
        sizes: IntArray,
        layoutDirection: LayoutDir,
        outPositions: IntArray,
    ) {
        if (layoutDirection == LayoutDir.Ltr) {
            ObjectUtil.placeFromStart(sizes, outPositions, false)
            return
        }
        ObjectUtil.placeFromEnd(totalSize, sizes, outPositions, true)
    }

    override fun isClassType(type: SimpleTypeModel): Boolean {
        // True only for a class constructor whose simple type is not nullable.
        return ObjectUtil.isClassConstructor(typeConstructorOf(type)) && !ObjectUtil.isNullableSimple(type)
    }

    /**
     * Unwraps a definitely-not-null wrapper to its original type before the captured check, so a
     * captured type wrapped that way still counts as captured.
     */
    override fun isCapturedType(type: SimpleTypeModel): Boolean {
        val simple = ObjectUtil.asSimpleType(type)
        val captured = if (simple != null) {
            val original = ObjectUtil.asDefinitelyNotNull(simple)?.original
            ObjectUtil.asCapturedType(this, original ?: simple)
        } else {
            null
        }
        return captured != null
    }

    /**
     * The whole SaveItemBlock runs in one Room transaction, so its writes commit or roll back
     * together.
     */
    suspend fun saveItem(
        item: StoredItem,
        append: Boolean,
        content: ItemContent,
    ) {
        val db: AppDb = AppContainer.appDb()
        RoomTransactions.runInTransaction(db, SaveItemBlock(item, content, append, null))
    }

    override fun isAnySimpleType(type: SimpleTypeModel): Boolean {
        return ObjectUtil.isAnyConstructor(ObjectUtil.constructorOf(type))
    }

    /**
     * saveItems and saveGroup share SaveItemsBlock; the last argument is 0 for a list of entries
     * and 1 for a group.
     */
    suspend fun saveItems(
        entries: List<*>,
        append: Boolean,
    ) {
        val db: AppDb = AppContainer.appDb()
        RoomTransactions.runInTransaction(db, SaveItemsBlock(entries, append, null, 0))
    }

    override fun argumentOrNull(type: SimpleTypeModel, index: Int): TypeArgumentModel? {
        // An index of -1 or any index at or past the argument count returns null instead of
        // failing inside getArgument.
        if (index >= 0 && index < ObjectUtil.argumentsCount(type)) {
            return ObjectUtil.getArgument(type, index)
        }
        return null
    }

    suspend fun saveGroup(
        group: ItemGroup,
        append: Boolean,
    ) {
        val db: AppDb = AppContainer.appDb()
        RoomTransactions.runInTransaction(db, SaveItemsBlock(group, append, null, 1))
    }

    override fun parameterVariance(parameter: TypeParameterModel): VarianceModel {
        return ObjectUtil.parameterVariance(parameter)
    }

    override fun isSpecialType(type: TypeModel): Boolean {
        return type is SpecialTypeImpl
    }

    override fun validateSimpleType(type: SimpleTypeModel) {
        ObjectUtil.validateSimpleType(type)
    }

    override fun asFlexibleType(type: TypeModel): FlexibleTypeModel? {
        return ObjectUtil.asFlexibleType(type)
    }

    /**
     * A flexible type with a lower bound yields that bound. Otherwise the type must be simple; if
     * it is neither, the `!!` throws NullPointerException. upperBoundIfFlexible follows the same
     * pattern with the upper bound.
     */
    override fun lowerBoundIfFlexible(type: TypeModel): SimpleTypeModel {
        val flexible = ObjectUtil.asFlexibleType(type)
        if (flexible != null) {
            val lower = ObjectUtil.lowerBound(flexible)
            if (lower != null) {
                return lower
            }
        }
        return ObjectUtil.asSimpleType(type)!!
    }

    override fun lowerTypeOf(captured: CapturedTypeModel): TypeModel? {
        return ObjectUtil.lowerTypeOf(captured)
    }

    /**
     * A simple type uses its own constructor; any other type uses the constructor of its lower
     * bound.
     */
    override fun typeConstructorOf(type: TypeModel): TypeConstructorModel {
        val simple = ObjectUtil.asSimpleType(type)
        return ObjectUtil.constructorOf(simple ?: lowerBoundIfFlexible(type))
    }

    override fun supertypesOf(constructor: TypeConstructorModel): Collection<*> {
        return ObjectUtil.supertypesOf(constructor)
    }

    override fun isIntegerLiteralConstructor(constructor: TypeConstructorModel): Boolean {
        return ObjectUtil.isIntegerLiteralConstructor(constructor)
    }

    override fun simpleTypeConstructor(type: SimpleTypeModel): TypeConstructorModel {
        return ObjectUtil.constructorOf(type)
    }

    override fun captureStatusOf(captured: CapturedTypeModel): CaptureStatusModel {
        return ObjectUtil.captureStatusOf(captured)
    }

    override fun addExtraMembers(owner: DeclarationOwner, members: ArrayList<*>) {}

    /**
     * True when the two bounds disagree on marked nullability, such as a non-null lower bound with
     * a nullable upper bound. A simple type serves as both of its own bounds, so the result is
     * false.
     */
    override fun hasFlexibleNullability(type: TypeModel): Boolean {
        return ObjectUtil.isMarkedNullable(lowerBoundIfFlexible(type)) != ObjectUtil.isMarkedNullable(upperBoundIfFlexible(type))
    }

    override fun isDefinitelyNotNullType(type: TypeModel): Boolean {
        val simple = ObjectUtil.asSimpleType(type)
        return (if (simple != null) ObjectUtil.asDefinitelyNotNull(simple) else null) != null
    }

    override fun isDenotable(constructor: TypeConstructorModel): Boolean {
        return ObjectUtil.isDenotable(constructor)
    }

    override fun originalOf(type: SimpleTypeModel): SimpleTypeModel {
        return ObjectUtil.originalOf(type)
    }

    /**
     * Fails with IllegalStateException on every call; declaration fails the same way with
     * UnsupportedOperationException.
     */
    override fun resolvedType(): KotlinTypeImpl {
        throw IllegalStateException("This method should not be called")
    }

    override fun asSimpleType(type: TypeModel): SimpleTypeModel? {
        return ObjectUtil.asSimpleType(type)
    }

    override fun makeDefinitelyNotNull(type: TypeModel): TypeModel {
        return ObjectUtil.makeDefinitelyNotNull(type)
    }

    override fun capturedTypeOf(type: SimpleTypeModel): CapturedTypeModel? {
        val original = ObjectUtil.asDefinitelyNotNull(type)?.original
        // If the type has no definitely-not-null original, it is cast to SimpleTypeRef, and that
        // cast throws ClassCastException for other types.
        return ObjectUtil.asCapturedType(this, original ?: type as SimpleTypeRef)
    }

    override fun onVisit(node: GraphNode) {}

    override fun isErrorConstructor(constructor: TypeConstructorModel): Boolean {
        return ObjectUtil.isErrorConstructor(constructor)
    }

    override fun dependsOnConstructor(parameter: TypeParameterModel, constructor: TypeConstructorModel): Boolean {
        return ObjectUtil.dependsOnConstructor(parameter, constructor)
    }

    override fun asSimpleTypeImpl(type: KotlinTypeImpl): SimpleTypeImpl? {
        return ObjectUtil.asSimpleType(type)
    }

    /**
     * Each Long packs two floats, one in the high 32 bits and one in the low 32 bits. If the
     * source is no larger than the destination in both components, the fixed value noted below is
     * returned. Otherwise ScaleMath.fitScale yields a single float that is used for both halves,
     * for example a source of (200, 100) into (100, 100).
     */
    override fun computeScaleFactor(srcSize: Long, dstSize: Long): Long {
        if (Float.fromBits((srcSize shr 32).toInt()) <= Float.fromBits((dstSize shr 32).toInt())
            && Float.fromBits((srcSize and 0xffffffffL).toInt()) <= Float.fromBits((dstSize and 0xffffffffL).toInt())
        ) {
            // Packed scale factor of (1f, 1f)
            return 4575657222473777152L
        }
        val scale = ScaleMath.fitScale(srcSize, dstSize)
        // The same float bits fill both halves, so the scale is uniform; the mask stops the sign
        // extension of the Int from overwriting the high half.
        return (scale.toRawBits().toLong() shl 32) or (scale.toRawBits().toLong() and 0xffffffffL)
    }

    override fun isOldCapturedType(captured: CapturedTypeModel): Boolean {
        return ObjectUtil.isOldCapturedType(captured)
    }

    override fun declaration(): DeclarationModel {
        throw UnsupportedOperationException("Not supported")
    }

    override fun isClassConstructor(constructor: TypeConstructorModel): Boolean {
        return ObjectUtil.isClassConstructor(constructor)
    }

    override fun makeNotNullableSimple(type: SimpleTypeModel): SimpleTypeModel? {
        return ObjectUtil.withNullability(type, false)
    }

    override fun isDefinitelyNotNullSimple(type: SimpleTypeModel): Boolean {
        return ObjectUtil.asDefinitelyNotNull(type) != null
    }

    /**
     * Accepts only a SimpleTypeRef or an ArgumentListImpl; any other list type goes to failWith,
     * and the null return is reached only if failWith returns.
     */
    override fun argumentAt(list: TypeArgumentList, index: Int): TypeArgumentModel? {
        if (list is SimpleTypeRef) {
            return ObjectUtil.getArgument(list as TypeModel, index)
        }
        if (list is ArgumentListImpl) {
            return list.get(index) as TypeArgumentModel
        }
        ErrorMessages.failWith(StringBuilder("unknown type argument list type: ").append(list), list::class)
        return null
    }

    override fun isIntersection(constructor: TypeConstructorModel): Boolean {
        return ObjectUtil.isIntersection(constructor)
    }

    override fun verifySimpleType(type: SimpleTypeModel) {
        ObjectUtil.verifySimpleType(type)
    }

    override fun getArgument(type: TypeModel, index: Int): TypeArgumentModel {
        return ObjectUtil.getArgument(type, index)
    }

    override fun parametersCount(constructor: TypeConstructorModel): Int {
        return ObjectUtil.parametersCount(constructor)
    }

    override fun acceptsMember(owner: DeclarationOwner, member: AnnotatedDeclaration): Boolean {
        // Rejects any member that carries the marker annotation; all other members pass.
        return !member.annotations.hasAnnotation(AnnotationNames.marker)
    }

    override fun argumentsCount(type: TypeModel): Int {
        return ObjectUtil.argumentsCount(type)
    }

    override fun isDenotableSimple(type: SimpleTypeModel): Boolean {
        return ObjectUtil.isDenotable(ObjectUtil.constructorOf(type))
    }

    override fun isNewCapturedType(captured: CapturedTypeModel): Boolean {
        return captured is NewCapturedTypeImpl
    }

    /**
     * Compares the constructors of the lower and upper bounds; a simple type serves as both
     * bounds, so it gives false.
     */
    override fun hasDistinctBoundConstructors(type: TypeModel): Boolean {
        return !ObjectUtil.sameConstructors(
            ObjectUtil.constructorOf(lowerBoundIfFlexible(type)),
            ObjectUtil.constructorOf(upperBoundIfFlexible(type)),
        )
    }

    override fun upperBoundIfFlexible(type: TypeModel): SimpleTypeModel {
        val flexible = ObjectUtil.asFlexibleType(type)
        if (flexible != null) {
            val upper = ObjectUtil.upperBound(flexible)
            if (upper != null) {
                return upper
            }
        }
        return ObjectUtil.asSimpleType(type)!!
    }

    override fun isMarkedNullable(type: TypeModel): Boolean {
        return ObjectUtil.isMarkedNullable(type)
    }

    override fun isMarkedNullableSimple(type: SimpleTypeModel): Boolean {
        return ObjectUtil.isMarkedNullableSimple(type)
    }

    override fun recordConstructor(type: SimpleTypeModel, constructor: TypeConstructorModel) {}

    override fun asCapturedType(type: SimpleTypeRef): CapturedTypeModel? {
        return ObjectUtil.asCapturedType(this, type)
    }

    override fun argumentListOf(type: SimpleTypeModel): TypeArgumentList {
        return ObjectUtil.argumentListOf(type)
    }

    override fun isStarProjection(argument: TypeArgumentModel): Boolean {
        return ObjectUtil.isStarProjection(argument)
    }

    override fun substitutionOf(type: SimpleTypeModel): SubstitutionModel {
        return ObjectUtil.substitutionOf(this, type)
    }

    /**
     * Mirrors argumentAt: two list types are supported, any other goes to failWith, and 0 is
     * returned only if failWith returns.
     */
    override fun argumentListSize(list: TypeArgumentList): Int {
        if (list is SimpleTypeModel) {
            return ObjectUtil.argumentsCount(list as TypeModel)
        }
        if (list is ArgumentListImpl) {
            return list.size
        }
        ErrorMessages.failWith(StringBuilder("unknown type argument list type: ").append(list), list::class)
        return 0
    }

    override fun createFlexibleType(lower: SimpleTypeRef, upper: SimpleTypeRef): UnwrappedTypeModel {
        return ObjectUtil.combineBounds(this, lower, upper)
    }

    override fun argumentVariance(argument: TypeArgumentModel): VarianceModel {
        return ObjectUtil.argumentVariance(argument)
    }

    override fun refineType(type: TypeModel): TypeModel {
        return ObjectUtil.refineType(this, type)
    }

    override fun toString(): String {
        // Kind 21 gets a fixed label; every other kind uses the default Object string.
        return when (kind.toInt()) {
            21 -> "Arrangement#Start"
            else -> super.toString()
        }
    }

    override fun neighbors(node: Any?): Iterable<*> {
        // The node must be a GraphNode, or the cast throws ClassCastException.
        val graphNode = node as GraphNode
        return graphNode.edges().resolve() as Iterable<*>
    }

    override fun install(client: HttpClientModel, config: PluginConfig) {
        // Kind 1 adds a SendInterceptor to the send pipeline; every other kind adds a
        // RequestInterceptor to the request pipeline. A config of the wrong class fails its cast
        // with ClassCastException.
        when (kind.toInt()) {
            1 -> {
                val sendConfig = config as SendPluginConfig
                client.sendPipeline.intercept(PipelinePhases.sendPhase, SendInterceptor(sendConfig, null, 0))
            }
            else -> {
                val requestConfig = config as RequestPluginConfig
                client.requestPipeline.intercept(PipelinePhases.requestPhase, RequestInterceptor(requestConfig, null, 1))
            }
        }
    }

    override fun checkType(type: TypeModel) {
        ObjectUtil.asFlexibleType(type)
    }

    override fun possibleTypes(type: SimpleTypeModel): Collection<*> {
        return ObjectUtil.possibleTypes(this, type)
    }

    override fun typeOfArgument(argument: TypeArgumentModel): TypeModel {
        return ObjectUtil.typeOfArgument(this, argument)
    }

    override fun isFinalClassConstructor(constructor: TypeConstructorModel): Boolean {
        return ObjectUtil.isFinalClassConstructor(constructor)
    }

    /**
     * Downloads into "<fileName>.part" inside the fonts directory. FileType2 handles the response
     * and receives the part file, the starting offset, the font entry and the directory. A failure
     * other than cancellation stores a message in downloadError and returns false.
     */
    suspend fun downloadFont(
        url: String,
        font: FontEntry,
    ): Boolean {
        val dir = fontsDir()
        val partFile = File(dir, font.file + ".part")
        // Is 0 when the part file is missing or is not a regular file, so the request starts from
        // the beginning without a Range header.
        val length = if (partFile.isFile) partFile.length() else 0L
        try {
            val client = HttpClients.shared.value as HttpClientModel
            val builder = RequestBuilder()
            builder.url.takeFrom(url)
            if (length > 0L) {
                // Resume a partially downloaded file
                builder.headers.append("Range", "bytes=$length-")
            }
            builder.method = HttpMethod.Get
            return PreparedCall(builder, client).execute(FileType2(partFile, length, font, dir, null)) as Boolean
        } catch (throwable: CancellationException) {
            throw throwable
        } catch (throwable: Throwable) {
            // Falls back to a fixed message when the exception has no message.
            downloadError = throwable.message ?: "网络异常"
            return false
        }
        return false
    }

    override fun capturedConstructorOf(captured: CapturedTypeModel): CapturedConstructorModel {
        return ObjectUtil.capturedConstructorOf(captured)
    }

    /**
     * An empty list fails with IllegalStateException, and a single type is returned unchanged. For
     * two or more, every type is mapped to its lower bound; any error type turns the result into
     * an intersection error type. If all types are simple, the result is the intersection of the
     * lower bounds. Otherwise it is a flexible type whose bounds are the intersections of the
     * lower and upper bounds, for example [A, (B..B?)] gives lower A & B.
     */
    override fun intersectTypes(types: ArrayList<*>): TypeModel {
        when (types.size) {
            0 -> error("Expected some types")
            1 -> return types.single() as UnwrappedTypeModel
            else -> {
                var hasErrorType = false
                var hasFlexibleTypes = false
                val lowerBounds = types.map {
                    val type = it as UnwrappedTypeModel
                    hasErrorType = hasErrorType || ErrorTypeChecks.isError(type)
                    when (type) {
                        is SimpleTypeImpl -> type
                        is FlexibleTypeImpl -> {
                            hasFlexibleTypes = true
                            type.lowerBound
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                // Checked only after the whole list has been mapped, so every element is still
                // cast and has its bound extracted before an error type short-circuits.
                if (hasErrorType) {
                    return ErrorTypes.create(ErrorKind.INTERSECTION_OF_ERROR_TYPES, types.toString())
                }
                if (!hasFlexibleTypes) {
                    return TypeIntersections.intersect(lowerBounds)
                }
                val upperBounds = types.map { FlexibleTypes.upperIfFlexible(it as UnwrappedTypeModel) }
                return ObjectUtil.flexibleOf(TypeIntersections.intersect(lowerBounds), TypeIntersections.intersect(upperBounds))
            }
        }
    }

    override fun upperBound(type: FlexibleTypeModel): SimpleTypeImpl? {
        return ObjectUtil.upperBound(type)
    }

    override fun lowerBound(type: FlexibleTypeModel): SimpleTypeImpl? {
        return ObjectUtil.lowerBound(type)
    }

    override fun makeNullableSimple(type: SimpleTypeModel): SimpleTypeImpl? {
        return ObjectUtil.withNullability(type, true)
    }
}
