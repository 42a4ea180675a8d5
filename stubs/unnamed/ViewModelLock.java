/* Stand-in for androidx.lifecycle's lock that viewModelScope takes while it reads or sets a ViewModel's scope. */
package unnamed;

public final class ViewModelLock {
    public static final Object lock = new Object();

    private ViewModelLock() {
    }
}
