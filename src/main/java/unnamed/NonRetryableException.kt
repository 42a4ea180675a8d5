/* A download failure that trying again can't mend; the update download gives up at once on it. */
package unnamed

open class NonRetryableException(message: String) : Exception(message)

/** The downloaded file's sha256 is not the one its release names; the file is deleted. */
class ChecksumMismatchException(val expected: String, val actual: String) :
    NonRetryableException("sha256 mismatch: expected $expected, got $actual")
