package com.lormevan.consumer;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import unnamed.DataBinderMapper;
import unnamed.DataBindingComponent;
import unnamed.UnprocessedBookingViewBinding;
import unnamed.ViewBcpPrimaryActionBinding;
import unnamed.TestimonialWidgetViewBinding;
import unnamed.ViewCheckoutFeedbackCollectionBinding;
import unnamed.ViewContestWidgetSoftCheckinBinding;
import unnamed.ViewBcpReferralOfferBinding;
import unnamed.ViewAmenityItemBinding;
import unnamed.TitleSubtitleImageInlineWidgetViewBinding;
import unnamed.ViewCouponCheckboxBinding;
import unnamed.ViewBcpReferralProgressBinding;
import unnamed.StoredCardItemViewBinding;
import unnamed.ViewCouponItemBinding;
import unnamed.ViewBcpBookingWidgetBinding;
import unnamed.ViewBcpReferralShareBinding;
import unnamed.TripTypeBinding;
import unnamed.StoredCardItemViewNewThemeBinding;
import unnamed.ViewBcpCartHeaderBinding;
import unnamed.ViewBcpSecondaryActionBinding;
import unnamed.ViewBcpHeaderWidgetBinding;
import unnamed.ViewBcpTitleSubtitleItemBinding;
import unnamed.TabViewBinding;
import unnamed.TitleRecyclerviewBinding;
import unnamed.TravelWidgetViewBinding;
import unnamed.TextImageListItemBinding;
import unnamed.ViewBcpIconTitleItemBinding;
import unnamed.TabViewV2Binding;
import unnamed.UserPaymentMethodItemBinding;
import unnamed.ViewBookCashbackTncBinding;
import unnamed.ViewBcpManageItemBinding;
import unnamed.TitleSubtitleImgWidgetViewBinding;
import unnamed.TripTypeViewBinding;
import unnamed.ViewBookingCardBinding;
import unnamed.UserFeedbackBottomSheetBinding;
import unnamed.ViewBcpManageWidgetBinding;
import unnamed.ViewButtonTimerCardBinding;
import unnamed.ToolbarWithDoneButtonBinding;
import unnamed.TabsWidgetBinding;
import unnamed.UserFeedbackBottomSheetOldBinding;
import unnamed.TitleSubtitleCtaWidgetViewBinding;
import unnamed.ViewBcpMealItemBinding;
import unnamed.TitleSubtitleListWidgetBinding;
import unnamed.ViewCalendarGuestCategoryBinding;
import unnamed.TitleSubtitleDescCtaBinding;
import unnamed.ViewBcpNearbyPlacesItemBinding;
import unnamed.ViewCalendarGuestRowBinding;
import unnamed.UpcomingSavedBookingViewBinding;
import unnamed.ViewBcpPaymentWidgetBinding;
import unnamed.CancelPolicyBinding;
import unnamed.ViewBcpPriceBreakupItemBinding;
import unnamed.ViewCancelReasonOptionsBinding;

/**
 * Maps a layout id and the tag found on its root view to the binding class for that layout. This
 * slice covers layout ids 551 through 600, and each id accepts exactly one tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Returns a new binding for a known id whose tag matches. It throws IllegalArgumentException
   * when the id is known but the tag differs, including when the tag is null. It returns null for
   * any id outside the cases below, so callers must be ready for null.
   */
  public final ViewDataBinding bindLayoutByTag(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // Each case compares the tag with a fixed string of the form "layout/<name>_0". The string is
    // the receiver of equals, so a null tag fails the match instead of throwing
    // NullPointerException. Renaming a layout means changing its case string and its error message
    // together.
    switch (layoutId) {
      // For the layouts in this slice, only the "_0" tag is accepted for each id. Any other suffix
      // for the same layout falls through to the throw.
      case  551:
        if ("layout/stored_card_item_view_0".equals(tag)) {
          return new StoredCardItemViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for stored_card_item_view is invalid. Received: " + tag);
      case  552:
        if ("layout/stored_card_item_view_new_theme_0".equals(tag)) {
          return new StoredCardItemViewNewThemeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for stored_card_item_view_new_theme is invalid. Received: " + tag);
      case  553:
        if ("layout/tab_view_0".equals(tag)) {
          return new TabViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tab_view is invalid. Received: " + tag);
      case  554:
        if ("layout/tab_view_v2_0".equals(tag)) {
          return new TabViewV2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tab_view_v2 is invalid. Received: " + tag);
      case  555:
        if ("layout/tabs_widget_0".equals(tag)) {
          return new TabsWidgetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tabs_widget is invalid. Received: " + tag);
      case  556:
        if ("layout/testimonial_widget_view_0".equals(tag)) {
          return new TestimonialWidgetViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for testimonial_widget_view is invalid. Received: " + tag);
      case  557:
        if ("layout/text_image_list_item_0".equals(tag)) {
          return new TextImageListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for text_image_list_item is invalid. Received: " + tag);
      case  558:
        if ("layout/title_recyclerview_0".equals(tag)) {
          // This binding is built from a one-element View array, not from a single View. The same
          // form appears for ids 561, 567, 569, 592 and 598. Switching any of them to the
          // single-View constructor must follow the binding class's own constructor signature.
          return new TitleRecyclerviewBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for title_recyclerview is invalid. Received: " + tag);
      case  559:
        if ("layout/title_subtitle_cta_widget_view_0".equals(tag)) {
          return new TitleSubtitleCtaWidgetViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for title_subtitle_cta_widget_view is invalid. Received: " + tag);
      case  560:
        if ("layout/title_subtitle_desc_cta_0".equals(tag)) {
          return new TitleSubtitleDescCtaBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for title_subtitle_desc_cta is invalid. Received: " + tag);
      case  561:
        if ("layout/title_subtitle_image_inline_widget_view_0".equals(tag)) {
          // Like 558, this id wraps the view in a one-element array before building the binding.
          return new TitleSubtitleImageInlineWidgetViewBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for title_subtitle_image_inline_widget_view is invalid. Received: " + tag);
      case  562:
        if ("layout/title_subtitle_img_widget_view_0".equals(tag)) {
          return new TitleSubtitleImgWidgetViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for title_subtitle_img_widget_view is invalid. Received: " + tag);
      case  563:
        if ("layout/title_subtitle_list_widget_0".equals(tag)) {
          return new TitleSubtitleListWidgetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for title_subtitle_list_widget is invalid. Received: " + tag);
      case  564:
        if ("layout/toolbar_with_done_button_0".equals(tag)) {
          return new ToolbarWithDoneButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_with_done_button is invalid. Received: " + tag);
      case  565:
        if ("layout/travel_widget_view_0".equals(tag)) {
          return new TravelWidgetViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for travel_widget_view is invalid. Received: " + tag);
      case  566:
        if ("layout/trip_type_0".equals(tag)) {
          return new TripTypeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for trip_type is invalid. Received: " + tag);
      case  567:
        if ("layout/trip_type_view_0".equals(tag)) {
          // This id also takes the one-element array form.
          return new TripTypeViewBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for trip_type_view is invalid. Received: " + tag);
      case  568:
        if ("layout/unprocessed_booking_view_0".equals(tag)) {
          return new UnprocessedBookingViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for unprocessed_booking_view is invalid. Received: " + tag);
      case  569:
        if ("layout/upcoming_saved_booking_view_0".equals(tag)) {
          // This id also takes the one-element array form.
          return new UpcomingSavedBookingViewBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for upcoming_saved_booking_view is invalid. Received: " + tag);
      case  570:
        if ("layout/user_feedback_bottom_sheet_0".equals(tag)) {
          return new UserFeedbackBottomSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for user_feedback_bottom_sheet is invalid. Received: " + tag);
      case  571:
        if ("layout/user_feedback_bottom_sheet_old_0".equals(tag)) {
          return new UserFeedbackBottomSheetOldBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for user_feedback_bottom_sheet_old is invalid. Received: " + tag);
      case  572:
        if ("layout/user_payment_method_item_0".equals(tag)) {
          return new UserPaymentMethodItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for user_payment_method_item is invalid. Received: " + tag);
      case  573:
        if ("layout/view_amenity_item_0".equals(tag)) {
          return new ViewAmenityItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_amenity_item is invalid. Received: " + tag);
      case  574:
        if ("layout/view_bcp_booking_widget_0".equals(tag)) {
          return new ViewBcpBookingWidgetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_bcp_booking_widget is invalid. Received: " + tag);
      case  575:
        if ("layout/view_bcp_cart_header_0".equals(tag)) {
          return new ViewBcpCartHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_bcp_cart_header is invalid. Received: " + tag);
      case  576:
        if ("layout/view_bcp_header_widget_0".equals(tag)) {
          return new ViewBcpHeaderWidgetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_bcp_header_widget is invalid. Received: " + tag);
      case  577:
        if ("layout/view_bcp_icon_title_item_0".equals(tag)) {
          return new ViewBcpIconTitleItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_bcp_icon_title_item is invalid. Received: " + tag);
      case  578:
        if ("layout/view_bcp_manage_item_0".equals(tag)) {
          return new ViewBcpManageItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_bcp_manage_item is invalid. Received: " + tag);
      case  579:
        if ("layout/view_bcp_manage_widget_0".equals(tag)) {
          return new ViewBcpManageWidgetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_bcp_manage_widget is invalid. Received: " + tag);
      case  580:
        if ("layout/view_bcp_meal_item_0".equals(tag)) {
          return new ViewBcpMealItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_bcp_meal_item is invalid. Received: " + tag);
      case  581:
        if ("layout/view_bcp_nearby_places_item_0".equals(tag)) {
          return new ViewBcpNearbyPlacesItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_bcp_nearby_places_item is invalid. Received: " + tag);
      case  582:
        if ("layout/view_bcp_payment_widget_0".equals(tag)) {
          return new ViewBcpPaymentWidgetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_bcp_payment_widget is invalid. Received: " + tag);
      case  583:
        if ("layout/view_bcp_price_breakup_item_0".equals(tag)) {
          return new ViewBcpPriceBreakupItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_bcp_price_breakup_item is invalid. Received: " + tag);
      case  584:
        if ("layout/view_bcp_primary_action_0".equals(tag)) {
          return new ViewBcpPrimaryActionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_bcp_primary_action is invalid. Received: " + tag);
      case  585:
        if ("layout/view_bcp_referral_offer_0".equals(tag)) {
          return new ViewBcpReferralOfferBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_bcp_referral_offer is invalid. Received: " + tag);
      case  586:
        if ("layout/view_bcp_referral_progress_0".equals(tag)) {
          return new ViewBcpReferralProgressBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_bcp_referral_progress is invalid. Received: " + tag);
      case  587:
        if ("layout/view_bcp_referral_share_0".equals(tag)) {
          return new ViewBcpReferralShareBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_bcp_referral_share is invalid. Received: " + tag);
      case  588:
        if ("layout/view_bcp_secondary_action_0".equals(tag)) {
          return new ViewBcpSecondaryActionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_bcp_secondary_action is invalid. Received: " + tag);
      case  589:
        if ("layout/view_bcp_title_subtitle_item_0".equals(tag)) {
          return new ViewBcpTitleSubtitleItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_bcp_title_subtitle_item is invalid. Received: " + tag);
      case  590:
        if ("layout/view_book_cashback_tnc_0".equals(tag)) {
          return new ViewBookCashbackTncBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_book_cashback_tnc is invalid. Received: " + tag);
      case  591:
        if ("layout/view_booking_card_0".equals(tag)) {
          return new ViewBookingCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_booking_card is invalid. Received: " + tag);
      case  592:
        if ("layout/view_button_timer_card_0".equals(tag)) {
          // This id also takes the one-element array form.
          return new ViewButtonTimerCardBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_button_timer_card is invalid. Received: " + tag);
      case  593:
        if ("layout/view_calendar_guest_category_0".equals(tag)) {
          return new ViewCalendarGuestCategoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_calendar_guest_category is invalid. Received: " + tag);
      case  594:
        if ("layout/view_calendar_guest_row_0".equals(tag)) {
          return new ViewCalendarGuestRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_calendar_guest_row is invalid. Received: " + tag);
      // For this id the tag and the error message use the name view_cancel_data, but the object
      // built is CancelPolicyBinding. The tag string must match the layout file name, not the
      // binding class name.
      case  595:
        // The comparison has to use "view_cancel_data", because it is that name, and not the class
        // name, that appears in the tag.
        if ("layout/view_cancel_data_0".equals(tag)) {
          return new CancelPolicyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_cancel_data is invalid. Received: " + tag);
      case  596:
        if ("layout/view_cancel_reason_options_0".equals(tag)) {
          return new ViewCancelReasonOptionsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_cancel_reason_options is invalid. Received: " + tag);
      case  597:
        if ("layout/view_checkout_feedback_collection_0".equals(tag)) {
          return new ViewCheckoutFeedbackCollectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_checkout_feedback_collection is invalid. Received: " + tag);
      // The layout name is spelled "wdiget" while the class uses "Widget". The tag has to keep the
      // spelling of the layout file, or every lookup for id 598 will throw. This id also takes the
      // one-element array form.
      case  598:
        // This string must match the layout name exactly as spelled, typo included.
        if ("layout/view_contest_wdiget_soft_checkin_0".equals(tag)) {
          return new ViewContestWidgetSoftCheckinBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_contest_wdiget_soft_checkin is invalid. Received: " + tag);
      case  599:
        if ("layout/view_coupon_checkbox_0".equals(tag)) {
          return new ViewCouponCheckboxBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_coupon_checkbox is invalid. Received: " + tag);
      case  600:
        if ("layout/view_coupon_item_0".equals(tag)) {
          return new ViewCouponItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_coupon_item is invalid. Received: " + tag);
    }
    // A null here means this mapper has no binding for the id. It does not mean the tag was wrong:
    // a wrong tag for a known id always throws above.
    return null;
  }
}
