/*
 * A mutable entry in a filter list, holding its type, selection and enabled state, display fields,
 * an optional range and a linked Filters object. Only getRange, getItemType and getId carry
 * @Override.
 */
package com.lormevan.consumer.api.model;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.annotations.SerializedName;

public class FilterSectionItem implements IFilterSectionItem {
    public int itemType;
    public boolean isSelected;
    public String name;
    public String id;
    public String tag;
    /**
     * Starts true, so items are enabled unless a caller or JSON sets it to false.
     */
    public boolean enabled = true;
    public int iconCode;
    public int range[];

    @SerializedName("img")
    public String image;
    public int mId;

    public Filters filter;
    public int count;
    public String description;

    /**
     * Always returns null, whatever the parent or view type.
     */
    public static RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    public Filters getFilter() {
        return filter;
    }

    public void setFilter(Filters filter) {
        this.filter = filter;

    }

    @Override
    public int[] getRange() {
        return range;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    @Override
    public String getId() {
        return id;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        // Appends Object.toString, that is the class name and hash code, after the name.
        return "name: " + name + " " + super.toString();
    }
}
