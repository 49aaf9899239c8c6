package com.lormevan.consumer;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import unnamed.BindingComponent;
import unnamed.BindingMapper;
import unnamed.ViewOyoHomeTagNewBindingImpl;
import unnamed.ViewOyoHotelTagBindingImpl;
import unnamed.ViewOzpHeaderWidgetBindingImpl;
import unnamed.ViewPartialPaymentWidgetBindingImpl;
import unnamed.ViewPostCheckoutReferralShareBindingImpl;
import unnamed.ViewPreferredPaymentMethodSelectBindingImpl;
import unnamed.ViewPrepaidDiscountBindingImpl;
import unnamed.ViewPriceBreakupItemBindingImpl;
import unnamed.ViewPriceCouponApplyBindingImpl;
import unnamed.ViewRadioTitleSubtitleBindingImpl;
import unnamed.ViewReasonOptionChoicesBindingImpl;
import unnamed.ViewReasonOptionCtaBindingImpl;
import unnamed.ViewReasonOptionCtaListBindingImpl;
import unnamed.ViewReasonOptionImageBindingImpl;
import unnamed.ViewReasonOptionInfoBindingImpl;
import unnamed.ViewReasonOptionTextInputBindingImpl;
import unnamed.ViewRewardOptionsBindingImpl;
import unnamed.ViewRewardOptionsItemBindingImpl;
import unnamed.ViewRoomNumberWidgetBindingImpl;
import unnamed.ViewSaasTermsBindingImpl;
import unnamed.ViewSearchResultsFooterToggleBindingImpl;
import unnamed.ViewSearchResultsHeaderBindingImpl;
import unnamed.ViewSearchResultsHeaderDateGuestNewThemeBindingImpl;
import unnamed.ViewSearchResultsHeaderDateGuestOldThemeBindingImpl;
import unnamed.ViewSearchResultsHeaderDateGuestV2BindingImpl;
import unnamed.ViewSearchResultsHeaderFilterBindingImpl;
import unnamed.ViewSearchResultsHeaderQuickFilterBindingImpl;
import unnamed.ViewSearchResultsHeaderQuickFilterItemBindingImpl;
import unnamed.ViewSearchResultsHeaderToolbarBindingImpl;
import unnamed.ViewSearchResultsNoSavedHotelsBindingImpl;
import unnamed.ViewSearchResultsSortOptionsFooterBindingImpl;
import unnamed.ViewSearchResultsSortOptionsItemFooterBindingImpl;
import unnamed.ViewSp1AutocompleteSearchBindingImpl;
import unnamed.ViewSp1DealBannerBindingImpl;
import unnamed.ViewSp1DealCityBindingImpl;
import unnamed.ViewSp1HorizontalCityTileBindingImpl;
import unnamed.ViewSp1RoundedCityTileBindingImpl;
import unnamed.ViewSp1SearchButtonWidgetBindingImpl;
import unnamed.ViewStickyMessageBindingImpl;
import unnamed.ViewTagBindingImpl;
import unnamed.ViewTextCtaWidgetBindingImpl;
import unnamed.ViewTimerWidgetBindingImpl;
import unnamed.ViewTitleRecyclerWidgetBindingImpl;
import unnamed.ViewTitleSubtitleCornerImageHeterogeneousBindingImpl;
import unnamed.ViewTitleSubtitleExpandableViewBindingImpl;
import unnamed.ViewTitleSubtitleRightCtaValueBindingImpl;
import unnamed.ViewToolTipV3BindingImpl;
import unnamed.ViewUpcomingBookingBindingImpl;
import unnamed.ViewUpcomingBookingV2BindingImpl;
import unnamed.ViewWizardBaseWidgetBindingImpl;
import unnamed.ViewWizardBenefitsWidgetBindingImpl;
import unnamed.ViewWizardPurchaseWidgetBindingImpl;
import unnamed.WidetWeekViewIconRowBindingImpl;
import unnamed.WidetWeekViewRowBindingImpl;
import unnamed.WidgetBookingExtensionBindingImpl;
import unnamed.WidgetExtensionPageInfoViewBindingImpl;
import unnamed.WidgetExtensionPageModifyViewBindingImpl;
import unnamed.WidgetHotelFooterCouponViewBindingImpl;
import unnamed.WidgetWeekViewBindingImpl;
import unnamed.WizardFreeStayWidgetViewBindingImpl;
import unnamed.WizardOffersDialogBindingImpl;
import unnamed.WizardPlansDataBindingImpl;
import unnamed.WizardReferralWidgetViewBindingImpl;
import unnamed.WizardTabViewBindingImpl;

/**
 * Maps a layout id and the tag on the root view to the matching generated binding class. Ids 651
 * to 714 are split across two methods, 651 to 700 here and 701 to 714 in the widget method. Each
 * id must stay in exactly one of the two switches, or a caller asking the wrong method gets null
 * back.
 */
public class DataBinderMapperImpl extends BindingMapper {

  // Builds the binding for layout ids 651 to 700 after checking the view's tag; other ids give null.
  public final ViewDataBinding getViewLayoutBinding(BindingComponent component, View view,
      int layoutId, Object tag) {
    // Every case follows one rule: the tag must equal "layout/<layout name>_0" exactly, or an
    // IllegalArgumentException is thrown. A tag that fails the check is never passed over in
    // silence. The constructor is picked by the id alone, so an id that points at the wrong case
    // builds the wrong binding, or throws if the tag does not match.
    switch(layoutId) {
      case 651: {
        // The literal is the receiver of equals, so a null tag returns false and reaches the
        // throw. It does not cause a NullPointerException here. The message then reads "Received:
        // null".
        if ("layout/view_oyo_home_tag_new_0".equals(tag)) {
          return new ViewOyoHomeTagNewBindingImpl(component, view);
        }
        // The message names the layout without its "layout/" prefix and "_0" suffix, and it echoes
        // the tag it got, so the layout and the bad value can both be read from the message.
        throw new IllegalArgumentException("The tag for view_oyo_home_tag_new is invalid. Received: " + tag);
      }
      case 652: {
        if ("layout/view_oyo_hotel_tag_0".equals(tag)) {
          return new ViewOyoHotelTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_oyo_hotel_tag is invalid. Received: " + tag);
      }
      case 653: {
        if ("layout/view_ozp_header_widget_0".equals(tag)) {
          return new ViewOzpHeaderWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ozp_header_widget is invalid. Received: " + tag);
      }
      case 654: {
        if ("layout/view_partial_payment_widget_0".equals(tag)) {
          return new ViewPartialPaymentWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_partial_payment_widget is invalid. Received: " + tag);
      }
      case 655: {
        if ("layout/view_post_checkout_referral_share_0".equals(tag)) {
          return new ViewPostCheckoutReferralShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_post_checkout_referral_share is invalid. Received: " + tag);
      }
      case 656: {
        if ("layout/view_preferred_payment_method_select_0".equals(tag)) {
          return new ViewPreferredPaymentMethodSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_preferred_payment_method_select is invalid. Received: " + tag);
      }
      case 657: {
        if ("layout/view_prepaid_discount_0".equals(tag)) {
          return new ViewPrepaidDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_prepaid_discount is invalid. Received: " + tag);
      }
      case 658: {
        if ("layout/view_price_breakup_item_0".equals(tag)) {
          return new ViewPriceBreakupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_price_breakup_item is invalid. Received: " + tag);
      }
      case 659: {
        if ("layout/view_price_coupon_apply_0".equals(tag)) {
          return new ViewPriceCouponApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_price_coupon_apply is invalid. Received: " + tag);
      }
      case 660: {
        if ("layout/view_radio_title_subtitle_0".equals(tag)) {
          return new ViewRadioTitleSubtitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_radio_title_subtitle is invalid. Received: " + tag);
      }
      case 661: {
        if ("layout/view_reason_option_choices_0".equals(tag)) {
          return new ViewReasonOptionChoicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_reason_option_choices is invalid. Received: " + tag);
      }
      case 662: {
        if ("layout/view_reason_option_cta_0".equals(tag)) {
          return new ViewReasonOptionCtaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_reason_option_cta is invalid. Received: " + tag);
      }
      case 663: {
        if ("layout/view_reason_option_cta_list_0".equals(tag)) {
          return new ViewReasonOptionCtaListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_reason_option_cta_list is invalid. Received: " + tag);
      }
      case 664: {
        if ("layout/view_reason_option_image_0".equals(tag)) {
          return new ViewReasonOptionImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_reason_option_image is invalid. Received: " + tag);
      }
      case 665: {
        if ("layout/view_reason_option_info_0".equals(tag)) {
          return new ViewReasonOptionInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_reason_option_info is invalid. Received: " + tag);
      }
      case 666: {
        if ("layout/view_reason_option_text_input_0".equals(tag)) {
          return new ViewReasonOptionTextInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_reason_option_text_input is invalid. Received: " + tag);
      }
      case 667: {
        if ("layout/view_reward_options_0".equals(tag)) {
          return new ViewRewardOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_reward_options is invalid. Received: " + tag);
      }
      case 668: {
        if ("layout/view_reward_options_item_0".equals(tag)) {
          return new ViewRewardOptionsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_reward_options_item is invalid. Received: " + tag);
      }
      case 669: {
        if ("layout/view_room_number_widget_0".equals(tag)) {
          // Unlike the single-view cases above, this binding takes the root in a one-element View
          // array. The constructor form must match the class's own signature. Changing which form
          // a case uses will not compile, or will give a different root layout, unless the binding
          // class changes with it.
          return new ViewRoomNumberWidgetBindingImpl(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for view_room_number_widget is invalid. Received: " + tag);
      }
      case 670: {
        if ("layout/view_saas_terms_0".equals(tag)) {
          return new ViewSaasTermsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_saas_terms is invalid. Received: " + tag);
      }
      case 671: {
        if ("layout/view_search_results_footer_toggle_0".equals(tag)) {
          // Same array form as view_room_number_widget. The cases from here on switch between
          // passing the plain view and passing new View[] {view}, and each case has to keep
          // whichever form its class expects.
          return new ViewSearchResultsFooterToggleBindingImpl(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for view_search_results_footer_toggle is invalid. Received: " + tag);
      }
      case 672: {
        if ("layout/view_search_results_header_0".equals(tag)) {
          return new ViewSearchResultsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_results_header is invalid. Received: " + tag);
      }
      case 673: {
        if ("layout/view_search_results_header_date_guest_new_theme_0".equals(tag)) {
          // The new-theme, old-theme and v2 date/guest headers each have their own id, 673, 674
          // and 675, and their own tag. A view inflated from one of them cannot be bound through
          // another's id, because the tag check fails and the case throws.
          return new ViewSearchResultsHeaderDateGuestNewThemeBindingImpl(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for view_search_results_header_date_guest_new_theme is invalid. Received: " + tag);
      }
      case 674: {
        if ("layout/view_search_results_header_date_guest_old_theme_0".equals(tag)) {
          return new ViewSearchResultsHeaderDateGuestOldThemeBindingImpl(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for view_search_results_header_date_guest_old_theme is invalid. Received: " + tag);
      }
      case 675: {
        if ("layout/view_search_results_header_date_guest_v2_0".equals(tag)) {
          return new ViewSearchResultsHeaderDateGuestV2BindingImpl(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for view_search_results_header_date_guest_v2 is invalid. Received: " + tag);
      }
      case 676: {
        if ("layout/view_search_results_header_filter_0".equals(tag)) {
          return new ViewSearchResultsHeaderFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_results_header_filter is invalid. Received: " + tag);
      }
      case 677: {
        if ("layout/view_search_results_header_quick_filter_0".equals(tag)) {
          // The quick filter container, 677, and its item, 678, are separate layouts with separate
          // ids and tags. They both use the array form of the constructor.
          return new ViewSearchResultsHeaderQuickFilterBindingImpl(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for view_search_results_header_quick_filter is invalid. Received: " + tag);
      }
      case 678: {
        if ("layout/view_search_results_header_quick_filter_item_0".equals(tag)) {
          return new ViewSearchResultsHeaderQuickFilterItemBindingImpl(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for view_search_results_header_quick_filter_item is invalid. Received: " + tag);
      }
      case 679: {
        if ("layout/view_search_results_header_toolbar_0".equals(tag)) {
          return new ViewSearchResultsHeaderToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_results_header_toolbar is invalid. Received: " + tag);
      }
      case 680: {
        if ("layout/view_search_results_no_saved_hotels_0".equals(tag)) {
          return new ViewSearchResultsNoSavedHotelsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_results_no_saved_hotels is invalid. Received: " + tag);
      }
      case 681: {
        if ("layout/view_search_results_sort_options_footer_0".equals(tag)) {
          return new ViewSearchResultsSortOptionsFooterBindingImpl(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for view_search_results_sort_options_footer is invalid. Received: " + tag);
      }
      case 682: {
        if ("layout/view_search_results_sort_options_item_footer_0".equals(tag)) {
          return new ViewSearchResultsSortOptionsItemFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_results_sort_options_item_footer is invalid. Received: " + tag);
      }
      case 683: {
        if ("layout/view_sp1_autocomplete_search_0".equals(tag)) {
          return new ViewSp1AutocompleteSearchBindingImpl(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for view_sp1_autocomplete_search is invalid. Received: " + tag);
      }
      case 684: {
        if ("layout/view_sp1_deal_banner_0".equals(tag)) {
          return new ViewSp1DealBannerBindingImpl(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for view_sp1_deal_banner is invalid. Received: " + tag);
      }
      case 685: {
        if ("layout/view_sp1_deal_city_0".equals(tag)) {
          return new ViewSp1DealCityBindingImpl(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for view_sp1_deal_city is invalid. Received: " + tag);
      }
      case 686: {
        if ("layout/view_sp1_horizontal_city_tile_0".equals(tag)) {
          return new ViewSp1HorizontalCityTileBindingImpl(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for view_sp1_horizontal_city_tile is invalid. Received: " + tag);
      }
      case 687: {
        if ("layout/view_sp1_rounded_city_tile_0".equals(tag)) {
          return new ViewSp1RoundedCityTileBindingImpl(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for view_sp1_rounded_city_tile is invalid. Received: " + tag);
      }
      case 688: {
        if ("layout/view_sp1_search_button_widget_0".equals(tag)) {
          // view_sp1_search_button_widget takes the plain view. The other sp1 cases just before
          // it, 683 to 687, take the one-element array, so the form cannot be read off from the
          // name prefix.
          return new ViewSp1SearchButtonWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sp1_search_button_widget is invalid. Received: " + tag);
      }
      case 689: {
        if ("layout/view_sticky_message_0".equals(tag)) {
          return new ViewStickyMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sticky_message is invalid. Received: " + tag);
      }
      case 690: {
        // The tag string is the shortest in this switch. The match is still exact, so a tag such
        // as "layout/view_tag_new_0" does not match here.
        if ("layout/view_tag_0".equals(tag)) {
          return new ViewTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_tag is invalid. Received: " + tag);
      }
      case 691: {
        if ("layout/view_text_cta_widget_0".equals(tag)) {
          return new ViewTextCtaWidgetBindingImpl(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for view_text_cta_widget is invalid. Received: " + tag);
      }
      case 692: {
        if ("layout/view_timer_widget_0".equals(tag)) {
          return new ViewTimerWidgetBindingImpl(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for view_timer_widget is invalid. Received: " + tag);
      }
      case 693: {
        if ("layout/view_title_recycler_widget_0".equals(tag)) {
          return new ViewTitleRecyclerWidgetBindingImpl(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for view_title_recycler_widget is invalid. Received: " + tag);
      }
      case 694: {
        if ("layout/view_title_subtitle_corner_image_heterogeneous_0".equals(tag)) {
          return new ViewTitleSubtitleCornerImageHeterogeneousBindingImpl(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for view_title_subtitle_corner_image_heterogeneous is invalid. Received: " + tag);
      }
      case 695: {
        if ("layout/view_title_subtitle_expandable_view_0".equals(tag)) {
          return new ViewTitleSubtitleExpandableViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_title_subtitle_expandable_view is invalid. Received: " + tag);
      }
      case 696: {
        if ("layout/view_title_subtitle_right_cta_value_0".equals(tag)) {
          return new ViewTitleSubtitleRightCtaValueBindingImpl(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for view_title_subtitle_right_cta_value is invalid. Received: " + tag);
      }
      case 697: {
        if ("layout/view_tool_tip_v3_0".equals(tag)) {
          return new ViewToolTipV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_tool_tip_v3 is invalid. Received: " + tag);
      }
      case 698: {
        if ("layout/view_upcoming_booking_0".equals(tag)) {
          return new ViewUpcomingBookingBindingImpl(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for view_upcoming_booking is invalid. Received: " + tag);
      }
      case 699: {
        if ("layout/view_upcoming_booking_v2_0".equals(tag)) {
          return new ViewUpcomingBookingV2BindingImpl(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for view_upcoming_booking_v2 is invalid. Received: " + tag);
      }
      // 700 is the last id handled by this method. view_wizard_benefits_widget, 701, and the rest
      // of the wizard layouts are resolved in getWidgetLayoutBinding.
      case 700: {
        if ("layout/view_wizard_base_widget_0".equals(tag)) {
          return new ViewWizardBaseWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_wizard_base_widget is invalid. Received: " + tag);
      }
    }
    // An id outside 651 to 700 falls through to null instead of throwing. The caller has to treat
    // null as meaning "not this range" and try the other method or fail. A throw here would stop
    // that lookup.
    return null;
  }

  // Builds the binding for layout ids 701 to 714 after checking the view's tag; other ids give null.
  public final ViewDataBinding getWidgetLayoutBinding(BindingComponent component, View view,
      int layoutId, Object tag) {
    // Same contract as getViewLayoutBinding for ids 701 to 714. A matching tag builds the binding,
    // a mismatched or null tag throws, and any other id returns null.
    switch (layoutId) {
      case 701: {
        if ("layout/view_wizard_benefits_widget_0".equals(tag)) {
          return new ViewWizardBenefitsWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_wizard_benefits_widget is invalid. Received: " + tag);
      }
      case 702: {
        if ("layout/view_wizard_purchase_widget_0".equals(tag)) {
          return new ViewWizardPurchaseWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_wizard_purchase_widget is invalid. Received: " + tag);
      }
      case 703: {
        // "widet" appears exactly as spelled in both the layout name and the class name. The tag
        // check compares this spelling, so it must stay the same as the inflated layout's tag.
        if ("layout/widet_week_view_icon_row_0".equals(tag)) {
          return new WidetWeekViewIconRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widet_week_view_icon_row is invalid. Received: " + tag);
      }
      case 704: {
        // Like 703, this row layout takes the plain view, while widget_week_view, 709, takes the
        // array form.
        if ("layout/widet_week_view_row_0".equals(tag)) {
          return new WidetWeekViewRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widet_week_view_row is invalid. Received: " + tag);
      }
      case 705: {
        if ("layout/widget_booking_extension_0".equals(tag)) {
          // Cases 705 to 710 all take the one-element View array. Cases 701 to 704 and 711 to 714
          // take the plain view.
          return new WidgetBookingExtensionBindingImpl(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for widget_booking_extension is invalid. Received: " + tag);
      }
      case 706: {
        if ("layout/widget_extension_page_info_view_0".equals(tag)) {
          return new WidgetExtensionPageInfoViewBindingImpl(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for widget_extension_page_info_view is invalid. Received: " + tag);
      }
      case 707: {
        if ("layout/widget_extension_page_modify_view_0".equals(tag)) {
          return new WidgetExtensionPageModifyViewBindingImpl(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for widget_extension_page_modify_view is invalid. Received: " + tag);
      }
      case 708: {
        if ("layout/widget_hotel_footer_coupon_view_0".equals(tag)) {
          return new WidgetHotelFooterCouponViewBindingImpl(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for widget_hotel_footer_coupon_view is invalid. Received: " + tag);
      }
      case 709: {
        if ("layout/widget_week_view_0".equals(tag)) {
          return new WidgetWeekViewBindingImpl(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for widget_week_view is invalid. Received: " + tag);
      }
      case 710: {
        if ("layout/wizard_free_stay_widget_view_0".equals(tag)) {
          return new WizardFreeStayWidgetViewBindingImpl(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for wizard_free_stay_widget_view is invalid. Received: " + tag);
      }
      case 711: {
        if ("layout/wizard_offers_dialog_0".equals(tag)) {
          // Cases 711 to 714 go back to the single-view constructor.
          return new WizardOffersDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wizard_offers_dialog is invalid. Received: " + tag);
      }
      case 712: {
        if ("layout/wizard_plans_data_0".equals(tag)) {
          return new WizardPlansDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wizard_plans_data is invalid. Received: " + tag);
      }
      case 713: {
        if ("layout/wizard_referral_widget_view_0".equals(tag)) {
          return new WizardReferralWidgetViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wizard_referral_widget_view is invalid. Received: " + tag);
      }
      case 714: {
        if ("layout/wizard_tab_view_0".equals(tag)) {
          return new WizardTabViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wizard_tab_view is invalid. Received: " + tag);
      }
    }
    // An id outside 701 to 714 returns null, the same as the fall-through in getViewLayoutBinding.
    // Null means "not handled here", not "tag invalid", because a bad tag for a known id always
    // throws instead.
    return null;
  }

}
