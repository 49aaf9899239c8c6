/*
 * Mutable holder for the hotel page's view state: the header title, tag, anchors, left and right
 * actions, the sticky date/guest configuration and the content widget list. It also keeps a
 * position-to-item map filled by updateItem. The class contains no logic; every setter stores the
 * reference it is given, and every getter returns that same reference.
 */
package com.lormevan.consumer.hotel_v2.model;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.hotel_v2.model.common.CTA;

import java.util.List;

public final class HotelPageVm {
    private List<HeaderAnchorModel> anchorList;
    /**
     * Keyed by position. A second updateItem at the same position replaces the earlier item.
     * HashMap is not synchronized.
     */
    private final java.util.Map<Integer, Object> items = new java.util.HashMap<>();
    private List<? extends OyoWidgetConfig> contentList;
    private HotelStickyDateGuestViewData dateGuestViewDataConfig;
    private List<CTA> leftActions;
    private List<CTA> rightActions;
    private HotelHeaderTagModel tag;
    private String title;

    public final List<HeaderAnchorModel> getAnchorList() {
        return this.anchorList;
    }

    public final List<OyoWidgetConfig> getContentList() {
        // The cast is unchecked. It returns the stored list itself, not a copy.
        return (List<OyoWidgetConfig>) this.contentList;
    }

    public final HotelStickyDateGuestViewData getDateGuestViewDataConfig() {
        return this.dateGuestViewDataConfig;
    }

    public final List<CTA> getLeftActions() {
        return this.leftActions;
    }

    public final List<CTA> getRightActions() {
        return this.rightActions;
    }

    public final HotelHeaderTagModel getTag() {
        return this.tag;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setAnchorList(List<HeaderAnchorModel> anchorList) {
        this.anchorList = anchorList;
    }

    /**
     * Keeps the caller's list instance, so later changes the caller makes to that list show
     * through getContentList.
     */
    public final void setContentList(List<? extends OyoWidgetConfig> contentList) {
        this.contentList = contentList;
    }

    public final void setDateGuestViewDataConfig(HotelStickyDateGuestViewData dateGuestViewDataConfig) {
        this.dateGuestViewDataConfig = dateGuestViewDataConfig;
    }

    public final void setLeftActions(List<CTA> leftActions) {
        this.leftActions = leftActions;
    }

    public final void setRightActions(List<CTA> rightActions) {
        this.rightActions = rightActions;
    }

    public final void setTag(HotelHeaderTagModel tag) {
        this.tag = tag;
    }

    /** Keeps the page item shown at a position (7: the booking data with its corporate message). */
    public final void updateItem(int position, Object item) {
        // Neither the position nor the item is checked, so null items and any int key are
        // accepted.
        items.put(position, item);
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
