package com.lormevan.consumer.api.model;

import com.lormevan.consumer.core.api.model.BaseModel;

/**
 * The answer to an image upload: whether it succeeded, the server's message, and the uploaded
 * image's URL.
 */
public class UploadResultResponse extends BaseModel {
    private boolean success;
    private String message;
    private String url;

    public boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public String getUrl() {
        return url;
    }
}
