package com.lormevan.consumer;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import unnamed.DesignActivityProfileBinding;
import unnamed.f92;
import unnamed.g92;
import unnamed.DesignBcpBottomsheetMealBinding;
import unnamed.DesignBcpCheckInOutBinding;
import unnamed.DesignBcpRowGstBinding;
import unnamed.DesignBcpStatusViewBinding;
import unnamed.DesignBookingInfoBinding;
import unnamed.DesignBottomsheetReferralBinding;
import unnamed.DesignCollapsingtoolbarBinding;
import unnamed.DesignCommonRecyclerviewBinding;
import unnamed.DesignCouponDetailViewBinding;
import unnamed.DesignCurrencyDetailActivityBinding;
import unnamed.DesignDatePickerDialogBinding;
import unnamed.DesignFragmentBookingConfirmationBinding;
import unnamed.BottomSheetSecondaryOptionsBinding;
import unnamed.BulletTextItemBinding;
import unnamed.ButtonBinding;
import unnamed.CalendarCellBinding;
import unnamed.CalendarCustomizedV2Binding;
import unnamed.CalendarMonthBinding;
import unnamed.CalendarPagerLayoutV2Binding;
import unnamed.CancelDialogBinding;
import unnamed.CancellationConsentBottomSheetBinding;
import unnamed.CancellationPolicyTreeItemBinding;
import unnamed.CardListLongWeekendBinding;
import unnamed.ChipBinding;
import unnamed.ChipItemBinding;
import unnamed.CollapsingToolbarBinding;
import unnamed.CollapsingToolbarBottomSheetContainerBinding;
import unnamed.ColumnIconTextItemBinding;
import unnamed.ColumnTextItemBinding;
import unnamed.ColumnWidgetViewBinding;
import unnamed.ConsentViewBinding;
import unnamed.CorporateAccountViewBinding;
import unnamed.CountryLanguageSwitcherBinding;
import unnamed.CountryLanguageSwitcher2Binding;
import unnamed.CountryListItemBinding;
import unnamed.CountryListItem1Binding;
import unnamed.CountrySearchViewBinding;
import unnamed.CountrySelection2Binding;
import unnamed.CouponPopUpBinding;
import unnamed.CreditDebitPaymentOptionContainerBinding;
import unnamed.CreditDebitPaymentOptionContainerRedThemeBinding;
import unnamed.CustomCalWeekViewBinding;
import unnamed.CustomTabBinding;
import unnamed.CustomTab2Binding;
import unnamed.DateGuestStickyViewBinding;
import unnamed.DateGuestViewBinding;
import unnamed.DefaultCopyBinding;
import unnamed.DefaultShareBtnBinding;
import unnamed.DefaultShareBtnNewBinding;

/**
 * Maps a layout id and its root view tag to the binding class for that layout; ids here run
 * contiguously, so each layout keeps one fixed number and renumbering a case breaks the id it is
 * looked up by.
 */
public class DataBinderMapperImpl extends f92 {
  // Handles layout ids 51 to 100; returns null for any other id.
  public final ViewDataBinding getDataBinderForLayout(g92 bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // Each case first checks the tag, then builds the binding; the id alone is not trusted, so a
    // view inflated from a different layout under the same id fails loudly instead of being bound
    // with the wrong field set.
    switch(localizedLayoutId) {
      case  51: {
        // The literal is put first so a null tag makes equals return false rather than throwing
        // NullPointerException; the null case then reaches the throw below with "Received: null"
        // in its message.
        if("layout/bottom_sheet_secondary_options_0".equals(tag)) {
          return new BottomSheetSecondaryOptionsBinding(bindingComponent, view);
        }
        // The match is exact and case sensitive, so only the "_0" suffix is accepted here; a tag
        // with any other suffix or prefix throws instead of falling through to another case or to
        // the null return.
        throw new IllegalArgumentException("The tag for bottom_sheet_secondary_options is invalid. Received: " + tag);
      }
      case  52: {
        if("layout/bullet_text_item_0".equals(tag)) {
          return new BulletTextItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bullet_text_item is invalid. Received: " + tag);
      }
      case  53: {
        if("layout/button_0".equals(tag)) {
          // This layout's binding is built from a one-element View array rather than the single
          // view, unlike most cases here; wrapping keeps the call matching that constructor's
          // signature, and passing the bare view would not match.
          return new ButtonBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for button is invalid. Received: " + tag);
      }
      case  54: {
        if("layout/calendar_cell_0".equals(tag)) {
          return new CalendarCellBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calendar_cell is invalid. Received: " + tag);
      }
      case  55: {
        // Name and tag differ only in the "_0" suffix, as in every case here; renaming the layout
        // means changing the tag literal, the message text and the binding class together.
        if("layout/calendar_customized_v2_0".equals(tag)) {
          return new CalendarCustomizedV2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calendar_customized_v2 is invalid. Received: " + tag);
      }
      case  56: {
        if("layout/calendar_month_0".equals(tag)) {
          return new CalendarMonthBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calendar_month is invalid. Received: " + tag);
      }
      case  57: {
        if("layout/calendar_pager_layout_v2_0".equals(tag)) {
          return new CalendarPagerLayoutV2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calendar_pager_layout_v2 is invalid. Received: " + tag);
      }
      case  58: {
        if("layout/cancel_dialog_0".equals(tag)) {
          return new CancelDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cancel_dialog is invalid. Received: " + tag);
      }
      case  59: {
        if("layout/cancellation_consent_bottom_sheet_0".equals(tag)) {
          return new CancellationConsentBottomSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cancellation_consent_bottom_sheet is invalid. Received: " + tag);
      }
      case  60: {
        if("layout/cancellation_policy_tree_item_0".equals(tag)) {
          return new CancellationPolicyTreeItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cancellation_policy_tree_item is invalid. Received: " + tag);
      }
      case  61: {
        if("layout/card_list_long_weekend_0".equals(tag)) {
          return new CardListLongWeekendBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for card_list_long_weekend is invalid. Received: " + tag);
      }
      case  62: {
        if("layout/chip_0".equals(tag)) {
          // Like the button case, chip takes the view wrapped in a one-element array; keep the
          // wrapping if this case is edited or copied.
          return new ChipBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for chip is invalid. Received: " + tag);
      }
      case  63: {
        if("layout/chip_item_0".equals(tag)) {
          return new ChipItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for chip_item is invalid. Received: " + tag);
      }
      case  64: {
        if("layout/collapsing_toolbar_0".equals(tag)) {
          // Array form again, for the same reason as button and chip: this binding's constructor
          // expects a View array.
          return new CollapsingToolbarBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for collapsing_toolbar is invalid. Received: " + tag);
      }
      case  65: {
        if("layout/collapsing_toolbar_bottom_sheet_container_0".equals(tag)) {
          return new CollapsingToolbarBottomSheetContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for collapsing_toolbar_bottom_sheet_container is invalid. Received: " + tag);
      }
      case  66: {
        if("layout/column_icon_text_item_0".equals(tag)) {
          return new ColumnIconTextItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for column_icon_text_item is invalid. Received: " + tag);
      }
      case  67: {
        if("layout/column_text_item_0".equals(tag)) {
          return new ColumnTextItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for column_text_item is invalid. Received: " + tag);
      }
      case  68: {
        if("layout/column_widget_view_0".equals(tag)) {
          return new ColumnWidgetViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for column_widget_view is invalid. Received: " + tag);
      }
      case  69: {
        if("layout/consent_view_0".equals(tag)) {
          return new ConsentViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for consent_view is invalid. Received: " + tag);
      }
      case  70: {
        if("layout/corporate_account_view_0".equals(tag)) {
          return new CorporateAccountViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for corporate_account_view is invalid. Received: " + tag);
      }
      case  71: {
        if("layout/country_language_switcher_0".equals(tag)) {
          return new CountryLanguageSwitcherBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for country_language_switcher is invalid. Received: " + tag);
      }
      case  72: {
        // The "2" belongs to the layout name, giving "country_language_switcher2_0"; it must not
        // be confused with the "_0" suffix or with the id 71 case just above.
        if("layout/country_language_switcher2_0".equals(tag)) {
          return new CountryLanguageSwitcher2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for country_language_switcher2 is invalid. Received: " + tag);
      }
      case  73: {
        if("layout/country_list_item_0".equals(tag)) {
          return new CountryListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for country_list_item is invalid. Received: " + tag);
      }
      case  74: {
        // As with the switcher cases, "country_list_item1_0" is the layout name
        // "country_list_item1" plus the "_0" suffix, distinct from id 73's "country_list_item_0".
        if("layout/country_list_item1_0".equals(tag)) {
          return new CountryListItem1Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for country_list_item1 is invalid. Received: " + tag);
      }
      case  75: {
        if("layout/country_search_view_0".equals(tag)) {
          return new CountrySearchViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for country_search_view is invalid. Received: " + tag);
      }
      case  76: {
        if("layout/country_selection2_0".equals(tag)) {
          return new CountrySelection2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for country_selection2 is invalid. Received: " + tag);
      }
      case  77: {
        if("layout/coupon_pop_up_0".equals(tag)) {
          return new CouponPopUpBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for coupon_pop_up is invalid. Received: " + tag);
      }
      case  78: {
        if("layout/credit_debit_payment_option_container_0".equals(tag)) {
          return new CreditDebitPaymentOptionContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for credit_debit_payment_option_container is invalid. Received: " + tag);
      }
      case  79: {
        // The red theme container has its own id and tag, separate from id 78; a view inflated
        // from one of the two layouts cannot be bound with the other's binding class.
        if("layout/credit_debit_payment_option_container_red_theme_0".equals(tag)) {
          return new CreditDebitPaymentOptionContainerRedThemeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for credit_debit_payment_option_container_red_theme is invalid. Received: " + tag);
      }
      case  80: {
        if("layout/custom_cal_week_view_0".equals(tag)) {
          return new CustomCalWeekViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for custom_cal_week_view is invalid. Received: " + tag);
      }
      case  81: {
        if("layout/custom_tab_0".equals(tag)) {
          return new CustomTabBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for custom_tab is invalid. Received: " + tag);
      }
      case  82: {
        // "custom_tab2_0" and id 81's "custom_tab_0" differ by one character, so each binding
        // class stays tied to exactly one of the two tags.
        if("layout/custom_tab2_0".equals(tag)) {
          return new CustomTab2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for custom_tab2 is invalid. Received: " + tag);
      }
      case  83: {
        if("layout/date_guest_sticky_view_0".equals(tag)) {
          return new DateGuestStickyViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for date_guest_sticky_view is invalid. Received: " + tag);
      }
      case  84: {
        if("layout/date_guest_view_0".equals(tag)) {
          return new DateGuestViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for date_guest_view is invalid. Received: " + tag);
      }
      case  85: {
        if("layout/default_copy_0".equals(tag)) {
          return new DefaultCopyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for default_copy is invalid. Received: " + tag);
      }
      case  86: {
        if("layout/default_share_btn_0".equals(tag)) {
          return new DefaultShareBtnBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for default_share_btn is invalid. Received: " + tag);
      }
      case  87: {
        // "default_share_btn_new_0" only matches its full name; a view tagged
        // "layout/default_share_btn_0" under id 87 throws rather than being bound as the id 86
        // layout.
        if("layout/default_share_btn_new_0".equals(tag)) {
          return new DefaultShareBtnNewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for default_share_btn_new is invalid. Received: " + tag);
      }
      case  88: {
        if("layout/design_activity_profile_0".equals(tag)) {
          return new DesignActivityProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for design_activity_profile is invalid. Received: " + tag);
      }
      case  89: {
        if("layout/design_bcp_bottomsheet_meal_0".equals(tag)) {
          return new DesignBcpBottomsheetMealBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for design_bcp_bottomsheet_meal is invalid. Received: " + tag);
      }
      case  90: {
        if("layout/design_bcp_check_in_out_0".equals(tag)) {
          // Array form: design_bcp_check_in_out takes its root view in a one-element View array,
          // not as a single View.
          return new DesignBcpCheckInOutBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for design_bcp_check_in_out is invalid. Received: " + tag);
      }
      case  91: {
        if("layout/design_bcp_row_gst_0".equals(tag)) {
          return new DesignBcpRowGstBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for design_bcp_row_gst is invalid. Received: " + tag);
      }
      case  92: {
        if("layout/design_bcp_status_view_0".equals(tag)) {
          return new DesignBcpStatusViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for design_bcp_status_view is invalid. Received: " + tag);
      }
      case  93: {
        if("layout/design_booking_info_0".equals(tag)) {
          // Array form: design_booking_info takes a one-element View array.
          return new DesignBookingInfoBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for design_booking_info is invalid. Received: " + tag);
      }
      case  94: {
        if("layout/design_bottomsheet_referral_0".equals(tag)) {
          return new DesignBottomsheetReferralBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for design_bottomsheet_referral is invalid. Received: " + tag);
      }
      case  95: {
        if("layout/design_collapsingtoolbar_0".equals(tag)) {
          return new DesignCollapsingtoolbarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for design_collapsingtoolbar is invalid. Received: " + tag);
      }
      case  96: {
        if("layout/design_common_recyclerview_0".equals(tag)) {
          // Array form: design_common_recyclerview takes a one-element View array; of the ids
          // handled here only 53, 62, 64, 90, 93 and 96 use this form.
          return new DesignCommonRecyclerviewBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for design_common_recyclerview is invalid. Received: " + tag);
      }
      case  97: {
        if("layout/design_coupon_detail_view_0".equals(tag)) {
          return new DesignCouponDetailViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for design_coupon_detail_view is invalid. Received: " + tag);
      }
      case  98: {
        if("layout/design_currency_detail_activity_0".equals(tag)) {
          return new DesignCurrencyDetailActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for design_currency_detail_activity is invalid. Received: " + tag);
      }
      case  99: {
        if("layout/design_date_picker_dialog_0".equals(tag)) {
          return new DesignDatePickerDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for design_date_picker_dialog is invalid. Received: " + tag);
      }
      case  100: {
        // Last id in this block; adding a layout after it needs a new case number, and leaving one
        // out means that id returns null as described below.
        if("layout/design_fragment_booking_confirmation_0".equals(tag)) {
          return new DesignFragmentBookingConfirmationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for design_fragment_booking_confirmation is invalid. Received: " + tag);
      }
    }
    // Any id without a case, for example 50 or 101, reaches this point and yields null rather than
    // an exception, so callers must treat null as "not handled here" and check for it; only ids
    // that do have a case can throw, and only on a tag mismatch.
    return null;
  }
}
