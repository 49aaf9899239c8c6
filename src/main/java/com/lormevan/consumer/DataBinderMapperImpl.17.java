package com.lormevan.consumer;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import java.util.HashMap;
import unnamed.f92;
import unnamed.g92;
import unnamed.LayoutAuthOptionViewV3Binding;
import unnamed.WidgetWeekViewBinding;
import unnamed.ListWithButtonBinding;
import unnamed.GradientDividerTextViewBinding;
import unnamed.MrcListingItemViewV2Binding;
import unnamed.ViewRoomNumberWidgetBinding;
import unnamed.GenericLocationNudgeBinding;
import unnamed.SearchResultsHotelListingItemBinding;
import unnamed.SearchResultsRelationshipModeBinding;
import unnamed.GridWidgetViewBinding;
import unnamed.ViewContestWidgetSoftCheckinBinding;
import unnamed.ViewSearchResultsSortOptionsFooterBinding;
import unnamed.OneLinerListingBinding;
import unnamed.RewardInfoStateViewBinding;
import unnamed.TwoTextViewBinding;
import unnamed.TitleSubtitleImageInlineWidgetViewBinding;
import unnamed.DesignCommonRecyclerviewBinding;
import unnamed.SearchResultsCorporateLimitInfoBinding;
import unnamed.ViewUpcomingBookingBinding;
import unnamed.WidgetHotelFooterCouponViewBinding;
import unnamed.MrcViewListingV2Binding;
import unnamed.RoomsConfigLayoutV2Binding;
import unnamed.DesignWidgetPaymentOfferV2Binding;
import unnamed.SearchHeaderV4Binding;
import unnamed.ViewLinkAccountBottomSheetBinding;
import unnamed.HotelNearbyViewBinding;
import unnamed.DesignBcpCheckInOutBinding;
import unnamed.ViewUpcomingBookingV2Binding;
import unnamed.WidgetBookingExtensionBinding;
import unnamed.PhonebookShareAppBinding;
import unnamed.SearchResultsGuestLoginBinding;
import unnamed.HotelNearbyViewNewBinding;
import unnamed.FilterFlowItemViewBinding;
import unnamed.ViewSearchResultsFooterToggleBinding;
import unnamed.HomeOfferWidgetViewBinding;
import unnamed.StickyBookingBtnViewBinding;
import unnamed.ViewSp1AutocompleteSearchBinding;
import unnamed.RewardsRefMilestoneStateSummaryViewBinding;
import unnamed.ButtonBinding;
import unnamed.ReferralInfoWidgetViewBinding;
import unnamed.SearchResultsCoupleModeBinding;
import unnamed.ChipBinding;
import unnamed.SingleHotelWidgetItemBinding;
import unnamed.ManualCheckinLocationErrorWidgetBinding;
import unnamed.ViewIconTitleSubtitleCtaBinding;
import unnamed.ReferralShareAppActionBinding;
import unnamed.ViewSp1DealBannerBinding;
import unnamed.ViewTextCtaWidgetBinding;
import unnamed.CollapsingToolbarBinding;
import unnamed.WizardFreeStayWidgetViewBinding;
import unnamed.TitleRecyclerviewBinding;
import unnamed.DesignWidgetRatingBinding;
import unnamed.HomeReferralRewardItemViewBinding;
import unnamed.ViewSearchResultsHeaderDateGuestNewThemeBinding;
import unnamed.SoftCheckInBottomSheetBinding;
import unnamed.ManualCheckinOrWidgetBinding;
import unnamed.ViewHotelDescriptionWidgetBinding;
import unnamed.ReferralInviteButtonBinding;
import unnamed.ViewSp1DealCityBinding;
import unnamed.DesignWidgetBookingCompleteRatingBinding;
import unnamed.HomeReferralRewardWidgetViewBinding;
import unnamed.ViewSearchResultsHeaderDateGuestOldThemeBinding;
import unnamed.HotelImagesWidgetViewNew2Binding;
import unnamed.GenericRewardWidgetViewBinding;
import unnamed.RewardsReferralMilestoneAcheivementViewBinding;
import unnamed.ManualCheckinWidgetLocationBinding;
import unnamed.TripTypeViewBinding;
import unnamed.ViewHotelDescriptionWidgetNewBinding;
import unnamed.ReferralRefcodeViewBinding;
import unnamed.SearchResultsCouponInfoBinding;
import unnamed.ViewSp1HorizontalCityTileBinding;
import unnamed.ViewTimerWidgetBinding;
import unnamed.DesignLeftRightIconTitleSubtitleBinding;
import unnamed.ViewEmailVerificationBottomSheetBinding;
import unnamed.DesignWidgetBulletTextBinding;
import unnamed.SearchResultToggleWidgetViewBinding;
import unnamed.ViewSearchResultsHeaderDateGuestV2Binding;
import unnamed.SubtitleElementBinding;
import unnamed.HotelImagesWidgetViewNewBinding;
import unnamed.ViewSp1RoundedCityTileBinding;
import unnamed.ViewTitleRecyclerWidgetBinding;
import unnamed.SearchResultsPopupViewBinding;
import unnamed.ViewButtonTimerCardBinding;
import unnamed.DesignWidgetHotelRulesBinding;
import unnamed.ReferralShareappWidgetViewBinding;
import unnamed.TitleSubtitleMapWidgetViewBinding;
import unnamed.ViewMilestoneWidgetV2Binding;
import unnamed.ViewTitleSubtitleCornerImageHeterogeneousBinding;
import unnamed.HotelBannerViewBinding;
import unnamed.HotelDatesGuestsViewNewBinding;
import unnamed.ItemGridWidgetViewBinding;
import unnamed.RatingViewV2Binding;
import unnamed.DesignWidgetImportantPointBinding;
import unnamed.ViewItemImageWidgetV2Binding;
import unnamed.ViewSearchResultsHeaderQuickFilterBinding;
import unnamed.SearchResultsGuidedFilterViewBinding;
import unnamed.HotelInformationViewBinding;
import unnamed.PricingViewListingBinding;
import unnamed.ViewHeaderAnchorBinding;
import unnamed.SearchResultHotelCategoryViewV2Binding;
import unnamed.DividerWithTextBinding;
import unnamed.WidgetExtensionPageInfoViewBinding;
import unnamed.DesignBookingInfoBinding;
import unnamed.DesignWidgetInlineTitleSubtitleImageBinding;
import unnamed.ViewItvContentForHeterogeneousBinding;
import unnamed.SearchResultsDealBinding;
import unnamed.ViewSearchResultsHeaderQuickFilterItemBinding;
import unnamed.SearchResultsHopDealBinding;
import unnamed.UpcomingSavedBookingViewBinding;
import unnamed.PricingViewListingV2Binding;
import unnamed.MysteryDealListingBinding;
import unnamed.SearchResultHotelRatingBadgeViewBinding;
import unnamed.ReferralSummaryWidgetViewBinding;
import unnamed.ViewTitleSubtitleRightCtaValueBinding;
import unnamed.WidgetExtensionPageModifyViewBinding;
import unnamed.DesignViewpagerTwoBinding;
import unnamed.DesignWidgetLayoutLoaderErrorEmptyBinding;
import unnamed.FragmentBottomSheetBinding;
import unnamed.LayoutAuthOptionViewV2Binding;
import unnamed.ViewHotelPolicyTitleSubtitleWidgetBinding;
import unnamed.LocationSnackBarBinding;
import unnamed.ListingHotelItemViewBinding;
import unnamed.GlobalInfoViewBinding;
import unnamed.DesignWidgetPaymentOfferBinding;

/**
 * Maps a layout id plus its inflated root views to the matching generated binding class. Each
 * supported layout gets a private local constant used as a switch label, and the public layoutIds
 * table translates incoming ids into those constants.
 */
public class DataBinderMapperImpl extends f92 {
  /**
   * The local constants only need to be distinct and greater than zero, because getDataBinder
   * treats 0 as "not found". Their order of declaration does not matter; LAYOUT_BUTTON,
   * LAYOUT_CHIP and LAYOUT_COLLAPSINGTOOLBAR are declared last yet have the smallest values.
   */
  private static final int LAYOUT_DESIGNBCPCHECKINOUT = 90;

  private static final int LAYOUT_DESIGNBOOKINGINFO = 93;

  private static final int LAYOUT_DESIGNCOMMONRECYCLERVIEW = 96;

  private static final int LAYOUT_DESIGNLEFTRIGHTICONTITLESUBTITLE = 102;

  private static final int LAYOUT_DESIGNVIEWPAGERTWO = 128;

  private static final int LAYOUT_DESIGNWIDGETBOOKINGCOMPLETERATING = 136;

  private static final int LAYOUT_DESIGNWIDGETBULLETTEXT = 137;

  private static final int LAYOUT_DESIGNWIDGETHOTELRULES = 138;

  private static final int LAYOUT_DESIGNWIDGETIMPORTANTPOINT = 139;

  private static final int LAYOUT_DESIGNWIDGETINLINETITLESUBTITLEIMAGE = 140;

  private static final int LAYOUT_DESIGNWIDGETLAYOUTLOADERERROREMPTY = 141;

  private static final int LAYOUT_DESIGNWIDGETPAYMENTOFFER = 142;

  private static final int LAYOUT_DESIGNWIDGETPAYMENTOFFERV2 = 144;

  private static final int LAYOUT_DESIGNWIDGETRATING = 145;

  private static final int LAYOUT_FILTERFLOWITEMVIEW = 176;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEET = 190;

  private static final int LAYOUT_GENERICREWARDWIDGETVIEW = 244;

  private static final int LAYOUT_GLOBALINFOVIEW = 246;

  private static final int LAYOUT_GRADIENTDIVIDERTEXTVIEW = 247;

  private static final int LAYOUT_GRIDWIDGETVIEW = 249;

  private static final int LAYOUT_HOMEREFERRALREWARDITEMVIEW = 258;

  private static final int LAYOUT_HOMEREFERRALREWARDWIDGETVIEW = 259;

  private static final int LAYOUT_HOTELBANNERVIEW = 265;

  private static final int LAYOUT_HOTELDATESGUESTSVIEWNEW = 269;

  private static final int LAYOUT_HOTELIMAGESWIDGETVIEWNEW = 273;

  private static final int LAYOUT_HOTELIMAGESWIDGETVIEWNEW2 = 274;

  private static final int LAYOUT_HOTELINFORMATIONVIEW = 275;

  private static final int LAYOUT_HOTELNEARBYVIEW = 297;

  private static final int LAYOUT_HOTELNEARBYVIEWNEW = 298;

  private static final int LAYOUT_ITEMGRIDWIDGETVIEW = 324;

  private static final int LAYOUT_LAYOUTAUTHOPTIONVIEWV2 = 347;

  private static final int LAYOUT_LAYOUTAUTHOPTIONVIEWV3 = 348;

  private static final int LAYOUT_LAYOUTDIVIDERWITHTEXT = 355;

  private static final int LAYOUT_LAYOUTGENERICLOCATIONNUDGE = 358;

  private static final int LAYOUT_LAYOUTHOMEOFFERWIDGETVIEW = 361;

  private static final int LAYOUT_LAYOUTLOCATIONSNACKBAR = 365;

  private static final int LAYOUT_LAYOUTSOFTCHECKINBOTTOMSHEET = 375;

  private static final int LAYOUT_LAYOUTSUBTITLEELEMENT = 377;

  private static final int LAYOUT_LAYOUTTITLESUBTITLEMAPWIDGETVIEW = 378;

  private static final int LAYOUT_LISTINGHOTELITEMVIEW = 384;

  private static final int LAYOUT_MANUALCHECKINLOCATIONERRORWIDGET = 389;

  private static final int LAYOUT_MANUALCHECKINORWIDGET = 390;

  private static final int LAYOUT_MANUALCHECKINWIDGETLOCATION = 391;

  private static final int LAYOUT_MRCLISTINGITEMVIEWV2 = 404;

  private static final int LAYOUT_MRCVIEWLISTINGV2 = 405;

  private static final int LAYOUT_MYSTERYDEALLISTING = 410;

  private static final int LAYOUT_ONELINERLISTING = 422;

  private static final int LAYOUT_OYOQWIDGETVIEW = 425;

  private static final int LAYOUT_PHONEBOOKSHAREAPP = 444;

  private static final int LAYOUT_PRICINGVIEWLISTING = 451;

  private static final int LAYOUT_PRICINGVIEWLISTINGV2 = 452;

  private static final int LAYOUT_RATINGVIEWV2 = 468;

  private static final int LAYOUT_REFERRALINFOWIDGETVIEW = 475;

  private static final int LAYOUT_REFERRALINVITEBUTTON = 476;

  private static final int LAYOUT_REFERRALREFCODEVIEW = 479;

  private static final int LAYOUT_REFERRALSHAREAPPACTION = 480;

  private static final int LAYOUT_REFERRALSHAREAPPWIDGETVIEW = 481;

  private static final int LAYOUT_REFERRALSUMMARYWIDGETVIEW = 483;

  private static final int LAYOUT_REWARDINFOSTATEVIEW = 494;

  private static final int LAYOUT_REWARDSREFMILESTONESTATESUMMARYVIEW = 496;

  private static final int LAYOUT_REWARDSREFERRALMILESTONEACHEIVEMENTVIEW = 497;

  private static final int LAYOUT_ROOMSCONFIGLAYOUTV2 = 501;

  private static final int LAYOUT_SEARCHHEADERV4 = 512;

  private static final int LAYOUT_SEARCHRESULTHOTELCATEGORYVIEWV2 = 516;

  private static final int LAYOUT_SEARCHRESULTHOTELRATINGBADGEVIEW = 517;

  private static final int LAYOUT_SEARCHRESULTTOGGLEWIDGETVIEW = 518;

  private static final int LAYOUT_SEARCHRESULTSCORPORATELIMITINFO = 519;

  private static final int LAYOUT_SEARCHRESULTSCOUPLEMODE = 520;

  private static final int LAYOUT_SEARCHRESULTSCOUPONINFO = 521;

  private static final int LAYOUT_SEARCHRESULTSDEAL = 522;

  private static final int LAYOUT_SEARCHRESULTSGUESTLOGIN = 523;

  private static final int LAYOUT_SEARCHRESULTSGUIDEDFILTERVIEW = 524;

  private static final int LAYOUT_SEARCHRESULTSHOPDEAL = 525;

  private static final int LAYOUT_SEARCHRESULTSHOTELLISTINGITEM = 526;

  private static final int LAYOUT_SEARCHRESULTSPOPUPVIEW = 527;

  private static final int LAYOUT_SEARCHRESULTSRELATIONSHIPMODE = 528;

  private static final int LAYOUT_SEARCHRESULTSUPDATEDATE = 529;

  private static final int LAYOUT_SINGLEHOTELWIDGETITEM = 541;

  private static final int LAYOUT_STICKYBOOKINGBTNVIEW = 549;

  private static final int LAYOUT_TITLERECYCLERVIEW = 558;

  private static final int LAYOUT_TITLESUBTITLEIMAGEINLINEWIDGETVIEW = 561;

  private static final int LAYOUT_TRIPTYPEVIEW = 567;

  private static final int LAYOUT_UPCOMINGSAVEDBOOKINGVIEW = 569;

  private static final int LAYOUT_VIEWBUTTONTIMERCARD = 592;

  private static final int LAYOUT_VIEWCONTESTWDIGETSOFTCHECKIN = 598;

  private static final int LAYOUT_VIEWEMAILVERIFICATIONBOTTOMSHEET = 604;

  private static final int LAYOUT_VIEWHEADERANCHOR = 616;

  private static final int LAYOUT_VIEWHOTELDESCRIPTIONWIDGET = 623;

  private static final int LAYOUT_VIEWHOTELDESCRIPTIONWIDGETNEW = 624;

  private static final int LAYOUT_VIEWHOTELPOLICYTITLESUBTITLEWIDGET = 629;

  private static final int LAYOUT_VIEWICONTITLESUBTITLECTA = 635;

  private static final int LAYOUT_VIEWITEMIMAGEWIDGETV2 = 636;

  private static final int LAYOUT_VIEWITVCONTENTFORHETEROGENEOUS = 637;

  private static final int LAYOUT_VIEWLINKACCOUNTBOTTOMSHEET = 638;

  private static final int LAYOUT_VIEWMILESTONEWIDGETV2 = 645;

  private static final int LAYOUT_VIEWROOMNUMBERWIDGET = 669;

  private static final int LAYOUT_VIEWSEARCHRESULTSFOOTERTOGGLE = 671;

  private static final int LAYOUT_VIEWSEARCHRESULTSHEADERDATEGUESTNEWTHEME = 673;

  private static final int LAYOUT_VIEWSEARCHRESULTSHEADERDATEGUESTOLDTHEME = 674;

  private static final int LAYOUT_VIEWSEARCHRESULTSHEADERDATEGUESTV2 = 675;

  private static final int LAYOUT_VIEWSEARCHRESULTSHEADERQUICKFILTER = 677;

  private static final int LAYOUT_VIEWSEARCHRESULTSHEADERQUICKFILTERITEM = 678;

  private static final int LAYOUT_VIEWSEARCHRESULTSSORTOPTIONSFOOTER = 681;

  private static final int LAYOUT_VIEWSP1AUTOCOMPLETESEARCH = 683;

  private static final int LAYOUT_VIEWSP1DEALBANNER = 684;

  private static final int LAYOUT_VIEWSP1DEALCITY = 685;

  private static final int LAYOUT_VIEWSP1HORIZONTALCITYTILE = 686;

  private static final int LAYOUT_VIEWSP1ROUNDEDCITYTILE = 687;

  private static final int LAYOUT_VIEWTEXTCTAWIDGET = 691;

  private static final int LAYOUT_VIEWTIMERWIDGET = 692;

  private static final int LAYOUT_VIEWTITLERECYCLERWIDGET = 693;

  private static final int LAYOUT_VIEWTITLESUBTITLECORNERIMAGEHETEROGENEOUS = 694;

  private static final int LAYOUT_VIEWTITLESUBTITLERIGHTCTAVALUE = 696;

  private static final int LAYOUT_VIEWUPCOMINGBOOKING = 698;

  private static final int LAYOUT_VIEWUPCOMINGBOOKINGV2 = 699;

  private static final int LAYOUT_WIDGETBOOKINGEXTENSION = 705;

  private static final int LAYOUT_WIDGETEXTENSIONPAGEINFOVIEW = 706;

  private static final int LAYOUT_WIDGETEXTENSIONPAGEMODIFYVIEW = 707;

  private static final int LAYOUT_WIDGETHOTELFOOTERCOUPONVIEW = 708;

  private static final int LAYOUT_WIDGETWEEKVIEW = 709;

  private static final int LAYOUT_WIZARDFREESTAYWIDGETVIEW = 710;

  private static final int LAYOUT_BUTTON = 53;

  private static final int LAYOUT_CHIP = 62;

  private static final int LAYOUT_COLLAPSINGTOOLBAR = 64;

  /**
   * Keys are the layout ids passed to getDataBinder; values are the local LAYOUT_ constants above.
   * The 714 is only an initial capacity, not a limit, so the table can grow past it.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(714);

  @Override
  public ViewDataBinding getDataBinder(g92 component, View[] views, int layoutId) {
    // A null or zero-length array skips everything and falls through to the final return null. The
    // check must stay ahead of views[0], which would otherwise throw on an empty array.
    if (views != null && views.length != 0) {
      // SparseIntArray.get yields 0 for a key it does not hold, so an unregistered layout id comes
      // back as 0 here.
      int localizedLayoutId = layoutIds.get(layoutId);
      // Because every local constant is positive, this test separates registered layouts from the
      // 0 returned for unknown ids. Unknown ids reach return null without the tag being read.
      if(localizedLayoutId > 0) {
        // Only the first view's tag is examined; the remaining views in the array are handed to
        // the binding constructor untouched.
        final Object tag = views[0].getTag();
        // A missing tag is reported with a plain RuntimeException, distinct from the
        // IllegalArgumentException used below for a tag that is present but wrong.
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // Every case either returns a new binding or throws, so no case falls through into the
        // next. A localized id with no matching case leaves the switch and reaches return null.
        // The tag comparisons are exact string equals, so case and spelling must match character
        // for character, for example "layout/button_0" for LAYOUT_BUTTON.
        switch(localizedLayoutId) {
          // The tag expected for each layout has the form "layout/<layout name>_0". The exception
          // message names the layout without that prefix and suffix and appends the tag actually
          // received.
          case  LAYOUT_BUTTON: {
            if ("layout/button_0".equals(tag)) {
              return new ButtonBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for button is invalid. Received: " + tag);
          }
          case  LAYOUT_CHIP: {
            if ("layout/chip_0".equals(tag)) {
              return new ChipBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for chip is invalid. Received: " + tag);
          }
          case  LAYOUT_COLLAPSINGTOOLBAR: {
            if ("layout/collapsing_toolbar_0".equals(tag)) {
              return new CollapsingToolbarBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for collapsing_toolbar is invalid. Received: " + tag);
          }
          case  LAYOUT_DESIGNBCPCHECKINOUT: {
            if ("layout/design_bcp_check_in_out_0".equals(tag)) {
              return new DesignBcpCheckInOutBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for design_bcp_check_in_out is invalid. Received: " + tag);
          }
          case  LAYOUT_DESIGNBOOKINGINFO: {
            if ("layout/design_booking_info_0".equals(tag)) {
              return new DesignBookingInfoBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for design_booking_info is invalid. Received: " + tag);
          }
          case  LAYOUT_DESIGNCOMMONRECYCLERVIEW: {
            if ("layout/design_common_recyclerview_0".equals(tag)) {
              return new DesignCommonRecyclerviewBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for design_common_recyclerview is invalid. Received: " + tag);
          }
          case  LAYOUT_DESIGNLEFTRIGHTICONTITLESUBTITLE: {
            if ("layout/design_left_right_icon_title_subtitle_0".equals(tag)) {
              return new DesignLeftRightIconTitleSubtitleBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for design_left_right_icon_title_subtitle is invalid. Received: " + tag);
          }
          case  LAYOUT_DESIGNVIEWPAGERTWO: {
            if ("layout/design_viewpager_two_0".equals(tag)) {
              return new DesignViewpagerTwoBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for design_viewpager_two is invalid. Received: " + tag);
          }
          case  LAYOUT_DESIGNWIDGETBOOKINGCOMPLETERATING: {
            if ("layout/design_widget_booking_complete_rating_0".equals(tag)) {
              return new DesignWidgetBookingCompleteRatingBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for design_widget_booking_complete_rating is invalid. Received: " + tag);
          }
          case  LAYOUT_DESIGNWIDGETBULLETTEXT: {
            if ("layout/design_widget_bullet_text_0".equals(tag)) {
              return new DesignWidgetBulletTextBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for design_widget_bullet_text is invalid. Received: " + tag);
          }
          case  LAYOUT_DESIGNWIDGETHOTELRULES: {
            if ("layout/design_widget_hotel_rules_0".equals(tag)) {
              return new DesignWidgetHotelRulesBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for design_widget_hotel_rules is invalid. Received: " + tag);
          }
          case  LAYOUT_DESIGNWIDGETIMPORTANTPOINT: {
            if ("layout/design_widget_important_point_0".equals(tag)) {
              return new DesignWidgetImportantPointBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for design_widget_important_point is invalid. Received: " + tag);
          }
          case  LAYOUT_DESIGNWIDGETINLINETITLESUBTITLEIMAGE: {
            if ("layout/design_widget_inline_title_subtitle_image_0".equals(tag)) {
              return new DesignWidgetInlineTitleSubtitleImageBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for design_widget_inline_title_subtitle_image is invalid. Received: " + tag);
          }
          case  LAYOUT_DESIGNWIDGETLAYOUTLOADERERROREMPTY: {
            if ("layout/design_widget_layout_loader_error_empty_0".equals(tag)) {
              return new DesignWidgetLayoutLoaderErrorEmptyBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for design_widget_layout_loader_error_empty is invalid. Received: " + tag);
          }
          case  LAYOUT_DESIGNWIDGETPAYMENTOFFER: {
            if ("layout/design_widget_payment_offer_0".equals(tag)) {
              return new DesignWidgetPaymentOfferBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for design_widget_payment_offer is invalid. Received: " + tag);
          }
          case  LAYOUT_DESIGNWIDGETPAYMENTOFFERV2: {
            if ("layout/design_widget_payment_offer_v2_0".equals(tag)) {
              return new DesignWidgetPaymentOfferV2Binding(component, views);
            }
            throw new IllegalArgumentException("The tag for design_widget_payment_offer_v2 is invalid. Received: " + tag);
          }
          case  LAYOUT_DESIGNWIDGETRATING: {
            if ("layout/design_widget_rating_0".equals(tag)) {
              return new DesignWidgetRatingBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for design_widget_rating is invalid. Received: " + tag);
          }
          case  LAYOUT_FILTERFLOWITEMVIEW: {
            if ("layout/filter_flow_item_view_0".equals(tag)) {
              return new FilterFlowItemViewBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for filter_flow_item_view is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTBOTTOMSHEET: {
            if ("layout/fragment_bottom_sheet_0".equals(tag)) {
              return new FragmentBottomSheetBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for fragment_bottom_sheet is invalid. Received: " + tag);
          }
          case  LAYOUT_GENERICREWARDWIDGETVIEW: {
            if ("layout/generic_reward_widget_view_0".equals(tag)) {
              return new GenericRewardWidgetViewBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for generic_reward_widget_view is invalid. Received: " + tag);
          }
          case  LAYOUT_GLOBALINFOVIEW: {
            if ("layout/global_info_view_0".equals(tag)) {
              return new GlobalInfoViewBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for global_info_view is invalid. Received: " + tag);
          }
          case  LAYOUT_GRADIENTDIVIDERTEXTVIEW: {
            if ("layout/gradient_divider_text_view_0".equals(tag)) {
              return new GradientDividerTextViewBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for gradient_divider_text_view is invalid. Received: " + tag);
          }
          case  LAYOUT_GRIDWIDGETVIEW: {
            if ("layout/grid_widget_view_0".equals(tag)) {
              return new GridWidgetViewBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for grid_widget_view is invalid. Received: " + tag);
          }
          case  LAYOUT_HOMEREFERRALREWARDITEMVIEW: {
            if ("layout/home_referral_reward_item_view_0".equals(tag)) {
              return new HomeReferralRewardItemViewBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for home_referral_reward_item_view is invalid. Received: " + tag);
          }
          case  LAYOUT_HOMEREFERRALREWARDWIDGETVIEW: {
            if ("layout/home_referral_reward_widget_view_0".equals(tag)) {
              return new HomeReferralRewardWidgetViewBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for home_referral_reward_widget_view is invalid. Received: " + tag);
          }
          case  LAYOUT_HOTELBANNERVIEW: {
            if ("layout/hotel_banner_view_0".equals(tag)) {
              return new HotelBannerViewBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for hotel_banner_view is invalid. Received: " + tag);
          }
          case  LAYOUT_HOTELDATESGUESTSVIEWNEW: {
            if ("layout/hotel_dates_guests_view_new_0".equals(tag)) {
              return new HotelDatesGuestsViewNewBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for hotel_dates_guests_view_new is invalid. Received: " + tag);
          }
          case  LAYOUT_HOTELIMAGESWIDGETVIEWNEW: {
            if ("layout/hotel_images_widget_view_new_0".equals(tag)) {
              return new HotelImagesWidgetViewNewBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for hotel_images_widget_view_new is invalid. Received: " + tag);
          }
          case  LAYOUT_HOTELIMAGESWIDGETVIEWNEW2: {
            if ("layout/hotel_images_widget_view_new_2_0".equals(tag)) {
              return new HotelImagesWidgetViewNew2Binding(component, views);
            }
            throw new IllegalArgumentException("The tag for hotel_images_widget_view_new_2 is invalid. Received: " + tag);
          }
          case  LAYOUT_HOTELINFORMATIONVIEW: {
            if ("layout/hotel_information_view_0".equals(tag)) {
              return new HotelInformationViewBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for hotel_information_view is invalid. Received: " + tag);
          }
          case  LAYOUT_HOTELNEARBYVIEW: {
            if ("layout/hotel_nearby_view_0".equals(tag)) {
              return new HotelNearbyViewBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for hotel_nearby_view is invalid. Received: " + tag);
          }
          case  LAYOUT_HOTELNEARBYVIEWNEW: {
            if ("layout/hotel_nearby_view_new_0".equals(tag)) {
              return new HotelNearbyViewNewBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for hotel_nearby_view_new is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMGRIDWIDGETVIEW: {
            if ("layout/item_grid_widget_view_0".equals(tag)) {
              return new ItemGridWidgetViewBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for item_grid_widget_view is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTAUTHOPTIONVIEWV2: {
            if ("layout/layout_auth_option_view_v2_0".equals(tag)) {
              return new LayoutAuthOptionViewV2Binding(component, views);
            }
            throw new IllegalArgumentException("The tag for layout_auth_option_view_v2 is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTAUTHOPTIONVIEWV3: {
            if ("layout/layout_auth_option_view_v3_0".equals(tag)) {
              return new LayoutAuthOptionViewV3Binding(component, views);
            }
            throw new IllegalArgumentException("The tag for layout_auth_option_view_v3 is invalid. Received: " + tag);
          }
          // The binding class here is named DividerWithTextBinding although the layout is
          // layout_divider_with_text; the tag string, not the class name, decides the match.
          case  LAYOUT_LAYOUTDIVIDERWITHTEXT: {
            if ("layout/layout_divider_with_text_0".equals(tag)) {
              return new DividerWithTextBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for layout_divider_with_text is invalid. Received: " + tag);
          }
          // The layout named layout_generic_location_nudge produces GenericLocationNudgeBinding;
          // the class name drops the layout_ prefix.
          case  LAYOUT_LAYOUTGENERICLOCATIONNUDGE: {
            if ("layout/layout_generic_location_nudge_0".equals(tag)) {
              return new GenericLocationNudgeBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for layout_generic_location_nudge is invalid. Received: " + tag);
          }
          // layout_home_offer_widget_view produces HomeOfferWidgetViewBinding; the class name
          // drops the layout_ prefix.
          case  LAYOUT_LAYOUTHOMEOFFERWIDGETVIEW: {
            if ("layout/layout_home_offer_widget_view_0".equals(tag)) {
              return new HomeOfferWidgetViewBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for layout_home_offer_widget_view is invalid. Received: " + tag);
          }
          // layout_location_snack_bar produces LocationSnackBarBinding; the class name drops the
          // layout_ prefix.
          case  LAYOUT_LAYOUTLOCATIONSNACKBAR: {
            if ("layout/layout_location_snack_bar_0".equals(tag)) {
              return new LocationSnackBarBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for layout_location_snack_bar is invalid. Received: " + tag);
          }
          // layout_soft_check_in_bottom_sheet produces SoftCheckInBottomSheetBinding; the class
          // name drops the layout_ prefix.
          case  LAYOUT_LAYOUTSOFTCHECKINBOTTOMSHEET: {
            if ("layout/layout_soft_check_in_bottom_sheet_0".equals(tag)) {
              return new SoftCheckInBottomSheetBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for layout_soft_check_in_bottom_sheet is invalid. Received: " + tag);
          }
          // layout_subtitle_element produces SubtitleElementBinding; the class name drops the
          // layout_ prefix.
          case  LAYOUT_LAYOUTSUBTITLEELEMENT: {
            if ("layout/layout_subtitle_element_0".equals(tag)) {
              return new SubtitleElementBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for layout_subtitle_element is invalid. Received: " + tag);
          }
          // layout_title_subtitle_map_widget_view produces TitleSubtitleMapWidgetViewBinding; the
          // class name drops the layout_ prefix.
          case  LAYOUT_LAYOUTTITLESUBTITLEMAPWIDGETVIEW: {
            if ("layout/layout_title_subtitle_map_widget_view_0".equals(tag)) {
              return new TitleSubtitleMapWidgetViewBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for layout_title_subtitle_map_widget_view is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTINGHOTELITEMVIEW: {
            if ("layout/listing_hotel_item_view_0".equals(tag)) {
              return new ListingHotelItemViewBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for listing_hotel_item_view is invalid. Received: " + tag);
          }
          case  LAYOUT_MANUALCHECKINLOCATIONERRORWIDGET: {
            if ("layout/manual_checkin_location_error_widget_0".equals(tag)) {
              return new ManualCheckinLocationErrorWidgetBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for manual_checkin_location_error_widget is invalid. Received: " + tag);
          }
          case  LAYOUT_MANUALCHECKINORWIDGET: {
            if ("layout/manual_checkin_or_widget_0".equals(tag)) {
              return new ManualCheckinOrWidgetBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for manual_checkin_or_widget is invalid. Received: " + tag);
          }
          case  LAYOUT_MANUALCHECKINWIDGETLOCATION: {
            if ("layout/manual_checkin_widget_location_0".equals(tag)) {
              return new ManualCheckinWidgetLocationBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for manual_checkin_widget_location is invalid. Received: " + tag);
          }
          case  LAYOUT_MRCLISTINGITEMVIEWV2: {
            if ("layout/mrc_listing_item_view_v2_0".equals(tag)) {
              return new MrcListingItemViewV2Binding(component, views);
            }
            throw new IllegalArgumentException("The tag for mrc_listing_item_view_v2 is invalid. Received: " + tag);
          }
          case  LAYOUT_MRCVIEWLISTINGV2: {
            if ("layout/mrc_view_listing_v2_0".equals(tag)) {
              return new MrcViewListingV2Binding(component, views);
            }
            throw new IllegalArgumentException("The tag for mrc_view_listing_v2 is invalid. Received: " + tag);
          }
          case  LAYOUT_MYSTERYDEALLISTING: {
            if ("layout/mystery_deal_listing_0".equals(tag)) {
              return new MysteryDealListingBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for mystery_deal_listing is invalid. Received: " + tag);
          }
          case  LAYOUT_ONELINERLISTING: {
            if ("layout/one_liner_listing_0".equals(tag)) {
              return new OneLinerListingBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for one_liner_listing is invalid. Received: " + tag);
          }
          // The tag is oyo_q_widget_view, but the object built is ListWithButtonBinding. Renaming
          // either side independently would break this pairing.
          case  LAYOUT_OYOQWIDGETVIEW: {
            if ("layout/oyo_q_widget_view_0".equals(tag)) {
              return new ListWithButtonBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for oyo_q_widget_view is invalid. Received: " + tag);
          }
          case  LAYOUT_PHONEBOOKSHAREAPP: {
            if ("layout/phonebook_share_app_0".equals(tag)) {
              return new PhonebookShareAppBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for phonebook_share_app is invalid. Received: " + tag);
          }
          case  LAYOUT_PRICINGVIEWLISTING: {
            if ("layout/pricing_view_listing_0".equals(tag)) {
              return new PricingViewListingBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for pricing_view_listing is invalid. Received: " + tag);
          }
          case  LAYOUT_PRICINGVIEWLISTINGV2: {
            if ("layout/pricing_view_listing_v2_0".equals(tag)) {
              return new PricingViewListingV2Binding(component, views);
            }
            throw new IllegalArgumentException("The tag for pricing_view_listing_v2 is invalid. Received: " + tag);
          }
          case  LAYOUT_RATINGVIEWV2: {
            if ("layout/rating_view_v2_0".equals(tag)) {
              return new RatingViewV2Binding(component, views);
            }
            throw new IllegalArgumentException("The tag for rating_view_v2 is invalid. Received: " + tag);
          }
          case  LAYOUT_REFERRALINFOWIDGETVIEW: {
            if ("layout/referral_info_widget_view_0".equals(tag)) {
              return new ReferralInfoWidgetViewBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for referral_info_widget_view is invalid. Received: " + tag);
          }
          case  LAYOUT_REFERRALINVITEBUTTON: {
            if ("layout/referral_invite_button_0".equals(tag)) {
              return new ReferralInviteButtonBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for referral_invite_button is invalid. Received: " + tag);
          }
          case  LAYOUT_REFERRALREFCODEVIEW: {
            if ("layout/referral_refcode_view_0".equals(tag)) {
              return new ReferralRefcodeViewBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for referral_refcode_view is invalid. Received: " + tag);
          }
          case  LAYOUT_REFERRALSHAREAPPACTION: {
            if ("layout/referral_share_app_action_0".equals(tag)) {
              return new ReferralShareAppActionBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for referral_share_app_action is invalid. Received: " + tag);
          }
          case  LAYOUT_REFERRALSHAREAPPWIDGETVIEW: {
            if ("layout/referral_shareapp_widget_view_0".equals(tag)) {
              return new ReferralShareappWidgetViewBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for referral_shareapp_widget_view is invalid. Received: " + tag);
          }
          case  LAYOUT_REFERRALSUMMARYWIDGETVIEW: {
            if ("layout/referral_summary_widget_view_0".equals(tag)) {
              return new ReferralSummaryWidgetViewBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for referral_summary_widget_view is invalid. Received: " + tag);
          }
          case  LAYOUT_REWARDINFOSTATEVIEW: {
            if ("layout/reward_info_state_view_0".equals(tag)) {
              return new RewardInfoStateViewBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for reward_info_state_view is invalid. Received: " + tag);
          }
          case  LAYOUT_REWARDSREFMILESTONESTATESUMMARYVIEW: {
            if ("layout/rewards_ref_milestone_state_summary_view_0".equals(tag)) {
              return new RewardsRefMilestoneStateSummaryViewBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for rewards_ref_milestone_state_summary_view is invalid. Received: " + tag);
          }
          case  LAYOUT_REWARDSREFERRALMILESTONEACHEIVEMENTVIEW: {
            if ("layout/rewards_referral_milestone_acheivement_view_0".equals(tag)) {
              return new RewardsReferralMilestoneAcheivementViewBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for rewards_referral_milestone_acheivement_view is invalid. Received: " + tag);
          }
          case  LAYOUT_ROOMSCONFIGLAYOUTV2: {
            if ("layout/rooms_config_layout_v2_0".equals(tag)) {
              return new RoomsConfigLayoutV2Binding(component, views);
            }
            throw new IllegalArgumentException("The tag for rooms_config_layout_v2 is invalid. Received: " + tag);
          }
          case  LAYOUT_SEARCHHEADERV4: {
            if ("layout/search_header_v4_0".equals(tag)) {
              return new SearchHeaderV4Binding(component, views);
            }
            throw new IllegalArgumentException("The tag for search_header_v4 is invalid. Received: " + tag);
          }
          case  LAYOUT_SEARCHRESULTHOTELCATEGORYVIEWV2: {
            if ("layout/search_result_hotel_category_view_v2_0".equals(tag)) {
              return new SearchResultHotelCategoryViewV2Binding(component, views);
            }
            throw new IllegalArgumentException("The tag for search_result_hotel_category_view_v2 is invalid. Received: " + tag);
          }
          case  LAYOUT_SEARCHRESULTHOTELRATINGBADGEVIEW: {
            if ("layout/search_result_hotel_rating_badge_view_0".equals(tag)) {
              return new SearchResultHotelRatingBadgeViewBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for search_result_hotel_rating_badge_view is invalid. Received: " + tag);
          }
          case  LAYOUT_SEARCHRESULTTOGGLEWIDGETVIEW: {
            if ("layout/search_result_toggle_widget_view_0".equals(tag)) {
              return new SearchResultToggleWidgetViewBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for search_result_toggle_widget_view is invalid. Received: " + tag);
          }
          case  LAYOUT_SEARCHRESULTSCORPORATELIMITINFO: {
            if ("layout/search_results_corporate_limit_info_0".equals(tag)) {
              return new SearchResultsCorporateLimitInfoBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for search_results_corporate_limit_info is invalid. Received: " + tag);
          }
          case  LAYOUT_SEARCHRESULTSCOUPLEMODE: {
            if ("layout/search_results_couple_mode_0".equals(tag)) {
              return new SearchResultsCoupleModeBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for search_results_couple_mode is invalid. Received: " + tag);
          }
          case  LAYOUT_SEARCHRESULTSCOUPONINFO: {
            if ("layout/search_results_coupon_info_0".equals(tag)) {
              return new SearchResultsCouponInfoBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for search_results_coupon_info is invalid. Received: " + tag);
          }
          case  LAYOUT_SEARCHRESULTSDEAL: {
            if ("layout/search_results_deal_0".equals(tag)) {
              return new SearchResultsDealBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for search_results_deal is invalid. Received: " + tag);
          }
          case  LAYOUT_SEARCHRESULTSGUESTLOGIN: {
            if ("layout/search_results_guest_login_0".equals(tag)) {
              return new SearchResultsGuestLoginBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for search_results_guest_login is invalid. Received: " + tag);
          }
          case  LAYOUT_SEARCHRESULTSGUIDEDFILTERVIEW: {
            if ("layout/search_results_guided_filter_view_0".equals(tag)) {
              return new SearchResultsGuidedFilterViewBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for search_results_guided_filter_view is invalid. Received: " + tag);
          }
          case  LAYOUT_SEARCHRESULTSHOPDEAL: {
            if ("layout/search_results_hop_deal_0".equals(tag)) {
              return new SearchResultsHopDealBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for search_results_hop_deal is invalid. Received: " + tag);
          }
          case  LAYOUT_SEARCHRESULTSHOTELLISTINGITEM: {
            if ("layout/search_results_hotel_listing_item_0".equals(tag)) {
              return new SearchResultsHotelListingItemBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for search_results_hotel_listing_item is invalid. Received: " + tag);
          }
          case  LAYOUT_SEARCHRESULTSPOPUPVIEW: {
            if ("layout/search_results_popup_view_0".equals(tag)) {
              return new SearchResultsPopupViewBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for search_results_popup_view is invalid. Received: " + tag);
          }
          case  LAYOUT_SEARCHRESULTSRELATIONSHIPMODE: {
            if ("layout/search_results_relationship_mode_0".equals(tag)) {
              return new SearchResultsRelationshipModeBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for search_results_relationship_mode is invalid. Received: " + tag);
          }
          // The tag is search_results_update_date, but the object built is TwoTextViewBinding. The
          // class name does not follow the layout name here.
          case  LAYOUT_SEARCHRESULTSUPDATEDATE: {
            if ("layout/search_results_update_date_0".equals(tag)) {
              return new TwoTextViewBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for search_results_update_date is invalid. Received: " + tag);
          }
          case  LAYOUT_SINGLEHOTELWIDGETITEM: {
            if ("layout/single_hotel_widget_item_0".equals(tag)) {
              return new SingleHotelWidgetItemBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for single_hotel_widget_item is invalid. Received: " + tag);
          }
          case  LAYOUT_STICKYBOOKINGBTNVIEW: {
            if ("layout/sticky_booking_btn_view_0".equals(tag)) {
              return new StickyBookingBtnViewBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for sticky_booking_btn_view is invalid. Received: " + tag);
          }
          case  LAYOUT_TITLERECYCLERVIEW: {
            if ("layout/title_recyclerview_0".equals(tag)) {
              return new TitleRecyclerviewBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for title_recyclerview is invalid. Received: " + tag);
          }
          case  LAYOUT_TITLESUBTITLEIMAGEINLINEWIDGETVIEW: {
            if ("layout/title_subtitle_image_inline_widget_view_0".equals(tag)) {
              return new TitleSubtitleImageInlineWidgetViewBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for title_subtitle_image_inline_widget_view is invalid. Received: " + tag);
          }
          case  LAYOUT_TRIPTYPEVIEW: {
            if ("layout/trip_type_view_0".equals(tag)) {
              return new TripTypeViewBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for trip_type_view is invalid. Received: " + tag);
          }
          case  LAYOUT_UPCOMINGSAVEDBOOKINGVIEW: {
            if ("layout/upcoming_saved_booking_view_0".equals(tag)) {
              return new UpcomingSavedBookingViewBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for upcoming_saved_booking_view is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWBUTTONTIMERCARD: {
            if ("layout/view_button_timer_card_0".equals(tag)) {
              return new ViewButtonTimerCardBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for view_button_timer_card is invalid. Received: " + tag);
          }
          // The tag and constant keep the spelling "wdiget", while the binding class is spelled
          // ViewContestWidgetSoftCheckinBinding. The tag must stay exactly as written to match.
          case  LAYOUT_VIEWCONTESTWDIGETSOFTCHECKIN: {
            if ("layout/view_contest_wdiget_soft_checkin_0".equals(tag)) {
              return new ViewContestWidgetSoftCheckinBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for view_contest_wdiget_soft_checkin is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWEMAILVERIFICATIONBOTTOMSHEET: {
            if ("layout/view_email_verification_bottom_sheet_0".equals(tag)) {
              return new ViewEmailVerificationBottomSheetBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for view_email_verification_bottom_sheet is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWHEADERANCHOR: {
            if ("layout/view_header_anchor_0".equals(tag)) {
              return new ViewHeaderAnchorBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for view_header_anchor is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWHOTELDESCRIPTIONWIDGET: {
            if ("layout/view_hotel_description_widget_0".equals(tag)) {
              return new ViewHotelDescriptionWidgetBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for view_hotel_description_widget is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWHOTELDESCRIPTIONWIDGETNEW: {
            if ("layout/view_hotel_description_widget_new_0".equals(tag)) {
              return new ViewHotelDescriptionWidgetNewBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for view_hotel_description_widget_new is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWHOTELPOLICYTITLESUBTITLEWIDGET: {
            if ("layout/view_hotel_policy_title_subtitle_widget_0".equals(tag)) {
              return new ViewHotelPolicyTitleSubtitleWidgetBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for view_hotel_policy_title_subtitle_widget is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWICONTITLESUBTITLECTA: {
            if ("layout/view_icon_title_subtitle_cta_0".equals(tag)) {
              return new ViewIconTitleSubtitleCtaBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for view_icon_title_subtitle_cta is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWITEMIMAGEWIDGETV2: {
            if ("layout/view_item_image_widget_v2_0".equals(tag)) {
              return new ViewItemImageWidgetV2Binding(component, views);
            }
            throw new IllegalArgumentException("The tag for view_item_image_widget_v2 is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWITVCONTENTFORHETEROGENEOUS: {
            if ("layout/view_itv_content_for_heterogeneous_0".equals(tag)) {
              return new ViewItvContentForHeterogeneousBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for view_itv_content_for_heterogeneous is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWLINKACCOUNTBOTTOMSHEET: {
            if ("layout/view_link_account_bottom_sheet_0".equals(tag)) {
              return new ViewLinkAccountBottomSheetBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for view_link_account_bottom_sheet is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWMILESTONEWIDGETV2: {
            if ("layout/view_milestone_widget_v2_0".equals(tag)) {
              return new ViewMilestoneWidgetV2Binding(component, views);
            }
            throw new IllegalArgumentException("The tag for view_milestone_widget_v2 is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWROOMNUMBERWIDGET: {
            if ("layout/view_room_number_widget_0".equals(tag)) {
              return new ViewRoomNumberWidgetBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for view_room_number_widget is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWSEARCHRESULTSFOOTERTOGGLE: {
            if ("layout/view_search_results_footer_toggle_0".equals(tag)) {
              return new ViewSearchResultsFooterToggleBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for view_search_results_footer_toggle is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWSEARCHRESULTSHEADERDATEGUESTNEWTHEME: {
            if ("layout/view_search_results_header_date_guest_new_theme_0".equals(tag)) {
              return new ViewSearchResultsHeaderDateGuestNewThemeBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for view_search_results_header_date_guest_new_theme is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWSEARCHRESULTSHEADERDATEGUESTOLDTHEME: {
            if ("layout/view_search_results_header_date_guest_old_theme_0".equals(tag)) {
              return new ViewSearchResultsHeaderDateGuestOldThemeBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for view_search_results_header_date_guest_old_theme is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWSEARCHRESULTSHEADERDATEGUESTV2: {
            if ("layout/view_search_results_header_date_guest_v2_0".equals(tag)) {
              return new ViewSearchResultsHeaderDateGuestV2Binding(component, views);
            }
            throw new IllegalArgumentException("The tag for view_search_results_header_date_guest_v2 is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWSEARCHRESULTSHEADERQUICKFILTER: {
            if ("layout/view_search_results_header_quick_filter_0".equals(tag)) {
              return new ViewSearchResultsHeaderQuickFilterBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for view_search_results_header_quick_filter is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWSEARCHRESULTSHEADERQUICKFILTERITEM: {
            if ("layout/view_search_results_header_quick_filter_item_0".equals(tag)) {
              return new ViewSearchResultsHeaderQuickFilterItemBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for view_search_results_header_quick_filter_item is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWSEARCHRESULTSSORTOPTIONSFOOTER: {
            if ("layout/view_search_results_sort_options_footer_0".equals(tag)) {
              return new ViewSearchResultsSortOptionsFooterBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for view_search_results_sort_options_footer is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWSP1AUTOCOMPLETESEARCH: {
            if ("layout/view_sp1_autocomplete_search_0".equals(tag)) {
              return new ViewSp1AutocompleteSearchBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for view_sp1_autocomplete_search is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWSP1DEALBANNER: {
            if ("layout/view_sp1_deal_banner_0".equals(tag)) {
              return new ViewSp1DealBannerBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for view_sp1_deal_banner is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWSP1DEALCITY: {
            if ("layout/view_sp1_deal_city_0".equals(tag)) {
              return new ViewSp1DealCityBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for view_sp1_deal_city is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWSP1HORIZONTALCITYTILE: {
            if ("layout/view_sp1_horizontal_city_tile_0".equals(tag)) {
              return new ViewSp1HorizontalCityTileBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for view_sp1_horizontal_city_tile is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWSP1ROUNDEDCITYTILE: {
            if ("layout/view_sp1_rounded_city_tile_0".equals(tag)) {
              return new ViewSp1RoundedCityTileBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for view_sp1_rounded_city_tile is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWTEXTCTAWIDGET: {
            if ("layout/view_text_cta_widget_0".equals(tag)) {
              return new ViewTextCtaWidgetBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for view_text_cta_widget is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWTIMERWIDGET: {
            if ("layout/view_timer_widget_0".equals(tag)) {
              return new ViewTimerWidgetBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for view_timer_widget is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWTITLERECYCLERWIDGET: {
            if ("layout/view_title_recycler_widget_0".equals(tag)) {
              return new ViewTitleRecyclerWidgetBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for view_title_recycler_widget is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWTITLESUBTITLECORNERIMAGEHETEROGENEOUS: {
            if ("layout/view_title_subtitle_corner_image_heterogeneous_0".equals(tag)) {
              return new ViewTitleSubtitleCornerImageHeterogeneousBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for view_title_subtitle_corner_image_heterogeneous is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWTITLESUBTITLERIGHTCTAVALUE: {
            if ("layout/view_title_subtitle_right_cta_value_0".equals(tag)) {
              return new ViewTitleSubtitleRightCtaValueBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for view_title_subtitle_right_cta_value is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWUPCOMINGBOOKING: {
            if ("layout/view_upcoming_booking_0".equals(tag)) {
              return new ViewUpcomingBookingBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for view_upcoming_booking is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWUPCOMINGBOOKINGV2: {
            if ("layout/view_upcoming_booking_v2_0".equals(tag)) {
              return new ViewUpcomingBookingV2Binding(component, views);
            }
            throw new IllegalArgumentException("The tag for view_upcoming_booking_v2 is invalid. Received: " + tag);
          }
          case  LAYOUT_WIDGETBOOKINGEXTENSION: {
            if ("layout/widget_booking_extension_0".equals(tag)) {
              return new WidgetBookingExtensionBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for widget_booking_extension is invalid. Received: " + tag);
          }
          case  LAYOUT_WIDGETEXTENSIONPAGEINFOVIEW: {
            if ("layout/widget_extension_page_info_view_0".equals(tag)) {
              return new WidgetExtensionPageInfoViewBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for widget_extension_page_info_view is invalid. Received: " + tag);
          }
          case  LAYOUT_WIDGETEXTENSIONPAGEMODIFYVIEW: {
            if ("layout/widget_extension_page_modify_view_0".equals(tag)) {
              return new WidgetExtensionPageModifyViewBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for widget_extension_page_modify_view is invalid. Received: " + tag);
          }
          case  LAYOUT_WIDGETHOTELFOOTERCOUPONVIEW: {
            if ("layout/widget_hotel_footer_coupon_view_0".equals(tag)) {
              return new WidgetHotelFooterCouponViewBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for widget_hotel_footer_coupon_view is invalid. Received: " + tag);
          }
          case  LAYOUT_WIDGETWEEKVIEW: {
            if ("layout/widget_week_view_0".equals(tag)) {
              return new WidgetWeekViewBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for widget_week_view is invalid. Received: " + tag);
          }
          case  LAYOUT_WIZARDFREESTAYWIDGETVIEW: {
            if ("layout/wizard_free_stay_widget_view_0".equals(tag)) {
              return new WizardFreeStayWidgetViewBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for wizard_free_stay_widget_view is invalid. Received: " + tag);
          }
        }
      }
    }
    // Reached for empty input, for unregistered layout ids, and for any localized id that has no
    // case in the switch.
    return null;
  }

  @Override
  public String convertBrIdToString(int id) {
    return BindingVariables.variableNames.get(id);
  }

  /**
   * Holds the tag-to-layout-id map, filled once when the nested class is first initialized rather
   * than when the outer class loads.
   */
  public static class LayoutIdLookup {
    /**
     * Keys are tag strings and values are layout ids. 714 is only the starting capacity of the
     * HashMap.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(714);

    static {
      // The two fill calls run in this order. If both put the same tag, the second call's value
      // wins, since HashMap.put replaces an existing key's value.
      fillLayoutIdsByTag();
      fillMoreLayoutIdsByTag();
    }
  }
}
