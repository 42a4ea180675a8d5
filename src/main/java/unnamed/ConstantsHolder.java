/*
 * Interface that exposes the shared ConstantsHolderDefaults instance to implementers as DEFAULT.
 */
package unnamed;

public interface ConstantsHolder {

    public static final ConstantsHolderDefaults DEFAULT = ConstantsHolderDefaults.INSTANCE;
}
