/* One device user as UserListProvider lists it: the user's name and id. */
package unnamed;

public final class UserEntry {
    public final String name;
    public final int id;

    public UserEntry(String name, int id) {
        this.name = name;
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserEntry)) {
            return false;
        }
        UserEntry entry = (UserEntry) other;
        return ObjectsEquality.areEqual(this.name, entry.name) && this.id == entry.id;
    }

    @Override
    public final int hashCode() {
        return (this.name == null ? 0 : this.name.hashCode()) * 31 + this.id;
    }

    @Override
    public final String toString() {
        return "UserEntry(name=" + this.name + ", id=" + this.id + ")";
    }
}
