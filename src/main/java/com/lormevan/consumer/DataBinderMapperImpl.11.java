package com.lormevan.consumer;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import unnamed.f92;
import unnamed.g92;
import unnamed.FragmentFilterViewBinding;
import unnamed.FragmentFullScreenSobBinding;
import unnamed.FragmentFullScreenVideoBinding;
import unnamed.FragmentGenericBottomSheetBinding;
import unnamed.FragmentGenericFragmentBinding;
import unnamed.FragmentGstBinding;
import unnamed.FragmentHomesCalendarBinding;
import unnamed.FragmentHotelAmenitiesViewBinding;
import unnamed.FragmentHotelDetailBinding;
import unnamed.FragmentHotelReviewImageGalleryBinding;
import unnamed.FragmentInAppPopupDialogBinding;
import unnamed.FragmentLinkingBinding;
import unnamed.FragmentLinkingWalletBinding;
import unnamed.FragmentMenuSectionAccountBinding;
import unnamed.FragmentOfferZoneBinding;
import unnamed.FragmentOvhWebviewBinding;
import unnamed.FragmentOyoPremiumBinding;
import unnamed.FragmentOyocashDetailsBinding;
import unnamed.FragmentPaymentBalanceWalleBinding;
import unnamed.FragmentPaymentModesBinding;
import unnamed.FragmentPaymentOptionsDialogBinding;
import unnamed.FragmentPaymentVerificationWaitingBinding;
import unnamed.FragmentPrimaryLoginOption2Binding;
import unnamed.FragmentReferralPhonebookBinding;
import unnamed.FragmentReferralPhonebookNewBinding;
import unnamed.FragmentResultsInfoV2Binding;
import unnamed.FragmentResultsListV2Binding;
import unnamed.FragmentRewardTabBinding;
import unnamed.FragmentRewardsNewBinding;
import unnamed.SearchPage1Binding;
import unnamed.FragmentSearchProgressBinding;
import unnamed.FragmentSearchResultMapV2Binding;
import unnamed.FragmentSearchResultsV2Binding;
import unnamed.FragmentSecondaryLoginOptionBinding;
import unnamed.FragmentSobStoriesBinding;
import unnamed.FragmentTransactionsBinding;
import unnamed.FragmentUserFeedbackBinding;
import unnamed.FragmentWizardBaseBinding;
import unnamed.FragmentWizardFaqBinding;
import unnamed.FragmentWizardHomeBinding;
import unnamed.FragmentWizardSettingsBinding;
import unnamed.GenericComposeBottomSheetBinding;
import unnamed.GenericPaymentOptionViewBinding;
import unnamed.GenericRewardWidgetViewBinding;
import unnamed.GenericShareAppsViewBinding;
import unnamed.GlobalInfoViewBinding;
import unnamed.GradientDividerTextViewBinding;
import unnamed.GridAllReviewImagesWidgetBinding;
import unnamed.GridWidgetViewBinding;
import unnamed.GuestListItemBinding;

/**
 * Every create method in this class only builds a binding after the view's tag has been matched
 * against the expected layout string. A view whose tag does not match always ends in an
 * IllegalArgumentException and is never bound with a guessed class.
 */
public class DataBinderMapperImpl extends f92 {
  // Creates the binding for internal layout ids 201 to 250 once the view's tag matches the layout.
  public final ViewDataBinding createBinding201To250(g92 component, View view, int layoutId,
      Object tag) {
    // Each case id is paired with exactly one expected tag string and one binding class. Moving an
    // id to another case, or reusing one, would build the wrong binding or reject valid views. Ids
    // must stay unique and inside 201 to 250 for this method to handle them.
    switch(layoutId) {
        // Every case has the same shape: it checks the tag, then either returns a new binding or
        // throws. No case falls through to the next, because each branch ends in a return or a
        // throw.
        case 201: {
          // The literal is the receiver of equals, so a null tag returns false and reaches the
          // throw below, never a NullPointerException. Every case in this method relies on that
          // ordering. Writing tag.equals(...) instead would change how a null tag fails.
          if ("layout/fragment_filter_view_0".equals(tag)) {
            return new FragmentFilterViewBinding(component, view);
          }
          // The message repeats the layout name and shows the tag it received. A null tag prints
          // as "null", so a view with no tag can be told apart from a view with the wrong layout's
          // tag.
          throw new IllegalArgumentException("The tag for fragment_filter_view is invalid. Received: " + tag);
        }
        case 202: {
          if ("layout/fragment_full_screen_sob_0".equals(tag)) {
            return new FragmentFullScreenSobBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_full_screen_sob is invalid. Received: " + tag);
        }
        case 203: {
          if ("layout/fragment_full_screen_video_0".equals(tag)) {
            return new FragmentFullScreenVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_full_screen_video is invalid. Received: " + tag);
        }
        case 204: {
          if ("layout/fragment_generic_bottom_sheet_0".equals(tag)) {
            return new FragmentGenericBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_generic_bottom_sheet is invalid. Received: " + tag);
        }
        case 205: {
          if ("layout/fragment_generic_fragment_0".equals(tag)) {
            return new FragmentGenericFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_generic_fragment is invalid. Received: " + tag);
        }
        case 206: {
          if ("layout/fragment_gst_0".equals(tag)) {
            return new FragmentGstBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gst is invalid. Received: " + tag);
        }
        case 207: {
          if ("layout/fragment_homes_calendar_0".equals(tag)) {
            return new FragmentHomesCalendarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_homes_calendar is invalid. Received: " + tag);
        }
        case 208: {
          if ("layout/fragment_hotel_amenities_view_0".equals(tag)) {
            return new FragmentHotelAmenitiesViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hotel_amenities_view is invalid. Received: " + tag);
        }
        case 209: {
          if ("layout/fragment_hotel_detail_0".equals(tag)) {
            return new FragmentHotelDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hotel_detail is invalid. Received: " + tag);
        }
        case 210: {
          if ("layout/fragment_hotel_review_image_gallery_0".equals(tag)) {
            return new FragmentHotelReviewImageGalleryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hotel_review_image_gallery is invalid. Received: " + tag);
        }
        case 211: {
          if ("layout/fragment_in_app_popup_dialog_0".equals(tag)) {
            return new FragmentInAppPopupDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_in_app_popup_dialog is invalid. Received: " + tag);
        }
        case 212: {
          if ("layout/fragment_linking_0".equals(tag)) {
            return new FragmentLinkingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_linking is invalid. Received: " + tag);
        }
        case 213: {
          if ("layout/fragment_linking_wallet_0".equals(tag)) {
            return new FragmentLinkingWalletBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_linking_wallet is invalid. Received: " + tag);
        }
        case 214: {
          if ("layout/fragment_menu_section_account_0".equals(tag)) {
            return new FragmentMenuSectionAccountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu_section_account is invalid. Received: " + tag);
        }
        case 215: {
          if ("layout/fragment_offer_zone_0".equals(tag)) {
            return new FragmentOfferZoneBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offer_zone is invalid. Received: " + tag);
        }
        case 216: {
          if ("layout/fragment_ovh_webview_0".equals(tag)) {
            return new FragmentOvhWebviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ovh_webview is invalid. Received: " + tag);
        }
        case 217: {
          if ("layout/fragment_oyo_premium_0".equals(tag)) {
            return new FragmentOyoPremiumBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_oyo_premium is invalid. Received: " + tag);
        }
        case 218: {
          if ("layout/fragment_oyocash_details_0".equals(tag)) {
            return new FragmentOyocashDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_oyocash_details is invalid. Received: " + tag);
        }
        case 219: {
          // The tag, the message and the class all spell this name as "walle". The match is an
          // exact string comparison, so correcting the spelling in only one place would make every
          // view of this layout fail the check.
          if ("layout/fragment_payment_balance_walle_0".equals(tag)) {
            return new FragmentPaymentBalanceWalleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_balance_walle is invalid. Received: " + tag);
        }
        case 220: {
          if ("layout/fragment_payment_modes_0".equals(tag)) {
            return new FragmentPaymentModesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_modes is invalid. Received: " + tag);
        }
        case 221: {
          if ("layout/fragment_payment_options_dialog_0".equals(tag)) {
            return new FragmentPaymentOptionsDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_options_dialog is invalid. Received: " + tag);
        }
        case 222: {
          if ("layout/fragment_payment_verification_waiting_0".equals(tag)) {
            return new FragmentPaymentVerificationWaitingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_verification_waiting is invalid. Received: " + tag);
        }
        case 223: {
          // The "2" belongs to the layout name, and the trailing "_0" is the suffix that every tag
          // in this method carries. The expected string is therefore
          // fragment_primary_login_option2 followed by "_0".
          if ("layout/fragment_primary_login_option2_0".equals(tag)) {
            return new FragmentPrimaryLoginOption2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_primary_login_option2 is invalid. Received: " + tag);
        }
        case 224: {
          if ("layout/fragment_referral_phonebook_0".equals(tag)) {
            return new FragmentReferralPhonebookBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_referral_phonebook is invalid. Received: " + tag);
        }
        case 225: {
          if ("layout/fragment_referral_phonebook_new_0".equals(tag)) {
            return new FragmentReferralPhonebookNewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_referral_phonebook_new is invalid. Received: " + tag);
        }
        case 226: {
          // As in every case, the comparison is case-sensitive and exact. A tag differing only in
          // letter case, or with extra whitespace, is rejected with an exception.
          if ("layout/fragment_results_info_v2_0".equals(tag)) {
            return new FragmentResultsInfoV2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_results_info_v2 is invalid. Received: " + tag);
        }
        case 227: {
          if ("layout/fragment_results_list_v2_0".equals(tag)) {
            return new FragmentResultsListV2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_results_list_v2 is invalid. Received: " + tag);
        }
        case 228: {
          if ("layout/fragment_reward_tab_0".equals(tag)) {
            return new FragmentRewardTabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reward_tab is invalid. Received: " + tag);
        }
        case 229: {
          if ("layout/fragment_rewards_new_0".equals(tag)) {
            return new FragmentRewardsNewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rewards_new is invalid. Received: " + tag);
        }
        case 230: {
          // The tag contains "page_1" followed by the same "_0" suffix, which gives "page_1_0".
          // Both parts must be kept when editing the string.
          if ("layout/fragment_search_page_1_0".equals(tag)) {
            // The class name here is SearchPage1Binding, but the tag and message use
            // fragment_search_page_1. A search for a FragmentSearchPage1Binding class will not
            // find this case.
            return new SearchPage1Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_page_1 is invalid. Received: " + tag);
        }
        case 231: {
          if ("layout/fragment_search_progress_0".equals(tag)) {
            return new FragmentSearchProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_progress is invalid. Received: " + tag);
        }
        case 232: {
          if ("layout/fragment_search_result_map_v2_0".equals(tag)) {
            return new FragmentSearchResultMapV2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_result_map_v2 is invalid. Received: " + tag);
        }
        case 233: {
          if ("layout/fragment_search_results_v2_0".equals(tag)) {
            return new FragmentSearchResultsV2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_results_v2 is invalid. Received: " + tag);
        }
        case 234: {
          if ("layout/fragment_secondary_login_option_0".equals(tag)) {
            return new FragmentSecondaryLoginOptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_secondary_login_option is invalid. Received: " + tag);
        }
        case 235: {
          if ("layout/fragment_sob_stories_0".equals(tag)) {
            return new FragmentSobStoriesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sob_stories is invalid. Received: " + tag);
        }
        case 236: {
          if ("layout/fragment_transactions_0".equals(tag)) {
            return new FragmentTransactionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transactions is invalid. Received: " + tag);
        }
        case 237: {
          if ("layout/fragment_user_feedback_0".equals(tag)) {
            return new FragmentUserFeedbackBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_feedback is invalid. Received: " + tag);
        }
        case 238: {
          if ("layout/fragment_wizard_base_0".equals(tag)) {
            return new FragmentWizardBaseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wizard_base is invalid. Received: " + tag);
        }
        case 239: {
          if ("layout/fragment_wizard_faq_0".equals(tag)) {
            return new FragmentWizardFaqBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wizard_faq is invalid. Received: " + tag);
        }
        case 240: {
          if ("layout/fragment_wizard_home_0".equals(tag)) {
            return new FragmentWizardHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wizard_home is invalid. Received: " + tag);
        }
        case 241: {
          if ("layout/fragment_wizard_settings_0".equals(tag)) {
            return new FragmentWizardSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wizard_settings is invalid. Received: " + tag);
        }
        case 242: {
          // Cases 242 to 250 use tags without the "fragment_" prefix. The expected string is
          // always "layout/" plus the layout name plus "_0", whatever the name starts with.
          if ("layout/generic_compose_bottom_sheet_0".equals(tag)) {
            return new GenericComposeBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for generic_compose_bottom_sheet is invalid. Received: " + tag);
        }
        case 243: {
          if ("layout/generic_payment_option_view_0".equals(tag)) {
            return new GenericPaymentOptionViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for generic_payment_option_view is invalid. Received: " + tag);
        }
        case 244: {
          if ("layout/generic_reward_widget_view_0".equals(tag)) {
            // This constructor takes a View array, not a single View. The one incoming view is
            // wrapped in a one-element array. Changing this to pass the bare view would not
            // compile against this binding's constructor.
            return new GenericRewardWidgetViewBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for generic_reward_widget_view is invalid. Received: " + tag);
        }
        case 245: {
          if ("layout/generic_share_apps_view_0".equals(tag)) {
            return new GenericShareAppsViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for generic_share_apps_view is invalid. Received: " + tag);
        }
        case 246: {
          if ("layout/global_info_view_0".equals(tag)) {
            // Like case 244, this binding is built from a one-element View array. A maintainer
            // copying a neighbouring case must keep the array form here.
            return new GlobalInfoViewBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for global_info_view is invalid. Received: " + tag);
        }
        case 247: {
          if ("layout/gradient_divider_text_view_0".equals(tag)) {
            // Another array-form constructor. Only cases 244, 246, 247 and 249 in this range take
            // View[]; the rest take a single View.
            return new GradientDividerTextViewBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for gradient_divider_text_view is invalid. Received: " + tag);
        }
        case 248: {
          if ("layout/grid_all_review_images_widget_0".equals(tag)) {
            return new GridAllReviewImagesWidgetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for grid_all_review_images_widget is invalid. Received: " + tag);
        }
        case 249: {
          if ("layout/grid_widget_view_0".equals(tag)) {
            // The array form again, with the single view as element zero.
            return new GridWidgetViewBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for grid_widget_view is invalid. Received: " + tag);
        }
        case 250: {
          if ("layout/guest_list_item_0".equals(tag)) {
            return new GuestListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for guest_list_item is invalid. Received: " + tag);
        }
    }
    // Any layoutId outside 201 to 250 falls through to here, so callers get null rather than an
    // exception. A null return means "not handled in this range", which is different from a tag
    // mismatch.
    return null;
  }
}
