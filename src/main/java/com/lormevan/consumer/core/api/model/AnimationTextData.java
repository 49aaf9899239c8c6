package com.lormevan.consumer.core.api.model;

/** The promotional text that the app config sends for animation. */
public class AnimationTextData extends BaseModel {
}
