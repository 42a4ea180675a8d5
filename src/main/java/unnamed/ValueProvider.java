/*
 * Builds one of several values on request, picked by a byte selector: route entries, serializer
 * wrappers, a random int, a device description string, the app's storage setup, a toast and a
 * main-thread coroutine context. get() switches on the selector fixed at construction and builds a
 * new value on each call. Selector 24 relies on selector 23's result: it reads the StorageSetup
 * held in ServiceLocator.fallbackLazy and casts it to that type. Selector 23 does file I/O, can migrate
 * data and writes a startup report. Checked exceptions from any case leave get() unwrapped through
 * sneakyThrow, and unmatched selectors return Unit.INSTANCE.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.os.UserManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Choreographer;
import kotlin.Unit;
import kotlin.random.AbstractPlatformRandom;

import com.google.android.accessibility.selecttospeak.SelectToSpeakService;
import com.google.android.accessibility.selecttospeak.SelectToSpeakServicePrivileged;

import java.io.File;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.stream.Stream;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.internal.LongSerializer;

public final class ValueProvider implements ValueProvider2 {
  /**
   * Case index for get(): values 0 to 27 each have a case, and any other value makes get() return
   * Unit.INSTANCE.
   */
  public final byte selector;

  public ValueProvider(byte selector) {
    this.selector = selector;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Object supply() {
    // The whole switch sits in one try, so checked exceptions from the Files calls and
    // createNewFile leave get() as they are, without a wrapper.
    try {
      byte index = selector;
      switch (index) {
        case 0: {
          // Route entries pair the class-name string with the route singleton and an empty
          // annotation array.
          return new ObjectSerializer<>("li.gkd.app.ui.navigation.A11yEventLogRoute", A11yEventLogRoute.INSTANCE, new Annotation[0]);
        }
        case 1: {
          // Selectors 1 and 2 wrap the result of ClassReflection.factory.b for each service class in KClassHolder.
          return KClassHolder.of(ClassReflection.factory.b(SelectToSpeakService.class));
        }
        case 2: {
          return KClassHolder.of(ClassReflection.factory.b(SelectToSpeakServicePrivileged.class));
        }
        case 3: {
          return new ObjectSerializer<>("li.gkd.app.ui.navigation.AboutRoute", AboutRoute.INSTANCE, new Annotation[0]);
        }
        case 4: {
          // A new array on every call, with the entries always in this order.
          return new AccessibilityNodeProbe[]{ClickAction.CLICK, LongClickAction.LONG_CLICK, ScrollAction.SCROLL, DragAction.DRAG, InputAction.INPUT, FocusAction.FOCUS, GestureAction.GESTURE, ToggleAction.TOGGLE, SwipeAction.SWIPE};
        }
        case 5: {
          StringSerializer serializer = StringSerializer.INSTANCE;
          return BuiltinSerializersKt.MapSerializer(serializer, serializer);
        }
        case 6: {
          return new ObjectSerializer<>("li.gkd.app.ui.navigation.ActionToastRoute", ActionToastRoute.INSTANCE, new Annotation[0]);
        }
        case 7: {
          return new ObjectSerializer<>("li.gkd.app.ui.navigation.ActivityLogRoute", ActivityLogRoute.INSTANCE, new Annotation[0]);
        }
        case 8: {
          AbstractPlatformRandom defaultRandom = RandomHolder.instance;
          // nextInt(2147418112) gives 0 to 2147418111, so adding 65536 yields 65536 to 2147483647
          // (Integer.MAX_VALUE), with no overflow.
          return RandomHolder.instance.getImpl().nextInt(2147418112) + 65536;
        }
        case 9: {
          return new ObjectSerializer<>("li.gkd.app.ui.navigation.AdvancedPageRoute", AdvancedPageRoute.INSTANCE, new Annotation[0]);
        }
        case 10: {
          // Built from BenchmarkCacheType.values(), so the constants come in declaration order.
          return new EnumSerializer("li.gkd.app.development.matching.AndroidBenchmarkCache", BenchmarkCacheType.values());
        }
        case 11: {
          AndroidBenchmarkSampleSerializer sampleSerializer = AndroidBenchmarkSampleSerializer.INSTANCE;
          // Selectors 11, 12 and 14 wrap a serializer in ResultWrapper with flag 0, while 13
          // returns the cache serializer unwrapped.
          return new ResultWrapper(sampleSerializer, (byte) 0);
        }
        case 12: {
          KSerializer cacheSerializer = BenchmarkCacheType.Companion.serializer();
          return new ResultWrapper(cacheSerializer, (byte) 0);
        }
        case 13: {
          return BenchmarkCacheType.Companion.serializer();
        }
        case 14: {
          LongSerializer serializer = LongSerializer.INSTANCE;
          return new ResultWrapper(serializer, (byte) 0);
        }
        case 15: {
          // Selectors 15 to 19 never return a value: AndroidCompositionLocals.a is called with the name, and if it
          // returns, throw null raises a NullPointerException.
          AndroidCompositionLocals.a("LocalConfiguration");
          throw null;
        }
        case 16: {
          AndroidCompositionLocals.a("LocalContext");
          throw null;
        }
        case 17: {
          AndroidCompositionLocals.a("LocalImageVectorCache");
          throw null;
        }
        case 18: {
          AndroidCompositionLocals.a("LocalResourceIdCache");
          throw null;
        }
        case 19: {
          AndroidCompositionLocals.a("LocalView");
          throw null;
        }
        case 20: {
          // Builds a slash-joined description from the manufacturer, model, vendor, ROM summary
          // and resolved market name.
          String manufacturer = Build.MANUFACTURER;
          String model = Build.MODEL;
          String vendor = DeviceNames.vendor;
          String romName = DeviceInfo.romName;
          if (romName == null) {
            romName = "";
          }
          String romVersion = DeviceInfo.romVersion;
          // versionText keeps the raw version for the summary, while romVersion is reset to empty
          // only so it can be parsed. A null version makes both empty.
          String versionText = romVersion != null ? romVersion : "";
          if (romVersion == null) {
            romVersion = "";
          }
          // majorVersion is the integer before the first dot, or -1 when the version is empty or
          // that part isn't numeric. For example, "14.0.1" gives 14 and "V14" gives -1.
          int majorVersion;
          if (!romVersion.isEmpty()) {
            String[] parts = romVersion.split("\\.");
            if (parts.length != 0) {
              try {
                majorVersion = Integer.parseInt(parts[0]);
              }
              catch (Exception e) {
                majorVersion = -1;
              }
            } else {
              majorVersion = -1;
            }
          } else {
            majorVersion = -1;
          }
          // Name, raw version and major number are joined with no separator. Name "R" with version
          // "14.0.1" gives "R14.0.114", and a null name with a null version gives "-1".
          String romSummary = new StringBuilder(romName).append(versionText).append(majorVersion).toString();
          // The context is used only by the Settings.Global lookup below.
          Context context = AppHolder.get();
          // The market name is resolved once, from ROM- and vendor-specific properties first.
          if (!DeviceNameResolver.resolved) {
            // The flag is set before any lookup, so an empty result is never retried within the
            // process. Later calls reuse DeviceNameResolver.marketName as it stands.
            DeviceNameResolver.resolved = true;
            if (DeviceInfo.manufacturerHash == -1248529104) {
              DeviceNameResolver.tryProperty(DeviceNameResolver.primaryRomKey);
            } else if (DeviceInfo.isMiui()) {
              DeviceNameResolver.tryProperty(DeviceNameResolver.customRomKey);
            }
            // Each later block checks that marketName is still empty, so the first lookup that
            // yields a name wins and the remaining checks are skipped.
            if (TextUtils.isEmpty(DeviceNameResolver.marketName)) {
              int romHash = DeviceInfo.manufacturerHash;
              if (romHash == -859411254) {
                DeviceNameResolver.tryProperty(DeviceNameResolver.systemNameKey);
              } else if (romHash == -1680767897) {
                DeviceNameResolver.tryProperty(DeviceNameResolver.systemModelKey);
              } else if (romHash == 2195534) {
                DeviceNameResolver.tryProperty(DeviceNameResolver.systemDeviceKey);
              } else if (romHash == -1363277916) {
                DeviceNameResolver.tryProperty(DeviceNameResolver.systemBrandKey);
              }
            }
            if (TextUtils.isEmpty(DeviceNameResolver.marketName)) {
              int romHash = DeviceInfo.manufacturerHash;
              if (romHash == 1443687338) {
                DeviceNameResolver.tryProperty(DeviceNameResolver.productNameKey);
              } else if (romHash == -294058204) {
                DeviceNameResolver.tryProperty(DeviceNameResolver.productModelKey);
              }
            }
            if (TextUtils.isEmpty(DeviceNameResolver.marketName)) {
              int romHash = DeviceInfo.manufacturerHash;
              if (romHash == 1583864138) {
                DeviceNameResolver.tryProperty("ro.config.marketing_name");
              } else if (romHash == -182666708) {
                DeviceNameResolver.tryProperty("ro.config.marketing_name");
              } else if (romHash == -1801284559) {
                DeviceNameResolver.tryProperty("ro.config.marketing_name");
              } else if (romHash == 2132284) {
                DeviceNameResolver.tryProperty("ro.config.marketing_name");
              }
            }
            if (TextUtils.isEmpty(DeviceNameResolver.marketName)) {
              int romHash = DeviceInfo.manufacturerHash;
              if (romHash == -1668450325) {
                DeviceNameResolver.tryProperty("ro.vendor.product.ztename");
              } else if (romHash == -417455456) {
                DeviceNameResolver.tryProperty(DeviceNameResolver.zteNameKey);
              } else if (romHash == 2412720) {
                DeviceNameResolver.tryProperty("ro.vendor.product.ztename");
              } else if (romHash == -2010470489) {
                DeviceNameResolver.tryProperty(DeviceNameResolver.zteModelKey);
              } else if (romHash == -203064298) {
                DeviceNameResolver.tryProperty("ro.product.model");
              }
            }
            if (TextUtils.isEmpty(DeviceNameResolver.marketName)) {
              int romHash = DeviceInfo.manufacturerHash;
              if (romHash == 85736225) {
                DeviceNameResolver.tryProperty(DeviceNameResolver.displayNameKey);
              } else if (romHash == 89198) {
                DeviceNameResolver.tryProperty(DeviceNameResolver.zuiNameKey);
              }
            }
            if (TextUtils.isEmpty(DeviceNameResolver.marketName) && DeviceInfo.manufacturerHash == 78153150) {
              DeviceNameResolver.tryProperty("ro.vendor.asus.product.mkt_name");
            }
            if (TextUtils.isEmpty(DeviceNameResolver.marketName) && DeviceInfo.manufacturerHash == 1805724132) {
              DeviceNameResolver.tryProperty(DeviceNameResolver.extraRomKey);
            }
            if (TextUtils.isEmpty(DeviceNameResolver.marketName) && DeviceInfo.manufacturerHash == 69017) {
              DeviceNameResolver.tryProperty("ro.product.letv_name");
            }
            if (TextUtils.isEmpty(DeviceNameResolver.marketName) && DeviceInfo.manufacturerHash == 48757121) {
              DeviceNameResolver.tryProperty("ro.qiku.product.devicename");
            }
            // For this one ROM hash, the name comes from the global default_device_name setting.
            // Any exception is swallowed, so resolution goes on to the vendor checks.
            if (TextUtils.isEmpty(DeviceNameResolver.marketName) && DeviceInfo.manufacturerHash == 76334938) {
              try {
                String string = Settings.Global.getString(context.getContentResolver(), "default_device_name");
                if (DeviceNameResolver.isValidName(string)) {
                  DeviceNameResolver.setName(string);
                }
              }
              catch (Exception e) {}
            }
            // From here the checks key on DeviceNames.vendorHash rather than the ROM hash, so a
            // device whose ROM matched nothing above can still be named by its vendor.
            int vendorHash = DeviceNames.vendorHash;
            if (vendorHash == -1675632421 || vendorHash == 78837197) {
              DeviceNameResolver.tryProperty(DeviceNameResolver.xiaomiNameKey);
            }
            if (TextUtils.isEmpty(DeviceNameResolver.marketName) && (vendorHash == 2141820391 || vendorHash == 68924490)) {
              DeviceNameResolver.tryProperty("ro.config.marketing_name");
            }
            if (TextUtils.isEmpty(DeviceNameResolver.marketName) && (vendorHash == 343319808 || vendorHash == -934971466 || vendorHash == 2432928)) {
              DeviceNameResolver.tryProperty(DeviceNameResolver.oppoNameKey);
            }
            if (TextUtils.isEmpty(DeviceNameResolver.marketName) && vendorHash == 3620012) {
              DeviceNameResolver.tryProperty(DeviceNameResolver.vivoNameKey);
            }
            if (TextUtils.isEmpty(DeviceNameResolver.marketName) && vendorHash == 89163) {
              DeviceNameResolver.tryProperty("ro.vendor.product.ztename");
            }
            if (TextUtils.isEmpty(DeviceNameResolver.marketName) && vendorHash == 105170387) {
              DeviceNameResolver.tryProperty(DeviceNameResolver.nubiaNameKey);
            }
            if (TextUtils.isEmpty(DeviceNameResolver.marketName) && vendorHash == -2022488749) {
              DeviceNameResolver.tryProperty(DeviceNameResolver.lenovoNameKey);
            }
            if (TextUtils.isEmpty(DeviceNameResolver.marketName) && vendorHash == 2018896) {
              DeviceNameResolver.tryProperty("ro.vendor.asus.product.mkt_name");
            }
            if (TextUtils.isEmpty(DeviceNameResolver.marketName) && vendorHash == 560537600) {
              DeviceNameResolver.tryProperty(DeviceNameResolver.vendorNameKey);
            }
            if (TextUtils.isEmpty(DeviceNameResolver.marketName) && vendorHash == 73265976) {
              DeviceNameResolver.tryProperty("ro.product.letv_name");
            }
            if (TextUtils.isEmpty(DeviceNameResolver.marketName) && vendorHash == 50733) {
              DeviceNameResolver.tryProperty("ro.qiku.product.devicename");
            }
            // Fallback from Build fields. A model or product that starts with the brand (compared
            // trimmed and lower-cased) is taken in its original casing: brand "Foo" with model
            // "foo X1" gives "foo X1". Otherwise a model or product that contains a space is
            // taken.
            if (TextUtils.isEmpty(DeviceNameResolver.marketName)) {
              String brand = Build.BRAND;
              String modelName = Build.MODEL;
              String product = Build.PRODUCT;
              String brandLower = brand.trim().toLowerCase();
              String modelLower = modelName.trim().toLowerCase();
              String productLower = product.trim().toLowerCase();
              // An empty brand would make every startsWith check true, so the brand-prefix rule is
              // skipped in that case.
              if (!TextUtils.isEmpty(brandLower)) {
                if (modelLower.startsWith(brandLower) && DeviceNameResolver.isValidName(modelLower)) {
                  DeviceNameResolver.setName(modelName);
                } else if (productLower.startsWith(brandLower) && DeviceNameResolver.isValidName(productLower)) {
                  DeviceNameResolver.setName(product);
                }
              }
              if (TextUtils.isEmpty(DeviceNameResolver.marketName)) {
                if (modelName.contains(" ") && DeviceNameResolver.isValidName(modelName)) {
                  DeviceNameResolver.setName(modelName);
                } else if (product.contains(" ") && DeviceNameResolver.isValidName(product)) {
                  DeviceNameResolver.setName(product);
                }
              }
            }
            if (TextUtils.isEmpty(DeviceNameResolver.marketName)) {
              // The hostname is the final fallback. matches() needs the whole string, so only a
              // hostname that is exactly "android" (any case) is rejected. A trailing dash plus 10
              // or more letters or digits is stripped, so "foo-a1b2c3d4e5" becomes "foo".
              String hostname = SystemPropertyReader.read("net.hostname");
              if (!hostname.matches("^(?i)android")) {
                if (hostname.matches(".+-[a-zA-Z0-9]{10,}$")) {
                  hostname = hostname.replaceFirst("-[a-zA-Z0-9]{10,}$", "");
                }
                if (DeviceNameResolver.isValidName(hostname)) {
                  DeviceNameResolver.setName(hostname);
                }
              }
            }
          }
          // If every lookup failed, marketName may still be empty here. It is always joined as the
          // last of the five fields.
          return CollectionUtil.join(ListFactory.of(new String[]{manufacturer, model, vendor, romSummary, DeviceNameResolver.marketName}), "/", null, null, null, 62);
        }
        case 21: {
          return "DEFAULT_TEST_TAG";
        }
        case 22: {
          return UUID.randomUUID();
        }
        case 23: {
          // Decides where app data lives, runs any pending migration from external storage, writes
          // a JSON startup report, and returns the resolver, the selection and the per-directory
          // states.
          File filesDir = AppHolder.get().getFilesDir();
          Object declaredPaths = StorageResolver.dataPaths;
          File noBackupFilesDir = AppHolder.get().getNoBackupFilesDir();
          // StorageResolver is built from filesDir and a migration file kept in no-backup storage.
          File migrationFile = FileLocator.child(noBackupFilesDir, "external-migration");
          StorageResolver resolver = new StorageResolver(filesDir, migrationFile);
          ServiceLocator locator = ServiceLocator.INSTANCE;
          List paths = StorageResolver.dataPaths;
          File marker = resolver.markerFile;
          boolean markerExists = marker.isFile();
          DirectoryList directories = DirectoryRef.ALL;
          Map directoryStates = EmptyMapHolder.EMPTY;
          StorageSelection selection;
          // Picks internal storage, a fresh external fallback, or a migration of existing external data.
          choose: {
            // An existing marker means an earlier start settled on internal storage, so external
            // storage is not inspected at all.
            if (markerExists) {
              StorageReason reason = StorageReason.InternalMarkerExists;
              Object selectionCompanion = StorageSelection.Companion;
              String absolutePath = filesDir.getAbsolutePath();
              SelectionSchemaCompanion schema = SelectionSchema.Companion;
              selection = new StorageSelection(true, null, reason, null, absolutePath);
            } else {
              // A saved MigrationState means a migration was already started. Its recorded
              // external path is used instead of asking the system again, so an interrupted run
              // resumes against the same directory.
              MigrationState state = resolver.readState();
              File externalFilesDir;
              if (state == null) {
                externalFilesDir = AppHolder.get().getExternalFilesDir(null);
              } else {
                String statePath = state.externalPath;
                externalFilesDir = new File(statePath);
              }
              File targetDir = resolver.targetDir;
              migrate: {
                if (state == null) {
                  noData: {
                    if (externalFilesDir != null) {
                      // A path that exists but is not a directory goes to ErrorThrowers.failIo;
                      // the return null after it runs only if that call returns.
                      if (!externalFilesDir.isDirectory()) {
                        ErrorThrowers.failIo(externalFilesDir, "Cannot inspect external data: ");
                        return null;
                      }
                      int size = SizeUtil.sizeOrDefault(directories, 10);
                      ArrayList list = new ArrayList<>(size);
                      // The candidates are StorageResolver.dataPaths followed by each
                      // DirectoryRef.ALL path, each resolved under the external dir.
                      for (DirectoryRef directory : (Iterable<DirectoryRef>) directories) {
                        list.add(directory.path);
                      }
                      ArrayList candidates = CollectionUtil.concat(paths, list);
                      if (!candidates.isEmpty()) {
                        Iterator iterator = candidates.iterator();
                        boolean hasContent;
                        // The loop stops at the first candidate that exists and has at least one
                        // child, then jumps to the migration. A missing path counts as empty, and
                        // running out of candidates leads to the fallback below.
                        do {
                          if (!iterator.hasNext()) {
                            break noData;
                          }
                          Path path = FileLocator.child(externalFilesDir, (String) iterator.next()).toPath();
                          if (Files.notExists(path, LinkOption.NOFOLLOW_LINKS)) {
                            hasContent = false;
                          } else {
                            // Files.list opens a stream that holds a directory handle.
                            // closeFinally runs on both the normal and the failing path, and the
                            // error is then rethrown.
                            Stream<Path> stream = Files.list(path);
                            try {
                              hasContent = stream.findAny().isPresent();
                            } catch (Throwable error) {
                              try {
                                throw error;
                              } finally {
                                ResultHolder.closeFinally(stream, error);
                              }
                            }
                            ResultHolder.closeFinally(stream, null);
                          }
                        } while (!hasContent);
                        break migrate;
                      }
                    }
                  }
                  // Reached when there is no external dir, no candidates, or every candidate is
                  // empty. The marker is created so that later starts take the marker branch, and
                  // createNewFile's result is recorded in the selection.
                  StorageReason reason = externalFilesDir == null ? StorageReason.ExternalNullFallback : StorageReason.ExternalEmpty;
                  Boolean markerCreated = marker.createNewFile();
                  Object selectionCompanion = StorageSelection.Companion;
                  String externalPath = externalFilesDir != null ? externalFilesDir.getAbsolutePath() : null;
                  String absolutePath = targetDir.getAbsolutePath();
                  SelectionSchemaCompanion schema = SelectionSchema.Companion;
                  selection = new StorageSelection(false, externalPath, reason, markerCreated, absolutePath);
                  break choose;
                }
              }
              // Only a first migration snapshots the candidate paths into a new state, and that
              // state is written before anything is copied, so a crash mid-copy leaves a state for
              // the next start to resume.
              if (state == null) {
                if (externalFilesDir == null) {
                  // The null branch cannot be reached here: a null dir always goes to the
                  // fallback, and a saved state always builds a File.
                  Failures.illegalState("Required value was null.");
                  return null;
                }
                Files.createDirectories(resolver.stagingDir.toPath());
                Object stateCompanion = MigrationState.Companion;
                String absolutePath = externalFilesDir.getAbsolutePath();
                EntryList snapshot = resolver.snapshot(externalFilesDir, paths);
                state = new MigrationState(absolutePath, snapshot, false, directoryStates);
                resolver.writeState(state);
              }
              List entries = state.entries;
              // A completed state skips straight to the result, so a finished migration is never
              // repeated.
              if (!state.completed) {
                cleanup: {
                  // With an empty entry list the side-file cleanup is skipped. It also runs only
                  // when some entry's relative path is "db/gkd.db".
                  if (entries == null || !entries.isEmpty()) {
                    Iterator iterator = entries.iterator();
                    do {
                      if (!iterator.hasNext()) {
                        break cleanup;
                      }
                    } while (!EqualityUtil.equal(((FileEntry) iterator.next()).relativePath, "db/gkd.db"));
                    // Stale database side files are dropped unless the migration brings them along.
                    nextFile: for (String name : (List<String>) ListFactory.of(new String[]{"db/gkd.db-wal",
                        "db/gkd.db-shm", "db/gkd.db.lck"})) {
                      if (!entries.isEmpty()) {
                        Iterator remaining = entries.iterator();
                        while (remaining.hasNext()) {
                          if (EqualityUtil.equal(((FileEntry) remaining.next()).relativePath, name)) {
                            continue nextFile;
                          }
                        }
                      }
                      // deleteIfExists does nothing for files that are already absent, so a
                      // repeated run is harmless.
                      Files.deleteIfExists(FileLocator.child(targetDir, name).toPath());
                    }
                  }
                }
                // The updated state is written only after migrate returns, so a failure inside
                // migrate keeps the earlier state and the copy is redone on the next start.
                resolver.migrate(entries, false);
                resolver.writeState(MigrationState.copy(state, null, 11));
              }
              StorageReason reason = StorageReason.ExternalMigration;
              Object selectionCompanion = StorageSelection.Companion;
              String externalPath = externalFilesDir != null ? externalFilesDir.getAbsolutePath() : null;
              String absolutePath = targetDir.getAbsolutePath();
              SelectionSchemaCompanion schema = SelectionSchema.Companion;
              selection = new StorageSelection(false, externalPath, reason, null, absolutePath);
            }
          }
          // From here the selection is only reported and returned; nothing below changes which
          // storage is used.
          String externalPath = selection.externalPath;
          File externalDir;
          if (externalPath != null) {
            externalDir = new File(externalPath);
          } else {
            externalDir = null;
          }
          // Report fields keep their insertion order. processName is added only on API 28 and up,
          // where Application.getProcessName exists.
          Json format = Json.Default;
          JsonMapBuilder builder = new JsonMapBuilder((byte) 2);
          builder.put(JsonValues.ofNumber(AppHolder.get().startedAt), "startedAt");
          builder.put(JsonValues.ofNumber(System.currentTimeMillis()), "capturedAt");
          builder.put(JsonValues.ofString(TimeZone.getDefault().getID()), "timeZone");
          builder.put(JsonValues.ofNumber(SystemClock.elapsedRealtime()), "uptimeMillis");
          builder.put(JsonValues.ofNumber(android.os.Process.myPid()), "pid");
          builder.put(JsonValues.ofNumber(android.os.Process.myUid()), "uid");
          if (SdkLevels.atLeastP) {
            builder.put(JsonValues.ofString(Application.getProcessName()), "processName");
          }
          builder.put(JsonValues.ofString(AppHolder.get().getPackageName()), "packageName");
          Json codec = Json.Default;
          builder.put(codec.encodeToJsonElement((KSerializer) StorageSelection.Companion.serializer(), selection), "selection");
          Map app = new LinkedHashMap<>();
          JsonPrimitive versionName = JsonValues.ofString(BuildMeta.get().versionName);
          app.put("versionName", versionName);
          JsonPrimitive versionCode = JsonValues.ofNumber(BuildMeta.get().versionCode);
          app.put("versionCode", versionCode);
          JsonPrimitive channel = JsonValues.ofString(BuildMeta.get().channel);
          app.put("channel", channel);
          JsonPrimitive commitId = JsonValues.ofString(BuildMeta.get().commitId);
          app.put("commitId", commitId);
          builder.put(new JsonObject(app), "app");
          Map device = new LinkedHashMap<>();
          JsonPrimitive deviceManufacturer = JsonValues.ofString(Build.MANUFACTURER);
          device.put("manufacturer", deviceManufacturer);
          JsonPrimitive deviceModel = JsonValues.ofString(Build.MODEL);
          device.put("model", deviceModel);
          JsonPrimitive release = JsonValues.ofString(Build.VERSION.RELEASE);
          device.put("release", release);
          JsonPrimitive sdk = JsonValues.ofNumber(Build.VERSION.SDK_INT);
          device.put("sdk", sdk);
          JsonPrimitive fingerprint = JsonValues.ofString(Build.FINGERPRINT);
          device.put("fingerprint", fingerprint);
          builder.put(new JsonObject(device), "device");
          Map systemStorage = new LinkedHashMap<>();
          JsonPrimitive externalState = JsonValues.ofString(Environment.getExternalStorageState());
          systemStorage.put("externalState", externalState);
          systemStorage.put("userUnlocked",
              JsonValues.ofBoolean(AppHolder.get().getSystemService(UserManager.class).isUserUnlocked()));
          builder.put(new JsonObject(systemStorage), "systemStorage");
          // Records whether a .gkd file exists in filesDir after selection has finished.
          builder.put(JsonValues.ofBoolean(FileLocator.child(filesDir, ".gkd").isFile()), "markerAfter");
          builder.put(JsonValues.ofString(filesDir.getAbsolutePath()), "internal");
          // The external block is written only for external selections. With no external path, its
          // state falls back to the primary external storage state.
          if (!selection.internal) {
            String externalPathText = null;
            Map external = new LinkedHashMap<>();
            if (externalDir != null) {
              externalPathText = externalDir.getAbsolutePath();
            }
            JsonPrimitive pathValue = JsonValues.ofString(externalPathText);
            external.put("path", pathValue);
            JsonPrimitive stateValue = JsonValues.ofString(externalDir == null ? Environment.getExternalStorageState()
                : Environment.getExternalStorageState(externalDir));
            external.put("state", stateValue);
            builder.put(new JsonObject(external), "external");
          }
          LinkedHashMap content = builder.content;
          JsonObject report = new JsonObject(content);
          try {
            // A write failure is logged and ignored, so startup goes on without the report.
            LogWriter.write(FileLocator.child(filesDir, "startup-log"), AppHolder.get().startedAt, codec.encodeToString((KSerializer) JsonObject.Companion.serializer(), report));
          } catch (IOException e) {
            Log.e("SkipGuard", "Cannot write startup diagnostic log", e);
          }
          // Per-directory states are created only after a migration, and every other reason
          // returns the empty map. The capacity is at least 16, so a computed capacity of 4
          // becomes 16.
          if (selection.reason == StorageReason.ExternalMigration) {
            int capacity = MapSizing.capacity(SizeUtil.sizeOrDefault(directories, 10));
            int initialCapacity = capacity < 16 ? 16 : capacity;
            directoryStates = new LinkedHashMap<>(initialCapacity);
            for (Object directory : directories) {
              directoryStates.put(directory, AndroidClockFrameScheduler.newState());
            }
          }
          return new StorageSetup(resolver, selection, directoryStates);
        }
        case 24: {
          ServiceLocator locator = ServiceLocator.INSTANCE;
          // Reads the storage setup held by ServiceLocator and hands its directory states to the
          // loader. The files and data dirs are both getFilesDir.
          Map directoryStates = ((StorageSetup) ServiceLocator.fallbackLazy.getValue()).directoryStates;
          File filesDir = AppHolder.get().getFilesDir();
          File cacheDir = AppHolder.get().getCacheDir();
          File dataDir = AppHolder.get().getFilesDir();
          SuspendCall loader = new SuspendCall(directoryStates, null, (byte) 6);
          return new StorageConfig(filesDir, cacheDir, dataDir, loader);
        }
        case 25: {
          return new AppState();
        }
        case 26: {
          OverlayToast toast = OverlayToast.INSTANCE;
          SettingsManager store = SettingsManager.INSTANCE;
          // The toast text is built from the blocked count and a description of the current guard
          // items. The case then returns Unit.INSTANCE.
          String items = ListFactory.describe(((GuardSettings) SettingsManager.guardSettings().state.getValue()).items);
          OverlayToast.showToast(ListFactory.buildNotice(((Number) SettingsManager.blockedCount().state.getValue()).longValue(), items, "\u5f00\u5c4f\u536b\u58eb", "\u6b63\u5728\u5b88\u62a4"));
          return Unit.INSTANCE;
        }
        case 27: {
          Object shared = MainThreadDispatcher.shared;
          Choreographer choreographer;
          // Choreographer.getInstance returns the instance for the calling thread's looper. Off
          // the main thread, the call is therefore run blocking on the main dispatcher so the
          // main-thread instance is obtained.
          if (Looper.myLooper() == Looper.getMainLooper()) {
            choreographer = Choreographer.getInstance();
          } else {
            CoroutineDispatcher mainDispatcher = MainDispatcher.main;
            choreographer = (Choreographer) Blocking.run(MainDispatchers.context, new SuspendBlock(2, null, (byte) 1));
          }
          Handler handler = AndroidClockFrameScheduler.createHandler(Looper.getMainLooper());
          MainThreadDispatcher dispatcher = new MainThreadDispatcher(choreographer, handler);
          // The dispatcher and its clock are merged into a single coroutine context.
          return CoroutineContexts.combine(dispatcher, dispatcher.clock);
        }
      }
      // Every selector without a case ends here.
      return Unit.INSTANCE;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * The generic cast lets any Throwable, checked or not, leave without being declared or wrapped.
   * No RuntimeException is ever returned; the return type only lets callers write throw.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
