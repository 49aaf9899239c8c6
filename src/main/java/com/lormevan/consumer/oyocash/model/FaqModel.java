package com.lormevan.consumer.oyocash.model;

import com.google.gson.annotations.SerializedName;

/**
 * One question of the app cash FAQ, with its number in the list.
 */
public class FaqModel {

    @SerializedName("serialNumber")
    private String serialNumber;

    @SerializedName("question")
    private String question;

    @SerializedName("answer")
    private String answer;

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
