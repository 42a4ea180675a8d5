/*
 * Gathers unrelated helpers behind one class whose instances differ only in a kind byte. Only
 * toString and install read that byte, so every other override behaves the same on any instance.
 * The companion builds APK path lists and launch environment prefixes from the runtime context,
 * converts raw values into typed constant objects, and manages the privileged automation
 * connection under a lock. The instance side applies a requested rule state to many rule keys: it
 * resolves each key to a subscription group, rebuilds that group's conditions and issues into a
 * detail, counts the outcome, and writes changes through database transactions. Category config
 * writes, reflective window bounds, density, signatures, supertype neighbours and pipeline
 * interceptors are small separate entry points.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.res.Configuration
import android.graphics.Rect
import android.util.Log
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.util.ArrayList
import java.util.Arrays
import java.util.LinkedHashMap
import java.util.LinkedHashSet

/**
 * Shared helper whose behaviour for several callbacks is selected by [kind].
 */
open class PrivilegeHelper(
    @JvmField val kind: Byte,
) : ActivityBoundsCalculator, DensityCompatHelper, MutationPolicy, FlexibleTypeFactory, NeighborProvider,
    PipelinePlugin, HelperContract, AuxiliaryContract {
    /**
     * Shared instances, each created with its own kind byte. Because only toString and install
     * switch on kind, two instances with different kinds still behave alike for every other
     * override. applyRuleStates writes group configs through ruleStateUpdater (kind 14).
     * referentialEqualityPolicy (kind 13) is one of the kinds that toString names.
     */
    companion object {
        @JvmField
        val sharedState: SharedStateHolder = SharedStateHolder()

        @JvmField
        val factory: PrivilegeHelper = PrivilegeHelper(2)

        @JvmField
        val listener: PrivilegeHelper = PrivilegeHelper(4)

        @JvmField
        val executor: PrivilegeHelper = PrivilegeHelper(5)

        @JvmField
        val kind6: PrivilegeHelper = PrivilegeHelper(6)

        @JvmField
        val kind7: PrivilegeHelper = PrivilegeHelper(7)

        @JvmField
        val kind8: PrivilegeHelper = PrivilegeHelper(8)

        @JvmField
        val kind9: PrivilegeHelper = PrivilegeHelper(9)

        @JvmField
        val kind10: PrivilegeHelper = PrivilegeHelper(10)

        @JvmField
        val kind11: PrivilegeHelper = PrivilegeHelper(11)

        @JvmField
        val registeredPackageNames: NamedCapability = NamedCapability("PackageViewDescriptorFactory", 1)

        @JvmField
        val referentialEqualityPolicy: PrivilegeHelper = PrivilegeHelper(13)

        @JvmField
        val ruleStateUpdater: PrivilegeHelper = PrivilegeHelper(14)

        @JvmField
        val kind15: PrivilegeHelper = PrivilegeHelper(15)

        @JvmField
        val kind16: PrivilegeHelper = PrivilegeHelper(16)

        @JvmField
        val kind17: PrivilegeHelper = PrivilegeHelper(17)

        @JvmField
        val stateLock: LockToken = LockToken()

        /** Joins the base APK path and the sorted split APK paths with ':'. */
        @JvmStatic
        @Throws(PrivilegeException::class)
        fun getApplicationSourcePaths(): String {
            // Fails fast with PrivilegeException when the runtime context has not been set, so the
            // runtime must be initialised before paths are requested.
            val currentContext: Context = PrivilegeRuntime.context
                ?: throw PrivilegeException(
                    "Privilege runtime context is not initialized; ensure PrivilegeHandshakeProvider is registered",
                    null,
                )
            val applicationInfo: ApplicationInfo = currentContext.applicationInfo
            // The base APK path always comes first, ahead of any split paths.
            val values = ListUtils.createBuilder()
            values.add(applicationInfo.sourceDir)
            val splitSourceDirs = applicationInfo.splitSourceDirs
            if (splitSourceDirs != null) {
                // Sorting happens on a copy from Arrays.copyOf, so the split array held by
                // ApplicationInfo keeps its own order. An empty array skips the copy and
                // contributes nothing to the result.
                var sorted: Array<String> = splitSourceDirs
                if (sorted.size != 0) {
                    sorted = Arrays.copyOf(sorted, sorted.size)
                    if (sorted.size > 1) {
                        Arrays.sort(sorted)
                    }
                }
                val iterable = Arrays.asList(*sorted)
                for (path in iterable) {
                    values.add(path)
                }
            }
            // Example: base /a/base.apk with splits [/a/split_b.apk, /a/split_a.apk] yields
            // "/a/base.apk:/a/split_a.apk:/a/split_b.apk". With no splits, or splitSourceDirs
            // null, the result is the base path alone.
            return IterableUtils.joinToString(ListUtils.build(values), ":", null, null, null, 62)
        }

        /**
         * Builds the environment prefix for a launch command. Bit 8 of [launchFlags] means that
         * [crashLogDirs] was not supplied.
         */
        @JvmStatic
        @Throws(PrivilegeException::class)
        fun buildLaunchEnvironment(
            launchFlags: Int,
            command: String,
            correlationId: String?,
            crashLogDirs: List<*>,
        ): String {
            // Stays null unless a non-blank correlation id is supplied. It then falls back to the
            // empty string, so the final concatenation never receives null.
            var correlationValue: String? = null
            // The same context precondition as getApplicationSourcePaths applies: no runtime
            // context means PrivilegeException before anything is built.
            val currentContext: Context = PrivilegeRuntime.context
                ?: throw PrivilegeException(
                    "Privilege runtime context is not initialized; ensure PrivilegeHandshakeProvider is registered",
                    null,
                )
            val currentUid: Int = currentContext.applicationInfo.uid
            // Android packs the user id into the uid in blocks of 100000. For example, uid 1010123
            // gives owner user 10, and any uid below 100000 gives user 0.
            val ownerUserIdForLog: Int = if (currentUid >= 100000) currentUid / 100000 else 0
            var dirsForLog: List<*> = crashLogDirs
            // When this flag is set, the supplied directories are replaced by the empty list, so
            // the crash log segment is left out whatever the caller passed.
            if ((launchFlags and 8) != 0) {
                dirsForLog = EmptyItemList.INSTANCE
            }
            if (ownerUserIdForLog >= 0) {
                var crashLogValue = ""
                // User 0 produces no owner segment at all. Other users get a
                // PRIV_KIT_OWNER_USER_ID assignment built by TextConcat.intBetween with a trailing
                // space, so it can sit directly ahead of the next segment.
                val ownerUserSegment: String = if (ownerUserIdForLog == 0) "" else TextConcat.intBetween(
                    ownerUserIdForLog,
                    "PRIV_KIT_OWNER_USER_ID=",
                    " ",
                )
                var sanitizedCorrelation: String? = correlationId
                if (sanitizedCorrelation != null) {
                    // Ids that StringTrimmer.isBlank reports as blank are treated exactly like
                    // null, so no empty correlation assignment reaches the command.
                    if (StringTrimmer.isBlank(sanitizedCorrelation)) {
                        sanitizedCorrelation = null
                    }
                    if (sanitizedCorrelation != null) {
                        // The id goes through ShellQuote.quote before being placed after the
                        // variable name. A trailing space keeps it separate from the following
                        // segment.
                        correlationValue = TextConcat.concat3(
                            "PRIV_KIT_LAUNCH_CORRELATION_ID=",
                            ShellQuote.quote(sanitizedCorrelation),
                            " ",
                        )
                    }
                }
                if (correlationValue == null) {
                    correlationValue = ""
                }
                // The directory list is first encoded into one string by ListEncoding.encode and
                // then quoted, giving a single PRIV_KIT_CRASH_LOG_DIRECTORIES assignment however
                // many directories there are. An empty list adds no segment.
                if (!dirsForLog.isEmpty()) {
                    crashLogValue = TextConcat.concat3(
                        "PRIV_KIT_CRASH_LOG_DIRECTORIES=",
                        ShellQuote.quote(ListEncoding.encode(dirsForLog)),
                        " ",
                    )
                }
                // Segments appear in a fixed order: owner, correlation, crash log directories,
                // then the command itself. Example: uid 1010123, correlation "run-1", no
                // directories and command "sh x" give the user-10 owner assignment, then the
                // quoted correlation assignment, then "sh x".
                return TextConcat.concat4(ownerUserSegment, correlationValue, crashLogValue, command)
            }
            Failures.illegalArgument("ownerUserId must not be negative")
        }

        /**
         * Converts each raw element with wrapValue using a null module and silently drops elements
         * that wrapValue returns null for, so the result can be shorter than the input. The module
         * only decides the array's own type. With a module, the type is the built-ins primitive
         * array type of [type]. Without one, an ArrayConst is tagged with a KindedFunction built
         * from [type].
         */
        @JvmStatic
        fun wrapValueList(
            values: List<*>,
            remote: ModuleInfo?,
            type: PrimitiveKind,
        ): ArrayConst {
            val iterable = IterableUtils.toList(values)
            val wrappedValues = ArrayList<Any?>()
            for (value in iterable) {
                val wrappedValue: ConstValue? = wrapValue(null, value)
                if (wrappedValue != null) {
                    wrappedValues.add(wrappedValue)
                }
            }
            if (remote != null) {
                return TypedArrayConst(wrappedValues, remote.builtIns.primitiveArrayType(type))
            }
            return ArrayConst(wrappedValues, KindedFunction(type, 12))
        }

        /**
         * Maps a value to a constant object by testing types in a fixed order: integral boxes,
         * Char, Float, Double, Boolean, String, the eight primitive array types, then null. Float,
         * Double and Boolean all become ScalarConst. Any other type, such as an object array or a
         * List, returns null, which wrapValueList treats as an element to skip.
         */
        @JvmStatic
        fun wrapValue(
            remote: ModuleInfo?,
            value: Any?,
        ): ConstValue? {
            if (value is Byte) {
                return ByteConst((value as Number).toByte())
            }
            if (value is Short) {
                return ShortConst((value as Number).toShort())
            }
            if (value is Int) {
                return IntConst((value as Number).toInt())
            }
            if (value is Long) {
                return LongConst((value as Number).toLong())
            }
            if (value is Char) {
                return CharConst(value)
            }
            if (value is Float) {
                return ScalarConst((value as Number).toFloat())
            }
            if (value is Double) {
                return ScalarConst((value as Number).toDouble())
            }
            if (value is Boolean) {
                return ScalarConst(value)
            }
            if (value is String) {
                return StringLiteralExpression(value)
            }
            // Starts as the empty list, so a zero-length primitive array of any type yields an
            // empty array constant rather than null.
            var items: List<*> = EmptyItemList.INSTANCE
            if (value is ByteArray) {
                if (value.size != 0) {
                    // A single element is wrapped with listOfSingle, and longer arrays are boxed
                    // element by element into a presized ArrayList. Example: byteArrayOf(1, 2)
                    // becomes [1, 2], and then an array constant holding two ByteConst values.
                    if (value.size != 1) {
                        val list = ArrayList<Any?>(value.size)
                        items = list
                        for (element in value) {
                            list.add(element)
                        }
                    } else {
                        items = ListUtils.listOfSingle(value[0])
                    }
                }
                // [remote] is forwarded only here, to choose the array type. The elements
                // themselves are wrapped by wrapValueList without it.
                return wrapValueList(items, remote, PrimitiveKind.BYTE)
            }
            // Each remaining primitive array branch repeats the byte array steps with its own
            // PrimitiveKind, so adding a new array type means copying the same three cases.
            if (value is ShortArray) {
                if (value.size != 0) {
                    if (value.size != 1) {
                        val list = ArrayList<Any?>(value.size)
                        items = list
                        for (element in value) {
                            list.add(element)
                        }
                    } else {
                        items = ListUtils.listOfSingle(value[0])
                    }
                }
                return wrapValueList(items, remote, PrimitiveKind.SHORT)
            }
            if (value is IntArray) {
                if (value.size != 0) {
                    if (value.size != 1) {
                        val list = ArrayList<Any?>(value.size)
                        items = list
                        for (element in value) {
                            list.add(element)
                        }
                    } else {
                        items = ListUtils.listOfSingle(value[0])
                    }
                }
                return wrapValueList(items, remote, PrimitiveKind.INT)
            }
            if (value is LongArray) {
                if (value.size != 0) {
                    if (value.size != 1) {
                        val list = ArrayList<Any?>(value.size)
                        items = list
                        for (element in value) {
                            list.add(element)
                        }
                    } else {
                        items = ListUtils.listOfSingle(value[0])
                    }
                }
                return wrapValueList(items, remote, PrimitiveKind.LONG)
            }
            if (value is CharArray) {
                if (value.size != 0) {
                    if (value.size != 1) {
                        val list = ArrayList<Any?>(value.size)
                        items = list
                        for (element in value) {
                            list.add(element)
                        }
                    } else {
                        items = ListUtils.listOfSingle(value[0])
                    }
                }
                return wrapValueList(items, remote, PrimitiveKind.CHAR)
            }
            if (value is FloatArray) {
                if (value.size != 0) {
                    if (value.size != 1) {
                        val list = ArrayList<Any?>(value.size)
                        items = list
                        for (element in value) {
                            list.add(element)
                        }
                    } else {
                        items = ListUtils.listOfSingle(value[0])
                    }
                }
                return wrapValueList(items, remote, PrimitiveKind.FLOAT)
            }
            if (value is DoubleArray) {
                if (value.size != 0) {
                    if (value.size != 1) {
                        val list = ArrayList<Any?>(value.size)
                        items = list
                        for (element in value) {
                            list.add(element)
                        }
                    } else {
                        items = ListUtils.listOfSingle(value[0])
                    }
                }
                return wrapValueList(items, remote, PrimitiveKind.DOUBLE)
            }
            if (value is BooleanArray) {
                if (value.size != 0) {
                    if (value.size != 1) {
                        val list = ArrayList<Any?>(value.size)
                        items = list
                        for (element in value) {
                            list.add(element)
                        }
                    } else {
                        items = ListUtils.listOfSingle(value[0])
                    }
                }
                return wrapValueList(items, remote, PrimitiveKind.BOOLEAN)
            }
            // A null input yields a NullConst, while unsupported non-null inputs fall through to
            // null below. A null result therefore means "unsupported", never "the value was null".
            if (value == null) {
                return NullConst(null)
            }
            return null
        }

        /** Returns true when another accessibility service already occupies automation. */
        @JvmStatic
        fun isAccessibilityServiceEnabled(): Boolean {
            // While AutomationServiceHolder stores a connection, the method answers false without
            // reading any setting, so a stored connection is never reported as occupying.
            if (AutomationServiceHolder.instance.getValue() == null) {
                // The text read for the accessibility setting is searched in two passes: first for
                // occupiedPattern anywhere in it, then entry by entry.
                val rawValue = SettingsCommands.read("accessibility")
                val occupiedPattern = AccessibilityPatterns.occupiedPattern
                if (!occupiedPattern.pattern.matcher(rawValue).find()) {
                    // Each entryPattern match contributes its first capture group as one service
                    // component. A component counts only if it matches both servicePattern and
                    // enabledPattern, and the first such component returns true. When no component
                    // qualifies, the method returns false.
                    val matches = CompiledRegex.findAll(AccessibilityPatterns.entryPattern, rawValue)
                    val entries = KindedIterator(matches, 0)
                    while (entries.hasNext()) {
                        val serviceComponent =
                            ((entries.next() as RegexMatch).groupValues() as MatchGroupValues).get(1) as String
                        val servicePattern = AccessibilityPatterns.servicePattern
                        if (servicePattern.pattern.matcher(serviceComponent).find()) {
                            val enabledPattern = AccessibilityPatterns.enabledPattern
                            if (enabledPattern.pattern.matcher(serviceComponent).find()) {
                                return true
                            }
                        }
                    }
                    return false
                }
                // A match of occupiedPattern short-circuits the per-entry scan and reports
                // occupation directly.
                return true
            }
            return false
        }

        /**
         * Always shows a toast with the formatted occupied message, launched on the app scope with
         * the immediate main dispatcher. Only a foreground call also sets occupiedWarning to true.
         * A background call therefore shows the toast but leaves that state unchanged.
         */
        @JvmStatic
        fun showOccupiedWarning(background: Boolean) {
            val message = StringResources.format(AppStrings.automationOccupied.value as StringResource)
            CoroutineUtil.launch(
                AppScope.get(),
                MainDispatchers.dispatcher.immediate,
                null,
                ToastTask(
                    message,
                    false,
                    "li.gkd.app.priv.AutomationService.Companion.showOccupiedWarning(AutomationService.kt:144)",
                    null,
                ),
                2,
            )
            if (!background) {
                AutomationServiceHolder.occupiedWarning.updateState(null, true)
            }
        }

        /**
         * The whole attempt runs under AutomationConnection.lock, so concurrent callers are
         * serialised and cannot interleave their checks and publishing. The order is: clear the
         * occupied flag, close the stored connection, require a privileged handle, check the
         * automation state, stop if another service occupies automation, then start and publish a
         * new connection. [background] only suppresses the unavailability toast and the occupied
         * flag. Exception toasts are shown in both modes.
         */
        @JvmStatic
        fun tryConnect(background: Boolean) {
            synchronized(AutomationConnection.lock) {
                // Cleared first, so a warning left by an earlier attempt disappears even when this
                // attempt stops early.
                AutomationServiceHolder.occupiedWarning.updateState(null, false)
                val instanceState = AutomationServiceHolder.instance
                val current = instanceState.getValue() as AutomationConnection?
                if (current == null || !current.isDisconnected) {
                    // The holder is read again and any stored connection is closed with
                    // close(false) before a new one is built.
                    val currentAfterDisconnectCheck = instanceState.getValue() as AutomationConnection?
                    if (currentAfterDisconnectCheck != null) {
                        currentAfterDisconnectCheck.close(false)
                    }
                    val handleState = PrivilegedServiceState.handle
                    // Without a privileged handle nothing more happens: no toast, no log, and the
                    // method returns with any previous connection already closed.
                    val automationBinder = handleState.getValue() as PrivilegedServiceHandle?
                    if (automationBinder != null) {
                        try {
                            val state = AutomationChecks.checkState()
                            // All four flags from checkState must be true. Any false flag ends the
                            // attempt, with a toast only for foreground calls.
                            if (!state.isGranted || !state.isEnabled || !state.isBound || !state.isReady) {
                                if (!background) {
                                    val message = StringResources.format(
                                        AppStrings.automationUnavailable.value as StringResource,
                                    )
                                    CoroutineUtil.launch(
                                        AppScope.get(),
                                        MainDispatchers.dispatcher.immediate,
                                        null,
                                        ToastTask(
                                            message,
                                            false,
                                            "li.gkd.app.priv.AutomationService.Companion.tryConnect(AutomationService.kt:165)",
                                            null,
                                        ),
                                        2,
                                    )
                                }
                                return
                            }
                            // An occupying accessibility service ends the attempt through
                            // showOccupiedWarning, which toasts and, in the foreground, raises the
                            // occupied flag.
                            if (isAccessibilityServiceEnabled()) {
                                showOccupiedWarning(background)
                                return
                            }
                        } catch (exception: Exception) {
                            val logArgs = arrayOf<Any?>("detect automation state failed", exception)
                            val message = StringResources.format(
                                AppStrings.detectFailed.value as StringResource,
                                exception.message,
                            )
                            CoroutineUtil.launch(
                                AppScope.get(),
                                MainDispatchers.dispatcher.immediate,
                                null,
                                ToastTask(
                                    message,
                                    false,
                                    "li.gkd.app.priv.AutomationService.Companion.tryConnect(AutomationService.kt:173)",
                                    null,
                                ),
                                2,
                            )
                            AppLog.logError(
                                logArgs,
                                "li.gkd.app.priv.AutomationService.Companion.tryConnect(AutomationService.kt:174)",
                                "AutomationService.kt",
                            )
                            return
                        }
                        // The connection is started before being published, so the holder never
                        // receives a connection whose start threw.
                        val connection = AutomationConnection(automationBinder)
                        try {
                            connection.start()
                            // compareAndSet from null means a connection stored by another path in
                            // the meantime keeps its place. The freshly started one is closed with
                            // close(true) and discarded.
                            if (!instanceState.compareAndSet(null, connection)) {
                                connection.close(true)
                            } else {
                                ServiceHooks.onConnected()
                                // After publishing, the handle is checked again. If it was
                                // replaced during start, or its binder no longer answers
                                // pingBinder, the just-published connection is closed with
                                // close(true).
                                if (handleState.getValue() !== automationBinder ||
                                    !automationBinder.service.binder.pingBinder()
                                ) {
                                    connection.close(true)
                                }
                            }
                        } catch (exception: Exception) {
                            // Failures in start, onConnected or the ping close the new connection
                            // with close(true) and are reported through a toast and an error log
                            // rather than rethrown.
                            val logArgs = arrayOf<Any?>(exception)
                            connection.close(true)
                            val message = StringResources.format(
                                AppStrings.connectFailed.value as StringResource,
                                exception.message,
                            )
                            CoroutineUtil.launch(
                                AppScope.get(),
                                MainDispatchers.dispatcher.immediate,
                                null,
                                ToastTask(
                                    message,
                                    false,
                                    "li.gkd.app.priv.AutomationService.Companion.tryConnect(AutomationService.kt:193)",
                                    null,
                                ),
                                2,
                            )
                            AppLog.logError(
                                logArgs,
                                "li.gkd.app.priv.AutomationService.Companion.tryConnect(AutomationService.kt:194)",
                                "AutomationService.kt",
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the display density scale factor of the context's resources, for example 2.0 on a
     * 320 dpi screen.
     */
    final override fun density(arg: Context): Float {
        return arg.getResources().getDisplayMetrics().density
    }

    /**
     * Applies [desiredState] to every rule key in [targets] and counts changed, unchanged,
     * ineffective and warned entries.
     */
    suspend fun applyRuleStates(
        subscriptions: Map<*, *>,
        targets: Map<*, *>,
        store: StoreSnapshot,
        configs: SnapshotIndex,
        desiredState: RuleState,
    ): RuleStateResult {
        // App info comes from one snapshot taken up front. With no snapshot the map is empty, and
        // every appInfo lookup below yields null.
        val snapshot = AppInfoRepository.snapshot()
        val appInfoMap = (snapshot?.appInfoMap ?: EmptyMapHolder.EMPTY) as Map<Any?, Any?>
        val systemApps = ArrayList<Any?>()
        for (info in appInfoMap.values) {
            if ((info as AppInfo).isSystem) {
                systemApps.add(info)
            }
        }
        // Ids of apps flagged as system apps. They are passed, together with the launcher id, to
        // globalGroupStatus for global groups viewed for one app.
        val systemAppIds = LinkedHashSet<Any?>()
        for (info in systemApps) {
            systemAppIds.add((info as AppInfo).id)
        }
        // The launcher id is read once and cast to String, so it must be non-null when this runs.
        val launcherAppId = LauncherState.launcherAppId.getValue() as String
        // Every target that does not throw ends in exactly one of changed, unchanged or
        // ineffective. warned is counted on top of those, so a warned target is also counted as
        // changed or unchanged.
        var changed = 0
        var unchanged = 0
        var ineffective = 0
        var warned = 0
        val iterator = targets.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            val key = entry.key as RuleKey
            val value = entry.value as RuleState
            val subscription = MapUtils.getValueStrict(key.targetSubscriptionId(), subscriptions) as Subscription
            val subscriptionConfigs = configs.subscriptionConfigs as LinkedHashMap<Any?, Any?>
            // A missing subscription config throws SubscriptionMissing. That aborts the whole
            // batch, but keys processed earlier have already been written.
            if (!subscriptionConfigs.containsKey(key.targetSubscriptionId())) {
                throw RuleException(RuleErrorCode.SubscriptionMissing, null, null, 6)
            }
            // The key's type picks the target. An app key has no group target, an app group key
            // keeps its app id, a global group key has no app, and a global app group key scopes a
            // global group to one app. Any other key type fails through noWhenBranchMatched.
            val isAppKey = key is AppRuleKey
            val target: GroupTarget?
            if (isAppKey) {
                target = null
            } else if (key is AppGroupRuleKey) {
                target = AppGroupTarget(key.groupKey, key.subscriptionId, key.appId)
            } else if (key is GlobalGroupRuleKey) {
                target = GlobalGroupTarget(key.groupKey, key.subscriptionId, null)
            } else {
                if (key !is GlobalAppGroupRuleKey) {
                    Failures.noWhenBranchMatched()
                }
                target = GlobalGroupTarget(key.groupKey, key.subscriptionId, key.appId)
            }
            // The group is looked up by key in the subscription; if keys repeat, the first match
            // wins. For app groups the app is found by id first, and a missing app or null group
            // list gives no group. A target without a group throws SelectedRulesMissing.
            val group: GroupProps?
            if (target != null) {
                if (target !is AppGroupTarget) {
                    if (target !is GlobalGroupTarget) {
                        Failures.noWhenBranchMatched()
                    }
                    var found: Any? = null
                    for (candidate in subscription.globalGroups) {
                        if ((candidate as GlobalGroup).key == target.groupKey) {
                            found = candidate
                            break
                        }
                    }
                    group = found as GroupProps?
                } else {
                    var foundApp: Any? = null
                    for (candidate in subscription.apps) {
                        if (Equality.areEqual((candidate as RuleSet).id, target.appId)) {
                            foundApp = candidate
                            break
                        }
                    }
                    val app = foundApp as RuleSet?
                    val groups = app?.groups
                    if (app != null && groups != null) {
                        var foundGroup: Any? = null
                        for (candidate in groups) {
                            if ((candidate as AppGroup).key == target.groupKey) {
                                foundGroup = candidate
                                break
                            }
                        }
                        group = foundGroup as AppGroup?
                    } else {
                        group = null
                    }
                }
                if (group == null) {
                    throw RuleException(RuleErrorCode.SelectedRulesMissing, null, null, 6)
                }
            } else {
                group = null
            }
            // App keys are validated separately: the app id must appear in subscription.apps,
            // otherwise SubscriptionAppMissing is thrown. An empty app list therefore always
            // throws.
            if (isAppKey) {
                val apps = subscription.apps
                var appFound = false
                if (!apps.isEmpty()) {
                    for (app in apps) {
                        if (Equality.areEqual((app as RuleSet).id, (key as AppRuleKey).appId)) {
                            appFound = true
                            break
                        }
                    }
                }
                if (!appFound) {
                    throw RuleException(RuleErrorCode.SubscriptionAppMissing, null, null, 6)
                }
            }
            // A detail is built only for group keys. App keys leave it null, which later skips the
            // ineffective check and the issue-based warning.
            val detail: RuleStateDetail?
            if (group != null) {
                // The target is non-null here, because a group is only found when a target exists.
                val groupTarget = target!!
                val appId = groupTarget.targetAppId()
                val appInfo = appInfoMap.get(groupTarget.targetAppId()) as AppInfo?
                val appIdForCheck = groupTarget.targetAppId()
                // restricted is computed only for a known app id. A global group key without an
                // app is never marked restricted.
                val restricted: Boolean = if (appIdForCheck != null) {
                    RestrictedApps.isRestricted(appIdForCheck)
                } else {
                    false
                }
                val excludedAppsByGroup = subscription.groupExcludedApps
                val subscriptionId = subscription.id
                val isAppGroup = group is AppGroup
                // The target is rebuilt from the found group's key rather than taken from the rule
                // key. An app group must have an app id, and its absence fails with illegalState.
                val resolvedTarget: Any
                if (isAppGroup) {
                    if (appId == null) {
                        Failures.illegalState("require appId")
                    }
                    resolvedTarget = AppGroupTarget((group as AppGroup).key, subscriptionId, appId)
                } else {
                    if (group !is GlobalGroup) {
                        Failures.noWhenBranchMatched()
                    }
                    resolvedTarget = GlobalGroupTarget(group.key, subscriptionId, appId)
                }
                val isAppGroupTarget = resolvedTarget is AppGroupTarget
                // Group configs are keyed differently by group type. App group configs use a
                // (subscription, app, group) triple. Global group configs use a (subscription,
                // group) pair, so one global config covers every app the group applies to.
                val groupConfig: GroupConfig?
                if (isAppGroupTarget) {
                    val appGroupConfigs = configs.appGroupConfigs as LinkedHashMap<Any?, Any?>
                    val appGroupTarget = resolvedTarget as AppGroupTarget
                    groupConfig = appGroupConfigs.get(
                        ValueTriple(appGroupTarget.subscriptionId, appGroupTarget.appId, appGroupTarget.groupKey),
                    ) as GroupConfig?
                } else {
                    if (resolvedTarget !is GlobalGroupTarget) {
                        Failures.noWhenBranchMatched()
                    }
                    val globalGroupConfigs = configs.globalGroupConfigs as LinkedHashMap<Any?, Any?>
                    groupConfig = globalGroupConfigs.get(
                        ValuePair(resolvedTarget.subscriptionId, resolvedTarget.groupKey),
                    ) as GroupConfig?
                }
                // Only a ScopedGroupConfig carries an enable override. Any other config type, or
                // no config at all, leaves the override null.
                val scopedConfig: ScopedGroupConfig? = if (groupConfig is ScopedGroupConfig) groupConfig else null
                val enableOverride: Boolean? = scopedConfig?.enable
                // The category is found from the group's name. Its key, when present, selects the
                // category config stored under (subscription, category key).
                val category = subscription.findCategory(group.getName())
                val categoryKey: Number? = category?.key
                val categoryConfig: CategoryConfig?
                if (categoryKey != null) {
                    val intValue = categoryKey.toInt()
                    val categoryConfigs = configs.categoryConfigs as LinkedHashMap<Any?, Any?>
                    categoryConfig = categoryConfigs.get(ValuePair(subscriptionId, intValue)) as CategoryConfig?
                } else {
                    categoryConfig = null
                }
                val isGlobalGroup = group is GlobalGroup
                // forCurrentApp marks a global group viewed for a single app. It changes which
                // issues are reported and which RuleScope the detail carries.
                val forCurrentApp = isGlobalGroup && appId != null
                // The group config's exclude value is parsed into per-app states and page
                // exclusions. A missing config is passed to the parser as null.
                val exclusion = ExclusionParser.parse(groupConfig?.exclude())
                val appStates = exclusion.appStates as Map<Any?, Any?>
                val conditions = ArrayList<Any?>()
                // groupSource marks conditions that come from the group rather than from one rule.
                // Its rule name and rule index are reused below when building per-app sources.
                val groupSource = ConditionSource(null, null, null, 7)
                val issues = LinkedHashSet<Any?>()
                // An app counts as disabled only when its state entry is explicitly false. A
                // missing entry does not disable it.
                val appDisabled = appId != null && Equality.areEqual(appStates.get(appId), false)
                val emptySet = EmptyItemSet.INSTANCE
                val excludedByGroup: Boolean
                // Group-level excluded apps are consulted only for a global group with a known app
                // that is not already disabled. A group absent from the map is treated as having
                // an empty exclusion set.
                if (isGlobalGroup && appId != null && !appDisabled) {
                    var excludedSet = (excludedAppsByGroup.value as Map<Any?, Any?>)
                        .get((group as GlobalGroup).key) as Set<Any?>?
                    if (excludedSet == null) {
                        excludedSet = emptySet as Set<Any?>
                    }
                    excludedByGroup = excludedSet.contains(appId)
                } else {
                    excludedByGroup = false
                }
                val excludedPagePrefix = ConditionKind.ExcludedPagePrefix
                val excludedApp = ConditionKind.ExcludedApp
                val notMatched = NotMatchedIssue.INSTANCE
                val emptyList = EmptyItemList.INSTANCE
                val groupRuleName = groupSource.ruleName
                val groupRuleIndex = groupSource.ruleIndex
                // Rules are walked in order with a 1-based position, and each rule appends its
                // conditions and may add one mismatch. Example: an app group with rules A, B and C
                // gives positions 1, 2 and 3. If only B fails its version check, mismatchCount
                // ends at 1.
                val ruleIterator = group.rules().iterator()
                var index = 0
                var mismatchCount = 0
                while (ruleIterator.hasNext()) {
                    val rule = ruleIterator.next()
                    val position = index + 1
                    if (index < 0) {
                        ListUtils.throwIndexOverflow()
                    }
                    val ruleProps = rule as RuleProps
                    // start remembers where this rule's conditions begin, so the tagging loop
                    // below touches only conditions added for this rule.
                    var start = conditions.size
                    val ruleSource = ConditionSource(position, ruleProps.getName(), null, 4)
                    // The rule's any-conditions and all-conditions are added first, both sourced
                    // from the rule itself.
                    ConditionCollector.addConditions(
                        conditions,
                        ruleSource,
                        ConditionKind.AnyCondition,
                        ruleProps.anyConditions(),
                    )
                    ConditionCollector.addConditions(
                        conditions,
                        ruleSource,
                        ConditionKind.AllConditions,
                        ruleProps.allConditions(),
                    )
                    // For app groups, a rule-level activity list overrides the group's, and the
                    // condition's source follows whichever list was used. The ids pass through
                    // prefixedActivityIds with the app id, or with an empty string when no app id
                    // is known.
                    if (isAppGroup) {
                        val appRule = ruleProps as AppRule
                        val ruleVersionCode = appRule.versionCode
                        var ruleVersionName = appRule.versionName
                        val scopeAppId: String = appId ?: ""
                        var activityIds = appRule.activityIds
                        val activitySource = if (activityIds != null) ruleSource else groupSource
                        if (activityIds == null) {
                            activityIds = (group as AppGroup).activityIds
                        }
                        val prefixedActivityIds = RuleMatching.prefixedActivityIds(scopeAppId, activityIds)
                        ConditionCollector.addConditions(
                            conditions,
                            activitySource,
                            ConditionKind.AllowedPagePrefix,
                            prefixedActivityIds,
                        )
                        var excludeActivityIds = appRule.excludeActivityIds
                        val excludeSource: ConditionSource
                        if (excludeActivityIds != null) {
                            excludeSource = ruleSource
                        } else {
                            excludeActivityIds = (group as AppGroup).excludeActivityIds
                            excludeSource = groupSource
                        }
                        ConditionCollector.addConditions(
                            conditions,
                            excludeSource,
                            excludedPagePrefix,
                            RuleMatching.prefixedActivityIds(scopeAppId, excludeActivityIds),
                        )
                        // Version code and version name follow the same override rule: the rule's
                        // value wins, otherwise the group's. No condition is added when both are
                        // null.
                        val versionCode = ruleVersionCode ?: (group as AppGroup).versionCode
                        if (versionCode != null) {
                            conditions.add(
                                Condition(
                                    if (ruleVersionCode != null) ruleSource else groupSource,
                                    ConditionKind.VersionCode,
                                    null,
                                    versionCode,
                                    null,
                                    null,
                                    null,
                                    null,
                                    false,
                                    1012,
                                ),
                            )
                        }
                        val versionName = ruleVersionName ?: (group as AppGroup).versionName
                        if (versionName != null) {
                            conditions.add(
                                Condition(
                                    if (ruleVersionName != null) ruleSource else groupSource,
                                    ConditionKind.VersionName,
                                    null,
                                    null,
                                    versionName,
                                    null,
                                    null,
                                    null,
                                    false,
                                    1004,
                                ),
                            )
                        }
                        val appGroup = group as AppGroup
                        val effectiveVersionCode = ruleVersionCode ?: appGroup.versionCode
                        if (ruleVersionName == null) {
                            ruleVersionName = appGroup.versionName
                        }
                        // The version check uses the same fallback values. A failure adds one
                        // mismatch, while notMatched enters the issue set only once however many
                        // rules fail.
                        if (!RuleMatching.matchesVersion(effectiveVersionCode, ruleVersionName, appInfo, true)) {
                            mismatchCount++
                            issues.add(notMatched)
                        }
                    } else {
                        if (!isGlobalGroup) {
                            Failures.noWhenBranchMatched()
                        }
                        // For global groups, candidate apps are the group's app ids plus the
                        // rule's app ids, deduplicated through a set. The candidates are then
                        // narrowed to appId when the detail is for one app.
                        val globalRule = ruleProps as GlobalRule
                        val ruleApps: List<*>? = globalRule.apps
                        val globalGroup = group as GlobalGroup
                        val groupApps: Iterable<*> = globalGroup.apps ?: emptyList
                        val groupAppIds = ArrayList<Any?>(IterableUtils.collectionSizeOrDefault(groupApps, 10))
                        for (app in groupApps) {
                            groupAppIds.add((app as GlobalAppEntry).id)
                        }
                        val ruleAppEntries: Iterable<*> = ruleApps ?: emptyList
                        val ruleAppIds = ArrayList<Any?>(IterableUtils.collectionSizeOrDefault(ruleAppEntries, 10))
                        for (app in ruleAppEntries) {
                            ruleAppIds.add((app as RuleAppEntry).id)
                        }
                        // Example: group apps [a, b] and rule apps [b, c] give the three
                        // candidates a, b and c. With appId b, only b is kept.
                        val allAppIds = IterableUtils.toList(
                            IterableUtils.toMutableSet(IterableUtils.plus(groupAppIds, ruleAppIds)),
                        )
                        val matchingAppIds = ArrayList<Any?>()
                        for (candidate in allAppIds) {
                            val candidateId = candidate as String
                            if (appId != null && !Equality.areEqual(candidateId, appId)) {
                                continue
                            }
                            matchingAppIds.add(candidate)
                        }
                        for (candidate in matchingAppIds) {
                            val candidateId = candidate as String
                            // Every candidate must resolve through findGlobalApp. A null result
                            // fails with illegalState instead of being skipped.
                            val globalApp = RuleMatching.findGlobalApp(globalGroup, globalRule, candidateId)
                            if (globalApp == null) {
                                Failures.illegalState("Required value was null.")
                            }
                            val appSource = ConditionSource(groupRuleIndex, groupRuleName, candidateId)
                            // An app entry whose enable is explicitly false yields an ExcludedApp
                            // condition. It is sourced from the group's rule index and name
                            // together with the candidate id.
                            if (Equality.areEqual(globalApp.enable, false)) {
                                conditions.add(
                                    Condition(appSource, excludedApp, candidateId, null, null, null, null, null, false, 1016),
                                )
                            }
                            val ruleAppSource = ConditionSource(ruleSource.ruleIndex, ruleSource.ruleName, candidateId)
                            val ruleAppList: List<*> = ruleApps ?: emptyList
                            // The rule's app list is scanned from its end, so when the same id
                            // appears twice the later entry supplies the scope conditions. If no
                            // entry matches, null is passed.
                            val listIterator = ruleAppList.listIterator(ruleAppList.size)
                            var lastMatch: Any? = null
                            while (listIterator.hasPrevious()) {
                                val previous = listIterator.previous()
                                if (Equality.areEqual((previous as RuleAppEntry).id, candidateId)) {
                                    lastMatch = previous
                                    break
                                }
                            }
                            ConditionCollector.addScopeConditions(
                                conditions,
                                ruleAppSource,
                                candidateId,
                                globalApp,
                                appSource,
                                lastMatch as ScopeProps?,
                            )
                        }
                        // With a known app, globalExclusion may return a reason this rule does not
                        // apply. That reason counts as a mismatch and is recorded as an issue.
                        if (appId != null) {
                            val exclusionIssue = RuleMatching.globalExclusion(
                                globalGroup,
                                globalRule,
                                appId,
                                appInfo,
                                excludedByGroup,
                                appDisabled,
                            )
                            if (exclusionIssue != null) {
                                mismatchCount++
                                issues.add(exclusionIssue)
                            }
                        }
                    }
                    // Tag every condition added for this rule with the rule's 1-based position.
                    val end = conditions.size
                    while (start < end) {
                        conditions.set(
                            start,
                            Condition.withRuleIndices(
                                conditions.get(start) as Condition,
                                SetUtils.singletonSetOf(position),
                                767,
                            ),
                        )
                        start++
                    }
                    // position becomes the next index, so index always equals the number of rules
                    // already processed.
                    index = position
                }
                // A group with no rules still contributes conditions from its own scope. An app
                // group uses the group itself. A global group uses each app entry, narrowed to
                // appId when known, and disabled entries become ExcludedApp conditions. None of
                // these are tagged with a rule position.
                if (group.rules().isEmpty()) {
                    if (isAppGroup) {
                        var pageAppId = ""
                        if (appId != null) {
                            pageAppId = appId
                        }
                        val scope = group as ScopeProps
                        ConditionCollector.addScopeConditions(conditions, groupSource, pageAppId, scope, groupSource, scope)
                    } else {
                        if (!isGlobalGroup) {
                            Failures.noWhenBranchMatched()
                        }
                        val groupApps: Iterable<*> = (group as GlobalGroup).apps ?: emptyList
                        val matchingApps = ArrayList<Any?>()
                        for (candidate in groupApps) {
                            val app = candidate as GlobalAppEntry
                            if (appId != null && !Equality.areEqual(app.id, appId)) {
                                continue
                            }
                            matchingApps.add(candidate)
                        }
                        for (candidate in matchingApps) {
                            val app = candidate as GlobalAppEntry
                            if (Equality.areEqual(app.enable, false)) {
                                conditions.add(
                                    Condition(groupSource, excludedApp, app.id, null, null, null, null, null, false, 1016),
                                )
                            }
                            val candidateId = app.id
                            val appSource = ConditionSource(groupRuleIndex, groupRuleName, candidateId)
                            ConditionCollector.addScopeConditions(conditions, appSource, candidateId, app, appSource, app)
                        }
                    }
                    // In the no-rule case the exclusion reason is still recorded as an issue, but
                    // it is not counted as a mismatch.
                    if (isGlobalGroup && appId != null) {
                        val exclusionIssue = RuleMatching.globalExclusion(
                            group as GlobalGroup,
                            null,
                            appId,
                            appInfo,
                            excludedByGroup,
                            appDisabled,
                        )
                        if (exclusionIssue != null) {
                            issues.add(exclusionIssue)
                        }
                    }
                }
                val unspecifiedApp = AppTypeFilter.UnspecifiedApp
                val defaultScope = ConditionKind.DefaultScope
                if (isGlobalGroup) {
                    val globalGroup = group as GlobalGroup
                    val matchSystemApp = globalGroup.matchSystemApp
                    val matchLauncher = globalGroup.matchLauncher
                    val ruleItems: Collection<*> = globalGroup.ruleItems
                    // Default-scope conditions exist only when ruleItems is non-empty, and they
                    // carry every rule position. Example: three rule items give positions {1, 2,
                    // 3}.
                    if (!ruleItems.isEmpty()) {
                        val indices = ListUtils.indicesOf(ruleItems)
                        val positions = LinkedHashSet<Any?>()
                        val indexIterator = indices.iterator()
                        while (true) {
                            val rangeIterator = indexIterator as IndexIterator
                            if (!rangeIterator.hasNextValue) {
                                break
                            }
                            positions.add(rangeIterator.nextInt() + 1)
                        }
                        // A launcher condition is added unless matchLauncher is explicitly true,
                        // and the boolean argument records whether the value was left unset. The
                        // system app condition that follows uses the same rule with
                        // matchSystemApp.
                        if (if (matchLauncher != null) !matchLauncher else true) {
                            conditions.add(
                                Condition(
                                    groupSource,
                                    defaultScope,
                                    null,
                                    null,
                                    null,
                                    null,
                                    AppTypeFilter.Launcher,
                                    positions,
                                    matchLauncher == null,
                                    188,
                                ),
                            )
                        }
                        if (if (matchSystemApp != null) !matchSystemApp else true) {
                            conditions.add(
                                Condition(
                                    groupSource,
                                    defaultScope,
                                    null,
                                    null,
                                    null,
                                    null,
                                    AppTypeFilter.SystemApp,
                                    positions,
                                    matchSystemApp == null,
                                    188,
                                ),
                            )
                        }
                        val matchAnyApp = globalGroup.matchAnyApp
                        // Unlike the two conditions above, the any-app condition appears only when
                        // matchAnyApp is explicitly false. A null value adds nothing.
                        if (if (matchAnyApp != null) !matchAnyApp else false) {
                            conditions.add(
                                Condition(groupSource, defaultScope, null, null, null, null, unspecifiedApp, positions, false, 700),
                            )
                        }
                    }
                    // Group-level excluded apps become ExcludedApp conditions, narrowed to appId
                    // when one is known. Like the default-scope ones, they are not tagged with
                    // rule positions.
                    var excludedSet = (excludedAppsByGroup.value as Map<Any?, Any?>)
                        .get(globalGroup.key) as Set<*>?
                    if (excludedSet == null) {
                        excludedSet = emptySet
                    }
                    val matchingExcluded = ArrayList<Any?>()
                    for (candidate in excludedSet as Iterable<*>) {
                        val candidateId = candidate as String
                        if (appId != null && !Equality.areEqual(candidateId, appId)) {
                            continue
                        }
                        matchingExcluded.add(candidate)
                    }
                    for (candidate in matchingExcluded) {
                        conditions.add(
                            Condition(groupSource, excludedApp, candidate as String, null, null, null, null, null, false, 888),
                        )
                    }
                }
                // Extra conditions are collected separately from the per-rule list and are not
                // passed through the merge step below.
                val extraConditions = ListUtils.createBuilder()
                // The global enable override appears as a default-scope condition carrying the
                // override value. It is added only for global groups with a ScopedGroupConfig that
                // sets it.
                if (isGlobalGroup && enableOverride != null) {
                    extraConditions.add(
                        Condition(groupSource, defaultScope, null, null, null, enableOverride, unspecifiedApp, null, false, 924),
                    )
                }
                // Page exclusions from the parsed exclude value are narrowed to appId when known.
                // Global groups record exact page matches, and app groups record prefix matches.
                val pageExclusions = exclusion.pageExclusions as Iterable<*>
                val matchingPages = ArrayList<Any?>()
                for (candidate in pageExclusions) {
                    val pair = candidate as ValuePair
                    if (appId != null && !Equality.areEqual(pair.first, appId)) {
                        continue
                    }
                    matchingPages.add(candidate)
                }
                for (candidate in matchingPages) {
                    val pair = candidate as ValuePair
                    val pageAppId = pair.first as String
                    val pageId = pair.second as String
                    extraConditions.add(
                        Condition(
                            ConditionSource(null, null, pageAppId, 3),
                            if (isGlobalGroup) ConditionKind.ExcludedPageExact else excludedPagePrefix,
                            pageId,
                            null,
                            null,
                            null,
                            null,
                            null,
                            false,
                            1016,
                        ),
                    )
                }
                // Per-app state entries are listed only for a group-wide view with no app id. The
                // boolean of each entry chooses between the DisabledApp and EnabledApp kinds.
                if (appId == null) {
                    for (stateEntry in appStates.entries) {
                        val stateAppId = stateEntry.key as String
                        val booleanValue = stateEntry.value as Boolean
                        extraConditions.add(
                            Condition(
                                ConditionSource(null, null, null, 7),
                                if (booleanValue) ConditionKind.DisabledApp else ConditionKind.EnabledApp,
                                stateAppId,
                                null,
                                null,
                                null,
                                null,
                                null,
                                false,
                                1016,
                            ),
                        )
                    }
                }
                val builtExtras = ListUtils.build(extraConditions)
                // Merge conditions that differ only in their rule indices.
                val grouped = LinkedHashMap<Any?, Any?>()
                // Example: rules 1 and 3 both add the same allowed page prefix, so their
                // conditions share a grouping key and merge into one condition with indices {1,
                // 3}. The LinkedHashMap keeps buckets in first-seen order.
                for (candidate in conditions) {
                    val groupingKey = Condition.withRuleIndices(candidate as Condition, emptySet, 255)
                    var bucket = grouped.get(groupingKey)
                    if (bucket == null) {
                        bucket = ArrayList<Any?>()
                        grouped.put(groupingKey, bucket)
                    }
                    (bucket as MutableList<Any?>).add(candidate)
                }
                val buckets = grouped.values as Iterable<*>
                val mergedConditions = ArrayList<Any?>(IterableUtils.collectionSizeOrDefault(buckets, 10))
                for (bucket in buckets) {
                    val bucketList = bucket as List<*>
                    val first = IterableUtils.first(bucketList) as Condition
                    val mergedIndices = LinkedHashSet<Any?>()
                    val bucketIterator = bucketList.iterator()
                    while (bucketIterator.hasNext()) {
                        MutableCollectionUtils.addAll(
                            mergedIndices,
                            (bucketIterator.next() as Condition).ruleIndices as Iterable<*>,
                        )
                    }
                    // The merged condition keeps every other field of the bucket's first member
                    // and takes the union of all members' indices.
                    mergedConditions.add(Condition.withRuleIndices(first, mergedIndices, 767))
                }
                val mismatches = mismatchCount
                val ruleCount = group.rules().size
                var issueList: List<*> = IterableUtils.toList(issues)
                // The summary keeps merged per-rule conditions apart from extra conditions,
                // together with the mismatch and rule counts that decide effectiveness below.
                val summary = ConditionSummary(mergedConditions, builtExtras, mismatches, ruleCount, issueList)
                // Base enablement comes from the group and its category config. For a global group
                // with an app, globalGroupStatus replaces it with "enabled and no reasons".
                var groupEnabled = GroupChecks.isGroupEnabled(group, null, category, categoryConfig)
                val globalStatus = if (isGlobalGroup && appId != null) {
                    GroupChecks.globalGroupStatus(
                        subscription,
                        group as GlobalGroup,
                        appId,
                        launcherAppId,
                        systemAppIds,
                        appInfo,
                        enableOverride,
                    )
                } else {
                    null
                }
                if (globalStatus != null) {
                    groupEnabled = globalStatus.enabled && globalStatus.reasons.isEmpty()
                }
                // The global status wins when present. Otherwise the group is ineffective only if
                // it has rules and all of them mismatched. Example: 3 rules with 3 mismatches give
                // false, 3 rules with 2 mismatches give true, and 0 rules give true.
                val effective: Boolean = if (globalStatus != null) {
                    globalStatus.enabled
                } else if (ruleCount > 0 && mismatches == ruleCount) {
                    false
                } else {
                    true
                }
                // Issues for the detail are assembled in a fixed order: invalid group,
                // ineffectiveness, disabled subscription, disabled app, then disabled group.
                val detailIssues = ListUtils.createBuilder()
                if (!group.isValid()) {
                    detailIssues.add(InvalidGroupIssue(group.errorInfo().error))
                }
                // When not effective, a single-app global view reports notMatched. Otherwise the
                // collected issues are used, or FallbackIssue when none were collected, so an
                // ineffective detail always carries at least one issue.
                if (!effective) {
                    if (forCurrentApp) {
                        detailIssues.add(notMatched)
                    } else {
                        if (issueList.isEmpty()) {
                            issueList = ListUtils.listOfSingle(FallbackIssue.INSTANCE)
                        }
                        detailIssues.addAll(issueList)
                    }
                }
                val subscriptionConfig = subscriptionConfigs.get(subscriptionId) as SubscriptionConfig?
                if (Equality.areEqual(subscriptionConfig?.enabled, false)) {
                    detailIssues.add(SubscriptionDisabledIssue.INSTANCE)
                }
                if (isAppGroup) {
                    // App enablement uses the configured value when one exists. Without it, the
                    // app counts as enabled only when it appears in the app info snapshot.
                    val configured: Boolean? = if (appId != null) configs.appConfigEnabled(subscriptionId, appId) else null
                    val appEnabled: Boolean = configured ?: (appInfo != null)
                    if (!appEnabled) {
                        detailIssues.add(AppDisabledIssue.INSTANCE)
                    }
                }
                // The group config's own switch is checked only for a global group viewed for one
                // app, and no category is passed for that check.
                if (forCurrentApp && !GroupChecks.isGroupEnabled(group, groupConfig, null, null)) {
                    detailIssues.add(GroupDisabledIssue.INSTANCE)
                }
                val builtIssues = ListUtils.build(detailIssues)
                // The rule key is rebuilt from the resolved target, so the stored state is read
                // for the same key shape the group was found with. A global target with an app
                // gives a GlobalAppGroupRuleKey, and one without an app gives a
                // GlobalGroupRuleKey.
                val ruleKey: RuleKey
                if (isAppGroupTarget) {
                    val appGroupTarget = resolvedTarget as AppGroupTarget
                    ruleKey = AppGroupRuleKey(appGroupTarget.groupKey, appGroupTarget.subscriptionId, appGroupTarget.appId)
                } else {
                    if (resolvedTarget !is GlobalGroupTarget) {
                        Failures.noWhenBranchMatched()
                    }
                    val targetAppId = resolvedTarget.appId
                    ruleKey = if (targetAppId != null) {
                        GlobalAppGroupRuleKey(resolvedTarget.groupKey, resolvedTarget.subscriptionId, targetAppId)
                    } else {
                        GlobalGroupRuleKey(resolvedTarget.groupKey, resolvedTarget.subscriptionId)
                    }
                }
                // currentState is the stored state for this key, and the detail reports it. The
                // write decision below compares the entry's value with desiredState instead.
                val currentState = configs.stateOf(ruleKey)
                val scope = if (forCurrentApp) RuleScope.CurrentApp else RuleScope.Group
                // Reasons from the global status are reported only when the detail is effective.
                // An ineffective detail gets an empty reason list.
                var reasons: List<*>? = globalStatus?.reasons
                if (reasons == null) {
                    reasons = emptyList
                }
                if (!effective) {
                    reasons = null
                }
                val detailReasons: List<*> = reasons ?: emptyList
                detail = RuleStateDetail(currentState, groupEnabled, scope, builtIssues, effective, summary, restricted, detailReasons)
            } else {
                detail = null
            }
            // Enabling a target whose detail is ineffective writes nothing and counts it only as
            // ineffective. App keys never take this branch because their detail is null.
            if (desiredState == RuleState.Enabled && detail != null && !detail.effective) {
                ineffective++
            } else {
                // Warnings apply to every desired state except Disabled. A detail with issues, a
                // subscription explicitly disabled, or an app key for a restricted app each adds
                // one warning.
                if (desiredState != RuleState.Disabled) {
                    if (detail == null || detail.issues.isEmpty()) {
                        val subscriptionConfig = subscriptionConfigs.get(key.targetSubscriptionId()) as SubscriptionConfig?
                        if (!Equality.areEqual(subscriptionConfig?.enabled, false)) {
                            if (isAppKey) {
                                if (RestrictedApps.isRestricted((key as AppRuleKey).appId)) {
                                    warned++
                                }
                            }
                        } else {
                            warned++
                        }
                    } else {
                        warned++
                    }
                }
                // A write happens only when the entry's value differs from desiredState. App keys
                // update the app config in one transaction, while group keys go through
                // ruleStateUpdater.updateGroupConfig.
                if (value != desiredState) {
                    if (isAppKey) {
                        val appKey = key as AppRuleKey
                        DatabaseTransactions.runInTransaction(
                            SharedInstances.databaseHolder.database(),
                            AppConfigUpdate(appKey.subscriptionId, desiredState.enabledValue, appKey.appId, null),
                        )
                    } else {
                        if (target == null) {
                            Failures.illegalState("Required value was null.")
                        }
                        // The action carries the original key and desired state. updateGroupConfig
                        // chooses app or global storage from the target's type, not from the key.
                        val action = KindedAction(key, desiredState, 5)
                        ruleStateUpdater.updateGroupConfig(target, action)
                    }
                    changed++
                    continue
                }
                unchanged++
            }
        }
        return RuleStateResult(changed, unchanged, ineffective, warned)
    }

    /**
     * Two values are equivalent only when they are the same reference, so equal but distinct
     * objects compare unequal. This holds for every kind, not just the instance named
     * referentialEqualityPolicy.
     */
    final override fun equivalent(arg1: Any?, arg2: Any?): Boolean {
        return arg1 === arg2
    }

    /**
     * Reads the window bounds by reflection through Configuration's non-public windowConfiguration
     * field and its getBounds method. It returns a new Rect copy, so later changes to the
     * configuration's own Rect do not reach the caller.
     */
    final override fun updateConfiguration(arg: Activity): Rect {
        val configuration: Configuration = arg.getResources().getConfiguration()
        return try {
            val field: Field = Configuration::class.java.getDeclaredField("windowConfiguration")
            field.setAccessible(true)
            val windowConfiguration = field.get(configuration)
            val methodName: Any? = windowConfiguration.javaClass.getDeclaredMethod("getBounds")
                .invoke(windowConfiguration)
            val bounds: Rect = methodName as Rect
            Rect(bounds)
        } catch (e: Exception) {
            // Only the four reflection failures fall back: they are logged as warnings, and the
            // bounds come from SharedInstances.boundsFallback. Any other exception is rethrown,
            // for example a ClassCastException if getBounds returns something else.
            if (e !is NoSuchFieldException && e !is NoSuchMethodException &&
                e !is IllegalAccessException && e !is InvocationTargetException
            ) {
                throw e
            }
            Log.w(BoundsCalculatorLog.tag, e)
            SharedInstances.boundsFallback.updateConfiguration(arg)
        }
    }

    /**
     * Always throws IllegalArgumentException, so no caller may rely on this factory method to
     * build a type.
     */
    final override fun create(
        functionName: TypeProto,
        name: String,
        kClass: SimpleTypeRef,
        kClass2: SimpleTypeRef,
    ): KotlinTypeRef {
        throw IllegalArgumentException("This method should not be used.")
    }

    /**
     * Flag 64 is PackageManager.GET_SIGNATURES, so the returned PackageInfo carries the package's
     * signatures array, which may be null. An unknown package throws NameNotFoundException.
     * Subclasses may override this lookup.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    open fun getSignatures(manager: PackageManager, packageName: String): Array<Signature>? {
        return manager.getPackageInfo(packageName, 64).signatures
    }

    /**
     * Writes one group config change inside a database transaction. App group targets address the
     * row by subscription, app and group key. Global group targets use only subscription and group
     * key, so a global target's app id is not used here. The ConfigUpdater's second argument
     * differs between the two paths.
     */
    suspend fun updateGroupConfig(target: GroupTarget, update: KindedAction) {
        val holder = SharedInstances.databaseHolder
        if (target is AppGroupTarget) {
            val subscriptionId = target.subscriptionId
            val appId = target.appId
            val groupKey = target.groupKey
            val updater = ConfigUpdater(update, 0)
            DatabaseTransactions.runInTransaction(
                holder.database(),
                AppGroupConfigUpdate(subscriptionId, appId, groupKey, updater, null),
            )
        } else {
            if (target !is GlobalGroupTarget) {
                Failures.noWhenBranchMatched()
            }
            val subscriptionId = target.subscriptionId
            val groupKey = target.groupKey
            val updater = ConfigUpdater(update, 1)
            DatabaseTransactions.runInTransaction(
                holder.database(),
                GlobalGroupConfigUpdate(subscriptionId, groupKey, updater, null),
            )
        }
    }

    /** Deletes or writes the category configs of [categoryKeys] for one subscription. */
    suspend fun updateCategoryConfigs(subscriptionId: Long, categoryKeys: Set<*>, mode: CategoryMode) {
        // Keys are handled one after another, so a failure mid-loop leaves earlier keys already
        // applied, and an empty set does nothing. Each key must be a Number and is narrowed with
        // toInt.
        val iterator = (categoryKeys as Iterable<*>).iterator()
        while (iterator.hasNext()) {
            val categoryKey = (iterator.next() as Number).toInt()
            val holder = SharedInstances.databaseHolder
            // FollowSubscription deletes the stored row for (subscription, key). Any other mode
            // inserts a one-element CategoryConfig array carrying mode.enabledValue.
            if (mode == CategoryMode.FollowSubscription) {
                val dao = holder.database().categoryConfigDao()
                RoomSupport.performSuspending(
                    CategoryConfigDelete(subscriptionId, categoryKey, null),
                    dao.database,
                    false,
                    true,
                )
            } else {
                val dao = holder.database().categoryConfigDao()
                val categoryConfigs = arrayOf(CategoryConfig(categoryKey, subscriptionId, mode.enabledValue))
                RoomSupport.performSuspending(
                    CategoryConfigInsert(dao, categoryConfigs, null, 2),
                    dao.database,
                    false,
                    true,
                )
            }
        }
    }

    /**
     * Only kinds 13 and 23 have fixed names. Every other kind falls back to the default Object
     * string.
     */
    final override fun toString(): String {
        return when (kind.toInt()) {
            13 -> "ReferentialEqualityPolicy"
            23 -> "CompositionErrorContext"
            else -> super.toString()
        }
    }

    /**
     * Treats the node as a DescriptorNode and yields classifiers for the direct supertypes of its
     * type constructor, dropping those that toClassifier maps to null. A node of any other type
     * throws ClassCastException.
     */
    final override fun getNeighbors(node: Any?): Iterable<*> {
        val classifier: ClassifierNode = node as DescriptorNode
        val supertypes: Collection<*> = classifier.typeConstructor().supertypes()
        val iterable = supertypes as Iterable<*>
        val mapped = SequenceUtils.mapNotNull(KindedSequence(iterable, 1), KindedMappers.toClassifier)
        return KindedIterable(mapped, 2)
    }

    /**
     * Kind 15 installs a request interceptor at interceptPhase, and every other kind installs a
     * response interceptor at monitorPhase. The config must match the kind: kind 15 needs a
     * RequestPluginConfig and the others a ResponsePluginConfig, or the cast throws
     * ClassCastException.
     */
    final override fun install(table: PipelineScope, roundSearchParams: PluginConfig) {
        when (kind.toInt()) {
            15 -> {
                val config = roundSearchParams as RequestPluginConfig
                table.pipeline.intercept(PipelinePhases.interceptPhase, KindedInterceptor(config, null, 7))
            }
            else -> {
                val config = roundSearchParams as ResponsePluginConfig
                table.pipeline.intercept(PipelinePhases.monitorPhase, ResponseInterceptor(config, null))
            }
        }
    }
}
