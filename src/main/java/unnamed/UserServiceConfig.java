/*
 * A user service's config as a client asks the Privileged Server for it: the service's class name,
 * its tag and version, the uid of the process to run it in (uid.value, null for the default), and
 * whether it lives on as a daemon. Not the pairing service's ServiceConfig.
 */
package unnamed;

public final class UserServiceConfig {
    public final String className;
    public final String tag;
    public final int version;
    public final ProcessUid uid;
    public final boolean daemon;

    public UserServiceConfig(String className, String tag, int version, Integer uid, boolean daemon) {
        this.className = className;
        this.tag = tag;
        this.version = version;
        this.uid = new ProcessUid(uid);
        this.daemon = daemon;
    }

    /** The uid a service's process runs as, when one is asked for. */
    public static final class ProcessUid {
        public final Integer value;

        public ProcessUid(Integer value) {
            this.value = value;
        }
    }
}
