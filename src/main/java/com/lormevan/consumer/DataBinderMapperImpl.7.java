package com.lormevan.consumer;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import unnamed.DividerTextBinding;
import unnamed.ViewDottedCenterIconViewBindingImpl;
import unnamed.ViewDottedCenterTextViewBindingImpl;
import unnamed.ViewEmailVerificationBottomSheetBindingImpl;
import unnamed.ViewEnterCouponItemBindingImpl;
import unnamed.ViewExpandableBindingImpl;
import unnamed.ViewFinalSlasherAmountCtaViewBindingImpl;
import unnamed.ViewGenericBannerBindingImpl;
import unnamed.ViewGuestDetailItemBindingImpl;
import unnamed.ViewGuestListBindingImpl;
import unnamed.ViewHceModifyArrivalTimeWidgetBindingImpl;
import unnamed.ViewHcePaymentWidgetBindingImpl;
import unnamed.ViewHceTitleSubtitleImageBindingImpl;
import unnamed.ViewHdBottomsheetPaymentOptionBindingImpl;
import unnamed.ViewHdbsPolicyBindingImpl;
import unnamed.ViewHeaderAnchorBindingImpl;
import unnamed.ViewHeroDealOfferBindingImpl;
import unnamed.ViewHotelAmenitiesWidgetBindingImpl;
import unnamed.ViewHotelAmenitiesWidgetNewBindingImpl;
import unnamed.ViewHotelBookingGuestInfoBindingImpl;
import unnamed.ViewHotelDescriptionItemBindingImpl;
import unnamed.ViewHotelDescriptionItemNewBindingImpl;
import unnamed.ViewHotelDescriptionWidgetBindingImpl;
import unnamed.ViewHotelDescriptionWidgetNewBindingImpl;
import unnamed.ViewHotelDetailBottomsheetPoliciesBindingImpl;
import unnamed.ViewHotelDetailPriceBreakupBindingImpl;
import unnamed.ViewHotelGuestWidgetBindingImpl;
import unnamed.ViewHotelInformationWidgetBindingImpl;
import unnamed.ViewHotelPolicyTitleSubtitleWidgetBindingImpl;
import unnamed.ViewHotelPriceSaveItemBindingImpl;
import unnamed.ViewHotelPriceSaveItemV2BindingImpl;
import unnamed.ViewHotelPricingWidgetBindingImpl;
import unnamed.ViewHotelPricingWidgetNewBindingImpl;
import unnamed.ViewIconTitleSubtitleBindingImpl;
import unnamed.ViewIconTitleSubtitleCtaBindingImpl;
import unnamed.ViewItemImageWidgetV2BindingImpl;
import unnamed.ViewItvContentForHeterogeneousBindingImpl;
import unnamed.ViewLinkAccountBottomSheetBindingImpl;
import unnamed.ViewLoginBookingViewBindingImpl;
import unnamed.ViewMealMoreItemsBindingImpl;
import unnamed.ViewMealMoreItemsNewBindingImpl;
import unnamed.ViewMealWidgetBindingImpl;
import unnamed.ViewMealWidgetNewBindingImpl;
import unnamed.ViewMilestoneV2ItemBindingImpl;
import unnamed.ViewMilestoneWidgetV2BindingImpl;
import unnamed.ViewOfferItemBindingImpl;
import unnamed.ViewOneMealItemBindingImpl;
import unnamed.ViewBrandAmenityTagBindingImpl;
import unnamed.ViewBrandAmenityTagNewBindingImpl;
import unnamed.ViewBrandHomeTagBindingImpl;
import unnamed.f92;
import unnamed.g92;

/**
 * Each layout id here must keep its own tag string and binding class together. Cases 601 and 648
 * to 650 pair tags whose text differs from the class name, so the class name cannot be derived
 * from the tag.
 */
public class DataBinderMapperImpl extends f92 {

  // Creates the binding for layout ids 601 to 650 after checking the root view's layout tag.
  public final ViewDataBinding getBinderForLayout(g92 component, View view, int layoutId, Object tag) {
    // Ids outside 601 to 650 match no case and fall through to the null return. A new layout in
    // this range needs both a case here and a matching tag.
    switch(layoutId) {
      // Every case follows one pattern: check the exact tag, build the binding, or else throw.
      // Calling equals on the literal keeps a null tag from causing a NullPointerException. A null
      // tag fails the check and reaches the throw, and the message then shows "Received: null".
      case 601: {
        // The tag must match exactly, including the "layout/" prefix and the "_0" suffix. A tag
        // such as "layout/view_divider_1" or one with different case is rejected, not mapped.
        if ("layout/view_divider_0".equals(tag)) {
          return new DividerTextBinding(component, view);
        }
        // The message names the layout and the tag that arrived, so a wrong or missing root tag
        // shows in the stack trace. Nothing is returned on this path.
        throw new IllegalArgumentException("The tag for view_divider is invalid. Received: " + tag);
      }
      case 602: {
        if ("layout/view_dotted_center_icon_view_0".equals(tag)) {
          return new ViewDottedCenterIconViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dotted_center_icon_view is invalid. Received: " + tag);
      }
      case 603: {
        if ("layout/view_dotted_center_text_view_0".equals(tag)) {
          return new ViewDottedCenterTextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dotted_center_text_view is invalid. Received: " + tag);
      }
      // This constructor takes the root view wrapped in a one-element array rather than the bare
      // view. It must stay that way to match the constructor this binding class exposes.
      case 604: {
        if ("layout/view_email_verification_bottom_sheet_0".equals(tag)) {
          // The array always holds exactly the one view passed in.
          return new ViewEmailVerificationBottomSheetBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_email_verification_bottom_sheet is invalid. Received: " + tag);
      }
      case 605: {
        if ("layout/view_enter_coupon_item_0".equals(tag)) {
          return new ViewEnterCouponItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_enter_coupon_item is invalid. Received: " + tag);
      }
      case 606: {
        if ("layout/view_expandable_0".equals(tag)) {
          return new ViewExpandableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_expandable is invalid. Received: " + tag);
      }
      case 607: {
        if ("layout/view_final_slasher_amount_cta_view_0".equals(tag)) {
          return new ViewFinalSlasherAmountCtaViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_final_slasher_amount_cta_view is invalid. Received: " + tag);
      }
      case 608: {
        if ("layout/view_generic_banner_0".equals(tag)) {
          return new ViewGenericBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_generic_banner is invalid. Received: " + tag);
      }
      case 609: {
        if ("layout/view_guest_detail_item_0".equals(tag)) {
          return new ViewGuestDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_guest_detail_item is invalid. Received: " + tag);
      }
      case 610: {
        if ("layout/view_guest_list_0".equals(tag)) {
          return new ViewGuestListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_guest_list is invalid. Received: " + tag);
      }
      case 611: {
        if ("layout/view_hce_modify_arrival_time_widget_0".equals(tag)) {
          return new ViewHceModifyArrivalTimeWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_hce_modify_arrival_time_widget is invalid. Received: " + tag);
      }
      case 612: {
        if ("layout/view_hce_payment_widget_0".equals(tag)) {
          return new ViewHcePaymentWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_hce_payment_widget is invalid. Received: " + tag);
      }
      case 613: {
        if ("layout/view_hce_title_subtitle_image_0".equals(tag)) {
          return new ViewHceTitleSubtitleImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_hce_title_subtitle_image is invalid. Received: " + tag);
      }
      case 614: {
        if ("layout/view_hd_bottomsheet_payment_option_0".equals(tag)) {
          return new ViewHdBottomsheetPaymentOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_hd_bottomsheet_payment_option is invalid. Received: " + tag);
      }
      case 615: {
        if ("layout/view_hdbs_policy_0".equals(tag)) {
          return new ViewHdbsPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_hdbs_policy is invalid. Received: " + tag);
      }
      // Like 604, this binding is built from a one-element View array, not from the view itself.
      case 616: {
        if ("layout/view_header_anchor_0".equals(tag)) {
          return new ViewHeaderAnchorBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_header_anchor is invalid. Received: " + tag);
      }
      case 617: {
        if ("layout/view_hero_deal_offer_0".equals(tag)) {
          return new ViewHeroDealOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_hero_deal_offer is invalid. Received: " + tag);
      }
      case 618: {
        if ("layout/view_hotel_amenities_widget_0".equals(tag)) {
          return new ViewHotelAmenitiesWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_hotel_amenities_widget is invalid. Received: " + tag);
      }
      case 619: {
        if ("layout/view_hotel_amenities_widget_new_0".equals(tag)) {
          return new ViewHotelAmenitiesWidgetNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_hotel_amenities_widget_new is invalid. Received: " + tag);
      }
      case 620: {
        if ("layout/view_hotel_booking_guest_info_0".equals(tag)) {
          return new ViewHotelBookingGuestInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_hotel_booking_guest_info is invalid. Received: " + tag);
      }
      case 621: {
        if ("layout/view_hotel_description_item_0".equals(tag)) {
          return new ViewHotelDescriptionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_hotel_description_item is invalid. Received: " + tag);
      }
      case 622: {
        if ("layout/view_hotel_description_item_new_0".equals(tag)) {
          return new ViewHotelDescriptionItemNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_hotel_description_item_new is invalid. Received: " + tag);
      }
      // Cases 623 and 624 both take the array form, while the item layouts at 621 and 622 take the
      // bare view. The form is chosen per class, not per naming family.
      case 623: {
        if ("layout/view_hotel_description_widget_0".equals(tag)) {
          return new ViewHotelDescriptionWidgetBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_hotel_description_widget is invalid. Received: " + tag);
      }
      case 624: {
        if ("layout/view_hotel_description_widget_new_0".equals(tag)) {
          return new ViewHotelDescriptionWidgetNewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_hotel_description_widget_new is invalid. Received: " + tag);
      }
      case 625: {
        if ("layout/view_hotel_detail_bottomsheet_policies_0".equals(tag)) {
          return new ViewHotelDetailBottomsheetPoliciesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_hotel_detail_bottomsheet_policies is invalid. Received: " + tag);
      }
      case 626: {
        if ("layout/view_hotel_detail_price_breakup_0".equals(tag)) {
          return new ViewHotelDetailPriceBreakupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_hotel_detail_price_breakup is invalid. Received: " + tag);
      }
      case 627: {
        if ("layout/view_hotel_guest_widget_0".equals(tag)) {
          return new ViewHotelGuestWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_hotel_guest_widget is invalid. Received: " + tag);
      }
      case 628: {
        if ("layout/view_hotel_information_widget_0".equals(tag)) {
          // This case uses the array form, unlike its neighbours.
          return new ViewHotelInformationWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_hotel_information_widget is invalid. Received: " + tag);
      }
      case 629: {
        if ("layout/view_hotel_policy_title_subtitle_widget_0".equals(tag)) {
          return new ViewHotelPolicyTitleSubtitleWidgetBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_hotel_policy_title_subtitle_widget is invalid. Received: " + tag);
      }
      case 630: {
        if ("layout/view_hotel_price_save_item_0".equals(tag)) {
          return new ViewHotelPriceSaveItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_hotel_price_save_item is invalid. Received: " + tag);
      }
      case 631: {
        if ("layout/view_hotel_price_save_item_v2_0".equals(tag)) {
          return new ViewHotelPriceSaveItemV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_hotel_price_save_item_v2 is invalid. Received: " + tag);
      }
      case 632: {
        if ("layout/view_hotel_pricing_widget_0".equals(tag)) {
          return new ViewHotelPricingWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_hotel_pricing_widget is invalid. Received: " + tag);
      }
      case 633: {
        if ("layout/view_hotel_pricing_widget_new_0".equals(tag)) {
          return new ViewHotelPricingWidgetNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_hotel_pricing_widget_new is invalid. Received: " + tag);
      }
      // Case 634 takes the bare view, but 635, the cta variant, takes an array. The two must not
      // be swapped when editing either one.
      case 634: {
        if ("layout/view_icon_title_subtitle_0".equals(tag)) {
          return new ViewIconTitleSubtitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_icon_title_subtitle is invalid. Received: " + tag);
      }
      case 635: {
        if ("layout/view_icon_title_subtitle_cta_0".equals(tag)) {
          return new ViewIconTitleSubtitleCtaBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_icon_title_subtitle_cta is invalid. Received: " + tag);
      }
      // Cases 636 to 638 all wrap the view in a one-element array.
      case 636: {
        if ("layout/view_item_image_widget_v2_0".equals(tag)) {
          return new ViewItemImageWidgetV2BindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_item_image_widget_v2 is invalid. Received: " + tag);
      }
      case 637: {
        if ("layout/view_itv_content_for_heterogeneous_0".equals(tag)) {
          return new ViewItvContentForHeterogeneousBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_itv_content_for_heterogeneous is invalid. Received: " + tag);
      }
      case 638: {
        if ("layout/view_link_account_bottom_sheet_0".equals(tag)) {
          return new ViewLinkAccountBottomSheetBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_link_account_bottom_sheet is invalid. Received: " + tag);
      }
      case 639: {
        if ("layout/view_login_booking_view_0".equals(tag)) {
          return new ViewLoginBookingViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_login_booking_view is invalid. Received: " + tag);
      }
      case 640: {
        if ("layout/view_meal_more_items_0".equals(tag)) {
          return new ViewMealMoreItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_meal_more_items is invalid. Received: " + tag);
      }
      case 641: {
        if ("layout/view_meal_more_items_new_0".equals(tag)) {
          return new ViewMealMoreItemsNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_meal_more_items_new is invalid. Received: " + tag);
      }
      case 642: {
        if ("layout/view_meal_widget_0".equals(tag)) {
          return new ViewMealWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_meal_widget is invalid. Received: " + tag);
      }
      case 643: {
        if ("layout/view_meal_widget_new_0".equals(tag)) {
          return new ViewMealWidgetNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_meal_widget_new is invalid. Received: " + tag);
      }
      case 644: {
        if ("layout/view_milestone_v2_item_0".equals(tag)) {
          return new ViewMilestoneV2ItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_milestone_v2_item is invalid. Received: " + tag);
      }
      // Case 645 uses the array form, while 644, the item layout in the same family, uses the bare
      // view.
      case 645: {
        if ("layout/view_milestone_widget_v2_0".equals(tag)) {
          return new ViewMilestoneWidgetV2BindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_milestone_widget_v2 is invalid. Received: " + tag);
      }
      case 646: {
        if ("layout/view_offer_item_0".equals(tag)) {
          return new ViewOfferItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_offer_item is invalid. Received: " + tag);
      }
      case 647: {
        if ("layout/view_one_meal_item_0".equals(tag)) {
          return new ViewOneMealItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_one_meal_item is invalid. Received: " + tag);
      }
      // The binding class name here does not repeat the layout name found in the tag and message.
      // Only the tag string decides the match.
      case 648: {
        if ("layout/view_oyo_amenity_tag_0".equals(tag)) {
          return new ViewBrandAmenityTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_oyo_amenity_tag is invalid. Received: " + tag);
      }
      // This case keeps the same pairing as 648, with the "_new" tag matched to the New class.
      case 649: {
        if ("layout/view_oyo_amenity_tag_new_0".equals(tag)) {
          return new ViewBrandAmenityTagNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_oyo_amenity_tag_new is invalid. Received: " + tag);
      }
      // The tag text and the class name differ here as well. Both the tag check and the message
      // must keep the layout's own name.
      case 650: {
        if ("layout/view_oyo_home_tag_0".equals(tag)) {
          return new ViewBrandHomeTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_oyo_home_tag is invalid. Received: " + tag);
      }
    }
    // An unknown layout id yields null instead of an exception, so callers must handle a null
    // binding. Only a known id with a wrong tag throws.
    return null;
  }

}
