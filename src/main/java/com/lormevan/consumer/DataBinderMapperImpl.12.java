package com.lormevan.consumer;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import unnamed.HotelMrcRowSelectLayBindingImpl;
import unnamed.HotelNearbyItemViewBindingImpl;
import unnamed.HotelMrcSelectLayBindingImpl;
import unnamed.HorizontalCircularListWidgetViewBindingImpl;
import unnamed.HotelNearbyItemViewNewBindingImpl;
import unnamed.HotelDatesGuestsViewBindingImpl;
import unnamed.DataBinderMapper;
import unnamed.HotelNearbyViewBindingImpl;
import unnamed.HomeHeaderLoadingLayoutViewBindingImpl;
import unnamed.DataBindingComponent;
import unnamed.HotelDatesGuestsViewNewBindingImpl;
import unnamed.HotelMrcVerticalItemAmenityLayBindingImpl;
import unnamed.HorizontalHotelsWidgetViewBindingImpl;
import unnamed.HotelMrcBundleDescTextBindingImpl;
import unnamed.HotelNearbyViewNewBindingImpl;
import unnamed.HeaderBackgroundViewBindingImpl;
import unnamed.HotelMrcVerticalItemAmenityLayNewBindingImpl;
import unnamed.HotelPageSnackbarLayoutNewBindingImpl;
import unnamed.HotelMrcBundleDescTextNewBindingImpl;
import unnamed.HotelMrcVerticalItemAmenityTagBindingImpl;
import unnamed.HotelMrcBundleItemViewBindingImpl;
import unnamed.HeterogeneousMultimediaShimmerBindingImpl;
import unnamed.HomeReferralRewardItemViewBindingImpl;
import unnamed.HotelMrcVerticalItemAmenityTagNewBindingImpl;
import unnamed.HotelCheckoutFragmentBindingImpl;
import unnamed.HotelMrcItemAmenityLayBindingImpl;
import unnamed.HomeReferralRewardWidgetViewBindingImpl;
import unnamed.HotelImagesWidgetViewNew2BindingImpl;
import unnamed.HotelMrcVerticalItemViewBindingImpl;
import unnamed.HeaderLeftRightCtaWidgetBindingImpl;
import unnamed.HorizontalReviewImageWidgetViewBindingImpl;
import unnamed.HotelImagesWidgetViewNewBindingImpl;
import unnamed.HotelMrcVerticalSelectLayBindingImpl;
import unnamed.HotelCicoRestrictionViewBindingImpl;
import unnamed.HotelDetailBottomsheetHeaderWidgetViewBindingImpl;
import unnamed.HomeHeaderV2BindingImpl;
import unnamed.HotelMrcViewBindingImpl;
import unnamed.HomesWidgetLayoutBindingImpl;
import unnamed.HotelBannerViewBindingImpl;
import unnamed.HotelDetailBottomsheetPricingWidgetViewBindingImpl;
import unnamed.HotelLoadedWidgetViewBindingImpl;
import unnamed.HotelAmenitiesDialogBindingImpl;
import unnamed.HotelInformationViewBindingImpl;
import unnamed.HotelMrcViewNewBindingImpl;
import unnamed.HotelDetailBottomsheetStickyBookingWidgetViewBindingImpl;
import unnamed.HotelNearbyCategoryItemViewBindingImpl;
import unnamed.HeaderOyoCashBindingImpl;
import unnamed.HotelMrcRowHorizItemViewBindingImpl;
import unnamed.GuestRulePolicyViewBindingImpl;
import unnamed.HotelNearbyCategoryItemViewNewBindingImpl;
import unnamed.HotelRatingViewBindingImpl;
import unnamed.HotelMrcRowItemBindingImpl;

/**
 * Maps a layout id and the tag on the inflated root view to the matching generated binding class.
 * Each id below 251 to 300 is handled by exactly one case. Each case accepts only one exact tag
 * string and builds one binding type.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The layout ids form a contiguous block from 251 to 300, one per case in getDataBinder. Each
   * value must stay unique within this class, because two equal constants as case labels would not
   * compile. A new layout needs a new constant and a new case together.
   */
  private static final int LAYOUT_GUESTRULEPOLICYVIEW = 251;

  private static final int LAYOUT_HEADERBACKGROUNDVIEW = 252;

  private static final int LAYOUT_HEADERLEFTRIGHTCTAWIDGET = 253;

  private static final int LAYOUT_HEADEROYOCASH = 254;

  private static final int LAYOUT_HETEROGENEOUSMULTIMEDIASHIMMER = 255;

  private static final int LAYOUT_HOMEHEADERLOADINGLAYOUTVIEW = 256;

  private static final int LAYOUT_HOMEHEADERV2 = 257;

  private static final int LAYOUT_HOMEREFERRALREWARDITEMVIEW = 258;

  private static final int LAYOUT_HOMEREFERRALREWARDWIDGETVIEW = 259;

  private static final int LAYOUT_HOMESWIDGETLAYOUT = 260;

  private static final int LAYOUT_HORIZONTALCIRCULARLISTWIDGETVIEW = 261;

  private static final int LAYOUT_HORIZONTALHOTELSWIDGETVIEW = 262;

  private static final int LAYOUT_HORIZONTALREVIEWIMAGEWIDGETVIEW = 263;

  private static final int LAYOUT_HOTELAMENITIESDIALOG = 264;

  private static final int LAYOUT_HOTELBANNERVIEW = 265;

  private static final int LAYOUT_HOTELCHECKOUTFRAGMENT = 266;

  private static final int LAYOUT_HOTELCICORESTRICTIONVIEW = 267;

  private static final int LAYOUT_HOTELDATESGUESTSVIEW = 268;

  private static final int LAYOUT_HOTELDATESGUESTSVIEWNEW = 269;

  private static final int LAYOUT_HOTELDETAILBOTTOMSHEETHEADERWIDGETVIEW = 270;

  private static final int LAYOUT_HOTELDETAILBOTTOMSHEETPRICINGWIDGETVIEW = 271;

  private static final int LAYOUT_HOTELDETAILBOTTOMSHEETSTICKYBOOKINGWIDGETVIEW = 272;

  private static final int LAYOUT_HOTELIMAGESWIDGETVIEWNEW = 273;

  private static final int LAYOUT_HOTELIMAGESWIDGETVIEWNEW2 = 274;

  private static final int LAYOUT_HOTELINFORMATIONVIEW = 275;

  private static final int LAYOUT_HOTELLOADEDWIDGETVIEW = 276;

  private static final int LAYOUT_HOTELMRCBUNDLEDESCTEXT = 277;

  private static final int LAYOUT_HOTELMRCBUNDLEDESCTEXTNEW = 278;

  private static final int LAYOUT_HOTELMRCBUNDLEITEMVIEW = 279;

  private static final int LAYOUT_HOTELMRCITEMAMENITYLAY = 280;

  private static final int LAYOUT_HOTELMRCROWHORIZITEMVIEW = 281;

  private static final int LAYOUT_HOTELMRCROWITEM = 282;

  private static final int LAYOUT_HOTELMRCROWSELECTLAY = 283;

  private static final int LAYOUT_HOTELMRCSELECTLAY = 284;

  private static final int LAYOUT_HOTELMRCVERTICALITEMAMENITYLAY = 285;

  private static final int LAYOUT_HOTELMRCVERTICALITEMAMENITYLAYNEW = 286;

  private static final int LAYOUT_HOTELMRCVERTICALITEMAMENITYTAG = 287;

  private static final int LAYOUT_HOTELMRCVERTICALITEMAMENITYTAGNEW = 288;

  private static final int LAYOUT_HOTELMRCVERTICALITEMVIEW = 289;

  private static final int LAYOUT_HOTELMRCVERTICALSELECTLAY = 290;

  private static final int LAYOUT_HOTELMRCVIEW = 291;

  private static final int LAYOUT_HOTELMRCVIEWNEW = 292;

  private static final int LAYOUT_HOTELNEARBYCATEGORYITEMVIEW = 293;

  private static final int LAYOUT_HOTELNEARBYCATEGORYITEMVIEWNEW = 294;

  private static final int LAYOUT_HOTELNEARBYITEMVIEW = 295;

  private static final int LAYOUT_HOTELNEARBYITEMVIEWNEW = 296;

  private static final int LAYOUT_HOTELNEARBYVIEW = 297;

  private static final int LAYOUT_HOTELNEARBYVIEWNEW = 298;

  private static final int LAYOUT_HOTELPAGESNACKBARLAYOUTNEW = 299;

  /**
   * This is the last id in the block, 300. With 251 as the first, the block holds 300 - 251 + 1 =
   * 50 ids, which matches the 50 cases in the switch.
   */
  private static final int LAYOUT_HOTELRATINGVIEW = 300;

  /**
   * The view is the root of the inflated layout, and its tag selects and checks the binding. A
   * non-null result is always a freshly constructed binding for that view. Every mismatch on a
   * known id ends in IllegalArgumentException, so no case ever returns null.
   */
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Each case returns or throws inside its own block, so no case falls through to the next one.
    // A new case must keep that shape. Otherwise control would continue into the following case's
    // tag check.
    switch(layoutId) {
      case  LAYOUT_GUESTRULEPOLICYVIEW: {
        // The literal is on the left of equals so that a null tag gives false instead of a
        // NullPointerException. A view with no tag therefore falls through to the throw below
        // rather than crashing here, and the message reports "Received: null".
        if ("layout/guest_rule_policy_view_0".equals(tag)) {
          return new GuestRulePolicyViewBindingImpl(component, view);
        }
        // The expected tag is compared with String.equals, so it must match exactly, including
        // case and the "_0" suffix. A tag such as "layout/guest_rule_policy_view" without the
        // suffix is rejected here.
        throw new IllegalArgumentException("The tag for guest_rule_policy_view is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERBACKGROUNDVIEW: {
        if ("layout/header_background_view_0".equals(tag)) {
          return new HeaderBackgroundViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_background_view is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERLEFTRIGHTCTAWIDGET: {
        if ("layout/header_left_right_cta_widget_0".equals(tag)) {
          return new HeaderLeftRightCtaWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_left_right_cta_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADEROYOCASH: {
        if ("layout/header_oyo_cash_0".equals(tag)) {
          return new HeaderOyoCashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_oyo_cash is invalid. Received: " + tag);
      }
      case  LAYOUT_HETEROGENEOUSMULTIMEDIASHIMMER: {
        if ("layout/heterogeneous_multimedia_shimmer_0".equals(tag)) {
          return new HeterogeneousMultimediaShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for heterogeneous_multimedia_shimmer is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEHEADERLOADINGLAYOUTVIEW: {
        if ("layout/home_header_loading_layout_view_0".equals(tag)) {
          return new HomeHeaderLoadingLayoutViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_header_loading_layout_view is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEHEADERV2: {
        if ("layout/home_header_v2_0".equals(tag)) {
          return new HomeHeaderV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_header_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEREFERRALREWARDITEMVIEW: {
        if ("layout/home_referral_reward_item_view_0".equals(tag)) {
          // This binding is built from a one-element View array rather than the single view. Some
          // bindings in this method take an array and others take a plain view. Changing which
          // form a case passes will not compile unless the matching BindingImpl constructor
          // accepts it, so the two must be kept in step.
          return new HomeReferralRewardItemViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for home_referral_reward_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEREFERRALREWARDWIDGETVIEW: {
        if ("layout/home_referral_reward_widget_view_0".equals(tag)) {
          // Like the referral item case above, this binding takes its root wrapped in a
          // single-element array.
          return new HomeReferralRewardWidgetViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for home_referral_reward_widget_view is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMESWIDGETLAYOUT: {
        if ("layout/homes_widget_layout_0".equals(tag)) {
          return new HomesWidgetLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for homes_widget_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HORIZONTALCIRCULARLISTWIDGETVIEW: {
        if ("layout/horizontal_circular_list_widget_view_0".equals(tag)) {
          return new HorizontalCircularListWidgetViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for horizontal_circular_list_widget_view is invalid. Received: " + tag);
      }
      case  LAYOUT_HORIZONTALHOTELSWIDGETVIEW: {
        if ("layout/horizontal_hotels_widget_view_0".equals(tag)) {
          return new HorizontalHotelsWidgetViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for horizontal_hotels_widget_view is invalid. Received: " + tag);
      }
      case  LAYOUT_HORIZONTALREVIEWIMAGEWIDGETVIEW: {
        if ("layout/horizontal_review_image_widget_view_0".equals(tag)) {
          return new HorizontalReviewImageWidgetViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for horizontal_review_image_widget_view is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTELAMENITIESDIALOG: {
        if ("layout/hotel_amenities_dialog_0".equals(tag)) {
          return new HotelAmenitiesDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hotel_amenities_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTELBANNERVIEW: {
        if ("layout/hotel_banner_view_0".equals(tag)) {
          // The banner binding also receives its view inside a one-element array, not as a bare
          // View.
          return new HotelBannerViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for hotel_banner_view is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTELCHECKOUTFRAGMENT: {
        if ("layout/hotel_checkout_fragment_0".equals(tag)) {
          return new HotelCheckoutFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hotel_checkout_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTELCICORESTRICTIONVIEW: {
        if ("layout/hotel_cico_restriction_view_0".equals(tag)) {
          return new HotelCicoRestrictionViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hotel_cico_restriction_view is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTELDATESGUESTSVIEW: {
        if ("layout/hotel_dates_guests_view_0".equals(tag)) {
          return new HotelDatesGuestsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hotel_dates_guests_view is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTELDATESGUESTSVIEWNEW: {
        if ("layout/hotel_dates_guests_view_new_0".equals(tag)) {
          // Here the array form is used, while the older hotel_dates_guests_view case above passes
          // the view directly. The two sibling bindings are therefore not interchangeable in how
          // they are constructed.
          return new HotelDatesGuestsViewNewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for hotel_dates_guests_view_new is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTELDETAILBOTTOMSHEETHEADERWIDGETVIEW: {
        if ("layout/hotel_detail_bottomsheet_header_widget_view_0".equals(tag)) {
          return new HotelDetailBottomsheetHeaderWidgetViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hotel_detail_bottomsheet_header_widget_view is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTELDETAILBOTTOMSHEETPRICINGWIDGETVIEW: {
        if ("layout/hotel_detail_bottomsheet_pricing_widget_view_0".equals(tag)) {
          return new HotelDetailBottomsheetPricingWidgetViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hotel_detail_bottomsheet_pricing_widget_view is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTELDETAILBOTTOMSHEETSTICKYBOOKINGWIDGETVIEW: {
        if ("layout/hotel_detail_bottomsheet_sticky_booking_widget_view_0".equals(tag)) {
          return new HotelDetailBottomsheetStickyBookingWidgetViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hotel_detail_bottomsheet_sticky_booking_widget_view is invalid. Received: " + tag);
      }
      // The ids for the "new" and "new 2" image widgets, 273 and 274, are distinct even though the
      // layout names share a prefix. Matching is by exact id first and exact tag second, never by
      // prefix.
      case  LAYOUT_HOTELIMAGESWIDGETVIEWNEW: {
        if ("layout/hotel_images_widget_view_new_0".equals(tag)) {
          // The image widget bindings, both this one and the "_2" one below, take their root as a
          // one-element View array.
          return new HotelImagesWidgetViewNewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for hotel_images_widget_view_new is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTELIMAGESWIDGETVIEWNEW2: {
        // The expected tag is "layout/hotel_images_widget_view_new_2_0". The "_2" is part of the
        // layout name and the trailing "_0" is the same suffix every other tag carries, so both
        // must be present.
        if ("layout/hotel_images_widget_view_new_2_0".equals(tag)) {
          return new HotelImagesWidgetViewNew2BindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for hotel_images_widget_view_new_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTELINFORMATIONVIEW: {
        if ("layout/hotel_information_view_0".equals(tag)) {
          // The information view binding is also built from a one-element View array.
          return new HotelInformationViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for hotel_information_view is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTELLOADEDWIDGETVIEW: {
        if ("layout/hotel_loaded_widget_view_0".equals(tag)) {
          return new HotelLoadedWidgetViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hotel_loaded_widget_view is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTELMRCBUNDLEDESCTEXT: {
        if ("layout/hotel_mrc_bundle_desc_text_0".equals(tag)) {
          return new HotelMrcBundleDescTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hotel_mrc_bundle_desc_text is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTELMRCBUNDLEDESCTEXTNEW: {
        if ("layout/hotel_mrc_bundle_desc_text_new_0".equals(tag)) {
          return new HotelMrcBundleDescTextNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hotel_mrc_bundle_desc_text_new is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTELMRCBUNDLEITEMVIEW: {
        if ("layout/hotel_mrc_bundle_item_view_0".equals(tag)) {
          return new HotelMrcBundleItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hotel_mrc_bundle_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTELMRCITEMAMENITYLAY: {
        if ("layout/hotel_mrc_item_amenity_lay_0".equals(tag)) {
          return new HotelMrcItemAmenityLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hotel_mrc_item_amenity_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTELMRCROWHORIZITEMVIEW: {
        if ("layout/hotel_mrc_row_horiz_item_view_0".equals(tag)) {
          return new HotelMrcRowHorizItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hotel_mrc_row_horiz_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTELMRCROWITEM: {
        if ("layout/hotel_mrc_row_item_0".equals(tag)) {
          return new HotelMrcRowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hotel_mrc_row_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTELMRCROWSELECTLAY: {
        if ("layout/hotel_mrc_row_select_lay_0".equals(tag)) {
          return new HotelMrcRowSelectLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hotel_mrc_row_select_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTELMRCSELECTLAY: {
        if ("layout/hotel_mrc_select_lay_0".equals(tag)) {
          return new HotelMrcSelectLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hotel_mrc_select_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTELMRCVERTICALITEMAMENITYLAY: {
        if ("layout/hotel_mrc_vertical_item_amenity_lay_0".equals(tag)) {
          return new HotelMrcVerticalItemAmenityLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hotel_mrc_vertical_item_amenity_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTELMRCVERTICALITEMAMENITYLAYNEW: {
        if ("layout/hotel_mrc_vertical_item_amenity_lay_new_0".equals(tag)) {
          return new HotelMrcVerticalItemAmenityLayNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hotel_mrc_vertical_item_amenity_lay_new is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTELMRCVERTICALITEMAMENITYTAG: {
        if ("layout/hotel_mrc_vertical_item_amenity_tag_0".equals(tag)) {
          return new HotelMrcVerticalItemAmenityTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hotel_mrc_vertical_item_amenity_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTELMRCVERTICALITEMAMENITYTAGNEW: {
        if ("layout/hotel_mrc_vertical_item_amenity_tag_new_0".equals(tag)) {
          return new HotelMrcVerticalItemAmenityTagNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hotel_mrc_vertical_item_amenity_tag_new is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTELMRCVERTICALITEMVIEW: {
        if ("layout/hotel_mrc_vertical_item_view_0".equals(tag)) {
          return new HotelMrcVerticalItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hotel_mrc_vertical_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTELMRCVERTICALSELECTLAY: {
        if ("layout/hotel_mrc_vertical_select_lay_0".equals(tag)) {
          return new HotelMrcVerticalSelectLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hotel_mrc_vertical_select_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTELMRCVIEW: {
        if ("layout/hotel_mrc_view_0".equals(tag)) {
          return new HotelMrcViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hotel_mrc_view is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTELMRCVIEWNEW: {
        if ("layout/hotel_mrc_view_new_0".equals(tag)) {
          // The "new" variants such as this one have their own id and their own tag. A view tagged
          // for hotel_mrc_view reaching this case with id 292 is rejected rather than bound as the
          // older layout.
          return new HotelMrcViewNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hotel_mrc_view_new is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTELNEARBYCATEGORYITEMVIEW: {
        if ("layout/hotel_nearby_category_item_view_0".equals(tag)) {
          return new HotelNearbyCategoryItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hotel_nearby_category_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTELNEARBYCATEGORYITEMVIEWNEW: {
        if ("layout/hotel_nearby_category_item_view_new_0".equals(tag)) {
          return new HotelNearbyCategoryItemViewNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hotel_nearby_category_item_view_new is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTELNEARBYITEMVIEW: {
        if ("layout/hotel_nearby_item_view_0".equals(tag)) {
          return new HotelNearbyItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hotel_nearby_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTELNEARBYITEMVIEWNEW: {
        if ("layout/hotel_nearby_item_view_new_0".equals(tag)) {
          return new HotelNearbyItemViewNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hotel_nearby_item_view_new is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTELNEARBYVIEW: {
        if ("layout/hotel_nearby_view_0".equals(tag)) {
          // Both nearby views, this one and the "new" one that follows, pass their root as a
          // one-element View array. The nearby item and category bindings above pass a plain view
          // instead.
          return new HotelNearbyViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for hotel_nearby_view is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTELNEARBYVIEWNEW: {
        if ("layout/hotel_nearby_view_new_0".equals(tag)) {
          return new HotelNearbyViewNewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for hotel_nearby_view_new is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTELPAGESNACKBARLAYOUTNEW: {
        if ("layout/hotel_page_snackbar_layout_new_0".equals(tag)) {
          return new HotelPageSnackbarLayoutNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hotel_page_snackbar_layout_new is invalid. Received: " + tag);
      }
      // This is the final case, id 300. Any id past it drops out of the switch and reaches the
      // null return below.
      case  LAYOUT_HOTELRATINGVIEW: {
        if ("layout/hotel_rating_view_0".equals(tag)) {
          return new HotelRatingViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hotel_rating_view is invalid. Received: " + tag);
      }
    }
    // A layoutId that matches none of the cases returns null instead of throwing. Callers must
    // treat null as "not handled by this mapper". A bad tag on a known id throws, while an unknown
    // id does not. Adding a layout without adding its case here makes it silently return null.
    return null;
  }

}
