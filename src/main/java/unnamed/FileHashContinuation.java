/*
 * Frame for CachedJsonLoader.loadJson. It keeps the hash map, file, parsed JSON and cache entry
 * between suspensions, and invokeSuspend stores the resumed value, sets the sign bit of labelBits
 * and calls loadJson again with this frame.
 */
package unnamed;

import java.io.File;
import java.util.Map;

import org.json.JSONObject;

public final class FileHashContinuation extends ContinuationImpl2 {
    public Object result;
    public int labelBits;
    public final CachedJsonLoader owner;
    public Map hashes;
    public File file;
    public JSONObject json;
    public CacheEntry cache;

    public FileHashContinuation(CachedJsonLoader owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return owner.loadJson(null, null, this);
    }
}
