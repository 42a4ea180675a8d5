package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The inspection server's subscription search (CoroutineTask variant 8). */
@RunWith(RobolectricTestRunner.class)
public class CoroutineTaskTest {
    private static final String RULES = "{ id: 5, name: 'Rules', version: 1, apps: ["
            + "{ id: 'com.alpha', name: 'Alpha', groups: [{ key: 1, name: 'Ad', rules: '[text=Skip]' }, { key: 2, name: 'Pop', rules: '[text=Close]' }] },"
            + "{ id: 'com.beta', name: null, groups: [{ key: 1, name: 'Splash', rules: '[text=Skip]' }] }] }";

    private static Object run(Object value, byte variant) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                new CoroutineTask(value, null, variant).invoke(CoroutineUtil.scope(scope), CoroutineUtil.continuation((Continuation<Object>) cont)));
    }

    private static String search(String text) throws Exception {
        return (String) run(text, (byte) 8);
    }

    @Test
    public void theSearchListsMatchingAppsOfEnabledSubscriptionsWithTheirGroupSwitches() throws Exception {
        SubscriptionRepository.getSubsState().set(Loading.INSTANCE);
        assertEquals("{\"ok\":false,\"error\":\"订阅库未就绪，请稍后重试\"}", search("alpha"));

        SubsItem item = new SubsItem(5, 1, 1, true, true, 0, null);
        AppContainer.instance.subscriptionDao().insert(item);
        Subscription loaded = RawSubscriptionParser.INSTANCE.parse(RULES, true);
        SubscriptionRepository.getSubsState().set(new Loaded(new SubscriptionSnapshot(Map.of(5L, loaded), Map.of(5L, item), Collections.emptyMap())));
        AppContainer.appDb().appGroupOverrideDao().put(5, "com.alpha", 2, false);

        assertEquals("{\"ok\":true,\"apps\":[{\"subsId\":5,\"subsName\":\"Rules\",\"appId\":\"com.alpha\",\"appName\":\"Alpha\",\"groups\":["
                + "{\"key\":1,\"name\":\"Ad\",\"enable\":true},{\"key\":2,\"name\":\"Pop\",\"enable\":false}]}]}", search("  ALP "));
        // an app with no name is found by its id and shown under it
        assertTrue(search("beta"), search("beta").contains("\"appId\":\"com.beta\",\"appName\":\"com.beta\""));
        assertEquals("{\"ok\":true,\"apps\":[]}", search(""));
        assertEquals("{\"ok\":false,\"error\":\"搜索词过长\"}", search("x".repeat(41)));

        AppContainer.instance.subscriptionDao().update(new SubsItem(5, 1, 1, false, true, 0, null));
        assertEquals("{\"ok\":true,\"apps\":[]}", search("alpha"));
    }
}
