package com.lormevan.consumer;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import unnamed.BinderMapper;
import unnamed.BindingComponent;
import unnamed.LayoutAuthOptionViewV3Binding;
import unnamed.IconTitleToggleBinding;
import unnamed.ItemShareAppViewBinding;
import unnamed.HotelRatingWidgetViewBinding;
import unnamed.ItemHotelMrcRatePlanViewBinding;
import unnamed.ItemSp1DealCityViewBinding;
import unnamed.HotelWidgetViewBinding;
import unnamed.LayoutBcpPriceBreakupBinding;
import unnamed.HotelRatingWidgetViewNewBinding;
import unnamed.ItemHotelMrcRatePlanViewShortenBinding;
import unnamed.ItemSp1HorizontalCityTileViewBinding;
import unnamed.HotelWizardPendingViewBinding;
import unnamed.LayoutBcpProgressShimmerBinding;
import unnamed.HotelRatingsRoundedRectangularBinding;
import unnamed.ItemHotelVideoWidgetV2Binding;
import unnamed.HotelReviewImagesBinding;
import unnamed.ItemSp1RoundedCityTileViewBinding;
import unnamed.HotelRestrictionBulletViewBinding;
import unnamed.ItemTitleSubtitlesWidgetBinding;
import unnamed.ItemCancelReasonViewBinding;
import unnamed.HotelRestrictionNoteViewBinding;
import unnamed.ItemComparisonHotelWidgetBinding;
import unnamed.HotelsMediaDetailsFragmentBinding;
import unnamed.LanguageSwitcher2Binding;
import unnamed.ImageReportBottomSheetFragmentBinding;
import unnamed.ItemUpcomingActionViewBinding;
import unnamed.ItemCongratulationsOfferBinding;
import unnamed.HotelRestrictionV2WidgetViewBinding;
import unnamed.ItemInfoWidgetViewBinding;
import unnamed.ItemUploadImageViewBinding;
import unnamed.IconSubTitleBinding;
import unnamed.ItemCountrySelection2Binding;
import unnamed.ItemViewTermsSoftCheckinOfferBinding;
import unnamed.LayRatingHeaderBinding;
import unnamed.HotelRestrictionWidgetViewBinding;
import unnamed.ItemModifyArrivalTimeBinding;
import unnamed.LayRatingReviewHeaderBinding;
import unnamed.ImageWidgetOldBinding;
import unnamed.ItemGridWidgetViewBinding;
import unnamed.ItemRatingReasonDetailBinding;
import unnamed.IconTitleSubtitleBinding;
import unnamed.ItemHotelImageWidgetV2Binding;
import unnamed.ItemRelationshipDetailsFacilityBinding;
import unnamed.HotelTagsBinding;
import unnamed.ItemHotelMrcRatePlanDetailsViewBinding;
import unnamed.LayoutAuthOptionViewV2Binding;
import unnamed.ImageIconTextViewBinding;
import unnamed.ItemRewardsOffersWidgetBinding;
import unnamed.HotelRatingViewNewBinding;
import unnamed.ItemHotelMrcRatePlanListViewBinding;

/**
 * Maps internal layout ids to their generated binding classes. This part covers one block of ids;
 * an id outside that block falls through to the null return, which tells the caller this block has
 * no binding for it.
 */
public class DataBinderMapperImpl extends BinderMapper {

  // Creates the binding for internal layout ids 301..350 after checking the view's tag.
  public final ViewDataBinding bindByLayoutTag(BindingComponent dataBindingComp, View view,
      int localizedLayoutId, Object tag) {
    // Each case has the same two steps. First the view's tag must equal one exact string. Then the
    // matching binding is built, or an IllegalArgumentException is thrown. A case never falls
    // through to the next, because every branch either returns or throws.
    switch (localizedLayoutId) {
      // The literal is always the receiver of equals, so a null tag gives false and ends in the
      // exception, not a NullPointerException. The tag must match exactly, including the "layout/"
      // prefix and the "_0" suffix. A tag with any other suffix or case is rejected here.
      case 301: {
        if ("layout/hotel_rating_view_new_0".equals(tag)) {
          return new HotelRatingViewNewBinding(dataBindingComp, view);
        }
        // The message includes the received tag, so a tag that does not match the layout id shows
        // up in the stack trace. A null tag shows as "Received: null".
        throw new IllegalArgumentException("The tag for hotel_rating_view_new is invalid. Received: " + tag);
      }
      case 302: {
        if ("layout/hotel_rating_widget_view_0".equals(tag)) {
          return new HotelRatingWidgetViewBinding(dataBindingComp, view);
        }
        throw new IllegalArgumentException("The tag for hotel_rating_widget_view is invalid. Received: " + tag);
      }
      case 303: {
        if ("layout/hotel_rating_widget_view_new_0".equals(tag)) {
          return new HotelRatingWidgetViewNewBinding(dataBindingComp, view);
        }
        throw new IllegalArgumentException("The tag for hotel_rating_widget_view_new is invalid. Received: " + tag);
      }
      case 304: {
        if ("layout/hotel_ratings_rounded_rectangular_0".equals(tag)) {
          return new HotelRatingsRoundedRectangularBinding(dataBindingComp, view);
        }
        throw new IllegalArgumentException("The tag for hotel_ratings_rounded_rectangular is invalid. Received: " + tag);
      }
      case 305: {
        if ("layout/hotel_restriction_bullet_view_0".equals(tag)) {
          return new HotelRestrictionBulletViewBinding(dataBindingComp, view);
        }
        throw new IllegalArgumentException("The tag for hotel_restriction_bullet_view is invalid. Received: " + tag);
      }
      case 306: {
        if ("layout/hotel_restriction_note_view_0".equals(tag)) {
          return new HotelRestrictionNoteViewBinding(dataBindingComp, view);
        }
        throw new IllegalArgumentException("The tag for hotel_restriction_note_view is invalid. Received: " + tag);
      }
      case 307: {
        if ("layout/hotel_restriction_v2_widget_view_0".equals(tag)) {
          return new HotelRestrictionV2WidgetViewBinding(dataBindingComp, view);
        }
        throw new IllegalArgumentException("The tag for hotel_restriction_v2_widget_view is invalid. Received: " + tag);
      }
      case 308: {
        if ("layout/hotel_restriction_widget_view_0".equals(tag)) {
          return new HotelRestrictionWidgetViewBinding(dataBindingComp, view);
        }
        throw new IllegalArgumentException("The tag for hotel_restriction_widget_view is invalid. Received: " + tag);
      }
      case 309: {
        if ("layout/hotel_review_images_0".equals(tag)) {
          return new HotelReviewImagesBinding(dataBindingComp, view);
        }
        throw new IllegalArgumentException("The tag for hotel_review_images is invalid. Received: " + tag);
      }
      case 310: {
        if ("layout/hotel_tags_0".equals(tag)) {
          return new HotelTagsBinding(dataBindingComp, view);
        }
        throw new IllegalArgumentException("The tag for hotel_tags is invalid. Received: " + tag);
      }
      case 311: {
        if ("layout/hotel_widget_view_0".equals(tag)) {
          return new HotelWidgetViewBinding(dataBindingComp, view);
        }
        throw new IllegalArgumentException("The tag for hotel_widget_view is invalid. Received: " + tag);
      }
      case 312: {
        if ("layout/hotel_wizard_pending_view_0".equals(tag)) {
          return new HotelWizardPendingViewBinding(dataBindingComp, view);
        }
        throw new IllegalArgumentException("The tag for hotel_wizard_pending_view is invalid. Received: " + tag);
      }
      case 313: {
        if ("layout/hotels_media_details_fragment_0".equals(tag)) {
          return new HotelsMediaDetailsFragmentBinding(dataBindingComp, view);
        }
        throw new IllegalArgumentException("The tag for hotels_media_details_fragment is invalid. Received: " + tag);
      }
      case 314: {
        if ("layout/icon_sub_title_0".equals(tag)) {
          return new IconSubTitleBinding(dataBindingComp, view);
        }
        throw new IllegalArgumentException("The tag for icon_sub_title is invalid. Received: " + tag);
      }
      case 315: {
        if ("layout/icon_title_subtitle_0".equals(tag)) {
          return new IconTitleSubtitleBinding(dataBindingComp, view);
        }
        throw new IllegalArgumentException("The tag for icon_title_subtitle is invalid. Received: " + tag);
      }
      case 316: {
        if ("layout/icon_title_toggle_0".equals(tag)) {
          return new IconTitleToggleBinding(dataBindingComp, view);
        }
        throw new IllegalArgumentException("The tag for icon_title_toggle is invalid. Received: " + tag);
      }
      case 317: {
        if ("layout/image_icon_text_view_0".equals(tag)) {
          return new ImageIconTextViewBinding(dataBindingComp, view);
        }
        throw new IllegalArgumentException("The tag for image_icon_text_view is invalid. Received: " + tag);
      }
      case 318: {
        if ("layout/image_report_bottom_sheet_fragment_0".equals(tag)) {
          return new ImageReportBottomSheetFragmentBinding(dataBindingComp, view);
        }
        throw new IllegalArgumentException("The tag for image_report_bottom_sheet_fragment is invalid. Received: " + tag);
      }
      case 319: {
        if ("layout/image_widget_old_0".equals(tag)) {
          return new ImageWidgetOldBinding(dataBindingComp, view);
        }
        throw new IllegalArgumentException("The tag for image_widget_old is invalid. Received: " + tag);
      }
      case 320: {
        if ("layout/item_cancel_reason_view_0".equals(tag)) {
          return new ItemCancelReasonViewBinding(dataBindingComp, view);
        }
        throw new IllegalArgumentException("The tag for item_cancel_reason_view is invalid. Received: " + tag);
      }
      case 321: {
        if ("layout/item_comparison_hotel_widget_0".equals(tag)) {
          return new ItemComparisonHotelWidgetBinding(dataBindingComp, view);
        }
        throw new IllegalArgumentException("The tag for item_comparison_hotel_widget is invalid. Received: " + tag);
      }
      case 322: {
        if ("layout/item_congratulations_offer_0".equals(tag)) {
          return new ItemCongratulationsOfferBinding(dataBindingComp, view);
        }
        throw new IllegalArgumentException("The tag for item_congratulations_offer is invalid. Received: " + tag);
      }
      case 323: {
        if ("layout/item_country_selection2_0".equals(tag)) {
          return new ItemCountrySelection2Binding(dataBindingComp, view);
        }
        throw new IllegalArgumentException("The tag for item_country_selection2 is invalid. Received: " + tag);
      }
      case 324: {
        if ("layout/item_grid_widget_view_0".equals(tag)) {
          // This binding takes a View array instead of a single view. The one view is wrapped in a
          // one-element array so that it fits that constructor. If the constructor changes to take
          // a plain View, the wrapping must go, or the call will not compile.
          return new ItemGridWidgetViewBinding(dataBindingComp, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_grid_widget_view is invalid. Received: " + tag);
      }
      case 325: {
        if ("layout/item_hotel_image_widget_v2_0".equals(tag)) {
          return new ItemHotelImageWidgetV2Binding(dataBindingComp, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_image_widget_v2 is invalid. Received: " + tag);
      }
      case 326: {
        if ("layout/item_hotel_mrc_rate_plan_details_view_0".equals(tag)) {
          return new ItemHotelMrcRatePlanDetailsViewBinding(dataBindingComp, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_mrc_rate_plan_details_view is invalid. Received: " + tag);
      }
      case 327: {
        if ("layout/item_hotel_mrc_rate_plan_list_view_0".equals(tag)) {
          return new ItemHotelMrcRatePlanListViewBinding(dataBindingComp, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_mrc_rate_plan_list_view is invalid. Received: " + tag);
      }
      case 328: {
        if ("layout/item_hotel_mrc_rate_plan_view_0".equals(tag)) {
          return new ItemHotelMrcRatePlanViewBinding(dataBindingComp, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_mrc_rate_plan_view is invalid. Received: " + tag);
      }
      case 329: {
        if ("layout/item_hotel_mrc_rate_plan_view_shorten_0".equals(tag)) {
          return new ItemHotelMrcRatePlanViewShortenBinding(dataBindingComp, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_mrc_rate_plan_view_shorten is invalid. Received: " + tag);
      }
      case 330: {
        if ("layout/item_hotel_video_widget_v2_0".equals(tag)) {
          return new ItemHotelVideoWidgetV2Binding(dataBindingComp, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_video_widget_v2 is invalid. Received: " + tag);
      }
      case 331: {
        if ("layout/item_info_widget_view_0".equals(tag)) {
          return new ItemInfoWidgetViewBinding(dataBindingComp, view);
        }
        throw new IllegalArgumentException("The tag for item_info_widget_view is invalid. Received: " + tag);
      }
      case 332: {
        if ("layout/item_modify_arrival_time_0".equals(tag)) {
          return new ItemModifyArrivalTimeBinding(dataBindingComp, view);
        }
        throw new IllegalArgumentException("The tag for item_modify_arrival_time is invalid. Received: " + tag);
      }
      case 333: {
        if ("layout/item_rating_reason_detail_0".equals(tag)) {
          return new ItemRatingReasonDetailBinding(dataBindingComp, view);
        }
        throw new IllegalArgumentException("The tag for item_rating_reason_detail is invalid. Received: " + tag);
      }
      case 334: {
        if ("layout/item_relationship_details_facility_0".equals(tag)) {
          return new ItemRelationshipDetailsFacilityBinding(dataBindingComp, view);
        }
        throw new IllegalArgumentException("The tag for item_relationship_details_facility is invalid. Received: " + tag);
      }
      case 335: {
        if ("layout/item_rewards_offers_widget_0".equals(tag)) {
          return new ItemRewardsOffersWidgetBinding(dataBindingComp, view);
        }
        throw new IllegalArgumentException("The tag for item_rewards_offers_widget is invalid. Received: " + tag);
      }
      case 336: {
        if ("layout/item_share_app_view_0".equals(tag)) {
          return new ItemShareAppViewBinding(dataBindingComp, view);
        }
        throw new IllegalArgumentException("The tag for item_share_app_view is invalid. Received: " + tag);
      }
      case 337: {
        if ("layout/item_sp1_deal_city_view_0".equals(tag)) {
          return new ItemSp1DealCityViewBinding(dataBindingComp, view);
        }
        throw new IllegalArgumentException("The tag for item_sp1_deal_city_view is invalid. Received: " + tag);
      }
      case 338: {
        if ("layout/item_sp1_horizontal_city_tile_view_0".equals(tag)) {
          return new ItemSp1HorizontalCityTileViewBinding(dataBindingComp, view);
        }
        throw new IllegalArgumentException("The tag for item_sp1_horizontal_city_tile_view is invalid. Received: " + tag);
      }
      case 339: {
        if ("layout/item_sp1_rounded_city_tile_view_0".equals(tag)) {
          return new ItemSp1RoundedCityTileViewBinding(dataBindingComp, view);
        }
        throw new IllegalArgumentException("The tag for item_sp1_rounded_city_tile_view is invalid. Received: " + tag);
      }
      case 340: {
        if ("layout/item_title_subtitles_widget_0".equals(tag)) {
          return new ItemTitleSubtitlesWidgetBinding(dataBindingComp, view);
        }
        throw new IllegalArgumentException("The tag for item_title_subtitles_widget is invalid. Received: " + tag);
      }
      case 341: {
        if ("layout/item_upcoming_action_view_0".equals(tag)) {
          return new ItemUpcomingActionViewBinding(dataBindingComp, view);
        }
        throw new IllegalArgumentException("The tag for item_upcoming_action_view is invalid. Received: " + tag);
      }
      case 342: {
        if ("layout/item_upload_image_view_0".equals(tag)) {
          return new ItemUploadImageViewBinding(dataBindingComp, view);
        }
        throw new IllegalArgumentException("The tag for item_upload_image_view is invalid. Received: " + tag);
      }
      case 343: {
        if ("layout/item_view_terms_soft_checkin_offer_0".equals(tag)) {
          return new ItemViewTermsSoftCheckinOfferBinding(dataBindingComp, view);
        }
        throw new IllegalArgumentException("The tag for item_view_terms_soft_checkin_offer is invalid. Received: " + tag);
      }
      case 344: {
        if ("layout/language_switcher2_0".equals(tag)) {
          return new LanguageSwitcher2Binding(dataBindingComp, view);
        }
        throw new IllegalArgumentException("The tag for language_switcher2 is invalid. Received: " + tag);
      }
      case 345: {
        if ("layout/lay_rating_header_0".equals(tag)) {
          return new LayRatingHeaderBinding(dataBindingComp, view);
        }
        throw new IllegalArgumentException("The tag for lay_rating_header is invalid. Received: " + tag);
      }
      case 346: {
        if ("layout/lay_rating_review_header_0".equals(tag)) {
          return new LayRatingReviewHeaderBinding(dataBindingComp, view);
        }
        throw new IllegalArgumentException("The tag for lay_rating_review_header is invalid. Received: " + tag);
      }
      case 347: {
        if ("layout/layout_auth_option_view_v2_0".equals(tag)) {
          // This case takes the View-array constructor, as the case for id 324 does. The single
          // inflated view is wrapped so the binding gets the array form it expects.
          return new LayoutAuthOptionViewV2Binding(dataBindingComp, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_auth_option_view_v2 is invalid. Received: " + tag);
      }
      case 348: {
        if ("layout/layout_auth_option_view_v3_0".equals(tag)) {
          // This case also wraps the view in a one-element array for the View-array constructor,
          // the same as the case for id 347. The array length is always 1 here.
          return new LayoutAuthOptionViewV3Binding(dataBindingComp, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_auth_option_view_v3 is invalid. Received: " + tag);
      }
      case 349: {
        if ("layout/layout_bcp_price_breakup_0".equals(tag)) {
          return new LayoutBcpPriceBreakupBinding(dataBindingComp, view);
        }
        throw new IllegalArgumentException("The tag for layout_bcp_price_breakup is invalid. Received: " + tag);
      }
      // This is the last id this method handles. Adding a layout after it means adding a case with
      // both a tag check and a constructor. Without the case, the new id would reach the null
      // return and not the exception.
      case 350: {
        if ("layout/layout_bcp_progress_shimmer_0".equals(tag)) {
          return new LayoutBcpProgressShimmerBinding(dataBindingComp, view);
        }
        throw new IllegalArgumentException("The tag for layout_bcp_progress_shimmer is invalid. Received: " + tag);
      }
    }
    // This is reached only when no case matches, that is, for ids outside 301..350 in this method.
    // A matched id with a bad tag never gets here, because its case throws first. Callers must
    // treat null as "not handled here", not as a failed binding.
    return null;
  }
}
