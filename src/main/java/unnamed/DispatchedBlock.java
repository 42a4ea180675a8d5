/*
 * Packs three captured values and a kind code into one two-argument block, so a single class can
 * serve several unrelated callbacks. invoke casts first, second and third according to kind and
 * combines them with its two call arguments. Most branches return Unit, while kind 0 returns a
 * matched node. The captured values must have the types that branch casts to, or invoke throws
 * ClassCastException.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.view.accessibility.AccessibilityNodeInfo;

import kotlin.Unit;

public final class DispatchedBlock implements SuspendFunction2 {
    /**
     * Selects the branch in invoke. Values 0 to 7 have their own cases, and every other value
     * takes the default branch.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchedBlock(Object obj, Object obj2, Object obj3, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    public DispatchedBlock(Object obj, Object obj2, SuspendFunction3 obj3, int i, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.third;
        Object obj4 = this.second;
        Object obj5 = this.first;
        switch (b) {
            case 0:
                MatchContext context = (MatchContext) obj5;
                OpDescriptor context2 = (OpDescriptor) obj4;
                NodeFilter filter = (NodeFilter) obj3;
                AccessibilityNodeInfo accessibilityNodeInfo = (AccessibilityNodeInfo) obj;
                NodeMatcher it = (NodeMatcher) obj2;
                ResultExt resultExt = context.resultExt;
                NodeKind nodeKind = context2.graph.kind;
                AccessibilityNodeInfo target = accessibilityNodeInfo;
                // With useRoot, the search starts from the context's root node instead of the
                // given node, and a null match is returned as is. Without it, a null match falls
                // back to resultExt.fallback on the same start node.
                boolean useRoot = it.options.useRoot;
                if (useRoot) {
                    target = context.rootNode();
                }
                Object matched = it.match(target, resultExt, nodeKind, filter);
                return (AccessibilityNodeInfo) (matched == null && !useRoot ? resultExt.fallback(target, it, nodeKind, filter) : matched);
            case 1:
                Pipeline pipeline = (Pipeline) obj5;
                Request request = (Request) obj4;
                Environment environment = (Environment) obj3;
                Composer composer = (Composer) obj;
                Launcher.launch(pipeline, request, environment, composer, ChangedFlags.update(1));
                return unit;
            case 2:
                Stage stage = (Stage) obj5;
                Input input = (Input) obj4;
                Environment environment2 = (Environment) obj3;
                Composer composer2 = (Composer) obj;
                DelayedEffects.schedule(stage, input, environment2, composer2, ChangedFlags.update(1));
                return unit;
            case 3:
                RemoteCallback callback = (RemoteCallback) obj5;
                UserServiceConfig config = (UserServiceConfig) obj4;
                PageSpec taskModel = (PageSpec) obj3;
                String callingPackage = (String) obj;
                ResultReceiver resultReceiver = (ResultReceiver) obj2;
                // Describes the service config to the callback in a Bundle. The uid entry is
                // written only when a value is present, so a reader must treat it as optional.
                Bundle bundle = new Bundle();
                bundle.putString("privilege_user_service_class_name", config.className);
                bundle.putString("privilege_user_service_tag", config.tag);
                bundle.putInt("privilege_user_service_version", config.version);
                Number uid = config.uid.value;
                if (uid != null) {
                    bundle.putInt("privilege_user_service_process_uid", uid.intValue());
                }
                bundle.putBoolean("privilege_user_service_daemon", config.daemon);
                // third must carry a Binder in its binder field, because it is cast before being
                // passed on with the bundle and result receiver.
                callback.onResult(callingPackage, bundle, (Binder) taskModel.binder, resultReceiver);
                return unit;
            case 4:
                RemoteCallback callback2 = (RemoteCallback) obj5;
                String str = (String) obj4;
                PageSpec taskModel2 = (PageSpec) obj3;
                String callingPackage2 = (String) obj;
                ResultReceiver resultReceiver2 = (ResultReceiver) obj2;
                callback2.onConnected(callingPackage2, str, (Binder) taskModel2.binder, resultReceiver2);
                return unit;
            case 5:
                SliderState sliderState = (SliderState) obj5;
                NestedFlingHelper wrapper = (NestedFlingHelper) obj4;
                EdgeEffectScroller elasticFlingBehavior = (EdgeEffectScroller) obj3;
                float value = (Float) obj;
                // The target value minus the current offset is the wanted change. That change is
                // reversed, packed into an axis value and scrolled through the delegate. The
                // consumed amount is unpacked, reversed back and added to offset. For example,
                // value 30 with offset 10 asks for 20; if 15 is reported consumed, offset becomes
                // 25.
                long packed = wrapper.toPackedAxis(wrapper.reverseFloat(value - sliderState.offset));
                NestedFlingHelper delegate = elasticFlingBehavior.delegate;
                float consumed = wrapper.reverseFloat(wrapper.toFloatAxis(delegate.performScroll(delegate.scrollAxis, packed, 1)));
                sliderState.offset += consumed;
                return unit;
            case 6:
                StateHolder stateHolder = (StateHolder) obj5;
                Spec scope = (Spec) obj4;
                SuspendFunction2 collector = (SuspendFunction2) obj3;
                Composer composer3 = (Composer) obj;
                StateEffects.run(stateHolder, scope, collector, composer3, ChangedFlags.update(9));
                return unit;
            case 7:
                EffectGroup inner = (EffectGroup) obj5;
                Object[] states = (Object[]) obj4;
                SuspendFunction1 effect = (SuspendFunction1) obj3;
                Composer composer4 = (Composer) obj;
                inner.apply(states, effect, composer4, ChangedFlags.update(1));
                return unit;
            default:
                Branch branch = (Branch) obj5;
                Body body = (Body) obj4;
                Environment environment3 = (Environment) obj3;
                Composer composer5 = (Composer) obj;
                // Here obj2 carries the change flags. shouldRecompute receives bit 0 and whether
                // the low two bits differ from 2. When it declines, the whole group is skipped
                // unchanged.
                int changedFlags = (Integer) obj2;
                if (composer5.shouldRecompute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    Pipeline pipeline2 = branch.pipeline;
                    boolean changed = composer5.changed(branch);
                    Object remembered = composer5.rememberedValue();
                    Marker empty = Markers.EMPTY;
                    // Each step is rebuilt only when branch changed or nothing is remembered yet,
                    // so both effects restart for a new branch and otherwise reuse their
                    // remembered steps. The two steps differ only in their kind byte, 0 and 1.
                    // body composes after both effects are registered.
                    if (changed || remembered == empty) {
                        remembered = new Step(branch, null, (byte) 0);
                        composer5.updateRemembered(remembered);
                    }
                    Effects.runEffect((SuspendFunction2) remembered, composer5, pipeline2);
                    boolean changed2 = composer5.changed(branch);
                    Object remembered2 = composer5.rememberedValue();
                    if (changed2 || remembered2 == empty) {
                        remembered2 = new Step(branch, null, (byte) 1);
                        composer5.updateRemembered(remembered2);
                    }
                    Effects.runEffect((SuspendFunction2) remembered2, composer5, pipeline2);
                    body.compose(pipeline2, environment3, composer5, 0);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
        }
    }
}
