/*
 * Describes one list entry, identified by packageName, with value equality over all four fields.
 * DIFF_CALLBACK lets DiffUtil treat two entries with the same packageName as the same row. It then
 * compares whole objects to decide whether that row must be rebound.
 */
package com.lormevan.consumer.api.model;

import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.DiffUtil;

import unnamed.AppUtils;

public class AppInfo {

    public Drawable icon;
    public String stringIcon;
    public String label;
    public String packageName;

    public static DiffUtil.ItemCallback<AppInfo> DIFF_CALLBACK = new DiffUtil.ItemCallback<AppInfo>() {

        @Override
        public boolean areItemsTheSame(AppInfo oldItem, AppInfo newItem) {
            return AppUtils.areEqual(oldItem.packageName, newItem.packageName);
        }

        @Override
        public boolean areContentsTheSame(AppInfo oldItem, AppInfo newItem) {
            return AppUtils.areEqual(oldItem, newItem);
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AppInfo appInfo = (AppInfo) o;

        // Each field is compared null-safely: two nulls match, while a null and a non-null do not.
        if (icon != null ? !icon.equals(appInfo.icon) : appInfo.icon != null) return false;
        if (stringIcon != null ? !stringIcon.equals(appInfo.stringIcon) : appInfo.stringIcon != null)
            return false;
        if (label != null ? !label.equals(appInfo.label) : appInfo.label != null) return false;
        return packageName != null ? packageName.equals(appInfo.packageName) : appInfo.packageName == null;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier hash over the same four fields that equals compares, with
        // null counting as 0, so equal objects hash alike. With every field null the result is 0.
        int result = icon != null ? icon.hashCode() : 0;
        result = 31 * result + (stringIcon != null ? stringIcon.hashCode() : 0);
        result = 31 * result + (label != null ? label.hashCode() : 0);
        result = 31 * result + (packageName != null ? packageName.hashCode() : 0);
        return result;
    }
}
