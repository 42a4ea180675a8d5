/*
 * Collects static helpers and a partial decoder base for a Compose-based Android app. The helpers
 * evaluate and fold arithmetic tokens, walk slot tables and modifier-node trees to find groups and
 * focus targets, check permissions and app-ops, and classify serial descriptors. They also build
 * reflected parameter lists, parse headers, dump binders through a pipe, and scale drawables to
 * 96×96 bitmaps. The abstract decoder turns every element-level decode into its plain counterpart.
 * Its primitive reads fail through decodeValue unless a subclass overrides them. Subclasses must
 * supply decodeLong, decodeInt, decodeByte, decodeShort and populate.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import kotlin.collections.EmptyList;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.FutureTask;

import io.ktor.http.BadContentTypeFormatException;
import io.ktor.http.ContentType;
import io.ktor.http.ContentTypesKt;
import io.ktor.server.application.ApplicationCall;
import java.nio.charset.StandardCharsets;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.ContextAwareKt;
import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.modules.SerializersModule;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements both Decoder and CompositeDecoder on the same object, so beginStructure and
 * decodeInline hand back this instance and no separate composite state exists.
 */
public abstract class ComposeHelpers implements Decoder, CompositeDecoder {
    public static final Object LOCK = new Object();
    public static final fs0 DEFAULT_INSTANCE = new fs0();
    public static final jf DEFAULT_MARKER = new jf((byte) 3);
    public static final Object MONITOR = new Object();
    public static final yy0 NONE = new yy0("NONE", (byte) 5);
    public static final yy0 PENDING = new yy0("PENDING", (byte) 5);

    /**
     * vd4.g stands in for null before wrapping, so y25 never receives a null value; any non-null
     * argument is wrapped as given.
     */
    public static final y25 wrapNullable(Object obj) {
        return new y25(obj == null ? vd4.g : obj);
    }

    /**
     * Dispatches on the enum ordinal, not on named constants, so reordering TokenType silently
     * changes which operation runs. Ordinals 2, 3 and 4 are add, subtract and multiply; 5 and 6
     * share the division path.
     */
    public static double applyBinaryOperator(Token token, double d, double d2) {
        TokenType type = (TokenType) token.type;
        int ordinal = type.ordinal();
        if (ordinal == 2) {
            return d + d2;
        }
        if (ordinal == 3) {
            return d - d2;
        }
        if (ordinal != 4) {
            // Any ordinal outside 2–6 goes to Logger.fail, and 0.0 is returned in case that call
            // returns.
            if (ordinal != 5 && ordinal != 6) {
                Logger.fail("Not a binary operator");
                return 0.0d;
            }
            // Only the divisor is checked, and only against exact 0.0. For 7 and 2 a SLASH token
            // gives 3.5, and the other ordinal in this pair gives 7 % 2 = 1.0.
            if (d2 != 0.0d) {
                return type == TokenType.SLASH ? d / d2 : d % d2;
            }
            int start = token.start;
            int end = token.end;
            // Carries the token's start and end so the error can point at the operator's span in
            // the source text.
            throw new EvaluationException(EvaluationError.DIVISION_BY_ZERO, start, end, "Division or remainder by zero");
        }
        return d * d2;
    }

    /**
     * Returns one collector entry per level, from the given group outward through successive
     * parent values, or EmptyList.INSTANCE when writer.w is set or writer.o() is 0. Each entry receives the
     * group's key, a node or fe0.a, writer.N(group) and the previous data value.
     */
    public static final List collectSlots(sx4 writer, Integer dataIndex, int group, Integer parentGroup) {
        Object previous = dataIndex;
        if (!writer.w && writer.o() != 0) {
            xd0 collector = new e74(writer);
            int parent;
            // The starting parent comes, in order of preference, from parentGroup, then writer.v,
            // then writer.D(writer.b, group) when writer.v is negative.
            if (parentGroup != null) {
                parent = parentGroup;
            } else {
                parent = writer.v;
                if (parent < 0) {
                    parent = writer.D(writer.b, group);
                }
            }
            // Without a dataIndex, the first "previous" is derived as writer.i minus writer.M of
            // the group's address, plus j63.b from writer.s when that table has an entry for the
            // group. For example, i=12, M=10 and b=3 give 5.
            if (dataIndex == null) {
                int offset = writer.i - writer.M(writer.b, writer.q(group));
                ix1 sourceTable = writer.s;
                j63 info;
                int extra;
                if (sourceTable != null && (info = (j63) sourceTable.b(group)) != null) {
                    extra = info.b;
                } else {
                    extra = 0;
                }
                previous = offset + extra;
            }
            // Groups are laid out five ints apart in writer.b, so address*5 is the group's first
            // field. If that lies past the array, the walk begins one level up at parent instead.
            int address = writer.q(group) * 5;
            int[] groups = writer.b;
            int key;
            if (address < groups.length) {
                key = writer.r(group);
            } else {
                int next = parent >= 0 ? writer.D(groups, parent) : parent;
                key = writer.r(parent);
                group = parent;
                parent = next;
            }
            // Each pass records one level, then moves group to parent and parent to writer.D of
            // it. When parent is negative, group becomes negative and the loop ends.
            while (group >= 0) {
                int groupAddress = writer.q(group);
                // The node argument is read through writer.s only when bit 0x20000000 of the
                // group's second field is set; otherwise fe0.a is passed.
                collector.h(key, (writer.b[groupAddress * 5 + 1] & 0x20000000) != 0 ? writer.s(group) : fe0.a,
                        writer.N(group), previous);
                // After the first level, "previous" is always writer.b of the level just recorded,
                // not the dataIndex.
                previous = writer.b(group);
                if (parent >= 0) {
                    int next = writer.D(writer.b, parent);
                    key = writer.r(parent);
                    group = parent;
                    parent = next;
                    continue;
                }
                group = parent;
            }
            return collector.m;
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Turns a gesture's RangeSpec into a pair of resolved floats against the given rectangle. A
     * stored spec error is thrown as RangeException with a message built from text.
     */
    public static final CachedResult resolveRange(GesturePoint gesturePoint, Rect rect, String text, boolean flag, long time) {
        gesturePoint.getClass();
        IntRect bounds = new IntRect(rect.left, rect.top, rect.right, rect.bottom);
        RangeSpec spec = (RangeSpec) gesturePoint.value.getValue();
        spec.getClass();
        RangeError error = spec.error;
        if (error != null) {
            throw new RangeException(error.toMessage(text));
        }
        String start = spec.start;
        // Both start and end must be non-null; if either is missing, control falls to Logger.fail
        // and null is returned.
        if (start != null) {
            Float from = RangeSpec.resolve(spec, bounds, time, flag, text, start);
            String end = spec.end;
            if (end != null) {
                Float to = RangeSpec.resolve(spec, bounds, time, flag, text, end);
                return new CachedResult(from, to);
            }
        }
        Logger.fail("Required value was null.");
        return null;
    }

    /**
     * Recursively strips inline wrappers through element 0 until a non-inline descriptor remains.
     * For example, inline → inline → string yields the string descriptor. Kind CONTEXTUAL is handed
     * to capturedKClass and then resolved through the module's contextual descriptor, which is unwrapped in
     * turn; without one, the descriptor itself is returned.
     */
    public static final SerialDescriptor unwrapSingleton(SerialDescriptor serialDescriptor, SerializersModule module) {
        serialDescriptor.getClass();
        module.getClass();
        SerialKind kind = serialDescriptor.getKind();
        if (Intrinsics.areEqual(kind, SerialKind.CONTEXTUAL.INSTANCE)) {
            ContextAwareKt.getCapturedKClass(serialDescriptor);
            SerialDescriptor contextual = ContextAwareKt.getContextualDescriptor(module, serialDescriptor);
            if (contextual != null) {
                return unwrapSingleton(contextual, module);
            }
        } else if (serialDescriptor.isInline()) {
            return unwrapSingleton(serialDescriptor.getElementDescriptor(0), module);
        }
        return serialDescriptor;
    }

    /**
     * Returns -1 when the runtime permission itself is denied or no package can be found, and 0
     * when granted with no app-op or an allowed op. It returns -2 when the op mode is anything but
     * 0, which is AppOpsManager's allowed mode.
     */
    public static int checkOpPermission(Context context, String permission) {
        int myPid = android.os.Process.myPid();
        int myUid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        if (context.checkPermission(permission, myPid, myUid) == -1) {
            return -1;
        }
        String op = AppOpsManager.permissionToOp(permission);
        // A permission with no mapped app-op is decided by the runtime check alone.
        if (op == null) {
            return 0;
        }
        // A null package name is replaced by the first package registered for this uid; an empty
        // or null list counts as denied.
        if (packageName == null) {
            String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
            if (packagesForUid == null || packagesForUid.length <= 0) {
                return -1;
            }
            packageName = packagesForUid[0];
        }
        int uid = android.os.Process.myUid();
        String ownPackageName = context.getPackageName();
        int mode;
        if (uid == myUid && Objects.equals(ownPackageName, packageName)) {
            // On API 29 and later, the op is first checked for the Binder calling uid. Only if
            // that is allowed is it checked again for this uid with the package from sl.b. A
            // missing AppOpsManager yields mode 1, which ends as -2.
            if (Build.VERSION.SDK_INT >= 29) {
                AppOpsManager appOpsManager = context.getSystemService(AppOpsManager.class);
                int callingUid = Binder.getCallingUid();
                int fallback = 1;
                if (appOpsManager == null) {
                    mode = 1;
                } else {
                    mode = appOpsManager.checkOpNoThrow(op, callingUid, packageName);
                }
                if (mode == 0) {
                    String opPackageName = sl.b(context);
                    mode = appOpsManager != null ? appOpsManager.checkOpNoThrow(op, myUid, opPackageName) : fallback;
                }
            } else {
                // Before API 29, and whenever the package differs from this app's own,
                // noteProxyOpNoThrow records and checks the op in one call.
                mode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
            }
        } else {
            mode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
        }
        return mode != 0 ? -2 : 0;
    }

    /**
     * Builds an ordered parameter list: an optional instance parameter, then context receivers,
     * then the extension receiver, then value parameters. Each index is parameters.a() at
     * insertion time, so indices are consecutive. One context receiver plus two value parameters,
     * with no instance parameter, gives indices 0, 1 and 2.
     */
    public static final hm2 createParameters(tc2 callable, List contextReceivers, tb2 extensionReceiver, List valueParameters,
            sk5 typeResolver, boolean withReceivers) {
        contextReceivers.getClass();
        valueParameters.getClass();
        typeResolver.getClass();
        hm2 parameters = ff5.n();
        if (withReceivers) {
            e82 container = callable.I();
            // The instance parameter yw1 is added first, so it shifts every later index by one. It
            // is added only for an s72 container where ka4.F(callable) and container.q() hold.
            if (container instanceof s72) {
                if (ka4.F(callable)) {
                    if (((s72) container).q()) {
                        Class declaringClass = JvmClassMappingKt.getJavaClass((KClass) container).getDeclaringClass();
                        declaringClass.getClass();
                        KClass ownerClass = ClassReflection.factory.b(declaringClass);
                        parameters.add(new yw1(callable, ownerClass));
                    }
                } else if (!(callable instanceof td2) || !e40.K((na4) callable)) {
                    dc2.x(callable, "Only top-level callables are supported for now: ");
                    return null;
                }
            }
            for (xb2 receiver : (List<xb2>) contextReceivers) {
                int index = parameters.a();
                v82 kind = v82.CONTEXT;
                parameters.add(new gd2(callable, receiver, index, kind, typeResolver));
            }
            if (extensionReceiver != null) {
                // The extension receiver gets a fresh xb2 named by t15.d.b(), with index 0 passed
                // to its constructor, and its type set from extensionReceiver.
                String name = t15.d.b();
                name.getClass();
                xb2 receiver = new xb2(name, 0);
                receiver.c = extensionReceiver;
                int index = parameters.a();
                v82 kind = v82.EXTENSION_RECEIVER;
                parameters.add(new gd2(callable, receiver, index, kind, typeResolver));
            }
        }
        for (xb2 parameter : (List<xb2>) valueParameters) {
            int index = parameters.a();
            v82 kind = v82.VALUE;
            parameters.add(new gd2(callable, parameter, index, kind, typeResolver));
        }
        // The mutable list is passed through ff5.g before returning, so callers receive that
        // result rather than the builder.
        return ff5.g(parameters);
    }

    /**
     * Folds two numeric operands into one NumberLiteral whose depth is one more than the deeper
     * operand. For example, PLUS on 2 and 3, both depth 0, gives 5 at depth 1. Any other operand
     * mix becomes a BinaryNode.
     */
    public static Expression foldConstants(Token token, Expression left, Expression right) {
        token.getClass();
        left.getClass();
        right.getClass();
        if (left instanceof NumberLiteral && right instanceof NumberLiteral) {
            TokenType type = (TokenType) token.type;
            // division or remainder by a constant zero is left for evaluation time
            if (type != TokenType.SLASH && type != TokenType.PERCENT || ((NumberLiteral) right).value != 0.0) {
                return new NumberLiteral(applyBinaryOperator(token, ((NumberLiteral) left).value,
                        ((NumberLiteral) right).value), Math.max(left.depth, right.depth) + 1);
            }
        }
        return new BinaryNode(token, left, right);
    }

    /**
     * Falls back to the response's Content-Type header when contentType is null. A missing header,
     * a parse failure or a null parse result all default to text/plain.
     */
    public static final ContentType resolveContentType(ApplicationCall call, ContentType contentType) {
        call.getClass();
        if (contentType == null) {
            String header = call.getResponse().getHeaders().get("Content-Type");
            if (header != null) {
                try {
                    if (false) {
                        throw (BadContentTypeFormatException) null;
                    }
                    ContentType.Companion companion = ContentType.Companion;
                    contentType = companion.parse(header);
                } catch (BadContentTypeFormatException e) {
                    contentType = null;
                }
                if (contentType == null) {
                    contentType = ContentType.Text.INSTANCE.getPlain();
                }
            } else {
                contentType = ContentType.Text.INSTANCE.getPlain();
            }
        }
        // The final value gets the UTF-8 charset only when it has no charset and matches text/*;
        // otherwise it is returned unchanged.
        return ContentTypesKt.charset(contentType) == null && contentType.match(ContentType.Text.INSTANCE.getAny())
                ? ContentTypesKt.withCharset(contentType, StandardCharsets.UTF_8) : contentType;
    }

    /**
     * Runs binder.dump into the write end of a fresh pipe while a daemon thread runs DumpReader
     * with both descriptors and the reader. The method returns whatever that task produces. Any
     * failure, checked or not, is rethrown unchanged through sneakyThrow.
     */
    public static final Object dump(IBinder binder, String[] args, cg1 reader) {
        try {
            ParcelFileDescriptor[] descriptors = ParcelFileDescriptor.createPipe();
            FutureTask task = new FutureTask<>(new DumpReader(descriptors, reader));
            Thread thread = new Thread(task, "IBinder.dump");
            // Daemon status keeps a stuck reader from holding the process open.
            thread.setDaemon(true);
            thread.start();
            try {
                binder.dump(descriptors[1].getFileDescriptor(), args);
            } catch (Throwable e) {
                // If dump fails, the read end is closed so the reader task cannot wait on it
                // forever. The finally block closes the write end before the original error
                // propagates.
                try {
                    ParcelFileDescriptor descriptor = descriptors[0];
                    descriptor.getClass();
                    try {
                        descriptor.close();
                    } catch (Throwable ignored) {}
                    throw e;
                } finally {
                    ParcelFileDescriptor descriptor = descriptors[1];
                    descriptor.getClass();
                    try {
                        descriptor.close();
                    } catch (Throwable ignored) {}
                }
            }
            // The write end must be closed after a successful dump; otherwise the other end never
            // sees end of stream and task.get() would block.
            ParcelFileDescriptor descriptor = descriptors[1];
            descriptor.getClass();
            try {
                descriptor.close();
            } catch (Throwable ignored) {}
            return task.get();
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Exact match, or a case-insensitive match only when both characters are ASCII letters. 'A'
     * and 'a' match, but 'É' and 'é' do not, because non-ASCII letters get no case folding here.
     */
    public static final boolean equalsIgnoreCaseChar(char c, char c2) {
        return c == c2 || (isAsciiLetter(c) && isAsciiLetter(c2) && Character.toLowerCase(c) == Character.toLowerCase(c2));
    }

    /**
     * Returns the text between prefix and suffix only when it contains no regex metacharacter from
     * the listed set; otherwise it returns null. "abc" with "a" and "c" gives "b", while "ab.c"
     * gives null because of '.'.
     */
    public static final String stripAffixes(String str, String prefix, String suffix) {
        int length = str.length();
        int prefixLength = prefix.length();
        // The length check keeps a prefix and suffix from overlapping. For example, "ab" with
        // prefix "ab" and suffix "b" is rejected before any substring is taken.
        if (length >= suffix.length() + prefixLength && StringsKt.startsWith(str, prefix, false) && StringsKt.endsWith(str, suffix, false)) {
            int end = str.length() - suffix.length();
            for (int index = prefix.length(); index < end; index++) {
                if (StringsKt.contains("\\^$.?*|+()[]{}", str.charAt(index), false)) {
                    return null;
                }
            }
            return str.substring(prefix.length(), end);
        }
        return null;
    }

    public static final float approximateCbrt(float f) {
        // initial guess from the float's bits, refined by two Newton steps
        float guess = Float.intBitsToFloat((int) ((Float.floatToRawIntBits(f) & 0x1ffffffffL) / 3L) + 709952852);
        // Each line applies x ← x − (x − f/x²)·⅓, the Newton step for x³ = f, so the error shrinks
        // sharply with each step.
        float refined = guess - (guess - f / (guess * guess)) * 0.33333334F;
        return refined - (refined - f / (refined * refined)) * 0.33333334F;
    }

    /**
     * Asks the focus owner reached through hm0.H(target) for its current focus node. That node is
     * returned only when it is non-null and its z flag is set.
     */
    public static final FocusTargetNode findActiveFocusTarget(FocusTargetNode target) {
        FocusTargetNode focused = ((ad1) hm0.H(target).getFocusOwner()).f();
        if (focused != null && focused.z) {
            return focused;
        }
        return null;
    }

    /**
     * Depth-first, preorder search over the reader's groups from start up to end. It returns the
     * index of the first group holding a ph1 whose m is the given composition, or null when none
     * is found.
     */
    public static final Integer findCompositionGroup(ox4 reader, re0 composition, int start, int end) {
        int[] groups = reader.b;
        while (true) {
            ph1 holder = null;
            if (start >= end) {
                return null;
            }
            // Groups take five ints each, and field 3 is added to the index to find where the
            // group ends. For example, start 4 with field 3 equal to 6 skips to 10 for the next
            // sibling.
            int groupEnd = groups[start * 5 + 3] + start;
            // A candidate must pass reader.j, have key 206 from reader.i, and have reader.p equal
            // to ke0.e. Slot 0 is then unwrapped from wh1 to its a field.
            if (reader.j(start) && reader.i(start) == 206 && Intrinsics.areEqual(reader.p(groups, start), ke0.e)) {
                Object slot = reader.h(start, 0);
                wh1 wrapper;
                if (slot instanceof wh1) {
                    wrapper = (wh1) slot;
                } else {
                    wrapper = null;
                }
                yb4 value;
                if (wrapper != null) {
                    value = wrapper.a;
                } else {
                    value = null;
                }
                if (value instanceof ph1) {
                    holder = (ph1) value;
                }
                if (holder != null && holder.m == composition) {
                    return start;
                }
            }
            // Children lie between start+1 and groupEnd, and they are searched only when
            // reader.d(start) holds. Siblings are scanned after an unsuccessful descent.
            if (reader.d(start)) {
                start++;
                Number found = findCompositionGroup(reader, composition, start, groupEnd);
                if (found != null) {
                    return found.intValue();
                }
            }
            start = groupEnd;
        }
    }

    /**
     * Returns null outright on API 29 and later. Below that, it looks up the hidden
     * getAccessibilityViewId reflectively, once, caches it in xa.a1, and searches the view tree
     * depth-first for a matching id. Reflection failures propagate to the caller.
     */
    public static View findViewByAccessibilityId(View view, int i) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (Build.VERSION.SDK_INT >= 29) {
            return null;
        }
        Method method = xa.a1;
        if (method == null) {
            Method declaredMethod = Class.forName("android.view.View").getDeclaredMethod("getAccessibilityViewId", new Class[0]);
            xa.a1 = declaredMethod;
            declaredMethod.setAccessible(true);
            method = declaredMethod;
        }
        if (Intrinsics.areEqual(method.invoke(view, new Object[0]), Integer.valueOf(i))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i2 = 0; i2 < childCount; i2++) {
                View found = findViewByAccessibilityId(viewGroup.getChildAt(i2), i);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Gives target.D0 of the coordinator's layout only when target.z is set, a coordinator exists
     * and layout.I() holds. Every other case returns Rect.Zero.
     */
    public static final unnamed.Rect focusRect(FocusTargetNode target) {
        if (target.z) {
            v93 coordinator = target.t;
            if (coordinator != null) {
                jf2 layout = ce3.w(coordinator);
                if (!layout.I()) {
                    layout = null;
                }
                if (layout != null) {
                    return target.D0(layout);
                }
            }
        }
        return unnamed.Rect.Zero;
    }

    /**
     * Searches the modifier-node tree below target for the first attached FocusTargetNode whose F0() ordinal
     * is 0, 1 or 2, using c73 as a LIFO stack. It returns null for an unattached target, an
     * exhausted stack, or an ordinal past 3.
     */
    public static final FocusTargetNode findActiveFocusChild(FocusTargetNode target) {
        boolean attached = target.m.z;
        if (attached) {
            if (!attached) {
                bv1.b("visitChildren called on an unattached node");
            }
            c73 stack = new c73(new q33[16]);
            q33 self = target.m;
            q33 child = self.r;
            // With no r child, the node's children are pushed through hm0.a; otherwise the single
            // child r is pushed and its chain is walked later.
            if (child == null) {
                hm0.a(stack, self);
            } else {
                stack.b(child);
            }
            while (true) {
                int size = stack.o;
                if (size == 0) {
                    return null;
                }
                size--;
                q33 node = (q33) stack.k(size);
                // Nodes whose p field lacks bit 0x400 are not examined; their children are pushed
                // and the search moves on.
                if ((node.p & 0x400) == 0) {
                    hm0.a(stack, node);
                    continue;
                }
                // Only the first node along the r chain whose o field has bit 0x400 is examined.
                // The break then returns control to the stack.
                for (; node != null; node = node.r) {
                    if ((node.o & 0x400) != 0) {
                        c73 pending = null;
                        while (node != null) {
                            if (node instanceof FocusTargetNode) {
                                FocusTargetNode focusTarget = (FocusTargetNode) node;
                                if (focusTarget.m.z) {
                                    int ordinal = focusTarget.F0().ordinal();
                                    if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                                        return focusTarget;
                                    }
                                    // Ordinal 3 keeps searching; anything beyond 3 is treated as
                                    // unreachable and ends the search with null.
                                    if (ordinal != 3) {
                                        Logger.unreachable();
                                        return null;
                                    }
                                }
                            } else if ((node.o & 0x400) != 0 && node instanceof po0) {
                                q33 delegate = ((po0) node).B;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.r) {
                                    if ((delegate.o & 0x400) != 0) {
                                        if (++count == 1) {
                                            node = delegate;
                                        } else {
                                            if (pending == null) {
                                                pending = new c73(new q33[16]);
                                            }
                                            if (node != null) {
                                                pending.b(node);
                                                node = null;
                                            }
                                            pending.b(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            node = hm0.A(pending);
                        }
                        break;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Counts only Unicode lowercase, uppercase and titlecase characters. Uncased letters, such as
     * CJK ideographs, return false.
     */
    public static final boolean isLetter(char c) {
        return Character.isLowerCase(c) || Character.isUpperCase(c) || Character.isTitleCase(c);
    }

    /**
     * Reads the system property debug.layout, defaulting to false, through reflection on the
     * hidden android.os.SystemProperties. The class and method are cached in xa.U0 and xa.V0. Any
     * exception during lookup or invocation yields false.
     */
    public static boolean isDebugLayoutEnabled() {
        try {
            Class systemProperties = xa.U0;
            if (systemProperties == null) {
                systemProperties = Class.forName("android.os.SystemProperties");
                xa.U0 = systemProperties;
            }
            Method method = xa.V0;
            if (method == null) {
                method = systemProperties != null ? systemProperties.getDeclaredMethod("getBoolean", String.class, Boolean.TYPE) : null;
                xa.V0 = method;
            }
            Object result = null;
            Object[] args = {"debug.layout", Boolean.FALSE};
            if (method != null) {
                result = method.invoke(null, args);
            }
            Boolean bool = result instanceof Boolean ? (Boolean) result : null;
            // Only a real Boolean.TRUE counts; a null or non-Boolean result is false.
            return Intrinsics.areEqual(bool, Boolean.TRUE);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Reads the l52.c extension from the proto's s field through zy1.P0. The constructor, function
     * and property variants below repeat this shape with their own field and extension.
     */
    public static final l52 getClassExtension(fb2 proto) {
        proto.getClass();
        nb2 extension = l52.c;
        extension.getClass();
        return (l52) zy1.P0(proto.s, extension);
    }

    public static final n52 getConstructorExtension(jb2 proto) {
        proto.getClass();
        nb2 extension = n52.b;
        extension.getClass();
        return (n52) zy1.P0(proto.f, extension);
    }

    public static final r52 getFunctionExtension(pb2 proto) {
        proto.getClass();
        nb2 extension = r52.b;
        extension.getClass();
        return (r52) zy1.P0(proto.l, extension);
    }

    public static final h62 getPropertyExtension(rb2 proto) {
        proto.getClass();
        nb2 extension = h62.f;
        extension.getClass();
        return (h62) zy1.P0(proto.p, extension);
    }

    /**
     * True when the member's name is in sy.d and either or0.c(member) is not in sy.c or k0() is
     * non-empty; otherwise, when fc2.z holds, true if any overridden member passes recursively. A
     * name outside sy.d is always false.
     */
    public static boolean isInlineClassType(m20 member) {
        if (sy.d.contains(member.getName())) {
            // The recursion runs only through members that pass fc2.z and have a non-empty
            // overridden set, so a member with nothing overridden ends as false.
            if (!CollectionsKt.contains((Iterable) sy.c, or0.c(member)) || !member.k0().isEmpty()) {
                if (fc2.z(member)) {
                    Collection overridden = member.t();
                    overridden.getClass();
                    if (!overridden.isEmpty()) {
                        Iterator iterator = overridden.iterator();
                        while (iterator.hasNext()) {
                            m20 parent = (m20) iterator.next();
                            parent.getClass();
                            if (isInlineClassType(parent)) {
                                return true;
                            }
                        }
                        return false;
                    }
                }
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * A check result of 0 means granted; any other code counts as missing.
     */
    public static final boolean hasInjectEventsPermission() {
        PrivilegeChecker instance = PrivilegeChecker.INSTANCE;
        return PrivilegeChecker.check("android.permission.INJECT_EVENTS") == 0;
    }

    /**
     * Stops at the first surrogate half or non-ASCII cased letter. "café" returns true at 'é',
     * while "abc1" returns false.
     */
    public static final boolean containsSpecialChar(CharSequence charSequence) {
        for (int i = 0; i < charSequence.length(); i++) {
            char c = charSequence.charAt(i);
            if (isSurrogate(c) || (isLetter(c) && !isAsciiLetter(c))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps one hex character to 0–15. 'a' − 'W' and 'A' − '7' both equal 10, so 'f' gives 15 and
     * 'F' gives 15. ':' and 'g' are exclusive bounds just past '9' and 'f'.
     */
    public static final int hexDigitValue(char c) {
        if ('0' <= c && c < ':') {
            return c - '0';
        }
        if ('a' <= c && c < 'g') {
            return c - 'W';
        }
        if ('A' <= c && c < 'G') {
            return c - '7';
        }
        // Reaching this line means the caller passed a non-hex character; no fallback value is
        // returned.
        throw new IllegalStateException(("scanner produced invalid hex digit: " + c).toString());
    }

    /**
     * '[' and '{' are the characters just after 'Z' and 'z', so the bounds are exclusive.
     */
    public static final boolean isAsciiLetter(char c) {
        if ('A' <= c && c < '[') {
            return true;
        }
        return 'a' <= c && c < '{';
    }

    /**
     * Requires the coordinator's G layout to pass both J() and I(). target.t is read again before
     * the second check, and a missing coordinator or layout at either step gives false.
     */
    public static final boolean hasFocusableBounds(FocusTargetNode target) {
        v93 coordinator = target.t;
        if (coordinator != null) {
            LayoutNode layout = coordinator.G;
            if (layout != null && layout.J()) {
                v93 currentCoordinator = target.t;
                if (currentCoordinator != null) {
                    LayoutNode currentLayout = currentCoordinator.G;
                    if (currentLayout != null && currentLayout.I()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    // hop-by-hop headers must not be forwarded
    public static boolean isHopByHopHeader(String str) {
        // Returns false for the eight listed header names, compared case-insensitively, and true
        // for every other name, including null.
        return ("Connection".equalsIgnoreCase(str) || "Keep-Alive".equalsIgnoreCase(str) || "Proxy-Authenticate".equalsIgnoreCase(str) || "Proxy-Authorization".equalsIgnoreCase(str) || "TE".equalsIgnoreCase(str) || "Trailers".equalsIgnoreCase(str) || "Transfer-Encoding".equalsIgnoreCase(str) || "Upgrade".equalsIgnoreCase(str)) ? false : true;
    }

    public static final boolean isSurrogate(char c) {
        // The half-open range 0xD800–0xDFFF covers both high and low UTF-16 surrogates.
        return 57344 > c && c >= 55296;
    }

    /**
     * Maps a descriptor kind to a structure mode: a polymorphic kind gives POLY_OBJ, LIST gives
     * LIST, and anything unmatched gives OBJ.
     */
    public static final ok2 classifyKind(Json json, SerialDescriptor serialDescriptor) {
        serialDescriptor.getClass();
        SerialKind kind = serialDescriptor.getKind();
        if (kind instanceof PolymorphicKind) {
            return ok2.POLY_OBJ;
        }
        boolean isList = Intrinsics.areEqual(kind, StructureKind.LIST.INSTANCE);
        ok2 list = ok2.LIST;
        if (isList) {
            return list;
        }
        if (Intrinsics.areEqual(kind, StructureKind.MAP.INSTANCE)) {
            // For MAP, the key descriptor is unwrapped from inline wrappers before its kind is
            // tested, so an inline wrapper around an allowed key still yields MAP.
            SerialDescriptor keyDescriptor = unwrapSingleton(serialDescriptor.getElementDescriptor(0), json.getSerializersModule());
            SerialKind keyKind = keyDescriptor.getKind();
            if ((keyKind instanceof PrimitiveKind) || Intrinsics.areEqual(keyKind, SerialKind.ENUM.INSTANCE)) {
                return ok2.MAP;
            }
            // Other key kinds throw am5.c unless the json allows structured map keys; when it does,
            // the map is treated as a LIST.
            if (!json.getConfiguration().getAllowStructuredMapKeys()) {
                throw am5.c(keyDescriptor);
            }
            return list;
        }
        return ok2.OBJ;
    }

    /**
     * Returns context unchanged when other is iz0.m. Otherwise it folds other with
     * q((byte) 26), starting from context.
     */
    public static CoroutineContext chainDescriptors(CoroutineContext context, CoroutineContext other) {
        other.getClass();
        if (other == iz0.m) {
            return context;
        }
        return (CoroutineContext) other.fold(context, new q((byte) 26));
    }

    /**
     * Derives a property name from an accessor name such as prefix plus rest. Flag bit 4 enables
     * prefix removal, and bit 8 cancels addPrefix. It returns null when name.n is set, the prefix
     * is missing or is the whole name, or the result fails t73.f.
     */
    public static t73 propertyNameFromAccessor(t73 name, String prefix, String addPrefix, int flags) {
        int removePrefix = (flags & 4) != 0 ? 1 : 0;
        if ((flags & 8) != 0) {
            addPrefix = null;
        }
        if (!name.n) {
            String identifier = name.c();
            if (StringsKt.startsWith(identifier, prefix, false) && identifier.length() != prefix.length()) {
                char next = identifier.charAt(prefix.length());
                // The character right after the prefix must not be an ASCII lowercase letter; '{'
                // is the exclusive bound after 'z'.
                if ('a' > next || next >= '{') {
                    // With addPrefix, the original prefix is swapped for it and the rest is kept
                    // as is. For example, prefix "is" and addPrefix "get" turn "isX" into "getX".
                    if (addPrefix != null) {
                        return t73.e(addPrefix.concat(StringsKt.removePrefix(identifier, prefix)));
                    }
                    if (removePrefix == 0) {
                        return name;
                    }
                    String stripped = StringsKt.removePrefix(identifier, prefix);
                    // When j04.H holds for the first two characters, the code finds the first
                    // index where H fails. The part before the character just ahead of that index
                    // goes through j04.Y, and the rest is kept; if H never fails, the whole string
                    // goes through Y. An index of 3 converts substring(0, 2).
                    if (stripped.length() != 0 && j04.H(stripped, 0)) {
                        if (stripped.length() != 1 && j04.H(stripped, 1)) {
                            Iterator iterator = new nx1(0, stripped.length() - 1, 1).iterator();
                            Object index;
                            do {
                                mx1 progression = (mx1) iterator;
                                if (!progression.o) {
                                    index = null;
                                    break;
                                }
                                index = progression.next();
                            } while (j04.H(stripped, ((Number) index).intValue()));
                            Integer firstLower = (Integer) index;
                            if (firstLower != null) {
                                int end = firstLower.intValue() - 1;
                                stripped = j04.Y(stripped.substring(0, end)).concat(stripped.substring(end));
                            } else {
                                stripped = j04.Y(stripped);
                            }
                        } else if (stripped.length() != 0) {
                            char first = stripped.charAt(0);
                            if ('A' <= first && first < '[') {
                                stripped = Character.toLowerCase(first) + stripped.substring(1);
                            }
                        }
                    }
                    if (t73.f(stripped)) {
                        return t73.e(stripped);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Each flag is true only when PrivilegeChecker.check returns 0. FeatureFlags.manageAppOps
     * chooses which permission stands for the ability to change app-ops.
     */
    public static final PrivilegeStatus readPrivilegeStatus() {
        PrivilegeChecker instance = PrivilegeChecker.INSTANCE;
        boolean canGrantPermissions = PrivilegeChecker.check("android.permission.GRANT_RUNTIME_PERMISSIONS") == 0;
        boolean canInjectEvents = hasInjectEventsPermission();
        boolean canWriteSecureSettings = PrivilegeChecker.check("android.permission.WRITE_SECURE_SETTINGS") == 0;
        boolean canChangeAppOps = PrivilegeChecker.check(FeatureFlags.manageAppOps ? "android.permission.MANAGE_APP_OPS_MODES" : "android.permission.UPDATE_APP_OPS_STATS")
                == 0;
        return new PrivilegeStatus(canGrantPermissions, canInjectEvents, canWriteSecureSettings, canChangeAppOps);
    }

    /**
     * Checks the fixed path priv.sh: each '/'-separated part must not be flagged by isBlank or be
     * "." or "..", and no character may be a backslash or control character. The first problem is
     * sent to Logger.reject and ends the check.
     */
    public static final void validateScriptPath() {
        List parts = StringsKt.split("priv.sh", new char[]{'/'}, false, 0);
        if (!parts.isEmpty()) {
            for (String part : (List<String>) parts) {
                if (StringsKt.isBlank(part) || part.equals(".") || part.equals("..")) {
                    Logger.reject("scriptPath must be a relative file path without empty, . or .. components, backslashes or control characters");
                    return;
                }
            }
        }
        // The bound 7 equals the length of "priv.sh", so changing the literal means changing this
        // bound too.
        for (int i = 0; i < 7; i++) {
            char c = "priv.sh".charAt(i);
            if (c == '\\' || Character.isISOControl(c)) {
                Logger.reject("scriptPath must be a relative file path without empty, . or .. components, backslashes or control characters");
                return;
            }
        }
    }

    /**
     * An unattached node is reported through bv1.b before the lookup. The view comes from hm0.F
     * and zf2.a and is cast to View.
     */
    public static final View requireView(mo0 node) {
        if (!((q33) node).m.z) {
            bv1.b("Cannot get View because the Modifier node is not currently attached.");
        }
        return (View) zf2.a(hm0.F(node));
    }

    /** The spans of a text buffer that start at or before an offset. */
    public static List collectSpans(TextBuffer buffer, Object from, int to, Object filter) {
        ArrayList result = new ArrayList();
        for (Span span : buffer.spans) {
            if (span.start <= to) {
                result.add(span);
            }
        }
        return result;
    }

    /**
     * Math.round rounds halves toward positive infinity, so 1.5 becomes 2 and −1.5 becomes −1.
     */
    public static final IntRect roundToIntRect(unnamed.Rect rect) {
        return new IntRect(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom));
    }

    /**
     * Always produces a 96×96 bitmap. A BitmapDrawable already at that size returns its own bitmap
     * object. Other sizes are scaled with filtering, and a null bitmap goes to Logger.reject.
     */
    public static Bitmap toScaledBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() != null) {
                if (96 == bitmapDrawable.getBitmap().getWidth() && 96 == bitmapDrawable.getBitmap().getHeight()) {
                    Bitmap bitmap = bitmapDrawable.getBitmap();
                    bitmap.getClass();
                    return bitmap;
                }
                Bitmap bitmap = Bitmap.createScaledBitmap(bitmapDrawable.getBitmap(), 96, 96, true);
                bitmap.getClass();
                return bitmap;
            }
            Logger.reject("bitmap is null");
            return null;
        }
        // For a non-bitmap drawable, the original bounds are saved so they can be restored after
        // drawing.
        Rect bounds = drawable.getBounds();
        bounds.getClass();
        int left = bounds.left;
        int top = bounds.top;
        int right = bounds.right;
        int bottom = bounds.bottom;
        Bitmap bitmap = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
        bitmap.getClass();
        // The drawable is stretched to fill the canvas. A 48×48 vector, for example, renders at
        // 96×96 instead of sitting in a corner.
        drawable.setBounds(0, 0, 96, 96);
        drawable.draw(new Canvas(bitmap));
        // Restoring the bounds leaves the drawable as the caller had it.
        drawable.setBounds(left, top, right, bottom);
        return bitmap;
    }

    /**
     * Walks from the group outward through reader.q, recording one collector entry per level. The
     * first level receives dataIndex as "previous"; each later level receives the anchor of the
     * group recorded just before it.
     */
    public static final ArrayList collectReaderSlots(ox4 reader, int group, Integer dataIndex) {
        Object previous = dataIndex;
        xd0 collector = new e74(reader);
        int parent = reader.q(group);
        nh1 anchor = reader.a(group);
        while (group >= 0) {
            // reader.p supplies the node only when reader.k(group) holds; otherwise fe0.a is
            // passed.
            Object node = reader.k(group) ? reader.p(reader.b, group) : fe0.a;
            collector.h(reader.i(group), node, reader.a.l(group), previous);
            if (parent >= 0) {
                nh1 parentAnchor = reader.a(parent);
                int grandParent = reader.q(parent);
                nh1 current = anchor;
                anchor = parentAnchor;
                group = parent;
                parent = grandParent;
                previous = current;
                continue;
            }
            group = parent;
            previous = anchor;
        }
        return collector.m;
    }

    @Override
    public String decodeString() {
        decodeValue();
        throw null;
    }

    @Override
    public float decodeFloat() {
        decodeValue();
        throw null;
    }

    @Override
    public final long decodeLongElement(SerialDescriptor descriptor, int index) {
        descriptor.getClass();
        return decodeLong();
    }

    @Override
    public int decodeEnum(SerialDescriptor descriptor) {
        descriptor.getClass();
        decodeValue();
        throw null;
    }

    @Override
    public double decodeDouble() {
        decodeValue();
        throw null;
    }

    public void onConflict(m20 first, m20 second) {}

    /**
     * Backs every primitive read that a subclass does not override, always throwing
     * SerializationException with the runtime class named through ClassReflection.factory.b.
     */
    public final void decodeValue() {
        Class type = getClass();
        String message = ClassReflection.factory.b(type) + " can't retrieve untyped values";
        throw new SerializationException(message);
    }

    @Override
    public void endStructure(SerialDescriptor descriptor) {
        descriptor.getClass();
    }

    @Override
    public CompositeDecoder beginStructure(SerialDescriptor descriptor) {
        descriptor.getClass();
        return this;
    }

    @Override
    public final Decoder decodeInlineElement(SerialDescriptor descriptor, int index) {
        return decodeInline(descriptor.getElementDescriptor(index));
    }

    @Override
    public boolean decodeBoolean() {
        decodeValue();
        throw null;
    }

    /**
     * Always reporting a non-null mark makes decodeNullableSerializableElement always decode a
     * value rather than return null.
     */
    @Override
    public boolean decodeNotNullMark() {
        return true;
    }

    @Override
    public char decodeChar() {
        decodeValue();
        throw null;
    }

    @Override
    public final Object decodeNullableSerializableElement(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previousValue) {
        descriptor.getClass();
        deserializer.getClass();
        if (!deserializer.getDescriptor().isNullable() && !decodeNotNullMark()) {
            return null;
        }
        return decodeSerializableValue(deserializer);
    }

    @Override
    public final double decodeDoubleElement(SerialDescriptor descriptor, int index) {
        return decodeDouble();
    }

    @Override
    public final char decodeCharElement(SerialDescriptor descriptor, int index) {
        return decodeChar();
    }

    @Override
    public final float decodeFloatElement(SerialDescriptor descriptor, int index) {
        return decodeFloat();
    }

    @Override
    public final byte decodeByteElement(SerialDescriptor descriptor, int index) {
        return decodeByte();
    }

    @Override
    public final String decodeStringElement(SerialDescriptor descriptor, int index) {
        descriptor.getClass();
        return decodeString();
    }

    @Override
    public final short decodeShortElement(SerialDescriptor descriptor, int index) {
        return decodeShort();
    }

    @Override
    public final boolean decodeBooleanElement(SerialDescriptor descriptor, int index) {
        descriptor.getClass();
        return decodeBoolean();
    }

    /**
     * Hands the overridden set straight to member.Y; this base adds no filtering.
     */
    public void setOverridden(m20 member, Collection overridden) {
        member.getClass();
        overridden.getClass();
        member.Y(overridden);
    }

    @Override
    public Decoder decodeInline(SerialDescriptor descriptor) {
        descriptor.getClass();
        return this;
    }

    /**
     * Ignores previousValue and always decodes a fresh value.
     */
    @Override
    public Object decodeSerializableElement(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previousValue) {
        descriptor.getClass();
        deserializer.getClass();
        return decodeSerializableValue(deserializer);
    }

    @Override
    public final int decodeIntElement(SerialDescriptor descriptor, int index) {
        descriptor.getClass();
        return decodeInt();
    }

    public abstract void populate(m20 member);

    @Override
    public abstract long decodeLong();

    @Override
    public abstract int decodeInt();

    @Override
    public abstract byte decodeByte();

    @Override
    public abstract short decodeShort();

    /**
     * Type erasure turns the cast to T into a no-op, so checked throwables escape without a throws
     * clause. The RuntimeException return type only lets callers write throw; the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
