/*
 * Holds one of nine callbacks in a single class: the byte `state`, fixed at construction, picks
 * the branch that `invoke` runs, and the four generic fields hold the values that branch captured.
 * Branches cover scroll-animation frames (0 and 4), copying and verifying one file during a data
 * migration (1), installing content for an effect (2), handling a download failure (3), reading
 * from a channel (5), connecting to ADB and launching a server command with retries (6), rendering
 * a rule group's effective state as JSON (7), and applying a merged subscription (default). Every
 * branch casts its fields and its argument, so the constructor used must match the branch.
 */
package unnamed;

import java.io.File;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.ReadableByteChannel;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;

public final class DispatchLambda implements Target {
    /**
     * Branch selector: 0 to 7 choose their cases, and any other value runs the default branch.
     */
    public final byte state;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public DispatchLambda(PageSpec spec, AdbEndpoint first, AdbLaunchContext second, LaunchTranscript third, ServerCommand fourth) {
        state = 6;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public DispatchLambda(IntRef first, ReadChannel second, ReadSession session, RequestInfo third, CallContext fourth) {
        state = 5;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * General constructor: the caller supplies the branch byte and must pass objects of the types
     * that branch casts to, or `invoke` fails with a ClassCastException.
     */
    public DispatchLambda(Object o1, Object o2, Object o3, Object o4, byte b) {
        state = b;
        first = o1;
        second = o2;
        third = o3;
        fourth = o4;
    }

    /**
     * Branch 0; the parameters are assigned by name, so the third argument lands in `second` and
     * the second in `third`.
     */
    public DispatchLambda(FloatRef first, DeltaConsumer third, FloatRef second, ScrollOwner fourth) {
        state = 0;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object o) {
        // Every exception from a branch, including checked IO and reflection errors, leaves
        // through `sneakyThrow` unchanged and unwrapped.
        try {
            byte state = this.state;
            int i = 0;
            String s = null;
            Object o1 = null;
            switch (state) {
                case 0: {
                    FloatRef first = (FloatRef) this.first;
                    DeltaConsumer third = (DeltaConsumer) this.third;
                    FloatRef second = (FloatRef) this.second;
                    ScrollOwner fourth = (ScrollOwner) this.fourth;
                    AnimationScope scope = (AnimationScope) o;
                    // Delta is the animated value minus the last value seen; for example, 120
                    // after 100 gives 20.
                    float delta = ((Number) scope.value.getValue()).floatValue() - first.value;
                    float consumed = third.consume(delta);
                    // The last seen value is updated before the stop check, so the next frame
                    // measures from this frame's value even when the animation stops.
                    first.value = ((Number) scope.value.getValue()).floatValue();
                    // The current velocity, mapped through the animation's `toValue`, is handed
                    // back to the caller through `second`.
                    second.value = ((Number) scope.animation.toValue.invoke(scope.velocity)).floatValue();
                    // Stop the animation when part of the delta could not be consumed
                    if (Math.abs(delta - consumed) > 0.5F) {
                        // With delta 20 and consumed 19.2, the 0.8 left over exceeds 0.5, so the
                        // animation is marked not running and its job is cancelled.
                        scope.running.setValue(Boolean.FALSE);
                        scope.job.cancel();
                    }

                    fourth.getClass();
                    return Unit.INSTANCE;
                }
                case 1: {
                    File first = (File) this.first;
                    String second = (String) this.second;
                    DataMigrator third = (DataMigrator) this.third;
                    MutableLogList fourth = (MutableLogList) this.fourth;
                    // The argument is a file under the base directory `first`; the branch builds
                    // its path relative to `first`, copies it into the migrator's target directory
                    // and records it.
                    Path path = (Path) o;
                    Unit unit = Unit.INSTANCE;
                    File file = path.toFile();
                    file.getClass();
                    PathComponents fileParts = FileUtil.components(CoroutineUtil.normalized(file));
                    List segments = fileParts.segments;
                    PathComponents baseParts = FileUtil.components(CoroutineUtil.normalized(first));
                    List baseSegments = baseParts.segments;
                    // Path of the file relative to the base directory, or null when the roots differ
                    String s1;
                    layout:
                    {
                        if (fileParts.root.equals(baseParts.root)) {
                            int size = baseSegments.size();
                            int size1 = segments.size();
                            int min = Math.min(size1, size);

                            // Afterwards `i` is the number of leading segments both paths share.
                            for (; i < min && ObjectUtil.areEqual(segments.get(i), baseSegments.get(i)); ++i) {
                            }

                            StringBuilder builder = new StringBuilder();
                            // Walks the base's unmatched segments from last to first and writes
                            // one ".." for each, joined by separators.
                            int i1 = size - 1;
                            l2:
                            {
                                if (i <= i1) {
                                    while (true) {
                                        // A ".." segment in the base's unmatched tail leaves the
                                        // block, so `s1` becomes null and is reported as a root
                                        // mismatch.
                                        if (!ObjectUtil.areEqual(((File) baseSegments.get(i1)).getName(), "..")) {
                                            builder.append("..");
                                            if (i1 != i) {
                                                builder.append(File.separatorChar);
                                                --i1;
                                                continue;
                                            }
                                            break;
                                        }
                                        break l2;
                                    }
                                }

                                // Appends the file's remaining segments. For base /a/b and file
                                // /a/c/d.txt: `i` is 1, one ".." is written, then a separator,
                                // then "c" and "d.txt", giving "../c/d.txt".
                                if (i < size1) {
                                    if (i < size) {
                                        builder.append(File.separatorChar);
                                    }

                                    List list = CollectionUtil.drop(segments, i);
                                    String separator = File.separator;
                                    separator.getClass();
                                    CollectionUtil.joinTo(list, builder, separator, null, null, null, 124);
                                }

                                s1 = builder.toString();
                                break layout;
                            }
                        }

                        s1 = null;
                    }

                    if (s1 == null) {
                        String s2 = "this and base files have different roots: " + file + " and " + first + ".";
                        throw new IllegalArgumentException(s2);
                    } else {
                        File file1 = new File(s1);
                        char separatorChar = File.separatorChar;
                        String s2;
                        // Separators are converted to '/' so the comparisons with fixed names and
                        // the ".log" check work the same on every platform.
                        if (separatorChar != '/') {
                            String path1 = file1.getPath();
                            path1.getClass();
                            s2 = path1.replace(separatorChar, '/');
                            s2.getClass();
                        } else {
                            s2 = file1.getPath();
                            s2.getClass();
                        }

                        // These two files under db/ are skipped: nothing is copied or recorded,
                        // and Unit is returned.
                        if (!s2.equals("db/gkd.db-shm") && !s2.equals("db/gkd.db.lck")) {
                            String s3;
                            // For the "log" kind the name is changed, for example "app.log" to
                            // "app-migrated.log"; every other path keeps its name.
                            if (second.equals("log") && StringUtils.endsWith(s2, ".log", false)) {
                                s3 = StringUtil.removeSuffix(s2, ".log").concat("-migrated.log");
                            } else {
                                s3 = s2;
                            }

                            File file2 = FileUtil.resolve(third.targetDir, s3);
                            File parentFile = file2.getParentFile();
                            if (parentFile != null) {
                                Files.createDirectories(parentFile.toPath());
                                // The digest is taken from the bytes as Files.copy reads them, so
                                // it covers exactly what was written to the target.
                                MessageDigest instance = MessageDigest.getInstance("SHA-256");
                                InputStream stream = Files.newInputStream(path);
                                DigestInputStream stream1 = new DigestInputStream(stream, instance);

                                try {
                                    Files.copy(stream1, file2.toPath(), StandardCopyOption.REPLACE_EXISTING);
                                } catch (Throwable copyError) {
                                    // Closes the stream with any close error attached to
                                    // `copyError`, then rethrows the copy error itself.
                                    CoroutineUtil.closeFinally(stream1, copyError);
                                    throw copyError;
                                }
                                stream1.close();

                                // The source timestamp is set after the copy, because the write
                                // itself changes the target's modification time.
                                Files.setLastModifiedTime(file2.toPath(), Files.getLastModifiedTime(path));
                                // `force(true)` flushes both content and metadata to storage
                                // before the target is hashed again.
                                FileChannel channel = FileChannel.open(file2.toPath(), StandardOpenOption.WRITE);

                                try {
                                    channel.force(true);
                                } catch (Throwable forceError) {
                                    CoroutineUtil.closeFinally(channel, forceError);
                                    throw forceError;
                                }
                                channel.close();

                                // Read only after the stream is closed, once every byte has passed
                                // through the digest.
                                byte[] bs = instance.digest();
                                bs.getClass();
                                String s4 = HexUtil.encode(bs);
                                // The target is hashed again and compared with the source digest;
                                // only on a match is the entry recorded with the source path, the
                                // target path and the hash.
                                if (DataMigrator.hashOf(file2).equals(s4)) {
                                    fourth.add(new MigratedEntry(s2, s3, s4));
                                    return unit;
                                }
                                Errors.error("Cannot verify migrated file: ".concat(s2));
                            } else {
                                Errors.nullValue("Required value was null.");
                            }
                            // Reached only if the `Errors` call returns, in which case the branch
                            // returns null instead of Unit.
                            unit = null;
                        }
                        return unit;
                    }
                }
                case 2: {
                    ContentHolder first = (ContentHolder) this.first;
                    EntrySource second = (EntrySource) this.second;
                    EntryState third = (EntryState) this.third;
                    EntryCallback fourth = (EntryCallback) this.fourth;
                    EffectScope scope = (EffectScope) o;
                    first.content = new ContentEntry(second, third, fourth);
                    // Returns a kind-3 disposer bound to the same holder.
                    return new EffectDisposer(first, (byte) 3);
                }
                case 3: {
                    DownloadHandle first = (DownloadHandle) this.first;
                    DownloadManager second = (DownloadManager) this.second;
                    DownloadTask third = (DownloadTask) this.third;
                    DownloadRequest fourth = (DownloadRequest) this.fourth;
                    Throwable e = (Throwable) o;
                    // The failure callback runs before the lock is taken.
                    first.onFailure.invoke(e);
                    synchronized (second.lock) {
                        // The slot is cleared and Finish is emitted only if this task is still
                        // current, so a newer task that has taken the slot is left alone.
                        if (second.currentTask == third) {
                            second.currentTask = null;
                            second.emit(new DownloadEvent(DownloadEventType.Finish, null, null, Long.valueOf(fourth.id), null, null, null, 0L, null, null, null, null, null, null, null, 32758));
                        }

                        return Unit.INSTANCE;
                    }
                }
                case 4: {
                    FloatRef first = (FloatRef) this.first;
                    ScrollDispatcher second = (ScrollDispatcher) this.second;
                    ScrollSource third = (ScrollSource) this.third;
                    FloatCondition fourth = (FloatCondition) this.fourth;
                    AnimationScope scope = (AnimationScope) o;
                    Unit unit = Unit.INSTANCE;
                    StateCell valueState = scope.value;
                    Cancellable job = scope.job;
                    StateCell runningState = scope.running;
                    // Same frame logic as branch 0, but `SizeUtils.isNegligible` replaces the
                    // fixed half-unit threshold.
                    float delta = ((Number) valueState.getValue()).floatValue() - first.value;
                    if (!SizeUtils.isNegligible(delta)) {
                        // `dispatch` returns how much it consumed; if a non-negligible part is
                        // left, the branch stops without advancing `first`.
                        if (!SizeUtils.isNegligible(delta - second.dispatch(third, delta))) {
                            runningState.setValue(Boolean.FALSE);
                            job.cancel();
                            return unit;
                        }

                        // Moves the last seen value up to the animation's current value.
                        first.value = first.value + delta;
                    }

                    // After each frame, `fourth` tests the accumulated value and can end the
                    // animation even when the whole delta was consumed.
                    if (((Boolean) fourth.invoke(first.value))) {
                        runningState.setValue(Boolean.FALSE);
                        job.cancel();
                    }

                    return unit;
                }
                case 5: {
                    IntRef first = (IntRef) this.first;
                    ReadableByteChannel second = (ReadChannel) this.second;
                    RequestInfo third = (RequestInfo) this.third;
                    CallContext fourth = (CallContext) this.fourth;
                    ByteBuffer buffer = (ByteBuffer) o;

                    int read;
                    try {
                        // The count, which may be -1 at end of stream, reaches the caller only
                        // through `first.value`.
                        read = second.read(buffer);
                    } catch (Throwable readError) {
                        Throwable e = readError;

                        // Prefer the cancellation cause of the surrounding call, if there is one
                        Object cause;
                        try {
                            // If the surrounding job was cancelled, its cause is thrown in place
                            // of the read error.
                            cause = SetKeyHolder.jobOf(fourth).cancellationCause();
                        } catch (Throwable lookupError) {
                            cause = new ResultFailure(lookupError);
                        }

                        Object result = cause;
                        // A failed lookup is wrapped in ResultFailure, and in that case the
                        // original read error is thrown instead.
                        if (result instanceof ResultFailure) {
                            result = e;
                        }

                        Throwable failure = (Throwable) result;
                        // Socket timeouts are wrapped together with the request info; other errors
                        // are thrown as they are.
                        throw failure instanceof SocketTimeoutException ? TimeoutErrors.wrap(third, failure) : failure;
                    }

                    first.value = read;
                    return Unit.INSTANCE;
                }
                case 6: {
                    AdbEndpoint endpoint = (AdbEndpoint) this.first;
                    AdbLaunchContext launchContext = (AdbLaunchContext) this.second;
                    LaunchTranscript transcript = (LaunchTranscript) this.third;
                    ServerCommand command = (ServerCommand) this.fourth;
                    AdbConnection connection = (AdbConnection) o;
                    launchContext.getClass();
                    // The first attempt has no delay; each retry sleeps 1000 ms first, so five
                    // attempts spend at most 4 s sleeping.
                    long delayMillis = 0L;
                    int attempt = 1;

                    while (true) {
                        Throwable e;
                        try {
                            if (delayMillis > 0L) {
                                Thread.sleep(delayMillis);
                            }

                            transcript.log("diag", "ADB connect attempt " + attempt + "/" + 5);
                            connection.connect(transcript);
                            break;
                        } catch (Throwable connectError) {
                            e = connectError;
                        }

                        // Each failure goes to `checkFatal` before it is logged or retried.
                        SerializerFactory.checkFatal(e);
                        transcript.log("diag", "ADB connect attempt " + attempt + " failed: " + e.getClass().getSimpleName() + ": " + e.getMessage());
                        // Retrying stops after the fifth attempt, or at once on interruption, a
                        // socket timeout or an error AdbErrors marks as non-retryable.
                        if (attempt >= 5 || e instanceof InterruptedException || e instanceof SocketTimeoutException || AdbErrors.isNonRetryable(e)) {
                            if (!endpoint.host.equals("127.0.0.1") && !AdbErrors.isNonRetryable(e)) {
                                String s1 = "ADB local network endpoint " + endpoint + " is unavailable";
                                e = new EndpointUnavailableException(s1, e);
                            }

                            throw e;
                        }

                        if (attempt != 5) {
                            ++attempt;
                            delayMillis = 1000L;
                        }
                    }

                    transcript.log("diag", "Executing Privileged Server shell command on " + endpoint);

                    try {
                        connection.execute(transcript, "shell:" + command.shellLine);
                    } catch (Throwable launchError) {
                        SerializerFactory.checkFatal(launchError);
                        // A failed execute may already have run the command, so it is reported as
                        // uncertain, with the transcript output included.
                        String s1 = transcript.output();
                        String s2 = "ADB server launch command may have been delivered on " + endpoint + ": " + s1;
                        throw new LaunchUncertainException(s2, launchError);
                    }

                    String s1 = transcript.output();
                    // This marker in the output means the starter failed to stop a running server,
                    // which counts as a failure even though the stream completed.
                    if (StringUtil.contains(s1, "PRIV_KIT_STARTER_STOP_EXISTING_SERVER_FAILED", false)) {
                        String s2 = "Native starter could not stop the existing Privileged Server: ".concat(s1);
                        throw new StarterFailureException(s2, null);
                    } else {
                        transcript.log("diag", "Privileged Server shell command stream completed on " + endpoint);
                        return Unit.INSTANCE;
                    }
                }
                case 7: {
                    LinkedHashMap first = (LinkedHashMap) this.first;
                    Subscription second = (Subscription) this.second;
                    RuleSet third = (RuleSet) this.third;
                    LinkedHashMap fourth = (LinkedHashMap) this.fourth;
                    RuleGroup group = (RuleGroup) o;
                    long subsId = second.id;
                    Long l = subsId;
                    String appId = third.id;
                    Integer integer = group.getKey();
                    // Overrides are keyed by subscription id, app id and group key.
                    GroupOverride override = (GroupOverride) first.get(new GroupOverrideKey(l, appId, integer));
                    String name = group.name;
                    // The category is found by the group's name, and its config is keyed by
                    // subscription id and category key; with no category both are null.
                    SubsCategory category = second.findCategory(name);
                    BackupCategoryConfig categoryConfig;
                    if (category != null) {
                        Long l1 = subsId;
                        Integer integer1 = category.key;
                        categoryConfig = (BackupCategoryConfig) fourth.get(new CachedResult(l1, integer1));
                    } else {
                        categoryConfig = null;
                    }

                    long id = second.id;
                    Boolean overrideValue;
                    if (override != null) {
                        overrideValue = override.enabled;
                    } else {
                        overrideValue = null;
                    }

                    String s1 = "null";
                    appId.getClass();
                    Boolean b1 = Boolean.TRUE;
                    GroupOverride currentOverride;
                    // Only an explicit true or false builds a GroupOverride for evaluation; a null
                    // value means the group is not overridden.
                    if (!ObjectUtil.areEqual(overrideValue, b1) && !ObjectUtil.areEqual(overrideValue, Boolean.FALSE)) {
                        currentOverride = null;
                    } else {
                        int groupKey = group.getKey();
                        currentOverride = new GroupOverride(id, appId, groupKey, overrideValue, 16);
                    }

                    // A group counts as effective only if it is enabled under the override and
                    // category rules and is also valid.
                    boolean effective = ResultExt.isEnabled(group, currentOverride, category, categoryConfig) && group.isValid();
                    int i1;
                    // `i1` is 1 when an override exists and decides the "override" and
                    // "wasOverridden" fields below.
                    if (!ObjectUtil.areEqual(overrideValue, b1) && !ObjectUtil.areEqual(overrideValue, Boolean.FALSE)) {
                        i1 = 0;
                    } else {
                        i1 = 1;
                    }

                    String s2 = SizeUtil.quote(appId);
                    int groupKey = group.getKey();
                    String s3 = SizeUtil.quote(name);
                    String s4 = SizeUtil.quote(group.desc);
                    Boolean d1 = group.enable;
                    String s5;
                    if (d1 != null) {
                        s5 = String.valueOf(d1);
                    } else {
                        s5 = "null";
                    }

                    if (category != null) {
                        s = category.name;
                        o1 = s;
                    }

                    // Without a category, `o1` is still null when it is quoted.
                    String s6 = SizeUtil.quote((String) o1);
                    String s7;
                    if (i1 != 0) {
                        s7 = String.valueOf(overrideValue);
                    } else {
                        // Without an override, the literal text null is written.
                        s7 = s1;
                    }

                    boolean j = group.isValid();
                    String s8;
                    if (i1 != 0) {
                        // The "wasOverridden" field appears only when an override exists.
                        s8 = ",\"wasOverridden\":true";
                    } else {
                        s8 = "";
                    }

                    // Produces an object such as
                    // {"subsId":1,"appId":…,"groupKey":3,…,"override":true,"effective":true,"valid":true,"wasOverridden":true}.
                    StringBuilder builder = MessageFormatter.start(id, "{\"subsId\":", ",\"appId\":", s2);
                    builder.append(",\"groupKey\":");
                    builder.append(groupKey);
                    builder.append(",\"name\":");
                    builder.append(s3);
                    Language.appendFields(builder, ",\"desc\":", s4, ",\"authorDefault\":", s5);
                    Language.appendFields(builder, ",\"categoryName\":", s6, ",\"override\":", s7);
                    return MessageFormatter.finish(builder.append(",\"effective\":").append(effective).append(",\"valid\":").append(j), s8, "}");
                }
                default: {
                    Subscription first = (Subscription) this.first;
                    Session second = (Session) this.second;
                    List third = (List) this.third;
                    SubscriptionRef fourth = (SubscriptionRef) this.fourth;
                    RuleStore store = (RuleStore) o;
                    Unit unit = Unit.INSTANCE;
                    // The remote raw data is merged into the subscription, and the store applies
                    // the result together with the groups in `third`.
                    ParseResult result = store.upsertRule(Subscription.merge(first, second.raw), third);
                    if (result instanceof ParseSuccess) {
                        List groups = ((RuleSet) ((ParseSuccess) result).value).groups;
                        // Keeps the last `third.size()` groups of the parsed rule set; for three
                        // added groups, the final three.
                        fourth.value = CollectionUtil.takeLast(third.size(), groups);
                        o1 = new ParseSuccess(unit);
                    } else if (result instanceof ParseFailure) {
                        o1 = result;
                    } else {
                        // The parse result is expected to be only a success or a failure.
                        Errors.unreachable();
                    }

                    return o1;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original exception as is, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
