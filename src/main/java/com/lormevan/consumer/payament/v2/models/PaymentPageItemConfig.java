/*
 * Declares the base for items on the payment page: each item has an id and a widget type, read
 * from the subclass when the item is built, plus an index that forms its key. Subclasses also
 * report how another config differs from this one through getDiffableChangeInConfig. Equality and
 * hashing use only the id and widget type.
 */
package com.lormevan.consumer.payament.v2.models;

import com.lormevan.consumer.api.model.ComparableModel;
import com.lormevan.consumer.core.api.model.BaseModel;

import unnamed.BooleanUtils;
import unnamed.DiffableChange;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public abstract class PaymentPageItemConfig extends BaseModel implements ComparableModel {

    private final int id;
    @SerializedName("widget_type")
    private String widgetType;
    /**
     * Has no SerializedName, so Gson maps it by the field name itself; it feeds getKey but not
     * equals.
     */
    private Integer uniqueIdentifierIndex;
    public static final int STABLE = 8;

    /**
     * These abstract calls run before any subclass field initializer or constructor body, so
     * overrides should return values that do not depend on subclass fields.
     */
    public PaymentPageItemConfig() {
        this.id = this.getWidgetId();
        this.widgetType = this.getType();
    }

    public abstract int getWidgetId();

    public abstract String getType();

    @Override
    public String getKey() {
        return String.valueOf(BooleanUtils.orZero(uniqueIdentifierIndex));
    }

    /**
     * Subclasses return the difference between this config and the given one.
     */
    public abstract DiffableChange<Object> getDiffableChangeInConfig(PaymentPageItemConfig change);

    public final int getId() {
        return this.id;
    }


    public final Integer getUniqueIdentifierIndex() {
        return uniqueIdentifierIndex;
    }

    public final void setUniqueIdentifierIndex(Integer uniqueIdentifierIndex) {
        this.uniqueIdentifierIndex = uniqueIdentifierIndex;
    }

    public final String getWidgetType() {
        return this.widgetType;
    }

    public final void setWidgetType(String widgetType) {
        this.widgetType = widgetType;
    }

    /**
     * Two items are equal when the id and widget type match, even if their indexes differ.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof PaymentPageItemConfig)) {
            return false;
        } else if (this.id != ((PaymentPageItemConfig)o).id) {
            return false;
        } else if (!Intrinsics.areEqual(this.widgetType, ((PaymentPageItemConfig)o).widgetType)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Mixes the same two fields equals uses; a null widget type adds 0.
     */
    public int hashCode() {
        int result = this.id;
        result = result * 31 + (this.widgetType != null ? this.widgetType.hashCode() : 0);
        return result;
    }
}
