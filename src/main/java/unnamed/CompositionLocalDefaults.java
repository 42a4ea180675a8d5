/*
 * Supplies default values chosen by a flag fixed at construction. The flag values fall into three
 * groups. Some fail, because a required composition local was never provided or a default provider
 * was called unexpectedly. Some return null or Unit. The rest build descriptors, serializers,
 * loggers, states, services, file locations or injectors. Each call to supply runs its branch
 * again, so instances are created fresh each time unless the callee caches them.
 */
package unnamed;

import kotlin.Unit;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.nio.file.FileSystems;
import java.nio.file.WatchService;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import li.gkd.app.service.EventService;

public final class CompositionLocalDefaults implements ValueProvider2 {

    public final byte flag;

    public CompositionLocalDefaults(byte tags) {
        this.flag = tags;
    }

    @Override
    public final Object supply() {

        Unit unit = Unit.INSTANCE;

        WatchService watchService;
        switch (flag) {
            case 0: {
                // The throw ends the branch even if the reporting call returns. The same pattern
                // is used for the other missing-local cases.
                CompositionLocals.noLocalProvidedFor("LocalHapticFeedback");
                throw null;
            }
            case 1: {
                CompositionLocals.noLocalProvidedFor("LocalInputManager");
                throw null;
            }
            case 2: {
                CompositionLocals.noLocalProvidedFor("LocalLayoutDirection");
                throw null;
            }
            case 3: {
                CompositionLocals.noLocalProvidedFor("LocalProvidableLocaleList");
                throw null;
            }
            // Flags 4 and 5 have a null default.
            case 4:
            case 5:
                return null;
            case 6: {
                CompositionLocals.noLocalProvidedFor("LocalTextToolbar");
                throw null;
            }
            case 7: {
                CompositionLocals.noLocalProvidedFor("LocalUriHandler");
                throw null;
            }
            case 8: {
                RuntimeErrors.reportUnexpected("Unexpected call to default provider");
                // Flag 8 always throws UninitializedException after reporting.
                throw new UninitializedException(0);
            }

            case 9:
                return new ObjectSerializer<>("li.gkd.app.ui.navigation.CrashReportRoute", CrashReportRoute.INSTANCE, new Annotation[0]);

            case 10:
            case 11:

                return unit;

            case 12: {
                return new ResultWrapper(kotlinx.serialization.internal.StringSerializer.INSTANCE, (byte) 0);
            }
            case 13: {
                var scope = ServiceScopes.createScope();
                // The client comes from a shared lazy value, so every manager built here gets the
                // same client handle that the lazy value holds.
                var param = (ClientHandle) SharedInstances.lazyClient.getValue();
                ServiceManager manager = new ServiceManager(scope, param);
                return manager;
            }
            case 14:
                return new ObjectSerializer<>("li.gkd.app.ui.navigation.DebugSettingsRoute", DebugSettingsRoute.INSTANCE, new Annotation[0]);
            case 15:
                return ToggleStates.create(false);
            case 16:
                return ToggleStates.create(true);
            case 17:
                return PersistedSettings.Companion.serializer();
            case 18: {
                var companion = PersistedRecord.Companion;
                return companion.serializer();
            }
            case 19: {
                var array = LocalDocument.values();
                array.getClass();
                var enumDescriptor = new EnumSerializer("li.gkd.app.ui.page.LocalDocument", array);
                return enumDescriptor;
            }
            case 20:
                return KtorLogging.createLogger("io.ktor.client.plugins.SaveBody");
            case 21:
                return new ObjectSerializer<>("li.gkd.app.ui.navigation.EditBlockAppListRoute", EditBlockAppListRoute.INSTANCE, new Annotation[0]);
            case 22: {
                Iterator<Injector> iterator;
                try {
                    // Any failure while building the iterator is wrapped in
                    // ServiceConfigurationError, the same way a service-loader failure is
                    // reported.
                    iterator = Arrays.asList(new Injector[0]).iterator();
                } catch (Throwable t) {
                    throw new ServiceConfigurationError(t.getMessage(), t);
                }

                List list = SequenceUtils.toList(SequenceUtils.asSequence(iterator));
                Injector instance;
                // The number of injectors decides the result: none gives the default injector,
                // exactly one is returned, and more than one throws with their names joined into
                // the message.
                switch (list.size()) {

                    case 0:
                        Injector.Companion.getClass();
                        instance = DefaultInjector.INSTANCE;
                        break;

                    case 1:
                        instance = (Injector) ListUtils.single(list);
                        break;

                    default:
                        var cls = "Multiple injectors found: "
                                + ListUtils.joinToString(list, null, null, null, new ValueTransform((byte) 27), 31);
                        throw new IllegalStateException(cls.toString());
                }
                return instance;
            }
            case 23: {
                try {
                    watchService = FileSystems.getDefault().newWatchService();
                } catch (NoClassDefFoundError ignored) {
                    watchService = null;
                } catch (IOException e) {
                    throw rethrowUnchecked(e);
                }
                return watchService;
            }
            case 24:
                return MessageFormatter.concat(AppInfoHolder.getInstance().packageName, ".activity.nav.source");
            case 25: {
                // Flag 25 clears the static last-event fields of EventService as a side effect and
                // returns Unit.
                EventService.lastEvent = null;
                EventService.lastEventCount = 0;
                return unit;
            }
            case 26: {
                var dependOn = ServiceLocator.INSTANCE;
                // Resolves the file under a "private-store" directory inside the current data
                // directory.
                return FileUtils.child(FileLocator.resolveDir(ServiceLocator.current().dataDir, "private-store"), "external-call-token.txt");
            }
            case 27:
                return new ObjectSerializer<>("li.gkd.app.ui.navigation.ExternalCallsRoute", ExternalCallsRoute.INSTANCE, new Annotation[0]);
            case 28:
                return new ResultWrapper(ExternalCallsContent.INSTANCE, (byte) 0);
            // Any flag above 28 gives the same result as flag 28.
            default:
                return new ResultWrapper(ExternalCallsContent.INSTANCE, (byte) 0);
        }
    }

    // Rethrows a checked exception as-is without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
