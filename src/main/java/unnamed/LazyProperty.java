/*
 * Observable property whose PropertyState is created lazily by a LazyInitializer and kept in
 * lazyDelegate. setValue and getDelegate both read that delegate, so whichever is called first
 * triggers creation of the state, and later calls reuse it; writes are forwarded to the state
 * instead of being kept in this class.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class LazyProperty extends LazyDelegatedPropertyDescriptor implements ObservableContract {
  public final Lazy lazyDelegate;

  public LazyProperty(CallableOwner owner, String name, String initialValue, Object listener) {
    super(owner, name, initialValue, listener);
    LazyInitializer initializer = new LazyInitializer(this, (byte) 28);
    LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
    this.lazyDelegate = AppUtils.createEncoder(mode, initializer);
  }

  @Override
  public final void setValue(Object thisRef, Object value) {
    Lazy delegate = this.lazyDelegate;
    PropertyState state = (PropertyState) delegate.getValue();
    state.set(thisRef, value);
  }

  @Override
  public final Setter getDelegate() {
    Lazy lazyDelegate = this.lazyDelegate;
    return (PropertyState) lazyDelegate.getValue();
  }
}
