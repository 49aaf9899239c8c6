package com.lormevan.consumer.core.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The dialogs shown before asking for a system permission, one per permission type. */
public class PrePermissionDialogs extends BaseModel {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data extends BaseModel {

        @SerializedName("dialogs")
        private List<PermissionDialogData> dialogs;

        public List<PermissionDialogData> getDialogs() {
            return dialogs;
        }
    }
}
