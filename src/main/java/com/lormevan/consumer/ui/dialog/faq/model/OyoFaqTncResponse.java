package com.lormevan.consumer.ui.dialog.faq.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** An FAQ or T&C page as the server sends it: its title and its questions or its terms. */
public class OyoFaqTncResponse {
    @SerializedName("title")
    public String title;
    @SerializedName("faqs")
    public List<FaqVm> faqs;
    @SerializedName("sections")
    public List<String> sections;
}
