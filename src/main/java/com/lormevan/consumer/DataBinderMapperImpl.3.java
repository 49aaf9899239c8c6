package com.lormevan.consumer;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import unnamed.ActivityAccountBinding;
import unnamed.ActivityAuthV2Binding;
import unnamed.ActivityBookingConfirmationBinding;
import unnamed.ActivityBookingModificationBinding;
import unnamed.ActivityBookingModificationNewThemeBinding;
import unnamed.ActivityBookingsBinding;
import unnamed.ActivityCancelAccountBinding;
import unnamed.ActivityCountryLangSelectionBinding;
import unnamed.ActivityDesignCancelAccountBinding;
import unnamed.ActivityDeveloperOptionsFirebaseDetailsBinding;
import unnamed.ActivityHotelAmenitiesBinding;
import unnamed.ActivityHotelAmenitiesV2Binding;
import unnamed.ActivityHotelDetailsBinding;
import unnamed.ActivityHotelMediaDetailsBinding;
import unnamed.ActivityHotelMultimediaBinding;
import unnamed.ActivityHotelRoomCategoriesBinding;
import unnamed.ActivityMWebviewBinding;
import unnamed.ActivityOfferZoneBinding;
import unnamed.ActivityReferralNewBinding;
import unnamed.ActivityResetPasswordBinding;
import unnamed.ActivityReviewDetailsBinding;
import unnamed.ActivityRewardsNewBinding;
import unnamed.ActivityRewardsOffersBinding;
import unnamed.ActivitySingleFrameBinding;
import unnamed.ActivityUserFeedbackBinding;
import unnamed.ActivityWebviewBinding;
import unnamed.AppLoginBtnBinding;
import unnamed.AppReferralViewV2Binding;
import unnamed.AuthEmailBottomSheetBinding;
import unnamed.AuthGenericViewFragmentBinding;
import unnamed.BaseNavActivityBinding;
import unnamed.BcpAnchorViewBinding;
import unnamed.BcpBookingRatingBottomViewBinding;
import unnamed.BcpFragmentHeaderViewBinding;
import unnamed.BcpPaymentOfferDialogBinding;
import unnamed.BcpRatingNegativeDialogBinding;
import unnamed.BcpRatingPositiveDialogBinding;
import unnamed.BcpSheetBinding;
import unnamed.BcpStatusViewBinding;
import unnamed.BookForOtherDialogNewBinding;
import unnamed.BookingCancelMainLayoutBinding;
import unnamed.BookingCancelOfferPopUpAcceptanceLayoutBinding;
import unnamed.BookingCancelOfferPopUpLayoutBinding;
import unnamed.BookingCardInfoViewBinding;
import unnamed.BookingCardPrimaryCtaBinding;
import unnamed.BookingCardWidgetViewBinding;
import unnamed.BookingCtaButtonBinding;
import unnamed.BookingListIconTitleItemBinding;
import unnamed.BookingModificationLandingPageBinding;
import unnamed.BottomSheetDialogViewBinding;
import unnamed.DataBinderMapper;
import unnamed.DataBindingComponent;

/**
 * Maps layout ids to their generated binding classes. This part covers the localized ids 1 to 50,
 * each tied to one layout name and one binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The 714 is only the starting capacity of the sparse array, not a limit. More entries than that
   * still fit, because the array grows as needed.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(714);

  /**
   * Builds the binding for one inflated view from its localized layout id and the tag stored on
   * its root view. Each case accepts exactly one tag, formed as "layout/" plus the layout name
   * plus "_0". Any other tag throws IllegalArgumentException, including a null tag, since the
   * string literal's equals returns false for null. An id outside 1 to 50 matches no case and
   * returns null.
   */
  public final ViewDataBinding getDataBinder3(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tagObj) {
    // Ids and tags must stay paired. If a layout is renamed, its case number and tag string have
    // to change together. Otherwise a view whose tag is correct will fail the check and throw.
    switch(localizedLayoutId) {
      case 1: {
        // The comparison calls equals on the literal, not on tagObj. A null or non-String tag
        // therefore never causes a NullPointerException here; it falls through to the throw below.
        // For example, a tag of "layout/activity_account_1" does not match
        // "layout/activity_account_0", so it is rejected.
        if ("layout/activity_account_0".equals(tagObj)) {
          return new ActivityAccountBinding(bindingComponent, view);
        }
        // The message includes the received tag, so a mismatch shows which layout variant actually
        // reached this method. A null tag appears in the message as "null".
        throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tagObj);
      }
      case 2: {
        if ("layout/activity_auth_v2_0".equals(tagObj)) {
          return new ActivityAuthV2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_auth_v2 is invalid. Received: " + tagObj);
      }
      case 3: {
        if ("layout/activity_booking_confirmation_0".equals(tagObj)) {
          return new ActivityBookingConfirmationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_booking_confirmation is invalid. Received: " + tagObj);
      }
      case 4: {
        if ("layout/activity_booking_modification_0".equals(tagObj)) {
          return new ActivityBookingModificationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_booking_modification is invalid. Received: " + tagObj);
      }
      case 5: {
        if ("layout/activity_booking_modification_new_theme_0".equals(tagObj)) {
          return new ActivityBookingModificationNewThemeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_booking_modification_new_theme is invalid. Received: " + tagObj);
      }
      case 6: {
        if ("layout/activity_bookings_0".equals(tagObj)) {
          return new ActivityBookingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_bookings is invalid. Received: " + tagObj);
      }
      case 7: {
        if ("layout/activity_cancel_account_0".equals(tagObj)) {
          return new ActivityCancelAccountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancel_account is invalid. Received: " + tagObj);
      }
      case 8: {
        if ("layout/activity_country_lang_selection_0".equals(tagObj)) {
          return new ActivityCountryLangSelectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_country_lang_selection is invalid. Received: " + tagObj);
      }
      case 9: {
        if ("layout/activity_design_cancel_account_0".equals(tagObj)) {
          return new ActivityDesignCancelAccountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_design_cancel_account is invalid. Received: " + tagObj);
      }
      case 10: {
        if ("layout/activity_developer_options_firebase_details_0".equals(tagObj)) {
          return new ActivityDeveloperOptionsFirebaseDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_developer_options_firebase_details is invalid. Received: " + tagObj);
      }
      case 11: {
        if ("layout/activity_hotel_amenities_0".equals(tagObj)) {
          return new ActivityHotelAmenitiesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_hotel_amenities is invalid. Received: " + tagObj);
      }
      case 12: {
        if ("layout/activity_hotel_amenities_v2_0".equals(tagObj)) {
          return new ActivityHotelAmenitiesV2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_hotel_amenities_v2 is invalid. Received: " + tagObj);
      }
      case 13: {
        if ("layout/activity_hotel_details_0".equals(tagObj)) {
          return new ActivityHotelDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_hotel_details is invalid. Received: " + tagObj);
      }
      case 14: {
        if ("layout/activity_hotel_media_details_0".equals(tagObj)) {
          return new ActivityHotelMediaDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_hotel_media_details is invalid. Received: " + tagObj);
      }
      case 15: {
        if ("layout/activity_hotel_multimedia_0".equals(tagObj)) {
          return new ActivityHotelMultimediaBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_hotel_multimedia is invalid. Received: " + tagObj);
      }
      case 16: {
        if ("layout/activity_hotel_room_categories_0".equals(tagObj)) {
          return new ActivityHotelRoomCategoriesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_hotel_room_categories is invalid. Received: " + tagObj);
      }
      case 17: {
        if ("layout/activity_m_webview_0".equals(tagObj)) {
          return new ActivityMWebviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_m_webview is invalid. Received: " + tagObj);
      }
      case 18: {
        if ("layout/activity_offer_zone_0".equals(tagObj)) {
          return new ActivityOfferZoneBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_offer_zone is invalid. Received: " + tagObj);
      }
      case 19: {
        if ("layout/activity_referral_new_0".equals(tagObj)) {
          return new ActivityReferralNewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_referral_new is invalid. Received: " + tagObj);
      }
      case 20: {
        if ("layout/activity_reset_password_0".equals(tagObj)) {
          return new ActivityResetPasswordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tagObj);
      }
      case 21: {
        if ("layout/activity_review_details_0".equals(tagObj)) {
          return new ActivityReviewDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_review_details is invalid. Received: " + tagObj);
      }
      case 22: {
        if ("layout/activity_rewards_new_0".equals(tagObj)) {
          return new ActivityRewardsNewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_rewards_new is invalid. Received: " + tagObj);
      }
      case 23: {
        if ("layout/activity_rewards_offers_0".equals(tagObj)) {
          return new ActivityRewardsOffersBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_rewards_offers is invalid. Received: " + tagObj);
      }
      case 24: {
        if ("layout/activity_single_frame_0".equals(tagObj)) {
          return new ActivitySingleFrameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_single_frame is invalid. Received: " + tagObj);
      }
      case 25: {
        if ("layout/activity_user_feedback_0".equals(tagObj)) {
          return new ActivityUserFeedbackBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_feedback is invalid. Received: " + tagObj);
      }
      case 26: {
        if ("layout/activity_webview_0".equals(tagObj)) {
          return new ActivityWebviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tagObj);
      }
      case 27: {
        if ("layout/app_login_btn_0".equals(tagObj)) {
          return new AppLoginBtnBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_login_btn is invalid. Received: " + tagObj);
      }
      case 28: {
        if ("layout/app_referral_view_v2_0".equals(tagObj)) {
          return new AppReferralViewV2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_referral_view_v2 is invalid. Received: " + tagObj);
      }
      case 29: {
        if ("layout/auth_email_bottom_sheet_0".equals(tagObj)) {
          return new AuthEmailBottomSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for auth_email_bottom_sheet is invalid. Received: " + tagObj);
      }
      case 30: {
        if ("layout/auth_generic_view_fragment_0".equals(tagObj)) {
          return new AuthGenericViewFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for auth_generic_view_fragment is invalid. Received: " + tagObj);
      }
      case 31: {
        if ("layout/base_nav_activity_0".equals(tagObj)) {
          return new BaseNavActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for base_nav_activity is invalid. Received: " + tagObj);
      }
      case 32: {
        if ("layout/bcp_anchor_view_0".equals(tagObj)) {
          return new BcpAnchorViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bcp_anchor_view is invalid. Received: " + tagObj);
      }
      case 33: {
        if ("layout/bcp_booking_rating_bottom_view_0".equals(tagObj)) {
          return new BcpBookingRatingBottomViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bcp_booking_rating_bottom_view is invalid. Received: " + tagObj);
      }
      case 34: {
        // This tag names bcp_bottom_sheet_view, but the class it builds is BcpSheetBinding. Only
        // the tag string is checked, so the class name does not have to match the layout name.
        if ("layout/bcp_bottom_sheet_view_0".equals(tagObj)) {
          return new BcpSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bcp_bottom_sheet_view is invalid. Received: " + tagObj);
      }
      case 35: {
        if ("layout/bcp_fragment_header_view_0".equals(tagObj)) {
          return new BcpFragmentHeaderViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bcp_fragment_header_view is invalid. Received: " + tagObj);
      }
      case 36: {
        if ("layout/bcp_payment_offer_dialog_0".equals(tagObj)) {
          return new BcpPaymentOfferDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bcp_payment_offer_dialog is invalid. Received: " + tagObj);
      }
      case 37: {
        if ("layout/bcp_rating_negative_dialog_0".equals(tagObj)) {
          return new BcpRatingNegativeDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bcp_rating_negative_dialog is invalid. Received: " + tagObj);
      }
      case 38: {
        if ("layout/bcp_rating_positive_dialog_0".equals(tagObj)) {
          return new BcpRatingPositiveDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bcp_rating_positive_dialog is invalid. Received: " + tagObj);
      }
      case 39: {
        if ("layout/bcp_status_view_0".equals(tagObj)) {
          return new BcpStatusViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bcp_status_view is invalid. Received: " + tagObj);
      }
      case 40: {
        if ("layout/book_for_other_dialog_new_0".equals(tagObj)) {
          return new BookForOtherDialogNewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for book_for_other_dialog_new is invalid. Received: " + tagObj);
      }
      case 41: {
        if ("layout/booking_cancel_main_layout_0".equals(tagObj)) {
          return new BookingCancelMainLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for booking_cancel_main_layout is invalid. Received: " + tagObj);
      }
      case 42: {
        if ("layout/booking_cancel_offer_pop_up_acceptance_layout_0".equals(tagObj)) {
          return new BookingCancelOfferPopUpAcceptanceLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for booking_cancel_offer_pop_up_acceptance_layout is invalid. Received: " + tagObj);
      }
      case 43: {
        if ("layout/booking_cancel_offer_pop_up_layout_0".equals(tagObj)) {
          return new BookingCancelOfferPopUpLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for booking_cancel_offer_pop_up_layout is invalid. Received: " + tagObj);
      }
      case 44: {
        if ("layout/booking_card_info_view_0".equals(tagObj)) {
          return new BookingCardInfoViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for booking_card_info_view is invalid. Received: " + tagObj);
      }
      case 45: {
        if ("layout/booking_card_primary_cta_0".equals(tagObj)) {
          return new BookingCardPrimaryCtaBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for booking_card_primary_cta is invalid. Received: " + tagObj);
      }
      case 46: {
        if ("layout/booking_card_widget_view_0".equals(tagObj)) {
          return new BookingCardWidgetViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for booking_card_widget_view is invalid. Received: " + tagObj);
      }
      case 47: {
        if ("layout/booking_cta_button_0".equals(tagObj)) {
          return new BookingCtaButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for booking_cta_button is invalid. Received: " + tagObj);
      }
      case 48: {
        if ("layout/booking_list_icon_title_item_0".equals(tagObj)) {
          return new BookingListIconTitleItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for booking_list_icon_title_item is invalid. Received: " + tagObj);
      }
      case 49: {
        if ("layout/booking_modification_landing_page_0".equals(tagObj)) {
          return new BookingModificationLandingPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for booking_modification_landing_page is invalid. Received: " + tagObj);
      }
      case 50: {
        if ("layout/bottom_sheet_dialog_view_0".equals(tagObj)) {
          return new BottomSheetDialogViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_dialog_view is invalid. Received: " + tagObj);
      }
    }
    // This is reached only when localizedLayoutId is not in 1 to 50. Every id inside that range
    // either returns a binding or throws, so a null result always means the id fell outside this
    // method's range.
    return null;
  }

}
