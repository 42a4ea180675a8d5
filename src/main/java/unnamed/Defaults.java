/*
 * Exposes PrivilegeHelper.KIND_TEN as the shared default instance.
 */
package unnamed;

public interface Defaults {
    public static final PrivilegeHelper DEFAULT_INSTANCE = PrivilegeHelper.KIND_TEN;
}
