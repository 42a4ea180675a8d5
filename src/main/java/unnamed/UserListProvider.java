/*
 * Builds a UserManager directly from the system "user" binder and lists the device users as
 * UserEntry pairs of name and id. The constructor fails when that service is not available, so
 * getUsers can rely on the manager existing.
 */
package unnamed;

import android.content.pm.UserInfo;
import android.os.IBinder;
import android.os.IUserManager;
import android.os.UserManager;

import java.util.ArrayList;

import li.gkd.app.App;

public final class UserListProvider {
    public final UserManager userManager;

    public UserListProvider() {
        App context = AppHolder.get();
        IBinder binder = ServiceRegistry.getService("user");

        if (binder == null) {
            Logger.fail("Required value was null.");
            throw null;
        }

        IUserManager manager = IUserManager.Stub.asInterface(binder);
        this.userManager = new UserManager(context, manager);
    }

    public final ArrayList getUsers() {
        // The true flag is passed straight to UserManager.getUsers. Each UserInfo is then copied
        // into a UserEntry of its name and id, in the order given.
        Iterable users = this.userManager.getUsers(true);
        users.getClass();

        int size = IterableUtils.collectionSizeOrDefault(users, 10);
        ArrayList list = new ArrayList(size);

        for (Object next : users) {
            UserInfo user = (UserInfo) next;
            int id = user.id;
            String name = user.name;
            list.add(new UserEntry(name, id));
        }

        return list;
    }
}
