/*
 * Exposes PrivilegeHelper.kind10 as the shared default instance.
 */
package unnamed;

public interface Defaults {
    public static final PrivilegeHelper DEFAULT_INSTANCE = PrivilegeHelper.kind10;
}
