/* Stand-in for kotlinx.coroutines' Flow as a value the first commit hands around. */
package unnamed

interface FlowSource
