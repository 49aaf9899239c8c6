package com.lormevan.consumer;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import unnamed.ListWithButtonBinding;
import unnamed.MrcListingItemViewV2BindingImpl;
import unnamed.PoliciesContainerViewBindingImpl;
import unnamed.PaymentOfferItemBindingImpl;
import unnamed.NoRewardInfoDialogBindingImpl;
import unnamed.OneLinerListingBindingImpl;
import unnamed.OffersListWidgetViewBindingImpl;
import unnamed.OfferListItemBindingImpl;
import unnamed.MrcViewListingV2BindingImpl;
import unnamed.NetBankingPaymentOptionViewBindingImpl;
import unnamed.DataBinderMapper;
import unnamed.DataBindingComponent;
import unnamed.AppCalendarBindingImpl;
import unnamed.PhonebookShareAppBindingImpl;
import unnamed.OfferZoneContainerBindingImpl;
import unnamed.ModifyArrivalTimeDialogBindingImpl;
import unnamed.AppNewAlertLayoutBindingImpl;
import unnamed.PluginFilterDialogCorporateBindingImpl;
import unnamed.AppSnackBarViewBindingImpl;
import unnamed.NetBankingTopBanksViewBindingImpl;
import unnamed.PaymentPageFooterViewBindingImpl;
import unnamed.ModifyPaymentContainerBindingImpl;
import unnamed.PaymentBookingInfoViewBindingImpl;
import unnamed.OffersWidgetBindingImpl;
import unnamed.NearbyBottomSheetViewBindingImpl;
import unnamed.MultipleHotelCardsLayoutBindingImpl;
import unnamed.PaymentBookingInfoViewNewThemeBindingImpl;
import unnamed.PostFeedbackReferralViewBindingImpl;
import unnamed.PaylaterContainerOptionBindingImpl;
import unnamed.PhonebookShimmerBindingImpl;
import unnamed.PaymentGuestInfoBindingImpl;
import unnamed.PluginPrimaryLoginOptionsLayout2BindingImpl;
import unnamed.PaylaterOptionItemViewBindingImpl;
import unnamed.PaymentPageOfferViewBindingImpl;
import unnamed.PaymentPageOfferViewNewThemeBindingImpl;
import unnamed.PhoneBookReferralFullImageHeightRatioWidgetViewBindingImpl;
import unnamed.MyBookingsShimmerBindingImpl;
import unnamed.PaymentPageOptionLayoutBindingImpl;
import unnamed.PaymentNewBookingInfoViewBindingImpl;
import unnamed.PaymentWizardInfoContainerBindingImpl;
import unnamed.PremiumActivityBindingImpl;
import unnamed.NearbySearchPlaceViewBindingImpl;
import unnamed.OffersBottomSheetBindingImpl;
import unnamed.MysteryDealListingBindingImpl;
import unnamed.PaymentTransactionFailureDialogBindingImpl;
import unnamed.PhoneBookReferralMilestoneWidgetViewBindingImpl;
import unnamed.OffersItemBindingImpl;
import unnamed.MrcItemAmentitySingleItemBindingImpl;
import unnamed.MultiTabsViewBindingImpl;
import unnamed.MultitabHorizontalHotelsWidgetViewBindingImpl;
import unnamed.PaymentTransactionFailureDialogBottomSheetBindingImpl;
import unnamed.PaymentDetailLayoutBindingImpl;

/**
 * Maps one block of layout ids, 401 to 450, to the binding class for each layout. Each id is tied
 * to exactly one layout tag, and the tag must match before anything is built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for layout ids 401 to 450 after checking the layout tag.
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Ids outside 401 to 450 match no case and fall through to the final return, so callers get
    // null instead of an exception. Callers must treat null as "not handled here."
    switch(layoutId) {
      case  401: {
        // The tag is the literal string "layout/<name>_0". The string literal is the receiver of
        // equals, so a null tag makes the check false and leads to the throw below, not to a
        // NullPointerException. Only a tag that matches exactly is accepted. Any other variant
        // suffix, or a tag for a different layout, is rejected.
        if ("layout/modify_arrival_time_dialog_0".equals(tag)) {
          return new ModifyArrivalTimeDialogBindingImpl(component, view);
        }
        // A recognised id with a wrong or missing tag fails loudly instead of returning null. This
        // keeps a view inflated from one layout from being bound to another layout's class. The
        // message includes the received tag, which may be the string "null".
        throw new IllegalArgumentException("The tag for modify_arrival_time_dialog is invalid. Received: " + tag);
      }
      case  402: {
        if ("layout/modify_payment_container_0".equals(tag)) {
          return new ModifyPaymentContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for modify_payment_container is invalid. Received: " + tag);
      }
      case  403: {
        if ("layout/mrc_item_amentity_single_item_0".equals(tag)) {
          return new MrcItemAmentitySingleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mrc_item_amentity_single_item is invalid. Received: " + tag);
      }
      case  404: {
        if ("layout/mrc_listing_item_view_v2_0".equals(tag)) {
          // Unlike most cases, this binding takes a View array holding the single root view, not
          // the view itself. The same array form is used for ids 405, 410, 422, 425 and 444.
          // Changing a case between the two forms must match the constructor that the binding
          // class actually declares.
          return new MrcListingItemViewV2BindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for mrc_listing_item_view_v2 is invalid. Received: " + tag);
      }
      case  405: {
        if ("layout/mrc_view_listing_v2_0".equals(tag)) {
          // Uses the array constructor form, like 404.
          return new MrcViewListingV2BindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for mrc_view_listing_v2 is invalid. Received: " + tag);
      }
      case  406: {
        if ("layout/multi_tabs_view_0".equals(tag)) {
          return new MultiTabsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for multi_tabs_view is invalid. Received: " + tag);
      }
      case  407: {
        if ("layout/multiple_hotel_cards_layout_0".equals(tag)) {
          return new MultipleHotelCardsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for multiple_hotel_cards_layout is invalid. Received: " + tag);
      }
      case  408: {
        if ("layout/multitab_horizontal_hotels_widget_view_0".equals(tag)) {
          return new MultitabHorizontalHotelsWidgetViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for multitab_horizontal_hotels_widget_view is invalid. Received: " + tag);
      }
      case  409: {
        if ("layout/my_bookings_shimmer_0".equals(tag)) {
          return new MyBookingsShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_bookings_shimmer is invalid. Received: " + tag);
      }
      case  410: {
        if ("layout/mystery_deal_listing_0".equals(tag)) {
          // Uses the array constructor form, like 404.
          return new MysteryDealListingBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for mystery_deal_listing is invalid. Received: " + tag);
      }
      case  411: {
        if ("layout/nearby_bottom_sheet_view_0".equals(tag)) {
          return new NearbyBottomSheetViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nearby_bottom_sheet_view is invalid. Received: " + tag);
      }
      case  412: {
        if ("layout/nearby_search_place_view_0".equals(tag)) {
          return new NearbySearchPlaceViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nearby_search_place_view is invalid. Received: " + tag);
      }
      case  413: {
        if ("layout/net_banking_payment_option_view_0".equals(tag)) {
          return new NetBankingPaymentOptionViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for net_banking_payment_option_view is invalid. Received: " + tag);
      }
      case  414: {
        if ("layout/net_banking_top_banks_view_0".equals(tag)) {
          return new NetBankingTopBanksViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for net_banking_top_banks_view is invalid. Received: " + tag);
      }
      case  415: {
        if ("layout/no_reward_info_dialog_0".equals(tag)) {
          return new NoRewardInfoDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_reward_info_dialog is invalid. Received: " + tag);
      }
      case  416: {
        if ("layout/offer_list_item_0".equals(tag)) {
          return new OfferListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offer_list_item is invalid. Received: " + tag);
      }
      case  417: {
        if ("layout/offer_zone_container_0".equals(tag)) {
          return new OfferZoneContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offer_zone_container is invalid. Received: " + tag);
      }
      case  418: {
        if ("layout/offers_bottom_sheet_0".equals(tag)) {
          return new OffersBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offers_bottom_sheet is invalid. Received: " + tag);
      }
      case  419: {
        if ("layout/offers_item_0".equals(tag)) {
          return new OffersItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offers_item is invalid. Received: " + tag);
      }
      case  420: {
        if ("layout/offers_list_widget_view_0".equals(tag)) {
          return new OffersListWidgetViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offers_list_widget_view is invalid. Received: " + tag);
      }
      case  421: {
        if ("layout/offers_widget_0".equals(tag)) {
          return new OffersWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offers_widget is invalid. Received: " + tag);
      }
      case  422: {
        if ("layout/one_liner_listing_0".equals(tag)) {
          // Uses the array constructor form, like 404.
          return new OneLinerListingBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for one_liner_listing is invalid. Received: " + tag);
      }
      case  423: {
        // The binding class name does not follow the layout name here. Layout oyo_calendar maps to
        // AppCalendarBindingImpl. When renaming, keep the tag string and the class in step and do
        // not infer one from the other.
        if ("layout/oyo_calendar_0".equals(tag)) {
          return new AppCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for oyo_calendar is invalid. Received: " + tag);
      }
      case  424: {
        // The layout name and the binding class name differ here as well. Layout
        // oyo_new_alert_layout maps to AppNewAlertLayoutBindingImpl.
        if ("layout/oyo_new_alert_layout_0".equals(tag)) {
          return new AppNewAlertLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for oyo_new_alert_layout is invalid. Received: " + tag);
      }
      case  425: {
        // This is the only case that builds a class without the Impl suffix, and it also uses the
        // array constructor form. Layout oyo_q_widget_view maps to ListWithButtonBinding.
        if ("layout/oyo_q_widget_view_0".equals(tag)) {
          return new ListWithButtonBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for oyo_q_widget_view is invalid. Received: " + tag);
      }
      case  426: {
        // Layout oyo_snack_bar_view maps to AppSnackBarViewBindingImpl, so the layout name and
        // class name do not match.
        if ("layout/oyo_snack_bar_view_0".equals(tag)) {
          return new AppSnackBarViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for oyo_snack_bar_view is invalid. Received: " + tag);
      }
      case  427: {
        if ("layout/paylater_container_option_0".equals(tag)) {
          return new PaylaterContainerOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for paylater_container_option is invalid. Received: " + tag);
      }
      case  428: {
        if ("layout/paylater_option_item_view_0".equals(tag)) {
          return new PaylaterOptionItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for paylater_option_item_view is invalid. Received: " + tag);
      }
      case  429: {
        if ("layout/payment_booking_info_view_0".equals(tag)) {
          return new PaymentBookingInfoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_booking_info_view is invalid. Received: " + tag);
      }
      case  430: {
        if ("layout/payment_booking_info_view_new_theme_0".equals(tag)) {
          return new PaymentBookingInfoViewNewThemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_booking_info_view_new_theme is invalid. Received: " + tag);
      }
      case  431: {
        if ("layout/payment_detail_layout_0".equals(tag)) {
          return new PaymentDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_detail_layout is invalid. Received: " + tag);
      }
      case  432: {
        if ("layout/payment_guest_info_0".equals(tag)) {
          return new PaymentGuestInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_guest_info is invalid. Received: " + tag);
      }
      case  433: {
        if ("layout/payment_new_booking_info_view_0".equals(tag)) {
          return new PaymentNewBookingInfoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_new_booking_info_view is invalid. Received: " + tag);
      }
      case  434: {
        if ("layout/payment_offer_item_0".equals(tag)) {
          return new PaymentOfferItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_offer_item is invalid. Received: " + tag);
      }
      case  435: {
        if ("layout/payment_page_footer_view_0".equals(tag)) {
          return new PaymentPageFooterViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_page_footer_view is invalid. Received: " + tag);
      }
      case  436: {
        if ("layout/payment_page_offer_view_0".equals(tag)) {
          return new PaymentPageOfferViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_page_offer_view is invalid. Received: " + tag);
      }
      case  437: {
        if ("layout/payment_page_offer_view_new_theme_0".equals(tag)) {
          return new PaymentPageOfferViewNewThemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_page_offer_view_new_theme is invalid. Received: " + tag);
      }
      case  438: {
        if ("layout/payment_page_option_layout_0".equals(tag)) {
          return new PaymentPageOptionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_page_option_layout is invalid. Received: " + tag);
      }
      case  439: {
        if ("layout/payment_transaction_failure_dialog_0".equals(tag)) {
          return new PaymentTransactionFailureDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_transaction_failure_dialog is invalid. Received: " + tag);
      }
      case  440: {
        if ("layout/payment_transaction_failure_dialog_bottom_sheet_0".equals(tag)) {
          return new PaymentTransactionFailureDialogBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_transaction_failure_dialog_bottom_sheet is invalid. Received: " + tag);
      }
      case  441: {
        if ("layout/payment_wizard_info_container_0".equals(tag)) {
          return new PaymentWizardInfoContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_wizard_info_container is invalid. Received: " + tag);
      }
      case  442: {
        if ("layout/phone_book_referral_full_image_height_ratio_widget_view_0".equals(tag)) {
          return new PhoneBookReferralFullImageHeightRatioWidgetViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for phone_book_referral_full_image_height_ratio_widget_view is invalid. Received: " + tag);
      }
      case  443: {
        if ("layout/phone_book_referral_milestone_widget_view_0".equals(tag)) {
          return new PhoneBookReferralMilestoneWidgetViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for phone_book_referral_milestone_widget_view is invalid. Received: " + tag);
      }
      case  444: {
        if ("layout/phonebook_share_app_0".equals(tag)) {
          // Uses the array constructor form, like 404.
          return new PhonebookShareAppBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for phonebook_share_app is invalid. Received: " + tag);
      }
      case  445: {
        if ("layout/phonebook_shimmer_0".equals(tag)) {
          return new PhonebookShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for phonebook_shimmer is invalid. Received: " + tag);
      }
      case  446: {
        if ("layout/plugin_filter_dialog_corporate_0".equals(tag)) {
          return new PluginFilterDialogCorporateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plugin_filter_dialog_corporate is invalid. Received: " + tag);
      }
      case  447: {
        if ("layout/plugin_primary_login_options_layout2_0".equals(tag)) {
          return new PluginPrimaryLoginOptionsLayout2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plugin_primary_login_options_layout2 is invalid. Received: " + tag);
      }
      case  448: {
        if ("layout/policies_container_view_0".equals(tag)) {
          return new PoliciesContainerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for policies_container_view is invalid. Received: " + tag);
      }
      case  449: {
        if ("layout/post_feedback_referral_view_0".equals(tag)) {
          return new PostFeedbackReferralViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_feedback_referral_view is invalid. Received: " + tag);
      }
      case  450: {
        if ("layout/premium_activity_0".equals(tag)) {
          return new PremiumActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for premium_activity is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId is not in 401 to 450. Every id inside the range either returns a
    // binding or throws. Adding a case means adding a matching tag check, or the new id would
    // silently return null.
    return null;
  }
}
