package com.lormevan.consumer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import unnamed.DataBinderMapperBase;

/**
 * Maps generated binding variable ids to names, in the style of Android data binding; the lookup
 * table starts with capacity only and nothing in this class fills it.
 */
public class DataBinderMapperImpl extends DataBinderMapperBase {

  /**
   * Capacity 714 only presizes the array; the table starts empty, so any lookup returns the
   * default until entries are added.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(714);

  // Binding variable ids mapped to their names.
  public static class BindingVariables {
    /**
     * Capacity 36 matches ids 0 through 35, so the static block fills it without regrowth.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(36);
    static {
      // Id 0 is the "_all" key; every other id names one variable, and ids must stay contiguous
      // and unique.
      sKeys.put(0, "_all");
      sKeys.put(1, "bgColor");
      sKeys.put(2, "bulletItem");
      sKeys.put(3, "clickListener");
      sKeys.put(4, "coupon");
      sKeys.put(5, "data");
      sKeys.put(6, "details");
      sKeys.put(7, "dividerVis");
      sKeys.put(8, "faqData");
      sKeys.put(9, "feedback");
      sKeys.put(10, "firstItem");
      sKeys.put(11, "fullscreen");
      sKeys.put(12, "hotelAmenitiesBindingModel");
      sKeys.put(13, "hotelDescriptionBindingModel");
      sKeys.put(14, "hotelDescriptionExpandedState");
      sKeys.put(15, "hotelDescriptionHomeTagBindingModel");
      sKeys.put(16, "hotelInformationBindingModel");
      sKeys.put(17, "hotelInformationTagBindingModel");
      sKeys.put(18, "hotelInformationUrgencyBindingModel");
      sKeys.put(19, "hotelRestrictionBindingModel");
      sKeys.put(20, "iconTitleSubtitleModel");
      sKeys.put(21, "imageTextItem");
      sKeys.put(22, "marqueeColorWidgetBindingModel");
      sKeys.put(23, "offerItem");
      sKeys.put(24, "primaryText");
      sKeys.put(25, "properties");
      sKeys.put(26, "secondItem");
      sKeys.put(27, "secondaryText");
      sKeys.put(28, "subtitleItem");
      sKeys.put(29, "tagData");
      sKeys.put(30, "textColorRes");
      sKeys.put(31, "title");
      sKeys.put(32, "titleData");
      sKeys.put(33, "titleSubtitleImageInlineBindingModel");
      sKeys.put(34, "viewAllCta");
      sKeys.put(35, "widgetData");
    }
  }
}
