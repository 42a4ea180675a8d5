/* The app's permissions: writeSecureSettings, which lets it edit the enabled accessibility services, is the item PermissionGroups holds. */
package unnamed;

public final class Permissions {
    private Permissions() {
    }

    public static PermissionItem writeSecureSettings() {
        return (PermissionItem) PermissionGroups.writeSecureItem.getValue();
    }
}
