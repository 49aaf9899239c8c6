package com.lormevan.consumer.wizardplus.model.pageConfig;

import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

/**
 * A page config that asks for an alert popup; search looks for one among the base model configs
 * that its init data carries (SearchResultInitData.getBaseModelConfig).
 */
public abstract class AlertPopupConfig extends BaseModel implements Parcelable {
}
