package com.lormevan.consumer.core.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The promotional text that the app config sends for animation: the texts shown in turn, each
 * fading from fromAlpha to toAlpha over duration ms, repeated repeatCount times in repeatMode
 * (android.view.animation.Animation's RESTART 1 or REVERSE 2).
 */
public class AnimationTextData extends BaseModel {
    @SerializedName("text_list")
    public List<String> textList;

    @SerializedName("from_alpha")
    public float fromAlpha;

    @SerializedName("to_alpha")
    public float toAlpha = 1f;

    @SerializedName("duration")
    public long duration;

    @SerializedName("repeat_count")
    public int repeatCount;

    @SerializedName("repeat_mode")
    public int repeatMode = 1;
}
