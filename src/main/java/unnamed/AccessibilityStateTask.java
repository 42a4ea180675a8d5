/*
 * Small tasks selected by caseId. Case 0 turns the service off when the settings are inactive.
 * Case 1 decides whether the companion accessibility service should run, then either asks the
 * running service to disable itself or edits the system's enabled-service list. Cases 2 and 3 only
 * pass the result to throwOnFailure, and any other id builds JSON text listing catalog models and imported
 * model files. G and create make a fresh task with the same caseId for a completion, and p holds the
 * work.
 */
package unnamed;

import android.accessibilityservice.AccessibilityService;
import android.content.ComponentName;
import android.provider.Settings;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

import com.google.android.accessibility.selecttospeak.SelectToSpeakServiceCompanion;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class AccessibilityStateTask extends SuspendLambdaBase implements cg1 {
    public final byte caseId;

    public AccessibilityStateTask(int label, Continuation2 completion, byte caseId) {
        super(label, completion);
        this.caseId = caseId;
    }

    /**
     * Cases 0 to 3 discard p's value and return Unit.INSTANCE; only the default case returns what p
     * produced, the JSON string.
     */
    @Override
    public final Object G(Object input) {
        byte caseId = this.caseId;
        Unit unit = Unit.INSTANCE;
        Continuation2 completion = (Continuation2) input;
        switch (caseId) {
            case 0: {
                ((AccessibilityStateTask) this.create(completion)).p(unit);
                return unit;
            }
            case 1: {
                ((AccessibilityStateTask) this.create(completion)).p(unit);
                return unit;
            }
            case 2: {
                ((AccessibilityStateTask) this.create(completion)).p(unit);
                return unit;
            }
            case 3: {
                ((AccessibilityStateTask) this.create(completion)).p(unit);
                return unit;
            }
            default:
                return ((AccessibilityStateTask) this.create(completion)).p(unit);
        }
    }

    @Override
    public final Continuation2 create(Continuation2 completion) {
        switch (this.caseId) {
            case 0:
                return new AccessibilityStateTask(1, completion, (byte) 0);
            case 1:
                return new AccessibilityStateTask(1, completion, (byte) 1);
            case 2:
                return new AccessibilityStateTask(1, completion, (byte) 2);
            case 3:
                return new AccessibilityStateTask(1, completion, (byte) 3);
            default:
                return new AccessibilityStateTask(1, completion, (byte) 4);
        }
    }

    @Override
    public final Object p(Object result) {
        byte caseId = this.caseId;
        switch (caseId) {
            case 0: {
                ResultKt.throwOnFailure(result);
                SettingsStore store = SettingsStore.INSTANCE;
                // Only an inactive settings state calls setActive(false); an active one is left
                // alone.
                if (!((AppSettings) SettingsStore.getSettings().state.getValue()).isActive()) {
                    ServiceControl.setActive(false);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Unit unit = Unit.INSTANCE;
                ResultKt.throwOnFailure(result);
                SettingsStore store = SettingsStore.INSTANCE;
                AppSettings settings = (AppSettings) SettingsStore.getSettings().state.getValue();
                String appId = CurrentApp.getId();
                // The companion may run only if four checks pass: automation mode, automator
                // enabled, a live automator session, and the current app absent from the scoped
                // set. The first failing check sets disableReason, which stays null when all pass.
                // For example, automation mode with the automator on, a session present and appId
                // in scopedApps gives "app_scope".
                int mode = settings.mode;
                RunMode automation = RunMode.Automation;
                String disableReason = null;
                if (mode == automation.id) {
                    if (!settings.automatorEnabled) {
                        disableReason = "automator_disabled";
                    } else if (AutomatorSessions.session.getValue() == null) {
                        disableReason = "no_automator_session";
                    } else {
                        Set scopedApps = (Set) ((ScopeConfig) SettingsStore.scopeConfig.getValue()).appIds.getValue();
                        // getClass() throws on a null set before contains is called.
                        scopedApps.getClass();
                        if (settings.mode == automation.id && scopedApps.contains(appId)) {
                            disableReason = "app_scope";
                        }
                    }
                } else {
                    disableReason = "not_automation_mode";
                }
                boolean enable = disableReason == null;
                // Any disable clears enableRequested first. If the service instance is up, it is
                // asked to disable itself and the method returns without touching secure settings.
                if (!enable) {
                    Lazy componentName = CompanionServiceController.componentName;
                    CompanionServiceController.enableRequested = false;
                    AccessibilityService service = (SelectToSpeakServiceCompanion) CompanionServiceController.service.getValue();
                    if (service != null) {
                        Object log = AppLog.INSTANCE;
                        AppLog.debug(new Object[]{StringConcat.concat("Companion disable requested: reason=", disableReason, ", appId=", appId)},
                                "li.gkd.app.service.CompanionServiceController.update(CompanionServiceController.kt:80)",
                                "CompanionServiceController.kt");
                        service.disableSelf();
                        return unit;
                    }
                }
                // Without the secure-settings permission nothing more happens. With it, the
                // component is added to or removed from the enabled-service set, and changed is
                // false when it was already present or already absent.
                if (Permissions.writeSecureSettings().isGranted()) {
                    Set services = AppHolder.get().getEnabledServices();
                    ComponentName component = (ComponentName) CompanionServiceController.componentName.getValue();
                    boolean changed;
                    if (enable) {
                        changed = services.add(component);
                    } else {
                        changed = services.remove(component);
                    }
                    if (enable) {
                        // Because enableRequested is remembered across runs, the enable line is
                        // logged only on the first request or when the set actually changed.
                        boolean wasRequested = CompanionServiceController.enableRequested;
                        CompanionServiceController.enableRequested = true;
                        if (!wasRequested || changed) {
                            Object log = AppLog.INSTANCE;
                            AppLog.debug(new Object[]{"Companion enable requested: appId=" + appId + ", alreadyListed=" + !changed},
                                    "li.gkd.app.service.CompanionServiceController.update(CompanionServiceController.kt:92)",
                                    "CompanionServiceController.kt");
                        }
                    } else if (changed) {
                        Object log = AppLog.INSTANCE;
                        AppLog.debug(new Object[]{StringConcat.concat("Companion disable requested: reason=", disableReason, ", appId=", appId)},
                                "li.gkd.app.service.CompanionServiceController.update(CompanionServiceController.kt:95)",
                                "CompanionServiceController.kt");
                    }
                    // The set is written back only when it changed. Enabling also writes
                    // accessibility_enabled = 1 before the list is stored.
                    if (changed) {
                        if (enable) {
                            Settings.Secure.putInt(AppHolder.get().getContentResolver(), "accessibility_enabled", 1);
                        }
                        AppHolder.get().setEnabledServices(services);
                    }
                }
                return unit;
            }
            // Cases 2 and 3 only pass the result to throwOnFailure.
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            case 3:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default: {
                ResultKt.throwOnFailure(result);
                // Maps each file name in the model directory to its length. listFiles returns null
                // when the directory is missing or can't be read, and then MapsKt.emptyMap() is used instead.
                File dir = ModelManager.modelDir();
                File[] files = dir.listFiles();
                Map sizes;
                if (files != null) {
                    // iq2.P sizes the map from the file count, with 16 as the floor.
                    int capacity = iq2.P(files.length);
                    sizes = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                    for (File file : files) {
                        sizes.put(file.getName(), file.length());
                    }
                } else {
                    sizes = MapsKt.emptyMap();
                }
                StringBuilder builder = new StringBuilder(512);
                // The JSON is built by hand. Name, desc and license go through escapeJson, while
                // id, fileName and size are appended as they are.
                builder.append("{\"ok\":true,\"items\":[");
                boolean first = true;
                for (ModelInfo model : (List<ModelInfo>) ModelCatalog.models) {
                    if (!first) {
                        builder.append(',');
                    }
                    // State is "downloading" when ModelManager.downloadingId equals this id.
                    // Otherwise it is "ready" when a file with the model's fileName exists, and
                    // "none" if not. Progress is non-zero only while downloading.
                    boolean present = sizes.containsKey(model.fileName);
                    boolean downloading = Intrinsics.areEqual(ModelManager.downloadingId, model.id);
                    builder.append("{\"id\":\"");
                    builder.append(model.id);
                    builder.append("\",\"name\":\"");
                    builder.append(ModelManager.escapeJson(model.name));
                    builder.append("\",\"desc\":\"");
                    builder.append(ModelManager.escapeJson(model.desc));
                    builder.append("\",\"file\":\"");
                    builder.append(model.fileName);
                    builder.append("\",\"size\":");
                    builder.append((long) model.size);
                    builder.append(",\"license\":\"");
                    builder.append(ModelManager.escapeJson(model.license));
                    builder.append("\",\"state\":\"");
                    builder.append(downloading ? "downloading" : present ? "ready" : "none");
                    builder.append("\",\"progress\":");
                    builder.append(downloading ? ModelManager.downloadProgress : 0);
                    builder.append(",\"imported\":false}");
                    first = false;
                }
                List importedFiles = null;
                // The directory is listed a second time. Files whose names pass startsWith with the
                // imported- prefix are collected, then ordered by sortedWith with the oj0 comparator.
                File[] dirFiles = dir.listFiles();
                if (dirFiles != null) {
                    ArrayList imported = new ArrayList<>();
                    for (File file : dirFiles) {
                        String name = file.getName();
                        name.getClass();
                        if (StringsKt.startsWith(name, "imported-", false)) {
                            imported.add(file);
                        }
                    }
                    importedFiles = CollectionsKt.sortedWith(imported, new oj0((byte) 28));
                }
                // A null listing gives EmptyList.INSTANCE, so no imported entries are appended.
                List entries = importedFiles == null ? EmptyList.INSTANCE : importedFiles;
                for (Object entry : entries) {
                    File file = (File) entry;
                    List models = ModelCatalog.models;
                    // Only names accepted by ModelCatalog.isModelFile appear. Each such entry uses
                    // its escaped file name as its id and is preceded by a comma.
                    if (ModelCatalog.isModelFile(file.getName())) {
                        builder.append(",{\"id\":\"");
                        String name = file.getName();
                        name.getClass();
                        builder.append(ModelManager.escapeJson(name));
                        builder.append("\",\"name\":\"");
                        String fullName = file.getName();
                        fullName.getClass();
                        String displayName = StringsKt.removePrefix(fullName, "imported-");
                        // drop the leading digits and the '-' that follows them
                        int length = displayName.length();
                        // digits ends up as the leading run of digit characters, or the whole name
                        // when every character is a digit.
                        int digitEnd = 0;
                        String digits;
                        while (true) {
                            if (digitEnd >= length) {
                                digits = displayName;
                                break;
                            }
                            if (!Character.isDigit(displayName.charAt(digitEnd))) {
                                digits = displayName.substring(0, digitEnd);
                                break;
                            }
                            digitEnd++;
                        }
                        int from = digits.length();
                        int displayLength = displayName.length();
                        if (from > displayLength) {
                            from = displayLength;
                        }
                        // The search for '-' starts at the end of that run, or at 0 when there are
                        // no leading digits. The cut happens only when a dash is found and is not
                        // the last character, so a name ending in '-' stays whole.
                        int dash = StringsKt.indexOf(displayName, '-', from, false);
                        if (dash >= 0 && dash < displayName.length() - 1) {
                            dash++;
                            displayName = displayName.substring(dash);
                        }
                        builder.append(ModelManager.escapeJson(displayName));
                        // Imported entries carry fixed description and license strings, state
                        // ready, progress 0 and imported true; size is the file's current length.
                        builder.append("\",\"desc\":\"\u5df2\u5bfc\u5165\",\"file\":\"");
                        String fileName = file.getName();
                        fileName.getClass();
                        builder.append(ModelManager.escapeJson(fileName));
                        builder.append("\",\"size\":");
                        builder.append(file.length());
                        builder.append(",\"license\":\"\u672c\u673a\u5bfc\u5165\",\"state\":\"ready\",\"progress\":0,\"imported\":true}");
                    }
                }
                // Closes the items array and the outer object.
                return builder.append("]}").toString();
            }
        }
    }
}
