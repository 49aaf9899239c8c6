package unnamed;

/** Who a media session's remote user is: the package, process id and user id of the caller. */
public class KeyAttributes {

    public final String packageName;
    public final int pid;
    public final int uid;

    public KeyAttributes(String packageName, int pid, int uid) {
        this.packageName = packageName;
        this.pid = pid;
        this.uid = uid;
    }
}
