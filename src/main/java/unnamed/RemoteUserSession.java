/*
 * Key that also holds a platform RemoteUserInfo, built from the same string and two ints after
 * RemoteUserInfoCompat.prepare() runs.
 */
package unnamed;

import android.media.session.MediaSessionManager;

public final class RemoteUserSession extends KeyAttributes {

    public final MediaSessionManager.RemoteUserInfo remoteUserInfo;

    public RemoteUserSession(String str, int i, int i2) {
        super(str, i, i2);
        RemoteUserInfoCompat.prepare();
        this.remoteUserInfo = RemoteUserInfoFactory.create(str, i, i2);
    }
}
