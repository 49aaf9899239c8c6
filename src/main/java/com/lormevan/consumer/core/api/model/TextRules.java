package com.lormevan.consumer.core.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A label of the calendar config: the guests of its keys, named in the singular or the plural. */
public class TextRules extends BaseModel {

    @SerializedName("guest_config_keys")
    private List<String> guestConfigKeys;

    @SerializedName("singular_text")
    private String singularText;

    @SerializedName("plural_text")
    private String pluralText;

    public List<String> getGuestConfigKeys() {
        return guestConfigKeys;
    }

    public String getSingularText() {
        return singularText;
    }

    public String getPluralText() {
        return pluralText;
    }
}
