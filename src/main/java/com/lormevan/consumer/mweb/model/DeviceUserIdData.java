/*
 * Captures the device ID and the signed-in user's ID once, at construction, into fields that
 * serialize as device_id and user_id.
 */
package com.lormevan.consumer.mweb.model;

import com.lormevan.consumer.core.api.model.BaseModel;
import com.lormevan.consumer.core.api.model.BaseUser;

import unnamed.DeviceIdProvider;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import unnamed.SessionManager;

public final class DeviceUserIdData extends BaseModel {
    public static final int $stable = 0;
    @SerializedName("device_id")
    private final String deviceId;
    @SerializedName("user_id")
    private final String userId;

    public DeviceUserIdData() {
        String uniqueDeviceId = DeviceIdProvider.getDeviceId();
        // A null device ID makes this throw, so construction fails rather than storing a null.
        Intrinsics.checkNotNullExpressionValue(uniqueDeviceId, "getUniqueDeviceId(...)");
        this.deviceId = uniqueDeviceId;
        BaseUser user = SessionManager.getInstance().getUser();
        Long userIdValue = null;
        if (user != null) {
            userIdValue = Long.valueOf(user.id);
        }
        // String.valueOf on a null Long yields the text "null", so with no user signed in userId
        // is "null", not a JSON null; a user with id 42 gives "42".
        this.userId = String.valueOf(userIdValue);
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final String getUserId() {
        return this.userId;
    }
}
