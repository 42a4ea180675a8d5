/* Stand-in for ktor's request attribute keys: validateKey is ktor's ExpectSuccessAttributeKey (whether a request wants the default validation). */
package unnamed;

import io.ktor.client.plugins.HttpCallValidatorKt;
import io.ktor.util.AttributeKey;

public final class RequestKeys {
    public static final AttributeKey<Boolean> validateKey = HttpCallValidatorKt.getExpectSuccessAttributeKey();

    private RequestKeys() {
    }
}
