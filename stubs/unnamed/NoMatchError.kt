/* Stand-in for Kotlin's NoWhenBranchMatchedException as compiled code makes it (a mask of default arguments): a NoBranchMatchedError. */
package unnamed

class NoMatchError(mask: Int) : NoBranchMatchedError(mask)
