package com.lormevan.consumer.api.model;

/**
 * An icon as the views take it: a glyph of the icon font (isIcon, the id is an R.string.icon_*
 * resource) or a drawable resource, with its right-to-left variant. An id of 0 means none.
 */
public class OyoIcon {

    public int iconId;
    public int rtlIconId;
    public boolean isIcon;

    public OyoIcon(int iconId, boolean isIcon) {
        this(iconId, 0, isIcon);
    }

    public OyoIcon(int iconId, int rtlIconId, boolean isIcon) {
        this.iconId = iconId;
        this.rtlIconId = rtlIconId;
        this.isIcon = isIcon;
    }
}
