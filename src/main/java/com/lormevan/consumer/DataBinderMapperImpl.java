package com.lormevan.consumer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityAccountBinding;
import unnamed.ActivityAuthV2Binding;
import unnamed.ActivityBookingConfirmationBinding;
import unnamed.ActivityBookingModificationBinding;
import unnamed.ActivityBookingModificationNewThemeBinding;
import unnamed.ActivityBookingsBinding;
import unnamed.ActivityCancelAccountBinding;
import unnamed.ActivityCountryLangSelectionBinding;
import unnamed.ActivityDesignCancelAccountBinding;
import unnamed.ActivityDeveloperOptionsFirebaseDetailsBinding;
import unnamed.ActivityHotelAmenitiesBinding;
import unnamed.ActivityHotelAmenitiesV2Binding;
import unnamed.ActivityHotelDetailsBinding;
import unnamed.ActivityHotelMediaDetailsBinding;
import unnamed.ActivityHotelMultimediaBinding;
import unnamed.ActivityHotelRoomCategoriesBinding;
import unnamed.ActivityMWebviewBinding;
import unnamed.ActivityOfferZoneBinding;
import unnamed.ActivityReferralNewBinding;
import unnamed.ActivityResetPasswordBinding;
import unnamed.ActivityReviewDetailsBinding;
import unnamed.ActivityRewardsNewBinding;
import unnamed.ActivityRewardsOffersBinding;
import unnamed.ActivitySingleFrameBinding;
import unnamed.ActivityUserFeedbackBinding;
import unnamed.ActivityWebviewBinding;
import unnamed.AppCalendarBindingImpl;
import unnamed.AppLoginBtnBinding;
import unnamed.AppNewAlertLayoutBindingImpl;
import unnamed.AppReferralViewV2Binding;
import unnamed.AppSnackBarViewBindingImpl;
import unnamed.AuthEmailBottomSheetBinding;
import unnamed.AuthGenericViewFragmentBinding;
import unnamed.BaseNavActivityBinding;
import unnamed.BcpAnchorViewBinding;
import unnamed.BcpBookingInfoBinding;
import unnamed.BcpBookingRatingBottomViewBinding;
import unnamed.BcpFragmentHeaderViewBinding;
import unnamed.BcpPaymentOfferDialogBinding;
import unnamed.BcpRatingNegativeDialogBinding;
import unnamed.BcpRatingPositiveDialogBinding;
import unnamed.BcpSheetBinding;
import unnamed.BcpStatusViewBinding;
import unnamed.BookForOtherDialogNewBinding;
import unnamed.BookingCancelMainLayoutBinding;
import unnamed.BookingCancelOfferPopUpAcceptanceLayoutBinding;
import unnamed.BookingCancelOfferPopUpLayoutBinding;
import unnamed.BookingCardInfoViewBinding;
import unnamed.BookingCardPrimaryCtaBinding;
import unnamed.BookingCardWidgetViewBinding;
import unnamed.BookingCtaButtonBinding;
import unnamed.BookingEmptyViewBinding;
import unnamed.BookingInfoBinding;
import unnamed.BookingListIconTitleItemBinding;
import unnamed.BookingModificationLandingPageBinding;
import unnamed.BottomSheetDialogViewBinding;
import unnamed.BottomSheetSecondaryOptionsBinding;
import unnamed.BulletTextItemBinding;
import unnamed.ButtonBinding;
import unnamed.CalendarCellBindingImpl;
import unnamed.CalendarCustomizedV2Binding;
import unnamed.CalendarMonthBinding;
import unnamed.CalendarPagerLayoutV2Binding;
import unnamed.CancelDialogBinding;
import unnamed.CancelPolicyBinding;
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
import unnamed.CongratulationsFragmentBinding;
import unnamed.ConsentViewBinding;
import unnamed.ContainerFragmentBinding;
import unnamed.CordinateRecyclerCollapsingToolBarBinding;
import unnamed.CorporateAccountViewBinding;
import unnamed.CountryLanguageSwitcher2Binding;
import unnamed.CountryLanguageSwitcherBinding;
import unnamed.CountryListItem1Binding;
import unnamed.CountryListItemBinding;
import unnamed.CountrySearchViewBinding;
import unnamed.CountrySelection2Binding;
import unnamed.CouponPopUpBinding;
import unnamed.CreditDebitPaymentOptionContainerBinding;
import unnamed.CreditDebitPaymentOptionContainerRedThemeBinding;
import unnamed.CustomCalWeekViewBinding;
import unnamed.CustomTab2Binding;
import unnamed.CustomTabBinding;
import unnamed.DateGuestStickyViewBinding;
import unnamed.DateGuestViewBinding;
import unnamed.DefaultCopyBinding;
import unnamed.DefaultShareBtnBinding;
import unnamed.DefaultShareBtnNewBinding;
import unnamed.DesignActivityProfileBinding;
import unnamed.DesignBcpBottomsheetMealBinding;
import unnamed.DesignBcpCheckInOutBinding;
import unnamed.DesignBcpRowGstBinding;
import unnamed.DesignBcpStatusViewBinding;
import unnamed.DesignBookingInfoBinding;
import unnamed.DesignBottomsheetReferralBinding;
import unnamed.DesignCollapsingtoolbarBinding;
import unnamed.DesignCommonRecyclerviewBinding;
import unnamed.DesignCouponDetailViewBindingImpl;
import unnamed.DesignCurrencyDetailActivityBinding;
import unnamed.DesignDatePickerDialogBinding;
import unnamed.DesignFragmentBookingConfirmationBinding;
import unnamed.DesignLeftRightIconTitleSubtitleBinding;
import unnamed.DesignOtpBinding;
import unnamed.DesignProfileAlertBinding;
import unnamed.DesignRateBookingExperienceBinding;
import unnamed.DesignRowBannerDealBinding;
import unnamed.DesignRowBookingInfoBinding;
import unnamed.DesignRowButtonHollowBinding;
import unnamed.DesignRowButtonTextBinding;
import unnamed.DesignRowCheckboxBinding;
import unnamed.DesignRowCircularCtaBinding;
import unnamed.DesignRowDevTextBinding;
import unnamed.DesignRowEdittextBinding;
import unnamed.DesignRowLeftRightIconTitleSubtitleDividerBinding;
import unnamed.CouponItemBindingImpl;
import unnamed.DesignRowPaymentOfferBindingImpl;
import unnamed.DesignRowPaymentOfferV2Binding;
import unnamed.DesignRowProfileGstBinding;
import unnamed.DesignRowProfileTabBinding;
import unnamed.DesignRowProfileToggleBinding;
import unnamed.DesignRowTabBinding;
import unnamed.DesignRowVerticalMarqueeBinding;
import unnamed.DesignRowWalletFaqBinding;
import unnamed.DesignRowWalletFaqInfoBinding;
import unnamed.DesignRowWalletTransactionBinding;
import unnamed.DesignSignupOnboardingBinding;
import unnamed.DesignViewEditProfileBinding;
import unnamed.DesignViewpagerTwoBinding;
import unnamed.DesignWalletBalanceBinding;
import unnamed.DesignWalletContainerTransactionBinding;
import unnamed.DesignWalletDelinkBinding;
import unnamed.DesignWalletFaqActivityBinding;
import unnamed.DesignWalletFaqBinding;
import unnamed.DesignWalletReferralBinding;
import unnamed.DesignWalletTransactionBinding;
import unnamed.DesignWidgetBookingCompleteRatingBinding;
import unnamed.DesignWidgetBulletTextBinding;
import unnamed.DesignWidgetHotelRulesBinding;
import unnamed.DesignWidgetImportantPointBinding;
import unnamed.DesignWidgetInlineTitleSubtitleImageBinding;
import unnamed.DesignWidgetLayoutLoaderErrorEmptyBinding;
import unnamed.DesignWidgetPaymentOfferBinding;
import unnamed.DesignWidgetPaymentOfferShimmerBinding;
import unnamed.DesignWidgetPaymentOfferV2Binding;
import unnamed.DesignWidgetRatingBinding;
import unnamed.DevOptionsAbKeyValueViewBinding;
import unnamed.DialogBookingExpRatingBinding;
import unnamed.DialogBookingExtensionCalendarBinding;
import unnamed.DialogCancellationPolicyBinding;
import unnamed.DialogCollectCvvViewBinding;
import unnamed.DialogFaqTncBinding;
import unnamed.DialogGstnSubmissionBinding;
import unnamed.DialogHotelMediaDetailsBinding;
import unnamed.DialogMediaUploadFragmentBinding;
import unnamed.DialogPermissionCheckboxBinding;
import unnamed.DialogPermissionDescBinding;
import unnamed.DialogPermissionDescV2Binding;
import unnamed.DialogPhoneBookBinding;
import unnamed.DialogRelationshipDetailsBinding;
import unnamed.DirectionsBinding;
import unnamed.DiscoverPopupViewBinding;
import unnamed.DiscoverShimmerCardViewBinding;
import unnamed.DividerTextBinding;
import unnamed.DividerWithTextBinding;
import unnamed.DropDownSelectionDialogBinding;
import unnamed.DropDownSelectionItemViewBinding;
import unnamed.EditPhoneNumberView2Binding;
import unnamed.EditPhoneNumberViewLightThemeBinding;
import unnamed.EditTextInputBinding;
import unnamed.EditUserIdPaswordViewBinding;
import unnamed.ErrorLayoutMultitabBinding;
import unnamed.ErrorStateFragmentViewBinding;
import unnamed.ExpandableContentWidgetBinding;
import unnamed.FaqAnswersDialogBinding;
import unnamed.FaqCardBinding;
import unnamed.FaqDialogBinding;
import unnamed.FaqShimmerBinding;
import unnamed.FaqTncFragmentBinding;
import unnamed.FilterFlowItemViewBinding;
import unnamed.FilterListItemBinding;
import unnamed.FilterShimmerBinding;
import unnamed.FixedToolbarBottomSheetContainerBinding;
import unnamed.ForgotPasswordViewBinding;
import unnamed.FragmentAuthWithMessageV2Binding;
import unnamed.FragmentBcpMealsBinding;
import unnamed.FragmentBcpNearbyBinding;
import unnamed.FragmentBcpWizardReferralBinding;
import unnamed.FragmentBookingCancelDialogBinding;
import unnamed.FragmentBookingConfirmationBinding;
import unnamed.FragmentBookingExtensionBinding;
import unnamed.FragmentBookingListBinding;
import unnamed.FragmentBookingModificationNewThemeBinding;
import unnamed.FragmentBookingProgressDialogBinding;
import unnamed.FragmentBottomSheetBinding;
import unnamed.FragmentBottomSheetFilterBinding;
import unnamed.FragmentBottomSheetPaymentOptionsBinding;
import unnamed.FragmentBottomSheetWalletLinkingBinding;
import unnamed.FragmentCheckoutExperienceBinding;
import unnamed.FragmentCircularTimerVerificationBinding;
import unnamed.FragmentCountrySelection2Binding;
import unnamed.FragmentCouponsBindingImpl;
import unnamed.FragmentDeveloperOptionsAbKeyBinding;
import unnamed.FragmentDeveloperOptionsIdsBinding;
import unnamed.FragmentFilterV2Binding;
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
import unnamed.FragmentSearchProgressBinding;
import unnamed.FragmentSearchResultMapV2Binding;
import unnamed.FragmentSearchResultsV2Binding;
import unnamed.FragmentSecondaryLoginOptionBinding;
import unnamed.FragmentSobStoriesBinding;
import unnamed.FragmentTransactionsBinding;
import unnamed.FragmentUserFeedbackBinding;
import unnamed.FragmentContainerBinding;
import unnamed.FragmentWizardFaqBindingImpl;
import unnamed.HeaderWidgetBinding;
import unnamed.FragmentWizardSettingsBinding;
import unnamed.FrameLayoutContainerBinding;
import unnamed.GenericComposeBottomSheetBinding;
import unnamed.GenericLocationNudgeBinding;
import unnamed.GenericPaymentOptionViewBinding;
import unnamed.GenericRewardWidgetViewBinding;
import unnamed.GenericShareAppsViewBinding;
import unnamed.GlobalInfoViewBinding;
import unnamed.GradientDividerTextViewBinding;
import unnamed.GridAllReviewImagesWidgetBinding;
import unnamed.GridWidgetViewBinding;
import unnamed.GuestListItemBinding;
import unnamed.GuestRulePolicyViewBindingImpl;
import unnamed.HdpViewDetailBinding;
import unnamed.HeaderBackgroundViewBindingImpl;
import unnamed.HeaderLeftRightCtaWidgetBindingImpl;
import unnamed.HeaderOyoCashBindingImpl;
import unnamed.HeterogeneousMultimediaShimmerBindingImpl;
import unnamed.HomeContentV4Binding;
import unnamed.HomeHeaderLoadingLayoutViewBindingImpl;
import unnamed.HomeHeaderV2BindingImpl;
import unnamed.HomeOfferWidgetViewBinding;
import unnamed.HomeReferralRewardItemViewBinding;
import unnamed.HomeReferralRewardItemViewBindingImpl;
import unnamed.HomeReferralRewardWidgetViewBinding;
import unnamed.HomeReferralRewardWidgetViewBindingImpl;
import unnamed.HomeV2ExpandedToolbarBinding;
import unnamed.HomeV3ExpandedToolbarBinding;
import unnamed.HomesBottomSheetBinding;
import unnamed.HomesWidgetLayoutBindingImpl;
import unnamed.HorizontalCircularListWidgetViewBindingImpl;
import unnamed.HorizontalHotelsWidgetViewBindingImpl;
import unnamed.HorizontalReviewImageWidgetViewBindingImpl;
import unnamed.HotelAmenitiesDialogBindingImpl;
import unnamed.HotelBannerViewBinding;
import unnamed.HotelBannerViewBindingImpl;
import unnamed.HotelCheckoutFragmentBindingImpl;
import unnamed.HotelCicoRestrictionViewBindingImpl;
import unnamed.HotelDatesGuestsViewBindingImpl;
import unnamed.HotelDatesGuestsViewNewBinding;
import unnamed.HotelDatesGuestsViewNewBindingImpl;
import unnamed.HotelDetailBottomsheetHeaderWidgetViewBindingImpl;
import unnamed.HotelDetailBottomsheetPricingWidgetViewBindingImpl;
import unnamed.HotelDetailBottomsheetStickyBookingWidgetViewBindingImpl;
import unnamed.HotelImagesWidgetViewNew2Binding;
import unnamed.HotelImagesWidgetViewNew2BindingImpl;
import unnamed.HotelImagesWidgetViewNewBinding;
import unnamed.HotelImagesWidgetViewNewBindingImpl;
import unnamed.HotelInformationViewBinding;
import unnamed.HotelInformationViewBindingImpl;
import unnamed.HotelLoadedWidgetViewBindingImpl;
import unnamed.HotelMrcBundleDescTextBindingImpl;
import unnamed.HotelMrcBundleDescTextNewBindingImpl;
import unnamed.HotelMrcBundleItemViewBindingImpl;
import unnamed.HotelMrcItemAmenityLayBindingImpl;
import unnamed.HotelMrcRowHorizItemViewBindingImpl;
import unnamed.HotelMrcRowItemBindingImpl;
import unnamed.HotelMrcRowSelectLayBindingImpl;
import unnamed.HotelMrcSelectLayBindingImpl;
import unnamed.HotelMrcVerticalItemAmenityLayBindingImpl;
import unnamed.HotelMrcVerticalItemAmenityLayNewBindingImpl;
import unnamed.HotelMrcVerticalItemAmenityTagBindingImpl;
import unnamed.HotelMrcVerticalItemAmenityTagNewBindingImpl;
import unnamed.HotelMrcVerticalItemViewBindingImpl;
import unnamed.HotelMrcVerticalSelectLayBindingImpl;
import unnamed.HotelMrcViewBindingImpl;
import unnamed.HotelMrcViewNewBindingImpl;
import unnamed.HotelNearbyCategoryItemViewBindingImpl;
import unnamed.HotelNearbyCategoryItemViewNewBindingImpl;
import unnamed.HotelNearbyItemViewBindingImpl;
import unnamed.HotelNearbyItemViewNewBindingImpl;
import unnamed.HotelNearbyViewBinding;
import unnamed.HotelNearbyViewBindingImpl;
import unnamed.HotelNearbyViewNewBinding;
import unnamed.HotelNearbyViewNewBindingImpl;
import unnamed.HotelPageSnackbarLayoutNewBindingImpl;
import unnamed.HotelRatingViewBindingImpl;
import unnamed.HotelRatingViewNewBinding;
import unnamed.HotelRatingWidgetViewBinding;
import unnamed.HotelRatingWidgetViewNewBinding;
import unnamed.HotelRatingsRoundedRectangularBinding;
import unnamed.HotelRestrictionBulletViewBinding;
import unnamed.HotelRestrictionNoteViewBinding;
import unnamed.HotelRestrictionV2WidgetViewBinding;
import unnamed.HotelRestrictionWidgetViewBinding;
import unnamed.HotelReviewImagesBinding;
import unnamed.HotelTagsBinding;
import unnamed.HotelWidgetViewBinding;
import unnamed.HotelWizardPendingViewBinding;
import unnamed.HotelsMediaDetailsFragmentBinding;
import unnamed.IconSubTitleBinding;
import unnamed.IconTitleSubtitleBinding;
import unnamed.IconTitleToggleBinding;
import unnamed.ImageIconTextViewBinding;
import unnamed.ImageReportBottomSheetFragmentBinding;
import unnamed.ImageWidgetOldBinding;
import unnamed.ItemCancelReasonViewBinding;
import unnamed.ItemComparisonHotelWidgetBinding;
import unnamed.ItemCongratulationsOfferBinding;
import unnamed.ItemCountrySelection2Binding;
import unnamed.ItemGridWidgetViewBinding;
import unnamed.ItemHotelImageWidgetV2Binding;
import unnamed.ItemHotelMrcRatePlanDetailsViewBinding;
import unnamed.ItemHotelMrcRatePlanListViewBinding;
import unnamed.ItemHotelMrcRatePlanViewBinding;
import unnamed.ItemHotelMrcRatePlanViewShortenBinding;
import unnamed.ItemHotelVideoWidgetV2Binding;
import unnamed.ItemInfoWidgetViewBinding;
import unnamed.ItemModifyArrivalTimeBinding;
import unnamed.ItemRatingReasonDetailBinding;
import unnamed.ItemRelationshipDetailsFacilityBinding;
import unnamed.ItemRewardsOffersWidgetBinding;
import unnamed.ItemShareAppViewBinding;
import unnamed.ItemSp1DealCityViewBinding;
import unnamed.ItemSp1HorizontalCityTileViewBinding;
import unnamed.ItemSp1RoundedCityTileViewBinding;
import unnamed.ItemTitleSubtitlesWidgetBinding;
import unnamed.ItemUpcomingActionViewBinding;
import unnamed.ItemUploadImageViewBinding;
import unnamed.ItemViewTermsSoftCheckinOfferBinding;
import unnamed.LanguageSwitcher2Binding;
import unnamed.LayRatingHeaderBinding;
import unnamed.LayRatingReviewHeaderBinding;
import unnamed.LayoutAuthOptionViewV2Binding;
import unnamed.LayoutAuthOptionViewV3Binding;
import unnamed.LayoutBcpPriceBreakupBinding;
import unnamed.LayoutBcpProgressShimmerBinding;
import unnamed.LeftRightTextViewBinding;
import unnamed.LinkOrCreateAccountDialogBinding;
import unnamed.ListWithButtonBinding;
import unnamed.ListingGuidedFilterBinding;
import unnamed.ListingHotelItemViewBinding;
import unnamed.LoadResultStateViewHolderBinding;
import unnamed.LoaderViewBinding;
import unnamed.LocaleListItemView2Binding;
import unnamed.LocalePlaceHolderItemBinding;
import unnamed.LocationSnackBarBinding;
import unnamed.LottieAnimationViewBinding;
import unnamed.ManualCheckinLocationErrorWidgetBinding;
import unnamed.ManualCheckinOrWidgetBinding;
import unnamed.ManualCheckinWidgetLocationBinding;
import unnamed.MapListPopUpBinding;
import unnamed.MapViewHotelCardBinding;
import unnamed.MarqueeColorWidgetViewBinding;
import unnamed.MarqueeWidgetNoteViewBinding;
import unnamed.MealDetailItemLayoutBinding;
import unnamed.MealDetailLayoutBinding;
import unnamed.MealQuantityButtonBinding;
import unnamed.MemberDetailBinding;
import unnamed.MemberWidgetViewBinding;
import unnamed.ModifyArrivalTimeDialogBindingImpl;
import unnamed.ModifyEmptyRoomsBinding;
import unnamed.ModifyPaymentContainerBindingImpl;
import unnamed.MrcItemAmentitySingleItemBindingImpl;
import unnamed.MrcListingItemViewV2Binding;
import unnamed.MrcListingItemViewV2BindingImpl;
import unnamed.MrcViewListingV2Binding;
import unnamed.MrcViewListingV2BindingImpl;
import unnamed.MultiTabsViewBindingImpl;
import unnamed.MultipleHotelCardsLayoutBindingImpl;
import unnamed.MultitabHorizontalHotelsWidgetViewBindingImpl;
import unnamed.MyBookingsShimmerBindingImpl;
import unnamed.MysteryDealListingBinding;
import unnamed.MysteryDealListingBindingImpl;
import unnamed.NearbyBottomSheetViewBindingImpl;
import unnamed.NearbySearchPlaceViewBindingImpl;
import unnamed.NetBankingPaymentOptionViewBindingImpl;
import unnamed.NetBankingTopBanksViewBindingImpl;
import unnamed.NoRewardInfoDialogBindingImpl;
import unnamed.OfferListItemBindingImpl;
import unnamed.OfferZoneContainerBindingImpl;
import unnamed.OffersBottomSheetBindingImpl;
import unnamed.OffersItemBindingImpl;
import unnamed.OffersListWidgetViewBindingImpl;
import unnamed.OffersWidgetBindingImpl;
import unnamed.OneLinerListingBinding;
import unnamed.OneLinerListingBindingImpl;
import unnamed.OzProgressShimmerBinding;
import unnamed.PaylaterContainerOptionBindingImpl;
import unnamed.PaylaterOptionItemViewBindingImpl;
import unnamed.PaymentBookingInfoViewBindingImpl;
import unnamed.PaymentBookingInfoViewNewThemeBindingImpl;
import unnamed.PaymentDetailLayoutBindingImpl;
import unnamed.PaymentGuestInfoBindingImpl;
import unnamed.PaymentNewBookingInfoViewBindingImpl;
import unnamed.PaymentOfferItemBindingImpl;
import unnamed.PaymentPageFooterViewBindingImpl;
import unnamed.PaymentPageOfferViewBindingImpl;
import unnamed.PaymentPageOfferViewNewThemeBindingImpl;
import unnamed.PaymentPageOptionLayoutBindingImpl;
import unnamed.PaymentTransactionFailureDialogBindingImpl;
import unnamed.PaymentTransactionFailureDialogBottomSheetBindingImpl;
import unnamed.PaymentWizardInfoContainerBindingImpl;
import unnamed.PhoneBookReferralFullImageHeightRatioWidgetViewBindingImpl;
import unnamed.PhoneBookReferralMilestoneWidgetViewBindingImpl;
import unnamed.PhonebookShareAppBinding;
import unnamed.PhonebookShareAppBindingImpl;
import unnamed.PhonebookShimmerBindingImpl;
import unnamed.PluginFilterDialogCorporateBindingImpl;
import unnamed.PluginPrimaryLoginOptionsLayout2BindingImpl;
import unnamed.PoliciesContainerViewBindingImpl;
import unnamed.PostFeedbackReferralViewBindingImpl;
import unnamed.PremiumActivityBindingImpl;
import unnamed.PriceBreakupBinding;
import unnamed.PricingViewListingBinding;
import unnamed.PricingViewListingV2Binding;
import unnamed.ProgressBarV2ViewBinding;
import unnamed.ProgressBarViewBinding;
import unnamed.ProgressDialogLayoutBinding;
import unnamed.PromotionsDialogBinding;
import unnamed.RadioButtonStringReasonsBinding;
import unnamed.RatePlanPageLayoutBinding;
import unnamed.RatePlanPageLayoutNewBinding;
import unnamed.RatingDetailCardViewBinding;
import unnamed.RatingDetailV2CardViewBinding;
import unnamed.RatingDetailV2CardViewNewBinding;
import unnamed.RatingReviewDetailActivityBinding;
import unnamed.RatingReviewDetailActivityNewBinding;
import unnamed.RatingReviewRowItemBinding;
import unnamed.RatingReviewTagViewBinding;
import unnamed.RatingViewLayoutBinding;
import unnamed.RatingViewV2Binding;
import unnamed.RatingsHeadingLayBinding;
import unnamed.RatingsHeadingLayNewBinding;
import unnamed.RecentlyViewedHotelCardLayoutBinding;
import unnamed.RecyclerViewBinding;
import unnamed.ReferralBottomNudgeViewBinding;
import unnamed.ReferralBottomSheetContainerBinding;
import unnamed.ReferralImgTextCtaBinding;
import unnamed.ReferralInfoWidgetViewBinding;
import unnamed.ReferralInviteButtonBinding;
import unnamed.ReferralInviteContactBinding;
import unnamed.ReferralMainShareappButtonBinding;
import unnamed.ReferralMainShareappButtonNewBinding;
import unnamed.ReferralPhonebookShareBinding;
import unnamed.ReferralRefcodeViewBinding;
import unnamed.ReferralShareAppActionBinding;
import unnamed.ReferralShareappWidgetViewBinding;
import unnamed.ReferralShareappWidgetViewNewBinding;
import unnamed.ReferralSummaryWidgetViewBinding;
import unnamed.ReferralViewBinding;
import unnamed.RenewWidgetViewBinding;
import unnamed.RepeatSaasHotelWidgetViewBinding;
import unnamed.RetryErrorLayoutBinding;
import unnamed.ReviewDetailToolbarViewBinding;
import unnamed.ReviewImageDetailsBinding;
import unnamed.ReviewSortOptionDialogNewBinding;
import unnamed.ReviewSortOptionRowItemBinding;
import unnamed.ReviewSortOptionRowItemNewBinding;
import unnamed.RewardInfoDialogBinding;
import unnamed.RewardInfoStateViewBinding;
import unnamed.RewardShimmerBinding;
import unnamed.RewardsRefMilestoneStateSummaryViewBinding;
import unnamed.RewardsReferralMilestoneAcheivementViewBinding;
import unnamed.RewardsToolbarBinding;
import unnamed.RoomCategoryPagerLayoutV2Binding;
import unnamed.RoomConfigBottomSheetBinding;
import unnamed.RoomWidgetLayoutV2Binding;
import unnamed.RoomsConfigLayoutV2Binding;
import unnamed.SaasBottomDialogBinding;
import unnamed.SaasHotelLoadedWidgetViewBinding;
import unnamed.SaasWidgetBinding;
import unnamed.SanitisedStayListingTagBinding;
import unnamed.SearchAppliedFilterHeaderContainerBinding;
import unnamed.SearchFilterFooterBinding;
import unnamed.SearchFilterHeaderBinding;
import unnamed.SearchFilterRangeBinding;
import unnamed.SearchFilterSelectiveHorizontalBinding;
import unnamed.SearchFilterSelectiveVerticalBinding;
import unnamed.SearchHeaderV4Binding;
import unnamed.SearchHeaderV4LoaderBinding;
import unnamed.SearchMapButtonBinding;
import unnamed.SearchMapHotelItemBinding;
import unnamed.SearchPage1Binding;
import unnamed.SearchResultHotelCategoryViewV2Binding;
import unnamed.SearchResultHotelRatingBadgeViewBinding;
import unnamed.SearchResultToggleWidgetViewBinding;
import unnamed.SearchResultsCorporateLimitInfoBinding;
import unnamed.SearchResultsCoupleModeBinding;
import unnamed.SearchResultsCouponInfoBinding;
import unnamed.SearchResultsDealBinding;
import unnamed.SearchResultsGuestLoginBinding;
import unnamed.SearchResultsGuidedFilterViewBinding;
import unnamed.SearchResultsHopDealBinding;
import unnamed.SearchResultsHotelListingItemBinding;
import unnamed.SearchResultsPopupViewBinding;
import unnamed.SearchResultsRelationshipModeBinding;
import unnamed.SearchSelectiveVerticalItemViewBinding;
import unnamed.SearchWidgetViewBinding;
import unnamed.SearchWidgetViewV2Binding;
import unnamed.SelectedFilterItemBinding;
import unnamed.ShimmerDrawerItemCardViewBinding;
import unnamed.ShimmerOyoPremiumBinding;
import unnamed.ShimmerOyoPremiumContentBinding;
import unnamed.ShowMoreViewBinding;
import unnamed.SingleFilterItemBinding;
import unnamed.SingleHotelCardLayoutBinding;
import unnamed.SingleHotelLoadedWidgetViewBinding;
import unnamed.SingleHotelWidgetItemBinding;
import unnamed.SingleHotelWidgetViewBinding;
import unnamed.SocialLinkSuccessViewBinding;
import unnamed.SocialLoginLoaderViewBinding;
import unnamed.SoftCheckInBottomSheetBinding;
import unnamed.SoftCheckInFragmentBinding;
import unnamed.Sp1RatePlanWidgetViewBinding;
import unnamed.StatusContainerViewBinding;
import unnamed.StayTypeItemViewBinding;
import unnamed.StepperBinding;
import unnamed.StickyBookingBtnViewBinding;
import unnamed.StickyShimmerViewBinding;
import unnamed.StoredCardItemViewBinding;
import unnamed.StoredCardItemViewNewThemeBinding;
import unnamed.SubtitleElementBinding;
import unnamed.TabViewBinding;
import unnamed.TabViewV2Binding;
import unnamed.TabsWidgetBinding;
import unnamed.TestimonialWidgetViewBinding;
import unnamed.TextImageListItemBinding;
import unnamed.TitleRecyclerviewBinding;
import unnamed.TitleSubtitleCtaWidgetViewBinding;
import unnamed.TitleSubtitleDescCtaBinding;
import unnamed.TitleSubtitleImageInlineWidgetViewBinding;
import unnamed.TitleSubtitleImgWidgetViewBinding;
import unnamed.TitleSubtitleListWidgetBinding;
import unnamed.TitleSubtitleMapWidgetViewBinding;
import unnamed.ToolbarWithDoneButtonBinding;
import unnamed.TravelWidgetViewBinding;
import unnamed.TripTypeBinding;
import unnamed.TripTypeViewBinding;
import unnamed.TwoTextViewBinding;
import unnamed.UnprocessedBookingViewBinding;
import unnamed.UpcomingSavedBookingViewBinding;
import unnamed.UrlImageViewBinding;
import unnamed.UserFeedbackBottomSheetBinding;
import unnamed.UserFeedbackBottomSheetOldBinding;
import unnamed.UserPaymentMethodItemBinding;
import unnamed.VideoBinding;
import unnamed.ViewAmenityItemBinding;
import unnamed.ViewBcpBookingWidgetBinding;
import unnamed.ViewBcpCartHeaderBinding;
import unnamed.ViewBcpHeaderWidgetBinding;
import unnamed.ViewBcpIconTitleItemBinding;
import unnamed.ViewBcpManageItemBinding;
import unnamed.ViewBcpManageWidgetBinding;
import unnamed.ViewBcpMealItemBinding;
import unnamed.ViewBcpNearbyPlacesItemBinding;
import unnamed.ViewBcpPaymentWidgetBinding;
import unnamed.ViewBcpPriceBreakupItemBinding;
import unnamed.ViewBcpPrimaryActionBinding;
import unnamed.ViewBcpReferralOfferBinding;
import unnamed.ViewBcpReferralProgressBinding;
import unnamed.ViewBcpReferralShareBinding;
import unnamed.ViewBcpSecondaryActionBinding;
import unnamed.ViewBcpTitleSubtitleItemBinding;
import unnamed.ViewBookCashbackTncBinding;
import unnamed.ViewBookingCardBinding;
import unnamed.ViewBrandAmenityTagBindingImpl;
import unnamed.ViewBrandAmenityTagNewBindingImpl;
import unnamed.ViewBrandHomeTagBindingImpl;
import unnamed.ViewButtonTimerCardBinding;
import unnamed.ViewCalendarGuestCategoryBinding;
import unnamed.ViewCalendarGuestRowBinding;
import unnamed.ViewCancelReasonOptionsBinding;
import unnamed.ViewCheckoutFeedbackCollectionBinding;
import unnamed.ViewContestWidgetSoftCheckinBinding;
import unnamed.ViewCouponCheckboxBinding;
import unnamed.ViewCouponItemBindingImpl;
import unnamed.ViewDottedCenterIconViewBindingImpl;
import unnamed.ViewDottedCenterTextViewBindingImpl;
import unnamed.ViewEmailVerificationBottomSheetBinding;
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
import unnamed.ViewHeaderAnchorBinding;
import unnamed.ViewHeaderAnchorBindingImpl;
import unnamed.ViewHeroDealOfferBindingImpl;
import unnamed.ViewHotelAmenitiesWidgetBindingImpl;
import unnamed.ViewHotelAmenitiesWidgetNewBindingImpl;
import unnamed.ViewHotelBookingGuestInfoBindingImpl;
import unnamed.ViewHotelDescriptionItemBindingImpl;
import unnamed.ViewHotelDescriptionItemNewBindingImpl;
import unnamed.ViewHotelDescriptionWidgetBinding;
import unnamed.ViewHotelDescriptionWidgetBindingImpl;
import unnamed.ViewHotelDescriptionWidgetNewBinding;
import unnamed.ViewHotelDescriptionWidgetNewBindingImpl;
import unnamed.ViewHotelDetailBottomsheetPoliciesBindingImpl;
import unnamed.ViewHotelDetailPriceBreakupBindingImpl;
import unnamed.ViewHotelGuestWidgetBindingImpl;
import unnamed.ViewHotelInformationWidgetBindingImpl;
import unnamed.ViewHotelPolicyTitleSubtitleWidgetBinding;
import unnamed.ViewHotelPolicyTitleSubtitleWidgetBindingImpl;
import unnamed.ViewHotelPriceSaveItemBindingImpl;
import unnamed.ViewHotelPriceSaveItemV2BindingImpl;
import unnamed.ViewHotelPricingWidgetBindingImpl;
import unnamed.ViewHotelPricingWidgetNewBindingImpl;
import unnamed.ViewIconTitleSubtitleBindingImpl;
import unnamed.ViewIconTitleSubtitleCtaBinding;
import unnamed.ViewIconTitleSubtitleCtaBindingImpl;
import unnamed.ViewItemImageWidgetV2Binding;
import unnamed.ViewItemImageWidgetV2BindingImpl;
import unnamed.ViewItvContentForHeterogeneousBinding;
import unnamed.ViewItvContentForHeterogeneousBindingImpl;
import unnamed.ViewLinkAccountBottomSheetBinding;
import unnamed.ViewLinkAccountBottomSheetBindingImpl;
import unnamed.ViewLoginBookingViewBindingImpl;
import unnamed.ViewMealMoreItemsBindingImpl;
import unnamed.ViewMealMoreItemsNewBindingImpl;
import unnamed.ViewMealWidgetBindingImpl;
import unnamed.ViewMealWidgetNewBindingImpl;
import unnamed.ViewMilestoneV2ItemBindingImpl;
import unnamed.ViewMilestoneWidgetV2Binding;
import unnamed.ViewMilestoneWidgetV2BindingImpl;
import unnamed.ViewOfferItemBindingImpl;
import unnamed.ViewOneMealItemBindingImpl;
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
import unnamed.ViewRoomNumberWidgetBinding;
import unnamed.ViewRoomNumberWidgetBindingImpl;
import unnamed.ViewSaasTermsBindingImpl;
import unnamed.ViewSearchResultsFooterToggleBinding;
import unnamed.ViewSearchResultsFooterToggleBindingImpl;
import unnamed.ViewSearchResultsHeaderBindingImpl;
import unnamed.ViewSearchResultsHeaderDateGuestNewThemeBinding;
import unnamed.ViewSearchResultsHeaderDateGuestNewThemeBindingImpl;
import unnamed.ViewSearchResultsHeaderDateGuestOldThemeBinding;
import unnamed.ViewSearchResultsHeaderDateGuestOldThemeBindingImpl;
import unnamed.ViewSearchResultsHeaderDateGuestV2Binding;
import unnamed.ViewSearchResultsHeaderDateGuestV2BindingImpl;
import unnamed.ViewSearchResultsHeaderFilterBindingImpl;
import unnamed.ViewSearchResultsHeaderQuickFilterBinding;
import unnamed.ViewSearchResultsHeaderQuickFilterBindingImpl;
import unnamed.ViewSearchResultsHeaderQuickFilterItemBinding;
import unnamed.ViewSearchResultsHeaderQuickFilterItemBindingImpl;
import unnamed.ViewSearchResultsHeaderToolbarBindingImpl;
import unnamed.ViewSearchResultsNoSavedHotelsBindingImpl;
import unnamed.ViewSearchResultsSortOptionsFooterBinding;
import unnamed.ViewSearchResultsSortOptionsFooterBindingImpl;
import unnamed.ViewSearchResultsSortOptionsItemFooterBindingImpl;
import unnamed.ViewSp1AutocompleteSearchBinding;
import unnamed.ViewSp1AutocompleteSearchBindingImpl;
import unnamed.ViewSp1DealBannerBinding;
import unnamed.ViewSp1DealBannerBindingImpl;
import unnamed.ViewSp1DealCityBinding;
import unnamed.ViewSp1DealCityBindingImpl;
import unnamed.ViewSp1HorizontalCityTileBinding;
import unnamed.ViewSp1HorizontalCityTileBindingImpl;
import unnamed.ViewSp1RoundedCityTileBinding;
import unnamed.ViewSp1RoundedCityTileBindingImpl;
import unnamed.ViewSp1SearchButtonWidgetBindingImpl;
import unnamed.ViewStickyMessageBindingImpl;
import unnamed.ViewTagBindingImpl;
import unnamed.ViewTextCtaWidgetBinding;
import unnamed.ViewTextCtaWidgetBindingImpl;
import unnamed.ViewTimerWidgetBinding;
import unnamed.ViewTimerWidgetBindingImpl;
import unnamed.ViewTitleRecyclerWidgetBinding;
import unnamed.ViewTitleRecyclerWidgetBindingImpl;
import unnamed.ViewTitleSubtitleCornerImageHeterogeneousBinding;
import unnamed.ViewTitleSubtitleCornerImageHeterogeneousBindingImpl;
import unnamed.ViewTitleSubtitleExpandableViewBindingImpl;
import unnamed.ViewTitleSubtitleRightCtaValueBinding;
import unnamed.ViewTitleSubtitleRightCtaValueBindingImpl;
import unnamed.ViewToolTipV3BindingImpl;
import unnamed.ViewUpcomingBookingBinding;
import unnamed.ViewUpcomingBookingBindingImpl;
import unnamed.ViewUpcomingBookingV2Binding;
import unnamed.ViewUpcomingBookingV2BindingImpl;
import unnamed.ViewWizardBaseWidgetBindingImpl;
import unnamed.ViewWizardBenefitsWidgetBindingImpl;
import unnamed.ViewWizardPurchaseWidgetBindingImpl;
import unnamed.WidetWeekViewIconRowBindingImpl;
import unnamed.WidetWeekViewRowBindingImpl;
import unnamed.WidgetBookingExtensionBinding;
import unnamed.WidgetBookingExtensionBindingImpl;
import unnamed.WidgetExtensionPageInfoViewBinding;
import unnamed.WidgetExtensionPageInfoViewBindingImpl;
import unnamed.WidgetExtensionPageModifyViewBinding;
import unnamed.WidgetExtensionPageModifyViewBindingImpl;
import unnamed.WidgetHotelFooterCouponViewBinding;
import unnamed.WidgetHotelFooterCouponViewBindingImpl;
import unnamed.WidgetWeekViewBinding;
import unnamed.WidgetWeekViewBindingImpl;
import unnamed.WizardFreeStayWidgetViewBinding;
import unnamed.WizardFreeStayWidgetViewBindingImpl;
import unnamed.WizardOffersDialogBindingImpl;
import unnamed.WizardPlansDataBindingImpl;
import unnamed.WizardReferralWidgetViewBindingImpl;
import unnamed.WizardTabViewBindingImpl;

/**
 * Holds a single static lookup table from layout resource id to a positive integer index. The
 * table is filled once, when the class initialises, and is only read after that. The index values
 * run in one continuous sequence, so each layout must keep exactly one number and no two layouts
 * may share one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps each layout resource id to its internal binding index.
    /**
     * The capacity of 714 equals the highest index put below. If every index from 1 up has one
     * entry, the array never has to grow. Adding a layout beyond 714 still works, but it makes the
     * array reallocate.
     * The 714 is only the starting capacity of the sparse array, not a limit. More entries than that
     * still fit, because the array grows as needed.
     * Keys are the layout ids passed to getDataBinder; values are the local LAYOUT_ constants above.
     * The 714 is only an initial capacity, not a limit, so the table can grow past it.
     * The 714 is only an initial capacity hint for the sparse array. It does not limit or fix how
     * many entries the array can hold.
     * Sized for 714 entries up front so filling it does not trigger array growth. SparseIntArray
     * still grows if more keys are added, so this number is a capacity hint, not a limit.
     * Capacity 714 only presizes the array; the table starts empty, so any lookup returns the
     * default until entries are added.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(714);

    static {
        // The table must be fully filled before any lookup. The static initialiser guarantees
        // this, because the JVM runs it before any other static member of this class can be used.
        // This call assigns indices 1 through 500.
        populateLayoutIds();
        // Runs strictly after the first fill. If it puts a key that is already present,
        // SparseIntArray.put replaces the old value, so the later call wins. New entries must
        // continue the numbering after 500 rather than reuse a lower number, or two layouts would
        // resolve to the same index.
        populateLayoutIds2();
    }

    /**
     * Each put is a plain key/value insert. Calling this method again rewrites the same pairs with
     * the same values, so repeating it leaves the table unchanged. The indices start at 1, not 0,
     * because SparseIntArray.get(key) returns 0 for a key that was never put. Keeping 0 unused
     * lets a caller tell "no such layout" apart from a real entry.
     */
    public static void populateLayoutIds() {
        // The values are a dense sequence with no gaps: the first entry is 1, and each following
        // line is one greater. Inserting a layout in the middle means renumbering every later
        // entry and any code that switches on these numbers. Changing an existing number without
        // that matching change would send the layout to the wrong binding.
        layoutIds.put(R.layout.activity_account, 1);
        layoutIds.put(R.layout.activity_auth_v2, 2);
        layoutIds.put(R.layout.activity_booking_confirmation, 3);
        layoutIds.put(R.layout.activity_booking_modification, 4);
        layoutIds.put(R.layout.activity_booking_modification_new_theme, 5);
        layoutIds.put(R.layout.activity_bookings, 6);
        layoutIds.put(R.layout.activity_cancel_account, 7);
        layoutIds.put(R.layout.activity_country_lang_selection, 8);
        layoutIds.put(R.layout.activity_design_cancel_account, 9);
        layoutIds.put(R.layout.activity_developer_options_firebase_details, 10);
        layoutIds.put(R.layout.activity_hotel_amenities, 11);
        layoutIds.put(R.layout.activity_hotel_amenities_v2, 12);
        layoutIds.put(R.layout.activity_hotel_details, 13);
        layoutIds.put(R.layout.activity_hotel_media_details, 14);
        layoutIds.put(R.layout.activity_hotel_multimedia, 15);
        layoutIds.put(R.layout.activity_hotel_room_categories, 16);
        layoutIds.put(R.layout.activity_m_webview, 17);
        layoutIds.put(R.layout.activity_offer_zone, 18);
        layoutIds.put(R.layout.activity_referral_new, 19);
        layoutIds.put(R.layout.activity_reset_password, 20);
        layoutIds.put(R.layout.activity_review_details, 21);
        layoutIds.put(R.layout.activity_rewards_new, 22);
        layoutIds.put(R.layout.activity_rewards_offers, 23);
        layoutIds.put(R.layout.activity_single_frame, 24);
        layoutIds.put(R.layout.activity_user_feedback, 25);
        layoutIds.put(R.layout.activity_webview, 26);
        layoutIds.put(R.layout.app_login_btn, 27);
        layoutIds.put(R.layout.app_referral_view_v2, 28);
        layoutIds.put(R.layout.auth_email_bottom_sheet, 29);
        layoutIds.put(R.layout.auth_generic_view_fragment, 30);
        layoutIds.put(R.layout.base_nav_activity, 31);
        layoutIds.put(R.layout.bcp_anchor_view, 32);
        layoutIds.put(R.layout.bcp_booking_rating_bottom_view, 33);
        layoutIds.put(R.layout.bcp_bottom_sheet_view, 34);
        layoutIds.put(R.layout.bcp_fragment_header_view, 35);
        layoutIds.put(R.layout.bcp_payment_offer_dialog, 36);
        layoutIds.put(R.layout.bcp_rating_negative_dialog, 37);
        layoutIds.put(R.layout.bcp_rating_positive_dialog, 38);
        layoutIds.put(R.layout.bcp_status_view, 39);
        layoutIds.put(R.layout.book_for_other_dialog_new, 40);
        layoutIds.put(R.layout.booking_cancel_main_layout, 41);
        layoutIds.put(R.layout.booking_cancel_offer_pop_up_acceptance_layout, 42);
        layoutIds.put(R.layout.booking_cancel_offer_pop_up_layout, 43);
        layoutIds.put(R.layout.booking_card_info_view, 44);
        layoutIds.put(R.layout.booking_card_primary_cta, 45);
        layoutIds.put(R.layout.booking_card_widget_view, 46);
        layoutIds.put(R.layout.booking_cta_button, 47);
        layoutIds.put(R.layout.booking_list_icon_title_item, 48);
        layoutIds.put(R.layout.booking_modification_landing_page, 49);
        layoutIds.put(R.layout.bottom_sheet_dialog_view, 50);
        layoutIds.put(R.layout.bottom_sheet_secondary_options, 51);
        layoutIds.put(R.layout.bullet_text_item, 52);
        layoutIds.put(R.layout.button, 53);
        layoutIds.put(R.layout.calendar_cell, 54);
        layoutIds.put(R.layout.calendar_customized_v2, 55);
        layoutIds.put(R.layout.calendar_month, 56);
        layoutIds.put(R.layout.calendar_pager_layout_v2, 57);
        layoutIds.put(R.layout.cancel_dialog, 58);
        layoutIds.put(R.layout.cancellation_consent_bottom_sheet, 59);
        layoutIds.put(R.layout.cancellation_policy_tree_item, 60);
        layoutIds.put(R.layout.card_list_long_weekend, 61);
        layoutIds.put(R.layout.chip, 62);
        layoutIds.put(R.layout.chip_item, 63);
        layoutIds.put(R.layout.collapsing_toolbar, 64);
        layoutIds.put(R.layout.collapsing_toolbar_bottom_sheet_container, 65);
        layoutIds.put(R.layout.column_icon_text_item, 66);
        layoutIds.put(R.layout.column_text_item, 67);
        layoutIds.put(R.layout.column_widget_view, 68);
        layoutIds.put(R.layout.consent_view, 69);
        layoutIds.put(R.layout.corporate_account_view, 70);
        layoutIds.put(R.layout.country_language_switcher, 71);
        layoutIds.put(R.layout.country_language_switcher2, 72);
        layoutIds.put(R.layout.country_list_item, 73);
        layoutIds.put(R.layout.country_list_item1, 74);
        layoutIds.put(R.layout.country_search_view, 75);
        layoutIds.put(R.layout.country_selection2, 76);
        layoutIds.put(R.layout.coupon_pop_up, 77);
        layoutIds.put(R.layout.credit_debit_payment_option_container, 78);
        layoutIds.put(R.layout.credit_debit_payment_option_container_red_theme, 79);
        layoutIds.put(R.layout.custom_cal_week_view, 80);
        layoutIds.put(R.layout.custom_tab, 81);
        layoutIds.put(R.layout.custom_tab2, 82);
        layoutIds.put(R.layout.date_guest_sticky_view, 83);
        layoutIds.put(R.layout.date_guest_view, 84);
        layoutIds.put(R.layout.default_copy, 85);
        layoutIds.put(R.layout.default_share_btn, 86);
        layoutIds.put(R.layout.default_share_btn_new, 87);
        layoutIds.put(R.layout.design_activity_profile, 88);
        layoutIds.put(R.layout.design_bcp_bottomsheet_meal, 89);
        layoutIds.put(R.layout.design_bcp_check_in_out, 90);
        layoutIds.put(R.layout.design_bcp_row_gst, 91);
        layoutIds.put(R.layout.design_bcp_status_view, 92);
        layoutIds.put(R.layout.design_booking_info, 93);
        layoutIds.put(R.layout.design_bottomsheet_referral, 94);
        layoutIds.put(R.layout.design_collapsingtoolbar, 95);
        layoutIds.put(R.layout.design_common_recyclerview, 96);
        layoutIds.put(R.layout.design_coupon_detail_view, 97);
        layoutIds.put(R.layout.design_currency_detail_activity, 98);
        layoutIds.put(R.layout.design_date_picker_dialog, 99);
        layoutIds.put(R.layout.design_fragment_booking_confirmation, 100);
        layoutIds.put(R.layout.design_layout_bcp_progress_shimmer, 101);
        layoutIds.put(R.layout.design_left_right_icon_title_subtitle, 102);
        layoutIds.put(R.layout.design_otp, 103);
        layoutIds.put(R.layout.design_profile_alert, 104);
        layoutIds.put(R.layout.design_rate_booking_experience, 105);
        layoutIds.put(R.layout.design_row_banner_deal, 106);
        layoutIds.put(R.layout.design_row_booking_info, 107);
        layoutIds.put(R.layout.design_row_booking_info_check_inout, 108);
        layoutIds.put(R.layout.design_row_button_hollow, 109);
        layoutIds.put(R.layout.design_row_button_text, 110);
        layoutIds.put(R.layout.design_row_checkbox, 111);
        layoutIds.put(R.layout.design_row_circular_cta, 112);
        layoutIds.put(R.layout.design_row_dev_text, 113);
        layoutIds.put(R.layout.design_row_edittext, 114);
        layoutIds.put(R.layout.design_row_left_right_icon_title_subtitle_divider, 115);
        layoutIds.put(R.layout.design_row_payment_offer, 116);
        layoutIds.put(R.layout.design_row_payment_offer_v2, 117);
        layoutIds.put(R.layout.design_row_profile_gst, 118);
        layoutIds.put(R.layout.design_row_profile_tab, 119);
        layoutIds.put(R.layout.design_row_profile_toggle, 120);
        layoutIds.put(R.layout.design_row_tab, 121);
        layoutIds.put(R.layout.design_row_vertical_marquee, 122);
        layoutIds.put(R.layout.design_row_wallet_faq, 123);
        layoutIds.put(R.layout.design_row_wallet_faq_info, 124);
        layoutIds.put(R.layout.design_row_wallet_transaction, 125);
        layoutIds.put(R.layout.design_signup_onboarding, 126);
        layoutIds.put(R.layout.design_view_edit_profile, 127);
        layoutIds.put(R.layout.design_viewpager_two, 128);
        layoutIds.put(R.layout.design_wallet_balance, 129);
        layoutIds.put(R.layout.design_wallet_container_transaction, 130);
        layoutIds.put(R.layout.design_wallet_delink, 131);
        layoutIds.put(R.layout.design_wallet_faq, 132);
        layoutIds.put(R.layout.design_wallet_faq_activity, 133);
        layoutIds.put(R.layout.design_wallet_referral, 134);
        layoutIds.put(R.layout.design_wallet_transaction, 135);
        layoutIds.put(R.layout.design_widget_booking_complete_rating, 136);
        layoutIds.put(R.layout.design_widget_bullet_text, 137);
        layoutIds.put(R.layout.design_widget_hotel_rules, 138);
        layoutIds.put(R.layout.design_widget_important_point, 139);
        layoutIds.put(R.layout.design_widget_inline_title_subtitle_image, 140);
        layoutIds.put(R.layout.design_widget_layout_loader_error_empty, 141);
        layoutIds.put(R.layout.design_widget_payment_offer, 142);
        layoutIds.put(R.layout.design_widget_payment_offer_shimmer, 143);
        layoutIds.put(R.layout.design_widget_payment_offer_v2, 144);
        layoutIds.put(R.layout.design_widget_rating, 145);
        layoutIds.put(R.layout.dev_options_ab_key_value_view, 146);
        layoutIds.put(R.layout.dialog_booking_exp_rating, 147);
        layoutIds.put(R.layout.dialog_booking_extension_calendar, 148);
        layoutIds.put(R.layout.dialog_cancellation_policy, 149);
        layoutIds.put(R.layout.dialog_collect_cvv_view, 150);
        layoutIds.put(R.layout.dialog_faq_tnc, 151);
        layoutIds.put(R.layout.dialog_gstn_submission, 152);
        layoutIds.put(R.layout.dialog_hotel_media_details, 153);
        layoutIds.put(R.layout.dialog_media_upload_fragment, 154);
        layoutIds.put(R.layout.dialog_permission_checkbox, 155);
        layoutIds.put(R.layout.dialog_permission_desc, 156);
        layoutIds.put(R.layout.dialog_permission_desc_v2, 157);
        layoutIds.put(R.layout.dialog_phone_book, 158);
        layoutIds.put(R.layout.dialog_relationship_details, 159);
        layoutIds.put(R.layout.discover_popup_view, 160);
        layoutIds.put(R.layout.discover_shimmer_card_view, 161);
        layoutIds.put(R.layout.drop_down_selection_dialog, 162);
        layoutIds.put(R.layout.drop_down_selection_item_view, 163);
        layoutIds.put(R.layout.edit_phone_number_view2, 164);
        layoutIds.put(R.layout.edit_phone_number_view_light_theme, 165);
        layoutIds.put(R.layout.edit_text_input, 166);
        layoutIds.put(R.layout.edit_user_id_pasword_view, 167);
        layoutIds.put(R.layout.error_layout_multitab, 168);
        layoutIds.put(R.layout.error_state_fragment_view, 169);
        layoutIds.put(R.layout.expandable_content_widget, 170);
        layoutIds.put(R.layout.faq_answers_dialog, 171);
        layoutIds.put(R.layout.faq_card, 172);
        layoutIds.put(R.layout.faq_dialog, 173);
        layoutIds.put(R.layout.faq_shimmer, 174);
        layoutIds.put(R.layout.faq_tnc_fragment, 175);
        layoutIds.put(R.layout.filter_flow_item_view, 176);
        layoutIds.put(R.layout.filter_list_item, 177);
        layoutIds.put(R.layout.fixed_toolbar_bottom_sheet_container, 178);
        layoutIds.put(R.layout.forgot_password_view, 179);
        layoutIds.put(R.layout.fragment_auth_with_message_v2, 180);
        layoutIds.put(R.layout.fragment_bcp_meals, 181);
        layoutIds.put(R.layout.fragment_bcp_nearby, 182);
        layoutIds.put(R.layout.fragment_bcp_wizard_referral, 183);
        layoutIds.put(R.layout.fragment_booking_cancel_dialog, 184);
        layoutIds.put(R.layout.fragment_booking_confirmation, 185);
        layoutIds.put(R.layout.fragment_booking_extension, 186);
        layoutIds.put(R.layout.fragment_booking_list, 187);
        layoutIds.put(R.layout.fragment_booking_modification_new_theme, 188);
        layoutIds.put(R.layout.fragment_booking_progress_dialog, 189);
        layoutIds.put(R.layout.fragment_bottom_sheet, 190);
        layoutIds.put(R.layout.fragment_bottom_sheet_filter, 191);
        layoutIds.put(R.layout.fragment_bottom_sheet_payment_options, 192);
        layoutIds.put(R.layout.fragment_bottom_sheet_wallet_linking, 193);
        layoutIds.put(R.layout.fragment_checkout_experience, 194);
        layoutIds.put(R.layout.fragment_circular_timer_verification, 195);
        layoutIds.put(R.layout.fragment_country_selection2, 196);
        layoutIds.put(R.layout.fragment_coupons, 197);
        layoutIds.put(R.layout.fragment_developer_options_ab_key, 198);
        layoutIds.put(R.layout.fragment_developer_options_ids, 199);
        layoutIds.put(R.layout.fragment_filter_v2, 200);
        layoutIds.put(R.layout.fragment_filter_view, 201);
        layoutIds.put(R.layout.fragment_full_screen_sob, 202);
        layoutIds.put(R.layout.fragment_full_screen_video, 203);
        layoutIds.put(R.layout.fragment_generic_bottom_sheet, 204);
        layoutIds.put(R.layout.fragment_generic_fragment, 205);
        layoutIds.put(R.layout.fragment_gst, 206);
        layoutIds.put(R.layout.fragment_homes_calendar, 207);
        layoutIds.put(R.layout.fragment_hotel_amenities_view, 208);
        layoutIds.put(R.layout.fragment_hotel_detail, 209);
        layoutIds.put(R.layout.fragment_hotel_review_image_gallery, 210);
        layoutIds.put(R.layout.fragment_in_app_popup_dialog, 211);
        layoutIds.put(R.layout.fragment_linking, 212);
        layoutIds.put(R.layout.fragment_linking_wallet, 213);
        layoutIds.put(R.layout.fragment_menu_section_account, 214);
        layoutIds.put(R.layout.fragment_offer_zone, 215);
        layoutIds.put(R.layout.fragment_ovh_webview, 216);
        layoutIds.put(R.layout.fragment_oyo_premium, 217);
        layoutIds.put(R.layout.fragment_oyocash_details, 218);
        layoutIds.put(R.layout.fragment_payment_balance_walle, 219);
        layoutIds.put(R.layout.fragment_payment_modes, 220);
        layoutIds.put(R.layout.fragment_payment_options_dialog, 221);
        layoutIds.put(R.layout.fragment_payment_verification_waiting, 222);
        layoutIds.put(R.layout.fragment_primary_login_option2, 223);
        layoutIds.put(R.layout.fragment_referral_phonebook, 224);
        layoutIds.put(R.layout.fragment_referral_phonebook_new, 225);
        layoutIds.put(R.layout.fragment_results_info_v2, 226);
        layoutIds.put(R.layout.fragment_results_list_v2, 227);
        layoutIds.put(R.layout.fragment_reward_tab, 228);
        layoutIds.put(R.layout.fragment_rewards_new, 229);
        layoutIds.put(R.layout.fragment_search_page_1, 230);
        layoutIds.put(R.layout.fragment_search_progress, 231);
        layoutIds.put(R.layout.fragment_search_result_map_v2, 232);
        layoutIds.put(R.layout.fragment_search_results_v2, 233);
        layoutIds.put(R.layout.fragment_secondary_login_option, 234);
        layoutIds.put(R.layout.fragment_sob_stories, 235);
        layoutIds.put(R.layout.fragment_transactions, 236);
        layoutIds.put(R.layout.fragment_user_feedback, 237);
        layoutIds.put(R.layout.fragment_wizard_base, 238);
        layoutIds.put(R.layout.fragment_wizard_faq, 239);
        layoutIds.put(R.layout.fragment_wizard_home, 240);
        layoutIds.put(R.layout.fragment_wizard_settings, 241);
        layoutIds.put(R.layout.generic_compose_bottom_sheet, 242);
        layoutIds.put(R.layout.generic_payment_option_view, 243);
        layoutIds.put(R.layout.generic_reward_widget_view, 244);
        layoutIds.put(R.layout.generic_share_apps_view, 245);
        layoutIds.put(R.layout.global_info_view, 246);
        layoutIds.put(R.layout.gradient_divider_text_view, 247);
        layoutIds.put(R.layout.grid_all_review_images_widget, 248);
        layoutIds.put(R.layout.grid_widget_view, 249);
        layoutIds.put(R.layout.guest_list_item, 250);
        layoutIds.put(R.layout.guest_rule_policy_view, 251);
        layoutIds.put(R.layout.header_background_view, 252);
        layoutIds.put(R.layout.header_left_right_cta_widget, 253);
        layoutIds.put(R.layout.header_oyo_cash, 254);
        layoutIds.put(R.layout.heterogeneous_multimedia_shimmer, 255);
        layoutIds.put(R.layout.home_header_loading_layout_view, 256);
        layoutIds.put(R.layout.home_header_v2, 257);
        layoutIds.put(R.layout.home_referral_reward_item_view, 258);
        layoutIds.put(R.layout.home_referral_reward_widget_view, 259);
        layoutIds.put(R.layout.homes_widget_layout, 260);
        layoutIds.put(R.layout.horizontal_circular_list_widget_view, 261);
        layoutIds.put(R.layout.horizontal_hotels_widget_view, 262);
        layoutIds.put(R.layout.horizontal_review_image_widget_view, 263);
        layoutIds.put(R.layout.hotel_amenities_dialog, 264);
        layoutIds.put(R.layout.hotel_banner_view, 265);
        layoutIds.put(R.layout.hotel_checkout_fragment, 266);
        layoutIds.put(R.layout.hotel_cico_restriction_view, 267);
        layoutIds.put(R.layout.hotel_dates_guests_view, 268);
        layoutIds.put(R.layout.hotel_dates_guests_view_new, 269);
        layoutIds.put(R.layout.hotel_detail_bottomsheet_header_widget_view, 270);
        layoutIds.put(R.layout.hotel_detail_bottomsheet_pricing_widget_view, 271);
        layoutIds.put(R.layout.hotel_detail_bottomsheet_sticky_booking_widget_view, 272);
        layoutIds.put(R.layout.hotel_images_widget_view_new, 273);
        layoutIds.put(R.layout.hotel_images_widget_view_new_2, 274);
        layoutIds.put(R.layout.hotel_information_view, 275);
        layoutIds.put(R.layout.hotel_loaded_widget_view, 276);
        layoutIds.put(R.layout.hotel_mrc_bundle_desc_text, 277);
        layoutIds.put(R.layout.hotel_mrc_bundle_desc_text_new, 278);
        layoutIds.put(R.layout.hotel_mrc_bundle_item_view, 279);
        layoutIds.put(R.layout.hotel_mrc_item_amenity_lay, 280);
        layoutIds.put(R.layout.hotel_mrc_row_horiz_item_view, 281);
        layoutIds.put(R.layout.hotel_mrc_row_item, 282);
        layoutIds.put(R.layout.hotel_mrc_row_select_lay, 283);
        layoutIds.put(R.layout.hotel_mrc_select_lay, 284);
        layoutIds.put(R.layout.hotel_mrc_vertical_item_amenity_lay, 285);
        layoutIds.put(R.layout.hotel_mrc_vertical_item_amenity_lay_new, 286);
        layoutIds.put(R.layout.hotel_mrc_vertical_item_amenity_tag, 287);
        layoutIds.put(R.layout.hotel_mrc_vertical_item_amenity_tag_new, 288);
        layoutIds.put(R.layout.hotel_mrc_vertical_item_view, 289);
        layoutIds.put(R.layout.hotel_mrc_vertical_select_lay, 290);
        layoutIds.put(R.layout.hotel_mrc_view, 291);
        layoutIds.put(R.layout.hotel_mrc_view_new, 292);
        layoutIds.put(R.layout.hotel_nearby_category_item_view, 293);
        layoutIds.put(R.layout.hotel_nearby_category_item_view_new, 294);
        layoutIds.put(R.layout.hotel_nearby_item_view, 295);
        layoutIds.put(R.layout.hotel_nearby_item_view_new, 296);
        layoutIds.put(R.layout.hotel_nearby_view, 297);
        layoutIds.put(R.layout.hotel_nearby_view_new, 298);
        layoutIds.put(R.layout.hotel_page_snackbar_layout_new, 299);
        layoutIds.put(R.layout.hotel_rating_view, 300);
        layoutIds.put(R.layout.hotel_rating_view_new, 301);
        layoutIds.put(R.layout.hotel_rating_widget_view, 302);
        layoutIds.put(R.layout.hotel_rating_widget_view_new, 303);
        layoutIds.put(R.layout.hotel_ratings_rounded_rectangular, 304);
        layoutIds.put(R.layout.hotel_restriction_bullet_view, 305);
        layoutIds.put(R.layout.hotel_restriction_note_view, 306);
        layoutIds.put(R.layout.hotel_restriction_v2_widget_view, 307);
        layoutIds.put(R.layout.hotel_restriction_widget_view, 308);
        layoutIds.put(R.layout.hotel_review_images, 309);
        layoutIds.put(R.layout.hotel_tags, 310);
        layoutIds.put(R.layout.hotel_widget_view, 311);
        layoutIds.put(R.layout.hotel_wizard_pending_view, 312);
        layoutIds.put(R.layout.hotels_media_details_fragment, 313);
        layoutIds.put(R.layout.icon_sub_title, 314);
        layoutIds.put(R.layout.icon_title_subtitle, 315);
        layoutIds.put(R.layout.icon_title_toggle, 316);
        layoutIds.put(R.layout.image_icon_text_view, 317);
        layoutIds.put(R.layout.image_report_bottom_sheet_fragment, 318);
        layoutIds.put(R.layout.image_widget_old, 319);
        layoutIds.put(R.layout.item_cancel_reason_view, 320);
        layoutIds.put(R.layout.item_comparison_hotel_widget, 321);
        layoutIds.put(R.layout.item_congratulations_offer, 322);
        layoutIds.put(R.layout.item_country_selection2, 323);
        layoutIds.put(R.layout.item_grid_widget_view, 324);
        layoutIds.put(R.layout.item_hotel_image_widget_v2, 325);
        layoutIds.put(R.layout.item_hotel_mrc_rate_plan_details_view, 326);
        layoutIds.put(R.layout.item_hotel_mrc_rate_plan_list_view, 327);
        layoutIds.put(R.layout.item_hotel_mrc_rate_plan_view, 328);
        layoutIds.put(R.layout.item_hotel_mrc_rate_plan_view_shorten, 329);
        layoutIds.put(R.layout.item_hotel_video_widget_v2, 330);
        layoutIds.put(R.layout.item_info_widget_view, 331);
        layoutIds.put(R.layout.item_modify_arrival_time, 332);
        layoutIds.put(R.layout.item_rating_reason_detail, 333);
        layoutIds.put(R.layout.item_relationship_details_facility, 334);
        layoutIds.put(R.layout.item_rewards_offers_widget, 335);
        layoutIds.put(R.layout.item_share_app_view, 336);
        layoutIds.put(R.layout.item_sp1_deal_city_view, 337);
        layoutIds.put(R.layout.item_sp1_horizontal_city_tile_view, 338);
        layoutIds.put(R.layout.item_sp1_rounded_city_tile_view, 339);
        layoutIds.put(R.layout.item_title_subtitles_widget, 340);
        layoutIds.put(R.layout.item_upcoming_action_view, 341);
        layoutIds.put(R.layout.item_upload_image_view, 342);
        layoutIds.put(R.layout.item_view_terms_soft_checkin_offer, 343);
        layoutIds.put(R.layout.language_switcher2, 344);
        layoutIds.put(R.layout.lay_rating_header, 345);
        layoutIds.put(R.layout.lay_rating_review_header, 346);
        layoutIds.put(R.layout.layout_auth_option_view_v2, 347);
        layoutIds.put(R.layout.layout_auth_option_view_v3, 348);
        layoutIds.put(R.layout.layout_bcp_price_breakup, 349);
        layoutIds.put(R.layout.layout_bcp_progress_shimmer, 350);
        layoutIds.put(R.layout.layout_booking_empty_view, 351);
        layoutIds.put(R.layout.layout_congratulations_fragment, 352);
        layoutIds.put(R.layout.layout_container_fragment, 353);
        layoutIds.put(R.layout.layout_cordinate_recycler_collapsing_tool_bar, 354);
        layoutIds.put(R.layout.layout_divider_with_text, 355);
        layoutIds.put(R.layout.layout_filter_shimmer, 356);
        layoutIds.put(R.layout.layout_frame_layout_container, 357);
        layoutIds.put(R.layout.layout_generic_location_nudge, 358);
        layoutIds.put(R.layout.layout_hdp_view_detail, 359);
        layoutIds.put(R.layout.layout_home_content_v4, 360);
        layoutIds.put(R.layout.layout_home_offer_widget_view, 361);
        layoutIds.put(R.layout.layout_home_v2_expanded_toolbar, 362);
        layoutIds.put(R.layout.layout_home_v3_expanded_toolbar, 363);
        layoutIds.put(R.layout.layout_homes_bottom_sheet, 364);
        layoutIds.put(R.layout.layout_location_snack_bar, 365);
        layoutIds.put(R.layout.layout_lottie_animation_view, 366);
        layoutIds.put(R.layout.layout_map_directions_dialog, 367);
        layoutIds.put(R.layout.layout_modify_empty_rooms, 368);
        layoutIds.put(R.layout.layout_oz_progress_shimmer, 369);
        layoutIds.put(R.layout.layout_price_breakup, 370);
        layoutIds.put(R.layout.layout_recycler_view, 371);
        layoutIds.put(R.layout.layout_referral_main_shareapp_button, 372);
        layoutIds.put(R.layout.layout_referral_main_shareapp_button_new, 373);
        layoutIds.put(R.layout.layout_room_config_bottom_sheet, 374);
        layoutIds.put(R.layout.layout_soft_check_in_bottom_sheet, 375);
        layoutIds.put(R.layout.layout_soft_check_in_fragment, 376);
        layoutIds.put(R.layout.layout_subtitle_element, 377);
        layoutIds.put(R.layout.layout_title_subtitle_map_widget_view, 378);
        layoutIds.put(R.layout.layout_url_image_view, 379);
        layoutIds.put(R.layout.layout_video, 380);
        layoutIds.put(R.layout.left_right_text_view, 381);
        layoutIds.put(R.layout.link_or_create_account_dialog, 382);
        layoutIds.put(R.layout.listing_guided_filter, 383);
        layoutIds.put(R.layout.listing_hotel_item_view, 384);
        layoutIds.put(R.layout.load_result_state_view_holder, 385);
        layoutIds.put(R.layout.loader_view, 386);
        layoutIds.put(R.layout.locale_list_item_view2, 387);
        layoutIds.put(R.layout.locale_place_holder_item, 388);
        layoutIds.put(R.layout.manual_checkin_location_error_widget, 389);
        layoutIds.put(R.layout.manual_checkin_or_widget, 390);
        layoutIds.put(R.layout.manual_checkin_widget_location, 391);
        layoutIds.put(R.layout.map_list_pop_up, 392);
        layoutIds.put(R.layout.map_view_hotel_card, 393);
        layoutIds.put(R.layout.marquee_color_widget_view, 394);
        layoutIds.put(R.layout.marquee_widget_note_view, 395);
        layoutIds.put(R.layout.meal_detail_item_layout, 396);
        layoutIds.put(R.layout.meal_detail_layout, 397);
        layoutIds.put(R.layout.meal_quantity_button, 398);
        layoutIds.put(R.layout.member_detail, 399);
        layoutIds.put(R.layout.member_widget_view, 400);
        layoutIds.put(R.layout.modify_arrival_time_dialog, 401);
        layoutIds.put(R.layout.modify_payment_container, 402);
        layoutIds.put(R.layout.mrc_item_amentity_single_item, 403);
        layoutIds.put(R.layout.mrc_listing_item_view_v2, 404);
        layoutIds.put(R.layout.mrc_view_listing_v2, 405);
        layoutIds.put(R.layout.multi_tabs_view, 406);
        layoutIds.put(R.layout.multiple_hotel_cards_layout, 407);
        layoutIds.put(R.layout.multitab_horizontal_hotels_widget_view, 408);
        layoutIds.put(R.layout.my_bookings_shimmer, 409);
        layoutIds.put(R.layout.mystery_deal_listing, 410);
        layoutIds.put(R.layout.nearby_bottom_sheet_view, 411);
        layoutIds.put(R.layout.nearby_search_place_view, 412);
        layoutIds.put(R.layout.net_banking_payment_option_view, 413);
        layoutIds.put(R.layout.net_banking_top_banks_view, 414);
        layoutIds.put(R.layout.no_reward_info_dialog, 415);
        layoutIds.put(R.layout.offer_list_item, 416);
        layoutIds.put(R.layout.offer_zone_container, 417);
        layoutIds.put(R.layout.offers_bottom_sheet, 418);
        layoutIds.put(R.layout.offers_item, 419);
        layoutIds.put(R.layout.offers_list_widget_view, 420);
        layoutIds.put(R.layout.offers_widget, 421);
        layoutIds.put(R.layout.one_liner_listing, 422);
        layoutIds.put(R.layout.oyo_calendar, 423);
        layoutIds.put(R.layout.oyo_new_alert_layout, 424);
        layoutIds.put(R.layout.oyo_q_widget_view, 425);
        layoutIds.put(R.layout.oyo_snack_bar_view, 426);
        layoutIds.put(R.layout.paylater_container_option, 427);
        layoutIds.put(R.layout.paylater_option_item_view, 428);
        layoutIds.put(R.layout.payment_booking_info_view, 429);
        layoutIds.put(R.layout.payment_booking_info_view_new_theme, 430);
        layoutIds.put(R.layout.payment_detail_layout, 431);
        layoutIds.put(R.layout.payment_guest_info, 432);
        layoutIds.put(R.layout.payment_new_booking_info_view, 433);
        layoutIds.put(R.layout.payment_offer_item, 434);
        layoutIds.put(R.layout.payment_page_footer_view, 435);
        layoutIds.put(R.layout.payment_page_offer_view, 436);
        layoutIds.put(R.layout.payment_page_offer_view_new_theme, 437);
        layoutIds.put(R.layout.payment_page_option_layout, 438);
        layoutIds.put(R.layout.payment_transaction_failure_dialog, 439);
        layoutIds.put(R.layout.payment_transaction_failure_dialog_bottom_sheet, 440);
        layoutIds.put(R.layout.payment_wizard_info_container, 441);
        layoutIds.put(R.layout.phone_book_referral_full_image_height_ratio_widget_view, 442);
        layoutIds.put(R.layout.phone_book_referral_milestone_widget_view, 443);
        layoutIds.put(R.layout.phonebook_share_app, 444);
        layoutIds.put(R.layout.phonebook_shimmer, 445);
        layoutIds.put(R.layout.plugin_filter_dialog_corporate, 446);
        layoutIds.put(R.layout.plugin_primary_login_options_layout2, 447);
        layoutIds.put(R.layout.policies_container_view, 448);
        layoutIds.put(R.layout.post_feedback_referral_view, 449);
        layoutIds.put(R.layout.premium_activity, 450);
        layoutIds.put(R.layout.pricing_view_listing, 451);
        layoutIds.put(R.layout.pricing_view_listing_v2, 452);
        layoutIds.put(R.layout.progress_bar_v2_view, 453);
        layoutIds.put(R.layout.progress_bar_view, 454);
        layoutIds.put(R.layout.progress_dialog_layout, 455);
        layoutIds.put(R.layout.promotions_dialog, 456);
        layoutIds.put(R.layout.radio_button_string_reasons, 457);
        layoutIds.put(R.layout.rate_plan_page_layout, 458);
        layoutIds.put(R.layout.rate_plan_page_layout_new, 459);
        layoutIds.put(R.layout.rating_detail_card_view, 460);
        layoutIds.put(R.layout.rating_detail_v2_card_view, 461);
        layoutIds.put(R.layout.rating_detail_v2_card_view_new, 462);
        layoutIds.put(R.layout.rating_review_detail_activity, 463);
        layoutIds.put(R.layout.rating_review_detail_activity_new, 464);
        layoutIds.put(R.layout.rating_review_row_item, 465);
        layoutIds.put(R.layout.rating_review_tag_view, 466);
        layoutIds.put(R.layout.rating_view, 467);
        layoutIds.put(R.layout.rating_view_v2, 468);
        layoutIds.put(R.layout.ratings_heading_lay, 469);
        layoutIds.put(R.layout.ratings_heading_lay_new, 470);
        layoutIds.put(R.layout.recently_viewed_hotel_card_layout, 471);
        layoutIds.put(R.layout.referral_bottom_nudge_view, 472);
        layoutIds.put(R.layout.referral_bottom_sheet_container, 473);
        layoutIds.put(R.layout.referral_img_text_cta, 474);
        layoutIds.put(R.layout.referral_info_widget_view, 475);
        layoutIds.put(R.layout.referral_invite_button, 476);
        layoutIds.put(R.layout.referral_invite_contact, 477);
        layoutIds.put(R.layout.referral_phonebook_share, 478);
        layoutIds.put(R.layout.referral_refcode_view, 479);
        layoutIds.put(R.layout.referral_share_app_action, 480);
        layoutIds.put(R.layout.referral_shareapp_widget_view, 481);
        layoutIds.put(R.layout.referral_shareapp_widget_view_new, 482);
        layoutIds.put(R.layout.referral_summary_widget_view, 483);
        // This is the last index assigned here, so the next free number for the following fill is
        // 501. The initial capacity of 714 passed to the SparseIntArray constructor is only a
        // sizing hint. If more keys than that are put, the array grows, and nothing fails.
        layoutIds.put(R.layout.referral_view, 484);
        layoutIds.put(R.layout.renew_widget_view, 485);
        layoutIds.put(R.layout.repeat_saas_hotel_widget_view, 486);
        layoutIds.put(R.layout.retry_error_layout, 487);
        layoutIds.put(R.layout.review_detail_toolbar_view, 488);
        layoutIds.put(R.layout.review_image_details, 489);
        layoutIds.put(R.layout.review_sort_option_dialog_new, 490);
        layoutIds.put(R.layout.review_sort_option_row_item, 491);
        layoutIds.put(R.layout.review_sort_option_row_item_new, 492);
        layoutIds.put(R.layout.reward_info_dialog, 493);
        layoutIds.put(R.layout.reward_info_state_view, 494);
        layoutIds.put(R.layout.reward_shimmer, 495);
        layoutIds.put(R.layout.rewards_ref_milestone_state_summary_view, 496);
        layoutIds.put(R.layout.rewards_referral_milestone_acheivement_view, 497);
        layoutIds.put(R.layout.rewards_toolbar, 498);
        layoutIds.put(R.layout.room_category_pager_layout_v2, 499);
        layoutIds.put(R.layout.room_widget_layout_v2, 500);
    }

  /**
   * Holds the layout-to-binding-index table. The entries are split across numbered populate methods,
   * and this one fills the second range.
   */

  // Maps layout resource ids to their binding indexes 501 to 714.
  public static void populateLayoutIds2() {
    // This is the first entry of the range. The entry just before it, with index 500, belongs to
    // the other populate method. If either boundary entry moves, both methods have to change
    // together.
    layoutIds.put(R.layout.rooms_config_layout_v2, 501);
    layoutIds.put(R.layout.saas_bottom_dialog, 502);
    layoutIds.put(R.layout.saas_hotel_loaded_widget_view, 503);
    layoutIds.put(R.layout.saas_widget, 504);
    layoutIds.put(R.layout.sanitised_stay_listing_tag, 505);
    layoutIds.put(R.layout.search_applied_filter_header_container, 506);
    layoutIds.put(R.layout.search_filter_footer, 507);
    layoutIds.put(R.layout.search_filter_header, 508);
    layoutIds.put(R.layout.search_filter_range, 509);
    layoutIds.put(R.layout.search_filter_selective_horizontal, 510);
    layoutIds.put(R.layout.search_filter_selective_vertical, 511);
    layoutIds.put(R.layout.search_header_v4, 512);
    layoutIds.put(R.layout.search_header_v4_loader, 513);
    layoutIds.put(R.layout.search_map_button, 514);
    layoutIds.put(R.layout.search_map_hotel_item, 515);
    layoutIds.put(R.layout.search_result_hotel_category_view_v2, 516);
    layoutIds.put(R.layout.search_result_hotel_rating_badge_view, 517);
    layoutIds.put(R.layout.search_result_toggle_widget_view, 518);
    layoutIds.put(R.layout.search_results_corporate_limit_info, 519);
    layoutIds.put(R.layout.search_results_couple_mode, 520);
    layoutIds.put(R.layout.search_results_coupon_info, 521);
    layoutIds.put(R.layout.search_results_deal, 522);
    layoutIds.put(R.layout.search_results_guest_login, 523);
    layoutIds.put(R.layout.search_results_guided_filter_view, 524);
    layoutIds.put(R.layout.search_results_hop_deal, 525);
    layoutIds.put(R.layout.search_results_hotel_listing_item, 526);
    layoutIds.put(R.layout.search_results_popup_view, 527);
    layoutIds.put(R.layout.search_results_relationship_mode, 528);
    layoutIds.put(R.layout.search_results_update_date, 529);
    layoutIds.put(R.layout.search_selective_vertical_item_view, 530);
    layoutIds.put(R.layout.search_widget_view, 531);
    layoutIds.put(R.layout.search_widget_view_v2, 532);
    layoutIds.put(R.layout.selected_filter_item, 533);
    layoutIds.put(R.layout.shimmer_drawer_item_card_view, 534);
    layoutIds.put(R.layout.shimmer_oyo_premium, 535);
    layoutIds.put(R.layout.shimmer_oyo_premium_content, 536);
    layoutIds.put(R.layout.show_more_view, 537);
    layoutIds.put(R.layout.single_filter_item, 538);
    layoutIds.put(R.layout.single_hotel_card_layout, 539);
    layoutIds.put(R.layout.single_hotel_loaded_widget_view, 540);
    layoutIds.put(R.layout.single_hotel_widget_item, 541);
    layoutIds.put(R.layout.single_hotel_widget_view, 542);
    layoutIds.put(R.layout.social_link_success_view, 543);
    layoutIds.put(R.layout.social_login_loader_view, 544);
    layoutIds.put(R.layout.sp1_rate_plan_widget_view, 545);
    layoutIds.put(R.layout.status_container_view, 546);
    layoutIds.put(R.layout.stay_type_item_view, 547);
    layoutIds.put(R.layout.stepper, 548);
    layoutIds.put(R.layout.sticky_booking_btn_view, 549);
    layoutIds.put(R.layout.sticky_shimmer_view, 550);
    layoutIds.put(R.layout.stored_card_item_view, 551);
    layoutIds.put(R.layout.stored_card_item_view_new_theme, 552);
    layoutIds.put(R.layout.tab_view, 553);
    layoutIds.put(R.layout.tab_view_v2, 554);
    layoutIds.put(R.layout.tabs_widget, 555);
    layoutIds.put(R.layout.testimonial_widget_view, 556);
    layoutIds.put(R.layout.text_image_list_item, 557);
    layoutIds.put(R.layout.title_recyclerview, 558);
    layoutIds.put(R.layout.title_subtitle_cta_widget_view, 559);
    layoutIds.put(R.layout.title_subtitle_desc_cta, 560);
    layoutIds.put(R.layout.title_subtitle_image_inline_widget_view, 561);
    layoutIds.put(R.layout.title_subtitle_img_widget_view, 562);
    layoutIds.put(R.layout.title_subtitle_list_widget, 563);
    layoutIds.put(R.layout.toolbar_with_done_button, 564);
    layoutIds.put(R.layout.travel_widget_view, 565);
    layoutIds.put(R.layout.trip_type, 566);
    layoutIds.put(R.layout.trip_type_view, 567);
    layoutIds.put(R.layout.unprocessed_booking_view, 568);
    layoutIds.put(R.layout.upcoming_saved_booking_view, 569);
    layoutIds.put(R.layout.user_feedback_bottom_sheet, 570);
    layoutIds.put(R.layout.user_feedback_bottom_sheet_old, 571);
    layoutIds.put(R.layout.user_payment_method_item, 572);
    layoutIds.put(R.layout.view_amenity_item, 573);
    layoutIds.put(R.layout.view_bcp_booking_widget, 574);
    layoutIds.put(R.layout.view_bcp_cart_header, 575);
    layoutIds.put(R.layout.view_bcp_header_widget, 576);
    layoutIds.put(R.layout.view_bcp_icon_title_item, 577);
    layoutIds.put(R.layout.view_bcp_manage_item, 578);
    layoutIds.put(R.layout.view_bcp_manage_widget, 579);
    layoutIds.put(R.layout.view_bcp_meal_item, 580);
    layoutIds.put(R.layout.view_bcp_nearby_places_item, 581);
    layoutIds.put(R.layout.view_bcp_payment_widget, 582);
    layoutIds.put(R.layout.view_bcp_price_breakup_item, 583);
    layoutIds.put(R.layout.view_bcp_primary_action, 584);
    layoutIds.put(R.layout.view_bcp_referral_offer, 585);
    layoutIds.put(R.layout.view_bcp_referral_progress, 586);
    layoutIds.put(R.layout.view_bcp_referral_share, 587);
    layoutIds.put(R.layout.view_bcp_secondary_action, 588);
    layoutIds.put(R.layout.view_bcp_title_subtitle_item, 589);
    layoutIds.put(R.layout.view_book_cashback_tnc, 590);
    layoutIds.put(R.layout.view_booking_card, 591);
    layoutIds.put(R.layout.view_button_timer_card, 592);
    layoutIds.put(R.layout.view_calendar_guest_category, 593);
    layoutIds.put(R.layout.view_calendar_guest_row, 594);
    layoutIds.put(R.layout.view_cancel_data, 595);
    layoutIds.put(R.layout.view_cancel_reason_options, 596);
    layoutIds.put(R.layout.view_checkout_feedback_collection, 597);
    // The misspelling in this layout name has to match the layout file exactly. R.layout fields
    // are generated from resource file names.
    layoutIds.put(R.layout.view_contest_wdiget_soft_checkin, 598);
    layoutIds.put(R.layout.view_coupon_checkbox, 599);
    layoutIds.put(R.layout.view_coupon_item, 600);
    layoutIds.put(R.layout.view_divider, 601);
    layoutIds.put(R.layout.view_dotted_center_icon_view, 602);
    layoutIds.put(R.layout.view_dotted_center_text_view, 603);
    layoutIds.put(R.layout.view_email_verification_bottom_sheet, 604);
    layoutIds.put(R.layout.view_enter_coupon_item, 605);
    layoutIds.put(R.layout.view_expandable, 606);
    layoutIds.put(R.layout.view_final_slasher_amount_cta_view, 607);
    layoutIds.put(R.layout.view_generic_banner, 608);
    layoutIds.put(R.layout.view_guest_detail_item, 609);
    layoutIds.put(R.layout.view_guest_list, 610);
    layoutIds.put(R.layout.view_hce_modify_arrival_time_widget, 611);
    layoutIds.put(R.layout.view_hce_payment_widget, 612);
    layoutIds.put(R.layout.view_hce_title_subtitle_image, 613);
    layoutIds.put(R.layout.view_hd_bottomsheet_payment_option, 614);
    layoutIds.put(R.layout.view_hdbs_policy, 615);
    layoutIds.put(R.layout.view_header_anchor, 616);
    layoutIds.put(R.layout.view_hero_deal_offer, 617);
    layoutIds.put(R.layout.view_hotel_amenities_widget, 618);
    layoutIds.put(R.layout.view_hotel_amenities_widget_new, 619);
    layoutIds.put(R.layout.view_hotel_booking_guest_info, 620);
    layoutIds.put(R.layout.view_hotel_description_item, 621);
    layoutIds.put(R.layout.view_hotel_description_item_new, 622);
    layoutIds.put(R.layout.view_hotel_description_widget, 623);
    layoutIds.put(R.layout.view_hotel_description_widget_new, 624);
    layoutIds.put(R.layout.view_hotel_detail_bottomsheet_policies, 625);
    layoutIds.put(R.layout.view_hotel_detail_price_breakup, 626);
    layoutIds.put(R.layout.view_hotel_guest_widget, 627);
    layoutIds.put(R.layout.view_hotel_information_widget, 628);
    layoutIds.put(R.layout.view_hotel_policy_title_subtitle_widget, 629);
    layoutIds.put(R.layout.view_hotel_price_save_item, 630);
    layoutIds.put(R.layout.view_hotel_price_save_item_v2, 631);
    layoutIds.put(R.layout.view_hotel_pricing_widget, 632);
    layoutIds.put(R.layout.view_hotel_pricing_widget_new, 633);
    layoutIds.put(R.layout.view_icon_title_subtitle, 634);
    layoutIds.put(R.layout.view_icon_title_subtitle_cta, 635);
    layoutIds.put(R.layout.view_item_image_widget_v2, 636);
    layoutIds.put(R.layout.view_itv_content_for_heterogeneous, 637);
    layoutIds.put(R.layout.view_link_account_bottom_sheet, 638);
    layoutIds.put(R.layout.view_login_booking_view, 639);
    layoutIds.put(R.layout.view_meal_more_items, 640);
    layoutIds.put(R.layout.view_meal_more_items_new, 641);
    layoutIds.put(R.layout.view_meal_widget, 642);
    layoutIds.put(R.layout.view_meal_widget_new, 643);
    layoutIds.put(R.layout.view_milestone_v2_item, 644);
    layoutIds.put(R.layout.view_milestone_widget_v2, 645);
    layoutIds.put(R.layout.view_offer_item, 646);
    layoutIds.put(R.layout.view_one_meal_item, 647);
    layoutIds.put(R.layout.view_oyo_amenity_tag, 648);
    layoutIds.put(R.layout.view_oyo_amenity_tag_new, 649);
    layoutIds.put(R.layout.view_oyo_home_tag, 650);
    layoutIds.put(R.layout.view_oyo_home_tag_new, 651);
    layoutIds.put(R.layout.view_oyo_hotel_tag, 652);
    layoutIds.put(R.layout.view_ozp_header_widget, 653);
    layoutIds.put(R.layout.view_partial_payment_widget, 654);
    layoutIds.put(R.layout.view_post_checkout_referral_share, 655);
    layoutIds.put(R.layout.view_preferred_payment_method_select, 656);
    layoutIds.put(R.layout.view_prepaid_discount, 657);
    layoutIds.put(R.layout.view_price_breakup_item, 658);
    layoutIds.put(R.layout.view_price_coupon_apply, 659);
    layoutIds.put(R.layout.view_radio_title_subtitle, 660);
    layoutIds.put(R.layout.view_reason_option_choices, 661);
    layoutIds.put(R.layout.view_reason_option_cta, 662);
    layoutIds.put(R.layout.view_reason_option_cta_list, 663);
    layoutIds.put(R.layout.view_reason_option_image, 664);
    layoutIds.put(R.layout.view_reason_option_info, 665);
    layoutIds.put(R.layout.view_reason_option_text_input, 666);
    layoutIds.put(R.layout.view_reward_options, 667);
    layoutIds.put(R.layout.view_reward_options_item, 668);
    layoutIds.put(R.layout.view_room_number_widget, 669);
    layoutIds.put(R.layout.view_saas_terms, 670);
    layoutIds.put(R.layout.view_search_results_footer_toggle, 671);
    layoutIds.put(R.layout.view_search_results_header, 672);
    layoutIds.put(R.layout.view_search_results_header_date_guest_new_theme, 673);
    layoutIds.put(R.layout.view_search_results_header_date_guest_old_theme, 674);
    layoutIds.put(R.layout.view_search_results_header_date_guest_v2, 675);
    layoutIds.put(R.layout.view_search_results_header_filter, 676);
    layoutIds.put(R.layout.view_search_results_header_quick_filter, 677);
    layoutIds.put(R.layout.view_search_results_header_quick_filter_item, 678);
    layoutIds.put(R.layout.view_search_results_header_toolbar, 679);
    layoutIds.put(R.layout.view_search_results_no_saved_hotels, 680);
    layoutIds.put(R.layout.view_search_results_sort_options_footer, 681);
    layoutIds.put(R.layout.view_search_results_sort_options_item_footer, 682);
    layoutIds.put(R.layout.view_sp1_autocomplete_search, 683);
    layoutIds.put(R.layout.view_sp1_deal_banner, 684);
    layoutIds.put(R.layout.view_sp1_deal_city, 685);
    layoutIds.put(R.layout.view_sp1_horizontal_city_tile, 686);
    layoutIds.put(R.layout.view_sp1_rounded_city_tile, 687);
    layoutIds.put(R.layout.view_sp1_search_button_widget, 688);
    layoutIds.put(R.layout.view_sticky_message, 689);
    layoutIds.put(R.layout.view_tag, 690);
    layoutIds.put(R.layout.view_text_cta_widget, 691);
    layoutIds.put(R.layout.view_timer_widget, 692);
    layoutIds.put(R.layout.view_title_recycler_widget, 693);
    layoutIds.put(R.layout.view_title_subtitle_corner_image_heterogeneous, 694);
    layoutIds.put(R.layout.view_title_subtitle_expandable_view, 695);
    layoutIds.put(R.layout.view_title_subtitle_right_cta_value, 696);
    layoutIds.put(R.layout.view_tool_tip_v3, 697);
    layoutIds.put(R.layout.view_upcoming_booking, 698);
    layoutIds.put(R.layout.view_upcoming_booking_v2, 699);
    layoutIds.put(R.layout.view_wizard_base_widget, 700);
    layoutIds.put(R.layout.view_wizard_benefits_widget, 701);
    layoutIds.put(R.layout.view_wizard_purchase_widget, 702);
    // The two widet_ names also match their resource files as they are spelled. Alphabetical order
    // puts them before widget_booking_extension, which is why they take 703 and 704.
    layoutIds.put(R.layout.widet_week_view_icon_row, 703);
    layoutIds.put(R.layout.widet_week_view_row, 704);
    layoutIds.put(R.layout.widget_booking_extension, 705);
    layoutIds.put(R.layout.widget_extension_page_info_view, 706);
    layoutIds.put(R.layout.widget_extension_page_modify_view, 707);
    layoutIds.put(R.layout.widget_hotel_footer_coupon_view, 708);
    layoutIds.put(R.layout.widget_week_view, 709);
    layoutIds.put(R.layout.wizard_free_stay_widget_view, 710);
    layoutIds.put(R.layout.wizard_offers_dialog, 711);
    layoutIds.put(R.layout.wizard_plans_data, 712);
    layoutIds.put(R.layout.wizard_referral_widget_view, 713);
    // This is the last index, 714, and it matches the capacity passed to the SparseIntArray
    // constructor.
    layoutIds.put(R.layout.wizard_tab_view, 714);
    layoutIds.put(R.layout.coupon_item, 715);
  }

  /**
   * Maps a layout resource id to a 1-based position used for dispatch. The 714 is only the initial
   * capacity of the sparse array; it is not a limit on how many entries it holds.
   */

    /**
     * Returns the binding for a single inflated root view, or null when the layout id has no entry
     * or its position falls past the last 50-id block.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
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
    public final ViewDataBinding bindDesignAndDialogLayouts(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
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
                    return new DesignRowPaymentOfferBindingImpl(bindingComponent, view);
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

  /**
   * Maps layout ids to their generated binding classes. This part covers the localized ids 1 to 50,
   * each tied to one layout name and one binding class.
   */

  /**
   * Builds the binding for one inflated view from its localized layout id and the tag stored on
   * its root view. Each case accepts exactly one tag, formed as "layout/" plus the layout name
   * plus "_0". Any other tag throws IllegalArgumentException, including a null tag, since the
   * string literal's equals returns false for null. An id outside 1 to 50 matches no case and
   * returns null.
   */
  public final ViewDataBinding getDataBinder3(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tagObj) {
    // Ids and tags must stay paired. If a layout is renamed, its case number and tag string have
    // to change together. Otherwise a view whose tag is correct will fail the check and throw.
    switch(localizedLayoutId) {
      case 1: {
        // The comparison calls equals on the literal, not on tagObj. A null or non-String tag
        // therefore never causes a NullPointerException here; it falls through to the throw below.
        // For example, a tag of "layout/activity_account_1" does not match
        // "layout/activity_account_0", so it is rejected.
        if ("layout/activity_account_0".equals(tagObj)) {
          return new ActivityAccountBinding(bindingComponent, view);
        }
        // The message includes the received tag, so a mismatch shows which layout variant actually
        // reached this method. A null tag appears in the message as "null".
        throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tagObj);
      }
      case 2: {
        if ("layout/activity_auth_v2_0".equals(tagObj)) {
          return new ActivityAuthV2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_auth_v2 is invalid. Received: " + tagObj);
      }
      case 3: {
        if ("layout/activity_booking_confirmation_0".equals(tagObj)) {
          return new ActivityBookingConfirmationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_booking_confirmation is invalid. Received: " + tagObj);
      }
      case 4: {
        if ("layout/activity_booking_modification_0".equals(tagObj)) {
          return new ActivityBookingModificationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_booking_modification is invalid. Received: " + tagObj);
      }
      case 5: {
        if ("layout/activity_booking_modification_new_theme_0".equals(tagObj)) {
          return new ActivityBookingModificationNewThemeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_booking_modification_new_theme is invalid. Received: " + tagObj);
      }
      case 6: {
        if ("layout/activity_bookings_0".equals(tagObj)) {
          return new ActivityBookingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_bookings is invalid. Received: " + tagObj);
      }
      case 7: {
        if ("layout/activity_cancel_account_0".equals(tagObj)) {
          return new ActivityCancelAccountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancel_account is invalid. Received: " + tagObj);
      }
      case 8: {
        if ("layout/activity_country_lang_selection_0".equals(tagObj)) {
          return new ActivityCountryLangSelectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_country_lang_selection is invalid. Received: " + tagObj);
      }
      case 9: {
        if ("layout/activity_design_cancel_account_0".equals(tagObj)) {
          return new ActivityDesignCancelAccountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_design_cancel_account is invalid. Received: " + tagObj);
      }
      case 10: {
        if ("layout/activity_developer_options_firebase_details_0".equals(tagObj)) {
          return new ActivityDeveloperOptionsFirebaseDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_developer_options_firebase_details is invalid. Received: " + tagObj);
      }
      case 11: {
        if ("layout/activity_hotel_amenities_0".equals(tagObj)) {
          return new ActivityHotelAmenitiesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_hotel_amenities is invalid. Received: " + tagObj);
      }
      case 12: {
        if ("layout/activity_hotel_amenities_v2_0".equals(tagObj)) {
          return new ActivityHotelAmenitiesV2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_hotel_amenities_v2 is invalid. Received: " + tagObj);
      }
      case 13: {
        if ("layout/activity_hotel_details_0".equals(tagObj)) {
          return new ActivityHotelDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_hotel_details is invalid. Received: " + tagObj);
      }
      case 14: {
        if ("layout/activity_hotel_media_details_0".equals(tagObj)) {
          return new ActivityHotelMediaDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_hotel_media_details is invalid. Received: " + tagObj);
      }
      case 15: {
        if ("layout/activity_hotel_multimedia_0".equals(tagObj)) {
          return new ActivityHotelMultimediaBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_hotel_multimedia is invalid. Received: " + tagObj);
      }
      case 16: {
        if ("layout/activity_hotel_room_categories_0".equals(tagObj)) {
          return new ActivityHotelRoomCategoriesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_hotel_room_categories is invalid. Received: " + tagObj);
      }
      case 17: {
        if ("layout/activity_m_webview_0".equals(tagObj)) {
          return new ActivityMWebviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_m_webview is invalid. Received: " + tagObj);
      }
      case 18: {
        if ("layout/activity_offer_zone_0".equals(tagObj)) {
          return new ActivityOfferZoneBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_offer_zone is invalid. Received: " + tagObj);
      }
      case 19: {
        if ("layout/activity_referral_new_0".equals(tagObj)) {
          return new ActivityReferralNewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_referral_new is invalid. Received: " + tagObj);
      }
      case 20: {
        if ("layout/activity_reset_password_0".equals(tagObj)) {
          return new ActivityResetPasswordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tagObj);
      }
      case 21: {
        if ("layout/activity_review_details_0".equals(tagObj)) {
          return new ActivityReviewDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_review_details is invalid. Received: " + tagObj);
      }
      case 22: {
        if ("layout/activity_rewards_new_0".equals(tagObj)) {
          return new ActivityRewardsNewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_rewards_new is invalid. Received: " + tagObj);
      }
      case 23: {
        if ("layout/activity_rewards_offers_0".equals(tagObj)) {
          return new ActivityRewardsOffersBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_rewards_offers is invalid. Received: " + tagObj);
      }
      case 24: {
        if ("layout/activity_single_frame_0".equals(tagObj)) {
          return new ActivitySingleFrameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_single_frame is invalid. Received: " + tagObj);
      }
      case 25: {
        if ("layout/activity_user_feedback_0".equals(tagObj)) {
          return new ActivityUserFeedbackBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_feedback is invalid. Received: " + tagObj);
      }
      case 26: {
        if ("layout/activity_webview_0".equals(tagObj)) {
          return new ActivityWebviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tagObj);
      }
      case 27: {
        if ("layout/app_login_btn_0".equals(tagObj)) {
          return new AppLoginBtnBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_login_btn is invalid. Received: " + tagObj);
      }
      case 28: {
        if ("layout/app_referral_view_v2_0".equals(tagObj)) {
          return new AppReferralViewV2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_referral_view_v2 is invalid. Received: " + tagObj);
      }
      case 29: {
        if ("layout/auth_email_bottom_sheet_0".equals(tagObj)) {
          return new AuthEmailBottomSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for auth_email_bottom_sheet is invalid. Received: " + tagObj);
      }
      case 30: {
        if ("layout/auth_generic_view_fragment_0".equals(tagObj)) {
          return new AuthGenericViewFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for auth_generic_view_fragment is invalid. Received: " + tagObj);
      }
      case 31: {
        if ("layout/base_nav_activity_0".equals(tagObj)) {
          return new BaseNavActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for base_nav_activity is invalid. Received: " + tagObj);
      }
      case 32: {
        if ("layout/bcp_anchor_view_0".equals(tagObj)) {
          return new BcpAnchorViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bcp_anchor_view is invalid. Received: " + tagObj);
      }
      case 33: {
        if ("layout/bcp_booking_rating_bottom_view_0".equals(tagObj)) {
          return new BcpBookingRatingBottomViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bcp_booking_rating_bottom_view is invalid. Received: " + tagObj);
      }
      case 34: {
        // This tag names bcp_bottom_sheet_view, but the class it builds is BcpSheetBinding. Only
        // the tag string is checked, so the class name does not have to match the layout name.
        if ("layout/bcp_bottom_sheet_view_0".equals(tagObj)) {
          return new BcpSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bcp_bottom_sheet_view is invalid. Received: " + tagObj);
      }
      case 35: {
        if ("layout/bcp_fragment_header_view_0".equals(tagObj)) {
          return new BcpFragmentHeaderViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bcp_fragment_header_view is invalid. Received: " + tagObj);
      }
      case 36: {
        if ("layout/bcp_payment_offer_dialog_0".equals(tagObj)) {
          return new BcpPaymentOfferDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bcp_payment_offer_dialog is invalid. Received: " + tagObj);
      }
      case 37: {
        if ("layout/bcp_rating_negative_dialog_0".equals(tagObj)) {
          return new BcpRatingNegativeDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bcp_rating_negative_dialog is invalid. Received: " + tagObj);
      }
      case 38: {
        if ("layout/bcp_rating_positive_dialog_0".equals(tagObj)) {
          return new BcpRatingPositiveDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bcp_rating_positive_dialog is invalid. Received: " + tagObj);
      }
      case 39: {
        if ("layout/bcp_status_view_0".equals(tagObj)) {
          return new BcpStatusViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bcp_status_view is invalid. Received: " + tagObj);
      }
      case 40: {
        if ("layout/book_for_other_dialog_new_0".equals(tagObj)) {
          return new BookForOtherDialogNewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for book_for_other_dialog_new is invalid. Received: " + tagObj);
      }
      case 41: {
        if ("layout/booking_cancel_main_layout_0".equals(tagObj)) {
          return new BookingCancelMainLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for booking_cancel_main_layout is invalid. Received: " + tagObj);
      }
      case 42: {
        if ("layout/booking_cancel_offer_pop_up_acceptance_layout_0".equals(tagObj)) {
          return new BookingCancelOfferPopUpAcceptanceLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for booking_cancel_offer_pop_up_acceptance_layout is invalid. Received: " + tagObj);
      }
      case 43: {
        if ("layout/booking_cancel_offer_pop_up_layout_0".equals(tagObj)) {
          return new BookingCancelOfferPopUpLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for booking_cancel_offer_pop_up_layout is invalid. Received: " + tagObj);
      }
      case 44: {
        if ("layout/booking_card_info_view_0".equals(tagObj)) {
          return new BookingCardInfoViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for booking_card_info_view is invalid. Received: " + tagObj);
      }
      case 45: {
        if ("layout/booking_card_primary_cta_0".equals(tagObj)) {
          return new BookingCardPrimaryCtaBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for booking_card_primary_cta is invalid. Received: " + tagObj);
      }
      case 46: {
        if ("layout/booking_card_widget_view_0".equals(tagObj)) {
          return new BookingCardWidgetViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for booking_card_widget_view is invalid. Received: " + tagObj);
      }
      case 47: {
        if ("layout/booking_cta_button_0".equals(tagObj)) {
          return new BookingCtaButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for booking_cta_button is invalid. Received: " + tagObj);
      }
      case 48: {
        if ("layout/booking_list_icon_title_item_0".equals(tagObj)) {
          return new BookingListIconTitleItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for booking_list_icon_title_item is invalid. Received: " + tagObj);
      }
      case 49: {
        if ("layout/booking_modification_landing_page_0".equals(tagObj)) {
          return new BookingModificationLandingPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for booking_modification_landing_page is invalid. Received: " + tagObj);
      }
      case 50: {
        if ("layout/bottom_sheet_dialog_view_0".equals(tagObj)) {
          return new BottomSheetDialogViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_dialog_view is invalid. Received: " + tagObj);
      }
    }
    // This is reached only when localizedLayoutId is not in 1 to 50. Every id inside that range
    // either returns a binding or throws, so a null result always means the id fell outside this
    // method's range.
    return null;
  }

  /**
   * Maps a layout id and its root view tag to the binding class for that layout; ids here run
   * contiguously, so each layout keeps one fixed number and renumbering a case breaks the id it is
   * looked up by.
   */
  // Handles layout ids 51 to 100; returns null for any other id.
  public final ViewDataBinding getDataBinderForLayout(DataBindingComponent bindingComponent,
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
          return new CalendarCellBindingImpl(bindingComponent, view);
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
          return new DesignCouponDetailViewBindingImpl(bindingComponent, view);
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

  /**
   * Resolves a view to its typed binding class by matching a layout id and the view's tag. Each
   * layout has an int constant, a case in getDataBinder2, an expected tag string, and a binding
   * class. All four must be kept consistent when a layout is added, renamed, or removed.
   */
  
  /**
   * These ids run from 151 to 200 in steps of one, in the alphabetical order of the layout names.
   * Each value must be unique within the switch, or the class will not compile. Each value must
   * also equal the id the caller passes for that layout, or the wrong case, or none, is chosen.
   * Renumbering one constant without updating its callers would send that layout to a different
   * binding or to the null return.
   */
  private static final int LAYOUT_DIALOGFAQTNC = 151;
  
  private static final int LAYOUT_DIALOGGSTNSUBMISSION = 152;
  
  private static final int LAYOUT_DIALOGHOTELMEDIADETAILS = 153;
  
  private static final int LAYOUT_DIALOGMEDIAUPLOADFRAGMENT = 154;
  
  private static final int LAYOUT_DIALOGPERMISSIONCHECKBOX = 155;
  
  private static final int LAYOUT_DIALOGPERMISSIONDESC = 156;
  
  private static final int LAYOUT_DIALOGPERMISSIONDESCV2 = 157;
  
  private static final int LAYOUT_DIALOGPHONEBOOK = 158;
  
  private static final int LAYOUT_DIALOGRELATIONSHIPDETAILS = 159;
  
  private static final int LAYOUT_DISCOVERPOPUPVIEW = 160;
  
  private static final int LAYOUT_DISCOVERSHIMMERCARDVIEW = 161;
  
  private static final int LAYOUT_DROPDOWNSELECTIONDIALOG = 162;
  
  private static final int LAYOUT_DROPDOWNSELECTIONITEMVIEW = 163;
  
  private static final int LAYOUT_EDITPHONENUMBERVIEW2 = 164;
  
  private static final int LAYOUT_EDITPHONENUMBERVIEWLIGHTTHEME = 165;
  
  private static final int LAYOUT_EDITTEXTINPUT = 166;
  
  private static final int LAYOUT_EDITUSERIDPASWORDVIEW = 167;
  
  private static final int LAYOUT_ERRORLAYOUTMULTITAB = 168;
  
  private static final int LAYOUT_ERRORSTATEFRAGMENTVIEW = 169;
  
  private static final int LAYOUT_EXPANDABLECONTENTWIDGET = 170;
  
  private static final int LAYOUT_FAQANSWERSDIALOG = 171;
  
  private static final int LAYOUT_FAQCARD = 172;
  
  private static final int LAYOUT_FAQDIALOG = 173;
  
  private static final int LAYOUT_FAQSHIMMER = 174;
  
  private static final int LAYOUT_FAQTNCFRAGMENT = 175;
  
  private static final int LAYOUT_FILTERFLOWITEMVIEW = 176;
  
  private static final int LAYOUT_FILTERLISTITEM = 177;
  
  private static final int LAYOUT_FIXEDTOOLBARBOTTOMSHEETCONTAINER = 178;
  
  private static final int LAYOUT_FORGOTPASSWORDVIEW = 179;
  
  private static final int LAYOUT_FRAGMENTAUTHWITHMESSAGEV2 = 180;
  
  private static final int LAYOUT_FRAGMENTBCPMEALS = 181;
  
  private static final int LAYOUT_FRAGMENTBCPNEARBY = 182;
  
  private static final int LAYOUT_FRAGMENTBCPWIZARDREFERRAL = 183;
  
  private static final int LAYOUT_FRAGMENTBOOKINGCANCELDIALOG = 184;
  
  private static final int LAYOUT_FRAGMENTBOOKINGCONFIRMATION = 185;
  
  private static final int LAYOUT_FRAGMENTBOOKINGEXTENSION = 186;
  
  private static final int LAYOUT_FRAGMENTBOOKINGLIST = 187;
  
  private static final int LAYOUT_FRAGMENTBOOKINGMODIFICATIONNEWTHEME = 188;
  
  private static final int LAYOUT_FRAGMENTBOOKINGPROGRESSDIALOG = 189;
  
  private static final int LAYOUT_FRAGMENTBOTTOMSHEET = 190;
  
  private static final int LAYOUT_FRAGMENTBOTTOMSHEETFILTER = 191;
  
  private static final int LAYOUT_FRAGMENTBOTTOMSHEETPAYMENTOPTIONS = 192;
  
  private static final int LAYOUT_FRAGMENTBOTTOMSHEETWALLETLINKING = 193;
  
  private static final int LAYOUT_FRAGMENTCHECKOUTEXPERIENCE = 194;
  
  private static final int LAYOUT_FRAGMENTCIRCULARTIMERVERIFICATION = 195;
  
  private static final int LAYOUT_FRAGMENTCOUNTRYSELECTION2 = 196;
  
  private static final int LAYOUT_FRAGMENTCOUPONS = 197;
  
  private static final int LAYOUT_FRAGMENTDEVELOPEROPTIONSABKEY = 198;
  
  private static final int LAYOUT_FRAGMENTDEVELOPEROPTIONSIDS = 199;
  
  private static final int LAYOUT_FRAGMENTFILTERV2 = 200;
  
  /**
   * Maps a layout id and the tag found on the view to a new binding instance. Each known id
   * accepts exactly one tag string, "layout/<name>_0", and builds that layout's binding from the
   * component and view. A known id with any other tag, including null, throws
   * IllegalArgumentException that names the layout and the tag it received. An unknown id returns
   * null. No state is kept, so every call creates a fresh binding.
   */
  public final ViewDataBinding getDataBinder2(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Case labels are the private constants above, each with a distinct value, so every layoutId
    // picks at most one branch. Every branch either returns or throws, so no case falls through
    // into the next one even without break statements.
    switch(layoutId) {
      case LAYOUT_DIALOGFAQTNC:
        // The literal is the receiver of equals, so a null tag compares false and falls through to
        // the throw instead of causing a NullPointerException. The same holds for every case
        // below. The exception message then ends in "Received: null".
        if ("layout/dialog_faq_tnc_0".equals(tag)) {
          return new DialogFaqTncBinding(component, view);
        }
        // The thrown message repeats the layout name without the "layout/" prefix and "_0" suffix.
        // This makes it possible to tell which layout was expected even when the received tag
        // belongs to some other layout entirely.
        throw new IllegalArgumentException("The tag for dialog_faq_tnc is invalid. Received: " + tag);
      case LAYOUT_DIALOGGSTNSUBMISSION:
        if ("layout/dialog_gstn_submission_0".equals(tag)) {
          return new DialogGstnSubmissionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gstn_submission is invalid. Received: " + tag);
      case LAYOUT_DIALOGHOTELMEDIADETAILS:
        if ("layout/dialog_hotel_media_details_0".equals(tag)) {
          return new DialogHotelMediaDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hotel_media_details is invalid. Received: " + tag);
      case LAYOUT_DIALOGMEDIAUPLOADFRAGMENT:
        if ("layout/dialog_media_upload_fragment_0".equals(tag)) {
          return new DialogMediaUploadFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_media_upload_fragment is invalid. Received: " + tag);
      case LAYOUT_DIALOGPERMISSIONCHECKBOX:
        if ("layout/dialog_permission_checkbox_0".equals(tag)) {
          return new DialogPermissionCheckboxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission_checkbox is invalid. Received: " + tag);
      case LAYOUT_DIALOGPERMISSIONDESC:
        if ("layout/dialog_permission_desc_0".equals(tag)) {
          return new DialogPermissionDescBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission_desc is invalid. Received: " + tag);
      case LAYOUT_DIALOGPERMISSIONDESCV2:
        // This tag differs from the dialog_permission_desc tag only by "_v2". The two cases map to
        // separate binding classes, so a view tagged for one layout cannot be bound as the other.
        if ("layout/dialog_permission_desc_v2_0".equals(tag)) {
          return new DialogPermissionDescV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission_desc_v2 is invalid. Received: " + tag);
      case LAYOUT_DIALOGPHONEBOOK:
        if ("layout/dialog_phone_book_0".equals(tag)) {
          return new DialogPhoneBookBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_phone_book is invalid. Received: " + tag);
      case LAYOUT_DIALOGRELATIONSHIPDETAILS:
        if ("layout/dialog_relationship_details_0".equals(tag)) {
          return new DialogRelationshipDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_relationship_details is invalid. Received: " + tag);
      case LAYOUT_DISCOVERPOPUPVIEW:
        if ("layout/discover_popup_view_0".equals(tag)) {
          return new DiscoverPopupViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for discover_popup_view is invalid. Received: " + tag);
      case LAYOUT_DISCOVERSHIMMERCARDVIEW:
        if ("layout/discover_shimmer_card_view_0".equals(tag)) {
          return new DiscoverShimmerCardViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for discover_shimmer_card_view is invalid. Received: " + tag);
      case LAYOUT_DROPDOWNSELECTIONDIALOG:
        if ("layout/drop_down_selection_dialog_0".equals(tag)) {
          return new DropDownSelectionDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for drop_down_selection_dialog is invalid. Received: " + tag);
      case LAYOUT_DROPDOWNSELECTIONITEMVIEW:
        if ("layout/drop_down_selection_item_view_0".equals(tag)) {
          return new DropDownSelectionItemViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for drop_down_selection_item_view is invalid. Received: " + tag);
      case LAYOUT_EDITPHONENUMBERVIEW2:
        // The "2" here belongs to the layout name, so the tag reads "edit_phone_number_view2_0".
        // The "_0" suffix is appended after it, as for every other layout in this switch.
        if ("layout/edit_phone_number_view2_0".equals(tag)) {
          return new EditPhoneNumberView2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_phone_number_view2 is invalid. Received: " + tag);
      case LAYOUT_EDITPHONENUMBERVIEWLIGHTTHEME:
        if ("layout/edit_phone_number_view_light_theme_0".equals(tag)) {
          return new EditPhoneNumberViewLightThemeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_phone_number_view_light_theme is invalid. Received: " + tag);
      case LAYOUT_EDITTEXTINPUT:
        if ("layout/edit_text_input_0".equals(tag)) {
          return new EditTextInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_text_input is invalid. Received: " + tag);
      case LAYOUT_EDITUSERIDPASWORDVIEW:
        // The spelling "pasword" appears in the constant, the tag, the message, and the binding
        // class name. All four must keep the same spelling, or the tag comparison here stops
        // matching and every inflation of this layout throws.
        if ("layout/edit_user_id_pasword_view_0".equals(tag)) {
          return new EditUserIdPaswordViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_user_id_pasword_view is invalid. Received: " + tag);
      case LAYOUT_ERRORLAYOUTMULTITAB:
        if ("layout/error_layout_multitab_0".equals(tag)) {
          return new ErrorLayoutMultitabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for error_layout_multitab is invalid. Received: " + tag);
      case LAYOUT_ERRORSTATEFRAGMENTVIEW:
        if ("layout/error_state_fragment_view_0".equals(tag)) {
          return new ErrorStateFragmentViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for error_state_fragment_view is invalid. Received: " + tag);
      case LAYOUT_EXPANDABLECONTENTWIDGET:
        if ("layout/expandable_content_widget_0".equals(tag)) {
          return new ExpandableContentWidgetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for expandable_content_widget is invalid. Received: " + tag);
      case LAYOUT_FAQANSWERSDIALOG:
        if ("layout/faq_answers_dialog_0".equals(tag)) {
          return new FaqAnswersDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for faq_answers_dialog is invalid. Received: " + tag);
      case LAYOUT_FAQCARD:
        if ("layout/faq_card_0".equals(tag)) {
          return new FaqCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for faq_card is invalid. Received: " + tag);
      case LAYOUT_FAQDIALOG:
        if ("layout/faq_dialog_0".equals(tag)) {
          return new FaqDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for faq_dialog is invalid. Received: " + tag);
      case LAYOUT_FAQSHIMMER:
        if ("layout/faq_shimmer_0".equals(tag)) {
          return new FaqShimmerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for faq_shimmer is invalid. Received: " + tag);
      case LAYOUT_FAQTNCFRAGMENT:
        if ("layout/faq_tnc_fragment_0".equals(tag)) {
          return new FaqTncFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for faq_tnc_fragment is invalid. Received: " + tag);
      case LAYOUT_FILTERFLOWITEMVIEW:
        if ("layout/filter_flow_item_view_0".equals(tag)) {
          // Unlike most cases, this one wraps the single view in a one-element View array, so it
          // calls the binding's array-taking constructor. Passing the bare view here would pick a
          // different constructor, or fail to compile if none exists. Keep the array form unless
          // the binding class changes its constructors.
          return new FilterFlowItemViewBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for filter_flow_item_view is invalid. Received: " + tag);
      case LAYOUT_FILTERLISTITEM:
        if ("layout/filter_list_item_0".equals(tag)) {
          return new FilterListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_list_item is invalid. Received: " + tag);
      case LAYOUT_FIXEDTOOLBARBOTTOMSHEETCONTAINER:
        if ("layout/fixed_toolbar_bottom_sheet_container_0".equals(tag)) {
          return new FixedToolbarBottomSheetContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fixed_toolbar_bottom_sheet_container is invalid. Received: " + tag);
      case LAYOUT_FORGOTPASSWORDVIEW:
        if ("layout/forgot_password_view_0".equals(tag)) {
          return new ForgotPasswordViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for forgot_password_view is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTAUTHWITHMESSAGEV2:
        if ("layout/fragment_auth_with_message_v2_0".equals(tag)) {
          return new FragmentAuthWithMessageV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auth_with_message_v2 is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTBCPMEALS:
        if ("layout/fragment_bcp_meals_0".equals(tag)) {
          return new FragmentBcpMealsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bcp_meals is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTBCPNEARBY:
        if ("layout/fragment_bcp_nearby_0".equals(tag)) {
          return new FragmentBcpNearbyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bcp_nearby is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTBCPWIZARDREFERRAL:
        if ("layout/fragment_bcp_wizard_referral_0".equals(tag)) {
          return new FragmentBcpWizardReferralBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bcp_wizard_referral is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTBOOKINGCANCELDIALOG:
        if ("layout/fragment_booking_cancel_dialog_0".equals(tag)) {
          return new FragmentBookingCancelDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_booking_cancel_dialog is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTBOOKINGCONFIRMATION:
        if ("layout/fragment_booking_confirmation_0".equals(tag)) {
          return new FragmentBookingConfirmationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_booking_confirmation is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTBOOKINGEXTENSION:
        if ("layout/fragment_booking_extension_0".equals(tag)) {
          return new FragmentBookingExtensionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_booking_extension is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTBOOKINGLIST:
        if ("layout/fragment_booking_list_0".equals(tag)) {
          return new FragmentBookingListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_booking_list is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTBOOKINGMODIFICATIONNEWTHEME:
        if ("layout/fragment_booking_modification_new_theme_0".equals(tag)) {
          return new FragmentBookingModificationNewThemeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_booking_modification_new_theme is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTBOOKINGPROGRESSDIALOG:
        if ("layout/fragment_booking_progress_dialog_0".equals(tag)) {
          return new FragmentBookingProgressDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_booking_progress_dialog is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTBOTTOMSHEET:
        if ("layout/fragment_bottom_sheet_0".equals(tag)) {
          // Like filter_flow_item_view, this case passes a one-element View array rather than the
          // view itself. This is the other case with this form, so check both together if the
          // construction convention for bindings changes.
          return new FragmentBottomSheetBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_sheet is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTBOTTOMSHEETFILTER:
        if ("layout/fragment_bottom_sheet_filter_0".equals(tag)) {
          return new FragmentBottomSheetFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_sheet_filter is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTBOTTOMSHEETPAYMENTOPTIONS:
        if ("layout/fragment_bottom_sheet_payment_options_0".equals(tag)) {
          return new FragmentBottomSheetPaymentOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_sheet_payment_options is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTBOTTOMSHEETWALLETLINKING:
        if ("layout/fragment_bottom_sheet_wallet_linking_0".equals(tag)) {
          return new FragmentBottomSheetWalletLinkingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_sheet_wallet_linking is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTCHECKOUTEXPERIENCE:
        if ("layout/fragment_checkout_experience_0".equals(tag)) {
          return new FragmentCheckoutExperienceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_checkout_experience is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTCIRCULARTIMERVERIFICATION:
        if ("layout/fragment_circular_timer_verification_0".equals(tag)) {
          return new FragmentCircularTimerVerificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circular_timer_verification is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTCOUNTRYSELECTION2:
        // As with edit_phone_number_view2, the trailing digit is part of the name, and the tag
        // becomes "fragment_country_selection2_0".
        if ("layout/fragment_country_selection2_0".equals(tag)) {
          return new FragmentCountrySelection2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_country_selection2 is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTCOUPONS:
        if ("layout/fragment_coupons_0".equals(tag)) {
          return new FragmentCouponsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupons is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTDEVELOPEROPTIONSABKEY:
        if ("layout/fragment_developer_options_ab_key_0".equals(tag)) {
          return new FragmentDeveloperOptionsAbKeyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_developer_options_ab_key is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTDEVELOPEROPTIONSIDS:
        if ("layout/fragment_developer_options_ids_0".equals(tag)) {
          return new FragmentDeveloperOptionsIdsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_developer_options_ids is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTFILTERV2:
        // Last case in the range; 200 is the highest id handled here. Adding a layout beyond it
        // needs a new constant, a new case, and a matching tag string. Without all three, the new
        // id reaches the null return.
        if ("layout/fragment_filter_v2_0".equals(tag)) {
          return new FragmentFilterV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter_v2 is invalid. Received: " + tag);
    }
    // Reached only when layoutId matches none of the constants from 151 to 200. Callers get null
    // instead of an exception, so an unknown id must be handled by the caller. This differs from a
    // known id with a bad tag, which always throws.
    return null;
  }

  /**
   * Every create method in this class only builds a binding after the view's tag has been matched
   * against the expected layout string. A view whose tag does not match always ends in an
   * IllegalArgumentException and is never bound with a guessed class.
   */
  // Creates the binding for internal layout ids 201 to 250 once the view's tag matches the layout.
  public final ViewDataBinding getBindingForLayout(DataBindingComponent component, View view, int layoutId,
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
            return new FragmentContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wizard_base is invalid. Received: " + tag);
        }
        case 239: {
          if ("layout/fragment_wizard_faq_0".equals(tag)) {
            return new FragmentWizardFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wizard_faq is invalid. Received: " + tag);
        }
        case 240: {
          if ("layout/fragment_wizard_home_0".equals(tag)) {
            return new HeaderWidgetBinding(component, view);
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

  /**
   * Maps a layout id and the tag on the inflated root view to the matching generated binding class.
   * Each id below 251 to 300 is handled by exactly one case. Each case accepts only one exact tag
   * string and builds one binding type.
   */

  /**
   * The layout ids form a contiguous block from 251 to 300, one per case in bindLayouts251To300. Each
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
  public final ViewDataBinding bindLayouts251To300(DataBindingComponent component, View view, int layoutId,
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

  /**
   * Maps internal layout ids to their generated binding classes. This part covers one block of ids;
   * an id outside that block falls through to the null return, which tells the caller this block has
   * no binding for it.
   */

  // Creates the binding for internal layout ids 301..350 after checking the view's tag.
  public final ViewDataBinding bindByLayoutTag(DataBindingComponent dataBindingComp, View view,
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

  /**
   * Maps a numeric layout id, plus the tag found on the layout's root view, to the matching
   * generated binding class. Each id is tied to exactly one tag string and one binding class.
   * Adding, renaming or renumbering a layout means the case label, the tag literal and the
   * constructed class must all be changed together.
   */

    // Creates the binding for layout ids 351 to 400 after checking that the view's tag matches the layout.
    public final ViewDataBinding getBindingForLayout2(DataBindingComponent component, View view, int i, Object obj) {
        // Only ids 351 to 400 are handled here. Any other id drops to the default branch and
        // returns null instead of throwing. A caller can therefore treat null as "not this range"
        // and try another lookup.
        switch (i) {
            // Each case follows the same pattern. If the tag matches, build the binding. Otherwise
            // throw, naming the layout and the tag that was received. No case falls through,
            // because every branch ends in a return or a throw.
            case 351:
                // The literal is the receiver of equals, so a null tag never causes a
                // NullPointerException here. A null tag fails the check and reaches the throw,
                // which prints "Received: null". The tag must match exactly: "layout/" plus the
                // layout name plus "_0". A tag with a different suffix, such as "_1", is rejected.
                if ("layout/layout_booking_empty_view_0".equals(obj)) {
                    return new BookingEmptyViewBinding(component, view);
                }
                // A wrong tag is treated as a hard error rather than a null result. Null is kept
                // for ids outside this range, so the two cases stay distinguishable to the caller.
                throw new IllegalArgumentException("The tag for layout_booking_empty_view is invalid. Received: " + obj);
            case 352:
                if ("layout/layout_congratulations_fragment_0".equals(obj)) {
                    return new CongratulationsFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_congratulations_fragment is invalid. Received: " + obj);
            case 353:
                if ("layout/layout_container_fragment_0".equals(obj)) {
                    return new ContainerFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_container_fragment is invalid. Received: " + obj);
            case 354:
                if ("layout/layout_cordinate_recycler_collapsing_tool_bar_0".equals(obj)) {
                    return new CordinateRecyclerCollapsingToolBarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_cordinate_recycler_collapsing_tool_bar is invalid. Received: " + obj);
            case 355:
                if ("layout/layout_divider_with_text_0".equals(obj)) {
                    // This binding is built from a one-element View array, not from the bare view.
                    // Its constructor takes the root views as an array. Passing the view directly
                    // would not match that constructor, so the choice between the two forms must
                    // follow each binding class's constructor.
                    return new DividerWithTextBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for layout_divider_with_text is invalid. Received: " + obj);
            case 356:
                if ("layout/layout_filter_shimmer_0".equals(obj)) {
                    return new FilterShimmerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_filter_shimmer is invalid. Received: " + obj);
            case 357:
                if ("layout/layout_frame_layout_container_0".equals(obj)) {
                    return new FrameLayoutContainerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_frame_layout_container is invalid. Received: " + obj);
            case 358:
                if ("layout/layout_generic_location_nudge_0".equals(obj)) {
                    // Like layout_divider_with_text, this binding's constructor takes an array of
                    // root views. The single view is wrapped in a one-element array.
                    return new GenericLocationNudgeBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for layout_generic_location_nudge is invalid. Received: " + obj);
            case 359:
                if ("layout/layout_hdp_view_detail_0".equals(obj)) {
                    return new HdpViewDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_hdp_view_detail is invalid. Received: " + obj);
            case 360:
                if ("layout/layout_home_content_v4_0".equals(obj)) {
                    return new HomeContentV4Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_content_v4 is invalid. Received: " + obj);
            case 361:
                if ("layout/layout_home_offer_widget_view_0".equals(obj)) {
                    // The root view is wrapped in a one-element array because this binding's
                    // constructor takes an array.
                    return new HomeOfferWidgetViewBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for layout_home_offer_widget_view is invalid. Received: " + obj);
            case 362:
                if ("layout/layout_home_v2_expanded_toolbar_0".equals(obj)) {
                    return new HomeV2ExpandedToolbarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_v2_expanded_toolbar is invalid. Received: " + obj);
            case 363:
                if ("layout/layout_home_v3_expanded_toolbar_0".equals(obj)) {
                    return new HomeV3ExpandedToolbarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_v3_expanded_toolbar is invalid. Received: " + obj);
            case 364:
                if ("layout/layout_homes_bottom_sheet_0".equals(obj)) {
                    return new HomesBottomSheetBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_homes_bottom_sheet is invalid. Received: " + obj);
            case 365:
                if ("layout/layout_location_snack_bar_0".equals(obj)) {
                    // The root view is wrapped in a one-element array because this binding's
                    // constructor takes an array.
                    return new LocationSnackBarBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for layout_location_snack_bar is invalid. Received: " + obj);
            case 366:
                if ("layout/layout_lottie_animation_view_0".equals(obj)) {
                    return new LottieAnimationViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_lottie_animation_view is invalid. Received: " + obj);
            case 367:
                if ("layout/layout_map_directions_dialog_0".equals(obj)) {
                    // The layout name and the binding class name differ here. The tag names
                    // layout_map_directions_dialog while the class is DirectionsBinding. A search
                    // by layout name will not find the class, and a search by class name will not
                    // find the tag.
                    return new DirectionsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_map_directions_dialog is invalid. Received: " + obj);
            case 368:
                if ("layout/layout_modify_empty_rooms_0".equals(obj)) {
                    return new ModifyEmptyRoomsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_modify_empty_rooms is invalid. Received: " + obj);
            case 369:
                if ("layout/layout_oz_progress_shimmer_0".equals(obj)) {
                    return new OzProgressShimmerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_oz_progress_shimmer is invalid. Received: " + obj);
            case 370:
                if ("layout/layout_price_breakup_0".equals(obj)) {
                    return new PriceBreakupBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_price_breakup is invalid. Received: " + obj);
            case 371:
                if ("layout/layout_recycler_view_0".equals(obj)) {
                    return new RecyclerViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_recycler_view is invalid. Received: " + obj);
            case 372:
                if ("layout/layout_referral_main_shareapp_button_0".equals(obj)) {
                    return new ReferralMainShareappButtonBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_referral_main_shareapp_button is invalid. Received: " + obj);
            case 373:
                if ("layout/layout_referral_main_shareapp_button_new_0".equals(obj)) {
                    return new ReferralMainShareappButtonNewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_referral_main_shareapp_button_new is invalid. Received: " + obj);
            case 374:
                if ("layout/layout_room_config_bottom_sheet_0".equals(obj)) {
                    return new RoomConfigBottomSheetBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_room_config_bottom_sheet is invalid. Received: " + obj);
            case 375:
                if ("layout/layout_soft_check_in_bottom_sheet_0".equals(obj)) {
                    // The root view is wrapped in a one-element array because this binding's
                    // constructor takes an array.
                    return new SoftCheckInBottomSheetBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for layout_soft_check_in_bottom_sheet is invalid. Received: " + obj);
            case 376:
                if ("layout/layout_soft_check_in_fragment_0".equals(obj)) {
                    return new SoftCheckInFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_soft_check_in_fragment is invalid. Received: " + obj);
            case 377:
                if ("layout/layout_subtitle_element_0".equals(obj)) {
                    // The root view is wrapped in a one-element array because this binding's
                    // constructor takes an array.
                    return new SubtitleElementBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for layout_subtitle_element is invalid. Received: " + obj);
            case 378:
                if ("layout/layout_title_subtitle_map_widget_view_0".equals(obj)) {
                    // The root view is wrapped in a one-element array because this binding's
                    // constructor takes an array.
                    return new TitleSubtitleMapWidgetViewBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for layout_title_subtitle_map_widget_view is invalid. Received: " + obj);
            case 379:
                if ("layout/layout_url_image_view_0".equals(obj)) {
                    return new UrlImageViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_url_image_view is invalid. Received: " + obj);
            case 380:
                if ("layout/layout_video_0".equals(obj)) {
                    return new VideoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_video is invalid. Received: " + obj);
            case 381:
                // From this id onward, the layout names no longer start with "layout_". The tag
                // still keeps the "layout/" folder prefix, followed by the bare layout name and
                // "_0".
                if ("layout/left_right_text_view_0".equals(obj)) {
                    return new LeftRightTextViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for left_right_text_view is invalid. Received: " + obj);
            case 382:
                if ("layout/link_or_create_account_dialog_0".equals(obj)) {
                    return new LinkOrCreateAccountDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for link_or_create_account_dialog is invalid. Received: " + obj);
            case 383:
                if ("layout/listing_guided_filter_0".equals(obj)) {
                    return new ListingGuidedFilterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for listing_guided_filter is invalid. Received: " + obj);
            case 384:
                if ("layout/listing_hotel_item_view_0".equals(obj)) {
                    // The root view is wrapped in a one-element array because this binding's
                    // constructor takes an array.
                    return new ListingHotelItemViewBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for listing_hotel_item_view is invalid. Received: " + obj);
            case 385:
                if ("layout/load_result_state_view_holder_0".equals(obj)) {
                    return new LoadResultStateViewHolderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for load_result_state_view_holder is invalid. Received: " + obj);
            case 386:
                if ("layout/loader_view_0".equals(obj)) {
                    return new LoaderViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for loader_view is invalid. Received: " + obj);
            case 387:
                if ("layout/locale_list_item_view2_0".equals(obj)) {
                    return new LocaleListItemView2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for locale_list_item_view2 is invalid. Received: " + obj);
            case 388:
                if ("layout/locale_place_holder_item_0".equals(obj)) {
                    return new LocalePlaceHolderItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for locale_place_holder_item is invalid. Received: " + obj);
            case 389:
                if ("layout/manual_checkin_location_error_widget_0".equals(obj)) {
                    // The root view is wrapped in a one-element array because this binding's
                    // constructor takes an array. The same applies to the next two manual check-in
                    // widgets.
                    return new ManualCheckinLocationErrorWidgetBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for manual_checkin_location_error_widget is invalid. Received: " + obj);
            case 390:
                if ("layout/manual_checkin_or_widget_0".equals(obj)) {
                    return new ManualCheckinOrWidgetBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for manual_checkin_or_widget is invalid. Received: " + obj);
            case 391:
                if ("layout/manual_checkin_widget_location_0".equals(obj)) {
                    return new ManualCheckinWidgetLocationBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for manual_checkin_widget_location is invalid. Received: " + obj);
            case 392:
                if ("layout/map_list_pop_up_0".equals(obj)) {
                    return new MapListPopUpBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for map_list_pop_up is invalid. Received: " + obj);
            case 393:
                if ("layout/map_view_hotel_card_0".equals(obj)) {
                    return new MapViewHotelCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for map_view_hotel_card is invalid. Received: " + obj);
            case 394:
                if ("layout/marquee_color_widget_view_0".equals(obj)) {
                    return new MarqueeColorWidgetViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for marquee_color_widget_view is invalid. Received: " + obj);
            case 395:
                if ("layout/marquee_widget_note_view_0".equals(obj)) {
                    return new MarqueeWidgetNoteViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for marquee_widget_note_view is invalid. Received: " + obj);
            case 396:
                if ("layout/meal_detail_item_layout_0".equals(obj)) {
                    return new MealDetailItemLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for meal_detail_item_layout is invalid. Received: " + obj);
            case 397:
                if ("layout/meal_detail_layout_0".equals(obj)) {
                    return new MealDetailLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for meal_detail_layout is invalid. Received: " + obj);
            case 398:
                if ("layout/meal_quantity_button_0".equals(obj)) {
                    return new MealQuantityButtonBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for meal_quantity_button is invalid. Received: " + obj);
            case 399:
                if ("layout/member_detail_0".equals(obj)) {
                    return new MemberDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for member_detail is invalid. Received: " + obj);
            case 400:
                if ("layout/member_widget_view_0".equals(obj)) {
                    return new MemberWidgetViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for member_widget_view is invalid. Received: " + obj);
            // Ids below 351 or above 400 end up here. Their null result is returned without
            // looking at the view or the tag.
            default:
                return null;
        }
    }

  /**
   * Maps one block of layout ids, 401 to 450, to the binding class for each layout. Each id is tied
   * to exactly one layout tag, and the tag must match before anything is built.
   */
  // Creates the binding for layout ids 401 to 450 after checking the layout tag.
  public final ViewDataBinding bindLayouts401To450(DataBindingComponent component, View view, int layoutId,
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

  /**
   * Resolves bindings for one contiguous block of layout ids, 451 through 500. Each id appears
   * exactly once, both as a constant and as a switch case. Two constants with the same value would
   * make the switch fail to compile, so a new layout needs an unused id.
   */
  /**
   * These ids are the switch keys in bindLayouts451To500 and must stay distinct. The values run in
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
  public final ViewDataBinding bindLayouts451To500(DataBindingComponent component, View view, int layoutId, Object tag) {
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

  /**
   * Maps the layout ids 501 to 550 to their binding classes. Each id is checked against the tag
   * string on the root view before a binding is built, so a view inflated from a different layout or
   * layout variant fails loudly instead of being bound to the wrong fields.
   */
    /**
     * The layout ids run without gaps from 501 to 550, and each one has a matching case below. A
     * new layout needs both a constant here and a case in getDataBinderForLayout2, or lookups for
     * it fall through to null.
     */
    private static final int LAYOUT_ROOMSCONFIGLAYOUTV2 = 501;
    private static final int LAYOUT_SAASBOTTOMDIALOG = 502;
    private static final int LAYOUT_SAASHOTELLOADEDWIDGETVIEW = 503;
    private static final int LAYOUT_SAASWIDGET = 504;
    private static final int LAYOUT_SANITISEDSTAYLISTINGTAG = 505;
    private static final int LAYOUT_SEARCHAPPLIEDFILTERHEADERCONTAINER = 506;
    private static final int LAYOUT_SEARCHFILTERFOOTER = 507;
    private static final int LAYOUT_SEARCHFILTERHEADER = 508;
    private static final int LAYOUT_SEARCHFILTERRANGE = 509;
    private static final int LAYOUT_SEARCHFILTERSELECTIVEHORIZONTAL = 510;
    private static final int LAYOUT_SEARCHFILTERSELECTIVEVERTICAL = 511;
    private static final int LAYOUT_SEARCHHEADERV4 = 512;
    private static final int LAYOUT_SEARCHHEADERV4LOADER = 513;
    private static final int LAYOUT_SEARCHMAPBUTTON = 514;
    private static final int LAYOUT_SEARCHMAPHOTELITEM = 515;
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
    private static final int LAYOUT_SEARCHSELECTIVEVERTICALITEMVIEW = 530;
    private static final int LAYOUT_SEARCHWIDGETVIEW = 531;
    private static final int LAYOUT_SEARCHWIDGETVIEWV2 = 532;
    private static final int LAYOUT_SELECTEDFILTERITEM = 533;
    private static final int LAYOUT_SHIMMERDRAWERITEMCARDVIEW = 534;
    private static final int LAYOUT_SHIMMEROYOPREMIUM = 535;
    private static final int LAYOUT_SHIMMEROYOPREMIUMCONTENT = 536;
    private static final int LAYOUT_SHOWMOREVIEW = 537;
    private static final int LAYOUT_SINGLEFILTERITEM = 538;
    private static final int LAYOUT_SINGLEHOTELCARDLAYOUT = 539;
    private static final int LAYOUT_SINGLEHOTELLOADEDWIDGETVIEW = 540;
    private static final int LAYOUT_SINGLEHOTELWIDGETITEM = 541;
    private static final int LAYOUT_SINGLEHOTELWIDGETVIEW = 542;
    private static final int LAYOUT_SOCIALLINKSUCCESSVIEW = 543;
    private static final int LAYOUT_SOCIALLOGINLOADERVIEW = 544;
    private static final int LAYOUT_SP1RATEPLANWIDGETVIEW = 545;
    private static final int LAYOUT_STATUSCONTAINERVIEW = 546;
    private static final int LAYOUT_STAYTYPEITEMVIEW = 547;
    private static final int LAYOUT_STEPPER = 548;
    private static final int LAYOUT_STICKYBOOKINGBTNVIEW = 549;
    private static final int LAYOUT_STICKYSHIMMERVIEW = 550;

    /**
     * Creates the binding for a layout id in the 501 to 550 range after checking the
     * view's tag; returns null for ids outside that range.
     */
    public final ViewDataBinding getDataBinderForLayout2(DataBindingComponent component, View view, int i, Object obj){
        // Ids outside these cases fall through to the null return, so another lookup can handle
        // them. Ids inside them either produce a binding or throw; they never return null.
        switch(i) {
            case  LAYOUT_ROOMSCONFIGLAYOUTV2: {
                // The check is written as literal.equals(obj), so a null or non-string tag is
                // simply a mismatch. A null tag reaches the throw below with "null" in the
                // message, not a NullPointerException.
                if ("layout/rooms_config_layout_v2_0".equals(obj)) {
                    // This binding, like several others here, is built with a one-element view
                    // array rather than the bare view. The shape of the constructor argument has
                    // to match the binding class, so keep it when editing a case.
                    return new RoomsConfigLayoutV2Binding(component, new View[]{view});
                }
                // A tag that does not match is a hard error, not a null result, because the id has
                // already claimed this layout.
                throw new IllegalArgumentException("The tag for rooms_config_layout_v2 is invalid. Received: " + obj);
            }
            case  LAYOUT_SAASBOTTOMDIALOG: {
                if ("layout/saas_bottom_dialog_0".equals(obj)) {
                    // Bindings built from the bare root view use the single-view constructor.
                    return new SaasBottomDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for saas_bottom_dialog is invalid. Received: " + obj);
            }
            case  LAYOUT_SAASHOTELLOADEDWIDGETVIEW: {
                if ("layout/saas_hotel_loaded_widget_view_0".equals(obj)) {
                    return new SaasHotelLoadedWidgetViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for saas_hotel_loaded_widget_view is invalid. Received: " + obj);
            }
            case  LAYOUT_SAASWIDGET: {
                if ("layout/saas_widget_0".equals(obj)) {
                    return new SaasWidgetBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for saas_widget is invalid. Received: " + obj);
            }
            case  LAYOUT_SANITISEDSTAYLISTINGTAG: {
                if ("layout/sanitised_stay_listing_tag_0".equals(obj)) {
                    return new SanitisedStayListingTagBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for sanitised_stay_listing_tag is invalid. Received: " + obj);
            }
            case  LAYOUT_SEARCHAPPLIEDFILTERHEADERCONTAINER: {
                if ("layout/search_applied_filter_header_container_0".equals(obj)) {
                    return new SearchAppliedFilterHeaderContainerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for search_applied_filter_header_container is invalid. Received: " + obj);
            }
            case  LAYOUT_SEARCHFILTERFOOTER: {
                if ("layout/search_filter_footer_0".equals(obj)) {
                    return new SearchFilterFooterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for search_filter_footer is invalid. Received: " + obj);
            }
            case  LAYOUT_SEARCHFILTERHEADER: {
                if ("layout/search_filter_header_0".equals(obj)) {
                    return new SearchFilterHeaderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for search_filter_header is invalid. Received: " + obj);
            }
            case  LAYOUT_SEARCHFILTERRANGE: {
                if ("layout/search_filter_range_0".equals(obj)) {
                    return new SearchFilterRangeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for search_filter_range is invalid. Received: " + obj);
            }
            case  LAYOUT_SEARCHFILTERSELECTIVEHORIZONTAL: {
                if ("layout/search_filter_selective_horizontal_0".equals(obj)) {
                    return new SearchFilterSelectiveHorizontalBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for search_filter_selective_horizontal is invalid. Received: " + obj);
            }
            case  LAYOUT_SEARCHFILTERSELECTIVEVERTICAL: {
                if ("layout/search_filter_selective_vertical_0".equals(obj)) {
                    return new SearchFilterSelectiveVerticalBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for search_filter_selective_vertical is invalid. Received: " + obj);
            }
            case  LAYOUT_SEARCHHEADERV4: {
                if ("layout/search_header_v4_0".equals(obj)) {
                    // Uses the view-array constructor, the same way as rooms_config_layout_v2.
                    return new SearchHeaderV4Binding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for search_header_v4 is invalid. Received: " + obj);
            }
            case  LAYOUT_SEARCHHEADERV4LOADER: {
                if ("layout/search_header_v4_loader_0".equals(obj)) {
                    return new SearchHeaderV4LoaderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for search_header_v4_loader is invalid. Received: " + obj);
            }
            case  LAYOUT_SEARCHMAPBUTTON: {
                if ("layout/search_map_button_0".equals(obj)) {
                    return new SearchMapButtonBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for search_map_button is invalid. Received: " + obj);
            }
            case  LAYOUT_SEARCHMAPHOTELITEM: {
                if ("layout/search_map_hotel_item_0".equals(obj)) {
                    return new SearchMapHotelItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for search_map_hotel_item is invalid. Received: " + obj);
            }
            case  LAYOUT_SEARCHRESULTHOTELCATEGORYVIEWV2: {
                if ("layout/search_result_hotel_category_view_v2_0".equals(obj)) {
                    return new SearchResultHotelCategoryViewV2Binding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for search_result_hotel_category_view_v2 is invalid. Received: " + obj);
            }
            case  LAYOUT_SEARCHRESULTHOTELRATINGBADGEVIEW: {
                if ("layout/search_result_hotel_rating_badge_view_0".equals(obj)) {
                    return new SearchResultHotelRatingBadgeViewBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for search_result_hotel_rating_badge_view is invalid. Received: " + obj);
            }
            case  LAYOUT_SEARCHRESULTTOGGLEWIDGETVIEW: {
                if ("layout/search_result_toggle_widget_view_0".equals(obj)) {
                    return new SearchResultToggleWidgetViewBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for search_result_toggle_widget_view is invalid. Received: " + obj);
            }
            case  LAYOUT_SEARCHRESULTSCORPORATELIMITINFO: {
                if ("layout/search_results_corporate_limit_info_0".equals(obj)) {
                    return new SearchResultsCorporateLimitInfoBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for search_results_corporate_limit_info is invalid. Received: " + obj);
            }
            case  LAYOUT_SEARCHRESULTSCOUPLEMODE: {
                if ("layout/search_results_couple_mode_0".equals(obj)) {
                    return new SearchResultsCoupleModeBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for search_results_couple_mode is invalid. Received: " + obj);
            }
            case  LAYOUT_SEARCHRESULTSCOUPONINFO: {
                if ("layout/search_results_coupon_info_0".equals(obj)) {
                    return new SearchResultsCouponInfoBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for search_results_coupon_info is invalid. Received: " + obj);
            }
            case  LAYOUT_SEARCHRESULTSDEAL: {
                if ("layout/search_results_deal_0".equals(obj)) {
                    return new SearchResultsDealBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for search_results_deal is invalid. Received: " + obj);
            }
            case  LAYOUT_SEARCHRESULTSGUESTLOGIN: {
                if ("layout/search_results_guest_login_0".equals(obj)) {
                    return new SearchResultsGuestLoginBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for search_results_guest_login is invalid. Received: " + obj);
            }
            case  LAYOUT_SEARCHRESULTSGUIDEDFILTERVIEW: {
                if ("layout/search_results_guided_filter_view_0".equals(obj)) {
                    return new SearchResultsGuidedFilterViewBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for search_results_guided_filter_view is invalid. Received: " + obj);
            }
            case  LAYOUT_SEARCHRESULTSHOPDEAL: {
                if ("layout/search_results_hop_deal_0".equals(obj)) {
                    return new SearchResultsHopDealBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for search_results_hop_deal is invalid. Received: " + obj);
            }
            case  LAYOUT_SEARCHRESULTSHOTELLISTINGITEM: {
                if ("layout/search_results_hotel_listing_item_0".equals(obj)) {
                    return new SearchResultsHotelListingItemBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for search_results_hotel_listing_item is invalid. Received: " + obj);
            }
            case  LAYOUT_SEARCHRESULTSPOPUPVIEW: {
                if ("layout/search_results_popup_view_0".equals(obj)) {
                    return new SearchResultsPopupViewBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for search_results_popup_view is invalid. Received: " + obj);
            }
            case  LAYOUT_SEARCHRESULTSRELATIONSHIPMODE: {
                if ("layout/search_results_relationship_mode_0".equals(obj)) {
                    return new SearchResultsRelationshipModeBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for search_results_relationship_mode is invalid. Received: " + obj);
            }
            // The constant and the expected tag are named for search_results_update_date, but this
            // case builds TwoTextViewBinding. Renaming either side without changing the other
            // breaks this lookup.
            case  LAYOUT_SEARCHRESULTSUPDATEDATE: {
                if ("layout/search_results_update_date_0".equals(obj)) {
                    // Uses the view-array constructor with TwoTextViewBinding, not a class named
                    // after the layout.
                    return new TwoTextViewBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for search_results_update_date is invalid. Received: " + obj);
            }
            case  LAYOUT_SEARCHSELECTIVEVERTICALITEMVIEW: {
                if ("layout/search_selective_vertical_item_view_0".equals(obj)) {
                    return new SearchSelectiveVerticalItemViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for search_selective_vertical_item_view is invalid. Received: " + obj);
            }
            case  LAYOUT_SEARCHWIDGETVIEW: {
                if ("layout/search_widget_view_0".equals(obj)) {
                    return new SearchWidgetViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for search_widget_view is invalid. Received: " + obj);
            }
            case  LAYOUT_SEARCHWIDGETVIEWV2: {
                if ("layout/search_widget_view_v2_0".equals(obj)) {
                    return new SearchWidgetViewV2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for search_widget_view_v2 is invalid. Received: " + obj);
            }
            case  LAYOUT_SELECTEDFILTERITEM: {
                if ("layout/selected_filter_item_0".equals(obj)) {
                    return new SelectedFilterItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for selected_filter_item is invalid. Received: " + obj);
            }
            case  LAYOUT_SHIMMERDRAWERITEMCARDVIEW: {
                if ("layout/shimmer_drawer_item_card_view_0".equals(obj)) {
                    return new ShimmerDrawerItemCardViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for shimmer_drawer_item_card_view is invalid. Received: " + obj);
            }
            case  LAYOUT_SHIMMEROYOPREMIUM: {
                if ("layout/shimmer_oyo_premium_0".equals(obj)) {
                    return new ShimmerOyoPremiumBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for shimmer_oyo_premium is invalid. Received: " + obj);
            }
            case  LAYOUT_SHIMMEROYOPREMIUMCONTENT: {
                if ("layout/shimmer_oyo_premium_content_0".equals(obj)) {
                    return new ShimmerOyoPremiumContentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for shimmer_oyo_premium_content is invalid. Received: " + obj);
            }
            case  LAYOUT_SHOWMOREVIEW: {
                if ("layout/show_more_view_0".equals(obj)) {
                    return new ShowMoreViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for show_more_view is invalid. Received: " + obj);
            }
            case  LAYOUT_SINGLEFILTERITEM: {
                if ("layout/single_filter_item_0".equals(obj)) {
                    return new SingleFilterItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for single_filter_item is invalid. Received: " + obj);
            }
            case  LAYOUT_SINGLEHOTELCARDLAYOUT: {
                if ("layout/single_hotel_card_layout_0".equals(obj)) {
                    return new SingleHotelCardLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for single_hotel_card_layout is invalid. Received: " + obj);
            }
            case  LAYOUT_SINGLEHOTELLOADEDWIDGETVIEW: {
                if ("layout/single_hotel_loaded_widget_view_0".equals(obj)) {
                    return new SingleHotelLoadedWidgetViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for single_hotel_loaded_widget_view is invalid. Received: " + obj);
            }
            case  LAYOUT_SINGLEHOTELWIDGETITEM: {
                if ("layout/single_hotel_widget_item_0".equals(obj)) {
                    // Uses the view-array constructor, even though its neighbours in this range
                    // pass the bare view.
                    return new SingleHotelWidgetItemBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for single_hotel_widget_item is invalid. Received: " + obj);
            }
            case  LAYOUT_SINGLEHOTELWIDGETVIEW: {
                if ("layout/single_hotel_widget_view_0".equals(obj)) {
                    return new SingleHotelWidgetViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for single_hotel_widget_view is invalid. Received: " + obj);
            }
            case  LAYOUT_SOCIALLINKSUCCESSVIEW: {
                if ("layout/social_link_success_view_0".equals(obj)) {
                    return new SocialLinkSuccessViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for social_link_success_view is invalid. Received: " + obj);
            }
            case  LAYOUT_SOCIALLOGINLOADERVIEW: {
                if ("layout/social_login_loader_view_0".equals(obj)) {
                    return new SocialLoginLoaderViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for social_login_loader_view is invalid. Received: " + obj);
            }
            case  LAYOUT_SP1RATEPLANWIDGETVIEW: {
                if ("layout/sp1_rate_plan_widget_view_0".equals(obj)) {
                    return new Sp1RatePlanWidgetViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for sp1_rate_plan_widget_view is invalid. Received: " + obj);
            }
            case  LAYOUT_STATUSCONTAINERVIEW: {
                if ("layout/status_container_view_0".equals(obj)) {
                    return new StatusContainerViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for status_container_view is invalid. Received: " + obj);
            }
            case  LAYOUT_STAYTYPEITEMVIEW: {
                if ("layout/stay_type_item_view_0".equals(obj)) {
                    return new StayTypeItemViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for stay_type_item_view is invalid. Received: " + obj);
            }
            case  LAYOUT_STEPPER: {
                if ("layout/stepper_0".equals(obj)) {
                    return new StepperBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for stepper is invalid. Received: " + obj);
            }
            case  LAYOUT_STICKYBOOKINGBTNVIEW: {
                if ("layout/sticky_booking_btn_view_0".equals(obj)) {
                    // Uses the view-array constructor, while the sticky_shimmer_view case below
                    // passes the bare view.
                    return new StickyBookingBtnViewBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for sticky_booking_btn_view is invalid. Received: " + obj);
            }
            case  LAYOUT_STICKYSHIMMERVIEW: {
                if ("layout/sticky_shimmer_view_0".equals(obj)) {
                    return new StickyShimmerViewBinding(component, view);
                }
                // After the last case, an unmatched id leaves the switch and reaches the null
                // return.
                throw new IllegalArgumentException("The tag for sticky_shimmer_view is invalid. Received: " + obj);
            }
        }
        // A null result means "not a layout from this range". Callers need to treat it that way
        // and not as a failed tag check.
        return null;
    }

    /**
     * Lists the other mappers whose layouts must also be resolvable, so ids that no case here
     * covers can be looked up in them.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 3 equals the number of mappers added below. Adding another one
        // only causes the list to grow, which changes nothing about the result.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        // The base adapters mapper comes first, followed by the two library mappers. The returned
        // list keeps this order.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new net.one97.paytm.nativesdk.data.DataBinderMapperImpl());
        result.add(new net.one97.paytm.nativesdk.main.DataBinderMapperImpl());
        return result;
    }

  /**
   * Maps a layout id and the tag found on its root view to the binding class for that layout. This
   * slice covers layout ids 551 through 600, and each id accepts exactly one tag.
   */
  /**
   * Returns a new binding for a known id whose tag matches. It throws IllegalArgumentException
   * when the id is known but the tag differs, including when the tag is null. It returns null for
   * any id outside the cases below, so callers must be ready for null.
   */
  public final ViewDataBinding bindLayoutByTag(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // Each case compares the tag with a fixed string of the form "layout/<name>_0". The string is
    // the receiver of equals, so a null tag fails the match instead of throwing
    // NullPointerException. Renaming a layout means changing its case string and its error message
    // together.
    switch (layoutId) {
      // For the layouts in this slice, only the "_0" tag is accepted for each id. Any other suffix
      // for the same layout falls through to the throw.
      case  551:
        if ("layout/stored_card_item_view_0".equals(tag)) {
          return new StoredCardItemViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for stored_card_item_view is invalid. Received: " + tag);
      case  552:
        if ("layout/stored_card_item_view_new_theme_0".equals(tag)) {
          return new StoredCardItemViewNewThemeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for stored_card_item_view_new_theme is invalid. Received: " + tag);
      case  553:
        if ("layout/tab_view_0".equals(tag)) {
          return new TabViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tab_view is invalid. Received: " + tag);
      case  554:
        if ("layout/tab_view_v2_0".equals(tag)) {
          return new TabViewV2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tab_view_v2 is invalid. Received: " + tag);
      case  555:
        if ("layout/tabs_widget_0".equals(tag)) {
          return new TabsWidgetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tabs_widget is invalid. Received: " + tag);
      case  556:
        if ("layout/testimonial_widget_view_0".equals(tag)) {
          return new TestimonialWidgetViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for testimonial_widget_view is invalid. Received: " + tag);
      case  557:
        if ("layout/text_image_list_item_0".equals(tag)) {
          return new TextImageListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for text_image_list_item is invalid. Received: " + tag);
      case  558:
        if ("layout/title_recyclerview_0".equals(tag)) {
          // This binding is built from a one-element View array, not from a single View. The same
          // form appears for ids 561, 567, 569, 592 and 598. Switching any of them to the
          // single-View constructor must follow the binding class's own constructor signature.
          return new TitleRecyclerviewBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for title_recyclerview is invalid. Received: " + tag);
      case  559:
        if ("layout/title_subtitle_cta_widget_view_0".equals(tag)) {
          return new TitleSubtitleCtaWidgetViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for title_subtitle_cta_widget_view is invalid. Received: " + tag);
      case  560:
        if ("layout/title_subtitle_desc_cta_0".equals(tag)) {
          return new TitleSubtitleDescCtaBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for title_subtitle_desc_cta is invalid. Received: " + tag);
      case  561:
        if ("layout/title_subtitle_image_inline_widget_view_0".equals(tag)) {
          // Like 558, this id wraps the view in a one-element array before building the binding.
          return new TitleSubtitleImageInlineWidgetViewBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for title_subtitle_image_inline_widget_view is invalid. Received: " + tag);
      case  562:
        if ("layout/title_subtitle_img_widget_view_0".equals(tag)) {
          return new TitleSubtitleImgWidgetViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for title_subtitle_img_widget_view is invalid. Received: " + tag);
      case  563:
        if ("layout/title_subtitle_list_widget_0".equals(tag)) {
          return new TitleSubtitleListWidgetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for title_subtitle_list_widget is invalid. Received: " + tag);
      case  564:
        if ("layout/toolbar_with_done_button_0".equals(tag)) {
          return new ToolbarWithDoneButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_with_done_button is invalid. Received: " + tag);
      case  565:
        if ("layout/travel_widget_view_0".equals(tag)) {
          return new TravelWidgetViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for travel_widget_view is invalid. Received: " + tag);
      case  566:
        if ("layout/trip_type_0".equals(tag)) {
          return new TripTypeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for trip_type is invalid. Received: " + tag);
      case  567:
        if ("layout/trip_type_view_0".equals(tag)) {
          // This id also takes the one-element array form.
          return new TripTypeViewBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for trip_type_view is invalid. Received: " + tag);
      case  568:
        if ("layout/unprocessed_booking_view_0".equals(tag)) {
          return new UnprocessedBookingViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for unprocessed_booking_view is invalid. Received: " + tag);
      case  569:
        if ("layout/upcoming_saved_booking_view_0".equals(tag)) {
          // This id also takes the one-element array form.
          return new UpcomingSavedBookingViewBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for upcoming_saved_booking_view is invalid. Received: " + tag);
      case  570:
        if ("layout/user_feedback_bottom_sheet_0".equals(tag)) {
          return new UserFeedbackBottomSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for user_feedback_bottom_sheet is invalid. Received: " + tag);
      case  571:
        if ("layout/user_feedback_bottom_sheet_old_0".equals(tag)) {
          return new UserFeedbackBottomSheetOldBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for user_feedback_bottom_sheet_old is invalid. Received: " + tag);
      case  572:
        if ("layout/user_payment_method_item_0".equals(tag)) {
          return new UserPaymentMethodItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for user_payment_method_item is invalid. Received: " + tag);
      case  573:
        if ("layout/view_amenity_item_0".equals(tag)) {
          return new ViewAmenityItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_amenity_item is invalid. Received: " + tag);
      case  574:
        if ("layout/view_bcp_booking_widget_0".equals(tag)) {
          return new ViewBcpBookingWidgetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_bcp_booking_widget is invalid. Received: " + tag);
      case  575:
        if ("layout/view_bcp_cart_header_0".equals(tag)) {
          return new ViewBcpCartHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_bcp_cart_header is invalid. Received: " + tag);
      case  576:
        if ("layout/view_bcp_header_widget_0".equals(tag)) {
          return new ViewBcpHeaderWidgetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_bcp_header_widget is invalid. Received: " + tag);
      case  577:
        if ("layout/view_bcp_icon_title_item_0".equals(tag)) {
          return new ViewBcpIconTitleItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_bcp_icon_title_item is invalid. Received: " + tag);
      case  578:
        if ("layout/view_bcp_manage_item_0".equals(tag)) {
          return new ViewBcpManageItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_bcp_manage_item is invalid. Received: " + tag);
      case  579:
        if ("layout/view_bcp_manage_widget_0".equals(tag)) {
          return new ViewBcpManageWidgetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_bcp_manage_widget is invalid. Received: " + tag);
      case  580:
        if ("layout/view_bcp_meal_item_0".equals(tag)) {
          return new ViewBcpMealItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_bcp_meal_item is invalid. Received: " + tag);
      case  581:
        if ("layout/view_bcp_nearby_places_item_0".equals(tag)) {
          return new ViewBcpNearbyPlacesItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_bcp_nearby_places_item is invalid. Received: " + tag);
      case  582:
        if ("layout/view_bcp_payment_widget_0".equals(tag)) {
          return new ViewBcpPaymentWidgetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_bcp_payment_widget is invalid. Received: " + tag);
      case  583:
        if ("layout/view_bcp_price_breakup_item_0".equals(tag)) {
          return new ViewBcpPriceBreakupItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_bcp_price_breakup_item is invalid. Received: " + tag);
      case  584:
        if ("layout/view_bcp_primary_action_0".equals(tag)) {
          return new ViewBcpPrimaryActionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_bcp_primary_action is invalid. Received: " + tag);
      case  585:
        if ("layout/view_bcp_referral_offer_0".equals(tag)) {
          return new ViewBcpReferralOfferBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_bcp_referral_offer is invalid. Received: " + tag);
      case  586:
        if ("layout/view_bcp_referral_progress_0".equals(tag)) {
          return new ViewBcpReferralProgressBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_bcp_referral_progress is invalid. Received: " + tag);
      case  587:
        if ("layout/view_bcp_referral_share_0".equals(tag)) {
          return new ViewBcpReferralShareBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_bcp_referral_share is invalid. Received: " + tag);
      case  588:
        if ("layout/view_bcp_secondary_action_0".equals(tag)) {
          return new ViewBcpSecondaryActionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_bcp_secondary_action is invalid. Received: " + tag);
      case  589:
        if ("layout/view_bcp_title_subtitle_item_0".equals(tag)) {
          return new ViewBcpTitleSubtitleItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_bcp_title_subtitle_item is invalid. Received: " + tag);
      case  590:
        if ("layout/view_book_cashback_tnc_0".equals(tag)) {
          return new ViewBookCashbackTncBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_book_cashback_tnc is invalid. Received: " + tag);
      case  591:
        if ("layout/view_booking_card_0".equals(tag)) {
          return new ViewBookingCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_booking_card is invalid. Received: " + tag);
      case  592:
        if ("layout/view_button_timer_card_0".equals(tag)) {
          // This id also takes the one-element array form.
          return new ViewButtonTimerCardBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_button_timer_card is invalid. Received: " + tag);
      case  593:
        if ("layout/view_calendar_guest_category_0".equals(tag)) {
          return new ViewCalendarGuestCategoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_calendar_guest_category is invalid. Received: " + tag);
      case  594:
        if ("layout/view_calendar_guest_row_0".equals(tag)) {
          return new ViewCalendarGuestRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_calendar_guest_row is invalid. Received: " + tag);
      // For this id the tag and the error message use the name view_cancel_data, but the object
      // built is CancelPolicyBinding. The tag string must match the layout file name, not the
      // binding class name.
      case  595:
        // The comparison has to use "view_cancel_data", because it is that name, and not the class
        // name, that appears in the tag.
        if ("layout/view_cancel_data_0".equals(tag)) {
          return new CancelPolicyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_cancel_data is invalid. Received: " + tag);
      case  596:
        if ("layout/view_cancel_reason_options_0".equals(tag)) {
          return new ViewCancelReasonOptionsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_cancel_reason_options is invalid. Received: " + tag);
      case  597:
        if ("layout/view_checkout_feedback_collection_0".equals(tag)) {
          return new ViewCheckoutFeedbackCollectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_checkout_feedback_collection is invalid. Received: " + tag);
      // The layout name is spelled "wdiget" while the class uses "Widget". The tag has to keep the
      // spelling of the layout file, or every lookup for id 598 will throw. This id also takes the
      // one-element array form.
      case  598:
        // This string must match the layout name exactly as spelled, typo included.
        if ("layout/view_contest_wdiget_soft_checkin_0".equals(tag)) {
          return new ViewContestWidgetSoftCheckinBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_contest_wdiget_soft_checkin is invalid. Received: " + tag);
      case  599:
        if ("layout/view_coupon_checkbox_0".equals(tag)) {
          return new ViewCouponCheckboxBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_coupon_checkbox is invalid. Received: " + tag);
      case  600:
        if ("layout/view_coupon_item_0".equals(tag)) {
          return new ViewCouponItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_coupon_item is invalid. Received: " + tag);
    }
    // A null here means this mapper has no binding for the id. It does not mean the tag was wrong:
    // a wrong tag for a known id always throws above.
    return null;
  }

  /**
   * Each layout id here must keep its own tag string and binding class together. Cases 601 and 648
   * to 650 pair tags whose text differs from the class name, so the class name cannot be derived
   * from the tag.
   */

  // Creates the binding for layout ids 601 to 650 after checking the root view's layout tag.
  public final ViewDataBinding getBinderForLayout(DataBindingComponent component, View view, int layoutId, Object tag) {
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

  /**
   * Maps a layout id and the tag on the root view to the matching generated binding class. Ids 651
   * to 714 are split across two methods, 651 to 700 here and 701 to 714 in the widget method. Each
   * id must stay in exactly one of the two switches, or a caller asking the wrong method gets null
   * back.
   */

  // Builds the binding for layout ids 651 to 700 after checking the view's tag; other ids give null.
  public final ViewDataBinding getViewLayoutBinding(DataBindingComponent component, View view,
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
          return new ViewSearchResultsHeaderToolbarBindingImpl(component, new View[] {view});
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
          return new ViewSearchResultsSortOptionsItemFooterBindingImpl(component, new View[] {view});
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
  public final ViewDataBinding getWidgetLayoutBinding(DataBindingComponent component, View view,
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
      case 715: {
        if ("layout/coupon_item_0".equals(tag)) {
          return new CouponItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_item is invalid. Received: " + tag);
      }
    }
    // An id outside 701 to 714 returns null, the same as the fall-through in getViewLayoutBinding.
    // Null means "not handled here", not "tag invalid", because a bad tag for a known id always
    // throws instead.
    return null;
  }

  /**
   * Maps a layout id plus its inflated root views to the matching generated binding class. Each
   * supported layout gets a private local constant used as a switch label, and the public layoutIds
   * table translates incoming ids into those constants.
   */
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

  private static final int LAYOUT_GENERICREWARDWIDGETVIEW = 244;

  private static final int LAYOUT_GLOBALINFOVIEW = 246;

  private static final int LAYOUT_GRADIENTDIVIDERTEXTVIEW = 247;

  private static final int LAYOUT_GRIDWIDGETVIEW = 249;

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

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
    return BindingVariables.sKeys.get(id);
  }

  /**
   * Holds the tag-to-layout-id map, filled once when the nested class is first initialized rather
   * than when the outer class loads.
   */
  public static class LayoutIdLookup {
    /**
     * Keys are tag strings and values are layout ids. 714 is only the starting capacity of the
     * HashMap.
     * HashMap rounds a requested capacity of 714 up to a 1024-slot table. With the default
     * 0.75 load factor it resizes only after 768 entries, so the 500 entries added below fit
     * without a resize. HashMap is not synchronized, so filling and reading it from different
     * threads at the same time needs outside coordination.
     * An initial capacity of 714 gives a 1024-slot table. With the default 0.75 load factor it
     * resizes only after 768 entries, so up to 714 puts never rehash. The map is public,
     * static and mutable, and nothing here synchronizes it, so it should be filled before
     * concurrent reads begin.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(714);

    static {
      // The two fill calls run in this order. If both put the same tag, the second call's value
      // wins, since HashMap.put replaces an existing key's value.
      fillLayoutIdsByTag();
      fillMoreLayoutIdsByTag();
    }

  // Static lookup table of layout IDs and a nested helper that fills a map of layout names to those IDs.

    /**
     * Holds a name-to-ID map, separate from the outer SparseIntArray. It is empty until
     * fillLayoutIdsByTag runs, so lookups made before that call find no entries.
     */

        /**
         * Key strings must match layout resource names character for character, including
         * spellings such as "pasword", "acheivement", "amentity", "walle" and "cordinate".
         * Correcting a key without renaming the resource breaks the lookup for that layout.
         */
        public static void fillLayoutIdsByTag() {
            // The local name shadows the static field but refers to the same map, so every put
            // below writes into LayoutIdLookup.layoutIds.
            HashMap<String, Integer> layoutIds = LayoutIdLookup.layoutIds;
            // Entries are in alphabetical order of layout name. A HashMap does not keep insertion
            // order, so this ordering only keeps the list easy to scan and to merge.
            layoutIds.put("layout/activity_account_0", R.layout.activity_account);
            layoutIds.put("layout/activity_auth_v2_0", R.layout.activity_auth_v2);
            layoutIds.put("layout/activity_booking_confirmation_0", R.layout.activity_booking_confirmation);
            layoutIds.put("layout/activity_booking_modification_0", R.layout.activity_booking_modification);
            layoutIds.put("layout/activity_booking_modification_new_theme_0", R.layout.activity_booking_modification_new_theme);
            layoutIds.put("layout/activity_bookings_0", R.layout.activity_bookings);
            layoutIds.put("layout/activity_cancel_account_0", R.layout.activity_cancel_account);
            layoutIds.put("layout/activity_country_lang_selection_0", R.layout.activity_country_lang_selection);
            layoutIds.put("layout/activity_design_cancel_account_0", R.layout.activity_design_cancel_account);
            layoutIds.put("layout/activity_developer_options_firebase_details_0", R.layout.activity_developer_options_firebase_details);
            layoutIds.put("layout/activity_hotel_amenities_0", R.layout.activity_hotel_amenities);
            layoutIds.put("layout/activity_hotel_amenities_v2_0", R.layout.activity_hotel_amenities_v2);
            layoutIds.put("layout/activity_hotel_details_0", R.layout.activity_hotel_details);
            layoutIds.put("layout/activity_hotel_media_details_0", R.layout.activity_hotel_media_details);
            layoutIds.put("layout/activity_hotel_multimedia_0", R.layout.activity_hotel_multimedia);
            layoutIds.put("layout/activity_hotel_room_categories_0", R.layout.activity_hotel_room_categories);
            layoutIds.put("layout/activity_m_webview_0", R.layout.activity_m_webview);
            layoutIds.put("layout/activity_offer_zone_0", R.layout.activity_offer_zone);
            layoutIds.put("layout/activity_referral_new_0", R.layout.activity_referral_new);
            layoutIds.put("layout/activity_reset_password_0", R.layout.activity_reset_password);
            layoutIds.put("layout/activity_review_details_0", R.layout.activity_review_details);
            layoutIds.put("layout/activity_rewards_new_0", R.layout.activity_rewards_new);
            layoutIds.put("layout/activity_rewards_offers_0", R.layout.activity_rewards_offers);
            layoutIds.put("layout/activity_single_frame_0", R.layout.activity_single_frame);
            layoutIds.put("layout/activity_user_feedback_0", R.layout.activity_user_feedback);
            layoutIds.put("layout/activity_webview_0", R.layout.activity_webview);
            layoutIds.put("layout/app_login_btn_0", R.layout.app_login_btn);
            layoutIds.put("layout/app_referral_view_v2_0", R.layout.app_referral_view_v2);
            layoutIds.put("layout/auth_email_bottom_sheet_0", R.layout.auth_email_bottom_sheet);
            layoutIds.put("layout/auth_generic_view_fragment_0", R.layout.auth_generic_view_fragment);
            layoutIds.put("layout/base_nav_activity_0", R.layout.base_nav_activity);
            layoutIds.put("layout/bcp_anchor_view_0", R.layout.bcp_anchor_view);
            layoutIds.put("layout/bcp_booking_rating_bottom_view_0", R.layout.bcp_booking_rating_bottom_view);
            layoutIds.put("layout/bcp_bottom_sheet_view_0", R.layout.bcp_bottom_sheet_view);
            layoutIds.put("layout/bcp_fragment_header_view_0", R.layout.bcp_fragment_header_view);
            layoutIds.put("layout/bcp_payment_offer_dialog_0", R.layout.bcp_payment_offer_dialog);
            layoutIds.put("layout/bcp_rating_negative_dialog_0", R.layout.bcp_rating_negative_dialog);
            layoutIds.put("layout/bcp_rating_positive_dialog_0", R.layout.bcp_rating_positive_dialog);
            layoutIds.put("layout/bcp_status_view_0", R.layout.bcp_status_view);
            // Keys must be unique. If a key is added twice, the later put silently wins and the
            // earlier ID is lost.
            layoutIds.put("layout/book_for_other_dialog_new_0", R.layout.book_for_other_dialog_new);
            layoutIds.put("layout/booking_cancel_main_layout_0", R.layout.booking_cancel_main_layout);
            layoutIds.put("layout/booking_cancel_offer_pop_up_acceptance_layout_0", R.layout.booking_cancel_offer_pop_up_acceptance_layout);
            layoutIds.put("layout/booking_cancel_offer_pop_up_layout_0", R.layout.booking_cancel_offer_pop_up_layout);
            layoutIds.put("layout/booking_card_info_view_0", R.layout.booking_card_info_view);
            layoutIds.put("layout/booking_card_primary_cta_0", R.layout.booking_card_primary_cta);
            layoutIds.put("layout/booking_card_widget_view_0", R.layout.booking_card_widget_view);
            layoutIds.put("layout/booking_cta_button_0", R.layout.booking_cta_button);
            layoutIds.put("layout/booking_list_icon_title_item_0", R.layout.booking_list_icon_title_item);
            layoutIds.put("layout/booking_modification_landing_page_0", R.layout.booking_modification_landing_page);
            layoutIds.put("layout/bottom_sheet_dialog_view_0", R.layout.bottom_sheet_dialog_view);
            layoutIds.put("layout/bottom_sheet_secondary_options_0", R.layout.bottom_sheet_secondary_options);
            layoutIds.put("layout/bullet_text_item_0", R.layout.bullet_text_item);
            // The very short names "button" and "chip" follow the same key pattern as every other
            // entry, so they need no special handling.
            layoutIds.put("layout/button_0", R.layout.button);
            layoutIds.put("layout/calendar_cell_0", R.layout.calendar_cell);
            layoutIds.put("layout/calendar_customized_v2_0", R.layout.calendar_customized_v2);
            layoutIds.put("layout/calendar_month_0", R.layout.calendar_month);
            layoutIds.put("layout/calendar_pager_layout_v2_0", R.layout.calendar_pager_layout_v2);
            layoutIds.put("layout/cancel_dialog_0", R.layout.cancel_dialog);
            layoutIds.put("layout/cancellation_consent_bottom_sheet_0", R.layout.cancellation_consent_bottom_sheet);
            layoutIds.put("layout/cancellation_policy_tree_item_0", R.layout.cancellation_policy_tree_item);
            layoutIds.put("layout/card_list_long_weekend_0", R.layout.card_list_long_weekend);
            layoutIds.put("layout/chip_0", R.layout.chip);
            layoutIds.put("layout/chip_item_0", R.layout.chip_item);
            layoutIds.put("layout/collapsing_toolbar_0", R.layout.collapsing_toolbar);
            layoutIds.put("layout/collapsing_toolbar_bottom_sheet_container_0", R.layout.collapsing_toolbar_bottom_sheet_container);
            layoutIds.put("layout/column_icon_text_item_0", R.layout.column_icon_text_item);
            layoutIds.put("layout/column_text_item_0", R.layout.column_text_item);
            layoutIds.put("layout/column_widget_view_0", R.layout.column_widget_view);
            layoutIds.put("layout/consent_view_0", R.layout.consent_view);
            layoutIds.put("layout/corporate_account_view_0", R.layout.corporate_account_view);
            layoutIds.put("layout/country_language_switcher_0", R.layout.country_language_switcher);
            // A trailing digit in a layout name, as in "country_language_switcher2", is part of
            // the name. The "_0" suffix still follows it, giving "country_language_switcher2_0".
            layoutIds.put("layout/country_language_switcher2_0", R.layout.country_language_switcher2);
            layoutIds.put("layout/country_list_item_0", R.layout.country_list_item);
            layoutIds.put("layout/country_list_item1_0", R.layout.country_list_item1);
            layoutIds.put("layout/country_search_view_0", R.layout.country_search_view);
            layoutIds.put("layout/country_selection2_0", R.layout.country_selection2);
            layoutIds.put("layout/coupon_pop_up_0", R.layout.coupon_pop_up);
            layoutIds.put("layout/credit_debit_payment_option_container_0", R.layout.credit_debit_payment_option_container);
            layoutIds.put("layout/credit_debit_payment_option_container_red_theme_0", R.layout.credit_debit_payment_option_container_red_theme);
            layoutIds.put("layout/custom_cal_week_view_0", R.layout.custom_cal_week_view);
            layoutIds.put("layout/custom_tab_0", R.layout.custom_tab);
            layoutIds.put("layout/custom_tab2_0", R.layout.custom_tab2);
            layoutIds.put("layout/date_guest_sticky_view_0", R.layout.date_guest_sticky_view);
            layoutIds.put("layout/date_guest_view_0", R.layout.date_guest_view);
            layoutIds.put("layout/default_copy_0", R.layout.default_copy);
            layoutIds.put("layout/default_share_btn_0", R.layout.default_share_btn);
            layoutIds.put("layout/default_share_btn_new_0", R.layout.default_share_btn_new);
            layoutIds.put("layout/design_activity_profile_0", R.layout.design_activity_profile);
            layoutIds.put("layout/design_bcp_bottomsheet_meal_0", R.layout.design_bcp_bottomsheet_meal);
            layoutIds.put("layout/design_bcp_check_in_out_0", R.layout.design_bcp_check_in_out);
            layoutIds.put("layout/design_bcp_row_gst_0", R.layout.design_bcp_row_gst);
            layoutIds.put("layout/design_bcp_status_view_0", R.layout.design_bcp_status_view);
            layoutIds.put("layout/design_booking_info_0", R.layout.design_booking_info);
            layoutIds.put("layout/design_bottomsheet_referral_0", R.layout.design_bottomsheet_referral);
            layoutIds.put("layout/design_collapsingtoolbar_0", R.layout.design_collapsingtoolbar);
            layoutIds.put("layout/design_common_recyclerview_0", R.layout.design_common_recyclerview);
            layoutIds.put("layout/design_coupon_detail_view_0", R.layout.design_coupon_detail_view);
            layoutIds.put("layout/design_currency_detail_activity_0", R.layout.design_currency_detail_activity);
            layoutIds.put("layout/design_date_picker_dialog_0", R.layout.design_date_picker_dialog);
            layoutIds.put("layout/design_fragment_booking_confirmation_0", R.layout.design_fragment_booking_confirmation);
            layoutIds.put("layout/design_layout_bcp_progress_shimmer_0", R.layout.design_layout_bcp_progress_shimmer);
            layoutIds.put("layout/design_left_right_icon_title_subtitle_0", R.layout.design_left_right_icon_title_subtitle);
            layoutIds.put("layout/design_otp_0", R.layout.design_otp);
            layoutIds.put("layout/design_profile_alert_0", R.layout.design_profile_alert);
            layoutIds.put("layout/design_rate_booking_experience_0", R.layout.design_rate_booking_experience);
            layoutIds.put("layout/design_row_banner_deal_0", R.layout.design_row_banner_deal);
            layoutIds.put("layout/design_row_booking_info_0", R.layout.design_row_booking_info);
            layoutIds.put("layout/design_row_booking_info_check_inout_0", R.layout.design_row_booking_info_check_inout);
            layoutIds.put("layout/design_row_button_hollow_0", R.layout.design_row_button_hollow);
            layoutIds.put("layout/design_row_button_text_0", R.layout.design_row_button_text);
            layoutIds.put("layout/design_row_checkbox_0", R.layout.design_row_checkbox);
            layoutIds.put("layout/design_row_circular_cta_0", R.layout.design_row_circular_cta);
            layoutIds.put("layout/design_row_dev_text_0", R.layout.design_row_dev_text);
            layoutIds.put("layout/design_row_edittext_0", R.layout.design_row_edittext);
            layoutIds.put("layout/design_row_left_right_icon_title_subtitle_divider_0", R.layout.design_row_left_right_icon_title_subtitle_divider);
            layoutIds.put("layout/design_row_payment_offer_0", R.layout.design_row_payment_offer);
            layoutIds.put("layout/design_row_payment_offer_v2_0", R.layout.design_row_payment_offer_v2);
            layoutIds.put("layout/design_row_profile_gst_0", R.layout.design_row_profile_gst);
            layoutIds.put("layout/design_row_profile_tab_0", R.layout.design_row_profile_tab);
            layoutIds.put("layout/design_row_profile_toggle_0", R.layout.design_row_profile_toggle);
            layoutIds.put("layout/design_row_tab_0", R.layout.design_row_tab);
            layoutIds.put("layout/design_row_vertical_marquee_0", R.layout.design_row_vertical_marquee);
            layoutIds.put("layout/design_row_wallet_faq_0", R.layout.design_row_wallet_faq);
            layoutIds.put("layout/design_row_wallet_faq_info_0", R.layout.design_row_wallet_faq_info);
            layoutIds.put("layout/design_row_wallet_transaction_0", R.layout.design_row_wallet_transaction);
            layoutIds.put("layout/design_signup_onboarding_0", R.layout.design_signup_onboarding);
            layoutIds.put("layout/design_view_edit_profile_0", R.layout.design_view_edit_profile);
            layoutIds.put("layout/design_viewpager_two_0", R.layout.design_viewpager_two);
            layoutIds.put("layout/design_wallet_balance_0", R.layout.design_wallet_balance);
            layoutIds.put("layout/design_wallet_container_transaction_0", R.layout.design_wallet_container_transaction);
            layoutIds.put("layout/design_wallet_delink_0", R.layout.design_wallet_delink);
            layoutIds.put("layout/design_wallet_faq_0", R.layout.design_wallet_faq);
            layoutIds.put("layout/design_wallet_faq_activity_0", R.layout.design_wallet_faq_activity);
            layoutIds.put("layout/design_wallet_referral_0", R.layout.design_wallet_referral);
            layoutIds.put("layout/design_wallet_transaction_0", R.layout.design_wallet_transaction);
            layoutIds.put("layout/design_widget_booking_complete_rating_0", R.layout.design_widget_booking_complete_rating);
            layoutIds.put("layout/design_widget_bullet_text_0", R.layout.design_widget_bullet_text);
            layoutIds.put("layout/design_widget_hotel_rules_0", R.layout.design_widget_hotel_rules);
            layoutIds.put("layout/design_widget_important_point_0", R.layout.design_widget_important_point);
            layoutIds.put("layout/design_widget_inline_title_subtitle_image_0", R.layout.design_widget_inline_title_subtitle_image);
            layoutIds.put("layout/design_widget_layout_loader_error_empty_0", R.layout.design_widget_layout_loader_error_empty);
            layoutIds.put("layout/design_widget_payment_offer_0", R.layout.design_widget_payment_offer);
            layoutIds.put("layout/design_widget_payment_offer_shimmer_0", R.layout.design_widget_payment_offer_shimmer);
            layoutIds.put("layout/design_widget_payment_offer_v2_0", R.layout.design_widget_payment_offer_v2);
            layoutIds.put("layout/design_widget_rating_0", R.layout.design_widget_rating);
            layoutIds.put("layout/dev_options_ab_key_value_view_0", R.layout.dev_options_ab_key_value_view);
            layoutIds.put("layout/dialog_booking_exp_rating_0", R.layout.dialog_booking_exp_rating);
            layoutIds.put("layout/dialog_booking_extension_calendar_0", R.layout.dialog_booking_extension_calendar);
            layoutIds.put("layout/dialog_cancellation_policy_0", R.layout.dialog_cancellation_policy);
            layoutIds.put("layout/dialog_collect_cvv_view_0", R.layout.dialog_collect_cvv_view);
            layoutIds.put("layout/dialog_faq_tnc_0", R.layout.dialog_faq_tnc);
            layoutIds.put("layout/dialog_gstn_submission_0", R.layout.dialog_gstn_submission);
            layoutIds.put("layout/dialog_hotel_media_details_0", R.layout.dialog_hotel_media_details);
            layoutIds.put("layout/dialog_media_upload_fragment_0", R.layout.dialog_media_upload_fragment);
            layoutIds.put("layout/dialog_permission_checkbox_0", R.layout.dialog_permission_checkbox);
            layoutIds.put("layout/dialog_permission_desc_0", R.layout.dialog_permission_desc);
            layoutIds.put("layout/dialog_permission_desc_v2_0", R.layout.dialog_permission_desc_v2);
            layoutIds.put("layout/dialog_phone_book_0", R.layout.dialog_phone_book);
            layoutIds.put("layout/dialog_relationship_details_0", R.layout.dialog_relationship_details);
            layoutIds.put("layout/discover_popup_view_0", R.layout.discover_popup_view);
            layoutIds.put("layout/discover_shimmer_card_view_0", R.layout.discover_shimmer_card_view);
            layoutIds.put("layout/drop_down_selection_dialog_0", R.layout.drop_down_selection_dialog);
            layoutIds.put("layout/drop_down_selection_item_view_0", R.layout.drop_down_selection_item_view);
            layoutIds.put("layout/edit_phone_number_view2_0", R.layout.edit_phone_number_view2);
            layoutIds.put("layout/edit_phone_number_view_light_theme_0", R.layout.edit_phone_number_view_light_theme);
            layoutIds.put("layout/edit_text_input_0", R.layout.edit_text_input);
            // "pasword" is spelled as in the resource name. The key must keep that spelling.
            layoutIds.put("layout/edit_user_id_pasword_view_0", R.layout.edit_user_id_pasword_view);
            layoutIds.put("layout/error_layout_multitab_0", R.layout.error_layout_multitab);
            layoutIds.put("layout/error_state_fragment_view_0", R.layout.error_state_fragment_view);
            layoutIds.put("layout/expandable_content_widget_0", R.layout.expandable_content_widget);
            layoutIds.put("layout/faq_answers_dialog_0", R.layout.faq_answers_dialog);
            layoutIds.put("layout/faq_card_0", R.layout.faq_card);
            layoutIds.put("layout/faq_dialog_0", R.layout.faq_dialog);
            layoutIds.put("layout/faq_shimmer_0", R.layout.faq_shimmer);
            layoutIds.put("layout/faq_tnc_fragment_0", R.layout.faq_tnc_fragment);
            layoutIds.put("layout/filter_flow_item_view_0", R.layout.filter_flow_item_view);
            layoutIds.put("layout/filter_list_item_0", R.layout.filter_list_item);
            layoutIds.put("layout/fixed_toolbar_bottom_sheet_container_0", R.layout.fixed_toolbar_bottom_sheet_container);
            layoutIds.put("layout/forgot_password_view_0", R.layout.forgot_password_view);
            layoutIds.put("layout/fragment_auth_with_message_v2_0", R.layout.fragment_auth_with_message_v2);
            layoutIds.put("layout/fragment_bcp_meals_0", R.layout.fragment_bcp_meals);
            layoutIds.put("layout/fragment_bcp_nearby_0", R.layout.fragment_bcp_nearby);
            layoutIds.put("layout/fragment_bcp_wizard_referral_0", R.layout.fragment_bcp_wizard_referral);
            layoutIds.put("layout/fragment_booking_cancel_dialog_0", R.layout.fragment_booking_cancel_dialog);
            layoutIds.put("layout/fragment_booking_confirmation_0", R.layout.fragment_booking_confirmation);
            layoutIds.put("layout/fragment_booking_extension_0", R.layout.fragment_booking_extension);
            layoutIds.put("layout/fragment_booking_list_0", R.layout.fragment_booking_list);
            layoutIds.put("layout/fragment_booking_modification_new_theme_0", R.layout.fragment_booking_modification_new_theme);
            layoutIds.put("layout/fragment_booking_progress_dialog_0", R.layout.fragment_booking_progress_dialog);
            layoutIds.put("layout/fragment_bottom_sheet_0", R.layout.fragment_bottom_sheet);
            layoutIds.put("layout/fragment_bottom_sheet_filter_0", R.layout.fragment_bottom_sheet_filter);
            layoutIds.put("layout/fragment_bottom_sheet_payment_options_0", R.layout.fragment_bottom_sheet_payment_options);
            layoutIds.put("layout/fragment_bottom_sheet_wallet_linking_0", R.layout.fragment_bottom_sheet_wallet_linking);
            layoutIds.put("layout/fragment_checkout_experience_0", R.layout.fragment_checkout_experience);
            layoutIds.put("layout/fragment_circular_timer_verification_0", R.layout.fragment_circular_timer_verification);
            layoutIds.put("layout/fragment_country_selection2_0", R.layout.fragment_country_selection2);
            layoutIds.put("layout/fragment_coupons_0", R.layout.fragment_coupons);
            layoutIds.put("layout/fragment_developer_options_ab_key_0", R.layout.fragment_developer_options_ab_key);
            layoutIds.put("layout/fragment_developer_options_ids_0", R.layout.fragment_developer_options_ids);
            layoutIds.put("layout/fragment_filter_v2_0", R.layout.fragment_filter_v2);
            layoutIds.put("layout/fragment_filter_view_0", R.layout.fragment_filter_view);
            layoutIds.put("layout/fragment_full_screen_sob_0", R.layout.fragment_full_screen_sob);
            layoutIds.put("layout/fragment_full_screen_video_0", R.layout.fragment_full_screen_video);
            layoutIds.put("layout/fragment_generic_bottom_sheet_0", R.layout.fragment_generic_bottom_sheet);
            layoutIds.put("layout/fragment_generic_fragment_0", R.layout.fragment_generic_fragment);
            layoutIds.put("layout/fragment_gst_0", R.layout.fragment_gst);
            layoutIds.put("layout/fragment_homes_calendar_0", R.layout.fragment_homes_calendar);
            layoutIds.put("layout/fragment_hotel_amenities_view_0", R.layout.fragment_hotel_amenities_view);
            layoutIds.put("layout/fragment_hotel_detail_0", R.layout.fragment_hotel_detail);
            layoutIds.put("layout/fragment_hotel_review_image_gallery_0", R.layout.fragment_hotel_review_image_gallery);
            layoutIds.put("layout/fragment_in_app_popup_dialog_0", R.layout.fragment_in_app_popup_dialog);
            layoutIds.put("layout/fragment_linking_0", R.layout.fragment_linking);
            layoutIds.put("layout/fragment_linking_wallet_0", R.layout.fragment_linking_wallet);
            layoutIds.put("layout/fragment_menu_section_account_0", R.layout.fragment_menu_section_account);
            layoutIds.put("layout/fragment_offer_zone_0", R.layout.fragment_offer_zone);
            layoutIds.put("layout/fragment_ovh_webview_0", R.layout.fragment_ovh_webview);
            layoutIds.put("layout/fragment_oyo_premium_0", R.layout.fragment_oyo_premium);
            layoutIds.put("layout/fragment_oyocash_details_0", R.layout.fragment_oyocash_details);
            // The layout name really is "fragment_payment_balance_walle". The key has to reproduce
            // it exactly for the lookup to match.
            layoutIds.put("layout/fragment_payment_balance_walle_0", R.layout.fragment_payment_balance_walle);
            layoutIds.put("layout/fragment_payment_modes_0", R.layout.fragment_payment_modes);
            layoutIds.put("layout/fragment_payment_options_dialog_0", R.layout.fragment_payment_options_dialog);
            layoutIds.put("layout/fragment_payment_verification_waiting_0", R.layout.fragment_payment_verification_waiting);
            layoutIds.put("layout/fragment_primary_login_option2_0", R.layout.fragment_primary_login_option2);
            layoutIds.put("layout/fragment_referral_phonebook_0", R.layout.fragment_referral_phonebook);
            layoutIds.put("layout/fragment_referral_phonebook_new_0", R.layout.fragment_referral_phonebook_new);
            layoutIds.put("layout/fragment_results_info_v2_0", R.layout.fragment_results_info_v2);
            layoutIds.put("layout/fragment_results_list_v2_0", R.layout.fragment_results_list_v2);
            layoutIds.put("layout/fragment_reward_tab_0", R.layout.fragment_reward_tab);
            layoutIds.put("layout/fragment_rewards_new_0", R.layout.fragment_rewards_new);
            // "fragment_search_page_1" ends in "_1" as part of its name. Its key therefore ends in
            // "_1_0", and only the final "_0" is the added suffix.
            layoutIds.put("layout/fragment_search_page_1_0", R.layout.fragment_search_page_1);
            layoutIds.put("layout/fragment_search_progress_0", R.layout.fragment_search_progress);
            layoutIds.put("layout/fragment_search_result_map_v2_0", R.layout.fragment_search_result_map_v2);
            layoutIds.put("layout/fragment_search_results_v2_0", R.layout.fragment_search_results_v2);
            layoutIds.put("layout/fragment_secondary_login_option_0", R.layout.fragment_secondary_login_option);
            layoutIds.put("layout/fragment_sob_stories_0", R.layout.fragment_sob_stories);
            layoutIds.put("layout/fragment_transactions_0", R.layout.fragment_transactions);
            layoutIds.put("layout/fragment_user_feedback_0", R.layout.fragment_user_feedback);
            layoutIds.put("layout/fragment_wizard_base_0", R.layout.fragment_wizard_base);
            layoutIds.put("layout/fragment_wizard_faq_0", R.layout.fragment_wizard_faq);
            layoutIds.put("layout/fragment_wizard_home_0", R.layout.fragment_wizard_home);
            layoutIds.put("layout/fragment_wizard_settings_0", R.layout.fragment_wizard_settings);
            layoutIds.put("layout/generic_compose_bottom_sheet_0", R.layout.generic_compose_bottom_sheet);
            layoutIds.put("layout/generic_payment_option_view_0", R.layout.generic_payment_option_view);
            layoutIds.put("layout/generic_reward_widget_view_0", R.layout.generic_reward_widget_view);
            layoutIds.put("layout/generic_share_apps_view_0", R.layout.generic_share_apps_view);
            layoutIds.put("layout/global_info_view_0", R.layout.global_info_view);
            layoutIds.put("layout/gradient_divider_text_view_0", R.layout.gradient_divider_text_view);
            layoutIds.put("layout/grid_all_review_images_widget_0", R.layout.grid_all_review_images_widget);
            layoutIds.put("layout/grid_widget_view_0", R.layout.grid_widget_view);
            layoutIds.put("layout/guest_list_item_0", R.layout.guest_list_item);
            layoutIds.put("layout/guest_rule_policy_view_0", R.layout.guest_rule_policy_view);
            layoutIds.put("layout/header_background_view_0", R.layout.header_background_view);
            layoutIds.put("layout/header_left_right_cta_widget_0", R.layout.header_left_right_cta_widget);
            layoutIds.put("layout/header_oyo_cash_0", R.layout.header_oyo_cash);
            layoutIds.put("layout/heterogeneous_multimedia_shimmer_0", R.layout.heterogeneous_multimedia_shimmer);
            layoutIds.put("layout/home_header_loading_layout_view_0", R.layout.home_header_loading_layout_view);
            layoutIds.put("layout/home_header_v2_0", R.layout.home_header_v2);
            layoutIds.put("layout/home_referral_reward_item_view_0", R.layout.home_referral_reward_item_view);
            layoutIds.put("layout/home_referral_reward_widget_view_0", R.layout.home_referral_reward_widget_view);
            layoutIds.put("layout/homes_widget_layout_0", R.layout.homes_widget_layout);
            layoutIds.put("layout/horizontal_circular_list_widget_view_0", R.layout.horizontal_circular_list_widget_view);
            layoutIds.put("layout/horizontal_hotels_widget_view_0", R.layout.horizontal_hotels_widget_view);
            layoutIds.put("layout/horizontal_review_image_widget_view_0", R.layout.horizontal_review_image_widget_view);
            layoutIds.put("layout/hotel_amenities_dialog_0", R.layout.hotel_amenities_dialog);
            layoutIds.put("layout/hotel_banner_view_0", R.layout.hotel_banner_view);
            layoutIds.put("layout/hotel_checkout_fragment_0", R.layout.hotel_checkout_fragment);
            layoutIds.put("layout/hotel_cico_restriction_view_0", R.layout.hotel_cico_restriction_view);
            layoutIds.put("layout/hotel_dates_guests_view_0", R.layout.hotel_dates_guests_view);
            layoutIds.put("layout/hotel_dates_guests_view_new_0", R.layout.hotel_dates_guests_view_new);
            layoutIds.put("layout/hotel_detail_bottomsheet_header_widget_view_0", R.layout.hotel_detail_bottomsheet_header_widget_view);
            layoutIds.put("layout/hotel_detail_bottomsheet_pricing_widget_view_0", R.layout.hotel_detail_bottomsheet_pricing_widget_view);
            layoutIds.put("layout/hotel_detail_bottomsheet_sticky_booking_widget_view_0", R.layout.hotel_detail_bottomsheet_sticky_booking_widget_view);
            layoutIds.put("layout/hotel_images_widget_view_new_0", R.layout.hotel_images_widget_view_new);
            // "hotel_images_widget_view_new_2" and "hotel_images_widget_view_new" are separate
            // layouts. Each has its own key and its own ID.
            layoutIds.put("layout/hotel_images_widget_view_new_2_0", R.layout.hotel_images_widget_view_new_2);
            layoutIds.put("layout/hotel_information_view_0", R.layout.hotel_information_view);
            layoutIds.put("layout/hotel_loaded_widget_view_0", R.layout.hotel_loaded_widget_view);
            layoutIds.put("layout/hotel_mrc_bundle_desc_text_0", R.layout.hotel_mrc_bundle_desc_text);
            layoutIds.put("layout/hotel_mrc_bundle_desc_text_new_0", R.layout.hotel_mrc_bundle_desc_text_new);
            layoutIds.put("layout/hotel_mrc_bundle_item_view_0", R.layout.hotel_mrc_bundle_item_view);
            layoutIds.put("layout/hotel_mrc_item_amenity_lay_0", R.layout.hotel_mrc_item_amenity_lay);
            layoutIds.put("layout/hotel_mrc_row_horiz_item_view_0", R.layout.hotel_mrc_row_horiz_item_view);
            layoutIds.put("layout/hotel_mrc_row_item_0", R.layout.hotel_mrc_row_item);
            layoutIds.put("layout/hotel_mrc_row_select_lay_0", R.layout.hotel_mrc_row_select_lay);
            layoutIds.put("layout/hotel_mrc_select_lay_0", R.layout.hotel_mrc_select_lay);
            layoutIds.put("layout/hotel_mrc_vertical_item_amenity_lay_0", R.layout.hotel_mrc_vertical_item_amenity_lay);
            layoutIds.put("layout/hotel_mrc_vertical_item_amenity_lay_new_0", R.layout.hotel_mrc_vertical_item_amenity_lay_new);
            layoutIds.put("layout/hotel_mrc_vertical_item_amenity_tag_0", R.layout.hotel_mrc_vertical_item_amenity_tag);
            layoutIds.put("layout/hotel_mrc_vertical_item_amenity_tag_new_0", R.layout.hotel_mrc_vertical_item_amenity_tag_new);
            layoutIds.put("layout/hotel_mrc_vertical_item_view_0", R.layout.hotel_mrc_vertical_item_view);
            layoutIds.put("layout/hotel_mrc_vertical_select_lay_0", R.layout.hotel_mrc_vertical_select_lay);
            layoutIds.put("layout/hotel_mrc_view_0", R.layout.hotel_mrc_view);
            layoutIds.put("layout/hotel_mrc_view_new_0", R.layout.hotel_mrc_view_new);
            layoutIds.put("layout/hotel_nearby_category_item_view_0", R.layout.hotel_nearby_category_item_view);
            layoutIds.put("layout/hotel_nearby_category_item_view_new_0", R.layout.hotel_nearby_category_item_view_new);
            layoutIds.put("layout/hotel_nearby_item_view_0", R.layout.hotel_nearby_item_view);
            layoutIds.put("layout/hotel_nearby_item_view_new_0", R.layout.hotel_nearby_item_view_new);
            layoutIds.put("layout/hotel_nearby_view_0", R.layout.hotel_nearby_view);
            layoutIds.put("layout/hotel_nearby_view_new_0", R.layout.hotel_nearby_view_new);
            layoutIds.put("layout/hotel_page_snackbar_layout_new_0", R.layout.hotel_page_snackbar_layout_new);
            layoutIds.put("layout/hotel_rating_view_0", R.layout.hotel_rating_view);
            layoutIds.put("layout/hotel_rating_view_new_0", R.layout.hotel_rating_view_new);
            layoutIds.put("layout/hotel_rating_widget_view_0", R.layout.hotel_rating_widget_view);
            layoutIds.put("layout/hotel_rating_widget_view_new_0", R.layout.hotel_rating_widget_view_new);
            layoutIds.put("layout/hotel_ratings_rounded_rectangular_0", R.layout.hotel_ratings_rounded_rectangular);
            layoutIds.put("layout/hotel_restriction_bullet_view_0", R.layout.hotel_restriction_bullet_view);
            layoutIds.put("layout/hotel_restriction_note_view_0", R.layout.hotel_restriction_note_view);
            layoutIds.put("layout/hotel_restriction_v2_widget_view_0", R.layout.hotel_restriction_v2_widget_view);
            layoutIds.put("layout/hotel_restriction_widget_view_0", R.layout.hotel_restriction_widget_view);
            layoutIds.put("layout/hotel_review_images_0", R.layout.hotel_review_images);
            layoutIds.put("layout/hotel_tags_0", R.layout.hotel_tags);
            layoutIds.put("layout/hotel_widget_view_0", R.layout.hotel_widget_view);
            layoutIds.put("layout/hotel_wizard_pending_view_0", R.layout.hotel_wizard_pending_view);
            layoutIds.put("layout/hotels_media_details_fragment_0", R.layout.hotels_media_details_fragment);
            layoutIds.put("layout/icon_sub_title_0", R.layout.icon_sub_title);
            layoutIds.put("layout/icon_title_subtitle_0", R.layout.icon_title_subtitle);
            layoutIds.put("layout/icon_title_toggle_0", R.layout.icon_title_toggle);
            layoutIds.put("layout/image_icon_text_view_0", R.layout.image_icon_text_view);
            layoutIds.put("layout/image_report_bottom_sheet_fragment_0", R.layout.image_report_bottom_sheet_fragment);
            layoutIds.put("layout/image_widget_old_0", R.layout.image_widget_old);
            layoutIds.put("layout/item_cancel_reason_view_0", R.layout.item_cancel_reason_view);
            layoutIds.put("layout/item_comparison_hotel_widget_0", R.layout.item_comparison_hotel_widget);
            layoutIds.put("layout/item_congratulations_offer_0", R.layout.item_congratulations_offer);
            layoutIds.put("layout/item_country_selection2_0", R.layout.item_country_selection2);
            layoutIds.put("layout/item_grid_widget_view_0", R.layout.item_grid_widget_view);
            layoutIds.put("layout/item_hotel_image_widget_v2_0", R.layout.item_hotel_image_widget_v2);
            layoutIds.put("layout/item_hotel_mrc_rate_plan_details_view_0", R.layout.item_hotel_mrc_rate_plan_details_view);
            layoutIds.put("layout/item_hotel_mrc_rate_plan_list_view_0", R.layout.item_hotel_mrc_rate_plan_list_view);
            layoutIds.put("layout/item_hotel_mrc_rate_plan_view_0", R.layout.item_hotel_mrc_rate_plan_view);
            layoutIds.put("layout/item_hotel_mrc_rate_plan_view_shorten_0", R.layout.item_hotel_mrc_rate_plan_view_shorten);
            layoutIds.put("layout/item_hotel_video_widget_v2_0", R.layout.item_hotel_video_widget_v2);
            layoutIds.put("layout/item_info_widget_view_0", R.layout.item_info_widget_view);
            layoutIds.put("layout/item_modify_arrival_time_0", R.layout.item_modify_arrival_time);
            layoutIds.put("layout/item_rating_reason_detail_0", R.layout.item_rating_reason_detail);
            layoutIds.put("layout/item_relationship_details_facility_0", R.layout.item_relationship_details_facility);
            layoutIds.put("layout/item_rewards_offers_widget_0", R.layout.item_rewards_offers_widget);
            layoutIds.put("layout/item_share_app_view_0", R.layout.item_share_app_view);
            layoutIds.put("layout/item_sp1_deal_city_view_0", R.layout.item_sp1_deal_city_view);
            layoutIds.put("layout/item_sp1_horizontal_city_tile_view_0", R.layout.item_sp1_horizontal_city_tile_view);
            layoutIds.put("layout/item_sp1_rounded_city_tile_view_0", R.layout.item_sp1_rounded_city_tile_view);
            layoutIds.put("layout/item_title_subtitles_widget_0", R.layout.item_title_subtitles_widget);
            layoutIds.put("layout/item_upcoming_action_view_0", R.layout.item_upcoming_action_view);
            layoutIds.put("layout/item_upload_image_view_0", R.layout.item_upload_image_view);
            layoutIds.put("layout/item_view_terms_soft_checkin_offer_0", R.layout.item_view_terms_soft_checkin_offer);
            layoutIds.put("layout/language_switcher2_0", R.layout.language_switcher2);
            layoutIds.put("layout/lay_rating_header_0", R.layout.lay_rating_header);
            layoutIds.put("layout/lay_rating_review_header_0", R.layout.lay_rating_review_header);
            layoutIds.put("layout/layout_auth_option_view_v2_0", R.layout.layout_auth_option_view_v2);
            layoutIds.put("layout/layout_auth_option_view_v3_0", R.layout.layout_auth_option_view_v3);
            layoutIds.put("layout/layout_bcp_price_breakup_0", R.layout.layout_bcp_price_breakup);
            layoutIds.put("layout/layout_bcp_progress_shimmer_0", R.layout.layout_bcp_progress_shimmer);
            layoutIds.put("layout/layout_booking_empty_view_0", R.layout.layout_booking_empty_view);
            layoutIds.put("layout/layout_congratulations_fragment_0", R.layout.layout_congratulations_fragment);
            layoutIds.put("layout/layout_container_fragment_0", R.layout.layout_container_fragment);
            // "cordinate" is spelled as in the resource name. The key must keep that spelling.
            layoutIds.put("layout/layout_cordinate_recycler_collapsing_tool_bar_0", R.layout.layout_cordinate_recycler_collapsing_tool_bar);
            layoutIds.put("layout/layout_divider_with_text_0", R.layout.layout_divider_with_text);
            layoutIds.put("layout/layout_filter_shimmer_0", R.layout.layout_filter_shimmer);
            layoutIds.put("layout/layout_frame_layout_container_0", R.layout.layout_frame_layout_container);
            layoutIds.put("layout/layout_generic_location_nudge_0", R.layout.layout_generic_location_nudge);
            layoutIds.put("layout/layout_hdp_view_detail_0", R.layout.layout_hdp_view_detail);
            layoutIds.put("layout/layout_home_content_v4_0", R.layout.layout_home_content_v4);
            layoutIds.put("layout/layout_home_offer_widget_view_0", R.layout.layout_home_offer_widget_view);
            layoutIds.put("layout/layout_home_v2_expanded_toolbar_0", R.layout.layout_home_v2_expanded_toolbar);
            layoutIds.put("layout/layout_home_v3_expanded_toolbar_0", R.layout.layout_home_v3_expanded_toolbar);
            layoutIds.put("layout/layout_homes_bottom_sheet_0", R.layout.layout_homes_bottom_sheet);
            layoutIds.put("layout/layout_location_snack_bar_0", R.layout.layout_location_snack_bar);
            layoutIds.put("layout/layout_lottie_animation_view_0", R.layout.layout_lottie_animation_view);
            layoutIds.put("layout/layout_map_directions_dialog_0", R.layout.layout_map_directions_dialog);
            layoutIds.put("layout/layout_modify_empty_rooms_0", R.layout.layout_modify_empty_rooms);
            layoutIds.put("layout/layout_oz_progress_shimmer_0", R.layout.layout_oz_progress_shimmer);
            layoutIds.put("layout/layout_price_breakup_0", R.layout.layout_price_breakup);
            layoutIds.put("layout/layout_recycler_view_0", R.layout.layout_recycler_view);
            layoutIds.put("layout/layout_referral_main_shareapp_button_0", R.layout.layout_referral_main_shareapp_button);
            layoutIds.put("layout/layout_referral_main_shareapp_button_new_0", R.layout.layout_referral_main_shareapp_button_new);
            layoutIds.put("layout/layout_room_config_bottom_sheet_0", R.layout.layout_room_config_bottom_sheet);
            layoutIds.put("layout/layout_soft_check_in_bottom_sheet_0", R.layout.layout_soft_check_in_bottom_sheet);
            layoutIds.put("layout/layout_soft_check_in_fragment_0", R.layout.layout_soft_check_in_fragment);
            layoutIds.put("layout/layout_subtitle_element_0", R.layout.layout_subtitle_element);
            layoutIds.put("layout/layout_title_subtitle_map_widget_view_0", R.layout.layout_title_subtitle_map_widget_view);
            layoutIds.put("layout/layout_url_image_view_0", R.layout.layout_url_image_view);
            layoutIds.put("layout/layout_video_0", R.layout.layout_video);
            layoutIds.put("layout/left_right_text_view_0", R.layout.left_right_text_view);
            layoutIds.put("layout/link_or_create_account_dialog_0", R.layout.link_or_create_account_dialog);
            layoutIds.put("layout/listing_guided_filter_0", R.layout.listing_guided_filter);
            layoutIds.put("layout/listing_hotel_item_view_0", R.layout.listing_hotel_item_view);
            layoutIds.put("layout/load_result_state_view_holder_0", R.layout.load_result_state_view_holder);
            layoutIds.put("layout/loader_view_0", R.layout.loader_view);
            layoutIds.put("layout/locale_list_item_view2_0", R.layout.locale_list_item_view2);
            layoutIds.put("layout/locale_place_holder_item_0", R.layout.locale_place_holder_item);
            layoutIds.put("layout/manual_checkin_location_error_widget_0", R.layout.manual_checkin_location_error_widget);
            layoutIds.put("layout/manual_checkin_or_widget_0", R.layout.manual_checkin_or_widget);
            layoutIds.put("layout/manual_checkin_widget_location_0", R.layout.manual_checkin_widget_location);
            layoutIds.put("layout/map_list_pop_up_0", R.layout.map_list_pop_up);
            layoutIds.put("layout/map_view_hotel_card_0", R.layout.map_view_hotel_card);
            layoutIds.put("layout/marquee_color_widget_view_0", R.layout.marquee_color_widget_view);
            layoutIds.put("layout/marquee_widget_note_view_0", R.layout.marquee_widget_note_view);
            layoutIds.put("layout/meal_detail_item_layout_0", R.layout.meal_detail_item_layout);
            layoutIds.put("layout/meal_detail_layout_0", R.layout.meal_detail_layout);
            layoutIds.put("layout/meal_quantity_button_0", R.layout.meal_quantity_button);
            layoutIds.put("layout/member_detail_0", R.layout.member_detail);
            layoutIds.put("layout/member_widget_view_0", R.layout.member_widget_view);
            layoutIds.put("layout/modify_arrival_time_dialog_0", R.layout.modify_arrival_time_dialog);
            layoutIds.put("layout/modify_payment_container_0", R.layout.modify_payment_container);
            // "amentity" is spelled as in the resource name. The key must keep that spelling.
            layoutIds.put("layout/mrc_item_amentity_single_item_0", R.layout.mrc_item_amentity_single_item);
            layoutIds.put("layout/mrc_listing_item_view_v2_0", R.layout.mrc_listing_item_view_v2);
            layoutIds.put("layout/mrc_view_listing_v2_0", R.layout.mrc_view_listing_v2);
            layoutIds.put("layout/multi_tabs_view_0", R.layout.multi_tabs_view);
            layoutIds.put("layout/multiple_hotel_cards_layout_0", R.layout.multiple_hotel_cards_layout);
            layoutIds.put("layout/multitab_horizontal_hotels_widget_view_0", R.layout.multitab_horizontal_hotels_widget_view);
            layoutIds.put("layout/my_bookings_shimmer_0", R.layout.my_bookings_shimmer);
            layoutIds.put("layout/mystery_deal_listing_0", R.layout.mystery_deal_listing);
            layoutIds.put("layout/nearby_bottom_sheet_view_0", R.layout.nearby_bottom_sheet_view);
            layoutIds.put("layout/nearby_search_place_view_0", R.layout.nearby_search_place_view);
            layoutIds.put("layout/net_banking_payment_option_view_0", R.layout.net_banking_payment_option_view);
            layoutIds.put("layout/net_banking_top_banks_view_0", R.layout.net_banking_top_banks_view);
            layoutIds.put("layout/no_reward_info_dialog_0", R.layout.no_reward_info_dialog);
            layoutIds.put("layout/offer_list_item_0", R.layout.offer_list_item);
            layoutIds.put("layout/offer_zone_container_0", R.layout.offer_zone_container);
            layoutIds.put("layout/offers_bottom_sheet_0", R.layout.offers_bottom_sheet);
            layoutIds.put("layout/offers_item_0", R.layout.offers_item);
            layoutIds.put("layout/offers_list_widget_view_0", R.layout.offers_list_widget_view);
            layoutIds.put("layout/offers_widget_0", R.layout.offers_widget);
            layoutIds.put("layout/one_liner_listing_0", R.layout.one_liner_listing);
            layoutIds.put("layout/oyo_calendar_0", R.layout.oyo_calendar);
            layoutIds.put("layout/oyo_new_alert_layout_0", R.layout.oyo_new_alert_layout);
            layoutIds.put("layout/oyo_q_widget_view_0", R.layout.oyo_q_widget_view);
            layoutIds.put("layout/oyo_snack_bar_view_0", R.layout.oyo_snack_bar_view);
            layoutIds.put("layout/paylater_container_option_0", R.layout.paylater_container_option);
            layoutIds.put("layout/paylater_option_item_view_0", R.layout.paylater_option_item_view);
            layoutIds.put("layout/payment_booking_info_view_0", R.layout.payment_booking_info_view);
            layoutIds.put("layout/payment_booking_info_view_new_theme_0", R.layout.payment_booking_info_view_new_theme);
            layoutIds.put("layout/payment_detail_layout_0", R.layout.payment_detail_layout);
            layoutIds.put("layout/payment_guest_info_0", R.layout.payment_guest_info);
            layoutIds.put("layout/payment_new_booking_info_view_0", R.layout.payment_new_booking_info_view);
            layoutIds.put("layout/payment_offer_item_0", R.layout.payment_offer_item);
            layoutIds.put("layout/payment_page_footer_view_0", R.layout.payment_page_footer_view);
            layoutIds.put("layout/payment_page_offer_view_0", R.layout.payment_page_offer_view);
            layoutIds.put("layout/payment_page_offer_view_new_theme_0", R.layout.payment_page_offer_view_new_theme);
            layoutIds.put("layout/payment_page_option_layout_0", R.layout.payment_page_option_layout);
            layoutIds.put("layout/payment_transaction_failure_dialog_0", R.layout.payment_transaction_failure_dialog);
            layoutIds.put("layout/payment_transaction_failure_dialog_bottom_sheet_0", R.layout.payment_transaction_failure_dialog_bottom_sheet);
            layoutIds.put("layout/payment_wizard_info_container_0", R.layout.payment_wizard_info_container);
            layoutIds.put("layout/phone_book_referral_full_image_height_ratio_widget_view_0", R.layout.phone_book_referral_full_image_height_ratio_widget_view);
            layoutIds.put("layout/phone_book_referral_milestone_widget_view_0", R.layout.phone_book_referral_milestone_widget_view);
            layoutIds.put("layout/phonebook_share_app_0", R.layout.phonebook_share_app);
            layoutIds.put("layout/phonebook_shimmer_0", R.layout.phonebook_shimmer);
            layoutIds.put("layout/plugin_filter_dialog_corporate_0", R.layout.plugin_filter_dialog_corporate);
            layoutIds.put("layout/plugin_primary_login_options_layout2_0", R.layout.plugin_primary_login_options_layout2);
            layoutIds.put("layout/policies_container_view_0", R.layout.policies_container_view);
            layoutIds.put("layout/post_feedback_referral_view_0", R.layout.post_feedback_referral_view);
            layoutIds.put("layout/premium_activity_0", R.layout.premium_activity);
            layoutIds.put("layout/pricing_view_listing_0", R.layout.pricing_view_listing);
            layoutIds.put("layout/pricing_view_listing_v2_0", R.layout.pricing_view_listing_v2);
            layoutIds.put("layout/progress_bar_v2_view_0", R.layout.progress_bar_v2_view);
            layoutIds.put("layout/progress_bar_view_0", R.layout.progress_bar_view);
            layoutIds.put("layout/progress_dialog_layout_0", R.layout.progress_dialog_layout);
            layoutIds.put("layout/promotions_dialog_0", R.layout.promotions_dialog);
            layoutIds.put("layout/radio_button_string_reasons_0", R.layout.radio_button_string_reasons);
            layoutIds.put("layout/rate_plan_page_layout_0", R.layout.rate_plan_page_layout);
            layoutIds.put("layout/rate_plan_page_layout_new_0", R.layout.rate_plan_page_layout_new);
            layoutIds.put("layout/rating_detail_card_view_0", R.layout.rating_detail_card_view);
            layoutIds.put("layout/rating_detail_v2_card_view_0", R.layout.rating_detail_v2_card_view);
            layoutIds.put("layout/rating_detail_v2_card_view_new_0", R.layout.rating_detail_v2_card_view_new);
            layoutIds.put("layout/rating_review_detail_activity_0", R.layout.rating_review_detail_activity);
            layoutIds.put("layout/rating_review_detail_activity_new_0", R.layout.rating_review_detail_activity_new);
            layoutIds.put("layout/rating_review_row_item_0", R.layout.rating_review_row_item);
            layoutIds.put("layout/rating_review_tag_view_0", R.layout.rating_review_tag_view);
            layoutIds.put("layout/rating_view_0", R.layout.rating_view);
            layoutIds.put("layout/rating_view_v2_0", R.layout.rating_view_v2);
            layoutIds.put("layout/ratings_heading_lay_0", R.layout.ratings_heading_lay);
            layoutIds.put("layout/ratings_heading_lay_new_0", R.layout.ratings_heading_lay_new);
            layoutIds.put("layout/recently_viewed_hotel_card_layout_0", R.layout.recently_viewed_hotel_card_layout);
            layoutIds.put("layout/referral_bottom_nudge_view_0", R.layout.referral_bottom_nudge_view);
            layoutIds.put("layout/referral_bottom_sheet_container_0", R.layout.referral_bottom_sheet_container);
            layoutIds.put("layout/referral_img_text_cta_0", R.layout.referral_img_text_cta);
            layoutIds.put("layout/referral_info_widget_view_0", R.layout.referral_info_widget_view);
            layoutIds.put("layout/referral_invite_button_0", R.layout.referral_invite_button);
            layoutIds.put("layout/referral_invite_contact_0", R.layout.referral_invite_contact);
            layoutIds.put("layout/referral_phonebook_share_0", R.layout.referral_phonebook_share);
            layoutIds.put("layout/referral_refcode_view_0", R.layout.referral_refcode_view);
            layoutIds.put("layout/referral_share_app_action_0", R.layout.referral_share_app_action);
            layoutIds.put("layout/referral_shareapp_widget_view_0", R.layout.referral_shareapp_widget_view);
            layoutIds.put("layout/referral_shareapp_widget_view_new_0", R.layout.referral_shareapp_widget_view_new);
            layoutIds.put("layout/referral_summary_widget_view_0", R.layout.referral_summary_widget_view);
            layoutIds.put("layout/referral_view_0", R.layout.referral_view);
            layoutIds.put("layout/renew_widget_view_0", R.layout.renew_widget_view);
            layoutIds.put("layout/repeat_saas_hotel_widget_view_0", R.layout.repeat_saas_hotel_widget_view);
            layoutIds.put("layout/retry_error_layout_0", R.layout.retry_error_layout);
            layoutIds.put("layout/review_detail_toolbar_view_0", R.layout.review_detail_toolbar_view);
            layoutIds.put("layout/review_image_details_0", R.layout.review_image_details);
            layoutIds.put("layout/review_sort_option_dialog_new_0", R.layout.review_sort_option_dialog_new);
            layoutIds.put("layout/review_sort_option_row_item_0", R.layout.review_sort_option_row_item);
            layoutIds.put("layout/review_sort_option_row_item_new_0", R.layout.review_sort_option_row_item_new);
            layoutIds.put("layout/reward_info_dialog_0", R.layout.reward_info_dialog);
            layoutIds.put("layout/reward_info_state_view_0", R.layout.reward_info_state_view);
            layoutIds.put("layout/reward_shimmer_0", R.layout.reward_shimmer);
            layoutIds.put("layout/rewards_ref_milestone_state_summary_view_0", R.layout.rewards_ref_milestone_state_summary_view);
            // "acheivement" is spelled as in the resource name. The key must keep that spelling.
            layoutIds.put("layout/rewards_referral_milestone_acheivement_view_0", R.layout.rewards_referral_milestone_acheivement_view);
            layoutIds.put("layout/rewards_toolbar_0", R.layout.rewards_toolbar);
            layoutIds.put("layout/room_category_pager_layout_v2_0", R.layout.room_category_pager_layout_v2);
            // This is the last entry. Any layout that is not listed above gets a null result from
            // get on this map, so callers must handle a missing name.
            layoutIds.put("layout/room_widget_layout_v2_0", R.layout.room_widget_layout_v2);
        }

    /**
     * Holds the tag-to-layout map in a nested static class, so the HashMap is created only when
     * this class is first used, not when the mapper loads.
     */

        // Maps generated binding layout tags to their layout resource ids.
        public static void fillMoreLayoutIdsByTag() {
            // Every key is "layout/" plus the layout resource name plus "_0", and must match the
            // tag string character for character. A lookup with any other spelling returns null
            // from HashMap.get, and unboxing that null into an int throws NullPointerException.
            // Calling this method again only replaces each entry with the same value, so repeated
            // calls leave the map unchanged.
            layoutIds.put("layout/rooms_config_layout_v2_0", R.layout.rooms_config_layout_v2);
            layoutIds.put("layout/saas_bottom_dialog_0", R.layout.saas_bottom_dialog);
            layoutIds.put("layout/saas_hotel_loaded_widget_view_0", R.layout.saas_hotel_loaded_widget_view);
            layoutIds.put("layout/saas_widget_0", R.layout.saas_widget);
            layoutIds.put("layout/sanitised_stay_listing_tag_0", R.layout.sanitised_stay_listing_tag);
            layoutIds.put("layout/search_applied_filter_header_container_0", R.layout.search_applied_filter_header_container);
            layoutIds.put("layout/search_filter_footer_0", R.layout.search_filter_footer);
            layoutIds.put("layout/search_filter_header_0", R.layout.search_filter_header);
            layoutIds.put("layout/search_filter_range_0", R.layout.search_filter_range);
            layoutIds.put("layout/search_filter_selective_horizontal_0", R.layout.search_filter_selective_horizontal);
            layoutIds.put("layout/search_filter_selective_vertical_0", R.layout.search_filter_selective_vertical);
            layoutIds.put("layout/search_header_v4_0", R.layout.search_header_v4);
            layoutIds.put("layout/search_header_v4_loader_0", R.layout.search_header_v4_loader);
            layoutIds.put("layout/search_map_button_0", R.layout.search_map_button);
            layoutIds.put("layout/search_map_hotel_item_0", R.layout.search_map_hotel_item);
            layoutIds.put("layout/search_result_hotel_category_view_v2_0", R.layout.search_result_hotel_category_view_v2);
            layoutIds.put("layout/search_result_hotel_rating_badge_view_0", R.layout.search_result_hotel_rating_badge_view);
            layoutIds.put("layout/search_result_toggle_widget_view_0", R.layout.search_result_toggle_widget_view);
            layoutIds.put("layout/search_results_corporate_limit_info_0", R.layout.search_results_corporate_limit_info);
            layoutIds.put("layout/search_results_couple_mode_0", R.layout.search_results_couple_mode);
            layoutIds.put("layout/search_results_coupon_info_0", R.layout.search_results_coupon_info);
            layoutIds.put("layout/search_results_deal_0", R.layout.search_results_deal);
            layoutIds.put("layout/search_results_guest_login_0", R.layout.search_results_guest_login);
            layoutIds.put("layout/search_results_guided_filter_view_0", R.layout.search_results_guided_filter_view);
            layoutIds.put("layout/search_results_hop_deal_0", R.layout.search_results_hop_deal);
            layoutIds.put("layout/search_results_hotel_listing_item_0", R.layout.search_results_hotel_listing_item);
            layoutIds.put("layout/search_results_popup_view_0", R.layout.search_results_popup_view);
            layoutIds.put("layout/search_results_relationship_mode_0", R.layout.search_results_relationship_mode);
            layoutIds.put("layout/search_results_update_date_0", R.layout.search_results_update_date);
            layoutIds.put("layout/search_selective_vertical_item_view_0", R.layout.search_selective_vertical_item_view);
            layoutIds.put("layout/search_widget_view_0", R.layout.search_widget_view);
            layoutIds.put("layout/search_widget_view_v2_0", R.layout.search_widget_view_v2);
            layoutIds.put("layout/selected_filter_item_0", R.layout.selected_filter_item);
            layoutIds.put("layout/shimmer_drawer_item_card_view_0", R.layout.shimmer_drawer_item_card_view);
            layoutIds.put("layout/shimmer_oyo_premium_0", R.layout.shimmer_oyo_premium);
            layoutIds.put("layout/shimmer_oyo_premium_content_0", R.layout.shimmer_oyo_premium_content);
            layoutIds.put("layout/show_more_view_0", R.layout.show_more_view);
            layoutIds.put("layout/single_filter_item_0", R.layout.single_filter_item);
            layoutIds.put("layout/single_hotel_card_layout_0", R.layout.single_hotel_card_layout);
            layoutIds.put("layout/single_hotel_loaded_widget_view_0", R.layout.single_hotel_loaded_widget_view);
            layoutIds.put("layout/single_hotel_widget_item_0", R.layout.single_hotel_widget_item);
            layoutIds.put("layout/single_hotel_widget_view_0", R.layout.single_hotel_widget_view);
            layoutIds.put("layout/social_link_success_view_0", R.layout.social_link_success_view);
            layoutIds.put("layout/social_login_loader_view_0", R.layout.social_login_loader_view);
            layoutIds.put("layout/sp1_rate_plan_widget_view_0", R.layout.sp1_rate_plan_widget_view);
            layoutIds.put("layout/status_container_view_0", R.layout.status_container_view);
            layoutIds.put("layout/stay_type_item_view_0", R.layout.stay_type_item_view);
            layoutIds.put("layout/stepper_0", R.layout.stepper);
            layoutIds.put("layout/sticky_booking_btn_view_0", R.layout.sticky_booking_btn_view);
            layoutIds.put("layout/sticky_shimmer_view_0", R.layout.sticky_shimmer_view);
            layoutIds.put("layout/stored_card_item_view_0", R.layout.stored_card_item_view);
            layoutIds.put("layout/stored_card_item_view_new_theme_0", R.layout.stored_card_item_view_new_theme);
            layoutIds.put("layout/tab_view_0", R.layout.tab_view);
            layoutIds.put("layout/tab_view_v2_0", R.layout.tab_view_v2);
            layoutIds.put("layout/tabs_widget_0", R.layout.tabs_widget);
            layoutIds.put("layout/testimonial_widget_view_0", R.layout.testimonial_widget_view);
            layoutIds.put("layout/text_image_list_item_0", R.layout.text_image_list_item);
            layoutIds.put("layout/title_recyclerview_0", R.layout.title_recyclerview);
            layoutIds.put("layout/title_subtitle_cta_widget_view_0", R.layout.title_subtitle_cta_widget_view);
            layoutIds.put("layout/title_subtitle_desc_cta_0", R.layout.title_subtitle_desc_cta);
            layoutIds.put("layout/title_subtitle_image_inline_widget_view_0", R.layout.title_subtitle_image_inline_widget_view);
            layoutIds.put("layout/title_subtitle_img_widget_view_0", R.layout.title_subtitle_img_widget_view);
            layoutIds.put("layout/title_subtitle_list_widget_0", R.layout.title_subtitle_list_widget);
            layoutIds.put("layout/toolbar_with_done_button_0", R.layout.toolbar_with_done_button);
            layoutIds.put("layout/travel_widget_view_0", R.layout.travel_widget_view);
            layoutIds.put("layout/trip_type_0", R.layout.trip_type);
            layoutIds.put("layout/trip_type_view_0", R.layout.trip_type_view);
            layoutIds.put("layout/unprocessed_booking_view_0", R.layout.unprocessed_booking_view);
            layoutIds.put("layout/upcoming_saved_booking_view_0", R.layout.upcoming_saved_booking_view);
            layoutIds.put("layout/user_feedback_bottom_sheet_0", R.layout.user_feedback_bottom_sheet);
            layoutIds.put("layout/user_feedback_bottom_sheet_old_0", R.layout.user_feedback_bottom_sheet_old);
            layoutIds.put("layout/user_payment_method_item_0", R.layout.user_payment_method_item);
            layoutIds.put("layout/view_amenity_item_0", R.layout.view_amenity_item);
            layoutIds.put("layout/view_bcp_booking_widget_0", R.layout.view_bcp_booking_widget);
            layoutIds.put("layout/view_bcp_cart_header_0", R.layout.view_bcp_cart_header);
            layoutIds.put("layout/view_bcp_header_widget_0", R.layout.view_bcp_header_widget);
            layoutIds.put("layout/view_bcp_icon_title_item_0", R.layout.view_bcp_icon_title_item);
            layoutIds.put("layout/view_bcp_manage_item_0", R.layout.view_bcp_manage_item);
            layoutIds.put("layout/view_bcp_manage_widget_0", R.layout.view_bcp_manage_widget);
            layoutIds.put("layout/view_bcp_meal_item_0", R.layout.view_bcp_meal_item);
            layoutIds.put("layout/view_bcp_nearby_places_item_0", R.layout.view_bcp_nearby_places_item);
            layoutIds.put("layout/view_bcp_payment_widget_0", R.layout.view_bcp_payment_widget);
            layoutIds.put("layout/view_bcp_price_breakup_item_0", R.layout.view_bcp_price_breakup_item);
            layoutIds.put("layout/view_bcp_primary_action_0", R.layout.view_bcp_primary_action);
            layoutIds.put("layout/view_bcp_referral_offer_0", R.layout.view_bcp_referral_offer);
            layoutIds.put("layout/view_bcp_referral_progress_0", R.layout.view_bcp_referral_progress);
            layoutIds.put("layout/view_bcp_referral_share_0", R.layout.view_bcp_referral_share);
            layoutIds.put("layout/view_bcp_secondary_action_0", R.layout.view_bcp_secondary_action);
            layoutIds.put("layout/view_bcp_title_subtitle_item_0", R.layout.view_bcp_title_subtitle_item);
            layoutIds.put("layout/view_book_cashback_tnc_0", R.layout.view_book_cashback_tnc);
            layoutIds.put("layout/view_booking_card_0", R.layout.view_booking_card);
            layoutIds.put("layout/view_button_timer_card_0", R.layout.view_button_timer_card);
            layoutIds.put("layout/view_calendar_guest_category_0", R.layout.view_calendar_guest_category);
            layoutIds.put("layout/view_calendar_guest_row_0", R.layout.view_calendar_guest_row);
            layoutIds.put("layout/view_cancel_data_0", R.layout.view_cancel_data);
            layoutIds.put("layout/view_cancel_reason_options_0", R.layout.view_cancel_reason_options);
            layoutIds.put("layout/view_checkout_feedback_collection_0", R.layout.view_checkout_feedback_collection);
            // "wdiget" must stay as written, because the key has to match the resource name
            // exactly. Correcting the spelling here alone would break the lookup.
            layoutIds.put("layout/view_contest_wdiget_soft_checkin_0", R.layout.view_contest_wdiget_soft_checkin);
            layoutIds.put("layout/view_coupon_checkbox_0", R.layout.view_coupon_checkbox);
            layoutIds.put("layout/view_coupon_item_0", R.layout.view_coupon_item);
            layoutIds.put("layout/view_divider_0", R.layout.view_divider);
            layoutIds.put("layout/view_dotted_center_icon_view_0", R.layout.view_dotted_center_icon_view);
            layoutIds.put("layout/view_dotted_center_text_view_0", R.layout.view_dotted_center_text_view);
            layoutIds.put("layout/view_email_verification_bottom_sheet_0", R.layout.view_email_verification_bottom_sheet);
            layoutIds.put("layout/view_enter_coupon_item_0", R.layout.view_enter_coupon_item);
            layoutIds.put("layout/view_expandable_0", R.layout.view_expandable);
            layoutIds.put("layout/view_final_slasher_amount_cta_view_0", R.layout.view_final_slasher_amount_cta_view);
            layoutIds.put("layout/view_generic_banner_0", R.layout.view_generic_banner);
            layoutIds.put("layout/view_guest_detail_item_0", R.layout.view_guest_detail_item);
            layoutIds.put("layout/view_guest_list_0", R.layout.view_guest_list);
            layoutIds.put("layout/view_hce_modify_arrival_time_widget_0", R.layout.view_hce_modify_arrival_time_widget);
            layoutIds.put("layout/view_hce_payment_widget_0", R.layout.view_hce_payment_widget);
            layoutIds.put("layout/view_hce_title_subtitle_image_0", R.layout.view_hce_title_subtitle_image);
            layoutIds.put("layout/view_hd_bottomsheet_payment_option_0", R.layout.view_hd_bottomsheet_payment_option);
            layoutIds.put("layout/view_hdbs_policy_0", R.layout.view_hdbs_policy);
            layoutIds.put("layout/view_header_anchor_0", R.layout.view_header_anchor);
            layoutIds.put("layout/view_hero_deal_offer_0", R.layout.view_hero_deal_offer);
            layoutIds.put("layout/view_hotel_amenities_widget_0", R.layout.view_hotel_amenities_widget);
            layoutIds.put("layout/view_hotel_amenities_widget_new_0", R.layout.view_hotel_amenities_widget_new);
            layoutIds.put("layout/view_hotel_booking_guest_info_0", R.layout.view_hotel_booking_guest_info);
            layoutIds.put("layout/view_hotel_description_item_0", R.layout.view_hotel_description_item);
            layoutIds.put("layout/view_hotel_description_item_new_0", R.layout.view_hotel_description_item_new);
            layoutIds.put("layout/view_hotel_description_widget_0", R.layout.view_hotel_description_widget);
            layoutIds.put("layout/view_hotel_description_widget_new_0", R.layout.view_hotel_description_widget_new);
            layoutIds.put("layout/view_hotel_detail_bottomsheet_policies_0", R.layout.view_hotel_detail_bottomsheet_policies);
            layoutIds.put("layout/view_hotel_detail_price_breakup_0", R.layout.view_hotel_detail_price_breakup);
            layoutIds.put("layout/view_hotel_guest_widget_0", R.layout.view_hotel_guest_widget);
            layoutIds.put("layout/view_hotel_information_widget_0", R.layout.view_hotel_information_widget);
            layoutIds.put("layout/view_hotel_policy_title_subtitle_widget_0", R.layout.view_hotel_policy_title_subtitle_widget);
            layoutIds.put("layout/view_hotel_price_save_item_0", R.layout.view_hotel_price_save_item);
            layoutIds.put("layout/view_hotel_price_save_item_v2_0", R.layout.view_hotel_price_save_item_v2);
            layoutIds.put("layout/view_hotel_pricing_widget_0", R.layout.view_hotel_pricing_widget);
            layoutIds.put("layout/view_hotel_pricing_widget_new_0", R.layout.view_hotel_pricing_widget_new);
            layoutIds.put("layout/view_icon_title_subtitle_0", R.layout.view_icon_title_subtitle);
            layoutIds.put("layout/view_icon_title_subtitle_cta_0", R.layout.view_icon_title_subtitle_cta);
            layoutIds.put("layout/view_item_image_widget_v2_0", R.layout.view_item_image_widget_v2);
            layoutIds.put("layout/view_itv_content_for_heterogeneous_0", R.layout.view_itv_content_for_heterogeneous);
            layoutIds.put("layout/view_link_account_bottom_sheet_0", R.layout.view_link_account_bottom_sheet);
            layoutIds.put("layout/view_login_booking_view_0", R.layout.view_login_booking_view);
            layoutIds.put("layout/view_meal_more_items_0", R.layout.view_meal_more_items);
            layoutIds.put("layout/view_meal_more_items_new_0", R.layout.view_meal_more_items_new);
            layoutIds.put("layout/view_meal_widget_0", R.layout.view_meal_widget);
            layoutIds.put("layout/view_meal_widget_new_0", R.layout.view_meal_widget_new);
            layoutIds.put("layout/view_milestone_v2_item_0", R.layout.view_milestone_v2_item);
            layoutIds.put("layout/view_milestone_widget_v2_0", R.layout.view_milestone_widget_v2);
            layoutIds.put("layout/view_offer_item_0", R.layout.view_offer_item);
            layoutIds.put("layout/view_one_meal_item_0", R.layout.view_one_meal_item);
            layoutIds.put("layout/view_oyo_amenity_tag_0", R.layout.view_oyo_amenity_tag);
            layoutIds.put("layout/view_oyo_amenity_tag_new_0", R.layout.view_oyo_amenity_tag_new);
            layoutIds.put("layout/view_oyo_home_tag_0", R.layout.view_oyo_home_tag);
            layoutIds.put("layout/view_oyo_home_tag_new_0", R.layout.view_oyo_home_tag_new);
            layoutIds.put("layout/view_oyo_hotel_tag_0", R.layout.view_oyo_hotel_tag);
            layoutIds.put("layout/view_ozp_header_widget_0", R.layout.view_ozp_header_widget);
            layoutIds.put("layout/view_partial_payment_widget_0", R.layout.view_partial_payment_widget);
            layoutIds.put("layout/view_post_checkout_referral_share_0", R.layout.view_post_checkout_referral_share);
            layoutIds.put("layout/view_preferred_payment_method_select_0", R.layout.view_preferred_payment_method_select);
            layoutIds.put("layout/view_prepaid_discount_0", R.layout.view_prepaid_discount);
            layoutIds.put("layout/view_price_breakup_item_0", R.layout.view_price_breakup_item);
            layoutIds.put("layout/view_price_coupon_apply_0", R.layout.view_price_coupon_apply);
            layoutIds.put("layout/view_radio_title_subtitle_0", R.layout.view_radio_title_subtitle);
            layoutIds.put("layout/view_reason_option_choices_0", R.layout.view_reason_option_choices);
            layoutIds.put("layout/view_reason_option_cta_0", R.layout.view_reason_option_cta);
            layoutIds.put("layout/view_reason_option_cta_list_0", R.layout.view_reason_option_cta_list);
            layoutIds.put("layout/view_reason_option_image_0", R.layout.view_reason_option_image);
            layoutIds.put("layout/view_reason_option_info_0", R.layout.view_reason_option_info);
            layoutIds.put("layout/view_reason_option_text_input_0", R.layout.view_reason_option_text_input);
            layoutIds.put("layout/view_reward_options_0", R.layout.view_reward_options);
            layoutIds.put("layout/view_reward_options_item_0", R.layout.view_reward_options_item);
            layoutIds.put("layout/view_room_number_widget_0", R.layout.view_room_number_widget);
            layoutIds.put("layout/view_saas_terms_0", R.layout.view_saas_terms);
            layoutIds.put("layout/view_search_results_footer_toggle_0", R.layout.view_search_results_footer_toggle);
            layoutIds.put("layout/view_search_results_header_0", R.layout.view_search_results_header);
            layoutIds.put("layout/view_search_results_header_date_guest_new_theme_0", R.layout.view_search_results_header_date_guest_new_theme);
            layoutIds.put("layout/view_search_results_header_date_guest_old_theme_0", R.layout.view_search_results_header_date_guest_old_theme);
            layoutIds.put("layout/view_search_results_header_date_guest_v2_0", R.layout.view_search_results_header_date_guest_v2);
            layoutIds.put("layout/view_search_results_header_filter_0", R.layout.view_search_results_header_filter);
            layoutIds.put("layout/view_search_results_header_quick_filter_0", R.layout.view_search_results_header_quick_filter);
            layoutIds.put("layout/view_search_results_header_quick_filter_item_0", R.layout.view_search_results_header_quick_filter_item);
            layoutIds.put("layout/view_search_results_header_toolbar_0", R.layout.view_search_results_header_toolbar);
            layoutIds.put("layout/view_search_results_no_saved_hotels_0", R.layout.view_search_results_no_saved_hotels);
            layoutIds.put("layout/view_search_results_sort_options_footer_0", R.layout.view_search_results_sort_options_footer);
            layoutIds.put("layout/view_search_results_sort_options_item_footer_0", R.layout.view_search_results_sort_options_item_footer);
            layoutIds.put("layout/view_sp1_autocomplete_search_0", R.layout.view_sp1_autocomplete_search);
            layoutIds.put("layout/view_sp1_deal_banner_0", R.layout.view_sp1_deal_banner);
            layoutIds.put("layout/view_sp1_deal_city_0", R.layout.view_sp1_deal_city);
            layoutIds.put("layout/view_sp1_horizontal_city_tile_0", R.layout.view_sp1_horizontal_city_tile);
            layoutIds.put("layout/view_sp1_rounded_city_tile_0", R.layout.view_sp1_rounded_city_tile);
            layoutIds.put("layout/view_sp1_search_button_widget_0", R.layout.view_sp1_search_button_widget);
            layoutIds.put("layout/view_sticky_message_0", R.layout.view_sticky_message);
            layoutIds.put("layout/view_tag_0", R.layout.view_tag);
            layoutIds.put("layout/view_text_cta_widget_0", R.layout.view_text_cta_widget);
            layoutIds.put("layout/view_timer_widget_0", R.layout.view_timer_widget);
            layoutIds.put("layout/view_title_recycler_widget_0", R.layout.view_title_recycler_widget);
            layoutIds.put("layout/view_title_subtitle_corner_image_heterogeneous_0", R.layout.view_title_subtitle_corner_image_heterogeneous);
            layoutIds.put("layout/view_title_subtitle_expandable_view_0", R.layout.view_title_subtitle_expandable_view);
            layoutIds.put("layout/view_title_subtitle_right_cta_value_0", R.layout.view_title_subtitle_right_cta_value);
            layoutIds.put("layout/view_tool_tip_v3_0", R.layout.view_tool_tip_v3);
            layoutIds.put("layout/view_upcoming_booking_0", R.layout.view_upcoming_booking);
            layoutIds.put("layout/view_upcoming_booking_v2_0", R.layout.view_upcoming_booking_v2);
            layoutIds.put("layout/view_wizard_base_widget_0", R.layout.view_wizard_base_widget);
            layoutIds.put("layout/view_wizard_benefits_widget_0", R.layout.view_wizard_benefits_widget);
            layoutIds.put("layout/view_wizard_purchase_widget_0", R.layout.view_wizard_purchase_widget);
            // "widet" likewise matches the resource name as it stands. If two keys were ever
            // spelled the same, the later put would silently replace the earlier mapping.
            layoutIds.put("layout/widet_week_view_icon_row_0", R.layout.widet_week_view_icon_row);
            layoutIds.put("layout/widet_week_view_row_0", R.layout.widet_week_view_row);
            layoutIds.put("layout/widget_booking_extension_0", R.layout.widget_booking_extension);
            layoutIds.put("layout/widget_extension_page_info_view_0", R.layout.widget_extension_page_info_view);
            layoutIds.put("layout/widget_extension_page_modify_view_0", R.layout.widget_extension_page_modify_view);
            layoutIds.put("layout/widget_hotel_footer_coupon_view_0", R.layout.widget_hotel_footer_coupon_view);
            layoutIds.put("layout/widget_week_view_0", R.layout.widget_week_view);
            layoutIds.put("layout/wizard_free_stay_widget_view_0", R.layout.wizard_free_stay_widget_view);
            layoutIds.put("layout/wizard_offers_dialog_0", R.layout.wizard_offers_dialog);
            layoutIds.put("layout/wizard_plans_data_0", R.layout.wizard_plans_data);
            layoutIds.put("layout/wizard_referral_widget_view_0", R.layout.wizard_referral_widget_view);
            layoutIds.put("layout/wizard_tab_view_0", R.layout.wizard_tab_view);
            layoutIds.put("layout/coupon_item_0", R.layout.coupon_item);
        }
  }

  /**
   * Maps generated binding variable ids to names, in the style of Android data binding.
   */

  // Binding variable ids mapped to their names.
  public static class BindingVariables {
    /**
     * Capacity 36 matches ids 0 through 35, so the static block fills it without regrowth.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(36);
    static {
      // Id 0 is the "_all" key; every other id names one variable, and ids must stay contiguous
      // and unique.
      sKeys.put(0, "_all");
      sKeys.put(1, "bgColor");
      sKeys.put(2, "bulletItem");
      sKeys.put(3, "clickListener");
      sKeys.put(4, "coupon");
      sKeys.put(5, "data");
      sKeys.put(6, "details");
      sKeys.put(7, "dividerVis");
      sKeys.put(8, "faqData");
      sKeys.put(9, "feedback");
      sKeys.put(10, "firstItem");
      sKeys.put(11, "fullscreen");
      sKeys.put(12, "hotelAmenitiesBindingModel");
      sKeys.put(13, "hotelDescriptionBindingModel");
      sKeys.put(14, "hotelDescriptionExpandedState");
      sKeys.put(15, "hotelDescriptionHomeTagBindingModel");
      sKeys.put(16, "hotelInformationBindingModel");
      sKeys.put(17, "hotelInformationTagBindingModel");
      sKeys.put(18, "hotelInformationUrgencyBindingModel");
      sKeys.put(19, "hotelRestrictionBindingModel");
      sKeys.put(20, "iconTitleSubtitleModel");
      sKeys.put(21, "imageTextItem");
      sKeys.put(22, "marqueeColorWidgetBindingModel");
      sKeys.put(23, "offerItem");
      sKeys.put(24, "primaryText");
      sKeys.put(25, "properties");
      sKeys.put(26, "secondItem");
      sKeys.put(27, "secondaryText");
      sKeys.put(28, "subtitleItem");
      sKeys.put(29, "tagData");
      sKeys.put(30, "textColorRes");
      sKeys.put(31, "title");
      sKeys.put(32, "titleData");
      sKeys.put(33, "titleSubtitleImageInlineBindingModel");
      sKeys.put(34, "viewAllCta");
      sKeys.put(35, "widgetData");
    }
  }
}
