/* A read run on demand (invoke), as the traced active-window read (DispatchTask2 kind 1) takes it. */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ValueTask extends Function0 {
}
