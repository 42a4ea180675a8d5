package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import org.robolectric.RuntimeEnvironment;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.KSerializer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A persisted setting's writer (CoroutineTask2 index 10): each queued value is stored, and a failed write is reported without stopping it. */
@RunWith(RobolectricTestRunner.class)
public class PersistedSettingTest {
    @SuppressWarnings("unchecked")
    private static final KSerializer<Object> STRING = (KSerializer<Object>) (KSerializer<?>) BuiltinSerializersKt.getNullable(BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE));

    private static WriteResult await(PersistedSetting setting, long version) throws InterruptedException {
        long until = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < until) {
            WriteResult last = setting.writeState.last.getValue();
            if (last != null && last.version == version) {
                return last;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("version " + version + " was not written");
    }

    @Test
    public void queuedValuesAreStoredInOrderAndAFailedWriteIsReported() throws Exception {
        SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE);
        PreferencesStore preferencesStore = new PreferencesStore(preferences);
        boolean[] failNext = {false};
        PersistedSetting setting = new PersistedSetting("theme", (key, value) -> {
            if (failNext[0]) {
                failNext[0] = false;
                throw new IllegalStateException("disk full");
            }
            preferencesStore.putString(key, value);
        }, new ValueEncoder(STRING));
        Job job = setting.start(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()));
        try {
            setting.set("dark");
            assertNull(await(setting, 1).error);
            assertEquals("\"dark\"", preferences.getString("theme", null));

            failNext[0] = true;
            setting.set("light");
            assertTrue(await(setting, 2).error instanceof IllegalStateException);
            setting.set("auto");
            assertNull(await(setting, 3).error);
            assertEquals("\"auto\"", preferences.getString("theme", null));
        } finally {
            job.cancel(null);
        }
    }
}
