package com.lormevan.consumer;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import unnamed.DesignRowPaymentOfferV2Binding;
import unnamed.DesignWalletContainerTransactionBinding;
import unnamed.DesignRateBookingExperienceBinding;
import unnamed.DesignRowProfileGstBinding;
import unnamed.DesignWidgetPaymentOfferShimmerBinding;
import unnamed.DevOptionsAbKeyValueViewBinding;
import unnamed.DesignWalletDelinkBinding;
import unnamed.DesignRowBannerDealBinding;
import unnamed.DesignRowProfileTabBinding;
import unnamed.DesignWidgetPaymentOfferV2Binding;
import unnamed.DesignWalletFaqActivityBinding;
import unnamed.BinderMapper;
import unnamed.ViewModelContext;
import unnamed.DesignRowBookingInfoBinding;
import unnamed.DesignRowProfileToggleBinding;
import unnamed.DesignWalletFaqBinding;
import unnamed.BookingInfoBinding;
import unnamed.DesignRowTabBinding;
import unnamed.DesignWalletReferralBinding;
import unnamed.DesignRowButtonHollowBinding;
import unnamed.DesignRowVerticalMarqueeBinding;
import unnamed.DesignWalletTransactionBinding;
import unnamed.DesignWidgetRatingBinding;
import unnamed.DesignRowButtonTextBinding;
import unnamed.DesignRowWalletFaqBinding;
import unnamed.BcpBookingInfoBinding;
import unnamed.DesignWidgetBookingCompleteRatingBinding;
import unnamed.DesignRowCheckboxBinding;
import unnamed.DesignRowWalletFaqInfoBinding;
import unnamed.DesignLeftRightIconTitleSubtitleBinding;
import unnamed.DesignWidgetBulletTextBinding;
import unnamed.DesignRowCircularCtaBinding;
import unnamed.DesignRowWalletTransactionBinding;
import unnamed.DesignOtpBinding;
import unnamed.DesignWidgetHotelRulesBinding;
import unnamed.DialogBookingExpRatingBinding;
import unnamed.DesignRowDevTextBinding;
import unnamed.DesignSignupOnboardingBinding;
import unnamed.DesignWidgetImportantPointBinding;
import unnamed.DialogBookingExtensionCalendarBinding;
import unnamed.DesignRowEdittextBinding;
import unnamed.DesignProfileAlertBinding;
import unnamed.DesignViewEditProfileBinding;
import unnamed.DesignWidgetInlineTitleSubtitleImageBinding;
import unnamed.DialogCancellationPolicyBinding;
import unnamed.DesignRowLeftRightIconTitleSubtitleDividerBinding;
import unnamed.DesignViewpagerTwoBinding;
import unnamed.DesignWidgetLayoutLoaderErrorEmptyBinding;
import unnamed.DialogCollectCvvViewBinding;
import unnamed.DesignRowPaymentOfferBinding2;
import unnamed.DesignWalletBalanceBinding;
import unnamed.DesignWidgetPaymentOfferBinding;

/**
 * Maps a layout resource id to a 1-based position used for dispatch. The 714 is only the initial
 * capacity of the sparse array; it is not a limit on how many entries it holds.
 */
public class DataBinderMapperImpl extends BinderMapper {
    public static final SparseIntArray layoutIds = new SparseIntArray(714);

    /**
     * Returns the binding for a single inflated root view, or null when the layout id has no entry
     * or its position falls past the last 50-id block.
     */
    @Override
    public ViewDataBinding getDataBinder(ViewModelContext bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so any layout id without an entry gets
        // position 0.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Position 0 means "not a data-binding layout", so positions start at 1 and only positive
        // values are dispatched.
        if (localizedLayoutId > 0) {
            // The root view's tag names the exact layout variant, and each helper checks that name
            // before building a binding.
            Object tag = view.getTag();
            // A missing tag is an error rather than a null result. A null tag could not be
            // compared against a variant name, and the view would otherwise silently go unbound.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each helper handles a block of 50 consecutive layout ids.
            switch ((localizedLayoutId - 1) / 50) {
                // Positions are grouped in blocks of 50: (position - 1) / 50 picks the block.
                // Position 50 gives 49 / 50 = 0, position 51 gives 50 / 50 = 1, and position 137
                // gives 136 / 50 = 2. Each case must go to the helper whose switch covers exactly
                // that block. Moving an entry across a block boundary without moving its case
                // makes the helper return null.
                case 0:
                    return getDataBinder3(bindingComponent, view, localizedLayoutId, tag);
                case 1:
                    return getDataBinderForLayout(bindingComponent, view, localizedLayoutId, tag);
                case 2:
                    return bindDesignAndDialogLayouts(bindingComponent, view, localizedLayoutId, tag);
                case 3:
                    return getDataBinder2(bindingComponent, view, localizedLayoutId, tag);
                case 4:
                    return getBindingForLayout(bindingComponent, view, localizedLayoutId, tag);
                case 5:
                    return bindLayouts251To300(bindingComponent, view, localizedLayoutId, tag);
                case 6:
                    return bindByLayoutTag(bindingComponent, view, localizedLayoutId, tag);
                case 7:
                    return getBindingForLayout2(bindingComponent, view, localizedLayoutId, tag);
                case 8:
                    return bindLayouts401To450(bindingComponent, view, localizedLayoutId, tag);
                case 9:
                    return bindLayouts451To500(bindingComponent, view, localizedLayoutId, tag);
                case 10:
                    return getDataBinderForLayout2(bindingComponent, view, localizedLayoutId, tag);
                case 11:
                    return bindLayoutByTag(bindingComponent, view, localizedLayoutId, tag);
                case 12:
                    return getBinderForLayout(bindingComponent, view, localizedLayoutId, tag);
                case 13:
                    return getViewLayoutBinding(bindingComponent, view, localizedLayoutId, tag);
                case 14:
                    return getWidgetLayoutBinding(bindingComponent, view, localizedLayoutId, tag);
                // Positions above 750, which would be block 15 or higher, have no helper and fall
                // through to null.
                default:
                    break;
            }
        }
        return null;
    }

    /**
     * Reverse lookup from a tag string to a layout id, using a separate table from the one above.
     */
    @Override
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // A null tag returns 0, the same value as an unknown tag, so callers only need to test for
        // 0.
        if (tag == null) {
            return 0;
        }
        // Map.get returns null for a tag that is not present. The null is turned into 0 so that no
        // caller has to unbox a null Integer.
        tmpVal = LayoutIdLookup.layoutIds.get(tag);
        return tmpVal != null ? tmpVal.intValue() : 0;
    }

    /**
     * Handles positions 101 to 150, which is block 2 of the dispatcher. For each position, the
     * view's tag must equal the "layout/<name>_0" string exactly. A match builds that layout's
     * binding. A mismatch throws IllegalArgumentException that names the layout and the tag
     * actually received. The tag is compared with String.equals on the literal, so a tag that is
     * not a String never matches and leads to the exception.
     */
    public final ViewDataBinding bindDesignAndDialogLayouts(ViewModelContext bindingComponent, View view, int localizedLayoutId, Object tag) {
        // Only positions that belong to this block reach here. The default branch returns null for
        // anything else instead of throwing.
        switch (localizedLayoutId) {
            case 101:
                if ("layout/design_layout_bcp_progress_shimmer_0".equals(tag)) {
                    // The binding class name differs from the layout name in this case. Position
                    // 101 (design_layout_bcp_progress_shimmer) builds BcpBookingInfoBinding.
                    return new BcpBookingInfoBinding(bindingComponent, view);
                }
                // A position that matches but a tag that differs means the view was inflated from
                // a different layout variant than the id says. Failing here keeps a binding from
                // being attached to the wrong view hierarchy.
                throw new IllegalArgumentException("The tag for design_layout_bcp_progress_shimmer is invalid. Received: " + tag);
            case 102:
                // This binding is built from a one-element View array instead of a single View.
                // The same holds for positions 128 and 136 to 142, 144 and 145. Each such
                // constructor must keep the array form its class declares.
                if ("layout/design_left_right_icon_title_subtitle_0".equals(tag)) {
                    return new DesignLeftRightIconTitleSubtitleBinding(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for design_left_right_icon_title_subtitle is invalid. Received: " + tag);
            case 103:
                if ("layout/design_otp_0".equals(tag)) {
                    return new DesignOtpBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for design_otp is invalid. Received: " + tag);
            case 104:
                if ("layout/design_profile_alert_0".equals(tag)) {
                    return new DesignProfileAlertBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for design_profile_alert is invalid. Received: " + tag);
            case 105:
                if ("layout/design_rate_booking_experience_0".equals(tag)) {
                    return new DesignRateBookingExperienceBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for design_rate_booking_experience is invalid. Received: " + tag);
            case 106:
                if ("layout/design_row_banner_deal_0".equals(tag)) {
                    return new DesignRowBannerDealBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for design_row_banner_deal is invalid. Received: " + tag);
            case 107:
                if ("layout/design_row_booking_info_0".equals(tag)) {
                    return new DesignRowBookingInfoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for design_row_booking_info is invalid. Received: " + tag);
            case 108:
                if ("layout/design_row_booking_info_check_inout_0".equals(tag)) {
                    // The binding class name does not follow the layout name here. Position 108
                    // (design_row_booking_info_check_inout) builds BookingInfoBinding, so a search
                    // by layout name will not find this class.
                    return new BookingInfoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for design_row_booking_info_check_inout is invalid. Received: " + tag);
            case 109:
                if ("layout/design_row_button_hollow_0".equals(tag)) {
                    return new DesignRowButtonHollowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for design_row_button_hollow is invalid. Received: " + tag);
            case 110:
                if ("layout/design_row_button_text_0".equals(tag)) {
                    return new DesignRowButtonTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for design_row_button_text is invalid. Received: " + tag);
            case 111:
                if ("layout/design_row_checkbox_0".equals(tag)) {
                    return new DesignRowCheckboxBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for design_row_checkbox is invalid. Received: " + tag);
            case 112:
                if ("layout/design_row_circular_cta_0".equals(tag)) {
                    return new DesignRowCircularCtaBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for design_row_circular_cta is invalid. Received: " + tag);
            case 113:
                if ("layout/design_row_dev_text_0".equals(tag)) {
                    return new DesignRowDevTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for design_row_dev_text is invalid. Received: " + tag);
            case 114:
                if ("layout/design_row_edittext_0".equals(tag)) {
                    return new DesignRowEdittextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for design_row_edittext is invalid. Received: " + tag);
            case 115:
                if ("layout/design_row_left_right_icon_title_subtitle_divider_0".equals(tag)) {
                    return new DesignRowLeftRightIconTitleSubtitleDividerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for design_row_left_right_icon_title_subtitle_divider is invalid. Received: " + tag);
            case 116:
                if ("layout/design_row_payment_offer_0".equals(tag)) {
                    // Position 116 builds DesignRowPaymentOfferBinding2, which is a different
                    // class from DesignRowPaymentOfferV2Binding used for position 117.
                    return new DesignRowPaymentOfferBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for design_row_payment_offer is invalid. Received: " + tag);
            case 117:
                if ("layout/design_row_payment_offer_v2_0".equals(tag)) {
                    return new DesignRowPaymentOfferV2Binding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for design_row_payment_offer_v2 is invalid. Received: " + tag);
            case 118:
                if ("layout/design_row_profile_gst_0".equals(tag)) {
                    return new DesignRowProfileGstBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for design_row_profile_gst is invalid. Received: " + tag);
            case 119:
                if ("layout/design_row_profile_tab_0".equals(tag)) {
                    return new DesignRowProfileTabBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for design_row_profile_tab is invalid. Received: " + tag);
            case 120:
                if ("layout/design_row_profile_toggle_0".equals(tag)) {
                    return new DesignRowProfileToggleBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for design_row_profile_toggle is invalid. Received: " + tag);
            case 121:
                if ("layout/design_row_tab_0".equals(tag)) {
                    return new DesignRowTabBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for design_row_tab is invalid. Received: " + tag);
            case 122:
                if ("layout/design_row_vertical_marquee_0".equals(tag)) {
                    return new DesignRowVerticalMarqueeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for design_row_vertical_marquee is invalid. Received: " + tag);
            case 123:
                if ("layout/design_row_wallet_faq_0".equals(tag)) {
                    return new DesignRowWalletFaqBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for design_row_wallet_faq is invalid. Received: " + tag);
            case 124:
                if ("layout/design_row_wallet_faq_info_0".equals(tag)) {
                    return new DesignRowWalletFaqInfoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for design_row_wallet_faq_info is invalid. Received: " + tag);
            case 125:
                if ("layout/design_row_wallet_transaction_0".equals(tag)) {
                    return new DesignRowWalletTransactionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for design_row_wallet_transaction is invalid. Received: " + tag);
            case 126:
                if ("layout/design_signup_onboarding_0".equals(tag)) {
                    return new DesignSignupOnboardingBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for design_signup_onboarding is invalid. Received: " + tag);
            case 127:
                if ("layout/design_view_edit_profile_0".equals(tag)) {
                    return new DesignViewEditProfileBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for design_view_edit_profile is invalid. Received: " + tag);
            case 128:
                if ("layout/design_viewpager_two_0".equals(tag)) {
                    return new DesignViewpagerTwoBinding(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for design_viewpager_two is invalid. Received: " + tag);
            case 129:
                if ("layout/design_wallet_balance_0".equals(tag)) {
                    return new DesignWalletBalanceBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for design_wallet_balance is invalid. Received: " + tag);
            case 130:
                if ("layout/design_wallet_container_transaction_0".equals(tag)) {
                    return new DesignWalletContainerTransactionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for design_wallet_container_transaction is invalid. Received: " + tag);
            case 131:
                if ("layout/design_wallet_delink_0".equals(tag)) {
                    return new DesignWalletDelinkBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for design_wallet_delink is invalid. Received: " + tag);
            case 132:
                if ("layout/design_wallet_faq_0".equals(tag)) {
                    return new DesignWalletFaqBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for design_wallet_faq is invalid. Received: " + tag);
            case 133:
                if ("layout/design_wallet_faq_activity_0".equals(tag)) {
                    return new DesignWalletFaqActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for design_wallet_faq_activity is invalid. Received: " + tag);
            case 134:
                if ("layout/design_wallet_referral_0".equals(tag)) {
                    return new DesignWalletReferralBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for design_wallet_referral is invalid. Received: " + tag);
            case 135:
                if ("layout/design_wallet_transaction_0".equals(tag)) {
                    return new DesignWalletTransactionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for design_wallet_transaction is invalid. Received: " + tag);
            case 136:
                if ("layout/design_widget_booking_complete_rating_0".equals(tag)) {
                    return new DesignWidgetBookingCompleteRatingBinding(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for design_widget_booking_complete_rating is invalid. Received: " + tag);
            case 137:
                if ("layout/design_widget_bullet_text_0".equals(tag)) {
                    return new DesignWidgetBulletTextBinding(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for design_widget_bullet_text is invalid. Received: " + tag);
            case 138:
                if ("layout/design_widget_hotel_rules_0".equals(tag)) {
                    return new DesignWidgetHotelRulesBinding(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for design_widget_hotel_rules is invalid. Received: " + tag);
            case 139:
                if ("layout/design_widget_important_point_0".equals(tag)) {
                    return new DesignWidgetImportantPointBinding(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for design_widget_important_point is invalid. Received: " + tag);
            case 140:
                if ("layout/design_widget_inline_title_subtitle_image_0".equals(tag)) {
                    return new DesignWidgetInlineTitleSubtitleImageBinding(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for design_widget_inline_title_subtitle_image is invalid. Received: " + tag);
            case 141:
                if ("layout/design_widget_layout_loader_error_empty_0".equals(tag)) {
                    return new DesignWidgetLayoutLoaderErrorEmptyBinding(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for design_widget_layout_loader_error_empty is invalid. Received: " + tag);
            case 142:
                if ("layout/design_widget_payment_offer_0".equals(tag)) {
                    return new DesignWidgetPaymentOfferBinding(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for design_widget_payment_offer is invalid. Received: " + tag);
            case 143:
                if ("layout/design_widget_payment_offer_shimmer_0".equals(tag)) {
                    // Position 143 takes a single View, while the other
                    // design_widget_payment_offer layouts at 142 and 144 take a View array. The
                    // constructor form depends on the binding class, not on the layout name
                    // prefix.
                    return new DesignWidgetPaymentOfferShimmerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for design_widget_payment_offer_shimmer is invalid. Received: " + tag);
            case 144:
                if ("layout/design_widget_payment_offer_v2_0".equals(tag)) {
                    return new DesignWidgetPaymentOfferV2Binding(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for design_widget_payment_offer_v2 is invalid. Received: " + tag);
            case 145:
                if ("layout/design_widget_rating_0".equals(tag)) {
                    return new DesignWidgetRatingBinding(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for design_widget_rating is invalid. Received: " + tag);
            case 146:
                if ("layout/dev_options_ab_key_value_view_0".equals(tag)) {
                    return new DevOptionsAbKeyValueViewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dev_options_ab_key_value_view is invalid. Received: " + tag);
            case 147:
                if ("layout/dialog_booking_exp_rating_0".equals(tag)) {
                    return new DialogBookingExpRatingBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_booking_exp_rating is invalid. Received: " + tag);
            case 148:
                if ("layout/dialog_booking_extension_calendar_0".equals(tag)) {
                    return new DialogBookingExtensionCalendarBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_booking_extension_calendar is invalid. Received: " + tag);
            case 149:
                if ("layout/dialog_cancellation_policy_0".equals(tag)) {
                    return new DialogCancellationPolicyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_cancellation_policy is invalid. Received: " + tag);
            case 150:
                if ("layout/dialog_collect_cvv_view_0".equals(tag)) {
                    return new DialogCollectCvvViewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_collect_cvv_view is invalid. Received: " + tag);
            // Positions in this block that have no case, and any position passed in from outside
            // 101 to 150, return null. The caller then returns null as well.
            default:
                return null;
        }
    }
}
