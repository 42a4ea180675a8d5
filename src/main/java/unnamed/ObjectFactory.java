/*
 * Produces one object per call to supply(), with the kind byte fixed at construction choosing what
 * to build, so a single class serves as many distinct value providers. Some branches return shared
 * singletons or wrap them. Others allocate a fresh instance on every call, such as the config
 * store, the observed map and every file-backed JsonStore. The file-backed branches share one
 * pattern: fetch the preferences directory from StoreRegistry, then pair serializers or bound
 * methods with the application coroutine scope and a file name inside that directory. Kinds 21 and
 * 22 yield null, and any kind outside 0 to 28, negatives included, falls to the default branch.
 */
package unnamed;

import java.io.File;
import java.lang.annotation.Annotation;
import java.util.LinkedHashMap;
import java.util.Set;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class ObjectFactory implements ValueProvider2 {

    /**
     * Selects the branch of supply(); it never changes after construction, so repeated calls on
     * one instance always return the same kind of object.
     */
    public final byte kind;

    public ObjectFactory(byte kind) {
        this.kind = kind;
    }

    /**
     * Every case returns directly without falling through, and no state is shared between
     * branches, so each case can be read and changed in isolation.
     */
    @Override
    public final Object supply() {
        byte k = kind;

        switch (k) {
            // Kinds 0, 1, 2, 12 and 13 build identical results: a new ResultWrapper around the
            // shared EmptyResult with tag 0, giving a distinct wrapper per call.
            case 0:
                StringSerializer empty1 = StringSerializer.INSTANCE;
                return new ResultWrapper(empty1, (byte) 0);

            case 1:
                StringSerializer empty2 = StringSerializer.INSTANCE;
                return new ResultWrapper(empty2, (byte) 0);

            case 2:
                StringSerializer empty3 = StringSerializer.INSTANCE;
                return new ResultWrapper(empty3, (byte) 0);

            case 3:
                // The six combinator singletons are listed in this order and handed, with a
                // MethodComparator tagged 12, to ListUtils.combine; the list is rebuilt on every
                // call.
                Combinator[] combinators = new Combinator[]{
                        BeforeSiblingSelector.BEFORE_SIBLING,
                        AfterSibling.INSTANCE,
                        PseudoSelector.PSEUDO,
                        AttributeSelector.ATTRIBUTE,
                        DescendantOperator.DESCENDANT,
                        SiblingOperator.SIBLING
                };
                java.util.List list = ListFactory.listOf(combinators);
                MethodComparator comparator = new MethodComparator((byte) 12);
                return ListUtils.combine(list, comparator);

            case 4:
                // Returns a freshly built list of the three lazy singletons, in the order shown.
                NamedLazyBase[] bases = new NamedLazyBase[]{
                        StartupLazy.INSTANCE,
                        ScanLazy.INSTANCE,
                        RuleLazy.INSTANCE
                };
                return ListFactory.listOf(bases);

            case 5:
                return EmptyLazy.INSTANCE;

            case 6:
                Dispatchers holder = Dispatchers.INSTANCE;
                return Dispatchers.getIO();

            case 7:
                return new ConfigStore();

            case 8:
                // Kinds 8 and 9 pair an enum's values() array, in declaration order, with a fixed
                // type name inside a new EnumTypeDescriptor.
                RuleAvailability[] availabilities = RuleAvailability.values();
                return EnumsKt.createSimpleEnumSerializer("li.gkd.app.matching.RuleAvailability", availabilities);

            case 9:
                RuleDelayKind[] delayKinds = RuleDelayKind.values();
                return EnumsKt.createSimpleEnumSerializer("li.gkd.app.rule.RuleDelayKind", delayKinds);

            case 10:
                // Case 10 builds an AppSet from the home package name, read from the lazy resolver
                // value and cast to String, and a package set. The set is the current AppConfig's
                // pkgs when available, otherwise the DefaultLanguage singleton.
                String pkg = (String) RecentsComponentResolver.homePackageName.getValue();
                AppInfoRepository holder1 = AppInfoRepository.INSTANCE;
                Object appPkgs = null;
                Set pkgs = null;

                AppInfoSnapshot config = AppInfoRepository.snapshot();
                if (config != null) {
                    pkgs = config.pkgs;
                    appPkgs = pkgs;
                }

                // no active config: fall back to the shared default set
                if (appPkgs == null) {
                    // A config whose pkgs field is null also ends up here, because the test is on
                    // appPkgs and not on config itself.
                    Set sp = DefaultLanguage.INSTANCE;
                    pkgs = sp;
                    appPkgs = pkgs;
                }

                String pkgName = pkg;
                return new AppSet(pkgName, pkgs);

            case 11:
                // Returns the current history entry only when it is present and not marked stale;
                // a missing entry and a stale one both give null.
                HistoryEntry last = AppServices.get().settings.current;
                return (last != null && !last.stale) ? last : null;

            case 12:
                StringSerializer empty4 = StringSerializer.INSTANCE;
                return new ResultWrapper(empty4, (byte) 0);

            case 13:
                StringSerializer empty5 = StringSerializer.INSTANCE;
                return new ResultWrapper(empty5, (byte) 0);

            case 14:
                // Case 14 merges three sources into one state. They are the default state, the
                // active flow combined with the home package under CombinerConfig 3, and change
                // notifications for the five tables named below, mapped with tag 8.
                Flow defaultState = SubscriptionRepository.getSubsState().flow;
                Flow srvIds = AppInfoRepository.state;
                Flow home = RecentsComponentResolver.homePackageName.flow;
                CombinerConfig combiner = new CombinerConfig(3, null);
                CombinedFlow combined = new CombinedFlow(srvIds, home, combiner);

                Flow flows = AppContainer.instance.database().changeTracker()
                        .observeTables(new String[]{"subs_item", "subs_app_config", "subs_category_config",
                                "subs_app_group_config", "subs_global_group_config"});

                Flow view = FlowKt.conflate(new MappedFlow(flows, (byte) 8));

                SearchResultMapper mapperConfig = new SearchResultMapper(4, null, (byte) 1);

                Flow sa = view;
                Flow[] srcs = new Flow[]{defaultState, combined, sa};
                // The three sources are merged in this array order under the SearchResultMapper
                // config. The result is wrapped again with the Debouncer config before being moved
                // onto MainDispatcher.
                MergeFlow allData = new MergeFlow(srcs, mapperConfig, (byte) 5);

                Debouncer debouncer = new Debouncer(3, null, (byte) 1);
                MergeFlow debounced = new MergeFlow(allData, debouncer, (byte) 3);

                // The flow is passed to stateIn with the application scope from AppHolder and the
                // Eagerly and LazyStart singletons; callers of this kind receive the resulting
                // state object.
                return FlowKt.stateIn(FlowKt.flowOn(debounced, MainDispatcher.INSTANCE), AppHolder.scope(),
                        SharingStarted.Companion.getEagerly(), Loading.INSTANCE);

            case 15:
                // Same shape as case 10, but with an empty package name and always the default
                // package set.
                Set sp2 = DefaultLanguage.INSTANCE;
                return new AppSet("", sp2);

            case 16:
                // Kinds 16 and 19 build enum serializers whose name and annotation arrays are
                // positional: entry i belongs to the i-th constant of values(). Adding or
                // reordering a constant means updating both arrays, which hold four entries here
                // and three in case 19.
                String enumName3 = "li.gkd.app.rule.RuleStateOperation";
                RuleStateOperation[] values3 = RuleStateOperation.values();
                String[] names3 = new String[]{"delay", "trigger", "reset", "status"};
                Annotation[][] annotations3 = new Annotation[][]{null, null, null, null};
                return EnumsKt.createAnnotatedEnumSerializer(enumName3, values3, names3, annotations3, null);

            case 17:
                // Uses the serializer exposed by the enum's companion instead of building one
                // here.
                return RuleStateOperation.Companion.serializer();

            case 18:
                LongSerializer longSerializer = LongSerializer.INSTANCE;
                return new ResultWrapper(longSerializer, (byte) 0);

            case 19:
                String enumName4 = "li.gkd.app.rule.RuleTransition";
                RuleTransition[] values4 = RuleTransition.values();
                String[] names4 = new String[]{"delay", "trigger", "reset"};
                Annotation[][] annotations4 = new Annotation[][]{null, null, null};
                return EnumsKt.createAnnotatedEnumSerializer(enumName4, values4, names4, annotations4, null);

            case 20:
                // A fresh insertion-ordered map is created per call, so two callers never share
                // one ObservedMap.
                LinkedHashMap linkedMap = new LinkedHashMap();
                return new ObservedMap(linkedMap);

            case 21:
                return null;

            case 22:
                return null;

            case 23:
                ServiceLocator locator1 = ServiceLocator.INSTANCE;
                // The directory is the subfolder named store under the cache root reported by
                // ServiceLocator.
                File storeDir = FileUtil.resolve(ServiceLocator.getCache().root, "store");
                return new StoreDirectory(storeDir);

            case 24:
                // Kinds 24 to 28 and the default branch each build a JsonStore over a file in the
                // preferences directory. Each Codec or ActionDispatcher argument carries a
                // receiver, its class, a method name, a JVM method descriptor naming the method it
                // binds to, and a byte tag.
                StoreRegistry settings1 = StoreRegistry.INSTANCE;
                StoreDirectory prefs = StoreRegistry.getPrefs();

                StoreSerializer mainSerializer = new StoreSerializer((byte) 5);
                StoreSerializer altSerializer = new StoreSerializer((byte) 6);
                AppScope scope1 = AppHolder.scope();

                String methodName = "decodeSettings";
                String methodDesc = "decodeSettings(Ljava/lang/String;)Lli/gkd/app/settings/SettingsStore;";

                // Binds decodeSettings on the StoreRegistry singleton, with tag 2, and passes it
                // as the last JsonStore argument.
                BoundCodec codec1 = new BoundCodec(1, settings1, StoreRegistry.class, methodName, methodDesc, 0, (byte) 2);

                return new JsonStore("store.json", prefs, mainSerializer, altSerializer, scope1, codec1);

            case 25:
                StoreRegistry settings2 = StoreRegistry.INSTANCE;
                StoreDirectory prefs2 = StoreRegistry.getPrefs();

                StoreSerializer digitSerializer = new StoreSerializer((byte) 9);
                // The action-count store fills the slots that other stores give to bound methods
                // with a CountCodec tagged 29 and the ActionCounter singleton.
                CountCodec countCodec = new CountCodec((byte) 29);
                AppScope scope2 = AppHolder.scope();
                ActionCounter action = ActionCounter.INSTANCE;

                return new JsonStore("action_count.txt", prefs2, digitSerializer, countCodec, scope2, action);

            case 26:
                StoreRegistry settings3 = StoreRegistry.INSTANCE;
                StoreDirectory prefs3 = StoreRegistry.getPrefs();

                StoreSerializer listSerializer = new StoreSerializer((byte) 4);

                AppListCodec codec = AppListCodec.INSTANCE;
                String encodeName = "encode";
                String encodeDesc = "encode(Ljava/util/Set;)Ljava/lang/String;";

                // Cases 26 and 27 bind the same encode and decodeBackup pair on AppListCodec. They
                // differ only in file name, serializer tag and dispatcher tags: 28 and 29 here, 26
                // and 27 in case 27.
                ActionDispatcher handler1 = new ActionDispatcher(1, codec, AppListCodec.class, encodeName, encodeDesc, 0, (byte) 28);

                AppScope scope3 = AppHolder.scope();

                String decodeName = "decodeBackup";
                String decodeDesc = "decodeBackup(Ljava/lang/String;)Ljava/util/Set;";

                ActionDispatcher handler2 = new ActionDispatcher(1, codec, AppListCodec.class, decodeName, decodeDesc, 0, (byte) 29);

                return new JsonStore("block_match_app_list.txt", prefs3, listSerializer, handler1, scope3, handler2);

            case 27:
                StoreRegistry settings4 = StoreRegistry.INSTANCE;
                StoreDirectory prefs4 = StoreRegistry.getPrefs();

                StoreSerializer arraySerializer = new StoreSerializer((byte) 3);

                AppListCodec codec2 = AppListCodec.INSTANCE;
                String encodeName2 = "encode";
                String encodeDesc2 = "encode(Ljava/util/Set;)Ljava/lang/String;";

                ActionDispatcher handler3 = new ActionDispatcher(1, codec2, AppListCodec.class, encodeName2, encodeDesc2, 0, (byte) 26);

                AppScope scope4 = AppHolder.scope();

                String decodeName2 = "decodeBackup";
                String decodeDesc2 = "decodeBackup(Ljava/lang/String;)Ljava/util/Set;";

                ActionDispatcher handler4 = new ActionDispatcher(1, codec2, AppListCodec.class, decodeName2, decodeDesc2, 0, (byte) 27);

                return new JsonStore("block_a11y_app_list.txt", prefs4, arraySerializer, handler3, scope4, handler4);

            case 28:
                StoreRegistry settings5 = StoreRegistry.INSTANCE;
                StoreDirectory prefs5 = StoreRegistry.getPrefs();

                StoreSerializer stringListSerializer = new StoreSerializer((byte) 0);

                AppListCodec codec3 = AppListCodec.INSTANCE;
                String encodeName3 = "encode";
                String encodeDesc3 = "encode(Ljava/util/Set;)Ljava/lang/String;";

                // Case 28 binds the same encode and decodeBackup pair, but through Codec rather
                // than ActionDispatcher, with tags 0 and 1.
                BoundCodec listCodec = new BoundCodec(1, codec3, AppListCodec.class, encodeName3, encodeDesc3, 0, (byte) 0);

                AppScope scope5 = AppHolder.scope();

                String decodeName3 = "decodeBackup";
                String decodeDesc3 = "decodeBackup(Ljava/lang/String;)Ljava/util/Set;";

                BoundCodec decodeListCodec = new BoundCodec(1, codec3, AppListCodec.class, decodeName3, decodeDesc3, 0, (byte) 1);

                return new JsonStore("companion_scope_app_list.txt", prefs5, stringListSerializer, listCodec, scope5, decodeListCodec);

            default:
                StoreRegistry settings6 = StoreRegistry.INSTANCE;
                StoreDirectory prefs6 = StoreRegistry.getPrefs();

                StoreSerializer positionSerializer = new StoreSerializer((byte) 1);
                StoreSerializer alternativeSerializer = new StoreSerializer((byte) 2);
                AppScope scope6 = AppHolder.scope();

                // The position serializer fills both the third argument and the last argument of
                // this store.
                return new JsonStore("overlay_position.json", prefs6, positionSerializer, alternativeSerializer, scope6, positionSerializer);
        }
    }
}
