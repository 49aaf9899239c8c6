package unnamed

import android.graphics.drawable.Drawable
import android.util.Pair
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.lormevan.consumer.auth.model.EmailLoginModel
import com.lormevan.consumer.auth.model.OAuthLoginOption
import com.lormevan.consumer.auth.model.PhoneNumberLoginOption
import com.lormevan.consumer.booking.model.widgets.BookingCardWidgetConfig
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingInfoConfig
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingManageConfig
import com.lormevan.consumer.bookingconfirmation.widget.importantNote.ModalConfigImportantPoint
import com.lormevan.consumer.bookingconfirmation.widget.needhelp.BookingNeedHelpConfig
import com.lormevan.consumer.bookingconfirmation.widget.rulesAndPolicies.ModalConfigRulesAndPolicies
import com.lormevan.consumer.bookingextension.model.WidgetBookingExtensionConfig
import com.lormevan.consumer.bookingconfirmation.widget.dealBanner.ModelBannerDealConfig
import com.lormevan.consumer.bookingconfirmation.model.widgets.FeedbackCollectionConfig
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingPartialPaymentWidgetConfig
import com.lormevan.consumer.brandlanding.model.OyoWidgetConfigListDeserializer
import com.lormevan.consumer.core.auth.model.LoginOption
import com.lormevan.consumer.social_login.models.AuthenticateData
import com.lormevan.consumer.accountdetail.profile.modal.EditViewType
import com.lormevan.consumer.accountdetail.profile.modal.UserDetailFields
import com.lormevan.consumer.social_login.models.LinkAccountData
import com.lormevan.consumer.social_login.models.OnBoardingData
import com.lormevan.consumer.social_login.models.SignInData
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.softcheckin.manualCheckIn.location.LocationWidgetConfig
import com.lormevan.consumer.softcheckin.widgets.model.RoomNumberWidgetConfig
import com.lormevan.consumer.home_checkout.model.widgetconfigs.TitleSubtitleImageConfig
import com.lormevan.consumer.softcheckin.widgets.model.LockUnlockButtonWidgetConfig
import com.lormevan.consumer.softcheckin.widgets.model.OfferDescriptionConfig
import com.lormevan.consumer.softcheckin.widgets.model.TitleSubtitleWidgetConfig
import com.lormevan.consumer.shakeandwin.widgets.model.FooterMultiLineWidgetConfig
import com.lormevan.consumer.shakeandwin.widgets.model.FooterSingleLineWidgetConfig
import com.lormevan.consumer.shakeandwin.widgets.model.FullImageHeightRatioWidgetConfig
import com.lormevan.consumer.shakeandwin.widgets.model.ShakeWinPrizesWidgetConfig
import com.lormevan.consumer.shakeandwin.widgets.model.ShakeWinRewardWidgetConfig
import com.lormevan.consumer.home.v2.model.configs.BottomShimmerSnackBarConfig
import com.lormevan.consumer.home.v2.model.configs.BottomSnackBarConfig
import com.lormevan.consumer.home.v2.model.configs.BottomWidgetConfig
import com.lormevan.consumer.home.v2.model.configs.SheetListWidgetConfig
import com.lormevan.consumer.home.v2.model.configs.SheetWidgetConfig
import com.lormevan.consumer.home.v2.model.configs.CitySectionConfig
import com.lormevan.consumer.home.v2.model.configs.CitySectionV2Config
import com.lormevan.consumer.home.v2.model.configs.DiscoverPopupConfig
import com.lormevan.consumer.home.v2.model.configs.FeedbackCollectionBottomWidgetConfig
import com.lormevan.consumer.home.v2.model.configs.GenericRewardWidgetConfig
import com.lormevan.consumer.home.v2.model.configs.HomeHeaderV4Config
import com.lormevan.consumer.home.v2.model.configs.HomeHeaderWidgetConfig
import com.lormevan.consumer.home.v2.model.configs.Hotel2X2WidgetConfig
import com.lormevan.consumer.home.v2.model.configs.HomeOfferHotelWidgetConfig
import com.lormevan.consumer.home.v2.model.configs.InAppPopupDialogConfig
import com.lormevan.consumer.home.v2.model.configs.ItemInfoWidgetConfig
import com.lormevan.consumer.home.v2.model.configs.DealsSectionConfig
import com.lormevan.consumer.home.v2.model.configs.QuickNavLocalitiesSectionConfig
import com.lormevan.consumer.home.v2.model.configs.MultiMediaWidgetSectionConfig
import com.lormevan.consumer.home.v2.model.configs.NotificationPermissionNudgeConfig
import com.lormevan.consumer.home.v2.model.configs.OfferZoneWidgetConfig
import com.lormevan.consumer.home.v2.model.configs.PartnershipWidgetConfig
import com.lormevan.consumer.home.v2.model.configs.ProductLaunchesConfig
import com.lormevan.consumer.home.v2.model.configs.RecentSearchWidgetConfig
import com.lormevan.consumer.home.v2.model.configs.RecommendedHotelWidgetConfig
import com.lormevan.consumer.home.v2.model.configs.SearchWidgetConfig
import com.lormevan.consumer.home.v2.model.configs.TitleSubtitleImgV2WidgetConfig
import com.lormevan.consumer.home.v2.model.configs.UnprocessedBookingsConfig
import com.lormevan.consumer.home.v2.model.configs.UpSellConfig
import com.lormevan.consumer.home.v2.model.configs.UpcomingBookingV2Config
import com.lormevan.consumer.home.v2.model.configs.LastMinuteDealWidgetConfig
import com.lormevan.consumer.home.v2.view.MultiTabHorizontalHotelsWidgetConfig
import com.lormevan.consumer.hotel_v2.model.GridAllReviewImagesConfig
import com.lormevan.consumer.hotel_v2.model.HotelInformationWidgetConfig
import com.lormevan.consumer.hotel_v2.model.StickyBookingBtnConfig
import com.lormevan.consumer.hotel_v2.model.HotelFooterCouponConfig
import com.lormevan.consumer.hotel_v2.model.StickyMessageConfig
import com.lormevan.consumer.hotel_v2.model.DateGuestsSlotConfig
import com.lormevan.consumer.hotel_v2.model.HotelAmenitiesWidgetConfig
import com.lormevan.consumer.hotel_v2.model.PolicyItems
import com.lormevan.consumer.hotel_v2.model.api.HotelPolicyItemDeserializer
import com.lormevan.consumer.hotel_v2.model.api.HotelPolicyItemSerializer
import com.lormevan.consumer.hotel_v2.model.DatesGuestsConfig
import com.lormevan.consumer.hotel_v2.model.GenericBannerWidgetConfig
import com.lormevan.consumer.hotel_v2.model.PromotionsWidgetConfig
import com.lormevan.consumer.hotel_v2.model.HotelMrcConfig
import com.lormevan.consumer.hotel_v2.model.HotelImagesConfig
import com.lormevan.consumer.hotel_v2.model.HotelNearbyWidgetConfig
import com.lormevan.consumer.hotel_v2.model.HotelRatingReviewConfig
import com.lormevan.consumer.navigation.model.BottomWidgetNavConfig
import com.lormevan.consumer.payament.v2.models.AddCardItemConfig
import com.lormevan.consumer.referral.inviteearndesign2.model.InviteEarnTabConfig
import com.lormevan.consumer.referral.inviteearndesign2.model.InviteEarnTabConfigTypeAdapter
import com.lormevan.consumer.referral.milestone.widgets.model.ReferralMilestoneWidgetConfig
import com.lormevan.consumer.referral.milestone.widgets.model.ReferralRefCodeConfig
import com.lormevan.consumer.referral.milestone.widgets.model.RewardsHeaderConfig
import com.lormevan.consumer.referral.milestone.widgets.model.RewardsTransactionItemConfig
import com.lormevan.consumer.referral.nudge.domain.model.HomeReferralNudgeConfig
import com.lormevan.consumer.referral.nudge.domain.model.ReferralInfoWidgetConfig
import com.lormevan.consumer.referral.nudge.domain.model.ShareAppActionConfig
import com.lormevan.consumer.referral.phonebook.domain.configs.InviteContactConfig
import com.lormevan.consumer.referral.phonebook.domain.configs.PhoneBookShareConfig
import com.lormevan.consumer.payament.v2.models.CorporateWidgetConfig
import com.lormevan.consumer.payament.v2.models.GenericPaymentOptionItemConfig
import com.lormevan.consumer.payament.v2.models.InvalidItemConfig
import com.lormevan.consumer.payament.v2.models.LazyPaymentOptionItemConfig
import com.lormevan.consumer.payament.v2.models.NetBankingBankItemConfig
import com.lormevan.consumer.payament.v2.models.NetBankingContainerConfig
import com.lormevan.consumer.payament.v2.models.NetBankingPaymentOptionItemConfig
import com.lormevan.consumer.payament.v2.models.PayLaterContainerWidgetConfig
import com.lormevan.consumer.payament.v2.models.PayLaterWidgetConfig
import com.lormevan.consumer.payament.v2.models.PaymentOfferContainerConfig
import com.lormevan.consumer.payament.v2.models.PaymentOffersItemConfig
import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig
import com.lormevan.consumer.payament.v2.models.PaymentOptionsContainerConfig
import com.lormevan.consumer.payament.v2.models.PaymentPageItemConfig
import com.lormevan.consumer.payament.v2.models.PaytmSdkUpiPaymentOptionItemConfig
import com.lormevan.consumer.payament.v2.models.StoredCardItemConfig
import com.lormevan.consumer.payament.v2.models.UpiRazorPayOptionItemConfig
import com.lormevan.consumer.payament.v2.models.WalletsPaymentOptionItemConfig
import com.lormevan.consumer.payament.viewmodel.WizardCardItemConfig
import com.lormevan.consumer.hotel_v2.model.bottomsheet.CheckoutExpPricingConfig
import com.lormevan.consumer.hotel_v2.model.bottomsheet.CheckoutExpHeaderWidgetConfig
import com.lormevan.consumer.hotel_v2.model.bottomsheet.CheckoutExpStickyBookingWidgetConfig
import com.lormevan.consumer.hotel_v2.model.HotelBottomSheetData
import com.lormevan.consumer.hotel_v2.model.HotelBottomSheetDataModel
import com.lormevan.consumer.saved_hotels_v2.model.HotelSmallItemsConfig
import com.lormevan.consumer.saved_hotels_v2.model.WizardWidgetConfig
import com.lormevan.consumer.search.city.model.SearchHeaderConfig
import com.lormevan.consumer.search_v2.network.model.AppliedFiltersConfig
import com.lormevan.consumer.search_v2.network.model.FilterPageHeaderConfig
import com.lormevan.consumer.search_v2.network.model.HorizontalHotelsWidgetConfig
import com.lormevan.consumer.search_v2.network.model.HorizontalSelectiveFilterConfig
import com.lormevan.consumer.search_v2.network.model.RangeFilterConfig
import com.lormevan.consumer.search_v2.network.model.SearchResultsGuidedFilterConfig
import com.lormevan.consumer.search_v2.network.model.SearchResultsHotelConfig
import com.lormevan.consumer.search_v2.network.model.VerticalSelectiveFilterConfig
import com.lormevan.consumer.search_v2.sp1.data.model.SearchPage1DealBannerConfig
import com.lormevan.consumer.search_v2.sp1.data.model.SearchPage1DealCityConfig
import com.lormevan.consumer.search_v2.sp1.data.model.SearchPage1PopularLocalitiesConfig
import com.lormevan.consumer.search_v2.sp1.data.model.SearchPage1RoundedCityTileConfig
import java.lang.reflect.Type

/**
 * The type adapters that JsonUtils' one Gson registers for the whole app: each pair is a model
 * type and its JsonSerializer/JsonDeserializer/TypeAdapter. An adapter is listed here once its
 * model compiles.
 */
object GsonTypeAdapters {

    /** A drawable is set at run time (a share app's icon, ShareAppsWidgetsConfig) and never travels as JSON. */
    private val drawableAdapter = object : TypeAdapter<Drawable>() {
        override fun write(out: JsonWriter, value: Drawable?) {
            out.nullValue()
        }

        override fun read(reader: JsonReader): Drawable? {
            reader.skipValue()
            return null
        }
    }

    /**
     * Widget config classes by the "type" that each one's own getType() gives (asked of an
     * instance that a plain Gson makes from "{}"). A config class is listed once it compiles.
     */
    @JvmField
    val widgetConfigClasses: Map<String, Class<out OyoWidgetConfig>> = listOf(
        HomeHeaderWidgetConfig::class.java, HomeHeaderV4Config::class.java, SearchWidgetConfig::class.java,
        CitySectionV2Config::class.java, OfferZoneWidgetConfig::class.java, NotificationPermissionNudgeConfig::class.java,
        BottomWidgetConfig::class.java, MultiMediaWidgetSectionConfig::class.java,
        SheetListWidgetConfig::class.java, SheetWidgetConfig::class.java,
        FeedbackCollectionBottomWidgetConfig::class.java, GenericRewardWidgetConfig::class.java,
        InAppPopupDialogConfig::class.java, RecommendedHotelWidgetConfig::class.java, UnprocessedBookingsConfig::class.java,
        TitleSubtitleImgV2WidgetConfig::class.java, BottomSnackBarConfig::class.java, BottomShimmerSnackBarConfig::class.java,
        UpSellConfig::class.java, DiscoverPopupConfig::class.java, ProductLaunchesConfig::class.java,
        UpcomingBookingV2Config::class.java, PartnershipWidgetConfig::class.java, MultiTabHorizontalHotelsWidgetConfig::class.java,
        ItemInfoWidgetConfig::class.java,
        QuickNavLocalitiesSectionConfig::class.java,
        DealsSectionConfig::class.java,
        Hotel2X2WidgetConfig::class.java,
        HomeOfferHotelWidgetConfig::class.java,
        HotelSmallItemsConfig::class.java, HorizontalHotelsWidgetConfig::class.java,
        WizardWidgetConfig::class.java,
        LastMinuteDealWidgetConfig::class.java,
        VerticalSelectiveFilterConfig::class.java, HorizontalSelectiveFilterConfig::class.java, RangeFilterConfig::class.java,
        AppliedFiltersConfig::class.java, FilterPageHeaderConfig::class.java, GridAllReviewImagesConfig::class.java,
        CheckoutExpPricingConfig::class.java, SearchHeaderConfig::class.java, RecentSearchWidgetConfig::class.java,
        CheckoutExpHeaderWidgetConfig::class.java, CheckoutExpStickyBookingWidgetConfig::class.java,
        CitySectionConfig::class.java, SearchResultsHotelConfig::class.java, HotelMrcConfig::class.java,
        SearchResultsGuidedFilterConfig::class.java,
        SearchPage1RoundedCityTileConfig::class.java,
        SearchPage1DealCityConfig::class.java,
        SearchPage1DealBannerConfig::class.java,
        SearchPage1PopularLocalitiesConfig::class.java,
        RewardsTransactionItemConfig::class.java, BookingCardWidgetConfig::class.java, HotelInformationWidgetConfig::class.java,
        ReferralRefCodeConfig::class.java, PhoneBookShareConfig::class.java, InviteContactConfig::class.java, RewardsHeaderConfig::class.java,
        ShareAppActionConfig::class.java, ReferralInfoWidgetConfig::class.java,
        HomeReferralNudgeConfig::class.java,
        ReferralMilestoneWidgetConfig::class.java,
        BottomWidgetNavConfig::class.java,
        OfferDescriptionConfig::class.java, LockUnlockButtonWidgetConfig::class.java, TitleSubtitleWidgetConfig::class.java,
        LocationWidgetConfig::class.java,
        RoomNumberWidgetConfig::class.java,
        TitleSubtitleImageConfig::class.java,
        ShakeWinRewardWidgetConfig::class.java, ShakeWinPrizesWidgetConfig::class.java, FullImageHeightRatioWidgetConfig::class.java,
        FooterSingleLineWidgetConfig::class.java, FooterMultiLineWidgetConfig::class.java, StickyBookingBtnConfig::class.java, HotelFooterCouponConfig::class.java, StickyMessageConfig::class.java,
        DatesGuestsConfig::class.java, GenericBannerWidgetConfig::class.java, PromotionsWidgetConfig::class.java,
        DateGuestsSlotConfig::class.java,
        HotelImagesConfig::class.java, HotelRatingReviewConfig::class.java,
        HotelNearbyWidgetConfig::class.java,
        ModalConfigImportantPoint::class.java,
        ModalConfigRulesAndPolicies::class.java, BookingNeedHelpConfig::class.java,
        HotelAmenitiesWidgetConfig::class.java,
        BookingInfoConfig::class.java, BookingPartialPaymentWidgetConfig::class.java, BookingManageConfig::class.java,
        WidgetBookingExtensionConfig::class.java,
        ModelBannerDealConfig::class.java,
        FeedbackCollectionConfig::class.java
    ).associateBy { GsonBuilder().registerTypeAdapter(Drawable::class.java, drawableAdapter).create().fromJson("{}", it).type }

    /** Picks the config class by the widget's "type"; a missing or unknown type reads as null. */
    private val widgetConfigDeserializer = JsonDeserializer<OyoWidgetConfig> { json, _, context ->
        json.asJsonObject.get("type")?.asString?.let { widgetConfigClasses[it] }
            ?.let { context.deserialize<OyoWidgetConfig>(json, it) }
    }

    /** The payment page's rows by their "widget_type" (each one's getType()). */
    @JvmField
    val paymentPageItemClasses: Map<String, Class<out PaymentPageItemConfig>> = listOf(
        PaymentOptionsContainerConfig::class.java, NetBankingContainerConfig::class.java,
        PaymentOfferContainerConfig::class.java, PayLaterContainerWidgetConfig::class.java, WizardCardItemConfig::class.java
    ).associateBy { Gson().fromJson("{}", it).type!! }

    /** The payment options that the page's rows list, by their "type" (each one's getType()). */
    @JvmField
    val paymentOptionClasses: Map<String, Class<out PaymentOptionItemConfig>> = listOf(
        WalletsPaymentOptionItemConfig::class.java, StoredCardItemConfig::class.java, AddCardItemConfig::class.java,
        NetBankingPaymentOptionItemConfig::class.java, NetBankingBankItemConfig::class.java, UpiRazorPayOptionItemConfig::class.java,
        GenericPaymentOptionItemConfig::class.java, PaymentOffersItemConfig::class.java, PayLaterWidgetConfig::class.java,
        LazyPaymentOptionItemConfig::class.java, PaytmSdkUpiPaymentOptionItemConfig::class.java, CorporateWidgetConfig::class.java,
        InvalidItemConfig::class.java
    ).associateBy { Gson().fromJson("{}", it).type!! }

    /**
     * Reads an abstract model as the class that the type name in its [key] field picks (a missing or
     * unknown type reads as null) and writes that name in, so a copy of a page (toJson, then
     * fromJson) keeps each row's class.
     */
    private class TypeKeyAdapter<T : Any>(
        private val key: String,
        private val classes: Map<String, Class<out T>>,
        private val typeOf: (T) -> String?
    ) : JsonSerializer<T>, JsonDeserializer<T> {
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): T? =
            json.asJsonObject.get(key)?.takeIf { it.isJsonPrimitive }?.asString?.let { classes[it] }
                ?.let { context.deserialize<T>(json, it) }

        override fun serialize(src: T, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
            context.serialize(src, src.javaClass).also { if (it.isJsonObject) it.asJsonObject.addProperty(key, typeOf(src)) }
    }

    /** The sign-in options by their "type". */
    private val loginOptionClasses: Map<String, Class<out LoginOption>> =
        mapOf("phone" to PhoneNumberLoginOption::class.java, "email" to EmailLoginModel::class.java,
            "oauth" to OAuthLoginOption::class.java)

    /** The authenticate reply's payload by its "type": 1 on-boarding, 2 accounts to link, 3 signed in. */
    private val authenticateDataClasses: Map<String, Class<out AuthenticateData>> =
        mapOf("1" to OnBoardingData::class.java, "2" to LinkAccountData::class.java, "3" to SignInData::class.java)

    /** The sign-up form's fields by their "view_type". */
    private val editViewClasses: Map<String, Class<out EditViewType>> = mapOf("edittext" to UserDetailFields::class.java)

    val adapters: List<Pair<Type, Any>> = listOf(
        Pair(LoginOption::class.java, TypeKeyAdapter("type", loginOptionClasses) { it.type }),
        Pair(AuthenticateData::class.java, TypeKeyAdapter("type", authenticateDataClasses) { it.type.toString() }),
        Pair(EditViewType::class.java, TypeKeyAdapter("view_type", editViewClasses) { it.getViewType() }),
        Pair(PaymentPageItemConfig::class.java, TypeKeyAdapter("widget_type", paymentPageItemClasses) { it.type }),
        Pair(PaymentOptionItemConfig::class.java, TypeKeyAdapter("type", paymentOptionClasses) { it.type }),
        Pair(OyoWidgetConfig::class.java, widgetConfigDeserializer),
        Pair(HotelBottomSheetData::class.java, JsonDeserializer<HotelBottomSheetData> { json, _, context ->
            context.deserialize<HotelBottomSheetData>(json, HotelBottomSheetDataModel::class.java)
        }),
        Pair(Drawable::class.java, drawableAdapter),
        Pair(PolicyItems::class.java, HotelPolicyItemDeserializer()),
        Pair(PolicyItems::class.java, HotelPolicyItemSerializer()),
        Pair(InviteEarnTabConfig::class.java, InviteEarnTabConfigTypeAdapter()),
        Pair(TypeToken.getParameterized(List::class.java, OyoWidgetConfig::class.java).type, OyoWidgetConfigListDeserializer())
    )
}
