package com.lormevan.consumer;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import unnamed.RewardInfoDialogBinding;
import unnamed.ReferralViewBinding;
import unnamed.ProgressBarV2ViewBinding;
import unnamed.RatingReviewDetailActivityNewBinding;
import unnamed.RetryErrorLayoutBinding;
import unnamed.RewardInfoStateViewBinding;
import unnamed.ProgressBarViewBinding;
import unnamed.ReferralBottomNudgeViewBinding;
import unnamed.RatePlanPageLayoutBinding;
import unnamed.DataBinderMapper;
import unnamed.ProgressDialogLayoutBinding;
import unnamed.ReferralBottomSheetContainerBinding;
import unnamed.DataBindingComponent;
import unnamed.PromotionsDialogBinding;
import unnamed.RatePlanPageLayoutNewBinding;
import unnamed.RewardShimmerBinding;
import unnamed.ReferralPhonebookShareBinding;
import unnamed.RewardsRefMilestoneStateSummaryViewBinding;
import unnamed.RatingReviewRowItemBinding;
import unnamed.ReferralInfoWidgetViewBinding;
import unnamed.ReferralShareAppActionBinding;
import unnamed.ReviewSortOptionDialogNewBinding;
import unnamed.RecentlyViewedHotelCardLayoutBinding;
import unnamed.ReferralInviteButtonBinding;
import unnamed.RenewWidgetViewBinding;
import unnamed.RewardsReferralMilestoneAcheivementViewBinding;
import unnamed.ReferralInviteContactBinding;
import unnamed.ReferralRefcodeViewBinding;
import unnamed.ReviewSortOptionRowItemBinding;
import unnamed.RatingReviewTagViewBinding;
import unnamed.ReviewSortOptionRowItemNewBinding;
import unnamed.RatingDetailCardViewBinding;
import unnamed.RatingViewLayoutBinding;
import unnamed.ReferralShareappWidgetViewBinding;
import unnamed.RepeatSaasHotelWidgetViewBinding;
import unnamed.RewardsToolbarBinding;
import unnamed.ReviewDetailToolbarViewBinding;
import unnamed.RoomCategoryPagerLayoutV2Binding;
import unnamed.RoomWidgetLayoutV2Binding;
import unnamed.RatingDetailV2CardViewBinding;
import unnamed.RatingViewV2Binding;
import unnamed.ReferralShareappWidgetViewNewBinding;
import unnamed.PricingViewListingBinding;
import unnamed.RatingDetailV2CardViewNewBinding;
import unnamed.RatingsHeadingLayBinding;
import unnamed.PricingViewListingV2Binding;
import unnamed.ReferralSummaryWidgetViewBinding;
import unnamed.RatingsHeadingLayNewBinding;
import unnamed.ReviewImageDetailsBinding;
import unnamed.RadioButtonStringReasonsBinding;
import unnamed.RatingReviewDetailActivityBinding;
import unnamed.ReferralImgTextCtaBinding;

/**
 * Resolves bindings for one contiguous block of layout ids, 451 through 500. Each id appears
 * exactly once, both as a constant and as a switch case. Two constants with the same value would
 * make the switch fail to compile, so a new layout needs an unused id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These ids are the switch keys in getDataBinderForTag and must stay distinct. The values run in
   * steps of one in the same order as the layout names, from 451 here up to 500 for
   * room_widget_layout_v2.
   */
  private static final int LAYOUT_PRICINGVIEWLISTING = 451;

  private static final int LAYOUT_PRICINGVIEWLISTINGV2 = 452;

  private static final int LAYOUT_PROGRESSBARV2VIEW = 453;

  private static final int LAYOUT_PROGRESSBARVIEW = 454;

  private static final int LAYOUT_PROGRESSDIALOGLAYOUT = 455;

  private static final int LAYOUT_PROMOTIONSDIALOG = 456;

  private static final int LAYOUT_RADIOBUTTONSTRINGREASONS = 457;

  private static final int LAYOUT_RATEPLANPAGELAYOUT = 458;

  private static final int LAYOUT_RATEPLANPAGELAYOUTNEW = 459;

  private static final int LAYOUT_RATINGDETAILCARDVIEW = 460;

  private static final int LAYOUT_RATINGDETAILV2CARDVIEW = 461;

  private static final int LAYOUT_RATINGDETAILV2CARDVIEWNEW = 462;

  private static final int LAYOUT_RATINGREVIEWDETAILACTIVITY = 463;

  private static final int LAYOUT_RATINGREVIEWDETAILACTIVITYNEW = 464;

  private static final int LAYOUT_RATINGREVIEWROWITEM = 465;

  private static final int LAYOUT_RATINGREVIEWTAGVIEW = 466;

  private static final int LAYOUT_RATINGVIEW = 467;

  private static final int LAYOUT_RATINGVIEWV2 = 468;

  private static final int LAYOUT_RATINGSHEADINGLAY = 469;

  private static final int LAYOUT_RATINGSHEADINGLAYNEW = 470;

  private static final int LAYOUT_RECENTLYVIEWEDHOTELCARDLAYOUT = 471;

  private static final int LAYOUT_REFERRALBOTTOMNUDGEVIEW = 472;

  private static final int LAYOUT_REFERRALBOTTOMSHEETCONTAINER = 473;

  private static final int LAYOUT_REFERRALIMGTEXTCTA = 474;

  private static final int LAYOUT_REFERRALINFOWIDGETVIEW = 475;

  private static final int LAYOUT_REFERRALINVITEBUTTON = 476;

  private static final int LAYOUT_REFERRALINVITECONTACT = 477;

  private static final int LAYOUT_REFERRALPHONEBOOKSHARE = 478;

  private static final int LAYOUT_REFERRALREFCODEVIEW = 479;

  private static final int LAYOUT_REFERRALSHAREAPPACTION = 480;

  private static final int LAYOUT_REFERRALSHAREAPPWIDGETVIEW = 481;

  private static final int LAYOUT_REFERRALSHAREAPPWIDGETVIEWNEW = 482;

  private static final int LAYOUT_REFERRALSUMMARYWIDGETVIEW = 483;

  private static final int LAYOUT_REFERRALVIEW = 484;

  private static final int LAYOUT_RENEWWIDGETVIEW = 485;

  private static final int LAYOUT_REPEATSAASHOTELWIDGETVIEW = 486;

  private static final int LAYOUT_RETRYERRORLAYOUT = 487;

  private static final int LAYOUT_REVIEWDETAILTOOLBARVIEW = 488;

  private static final int LAYOUT_REVIEWIMAGEDETAILS = 489;

  private static final int LAYOUT_REVIEWSORTOPTIONDIALOGNEW = 490;

  private static final int LAYOUT_REVIEWSORTOPTIONROWITEM = 491;

  private static final int LAYOUT_REVIEWSORTOPTIONROWITEMNEW = 492;

  private static final int LAYOUT_REWARDINFODIALOG = 493;

  private static final int LAYOUT_REWARDINFOSTATEVIEW = 494;

  private static final int LAYOUT_REWARDSHIMMER = 495;

  private static final int LAYOUT_REWARDSREFMILESTONESTATESUMMARYVIEW = 496;

  private static final int LAYOUT_REWARDSREFERRALMILESTONEACHEIVEMENTVIEW = 497;

  private static final int LAYOUT_REWARDSTOOLBAR = 498;

  private static final int LAYOUT_ROOMCATEGORYPAGERLAYOUTV2 = 499;

  /**
   * This is the highest id in the block. Adding a layout after it means taking 501 and adding a
   * matching case below.
   */
  private static final int LAYOUT_ROOMWIDGETLAYOUTV2 = 500;

  /**
   * Maps a layout id and the tag found on the view to a concrete binding for that layout. An id
   * outside this switch returns null rather than throwing, so a caller can treat null as "not
   * handled here". An id that is handled but paired with the wrong tag throws, because that means
   * the view does not hold the expected layout. A null tag never matches, since equals is called
   * on the string literal, so it also lands in the throw and the message shows "null".
   */
  public final ViewDataBinding getDataBinderForTag(DataBindingComponent component, View view, int layoutId, Object tag) {
    switch(layoutId) {
        case  LAYOUT_PRICINGVIEWLISTING: {
          // The expected tag is "layout/" plus the layout name plus "_0". For example,
          // pricing_view_listing becomes "layout/pricing_view_listing_0". Every case follows this
          // pattern, so renaming a layout means changing the tag string, the message text and the
          // constant together, or valid views will start throwing.
          if("layout/pricing_view_listing_0".equals(tag)) {
            // This binding gets its view wrapped in a one-element array, while most others get the
            // bare view. The two constructor shapes are not interchangeable: passing a lone view
            // where an array is expected, or the reverse, will not compile. Keep each case's form
            // matched to its binding class.
            return new PricingViewListingBinding(component, new View[]{view});
          }
          // The message names the layout and echoes the tag that was received, which helps tell a
          // stale or mismatched view apart from a missing tag.
          throw new IllegalArgumentException("The tag for pricing_view_listing is invalid. Received: " + tag);
        }
        case  LAYOUT_PRICINGVIEWLISTINGV2: {
          if("layout/pricing_view_listing_v2_0".equals(tag)) {
            return new PricingViewListingV2Binding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for pricing_view_listing_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSBARV2VIEW: {
          if("layout/progress_bar_v2_view_0".equals(tag)) {
            return new ProgressBarV2ViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_bar_v2_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSBARVIEW: {
          if("layout/progress_bar_view_0".equals(tag)) {
            return new ProgressBarViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_bar_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSDIALOGLAYOUT: {
          if("layout/progress_dialog_layout_0".equals(tag)) {
            return new ProgressDialogLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PROMOTIONSDIALOG: {
          if("layout/promotions_dialog_0".equals(tag)) {
            return new PromotionsDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for promotions_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_RADIOBUTTONSTRINGREASONS: {
          if("layout/radio_button_string_reasons_0".equals(tag)) {
            return new RadioButtonStringReasonsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for radio_button_string_reasons is invalid. Received: " + tag);
        }
        case  LAYOUT_RATEPLANPAGELAYOUT: {
          if("layout/rate_plan_page_layout_0".equals(tag)) {
            return new RatePlanPageLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for rate_plan_page_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RATEPLANPAGELAYOUTNEW: {
          if("layout/rate_plan_page_layout_new_0".equals(tag)) {
            return new RatePlanPageLayoutNewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for rate_plan_page_layout_new is invalid. Received: " + tag);
        }
        case  LAYOUT_RATINGDETAILCARDVIEW: {
          if("layout/rating_detail_card_view_0".equals(tag)) {
            return new RatingDetailCardViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for rating_detail_card_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RATINGDETAILV2CARDVIEW: {
          if("layout/rating_detail_v2_card_view_0".equals(tag)) {
            return new RatingDetailV2CardViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for rating_detail_v2_card_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RATINGDETAILV2CARDVIEWNEW: {
          if("layout/rating_detail_v2_card_view_new_0".equals(tag)) {
            return new RatingDetailV2CardViewNewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for rating_detail_v2_card_view_new is invalid. Received: " + tag);
        }
        case  LAYOUT_RATINGREVIEWDETAILACTIVITY: {
          if("layout/rating_review_detail_activity_0".equals(tag)) {
            return new RatingReviewDetailActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for rating_review_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_RATINGREVIEWDETAILACTIVITYNEW: {
          if("layout/rating_review_detail_activity_new_0".equals(tag)) {
            return new RatingReviewDetailActivityNewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for rating_review_detail_activity_new is invalid. Received: " + tag);
        }
        case  LAYOUT_RATINGREVIEWROWITEM: {
          if("layout/rating_review_row_item_0".equals(tag)) {
            return new RatingReviewRowItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for rating_review_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RATINGREVIEWTAGVIEW: {
          if("layout/rating_review_tag_view_0".equals(tag)) {
            return new RatingReviewTagViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for rating_review_tag_view is invalid. Received: " + tag);
        }
        // The constant and tag use rating_view, but the binding class is RatingViewLayoutBinding.
        // The class name does not follow the layout name here, so look up this case by its tag.
        case  LAYOUT_RATINGVIEW: {
          if("layout/rating_view_0".equals(tag)) {
            return new RatingViewLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for rating_view is invalid. Received: " + tag);
        }
        // Unlike rating_view above, this layout's binding takes the array form.
        case  LAYOUT_RATINGVIEWV2: {
          if("layout/rating_view_v2_0".equals(tag)) {
            // The array-form constructor is used here as in the other array cases. A layout moved
            // between forms needs this line changed too.
            return new RatingViewV2Binding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for rating_view_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_RATINGSHEADINGLAY: {
          if("layout/ratings_heading_lay_0".equals(tag)) {
            return new RatingsHeadingLayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ratings_heading_lay is invalid. Received: " + tag);
        }
        case  LAYOUT_RATINGSHEADINGLAYNEW: {
          if("layout/ratings_heading_lay_new_0".equals(tag)) {
            return new RatingsHeadingLayNewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ratings_heading_lay_new is invalid. Received: " + tag);
        }
        case  LAYOUT_RECENTLYVIEWEDHOTELCARDLAYOUT: {
          if("layout/recently_viewed_hotel_card_layout_0".equals(tag)) {
            return new RecentlyViewedHotelCardLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for recently_viewed_hotel_card_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REFERRALBOTTOMNUDGEVIEW: {
          if("layout/referral_bottom_nudge_view_0".equals(tag)) {
            return new ReferralBottomNudgeViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for referral_bottom_nudge_view is invalid. Received: " + tag);
        }
        case  LAYOUT_REFERRALBOTTOMSHEETCONTAINER: {
          if("layout/referral_bottom_sheet_container_0".equals(tag)) {
            return new ReferralBottomSheetContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for referral_bottom_sheet_container is invalid. Received: " + tag);
        }
        case  LAYOUT_REFERRALIMGTEXTCTA: {
          if("layout/referral_img_text_cta_0".equals(tag)) {
            return new ReferralImgTextCtaBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for referral_img_text_cta is invalid. Received: " + tag);
        }
        // From here the referral widgets mix both forms: info widget, invite button, refcode,
        // share app action, shareapp widget and summary use the array. Invite contact, phonebook
        // share, shareapp widget new and referral view take the bare view.
        case  LAYOUT_REFERRALINFOWIDGETVIEW: {
          if("layout/referral_info_widget_view_0".equals(tag)) {
            return new ReferralInfoWidgetViewBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for referral_info_widget_view is invalid. Received: " + tag);
        }
        case  LAYOUT_REFERRALINVITEBUTTON: {
          if("layout/referral_invite_button_0".equals(tag)) {
            return new ReferralInviteButtonBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for referral_invite_button is invalid. Received: " + tag);
        }
        case  LAYOUT_REFERRALINVITECONTACT: {
          if("layout/referral_invite_contact_0".equals(tag)) {
            return new ReferralInviteContactBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for referral_invite_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_REFERRALPHONEBOOKSHARE: {
          if("layout/referral_phonebook_share_0".equals(tag)) {
            return new ReferralPhonebookShareBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for referral_phonebook_share is invalid. Received: " + tag);
        }
        case  LAYOUT_REFERRALREFCODEVIEW: {
          if("layout/referral_refcode_view_0".equals(tag)) {
            return new ReferralRefcodeViewBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for referral_refcode_view is invalid. Received: " + tag);
        }
        case  LAYOUT_REFERRALSHAREAPPACTION: {
          if("layout/referral_share_app_action_0".equals(tag)) {
            return new ReferralShareAppActionBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for referral_share_app_action is invalid. Received: " + tag);
        }
        case  LAYOUT_REFERRALSHAREAPPWIDGETVIEW: {
          if("layout/referral_shareapp_widget_view_0".equals(tag)) {
            return new ReferralShareappWidgetViewBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for referral_shareapp_widget_view is invalid. Received: " + tag);
        }
        // The "new" variant takes a bare view even though referral_shareapp_widget_view, the case
        // just above, takes an array. Do not copy one case's constructor call into the other.
        case  LAYOUT_REFERRALSHAREAPPWIDGETVIEWNEW: {
          if("layout/referral_shareapp_widget_view_new_0".equals(tag)) {
            return new ReferralShareappWidgetViewNewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for referral_shareapp_widget_view_new is invalid. Received: " + tag);
        }
        case  LAYOUT_REFERRALSUMMARYWIDGETVIEW: {
          if("layout/referral_summary_widget_view_0".equals(tag)) {
            return new ReferralSummaryWidgetViewBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for referral_summary_widget_view is invalid. Received: " + tag);
        }
        case  LAYOUT_REFERRALVIEW: {
          if("layout/referral_view_0".equals(tag)) {
            return new ReferralViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for referral_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RENEWWIDGETVIEW: {
          if("layout/renew_widget_view_0".equals(tag)) {
            return new RenewWidgetViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for renew_widget_view is invalid. Received: " + tag);
        }
        case  LAYOUT_REPEATSAASHOTELWIDGETVIEW: {
          if("layout/repeat_saas_hotel_widget_view_0".equals(tag)) {
            return new RepeatSaasHotelWidgetViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for repeat_saas_hotel_widget_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RETRYERRORLAYOUT: {
          if("layout/retry_error_layout_0".equals(tag)) {
            return new RetryErrorLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for retry_error_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWDETAILTOOLBARVIEW: {
          if("layout/review_detail_toolbar_view_0".equals(tag)) {
            return new ReviewDetailToolbarViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for review_detail_toolbar_view is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWIMAGEDETAILS: {
          if("layout/review_image_details_0".equals(tag)) {
            return new ReviewImageDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for review_image_details is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWSORTOPTIONDIALOGNEW: {
          if("layout/review_sort_option_dialog_new_0".equals(tag)) {
            return new ReviewSortOptionDialogNewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for review_sort_option_dialog_new is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWSORTOPTIONROWITEM: {
          if("layout/review_sort_option_row_item_0".equals(tag)) {
            return new ReviewSortOptionRowItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for review_sort_option_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWSORTOPTIONROWITEMNEW: {
          if("layout/review_sort_option_row_item_new_0".equals(tag)) {
            return new ReviewSortOptionRowItemNewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for review_sort_option_row_item_new is invalid. Received: " + tag);
        }
        case  LAYOUT_REWARDINFODIALOG: {
          if("layout/reward_info_dialog_0".equals(tag)) {
            return new RewardInfoDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for reward_info_dialog is invalid. Received: " + tag);
        }
        // Reward info state view uses the array form, but reward info dialog above and reward
        // shimmer below do not.
        case  LAYOUT_REWARDINFOSTATEVIEW: {
          if("layout/reward_info_state_view_0".equals(tag)) {
            return new RewardInfoStateViewBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reward_info_state_view is invalid. Received: " + tag);
        }
        case  LAYOUT_REWARDSHIMMER: {
          if("layout/reward_shimmer_0".equals(tag)) {
            return new RewardShimmerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for reward_shimmer is invalid. Received: " + tag);
        }
        // Both rewards milestone layouts take the array form.
        case  LAYOUT_REWARDSREFMILESTONESTATESUMMARYVIEW: {
          if("layout/rewards_ref_milestone_state_summary_view_0".equals(tag)) {
            return new RewardsRefMilestoneStateSummaryViewBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for rewards_ref_milestone_state_summary_view is invalid. Received: " + tag);
        }
        // The misspelling "acheivement" is part of the layout name. The tag, message and class all
        // spell it this way, and the tag must match the view's tag exactly.
        case  LAYOUT_REWARDSREFERRALMILESTONEACHEIVEMENTVIEW: {
          if("layout/rewards_referral_milestone_acheivement_view_0".equals(tag)) {
            return new RewardsReferralMilestoneAcheivementViewBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for rewards_referral_milestone_acheivement_view is invalid. Received: " + tag);
        }
        case  LAYOUT_REWARDSTOOLBAR: {
          if("layout/rewards_toolbar_0".equals(tag)) {
            return new RewardsToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for rewards_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMCATEGORYPAGERLAYOUTV2: {
          if("layout/room_category_pager_layout_v2_0".equals(tag)) {
            return new RoomCategoryPagerLayoutV2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for room_category_pager_layout_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMWIDGETLAYOUTV2: {
          if("layout/room_widget_layout_v2_0".equals(tag)) {
            return new RoomWidgetLayoutV2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for room_widget_layout_v2 is invalid. Received: " + tag);
        }
        // Any id not listed above returns null here.
        default:
          return null;
    }
  }

}
