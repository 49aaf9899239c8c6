package com.lormevan.consumer.auth.model;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.auth.model.LoginOption;

/** The e-mail and password sign-in option: the source it signs in with and its screen's texts. */
public class EmailLoginModel extends LoginOption {

    @SerializedName("source")
    private String source;

    @SerializedName("data")
    private Data data;

    public String getSource() {
        return source;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("title")
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
