package com.lormevan.consumer.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The card number prefixes (BINs) that a card option stands for. */
public final class BinMappings {
    @SerializedName("bins")
    private List<String> bins;

    public BinMappings(List<String> bins) {
        this.bins = bins;
    }

    public List<String> getBins() {
        return bins;
    }
}
