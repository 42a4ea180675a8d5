/* Stand-in for kotlinx.coroutines' event loop (EventLoopImplBase) as a delayed task names the dispatcher it resumes on. */
package unnamed;

public interface Task {
}
