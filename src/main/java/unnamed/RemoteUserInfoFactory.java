package unnamed;

import android.media.session.MediaSessionManager;

/** Makes the platform's record of a media session's remote user. */
public final class RemoteUserInfoFactory {

    private RemoteUserInfoFactory() {
    }

    public static MediaSessionManager.RemoteUserInfo create(String packageName, int pid, int uid) {
        return new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }
}
