/*
 * Online food-order panel state whose setters store raw icon codes and whose getters translate
 * them through IconCodes on each read.
 */
package com.lormevan.consumer.hotel_v2.model.vm;

import unnamed.IconCodes;
import unnamed.ResourceUtils;

public class OnlineFoodOrderVm{
    public String title;
    public String subtitle;
    public String content;
    public String btnText;
    public boolean isShowingOnHotelPage;

    private int iconResource;
    private int imageResource;

    public void setIconResource(int iconResource) {
        this.iconResource = iconResource;
    }

    public void setImageResource(int imageResource) {
        this.imageResource = imageResource;
    }

    /**
     * Unlike the image getter, this returns icon text rather than an id, and an empty string when
     * the code maps to resource id 0.
     */
    public String getIconResource() {
        IconCodes iconCodes = IconCodes.forCode(iconResource);
        return iconCodes.iconId == 0 ? "" : ResourceUtils.getIconText(iconCodes.iconId);
    }

    public int getImageResource() {
        return IconCodes.forCode(imageResource).iconId;
    }
}
