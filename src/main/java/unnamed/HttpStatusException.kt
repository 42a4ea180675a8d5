/* An HTTP answer with a status the caller cannot use, carrying that status code. */
package unnamed

import java.io.IOException

class HttpStatusException(val statusCode: Int) : IOException("HTTP $statusCode")
