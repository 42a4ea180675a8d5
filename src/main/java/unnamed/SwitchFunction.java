/*
 * One UnaryFunction class whose behaviour is chosen by the kind byte given at construction. invoke
 * switches on that byte, casts its argument to the type that case expects, and returns a computed
 * value or UnitResult. The cases cover accessibility-node checks, settings reads and toggles,
 * parameter counting, option and handler setup, and reading text. Passing an argument of the wrong
 * type for the kind throws ClassCastException, and the cases that call getClass() on their
 * argument throw NullPointerException on null.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import java.io.BufferedReader;
import java.util.Iterator;
import java.util.List;

import li.gkd.app.App;

public final class SwitchFunction implements UnaryFunction {
    /**
     * Selects the case run by invoke; 13, 16 and any value not listed, including negatives and
     * values above 28, fall to the default, which returns UnitResult.
     */
    public final byte kind;

    public SwitchFunction(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        String str = null;
        boolean z = false;
        UnitResult unitResult = UnitResult.INSTANCE;
        switch (b) {
            case 0:
                AccessibilityNodeInfo accessibilityNodeInfo = (AccessibilityNodeInfo) obj;
                accessibilityNodeInfo.getClass();
                // True only when the node has no text at all; an empty text still gives false.
                return Boolean.valueOf(accessibilityNodeInfo.getText() == null);
            case 1:
                AccessibilityNodeInfo accessibilityNodeInfo2 = (AccessibilityNodeInfo) obj;
                accessibilityNodeInfo2.getClass();
                CharSequence className = accessibilityNodeInfo2.getClassName();
                String classText;
                // Null when the node has no class name or its string form is null; otherwise the
                // text is passed through TextUtil.take with a limit of 256, as are the view id and
                // content description below.
                String shortClassName = (className == null || (classText = className.toString()) == null) ? null : TextUtil.take(classText, 256);
                String viewIdResourceName = accessibilityNodeInfo2.getViewIdResourceName();
                String shortViewId = viewIdResourceName != null ? TextUtil.take(viewIdResourceName, 256) : null;
                CharSequence contentDescription = accessibilityNodeInfo2.getContentDescription();
                String descText;
                if (contentDescription != null && (descText = contentDescription.toString()) != null) {
                    str = TextUtil.take(descText, 256);
                }
                // Any of the three strings may be null; window id and visibility are read straight
                // from the node.
                return new NodeSnapshot(shortClassName, shortViewId, str, accessibilityNodeInfo2.getWindowId(), accessibilityNodeInfo2.isVisibleToUser());
            case 2:
                return ((SettingsState) obj).volumeKeyEnabled;
            case 3:
                FilterTarget filterTarget = (FilterTarget) obj;
                // Returns true for every target; the argument is only cast.
                return Boolean.valueOf(!false);
            case 4:
                CheckTarget checkTarget = (CheckTarget) obj;
                return Boolean.TRUE;
            case 5:
                return EntryMapper.map((SemanticsEntry) obj);
            case 6:
                return (SelectionHandle) obj;
            case 7:
                LocalReader localReader = (LocalReader) obj;
                // The configuration local is read first and its value is not kept; the resources
                // come from the Context read from the context local.
                CoroutineUtil.readLocal(localReader, AndroidLocals.configuration);
                return ((Context) CoroutineUtil.readLocal(localReader, AndroidLocals.context)).getResources();
            case 8:
                return EntryMapper.map((SemanticsEntry) obj);
            case 9:
                AccessibilityEventHolder holder = (AccessibilityEventHolder) obj;
                holder.getClass();
                return holder.value;
            case 10:
                AccessibilityEventHolder holder2 = (AccessibilityEventHolder) obj;
                holder2.getClass();
                // Closes the holder and returns UnitResult rather than the held value, unlike case
                // 9.
                holder2.close();
                return unitResult;
            case 11:
                SemanticsReceiver receiver = (SemanticsReceiver) obj;
                PropertyRef[] properties = SemanticsDelegates.properties;
                receiver.set(SemanticsKeys.marker, unitResult);
                return unitResult;
            case 12:
                ((Long) obj).getClass();
                return unitResult;
            case 13:
            case 16:
            default:
                ScopeItem item = (ScopeItem) obj;
                return unitResult;
            case 14:
                HostView hostView = (HostView) obj;
                // The PostedTask of kind 5 is posted to the view's handler, so it runs later on
                // that handler's thread instead of inside this call.
                hostView.getHandler().post(new PostedTask(hostView.callbacks, (byte) 5));
                return unitResult;
            case 15:
                SemanticsReceiver receiver2 = (SemanticsReceiver) obj;
                return unitResult;
            case 17:
                View view = (View) obj;
                return unitResult;
            case 18:
                TtsAnnotation ttsAnnotation = (TtsAnnotation) obj;
                // False only for ExcludedAnnotation instances; every other annotation gives true.
                return Boolean.valueOf(ttsAnnotation instanceof ExcludedAnnotation ? false : true);
            case 19:
                ComponentName componentName = (ComponentName) obj;
                int i = App.NO_FLAGS;
                componentName.getClass();
                // The short flattened form puts the class name after a slash and shortens it to
                // start with a dot when it lies in the package, e.g. package a.b and class a.b.C
                // give "a.b/.C".
                String flattenToShortString = componentName.flattenToShortString();
                flattenToShortString.getClass();
                return flattenToShortString;
            case 20:
                SettingsState settingsState = (SettingsState) obj;
                settingsState.getClass();
                // The new state holds the negation of enableMatch, so applying this case twice
                // gives back the original enableMatch value.
                return SettingsState.copy(settingsState, false, !settingsState.enableMatch, false, 0L, false, false, null, false, false, null, false, false, -5, 4194303);
            case 21:
                obj.getClass();
                return unitResult;
            case 22:
                CharSequence charSequence = (CharSequence) obj;
                charSequence.getClass();
                return Integer.valueOf(charSequence.length());
            case 23:
                StatusFlagsBase statusFlags = (StatusFlags) obj;
                statusFlags.getClass();
                // An empty parameter list gives false; otherwise only the first parameter is
                // tested against KindMatcher.target.
                if (!statusFlags.getParameters().isEmpty()) {
                    ParameterInfo parameterInfo = (ParameterInfo) statusFlags.getParameters().get(0);
                    parameterInfo.getClass();
                    if (KindMatcher.matches(parameterInfo, KindMatcher.target)) {
                        z = true;
                    }
                }
                return Boolean.valueOf(z);
            case 24:
                StatusFlagsBase statusFlags2 = (StatusFlags) obj;
                statusFlags2.getClass();
                List parameters = statusFlags2.getParameters();
                int count = 0;
                // Counts the parameters that are not optional, e.g. required, optional, required
                // gives 2; an empty list skips the loop and gives 0.
                if (parameters == null || !parameters.isEmpty()) {
                    Iterator iterator = parameters.iterator();
                    while (iterator.hasNext()) {
                        // If the count wraps past Integer.MAX_VALUE it turns negative, and
                        // ListFactory.throwCountOverflow is called.
                        if (!((ParameterInfo) iterator.next()).isOptional() && ++count < 0) {
                            ListFactory.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                return Integer.valueOf(count);
            case 25:
                StatusFlagsBase statusFlags3 = (StatusFlags) obj;
                statusFlags3.getClass();
                // Unlike case 24 this counts every parameter, optional ones included.
                return Integer.valueOf(statusFlags3.getParameters().size());
            case 26:
                OptionsBuilder builder = (OptionsBuilder) obj;
                builder.getClass();
                // Three flags are set in one step: lenient and enabled on, strict off.
                builder.lenient = true;
                builder.strict = false;
                builder.enabled = true;
                return unitResult;
            case 27:
                BufferedReader bufferedReader = (BufferedReader) obj;
                bufferedReader.getClass();
                return ReaderUtil.readText(bufferedReader);
            case 28:
                HandlerRegistry registry = (HandlerRegistry) obj;
                registry.getClass();
                // Two callbacks are registered in this order: EventCallback 3 under
                // EventKeys.primary, then SwitchCallback of kind 1 under Authenticator.key.
                registry.register(EventKeys.primary, new EventCallback(3, null));
                registry.register(Authenticator.key, new SwitchCallback(2, null, (byte) 1));
                return unitResult;
        }
    }
}
