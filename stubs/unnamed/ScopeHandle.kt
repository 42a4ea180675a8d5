/* Stand-in for kotlinx.coroutines' Mutex (MutexImpl) under the name the first commit gives it. */
package unnamed

import kotlinx.coroutines.sync.Mutex

class ScopeHandle : Mutex by Mutex()
