/*
 * Routes an incoming link to a screen, dialog, web page or system action of the app.
 * handleDeepLink tests the Uri against a long else-if chain of predicates, and the first one that
 * matches wins. The matching branch starts an activity, often with the caller's Bundle under
 * "intent_extras", and then the method tracks the link and reports the outcome and a screen label
 * to an optional callback. The predicates share segment helpers that look at a path segment by
 * index and also at the next one when the path begins with a two-letter lowercase locale segment.
 * Route-resolver links resolve asynchronously and then open through openResolvedRoute. Some hotel
 * links start a search page first and queue the hotel page after it. HANDLED_LINKS lists the
 * chain's predicates in the same order, so isBlockedDeeplink can tell whether a link matches any
 * branch without running that branch.
 */
package unnamed;
import androidx.core.util.Pair;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.androidbrowserhelper.trusted.TwaLauncher;
import com.my6.android.R;
import com.lormevan.consumer.AppController;
import com.lormevan.consumer.accountdetail.DesignAccountDetailActivity;
import com.lormevan.consumer.activity.AccountDetailActivity;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.activity.GenericPermissionActivity;
import com.lormevan.consumer.activity.LocationPermissionActivity;
import com.lormevan.consumer.activity.WebviewActivity;
import com.lormevan.consumer.api.model.CitiesManager;
import com.lormevan.consumer.api.model.City;
import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.api.model.RRV2BreadCrumbs;
import com.lormevan.consumer.api.model.RRV2Filters;
import com.lormevan.consumer.api.model.RouteResolverV2;
import com.lormevan.consumer.api.model.SearchParams;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.api.model.Shortlist;
import com.lormevan.consumer.booking.ui.BookingsListActivity;
import com.lormevan.consumer.brandlanding.view.BrandLandingActivity;
import com.lormevan.consumer.core.api.model.LocationData;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.feedback.ui.FeedbackActivity;
import com.lormevan.consumer.foodMenu.view.FoodMenuActivity;
import com.lormevan.consumer.home.account.AccountActivity;
import com.lormevan.consumer.home.v2.model.HomePageV2FileCache;
import com.lormevan.consumer.home.v2.model.configs.InAppPopupDialogConfig;
import com.lormevan.consumer.home.v2.view.FullScreenVideoActivity;
import com.lormevan.consumer.home.v2.view.HomePageReferralNudge;
import com.lormevan.consumer.home.v2.view.InAppPopupDialogFragment;
import com.lormevan.consumer.home.v2.view.MWebFragment;
import com.lormevan.consumer.home.v3.view.HomeFragmentV3;
import com.lormevan.consumer.homeyou.ui.MyAccountActivity;
import com.lormevan.consumer.hotel_v2.model.HotelMediaTagModel;
import com.lormevan.consumer.hotel_v2.view.HotelDetailFragment;
import com.lormevan.consumer.hotel_v2.view.hotelmediadetails.HotelMediaDetailsActivity;
import com.lormevan.consumer.hotel_v2.view.hotelmediadetails.HotelMediaDetailsDialog;
import com.lormevan.consumer.hotelmap.ui.HotelLocationActivity;
import com.lormevan.consumer.instayfeedback.ui.InStayFeedbackActivity;
import com.lormevan.consumer.mweb.view.MwebViewActivity;
import com.lormevan.consumer.offerzone.view.OfferZoneActivity;
import com.lormevan.consumer.oyocoin.view.OyoCoinPageActivity;
import com.lormevan.consumer.oyomoney.ui.WalletPageActivity;
import com.lormevan.consumer.oyopremium.OyoPremiumActivity;
import com.lormevan.consumer.oyowizard.ui.WizardPageActivity;
import com.lormevan.consumer.referral.milestone.view.RewardsActivity;
import com.lormevan.consumer.referral.milestone.view.RewardsActivityNew;
import com.lormevan.consumer.referral.milestone.viewmodel.RewardsPageVM;
import com.lormevan.consumer.referral.nudge.domain.model.HomeReferralNudgeConfig;
import com.lormevan.consumer.referral.ui.ReferralActivity;
import com.lormevan.consumer.referral.ui.ReferralActivityNew;
import com.lormevan.consumer.saved_hotels_v2.ui.SavedHotelsActivity;
import com.lormevan.consumer.social_login.CountryLangSelectionActivity;
import com.lormevan.consumer.softcheckin.model.SoftCheckInInitData;
import com.lormevan.consumer.softcheckin.view.SingleFrameContainerActivity;
import com.lormevan.consumer.userrating.UserFeedbackActivity;
import com.lormevan.consumer.wallets.ui.PaymentListActivity;
import com.lormevan.consumer.wizardplus.ui.fragments.BaseNavActivity;
import com.lormevan.consumer.wizardplus.ui.fragments.WizardPlansBottomSheet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Handles all deep links supported by the app.
 */
@Deprecated
public class DeepLinkHandler {

    /**
     * Log tag for every debug line in this class except the one in isLocationLinkUri, which logs
     * under "loc".
     */
    public static final String TAG = "vf2";

    /**
     * Type markers that isHotelPathUri looks for as substrings in the lowercased first path
     * segment. Each has a dash on both sides, so "123-budget-rooms" matches, while a segment that
     * ends in "-budget" does not.
     */
    public static final String[] HOTEL_TYPE_SUFFIXES = new String[]{
            "-budget-", "-premium-",
            "-mid-range-", "-elite-",
            "-flagship-", "-studio-stay-",
            "-apartment-", "-villas-",
            "-luxury-hotel-"
    };

    /**
     * The first matching predicate in the else-if chain wins, so the order of the branches decides
     * which handler a link gets when it fits several predicates. For example, "/search?city=goa"
     * reaches isCitySearchUri before isRouteResolverUrl ever sees it. The return value says
     * whether a page was opened. bookingSource, bundle, callback and pair may each be null.
     * context must be an Activity, and for some branches a BaseActivity, because the copy,
     * permission, wizard-landing, popup and rate-booking paths cast it.
     */
    public static boolean handleDeepLink(Context context, Uri uri, String bookingSource, Bundle bundle, DeepLinkCallback callback, Pair<View, String> pair) {
        // Becomes the return value and the first callback argument. A branch that matches but
        // cannot open anything leaves it false, and because the chain is else-if, no later branch
        // is tried.
        boolean openPage = false;
        // Screen label for the callback. It stays null in branches that set none. Some branches
        // set it even when openPage ends up false, as the lat/lng search branches do.
        String screenName = null;
        // Null or empty links return here, before any tracking, and the callback is never told
        // about them. The same holds for the next three early-return branches.
        if (uri == null || uri.toString().isEmpty()) {
            return false;
        } else if (isWeburlUri(uri)) {
            // Any link that carries a "weburl" parameter is shown in the plain web view, whatever
            // its path. Even so, the method returns false and skips both tracking and the
            // callback.
            openWebviewPage(context, uri);
            return false;
        } else if (shouldOpenInApp(uri)) {
            // In a web-only app shouldOpenInApp accepts nearly every link. Only vacation-host
            // links are then shown, in the mweb page. Every such link returns false without
            // reaching the callback.
            if (isVacationHostUri(uri)) {
                openMWebPage(context, uri, bundle, false);
            }
            return false;
        } else if (isVacationMwebUri(uri)) {
            // Vacation-host links that arrive while the app is inside mweb go to the mweb activity
            // as web links. They return false before the callback.
            openMweb(context, uri, bundle);
            return false;
        } else if (isWizardPlusUri(uri)) {
            AppLogger.debug(TAG, "isWizardPlus: true");
            // The "frame_type" extra selects the wizard-plus frame of the nav activity. The wizard
            // landing, renewal and referral branches use the same value for their plus flow.
            Intent intent = new Intent(context, BaseNavActivity.class);
            intent.putExtra("frame_type", "wizard_plus_base_frame");
            context.startActivity(intent);
            openPage = true;
        } else if (isCopyCodeUri(uri)) {
            AppLogger.debug(TAG, "isCopyCodeUri: true");
            // The "text" parameter is copied as given. A link without it passes null to
            // copyToClipboard.
            String text = uri.getQueryParameter("text");
            AppUtils.copyToClipboard(context, text);

            String style = uri.getQueryParameter("style");
            // Only style=dark_theme builds the custom toast, from the label, icon and text_color
            // parameters, with fallbacks for the first two. Any other or missing style shows the
            // standard coupon-copied toast. The custom path casts context to BaseActivity.
            if ("dark_theme".equals(style)) {
                String label = uri.getQueryParameter("label");
                if (label == null) label = ResourceUtils.getString(R.string.review_copied);
                String iconUri = uri.getQueryParameter("icon");
                if (iconUri == null) iconUri = String.valueOf(3082);
                String colorCode = uri.getQueryParameter("text_color");
                CopyToastConfig itemConfig = new CopyToastConfig(label, iconUri, colorCode, R.color.black);
                AppUtils.showCopyToast(itemConfig, (BaseActivity) context);
            } else AppUtils.showToast(R.string.coupon_code_copied, null);
            openPage = true;
        } else if (isMenuAccountPageUri(uri)) {
            AppLogger.debug(TAG, "isAccountUri: true");
            context.startActivity(new Intent(context, AccountActivity.class));
            openPage = true;
            screenName = "Menu Account Page";
        } else if (isFeedbackFormUri(uri)) {
            AppLogger.debug(TAG, "isFeedbackFormUri: True");
            openUserFeedback(context, uri);
            openPage = true;
        } else if (isHotelIdSearchUri(uri)) {
            AppLogger.debug(TAG, "isSearchHotelListUri: true");
            openHotelIdSearch(context, uri, bookingSource, bundle);
            openPage = true;
            screenName = "Listing";
        } else if (isCityUri(uri)) {
            AppLogger.debug(TAG, "isCityUri: true");
            // getCityName keeps what follows "hotels-in-" or "oyos-in-" in the first segment. For
            // example, "/oyos-in-goa" passes "goa" as the city, and a segment that is exactly
            // "hotels-in-" passes "".
            openCitySearch(context, getCityName(uri), uri, bookingSource, bundle);
            openPage = true;
            screenName = "Search Page 1";
        } else if (isListingUri(uri)) {
            AppLogger.debug(TAG, "isListing: true");
            // The second map of the pair holds the parsed values. city_name and city_id are read
            // from it, and the id goes through StringUtils.toInt.
            Pair<String, Map<String, String>> cityParams = parseCityListingParams(uri);
            openCityListing(context, cityParams.second.get("city_name"), StringUtils.toInt(cityParams.second.get("city_id")),
                    uri, bookingSource, bundle);
            openPage = true;
            screenName = "Search Page 1";
        } else if (isReferralUri(uri)) {
            AppLogger.debug(TAG, "isReferralUri: true");
            // The new theme selects the new referral activity. Either activity receives the whole
            // link under "deep_link" along with the caller's bundle.
            Intent intent = !VersionConfigManager.getInstance().isNewThemeEnabled() ?
                    new Intent(context, ReferralActivity.class) : new Intent(context, ReferralActivityNew.class);
            intent.putExtra("deep_link", uri.toString());
            startActivityWithBundle(context, intent, bundle);
            openPage = true;
            screenName = "Invite and earn";
        } else if (isReferralNudgeUri(uri)) {
            AppLogger.debug(TAG, "isReferralNudgeUri: true");
            // The nudge appears only if the cached home configuration holds one, but openPage is
            // true either way.
            showReferralNudge(context);
            openPage = true;
            screenName = "Referral Nudge";
        } else if (isReferralOffersUri(uri)) {
            AppLogger.debug(TAG, "isReferralOffersUri: true");
            Intent intent = new Intent(context, ReferralActivity.class);
            intent.putExtra("deep_link", uri.toString());
            context.startActivity(intent);
            openPage = true;
            screenName = "Referral Rewards";
        } else if (isInAppPopupUri(uri)) {
            AppLogger.debug(TAG, "isInAppPopupUri: true");
            // The popup appears after a delay, and only when its widget configuration loads.
            // openPage is set true regardless.
            showInAppPopup(context);
            openPage = true;
            screenName = "In App PIP View";
        } else if (isStoryDetailUri(uri)) {
            AppLogger.debug(TAG, "isFullScreenVideoUri: true");
            Intent intent = new Intent(context, FullScreenVideoActivity.class);
            // The story activity receives only the caller's bundle. Nothing from the link itself
            // is passed on.
            intent.putExtra("intent_extras", bundle);
            context.startActivity(intent);
            openPage = true;
            screenName = "home_full_screen_video_activity";
        } else if (isAccountUri(uri)) {
            AppLogger.debug(TAG, "isAccountUri: true");
            Intent intent;
            if (VersionConfigManager.getInstance().isNewThemeEnabled()) {
                intent = new Intent(context, DesignAccountDetailActivity.class);
            } else {
                intent = new Intent(context, AccountDetailActivity.class);
            }

            context.startActivity(intent);
            openPage = true;
            screenName = "Profile Page";
        } else if (isMoreUri(uri)) {
            AppLogger.debug(TAG, "isYouSectionUri: true");
            Intent intent = new Intent(context, MyAccountActivity.class);
            startActivityWithBundle(context, intent, bundle);
            openPage = true;
            screenName = "HomeMyAccountScreen";
        } else if (isNearbyDisplayUri(uri)) {
            AppLogger.debug(TAG, "isHotelV2LocationUri: true");
            // This branch is checked before the hotel path branches, so a hotel link with
            // display_mode=nearby shows the hotel's location instead. Latitude, longitude and the
            // id from extractHotelId must all be non-zero; otherwise nothing opens and no later
            // branch is tried.
            openPage = openHotelLocation(context, StringUtils.toDouble(uri.getQueryParameter("latitude")),
                    StringUtils.toDouble(uri.getQueryParameter("longitude")), uri.getQueryParameter("title"),
                    extractHotelId(uri));
            if (openPage) {
                screenName = "Hotel Details";
            }
        } else if (isHotelIdPathUri(uri) || isHotelPathUri(uri)) {
            AppLogger.debug(TAG, "isHotelUri: true");
            // The id first comes from path segment 1, or from an all-digit segment 0. When that
            // gives 0, the numeric prefix of the slug is tried: "/123-budget-rooms" gives 123. If
            // the id is still 0, nothing opens.
            int hotelId = extractHotelId(uri);
            if (hotelId == 0) {
                hotelId = getHotelIdFromSlug(uri);
            }
            if (hotelId != 0) {
                openHotelWithSearch(context, hotelId, uri, bookingSource, bundle);
                openPage = true;
                screenName = "Hotel page v2";
            }
        } else if (isMapUri(uri)) {
            // Map links with src=uri-location go out through openLink. openPage stays false, so
            // nothing is tracked.
            AppUtils.openLink(context, uri.toString());
        } else if (isLocationLinkUri(uri)) {
            AppLogger.debug(TAG, "isLocationUri: true");
            // getLatLng pulls the first "lat,lng" pair out of the link text: "geo:12.97,77.59"
            // gives "12.97,77.59". When no pair is found, no page opens.
            String latLng = getLatLng(uri);
            if (!StringUtils.isEmpty(latLng)) {
                startActivityWithBundle(context, new SearchIntentBuilder().buildLocationIntent(context, latLng, uri, bookingSource), bundle);
                openPage = true;
                screenName = "Search Page 2";
            }
        } else if (isChatUri(uri)) {
            AppLogger.debug(TAG, "isChatUri: true");
            ChatLauncher.openChat(context, uri);
            openPage = true;
            screenName = "Chat Page";
        } else if (isWalletPageUri(uri)) {
            AppLogger.debug(TAG, "isZumaWalletUri: true");
            openPage = false;
            Intent intent;
            if (VersionConfigManager.getInstance().isNewThemeEnabled()) {
                // With the new theme, the walletType parameter picks the intent, and the factory
                // may return null. In that case nothing starts and openPage stays false, although
                // screenName is still set below.
                WalletIntentFactory factory = new WalletIntentFactory(context);
                String walletType = uri.getQueryParameter("walletType");
                intent = factory.getWalletIntent(walletType);
            } else {
                intent = new Intent(context, WalletPageActivity.class);
            }

            if (intent != null) {
                // setPackage limits the intent to this app's own package, so the intent from the
                // factory can only resolve inside the app.
                intent.setPackage(context.getPackageName());
                context.startActivity(intent);
                openPage = true;
            }
            screenName = "Oyo Money Page";
        } else if (isCoinUri(uri)) {
            AppLogger.debug(TAG, "isZumaCoinUri: true");
            context.startActivity(new Intent(context, OyoCoinPageActivity.class));
            openPage = true;
            screenName = "Oyo Coin Page";
        } else if (isSoftCheckInUri(uri)) {
            AppLogger.debug(TAG, "isSoftCheckInUri: true");
            Intent intent = new Intent(context, SingleFrameContainerActivity.class);
            intent.putExtra("frame_type", "soft_check_in_frame");
            // The check-in init data is built from the whole uri by its builder and travels as a
            // single extra.
            SoftCheckInInitData initData = SoftCheckInInitData.Builder.Companion.getBuilder(uri).build();
            intent.putExtra("soft_check_in_data", initData);
            context.startActivity(intent);
            openPage = true;
            screenName = "softcheckIn";
        } else if (isMWebLinkUri(uri)) {
            AppLogger.debug(TAG, "isMWeblinkUri: true");
            openMweb(context, uri, bundle);
            openPage = true;
            screenName = "MWeb";
        } else if (isFeedbackUri(uri)) {
            AppLogger.debug(TAG, "isFeedbackUri: true");
            context.startActivity(new Intent(context, FeedbackActivity.class));
            openPage = true;
            screenName = "Help us improve";
        } else if (isInStayFeedbackUri(uri)) {
            AppLogger.debug(TAG, "isInStayFeedbackUri: true");
            Intent intent = new Intent(context, InStayFeedbackActivity.class);
            // The booking id goes through as the raw string parameter, which may be null.
            intent.putExtra("booking_id", uri.getQueryParameter("bookingId"));
            context.startActivity(intent);
            openPage = true;
            screenName = "Instay feedback";
        } else if (isFaqUri(uri)) {
            AppLogger.debug(TAG, "isFaqUri: true");
            BookingStore.openFaq(context);
            openPage = true;
            screenName = "FAQ";
        } else if (isLocationUri(uri)) {
            AppLogger.debug(TAG, "isLatLngUri: true");
            // This branch reads lat, lng and name, while the later search branch reads latitude,
            // longitude and location. If either coordinate is 0, openLatLngSearch returns false,
            // but screenName is set anyway.
            openPage = openLatLngSearch(context, uri, StringUtils.toDouble(uri.getQueryParameter("lat")),
                    StringUtils.toDouble(uri.getQueryParameter("lng")),
                    uri.getQueryParameter("name"), bookingSource, bundle);
            screenName = "Search Page 2";
        } else if (isMyBookingUri(uri)) {
            AppLogger.debug(TAG, "isMybookingUri: true");
            String mobile = uri.getQueryParameter("mobileNumber");
            // With no mobileNumber, or one that CountryInfo judges to be the session's number, the
            // booking page opens. Any other number hands the link to the other-user flow. openPage
            // is true in both cases, but screenName is set only in the first.
            if (StringUtils.isEmpty(mobile) || CountryInfo.isSameMobileNumber(mobile, SessionManager.getInstance().getPhoneNumber())) {
                Intent intent = new BookingIntentBuilder(context)
                        .setBookingId(uri.getQueryParameter("bookingId"))
                        .setView(uri.getQueryParameter("view"))
                        .setDeepLink(uri.toString())
                        .setDisplayMode(uri.getQueryParameter("display_mode"))
                        .build();
                context.startActivity(intent);
                screenName = "Booking Confirmation";
            } else {
                CountryInfo.handleBookingOfOtherUser(context, uri.toString());
            }
            openPage = true;
        } else if (isPaymentPageUri(uri)) {
            AppLogger.debug(TAG, "isPaymentPageUri: true");
            // The prepay intent is built from bookingId (which isPaymentPageUri requires), hotelId
            // and prepaid_payment_type. The last two may be null.
            Intent intent = new PrepayIntentBuilder().build(context,
                    uri.getQueryParameter("bookingId"), uri.getQueryParameter("hotelId"), uri.getQueryParameter("prepaid_payment_type"));
            context.startActivity(intent);
            openPage = true;
            screenName = "Payment Page";
        } else if (isModifyBookingUri(uri)) {
            AppLogger.debug(TAG, "isModifyBookingUri: true");
            BookingIntentBuilder builder = new BookingIntentBuilder(context);
            builder.setBookingId(uri.getQueryParameter("bookingId"));
            builder.setDeepLink(uri.toString());
            builder.setDisplayMode(uri.getQueryParameter("display_mode"));
            // When the is_in_back_stack parameter is absent it defaults to true.
            builder.setInBackStack(uri.getBooleanQueryParameter("is_in_back_stack", true));
            builder.setModifyBooking(Boolean.TRUE);
            context.startActivity(builder.build());
            openPage = true;
            screenName = "Booking Confirmation";
        } else if (isLatLngSearchUri(uri)) {
            AppLogger.debug(TAG, "isZumaWebSearchLatLngUri: true");
            openPage = openLatLngSearch(context, uri, StringUtils.toDouble(uri.getQueryParameter("latitude")),
                    StringUtils.toDouble(uri.getQueryParameter("longitude")), uri.getQueryParameter("location"),
                    bookingSource, bundle);
            screenName = "Search Page 2";
        } else if (isCitySearchUri(uri)) {
            AppLogger.debug(TAG, "isZumaWebSearchCityUri: true");
            String city = uri.getQueryParameter("city");
            // hasQueryParameter also accepts "?city=" with no value. The branch is then taken, but
            // the empty city opens nothing.
            if (!TextUtils.isEmpty(city)) {
                openPage = true;
                openCitySearch(context, city, uri, bookingSource, bundle);
                screenName = "Search Page 1";
            }
        } else if (isSharedShortlistUri(uri)) {
            AppLogger.debug(TAG, "isSharedShortlistUri: true");
            // Index 2 is counted after the locale skip, so "/share/shortlists/XYZ" and
            // "/en/share/shortlists/XYZ" both give "XYZ". An empty id opens nothing.
            String shortlistId = getPathSegment(uri, 2);
            if (!TextUtils.isEmpty(shortlistId)) {
                openSharedShortlist(context, shortlistId, uri, bookingSource, bundle);
                openPage = true;
                screenName = "Listing";
            }
        } else if (isSharedTextLinkUri(uri)) {
            AppLogger.debug(TAG, "isSharedTextLinkUri: true");
            // The text-link handler receives only the context and the bundle, not the uri.
            new SharedTextLinkHandler(context, bundle).handle();
            openPage = true;
        } else if (isWizardLandingPageUri(uri)) {
            AppLogger.debug(TAG, "isWizardPlusLandingUri: true");
            String referral = uri.getQueryParameter("referral");
            String source = uri.getQueryParameter("source");
            // The sheet is shown through executeOnMainThread. showWizardPlansSheet casts context
            // to BaseActivity, so the context must be one.
            BackgroundExecutor.getInstance().executeOnMainThread(() -> showWizardPlansSheet(context, uri, referral, source));
            openPage = true;
        } else if (isWizardLandingUri(uri)) {
            AppLogger.debug(TAG, "isWizardLandingUri: true");
            // If the wizard is disabled nothing starts, yet openPage is still set true at the end
            // of this branch.
            if (ExperimentManager.getInstance().isWizardEnabled()) {
                if (VersionConfigManager.getInstance().isWizardPlusFeature()) {
                    screenName = "Wizard Plus Nav Bar Activity";
                    // Boolean.parseBoolean accepts "true" in any case. An absent upgrade parameter
                    // or any other value gives false.
                    boolean wizardTierUpgrade = Boolean.parseBoolean(uri.getQueryParameter("upgrade"));
                    String referalCode = uri.getQueryParameter("referral");
                    Intent intent = new Intent(context, BaseNavActivity.class);
                    intent.putExtra("frame_type", "wizard_plus_base_frame");
                    // When the caller passes a bundle, it is reused and written into, so the
                    // caller sees the added keys. A new Bundle is created only when none was
                    // passed.
                    Bundle wizardIntentExtras = bundle != null ? bundle : new Bundle();
                    wizardIntentExtras.putBoolean("wizard_tier_upgrade", wizardTierUpgrade);
                    wizardIntentExtras.putString("referal_code", referalCode);
                    wizardIntentExtras.putString("redirect_uri", uri.toString());
                    intent.putExtra("intent_extras", wizardIntentExtras);
                    context.startActivity(intent);
                } else {
                    screenName = "Wizard Activity";
                    boolean wizardTierUpgrade = Boolean.parseBoolean(uri.getQueryParameter("upgrade"));
                    String referalCode = uri.getQueryParameter("referral");
                    Intent intent = new Intent(context, WizardPageActivity.class);
                    intent.putExtra("wizard_tier_upgrade", wizardTierUpgrade);
                    intent.putExtra("referal_code", referalCode);
                    intent.putExtra("intent_extras", bundle);
                    context.startActivity(intent);
                }
            }
            openPage = true;
        } else if (isRenewWizardUri(uri)) {
            AppLogger.debug(TAG, "isWizardRenewalUri: true");
            if (ExperimentManager.getInstance().isWizardEnabled()) {
                boolean wizardPlusFlow = VersionConfigManager.getInstance().isWizardPlusFeature();
                // The nav activity serves the wizard-plus flow and the wizard page activity serves
                // the plain one. frame_type is put on the intent for both.
                Intent intent = new Intent(context,
                        !wizardPlusFlow ? WizardPageActivity.class : BaseNavActivity.class);
                intent.putExtra("frame_type", "wizard_plus_base_frame");
                if (wizardPlusFlow) {
                    screenName = "Wizard Plus Nav Bar Activity";
                    // The plus flow writes its landing flow and the full link into the bundle. As
                    // above, this may be the caller's own bundle.
                    Bundle wizardIntentExtras = bundle != null ? bundle : new Bundle();
                    wizardIntentExtras.putString("wizard_landing_flow", "wizard_plus_plans");
                    wizardIntentExtras.putString("redirect_uri", uri.toString());
                    intent.putExtra("intent_extras", wizardIntentExtras);
                } else {
                    screenName = "Wizard Activity";
                    intent.putExtra("wizard_renewal", true);
                    intent.putExtra("intent_extras", bundle);
                }
                context.startActivity(intent);
            }
            openPage = true;
        } else if (isReferWizardUri(uri)) {
            AppLogger.debug(TAG, "isWizardReferralUri: true");
            boolean wizardPlusFlow = VersionConfigManager.getInstance().isWizardPlusFeature();
            Intent intent = new Intent(context, !wizardPlusFlow ? WizardPageActivity.class : BaseNavActivity.class);
            // In the plain flow the caller's bundle is passed on unchanged and may be null. Only
            // the plus flow creates one when it is missing and adds the referral landing-flow key
            // to it.
            Bundle wizardIntentExtras = bundle;
            if (wizardPlusFlow) {
                screenName = "Wizard Plus Nav Bar Activity";
                if (wizardIntentExtras == null) {
                    wizardIntentExtras = new Bundle();
                }
                intent.putExtra("frame_type", "wizard_plus_base_frame");
                wizardIntentExtras.putString("wizard_landing_flow", "wizard_plus_referral");
            } else {
                screenName = "Wizard Activity";
                intent.putExtra("wizard_referral", true);
            }
            intent.putExtra("intent_extras", wizardIntentExtras);
            context.startActivity(intent);
            openPage = true;
        } else if (isDealsUri(uri)) {
            AppLogger.debug(TAG, "isWebDealUrl: true");
            // An empty source is replaced with "Deep Link" here, before openDealPage hands it to
            // the deal intent builder.
            String source = TextUtils.isEmpty(bookingSource) ? "Deep Link" : bookingSource;
            openDealPage(context, uri, source, bundle, pair);
            openPage = true;
            screenName = "Search Activity";
        } else if (isBookingsListUri(uri)) {
            AppLogger.debug(TAG, "isBookingsListUri: true");
            context.startActivity(new Intent(context, BookingsListActivity.class));
            openPage = true;
            screenName = "My bookings";
        } else if (isAssistUri(uri)) {
            AppLogger.debug(TAG, "isZumaAssistUri: true");
            String bookingId = uri.getQueryParameter("booking_id");
            // booking_id is the only value read from the link. from_bottom_nav is always false
            // here, while the "yo" branch copies it from the bundle.
            Intent intent = new AssistIntentBuilder(context).setBookingId(bookingId).build();
            intent.putExtra("uri", "yo");
            intent.putExtra("is_login_req", true);
            intent.putExtra("from_bottom_nav", false);
            context.startActivity(intent);
            openPage = true;
            screenName = "Web View";
        } else if (isLocationPermissionUri(uri)) {
            AppLogger.debug(TAG, "isLocationPermissionUri: true");
            // The current BaseActivity's screen name is forwarded as the permission source. Other
            // contexts forward null.
            String source = (context instanceof BaseActivity) ? ((BaseActivity) context).getScreenName() : null;
            Intent intent = new Intent(context, LocationPermissionActivity.class);
            intent.putExtra("source", source);
            // The result returns to the calling activity under request code 1028. The cast on the
            // next line requires context to be an Activity.
            intent.putExtra("should show settings popup", true);
            ((Activity) context).startActivityForResult(intent, 1028);
            openPage = true;
        } else if (isNotificationPermissionUri(uri)) {
            AppLogger.debug(TAG, "isNotificationPermissionUri: true");
            Intent intent = new Intent(context, GenericPermissionActivity.class);
            String source = (context instanceof BaseActivity) ? ((BaseActivity) context).getScreenName() : null;
            intent.putExtra("source", source);
            // The Uri object itself is stored under deep_link. The permission screen starts only
            // while notifications are disabled, but openPage is true either way.
            intent.putExtra("deep_link", uri);
            if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                ((Activity) context).startActivityForResult(intent, 1047);
            }
            openPage = true;
        } else if (isCashUri(uri)) {
            AppLogger.debug(TAG, "isZumaCashUri: true");
            openCashPage(context, uri);
            openPage = true;
            screenName = "OYO Cash page";
        } else if (isBrandsUri(uri)) {
            AppLogger.debug(TAG, "isBrandLandingUri: true");
            // The brand segment is lowercased when present. A missing one reaches the brand
            // landing activity as null.
            String brandName = getPathSegment(uri, 1);
            if (!StringUtils.isEmpty(brandName)) {
                brandName = brandName.toLowerCase();
            }
            Intent intent = new Intent(context, BrandLandingActivity.class);
            intent.putExtra("brand_category_id", brandName);
            context.startActivity(intent);
            openPage = true;
            screenName = "Brand Landing page";
        } else if (isCallUri(uri)) {
            AppLogger.debug(TAG, "isCallUri: true");
            String phone = getPathSegment(uri, 1);
            // The dialer is opened with the application instance rather than the caller's context.
            // The phone number is segment 1 after any locale skip.
            AppUtils.openDialer(AppController.getInstance(), phone);
            openPage = true;
        } else if (isContestUri(uri)) {
            AppLogger.debug(TAG, "isContestUri: true");
            // screenName briefly holds the contest path segment. An empty segment is reset to null
            // and no page opens. Otherwise the segment is both the contest argument and the label
            // reported to the callback.
            screenName = getPathSegment(uri, 1);
            if (StringUtils.isEmpty(screenName)) {
                screenName = null;
            } else {
                String title = uri.getQueryParameter("screen_name");
                context.startActivity(new ContestIntentBuilder().build(context, screenName, title));
                openPage = true;
            }
        } else if (isWeblinkUri(uri)) {
            AppLogger.debug(TAG, "isWebLinkUrl: true");
            // Weblinks need a "url" parameter (see isWeblinkUri). The web view loads that url, not
            // the link itself.
            openWebWithToolbar(context, uri, bundle);
            openPage = true;
            screenName = "Web View";
        } else if (isYoUri(uri)) {
            AppLogger.debug(TAG, "isZumaYoUri: true");
            Intent intent = new AssistIntentBuilder(context).setUri(uri).build();
            intent.putExtra("uri", "yo");
            intent.putExtra("is_login_req", true);
            if (bundle != null) {
                // from_bottom_nav is copied only when a bundle is given. Bundle.getBoolean yields
                // false when the key is missing.
                intent.putExtra("from_bottom_nav", bundle.getBoolean("from_bottom_nav"));
            }
            context.startActivity(intent);
            openPage = true;
            screenName = "Web View";
        } else if (isOnlineCheckInUri(uri)) {
            AppLogger.debug(TAG, "isOnlineCheckInUri: true");
            // Online check-in opens in a Trusted Web Activity, with session parameters appended;
            // see openOnlineCheckIn.
            openOnlineCheckIn(context, uri);
            openPage = true;
            screenName = "Web View";
        } else if (isTownhouseUri(uri)) {
            AppLogger.debug(TAG, "isWebTownhouseUrl: true");
            // A search link with a townhouse parameter loads in the web view unchanged, with
            // deep_link_handled set.
            openWebviewPage(context, uri);
            openPage = true;
            screenName = "Web View";
        } else if (isIrctcUri(uri)) {
            AppLogger.debug(TAG, "isWebIrctcUrl: true");
            // Links whose src parameter has this fixed value load unchanged in the plain web view.
            // Unlike openWebviewPage, no deep_link_handled extra is set.
            openWebPage(context, uri);
            openPage = true;
            screenName = "Web View";
        } else if (isSearchNearbyUri(uri)) {
            AppLogger.debug(TAG, "isZumaSearchNearBy: true");
            // Nearby search always uses "Deep Link" as its booking source and ignores
            // bookingSource.
            openDeepLinkNearbySearch(context, uri, bundle);
            openPage = true;
            screenName = "Search Activity";
        } else if (isUpgradeBookingUri(uri)) {
            AppLogger.debug(TAG, "isUpgradeBookingUri: true");
            HashMap<String, String> headers = new HashMap<>();
            // The host of the link decides the token header. The User-Agent header below is set
            // for every host.
            String upgradeHost = uri.getHost();
            // The access token header is only sent to the app's own hosts
            if (!StringUtils.isEmpty(upgradeHost)
                    && upgradeHost.matches(".*[.]bookingsite\\.example$|^bookingsite\\.example$|.*[.]bookingsite-ms\\.example$|^bookingsite-ms\\.example$|.*[.]lodgingsite\\.example$|^lodgingsite\\.example$|^platformsite\\.example$")) {
                headers.put("access_token", AuthTokenProvider.getAccessToken());
            }
            headers.put("User-Agent", "mobile");
            AppUtils.openWebPageWithHeaders(context, uri.toString(), true, headers, false);
            openPage = true;
        } else if (isHomeUri(uri)) {
            AppLogger.debug(TAG, "isHomeUri: true");
            // HomeNavigator chooses the home intent. The caller's bundle is not passed.
            context.startActivity(new HomeNavigator().getHomeIntent(context));
            openPage = true;
            screenName = "Home Page";
        } else if (isSavedHotelsUri(uri)) {
            AppLogger.debug(TAG, "isSavedHotelsUri: true");
            Intent intent = new Intent(context, SavedHotelsActivity.class);
            startActivityWithBundle(context, intent, bundle);
            openPage = true;
            screenName = "Saved Hotels";
        } else if (isOfferZoneUri(uri)) {
            AppLogger.debug(TAG, "isOfferZoneUri: true");
            Intent intent = new Intent(context, OfferZoneActivity.class);
            // booking_source is set only when a source was given. The bundle still rides along
            // under intent_extras.
            if (!StringUtils.isEmpty(bookingSource)) {
                intent.putExtra("booking_source", bookingSource);
            }
            startActivityWithBundle(context, intent, bundle);
            openPage = true;
            screenName = "Offer zone page";
        } else if (isWalletsUri(uri)) {
            AppLogger.debug(TAG, "isAllWalletsUrl: true");
            context.startActivity(new Intent(context, PaymentListActivity.class));
            openPage = true;
            screenName = "Payment Options";
        } else if (isRewardsUri(uri)) {
            AppLogger.debug(TAG, "isRewardsUri: true");
            screenName = "Referral Rewards";
            // The rewards source is segment 1 after any locale skip, and contest_id is optional.
            // Both go into RewardsPageVM, whose third argument is null.
            String source = getPathSegment(uri, 1);
            String contestId = uri.getQueryParameter("contest_id");
            Intent intent;
            if (!VersionConfigManager.getInstance().isNewThemeEnabled()) {
                intent = new Intent(context, RewardsActivity.class);
            } else
                intent = new Intent(context, RewardsActivityNew.class);

            intent.putExtra("data", new RewardsPageVM(source, contestId, null));
            context.startActivity(intent);
            openPage = true;
        } else if (isRewardsOffersUri(uri)) {
            AppLogger.debug(TAG, "isRewardsOffersUri: true");
            context.startActivity(new RewardsOffersIntentBuilder().build(context, uri, bundle));
            openPage = true;
            screenName = "Rewards Offers";
        } else if (isLoginUri(uri)) {
            AppLogger.debug(TAG, "isLoginUri: true");
            // Login opens only when context is a LoginHost and the user is logged out or a guest.
            // openPage is true even when nothing is shown. The auth_verification branch below
            // behaves the same way.
            if (context instanceof LoginHost) {
                if (!SessionManager.isLoggedIn() || SessionManager.getInstance().isGuest()) {
                    ((LoginHost) context).openLogin(null);
                }
            }
            openPage = true;
            screenName = "On Boarding Page";
        } else if (isAuthVerificationUri(uri)) {
            AppLogger.debug(TAG, "isAuthVerificationUri: true");
            if (context instanceof LoginHost) {
                if (!SessionManager.isLoggedIn() || SessionManager.getInstance().isGuest()) {
                    ((LoginHost) context).openLogin(null);
                }
            }
            openPage = true;
            screenName = "On Boarding Page";
        } else if (isChangeLanguageUri(uri)) {
            AppLogger.debug(TAG, "isChangeLanguageUri: true");
            Intent intent = new Intent(context, CountryLangSelectionActivity.class);
            intent.putExtra("showCountryDropDown", false);
            // locale passes through as given and may be null. The country dropdown is hidden and
            // the source is fixed to the home page.
            intent.putExtra("locale", uri.getQueryParameter("locale"));
            intent.putExtra("source", "Home Page");
            context.startActivity(intent);
            openPage = true;
            screenName = "Language selection";
        } else if (isHotelLocationUri(uri)) {
            AppLogger.debug(TAG, "isHotelLocationUri: true");
            String latQuery = uri.getQueryParameter("lat");
            String lngQuery = uri.getQueryParameter("lng");
            String name = uri.getQueryParameter("name");
            String bookingId = uri.getQueryParameter("bookingId");
            // bookingId is parsed to an int and passed as the id argument of openHotelLocation. It
            // must be non-zero, along with both coordinates, for the page to open.
            openPage = openHotelLocation(context, StringUtils.toDouble(latQuery), StringUtils.toDouble(lngQuery), name,
                    StringUtils.toInteger(bookingId));
            if (openPage) screenName = "Hotel Details";
        } else if (isRouteResolverUrl(uri)) {
            AppLogger.debug(TAG, "isRouteResolverUrl: true");
            // Resolution is asynchronous. openPage is true and the link is tracked before the
            // route is known, and if resolution fails no page opens at all.
            resolveRouteAndOpen(context, uri);
            openPage = true;
            screenName = "Search Activity";
        } else if (isOrderFoodUri(uri)) {
            // isOrderFoodUri already requires both bookingId and mealType.
            openFoodMenu(uri, context);
            openPage = true;
            screenName = "Booking Confirmation";
        } else if (isImClientUri(uri)) {
            AppLogger.debug(TAG, "isUDeskUrl: true");
            // The whole link loads in the web view under the generic toolbar title.
            openToolbarWebview(context, uri);
            openPage = true;
            screenName = "Web View";
        } else if (isPlayAndWinUri(uri)) {
            AppLogger.debug(TAG, "isGameZoneUrl: true");
            // The link loads through openWebview with login required, after a locale parameter is
            // appended to it.
            openWebview(context, uri, "playandwin", Boolean.TRUE);
            openPage = true;
            screenName = "Web View";
        } else if (DeepLinkMatcher.isUtilityUri(uri)) {
            // This branch and the next four depend only on DeepLinkMatcher's predicates. Each sets
            // openPage true once its action has been started.
            AppUtils.openUtilityPage(context);
            openPage = true;
        } else if (DeepLinkMatcher.isLinkOpenerUri(uri)) {
            AppUtils.openLink(context, uri.getQueryParameter("url"));
            openPage = true;
        } else if (DeepLinkMatcher.isFeatureLaunchUri(uri)) {
            new FeatureLauncher().launch(context);
            openPage = true;
        } else if (DeepLinkMatcher.isLocationMapsUri(uri)) {
            // Maps open from a background thread through BackgroundExecutor, and openPage is set
            // before that work runs.
            BackgroundExecutor.getInstance().executeInBackground(() -> openLocationMaps(uri, context));
            openPage = true;
        } else if (DeepLinkMatcher.isSearchUri(uri)) {
            context.startActivity(new SearchIntentBuilder().buildDefaultSearchIntent(context, bookingSource));
            openPage = true;
        } else if (isActionViewUri(uri)) {
            // The target is the url parameter. If no activity resolves it nothing happens, but
            // openPage is still true.
            openExternalUrl(context, uri);
            openPage = true;
        } else if (isCompanyServicedUri(uri)) {
            // When the native landing is enabled, page_type defaults to "company_serviced_page".
            // Otherwise the link loads through openWebview without requiring login.
            if (VersionConfigManager.getInstance().isOyoPremiumNativeLandingEnabled()) {
                String pageType = uri.getQueryParameter("page_type");
                if (pageType == null) {
                    pageType = "company_serviced_page";
                }
                Intent intent = new Intent(context, OyoPremiumActivity.class);
                intent.putExtra("page_type", pageType);
                context.startActivity(intent);
                screenName = "Oyo Premium";
            } else {
                openWebview(context, uri, "company-serviced", false);
                screenName = "Web View";
            }
            openPage = true;
        } else if (isHotelsUri(uri)) {
            List<String> pathSegments = uri.getPathSegments();
            // Raw path segment 1 is mapped to a page type. A path with no second segment, or an
            // empty one, opens nothing.
            if (pathSegments.size() > 1 && !StringUtils.isEmpty(pathSegments.get(1))) {
                String type = pathSegments.get(1);
                String pageType = PremiumPageTypeMapper.INSTANCE.toPageType(type);

                Intent intent = new Intent(context, OyoPremiumActivity.class);
                intent.putExtra("page_type", pageType);
                context.startActivity(intent);
                openPage = true;
                screenName = "Oyo Premium";
            }
        } else if (DeepLinkMatcher.isRateBookingExpUri(uri)) {
            // Casts context to BaseActivity. openPage stays false here, so the link is not tracked
            // and the callback hears false.
            new RateBookingExpUseCase(new RateBookingExpLauncher((BaseActivity) context)).execute();
        }

        // Tracking and the handled hook run only for opened pages, after the branch has started
        // its work.
        if (openPage) {
            DeeplinkTracker.track(uri);
            AppUtils.onDeepLinkHandled(uri);
        }
        // When given, the callback hears every outcome that gets past the early returns at the
        // top, including no match at all.
        if (callback != null) {
            callback.onHandled(openPage, screenName);
        }
        AppLogger.debug(TAG, "handled: " + openPage);
        return openPage;
    }

    public static boolean isNotificationPermissionUri(Uri uri) {
        // Matches at index 0 or index 1, and each index also gets the locale fallback. For
        // example, "/settings/notification-permission" counts.
        return segmentEquals(uri, 0, "notification-permission") || segmentEquals(uri, 1, "notification-permission");
    }

    public static void openWebview(Context context, Uri uri, String pageUri, Boolean loginRequired) {
        // The link is parsed again and gets a locale parameter with the current locale appended.
        // That copy is the url the web view loads.
        Uri.Builder builder = Uri.parse(uri.toString()).buildUpon().appendQueryParameter("locale", LocaleUtils.getCurrentLocale());
        Intent intent = new Intent(context, WebviewActivity.class);
        intent.putExtra("url", builder.build().toString());
        intent.putExtra("is_weblink", false);
        intent.putExtra("deep_link_handled", true);
        intent.putExtra("uri", pageUri);
        // The original link's host is tested. The first three domains match subdomains only when a
        // dot precedes the domain name, and the last domain matches only exactly. A host that
        // merely ends with one of the names gets no token.
        String host = uri.getHost();
        // The access token header is only sent to the app's own hosts
        if (!StringUtils.isEmpty(host)
                && host.matches(".*[.]bookingsite\\.example$|^bookingsite\\.example$|.*[.]bookingsite-ms\\.example$|^bookingsite-ms\\.example$|.*[.]lodgingsite\\.example$|^lodgingsite\\.example$|^platformsite\\.example$")) {
            HashMap<String, String> headers = new HashMap<>();
            headers.put("access_token", AuthTokenProvider.getAccessToken());
            intent.putExtra("additional_http_headers", headers);
        }
        // pageUri goes under "uri", while loginRequired decides whether the web view asks for a
        // login.
        intent.putExtra("is_login_req", loginRequired);
        context.startActivity(intent);
    }

    public static boolean openHotelLocation(Context context, double latitude, double longitude, String name, int id) {
        // Latitude, longitude and id must all be non-zero. The location page receives a Hotel
        // filled with only the id, name and coordinates. The result tells the caller whether the
        // page started.
        if (latitude != 0.0 && longitude != 0.0 && id != 0) {
            Intent intent = new Intent(context, HotelLocationActivity.class);
            Hotel hotel = new Hotel();
            hotel.id = id;
            hotel.name = name;
            hotel.latitude = latitude;
            hotel.longitude = longitude;
            intent.putExtra("hotel", hotel);
            context.startActivity(intent);
            return true;
        }
        return false;
    }

    public static boolean isVacationHostUri(Uri uri) {
        // Requires the https scheme in any case and a host that contains one of two fixed
        // fragments; the first fragment is lowercased before the test. A null uri, host or scheme
        // gives false.
        return uri != null && uri.getHost() != null && uri.getScheme() != null
                && uri.getScheme().equalsIgnoreCase("https")
                && (uri.getHost().contains("Seaside".toLowerCase()) || uri.getHost().contains("cabinhost"));
    }

    public static void openCityListing(Context context, String cityName, int cityId, Uri uri, String bookingSource, Bundle bundle) {
        // The search intent is built by city id and name, and the caller's bundle travels under
        // intent_extras.
        startActivityWithBundle(context, new SearchIntentBuilder().buildCityIdIntent(context, cityName, cityId, uri, bookingSource), bundle);
    }

    public static void showInAppPopup(Context context) {
        // Loads widget configuration 343 through WidgetConfigLoader and casts it to the popup
        // config. Nothing happens when the loader returns null.
        InAppPopupDialogConfig config = (InAppPopupDialogConfig) new WidgetConfigLoader().loadConfig(343, context);
        if (config != null) {
            // Uses the configured display delay, 2 seconds by default
            long delay = config.getData() != null && config.getData().getDialogDisplayDelay() != null
                    ? config.getData().getDialogDisplayDelay().longValue() : 2000L;
            // new Handler() binds to the calling thread's Looper, so this must run on a thread
            // that has one. The popup is added once the delay has passed.
            new Handler().postDelayed(() -> showInAppPopupFragment(context, config), delay);
        }
    }

    public static boolean isOfferZoneUri(Uri uri) {
        return segmentEquals(uri, 0, "offer-zone");
    }

    public static void openCitySearch(Context context, String cityName, Uri uri, String bookingSource, Bundle bundle) {
        // Like openCityListing, but by city name only.
        startActivityWithBundle(context, new SearchIntentBuilder().buildCityIntent(context, cityName, uri, bookingSource), bundle);
    }

    public static boolean openLatLngSearch(Context context, Uri uri, double latitude, double longitude, String locationName, String bookingSource, Bundle bundle) {
        // A coordinate of exactly 0.0 on either axis counts as missing. A point on the equator or
        // the prime meridian therefore opens nothing and returns false.
        if (longitude != 0.0 && latitude != 0.0) {
            Intent intent = new SearchIntentBuilder().buildLatLngIntent(context, uri, latitude, longitude, locationName, bookingSource);
            intent.putExtra("has_location_deep_linking", true);
            startActivityWithBundle(context, intent, bundle);
            return true;
        }
        return false;
    }

    public static boolean isOnlineCheckInUri(Uri uri) {
        return segmentEquals(uri, 0, "online-checkin");
    }

    public static void openRouteCitySearch(Context context, RouteResolverV2 route, Uri uri, String bookingSource, Bundle bundle) {
        // The city comes from the resolved route; openResolvedRoute checks that it is non-empty
        // first.
        startActivityWithBundle(context, new SearchIntentBuilder().buildCityIntent(context, route.getCity(), uri, bookingSource), bundle);
    }

    public static boolean openLocalitySearch(Context context, Uri uri, double latitude, double longitude, String locationName, String bookingSource, Bundle bundle) {
        // Same test and extras as openLatLngSearch. openResolvedRoute uses it for locality routes,
        // with the breadcrumb url as the location name.
        if (longitude != 0.0 && latitude != 0.0) {
            Intent intent = new SearchIntentBuilder().buildLatLngIntent(context, uri, latitude, longitude, locationName, bookingSource);
            intent.putExtra("has_location_deep_linking", true);
            startActivityWithBundle(context, intent, bundle);
            return true;
        }
        return false;
    }

    public static boolean isAssistUri(Uri uri) {
        return segmentEquals(uri, 0, "assist") || segmentEquals(uri, 1, "assist");
    }

    public static void openDealPage(Context context, Uri uri, String bookingSource, Bundle bundle, Pair<View, String> pair) {
        // There are three ways to start the deal page. user_flow=wizard_plus starts it for a
        // result with code 1045, but only from a BaseActivity. A shared-element pair on a context
        // that supports the transition starts it with a scene animation. Anything else starts it
        // plainly with the bundle.
        String dealImage = uri.getQueryParameter("deal_image");
        Intent intent = new SearchIntentBuilder().buildDealIntent(context, uri.getQueryParameter("id"), uri, bookingSource, dealImage,
                BundleUtils.extractDealData(bundle));
        if ("wizard_plus".equalsIgnoreCase(uri.getQueryParameter("user_flow"))) {
            startActivityForResultWithBundle(context, intent, bundle, 1045);
        } else if (pair != null && CountryInfo.INSTANCE.supportsSharedTransition(context)) {
            intent.putExtra("intent_extras", bundle);
            // The scene transition needs an activity, hence the cast. The pair's view and name
            // define the shared element, and shared_transition tells the target about it.
            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation((BaseActivity) context, pair);
            intent.putExtra("shared_transition", true);
            context.startActivity(intent, options.toBundle());
        } else {
            startActivityWithBundle(context, intent, bundle);
        }
    }

    public static void openHotelMedia(Context context, String url, String hotelName, String tagName, String mediaSource,
            ArrayList<HotelMediaTagModel> tags, boolean fromHotelPage) {
        Uri uri = Uri.parse(url);
        if (uri == null) {
            return;
        }
        List<String> pathSegments = uri.getPathSegments();
        // At least two path segments are needed; otherwise nothing happens.
        if (AppUtils.isEmpty(pathSegments) || pathSegments.size() < 2) {
            return;
        }
        // A leading two-letter locale segment shifts the hotel segment by one
        int hotelIndex = pathSegments.get(0).matches("[a-z]{2}") ? 2 : 1;
        if (!AppUtils.hasIndex(pathSegments, hotelIndex)) {
            return;
        }
        // For "/en/h/123" the hotel index is 2 and the segment is "123"; for "/h/123" the index is
        // 1.
        String hotelSegment = pathSegments.get(hotelIndex);
        // Only display_mode=media opens the media viewer. Any other link goes back to handle,
        // which runs handleDeepLink again with no source, bundle or callback.
        if ("media".equals(uri.getQueryParameter("display_mode"))) {
            String checkInDate = uri.getQueryParameter("check_in_date");
            String checkOutDate = uri.getQueryParameter("check_out_date");
            int categoryId;
            // category_id must parse to a positive number. A missing or non-positive value becomes
            // -1.
            if (uri.getQueryParameter("category_id") != null && StringUtils.parseInt(uri.getQueryParameter("category_id")) > 0) {
                categoryId = StringUtils.parseInt(uri.getQueryParameter("category_id"));
            } else {
                categoryId = -1;
            }
            String slot = uri.getQueryParameter("slot") != null ? uri.getQueryParameter("slot") : null;
            // The old theme opens the media activity. The new theme builds a dialog, which is
            // shown only when context is a BaseActivity.
            if (!VersionConfigManager.getInstance().isNewThemeEnabled()) {
                context.startActivity(HotelMediaDetailsActivity.IntentFactory.createIntent(context, StringUtils.toInteger(hotelSegment),
                        hotelName, tagName, Integer.valueOf(categoryId), checkInDate, checkOutDate, mediaSource, tags, slot,
                        Boolean.valueOf(fromHotelPage)));
            } else {
                DialogFragment dialog = HotelMediaDetailsDialog.newInstance(HotelMediaDetailsDialog.Companion.buildArgs(
                        StringUtils.toInteger(hotelSegment), hotelName, tagName, categoryId, checkInDate, checkOutDate,
                        mediaSource, tags, slot, fromHotelPage));
                if (context instanceof BaseActivity) {
                    FragmentManager fragmentManager = ((BaseActivity) context).getSupportFragmentManager();
                    // When this option is enabled, the dialog goes to the hotel fragment if that
                    // fragment is present and added. Otherwise it is shown on the activity's
                    // fragment manager under the dialog's canonical class name.
                    if (VersionConfigManager.getInstance().isMediaDialogInHotelPage()) {
                        Fragment hotelFragment = fragmentManager.findFragmentByTag("Hotel page fragment v2");
                        if (hotelFragment instanceof HotelDetailFragment && hotelFragment.isAdded()) {
                            ((HotelDetailFragment) hotelFragment).showMediaDialog(dialog);
                        } else {
                            dialog.show(fragmentManager, HotelMediaDetailsDialog.class.getCanonicalName());
                        }
                    } else {
                        dialog.show(fragmentManager, HotelMediaDetailsDialog.class.getCanonicalName());
                    }
                }
            }
        } else {
            handle(context, uri);
        }
    }

    public static boolean isCashUri(Uri uri) {
        return segmentEquals(uri, 0, "oyoRupee");
    }

    public static void openHotelIdSearch(Context context, Uri uri, String bookingSource, Bundle bundle) {
        // hotel_id_search marks the search intent as a hotel-id search. The bundle follows under
        // intent_extras.
        Intent intent = new SearchIntentBuilder().buildHotelIdSearchIntent(context, uri, bookingSource);
        intent.putExtra("hotel_id_search", true);
        startActivityWithBundle(context, intent, bundle);
    }

    public static void openCashPage(Context context, Uri uri) {
        Intent intent = new WalletIntentFactory(context).createOyoCashIntent();
        // A "faq" second segment, after any locale skip, asks the cash page to open its FAQ
        // section.
        if (segmentEquals(uri, 1, "faq")) {
            intent.putExtra("open_faqs", true);
        }
        context.startActivity(intent);
    }

    public static boolean isCoinUri(Uri uri) {
        return segmentEquals(uri, 0, "oyo_coin");
    }

    public static void openLocationSearch(Context context, double latitude, double longitude, String bookingSource) {
        // Only the coordinates are filled. The builder gets null as its last argument, and no
        // extras bundle is attached.
        LocationData locationData = new LocationData();
        locationData.setLat(latitude);
        locationData.setLng(longitude);
        context.startActivity(new SearchIntentBuilder().buildLocationDataIntent(context, locationData, bookingSource, null));
    }

    public static void showReferralNudge(Context context) {
        // Reads the cached home-page bottom configs through a file store on this context. A null
        // or empty list means no nudge.
        List<OyoWidgetConfig> bottomConfigs = HomePageV2FileCache.get(new CacheFileStore(context)).getBottomConfigs();
        if (bottomConfigs != null && !bottomConfigs.isEmpty()) {
            // 259 is the widget type of the referral nudge
            OyoWidgetConfig nudgeConfig = null;
            for (OyoWidgetConfig widgetConfig : bottomConfigs) {
                if (widgetConfig != null && widgetConfig.getTypeInt() == 259) {
                    nudgeConfig = widgetConfig;
                    break;
                }
            }
            // instanceof is false for null, so there is no nudge when no widget of that type was
            // found or when the found one has another class.
            if (nudgeConfig instanceof HomeReferralNudgeConfig) {
                HomeReferralNudgeConfig referralNudgeConfig = (HomeReferralNudgeConfig) nudgeConfig;
                BackgroundExecutor.getInstance().executeOnMainThread(() -> showReferralNudgeSheet(context, referralNudgeConfig));
            }
        }
    }

    public static boolean isSearchNearbyUri(Uri uri) {
        // Also true for "?nearby=" with an empty value.
        return segmentEquals(uri, 0, "search") && hasQueryParameter(uri, "nearby");
    }

    public static void openNearbySearch(Context context, Uri uri, String bookingSource, Bundle bundle) {
        // applyBookingSource writes booking_source after the builder has run. Any source other
        // than "Deep Link" becomes "<source> - List".
        Intent intent = new SearchIntentBuilder().buildNearbyIntent(context, uri, bookingSource);
        intent.putExtra("search_nearby", true);
        applyBookingSource(intent, bookingSource);
        startActivityWithBundle(context, intent, bundle);
    }

    public static boolean isWalletPageUri(Uri uri) {
        return segmentEquals(uri, 0, "oyo_wallet");
    }

    public static void resolveRouteAndOpen(Context context, Uri uri) {
        // The listener fires later. handleResolvedRoute receives the route and whatever uri the
        // resolver reports.
        new RouteResolver(context).resolve(uri, new RouteResolver.Listener() {
            @Override
            public void onRouteResolved(RouteResolverV2 route, Uri resolvedUri) {
                DeepLinkHandler.handleResolvedRoute(context, resolvedUri, route);
            }

            @Override
            public void onErrorResponse(ServerErrorModel error) {
                // Errors are ignored; no page is opened
            }
        });
    }

    public static void openResolvedRoute(Context context, Uri uri, RouteResolverV2 route, Bundle bundle) {
        // A null route or type opens nothing. Unknown types fall to default and do nothing either.
        if (route != null && route.getType() != null) {
            // The route is stored in the bundle under route_resolver_intent.
            // openRouteResolverSearch reads it back from there, so this same bundle must be the
            // one passed on.
            Bundle routeExtras = bundle == null ? new Bundle() : bundle;
            routeExtras.putParcelable("route_resolver_intent", route);
            String type = route.getType();
            switch (type) {
                case "search":
                    // Search routes open only when isValidForSearchType passes. Every route type
                    // opens with "Deep Link" as its source.
                    if (route.isValidForSearchType()) {
                        openRouteResolverSearch(context, "Deep Link", routeExtras, uri);
                    }
                    break;
                case "city":
                    if (!TextUtils.isEmpty(route.getCity())) {
                        openRouteCitySearch(context, route, uri, "Deep Link", routeExtras);
                    }
                    break;
                case "locality": {
                    RRV2Filters filters = route.getFilters();
                    if (route.getBreadCrumbs() != null && filters != null && filters.getCoordinates() != null) {
                        String localityUrl = "";
                        // The loop does not stop at the first match, so the url of the last
                        // locality breadcrumb becomes the location name. If none is found, the
                        // name stays "".
                        for (RRV2BreadCrumbs breadCrumb : route.getBreadCrumbs()) {
                            if ("locality".equals(breadCrumb.getType())) {
                                localityUrl = breadCrumb.getUrl();
                            }
                        }
                        if (filters.getCoordinates().getLatitude() != null
                                && filters.getCoordinates().getLongitude() != null) {
                            // The coordinates arrive as strings and are parsed with
                            // Double.parseDouble, which accepts only numeric text. Both must be
                            // non-null to reach this call.
                            openLocalitySearch(context, uri, Double.parseDouble(filters.getCoordinates().getLatitude()),
                                    Double.parseDouble(filters.getCoordinates().getLongitude()), localityUrl, "Deep Link",
                                    routeExtras);
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

    public static boolean isCitySearchUri(Uri uri) {
        // Also true for an empty city value; the handler then opens nothing.
        return segmentEquals(uri, 0, "search") && hasQueryParameter(uri, "city");
    }

    public static void openSharedShortlist(Context context, String shareId, Uri uri, String bookingSource, Bundle bundle) {
        // The shortlist is marked as another user's list and is identified only by its share id.
        Shortlist shortlist = new Shortlist();
        shortlist.shareId = shareId;
        shortlist.othersList = true;
        startActivityWithBundle(context, new SearchIntentBuilder().buildShortlistIntent(context, shortlist, bookingSource), bundle);
    }

    public static void openRouteResolverSearch(Context context, String bookingSource, Bundle bundle, Uri uri) {
        // bundle must be non-null and hold the route under route_resolver_intent, as
        // openResolvedRoute arranges.
        startActivityWithBundle(context, new SearchIntentBuilder().buildRouteResolverIntent(context, uri,
                (RouteResolverV2) bundle.getParcelable("route_resolver_intent"), bookingSource), bundle);
    }

    public static boolean isLatLngSearchUri(Uri uri) {
        return segmentEquals(uri, 0, "search") && hasQueryParameter(uri, "latitude") && hasQueryParameter(uri, "longitude");
    }

    public static void openUserFeedback(Context context, Uri uri) {
        // bookingId is parsed with -1 as the fallback. Zero, negative or unparsable ids return
        // without opening anything.
        int bookingId = AppUtils.parseInt(uri.getQueryParameter("bookingId"), -1);
        if (bookingId <= 0) {
            return;
        }
        Intent intent = new Intent(context, UserFeedbackActivity.class);
        // review_mandatory defaults to false and is used to build the feedback data url.
        boolean reviewMandatory = uri.getBooleanQueryParameter("review_mandatory", false);
        intent.putExtra("feedback_data_url", ApiEndpoints.getFeedbackDataUrl(Integer.valueOf(bookingId), reviewMandatory));
        // REORDER_TO_FRONT brings an existing feedback activity in the task to the front instead
        // of starting another one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }

    public static boolean isYoUri(Uri uri) {
        return segmentEquals(uri, 0, "yo");
    }

    public static void openFoodMenu(Uri uri, Context context) {
        Intent intent = new Intent(context, FoodMenuActivity.class);
        // mealType passes through as text, while bookingId goes through StringUtils.toInteger.
        intent.putExtra("meal_type", uri.getQueryParameter("mealType"));
        intent.putExtra("booking_id", StringUtils.toInteger(uri.getQueryParameter("bookingId")));
        context.startActivity(intent);
    }

    public static boolean isAccountUri(Uri uri) {
        return segmentEquals(uri, 0, "account");
    }

    public static boolean isPaymentPageUri(Uri uri) {
        return segmentEquals(uri, 0, "my-payment-page") && hasQueryParameter(uri, "bookingId");
    }

    public static void openHotelPage(Context context, int hotelId, Uri uri, String bookingSource, Bundle bundle) {
        // SearchParams is built from the whole uri, and the hotel options are layered on top of
        // it.
        HotelIntentBuilder builder = new HotelIntentBuilder(context).setSearchParams(new SearchParams(uri)).setHotelId(hotelId);
        String roomsAllowed = uri.getQueryParameter("hotel_rooms_allowed");
        // hotel_rooms_allowed is applied only when present.
        if (roomsAllowed != null) {
            builder.setRoomsAllowed(StringUtils.toInteger(roomsAllowed));
        }
        String couponCode = uri.getQueryParameter("coupon_code");
        if (!StringUtils.isEmpty(couponCode)) {
            builder.setCouponCode(couponCode);
        }
        // booking_modifiable defaults to true, so the not-modifiable flag is false unless the link
        // says booking_modifiable=false or 0.
        builder.setBookingNotModifiable(Boolean.valueOf(!uri.getBooleanQueryParameter("booking_modifiable", true)));
        builder.setDeepLink(uri.toString());
        Intent intent = builder.build();
        // The source gets the " - Hotel" suffix. "Home" becomes "Home - Hotel", an empty source
        // becomes "Deep Link", and "Deep Link" stays as it is.
        appendBookingSource(intent, bookingSource, " - Hotel");
        startActivityWithBundle(context, intent, bundle);
    }

    public static boolean isActionViewUri(Uri uri) {
        // Needs an action-view segment and a url parameter.
        return !AppUtils.isEmpty(uri.getPathSegments()) && segmentEquals(uri, 0, "action-view") && hasQueryParameter(uri, "url");
    }

    public static boolean isReferralNudgeUri(Uri uri) {
        return segmentEquals(uri, 0, "referral_nudge");
    }

    public static void openHotelWithSearch(Context context, int hotelId, Uri uri, String bookingSource, Bundle bundle) {
        // Three cases are checked in order: coordinates, then cityId, then the hotel page alone.
        double latitude = StringUtils.toDouble(uri.getQueryParameter("latitude"));
        double longitude = StringUtils.toDouble(uri.getQueryParameter("longitude"));
        // The search page is opened first so that it stays below the hotel page
        if (latitude != 0.0 && longitude != 0.0) {
            // The caller's bundle goes only to the hotel page, which is queued through
            // executeOnMainThread after the search page starts. Both coordinates must be non-zero.
            openLocationSearch(context, latitude, longitude, bookingSource);
            BackgroundExecutor.getInstance().executeOnMainThread(() -> openHotelPageAfterLocationSearch(context, hotelId, uri, bookingSource, bundle));
            return;
        }
        String cityId = uri.getQueryParameter("cityId");
        if (!StringUtils.isEmpty(cityId)) {
            // The city is looked up by id to get its name. An unknown id or an empty name leaves
            // "" as the name, while the id is still used.
            City city = CitiesManager.get().getCityById(StringUtils.toInteger(cityId));
            String cityName = city != null && !TextUtils.isEmpty(city.name) ? city.name : "";
            // Plain startActivity is used here, so the search intent gets no extras bundle.
            context.startActivity(new SearchIntentBuilder().buildCityIdIntent(context, cityName, StringUtils.toInteger(cityId), uri, bookingSource));
            BackgroundExecutor.getInstance().executeOnMainThread(() -> openHotelPageAfterCitySearch(context, hotelId, uri, bookingSource, bundle));
            return;
        }
        openHotelPage(context, hotelId, uri, bookingSource, bundle);
    }

    public static boolean isWalletsUri(Uri uri) {
        return segmentEquals(uri, 0, "wallets");
    }

    public static boolean isReferralOffersUri(Uri uri) {
        return segmentEquals(uri, 0, "referral_offers");
    }

    public static void launchTwa(Context context, Uri uri) {
        // The toolbar colour is the app's primary colour. The launcher's remaining three arguments
        // are null.
        TwaIntentBuilder builder = new TwaIntentBuilder(uri);
        builder.setToolbarColor(ContextCompat.getColor(context, R.color.colorPrimary));
        new TwaLauncher(context).launch(builder, null, null, null);
    }

    public static boolean isAuthVerificationUri(Uri uri) {
        return segmentEquals(uri, 0, "auth_verification");
    }

    public static boolean isReferralUri(Uri uri) {
        return segmentEquals(uri, 0, "referral");
    }

    public static boolean isBookingsListUri(Uri uri) {
        return segmentEquals(uri, 0, "bookings-listing");
    }

    public static boolean isRewardsOffersUri(Uri uri) {
        return segmentEquals(uri, 0, "rewards_offers");
    }

    public static void addAuthHeaders(String url, Intent intent, boolean isWebLink) {
        // An empty url adds nothing, and so does a url whose parsed host is empty.
        if (StringUtils.isEmpty(url)) {
            return;
        }
        String host = Uri.parse(url).getHost();
        // The access token header is only sent to the app's own hosts
        if (!StringUtils.isEmpty(host)
                && host.matches(".*[.]bookingsite\\.example$|^bookingsite\\.example$|.*[.]bookingsite-ms\\.example$|^bookingsite-ms\\.example$|.*[.]lodgingsite\\.example$|^lodgingsite\\.example$|^platformsite\\.example$")) {
            // The token map is stored as the additional_http_headers extra. The host test is the
            // same one openWebview uses.
            HashMap<String, String> headers = new HashMap<>();
            headers.put("access_token", AuthTokenProvider.getAccessToken());
            intent.putExtra("additional_http_headers", headers);
        }
    }

    public static boolean isBrandsUri(Uri uri) {
        return segmentEquals(uri, 0, "brands");
    }

    public static boolean isRewardsUri(Uri uri) {
        return segmentEquals(uri, 0, "rewards");
    }

    public static boolean isCallUri(Uri uri) {
        return segmentEquals(uri, 0, "call");
    }

    public static boolean isRouteResolverUrl(Uri uri) {
        boolean isNearbySearch;
        try {
            // Search links with nearby set true are kept out. Any exception during this test
            // simply counts as false.
            isNearbySearch = segmentStartsWith(uri, 0, "search") && StringUtils.isTrue(uri.getQueryParameter("nearby"));
        } catch (Exception e) {
            isNearbySearch = false;
        }
        // Links without a path return false.
        if (uri != null && !AppUtils.isEmpty(uri.getPathSegments()) && !isNearbySearch) {
            List<String> pathSegments = uri.getPathSegments();
            // Matches when segment 0, or the one after a locale, starts with "hotels-in-",
            // "oyos-in-" or "search", or contains "-hotels-in-". For example,
            // "/cheap-hotels-in-goa" matches through the contains test.
            if (segmentStartsWith(uri, 0, "hotels-in-") || segmentStartsWith(uri, 0, "oyos-in-") || segmentStartsWith(uri, 0, "search")
                    || segmentContains(uri, 0, "-hotels-in-")) {
                AppLogger.debug(TAG, "isRouteResolverUrl: true, Uri: " + uri);
                return true;
            }
            // A segment 1 that starts with "hotels-in-" also counts, as in "/goa/hotels-in-baga".
            // When the path starts with a locale, segment 2 is tested instead.
            if (pathSegments.size() >= 2 && segmentStartsWith(uri, 1, "hotels-in-")) {
                AppLogger.debug(TAG, "isRouteResolverUrl: true, Uri: " + uri);
                return true;
            }
            AppLogger.debug(TAG, "isRouteResolverUrl: false, Uri: " + uri);
            return false;
        }
        AppLogger.debug(TAG, "isRouteResolverUrl: false, Uri: " + uri);
        return false;
    }

    public static void openMwebActivity(Context context, Uri uri, Bundle bundle, boolean isWebLink) {
        Intent intent = new Intent(context, MwebViewActivity.class);
        // The page loads the url parameter when it is present, and otherwise the whole link.
        String url = uri.getQueryParameter("url");
        if (url == null) {
            url = uri.toString();
        }
        // NEW_TASK allows this to start from a non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("extra_data", bundle);
        intent.putExtra("is_weblink", isWebLink);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    public static boolean isChangeLanguageUri(Uri uri) {
        return segmentEquals(uri, 0, "change_language");
    }

    public static boolean isSavedHotelsUri(Uri uri) {
        return segmentEquals(uri, 0, "saved-hotels");
    }

    public static void openWebWithToolbar(Context context, Uri uri, Bundle bundle) {
        Intent intent = new Intent(context, WebviewActivity.class);
        String url = uri.getQueryParameter("url");
        // toolbar defaults to true. toolbar=false removes the title entirely.
        boolean showToolbar = uri.getBooleanQueryParameter("toolbar", true);
        String toolbarTitle = uri.getQueryParameter("toolbar-title");
        if (!showToolbar) {
            toolbarTitle = null;
        } else if (StringUtils.isEmpty(toolbarTitle)) {
            if (BrandConfig.INSTANCE.isVacationRentalApp()) {
                if (CountryInfo.isDance()) {
                    toolbarTitle = ResourceUtils.getString(R.string.dancenter);
                } else {
                    toolbarTitle = ResourceUtils.getString(R.string.belvilla);
                }
            } else {
                CountryInfo countryInfo = CountryInfo.INSTANCE;
                if (countryInfo.isDance()) {
                    toolbarTitle = ResourceUtils.getString(R.string.dancenter);
                } else if (countryInfo.isBelVilla()) {
                    toolbarTitle = ResourceUtils.getString(R.string.belvilla);
                } else {
                    toolbarTitle = ResourceUtils.getString(R.string.toolbar_title);
                }
            }
        }
        // The auth headers depend on the host of the url parameter. The link's own host is stored
        // separately in the host extra.
        addAuthHeadersIfOwnHost(url, intent);
        intent.putExtra("host", uri.getHost());
        intent.putExtra("toolbar_title", toolbarTitle);
        intent.putExtra("is_weblink", true);
        intent.putExtra("url", url);
        // HTML that the caller preloaded is passed along when the bundle holds intent_data.
        if (bundle != null && bundle.containsKey("intent_data")) {
            intent.putExtra("preload_html_data", bundle.getString("intent_data"));
        }
        context.startActivity(intent);
    }

    public static boolean isChatUri(Uri uri) {
        return segmentEquals(uri, 0, "chat");
    }

    public static boolean isHotelIdSearchUri(Uri uri) {
        return segmentEquals(uri, 0, "hotelid_search");
    }

    public static void openWebviewPage(Context context, Uri uri) {
        Intent intent = new Intent(context, WebviewActivity.class);
        // The whole link loads as it is. Unlike openWebview, no locale parameter or auth headers
        // are added.
        intent.putExtra("url", uri.toString());
        intent.putExtra("deep_link_handled", true);
        context.startActivity(intent);
    }

    public static boolean isCityUri(Uri uri) {
        // A non-empty path is required. For example, "/oyos-in-goa" matches through the contains
        // test on segment 0.
        return !AppUtils.isEmpty(uri.getPathSegments()) && (segmentEquals(uri, 0, "hotels-in-") || segmentContains(uri, 0, "oyos-in-"));
    }

    public static boolean isSharedShortlistUri(Uri uri) {
        // "/share/shortlists/..." matches, and so does the same path behind a locale segment.
        return segmentEquals(uri, 0, "share") && segmentEquals(uri, 1, "shortlists");
    }

    public static void openWebPage(Context context, Uri uri) {
        Intent intent = new Intent(context, WebviewActivity.class);
        intent.putExtra("url", uri.toString());
        // Loads the whole link without a deep_link_handled flag or a toolbar title.
        context.startActivity(intent);
    }

    public static boolean isCompanyServicedUri(Uri uri) {
        return segmentEquals(uri, 0, "company-serviced");
    }

    public static boolean isSharedTextLinkUri(Uri uri) {
        return segmentEquals(uri, 0, "share") && segmentEquals(uri, 1, "text_link");
    }

    public static void openDeepLinkNearbySearch(Context context, Uri uri, Bundle bundle) {
        // The booking source is fixed to "Deep Link".
        openNearbySearch(context, uri, "Deep Link", bundle);
    }

    public static boolean isContestUri(Uri uri) {
        return segmentEquals(uri, 0, "contest");
    }

    public static boolean isSoftCheckInUri(Uri uri) {
        return segmentEquals(uri, 0, "softCheckIn");
    }

    public static void openOnlineCheckIn(Context context, Uri uri) {
        // Starts from the fixed check-in base url; only the link's query parameters are carried
        // over to it.
        Uri.Builder builder = Uri.parse("https://www.bookingsite.example/online-checkin").buildUpon();
        // Session parameters are always set by the app, not taken from the link
        for (String name : uri.getQueryParameterNames()) {
            if (!name.equalsIgnoreCase("locale") && !name.equalsIgnoreCase("access_token") && !name.equalsIgnoreCase("device_id")) {
                // Each name is copied once with its first value, because getQueryParameter returns
                // only the first occurrence. For example, "?booking=5&locale=fr" keeps booking=5
                // and drops locale=fr.
                builder.appendQueryParameter(name, uri.getQueryParameter(name));
            }
        }
        // A fresh locale, the access token and the device id are appended last.
        builder.appendQueryParameter("locale", LocaleUtils.getCurrentLocale());
        builder.appendQueryParameter("access_token", AuthTokenProvider.getAccessToken());
        builder.appendQueryParameter("device_id", DeviceIdProvider.getDeviceId());
        launchTwa(context, builder.build());
    }

    public static boolean isCopyCodeUri(Uri uri) {
        return segmentEquals(uri, 0, "copy");
    }

    public static boolean isTncUri(Uri uri, int index) {
        // Same test as segmentEquals, at whatever index the caller chooses.
        return segmentEquals(uri, index, "tnc");
    }

    public static void openToolbarWebview(Context context, Uri uri) {
        Intent intent = new Intent(context, WebviewActivity.class);
        intent.putExtra("url", uri.toString());
        // Uses the generic toolbar title and marks the link as already handled.
        intent.putExtra("toolbar_title", ResourceUtils.getString(R.string.toolbar_title));
        intent.putExtra("deep_link_handled", true);
        context.startActivity(intent);
    }

    public static boolean isFaqUri(Uri uri) {
        return segmentEquals(uri, 0, "faq");
    }

    public static boolean isImClientUri(Uri uri) {
        return segmentEquals(uri, 0, "im_client");
    }

    public static void openMWebPage(Context context, Uri uri, Bundle bundle, boolean isWebLink) {
        // Nothing happens unless context is a BaseActivity.
        if (context instanceof BaseActivity) {
            String url = uri.getQueryParameter("url");
            if (url == null) {
                url = uri.toString();
            }
            String mwebUrl = url;
            FragmentManager fragmentManager = ((BaseActivity) context).getSupportFragmentManager();
            // The fragments are found by the tags "MWeb Page" and "Home Page". Both must be added
            // and of the expected classes for the tab to be reused.
            Fragment mwebFragment = fragmentManager.findFragmentByTag("MWeb Page");
            Fragment homeFragment = fragmentManager.findFragmentByTag("Home Page");
            // Reuses the mweb tab of the home screen when it is already added
            if (mwebFragment instanceof MWebFragment && homeFragment instanceof HomeFragmentV3 && homeFragment.isAdded()
                    && mwebFragment.isAdded()) {
                // Posting to the main Looper runs showMwebFragment on the main thread once the
                // current message has finished.
                new Handler(Looper.getMainLooper())
                        .post(() -> showMwebFragment(mwebFragment, mwebUrl, bundle, homeFragment, fragmentManager));
            } else {
                // Otherwise the link opens in the mweb activity, with the caller's isWebLink flag.
                openMwebActivity(context, uri, bundle, isWebLink);
            }
        }
    }

    public static boolean isFaqSegmentUri(Uri uri, int index) {
        return segmentEquals(uri, index, "faq");
    }

    public static boolean isUpgradeBookingUri(Uri uri) {
        return segmentEquals(uri, 0, "upgrade-booking");
    }

    public static void startActivityForResultWithBundle(Context context, Intent intent, Bundle bundle, int requestCode) {
        // intent_extras is set before the context check. A context that is not a BaseActivity
        // leaves the intent built but never started.
        intent.putExtra("intent_extras", bundle);
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).startActivityForResult(intent, requestCode);
        }
    }

    public static boolean isFeedbackFormUri(Uri uri) {
        return !AppUtils.isEmpty(uri.getPathSegments()) && segmentEquals(uri, 0, "feedback-form");
    }

    /**
     * Checks whether the path segment at the index contains the value, or the next one
     * when the path starts with a two-letter locale segment.
     */
    public static boolean segmentContains(Uri uri, int index, String value) {
        if (uri == null) {
            return false;
        }
        List<String> pathSegments = uri.getPathSegments();
        boolean contains;
        // The direct test needs the index to exist and the segment to be non-empty.
        if (!AppUtils.isEmpty(pathSegments) && AppUtils.hasIndex(pathSegments, index) && !StringUtils.isEmpty(pathSegments.get(index))) {
            contains = pathSegments.get(index).contains(value);
        } else {
            contains = false;
        }
        int nextIndex = index + 1;
        // The fallback applies only when the direct test failed and segment 0 is exactly two
        // lowercase letters. For example, "/en/cheap-hotels-in-goa" at index 0 fails on "en" and
        // then finds "-hotels-in-" in segment 1.
        return !contains && AppUtils.hasIndex(pathSegments, 0) && pathSegments.get(0).matches("[a-z]{2}")
                && AppUtils.hasIndex(pathSegments, nextIndex) && !StringUtils.isEmpty(pathSegments.get(nextIndex))
                ? pathSegments.get(nextIndex).contains(value) : contains;
    }

    public static void startActivityWithBundle(Context context, Intent intent, Bundle bundle) {
        intent.putExtra("intent_extras", bundle);
        context.startActivity(intent);
    }

    public static boolean isFeedbackUri(Uri uri) {
        return segmentEquals(uri, 0, "feedback");
    }

    /**
     * Checks whether the path segment at the index equals the value ignoring case, or the next one
     * when the path starts with a two-letter locale segment.
     */
    public static boolean segmentEquals(Uri uri, int index, String value) {
        if (uri == null) {
            return false;
        }
        List<String> pathSegments = uri.getPathSegments();
        boolean equalsIgnoreCase;
        if (!AppUtils.isEmpty(pathSegments) && AppUtils.hasIndex(pathSegments, index) && !StringUtils.isEmpty(pathSegments.get(index))) {
            equalsIgnoreCase = pathSegments.get(index).equalsIgnoreCase(value);
        } else {
            equalsIgnoreCase = false;
        }
        int nextIndex = index + 1;
        // For example, with "/en/deals" at index 0, "en" is not "deals" but looks like a locale,
        // so segment 1 decides and the result is true. "/EN/deals" gets no fallback, because the
        // locale regex accepts lowercase letters only.
        return !equalsIgnoreCase && AppUtils.hasIndex(pathSegments, 0) && pathSegments.get(0).matches("[a-z]{2}")
                && AppUtils.hasIndex(pathSegments, nextIndex) && !StringUtils.isEmpty(pathSegments.get(nextIndex))
                ? pathSegments.get(nextIndex).equalsIgnoreCase(value) : equalsIgnoreCase;
    }

    public static boolean isOrderFoodUri(Uri uri) {
        return segmentEquals(uri, 0, "order-food") && hasQueryParameter(uri, "bookingId") && hasQueryParameter(uri, "mealType");
    }

    /**
     * Checks whether the path segment at the index matches the regex, or the next one
     * when the path starts with a two-letter locale segment.
     */
    public static boolean segmentMatches(Uri uri, int index, String regex) {
        if (uri == null) {
            return false;
        }
        List<String> pathSegments = uri.getPathSegments();
        boolean matches;
        if (!AppUtils.isEmpty(pathSegments) && AppUtils.hasIndex(pathSegments, index) && !StringUtils.isEmpty(pathSegments.get(index))) {
            matches = pathSegments.get(index).matches(regex);
        } else {
            matches = false;
        }
        int nextIndex = index + 1;
        // matches() needs the whole segment to fit the regex. With "/en/123" and "[0-9]+", "en"
        // fails and then "123" passes.
        return !matches && AppUtils.hasIndex(pathSegments, 0) && pathSegments.get(0).matches("[a-z]{2}")
                && AppUtils.hasIndex(pathSegments, nextIndex) && !StringUtils.isEmpty(pathSegments.get(nextIndex))
                ? pathSegments.get(nextIndex).matches(regex) : matches;
    }

    public static boolean isStoryDetailUri(Uri uri) {
        return segmentEquals(uri, 0, "story-detail");
    }

    /**
     * Checks whether the path segment at the index starts with the prefix, or the next one
     * when the path starts with a two-letter locale segment.
     */
    public static boolean segmentStartsWith(Uri uri, int index, String prefix) {
        if (uri == null) {
            return false;
        }
        List<String> pathSegments = uri.getPathSegments();
        boolean startsWith;
        if (!AppUtils.isEmpty(pathSegments) && AppUtils.hasIndex(pathSegments, index) && !StringUtils.isEmpty(pathSegments.get(index))) {
            startsWith = pathSegments.get(index).startsWith(prefix);
        } else {
            startsWith = false;
        }
        int nextIndex = index + 1;
        // For example, "/fr/search-x" with the prefix "search" fails on "fr" and then passes on
        // "search-x".
        return !startsWith && AppUtils.hasIndex(pathSegments, 0) && pathSegments.get(0).matches("[a-z]{2}")
                && AppUtils.hasIndex(pathSegments, nextIndex) && !StringUtils.isEmpty(pathSegments.get(nextIndex))
                ? pathSegments.get(nextIndex).startsWith(prefix) : startsWith;
    }

    public static boolean isPlayAndWinUri(Uri uri) {
        return segmentEquals(uri, 0, "playandwin");
    }

    public static boolean isDealsUri(Uri uri) {
        // Null links and links without a path return false before the segment test. "id" must be
        // present but may be empty.
        if (uri == null) {
            return false;
        }
        if (AppUtils.isEmpty(uri.getPathSegments())) {
            return false;
        }
        return segmentEquals(uri, 0, "deals") && hasQueryParameter(uri, "id");
    }

    public static boolean isHomeUri(Uri uri) {
        return segmentEquals(uri, 0, "home");
    }

    public static boolean isHotelPathUri(Uri uri) {
        // Uses the first segment after any locale skip.
        String firstSegment = getPathSegment(uri, 0);
        if (StringUtils.isEmpty(firstSegment)) {
            return false;
        }
        String lowerCaseSegment = firstSegment.toLowerCase();
        boolean hasHotelType = false;
        for (String suffix : HOTEL_TYPE_SUFFIXES) {
            if (lowerCaseSegment.contains(suffix)) {
                hasHotelType = true;
                break;
            }
        }
        // Both a type marker and a positive numeric slug prefix are needed. "123-budget-rooms"
        // passes, while "budget-rooms" fails on the id.
        return hasHotelType && getHotelIdFromSlug(uri) > 0;
    }

    public static boolean isHotelLocationUri(Uri uri) {
        return segmentEquals(uri, 0, "hotel-location");
    }

    public static boolean isIrctcUri(Uri uri) {
        // Only the src parameter is checked; the path plays no part.
        return uri != null && "irctc".equals(uri.getQueryParameter("src"));
    }

    public static boolean isMapUri(Uri uri) {
        // src must be present and equal "uri-location" in any case. The full link text must
        // contain "geo:" or "/maps" anywhere.
        if (!hasQueryParameter(uri, "src")) {
            return false;
        }
        String url = uri.toString();
        return (url.contains("geo:") || url.contains("/maps"))
                && uri.getQueryParameter("src").equalsIgnoreCase("uri-location");
    }

    public static boolean isWeblinkUri(Uri uri) {
        return segmentEquals(uri, 0, "weblink") && hasQueryParameter(uri, "url");
    }

    public static boolean isHotelIdPathUri(Uri uri) {
        // Either an "h" first segment, as in "/h/123", or an all-digit one, as in "/123".
        return segmentEquals(uri, 0, "h") || segmentMatches(uri, 0, "[0-9]+");
    }

    public static boolean isTownhouseUri(Uri uri) {
        if (uri == null) {
            return false;
        }
        if (AppUtils.isEmpty(uri.getPathSegments())) {
            return false;
        }
        // A townhouse parameter counts even when its value is empty.
        return segmentEquals(uri, 0, "search") && uri.getQueryParameter("townhouse") != null;
    }

    public static void appendBookingSource(Intent intent, String bookingSource, String suffix) {
        if (intent == null) {
            return;
        }
        // Examples: null or "" becomes "Deep Link"; "deep link" is kept as given; "Home" with a
        // null suffix becomes "Home - List"; "Home" with " - Hotel" becomes "Home - Hotel".
        if (TextUtils.isEmpty(bookingSource)) {
            bookingSource = "Deep Link";
        } else if (!"Deep Link".equalsIgnoreCase(bookingSource)) {
            bookingSource = bookingSource + (StringUtils.isEmpty(suffix) ? " - List" : suffix);
        }
        intent.putExtra("booking_source", bookingSource);
    }

    public static boolean isNearbyDisplayUri(Uri uri) {
        // The uri must be non-null; handleDeepLink and isBlockedDeeplink check this before
        // calling.
        return "nearby".equals(uri.getQueryParameter("display_mode"));
    }

    public static boolean isWeburlUri(Uri uri) {
        // A weburl parameter, even an empty one, sends the link to the web view branch at the top
        // of handleDeepLink.
        return hasQueryParameter(uri, "weburl");
    }

    public static String getPrefixBeforeUnderscore(String value) {
        // "abc_def" gives "abc", "_x" gives "", and a value without an underscore gives null. The
        // value itself must not be null.
        return value.contains("_") ? value.substring(0, value.indexOf("_")) : null;
    }

    public static boolean isHotelsUri(Uri uri) {
        return segmentEquals(uri, 0, "hotels");
    }

    public static boolean isWizardPlusUri(Uri uri) {
        // Needs a non-empty path and a wizard-plus first segment.
        return !AppUtils.isEmpty(uri.getPathSegments()) && segmentEquals(uri, 0, "wizard-plus");
    }

    public static String getCityName(Uri uri) {
        String firstSegment = getPathSegment(uri, 0);
        if (StringUtils.isEmpty(firstSegment)) {
            return null;
        }
        String cityName = null;
        // "hotels-in-" is tried first, then "oyos-in-". Everything after the marker is the name,
        // so "cheap-hotels-in-goa" gives "goa". Without a marker the result is null.
        int index = firstSegment.indexOf("hotels-in-");
        if (index != -1) {
            cityName = firstSegment.substring(index + "hotels-in-".length());
        } else {
            index = firstSegment.indexOf("oyos-in-");
            if (index != -1) {
                cityName = firstSegment.substring(index + "oyos-in-".length());
            }
        }
        return cityName;
    }

    public static boolean isInAppPopupUri(Uri uri) {
        return segmentEquals(uri, 0, "in_app_popup");
    }

    public static boolean isWizardLandingUri(Uri uri) {
        // Any of three first segments leads to the same wizard landing branch.
        return segmentEquals(uri, 0, "wizard") || segmentEquals(uri, 0, "wizardprofile") || segmentEquals(uri, 0, "wiz-referral");
    }

    public static boolean isReferCodeUri(Uri uri) {
        return segmentEquals(uri, 0, "refer-code");
    }

    public static boolean isWizardLandingPageUri(Uri uri) {
        return segmentEquals(uri, 0, "wizard-landing");
    }

    public static int extractHotelId(Uri uri) {
        // Segment 1 after the locale skip is preferred, so "/h/123" gives 123. Without it, an
        // all-digit segment 0 is used, so "/123" gives 123. Otherwise "" goes to toInteger.
        String hotelSegment = getPathSegment(uri, 1);
        if (StringUtils.isEmpty(hotelSegment)) {
            hotelSegment = segmentMatches(uri, 0, "[0-9]+") ? getPathSegment(uri, 0) : "";
        }
        return StringUtils.toInteger(hotelSegment);
    }

    public static boolean isInStayFeedbackUri(Uri uri) {
        return segmentEquals(uri, 0, "instay_feedback");
    }

    public static boolean isReferWizardUri(Uri uri) {
        return segmentEquals(uri, 0, "refer-wizard");
    }

    /**
     * Returns the path segment at the index, skipping a leading two-letter locale segment.
     */
    public static String getPathSegment(Uri uri, int index) {
        if (uri == null) {
            return null;
        }
        List<String> pathSegments = uri.getPathSegments();
        // The bounds check uses the requested index before the locale shift, then checks again
        // after it. For example, "/en" with index 0 passes the first check, shifts to 1 and
        // returns null.
        if (!AppUtils.isEmpty(pathSegments) && AppUtils.hasIndex(pathSegments, index)) {
            if (AppUtils.hasIndex(pathSegments, 0) && pathSegments.get(0).matches("[a-z]{2}")) {
                // A two-letter lowercase first segment is always skipped, even when the caller
                // wants index 0.
                index++;
            }
            if (!AppUtils.hasIndex(pathSegments, index)) {
                return null;
            }
            return pathSegments.get(index);
        }
        return null;
    }

    public static boolean isLocationUri(Uri uri) {
        // Needs both lat and lng parameters; they must be present but may be empty.
        return segmentEquals(uri, 0, "location") && hasQueryParameter(uri, "lng") && hasQueryParameter(uri, "lat");
    }

    public static boolean isRenewWizardUri(Uri uri) {
        return segmentEquals(uri, 0, "renew-wizard");
    }

    public static boolean isListingUri(Uri uri) {
        return !AppUtils.isEmpty(uri.getPathSegments()) && segmentEquals(uri, 0, "listing");
    }

    public static boolean isMoreUri(Uri uri) {
        return segmentEquals(uri, 0, "more");
    }

    public static String getLatLng(Uri uri) {
        if (isLocationLinkUri(uri)) {
            // Finds the first run of an optional sign, digits and a dot, then a comma, then the
            // same again, anywhere in the link text. "geo:12.97,77.59" yields "12.97,77.59".
            Matcher matcher = Pattern.compile("([-+]?[0-9]*\\.?[0-9]*,[-+]?[0-9]*\\.?[0-9]*)").matcher(uri.toString());
            if (matcher.find()) {
                return matcher.group();
            }
        }
        return null;
    }

    public static boolean isLocationPermissionUri(Uri uri) {
        return segmentEquals(uri, 0, "location-permission") || segmentEquals(uri, 1, "location-permission");
    }

    public static void showWizardPlansSheet(Context context, Uri uri, String referral, String source) {
        // Needs a BaseActivity context, and handleDeepLink calls it through executeOnMainThread.
        FragmentManager fragmentManager = ((BaseActivity) context).getSupportFragmentManager();
        WizardPlansBottomSheet.newInstance(uri.toString(), referral, source, null, null)
                .show(fragmentManager, "WIZARD_PLUS_BOTTOM_SHEET_TAG");
    }

    /**
     * Reads the hotel id from a first path segment like "123-hotel-name", 0 if there is none.
     */
    public static int getHotelIdFromSlug(Uri uri) {
        String firstSegment = getPathSegment(uri, 0);
        if (StringUtils.isEmpty(firstSegment)) {
            return 0;
        }
        // The id is the text before the first dash, so "123-budget-rooms" gives 123. No dash, or a
        // non-numeric prefix, gives 0 after the parse exception is logged to the crash reporter.
        int dashIndex = firstSegment.indexOf("-");
        String idPart = dashIndex != -1 ? firstSegment.substring(0, dashIndex) : "";
        int hotelId = 0;
        try {
            hotelId = Integer.parseInt(idPart);
        } catch (NumberFormatException e) {
            CrashReporter.INSTANCE.logException(e);
        }
        return hotelId;
    }

    public static boolean isLocationLinkUri(Uri uri) {
        if (uri == null) {
            return false;
        }
        AppLogger.debug("loc", uri.toString());
        String url = uri.toString();
        // Maps links need a non-empty q parameter, while any "geo:" in the text is enough on its
        // own.
        boolean isMapsQuery = url.contains("/maps") && !TextUtils.isEmpty(uri.getQueryParameter("q"));
        return isMapsQuery || url.contains("geo:");
    }

    public static void openLocationMaps(Uri uri, Context context) {
        MapsLauncher mapsLauncher = new MapsLauncher();
        // CountryInfo converts the link into a maps request, which is opened with the launcher's
        // own options.
        mapsLauncher.open(context, CountryInfo.INSTANCE.toMapsRequest(uri), mapsLauncher.getOptions());
    }

    public static void openExternalUrl(Context context, Uri uri) {
        try {
            // Opens the url parameter with ACTION_VIEW only if some activity resolves it. Any
            // exception, for example from a missing url, is caught and logged as a
            // SecurityException.
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(uri.getQueryParameter("url")));
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            }
        } catch (Exception e) {
            AppLogger.logException(new SecurityException("No activity found to handle intent"));
        }
    }

    public static boolean isLoginUri(Uri uri) {
        return segmentEquals(uri, 0, "login");
    }

    public static void recordInAppPopupShown() {
        // Reads, increments and writes the display count, then stores the time of this display in
        // milliseconds since the epoch.
        AppPreferences.setInAppPopupDisplayCount(AppPreferences.getInAppPopupDisplayCount() + 1);
        AppPreferences.setInAppPopupLastDisplayTime(System.currentTimeMillis());
    }

    public static boolean shouldOpenInApp(Uri uri) {
        // In a web-only app, every link except shared-text, call and action-view links is
        // accepted. Outside such an app the result is always false.
        return CountryInfo.INSTANCE.isWebOnlyApp() && !isSharedTextLinkUri(uri) && !isCallUri(uri) && !isActionViewUri(uri);
    }

    public static void showInAppPopupFragment(Context context, InAppPopupDialogConfig config) {
        // The display is recorded in the background, while the fragment is added at once into
        // android.R.id.content. context must be a BaseActivity.
        BackgroundExecutor.getInstance().executeInBackground(() -> recordInAppPopupShown());
        ((BaseActivity) context)
                .addFragment(InAppPopupDialogFragment.newInstance(config), android.R.id.content, false, false, "in_app_popup_fragment");
    }

    public static boolean isVacationMwebUri(Uri uri) {
        // All of these must hold: the app is the vacation rental app, it is currently inside mweb,
        // the link is not a shared-text or call link, and it is a vacation-host link.
        return BrandConfig.INSTANCE.isVacationRentalApp() && AppPreferences.isInsideMweb() && !isSharedTextLinkUri(uri)
                && !isCallUri(uri) && isVacationHostUri(uri);
    }

    public static void showReferralNudgeSheet(Context context, HomeReferralNudgeConfig config) {
        FragmentManager fragmentManager = ((BaseActivity) context).getSupportFragmentManager();
        // Shown on the activity's fragment manager with the tag HomeReferralNudge.
        HomePageReferralNudge.newInstance(config).show(fragmentManager, "HomeReferralNudge");
    }

    public static boolean isMWebLinkUri(Uri uri) {
        return segmentEquals(uri, 0, "mweblink");
    }

    public static boolean isMenuAccountPageUri(Uri uri) {
        return segmentEquals(uri, 0, "menu-account-page");
    }

    public static boolean isModifyBookingUri(Uri uri) {
        return segmentEquals(uri, 0, "modify-booking") && hasQueryParameter(uri, "bookingId");
    }

    public static void swapVisibleFragment(Fragment visibleFragment, FragmentManager fragmentManager, Fragment nextFragment) {
        // Acts only while the current fragment is visible. commitAllowingStateLoss commits even
        // after the activity has saved its state, and the change may then be lost on restore.
        if (visibleFragment.isVisible()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.hide(visibleFragment);
            transaction.show(nextFragment);
            transaction.commitAllowingStateLoss();
        }
    }

    public static boolean isMyBookingUri(Uri uri) {
        return segmentEquals(uri, 0, "my-booking");
    }

    public static void showMwebFragment(Fragment mwebFragment, String url, Bundle bundle, Fragment homeFragment, FragmentManager fragmentManager) {
        ((MWebFragment) mwebFragment).navigateToUrl(url, bundle);
        // Navigation starts first. 100 ms later the home fragment is hidden and the mweb fragment
        // shown, provided home is still visible.
        new Handler(Looper.getMainLooper()).postDelayed(() -> swapVisibleFragment(homeFragment, fragmentManager, mwebFragment), 100L);
    }

    public static void handleResolvedRoute(Context context, Uri uri, RouteResolverV2 route) {
        // Routes opened after resolution always start with no caller bundle, so openResolvedRoute
        // creates a fresh one.
        openResolvedRoute(context, uri, route, null);
    }

    public static boolean hasQueryParameter(Uri uri, String name) {
        // True for a parameter that is present with an empty value, and false for a null uri.
        return uri != null && uri.getQueryParameter(name) != null;
    }

    public static void addAuthHeadersIfOwnHost(String url, Intent intent) {
        // Uses addAuthHeaders' host test, with the web-link flag passed as false.
        addAuthHeaders(url, intent, false);
    }

    public static void openMweb(Context context, Uri uri, Bundle bundle) {
        // Always opens as a web link.
        openMwebActivity(context, uri, bundle, true);
    }

    public static void applyBookingSource(Intent intent, String bookingSource) {
        // A null suffix makes appendBookingSource use " - List".
        appendBookingSource(intent, bookingSource, null);
    }

    public static String getHotelWebUrl(int hotelId) {
        // Formats the id into the hotel web url using the default locale.
        return String.format(Locale.getDefault(), "https://www.bookingsite.example/h/%d", Integer.valueOf(hotelId));
    }

    public static Pair<String, Map<String, String>> parseCityListingParams(Uri uri) {
        // Passes the whole link text to AppUtils.parseUrlParams.
        return AppUtils.parseUrlParams(uri.toString());
    }

    public static boolean handle(Context context, Uri uri) {
        // Shortcut with no source, bundle, callback or shared element.
        return handleDeepLink(context, uri, null, null, null, null);
    }

    public static boolean handleWithExtras(Context context, Uri uri, Bundle bundle) {
        // Passes the caller's bundle on, and handleDeepLink may write keys into it.
        return handleDeepLink(context, uri, null, bundle, null, null);
    }

    public static boolean handleWithSource(Context context, Uri uri, String bookingSource) {
        return handleDeepLink(context, uri, bookingSource, null, null, null);
    }

    public static void openHotelPageAfterLocationSearch(Context context, int hotelId, Uri uri, String bookingSource, Bundle bundle) {
        // openHotelWithSearch queues this after the location search page has started.
        openHotelPage(context, hotelId, uri, bookingSource, bundle);
    }

    public static boolean handleWithCallback(Context context, Uri uri, String bookingSource, DeepLinkCallback callback) {
        // The callback hears the outcome and the screen label unless the link returns early.
        return handleDeepLink(context, uri, bookingSource, null, callback, null);
    }

    public static void openHotelPageAfterCitySearch(Context context, int hotelId, Uri uri, String bookingSource, Bundle bundle) {
        // openHotelWithSearch queues this after the city search page has started.
        openHotelPage(context, hotelId, uri, bookingSource, bundle);
    }

    public static boolean handleWithCallbackAndExtras(Context context, Uri uri, String bookingSource, DeepLinkCallback callback, Bundle bundle) {
        return handleDeepLink(context, uri, bookingSource, bundle, callback, null);
    }

    public static boolean handleWithSharedElement(Context context, Uri uri, String bookingSource, Pair<View, String> pair) {
        // Only the deal branch uses the pair.
        return handleDeepLink(context, uri, bookingSource, null, null, pair);
    }

    public static boolean handleDeepLinkSimple(Context context, Uri uri) {
        // Same as handle.
        return handleDeepLink(context, uri, null, null, null, null);
    }

    public static boolean handleDeepLinkWithSource(Context context, Uri uri, String bookingSource) {
        return handleDeepLink(context, uri, bookingSource, null, null, null);
    }

    public static boolean handleDeepLinkWithBundle(Context context, Uri uri, Bundle bundle) {
        return handleDeepLink(context, uri, null, bundle, null, null);
    }

    public static boolean openDeepLink(Context context, Uri uri, String bookingSource) {
        // Same as handleDeepLinkWithSource.
        return handleDeepLinkWithSource(context, uri, bookingSource);
    }

    /** The links that open GenericPermissionActivity, which shows the notification nudge for them. */
    /** The links that handleDeepLink opens something of the app for, in its order. */
    private static final List<java.util.function.Predicate<Uri>> HANDLED_LINKS = java.util.Arrays.asList(
            DeepLinkHandler::isWeburlUri, DeepLinkHandler::shouldOpenInApp, DeepLinkHandler::isVacationMwebUri,
            DeepLinkHandler::isWizardPlusUri, DeepLinkHandler::isCopyCodeUri, DeepLinkHandler::isMenuAccountPageUri,
            DeepLinkHandler::isFeedbackFormUri, DeepLinkHandler::isHotelIdSearchUri, DeepLinkHandler::isCityUri,
            DeepLinkHandler::isListingUri, DeepLinkHandler::isReferralUri, DeepLinkHandler::isReferralNudgeUri,
            DeepLinkHandler::isReferralOffersUri, DeepLinkHandler::isInAppPopupUri,
            DeepLinkHandler::isStoryDetailUri, DeepLinkHandler::isAccountUri, DeepLinkHandler::isMoreUri,
            DeepLinkHandler::isNearbyDisplayUri, DeepLinkHandler::isHotelIdPathUri, DeepLinkHandler::isHotelPathUri,
            DeepLinkHandler::isMapUri, DeepLinkHandler::isLocationLinkUri, DeepLinkHandler::isChatUri,
            DeepLinkHandler::isWalletPageUri, DeepLinkHandler::isCoinUri, DeepLinkHandler::isSoftCheckInUri,
            DeepLinkHandler::isMWebLinkUri, DeepLinkHandler::isFeedbackUri, DeepLinkHandler::isInStayFeedbackUri,
            DeepLinkHandler::isFaqUri, DeepLinkHandler::isLocationUri, DeepLinkHandler::isMyBookingUri,
            DeepLinkHandler::isPaymentPageUri, DeepLinkHandler::isModifyBookingUri,
            DeepLinkHandler::isLatLngSearchUri, DeepLinkHandler::isCitySearchUri,
            DeepLinkHandler::isSharedShortlistUri, DeepLinkHandler::isSharedTextLinkUri,
            DeepLinkHandler::isWizardLandingPageUri, DeepLinkHandler::isWizardLandingUri,
            DeepLinkHandler::isRenewWizardUri, DeepLinkHandler::isReferWizardUri, DeepLinkHandler::isDealsUri,
            DeepLinkHandler::isBookingsListUri, DeepLinkHandler::isAssistUri,
            DeepLinkHandler::isLocationPermissionUri, DeepLinkHandler::isNotificationPermissionUri,
            DeepLinkHandler::isCashUri, DeepLinkHandler::isBrandsUri, DeepLinkHandler::isCallUri,
            DeepLinkHandler::isContestUri, DeepLinkHandler::isWeblinkUri, DeepLinkHandler::isYoUri,
            DeepLinkHandler::isOnlineCheckInUri, DeepLinkHandler::isTownhouseUri, DeepLinkHandler::isIrctcUri,
            DeepLinkHandler::isSearchNearbyUri, DeepLinkHandler::isUpgradeBookingUri, DeepLinkHandler::isHomeUri,
            DeepLinkHandler::isSavedHotelsUri, DeepLinkHandler::isOfferZoneUri, DeepLinkHandler::isWalletsUri,
            DeepLinkHandler::isRewardsUri, DeepLinkHandler::isRewardsOffersUri, DeepLinkHandler::isLoginUri,
            DeepLinkHandler::isAuthVerificationUri, DeepLinkHandler::isChangeLanguageUri,
            DeepLinkHandler::isHotelLocationUri, DeepLinkHandler::isRouteResolverUrl,
            DeepLinkHandler::isOrderFoodUri, DeepLinkHandler::isImClientUri, DeepLinkHandler::isPlayAndWinUri,
            DeepLinkMatcher::isUtilityUri, DeepLinkMatcher::isLinkOpenerUri, DeepLinkMatcher::isFeatureLaunchUri,
            DeepLinkMatcher::isLocationMapsUri, DeepLinkMatcher::isSearchUri, DeepLinkHandler::isActionViewUri,
            DeepLinkHandler::isCompanyServicedUri, DeepLinkHandler::isHotelsUri, DeepLinkMatcher::isRateBookingExpUri);

    /**
     * A link that handleDeepLink does nothing with (no page of the app, no web page: e.g. one of a
     * newer app version), or none at all: a booking page offers no action for it.
     */
    public static boolean isBlockedDeeplink(Uri uri) {
        // A null or empty link counts as blocked. Any other link is blocked only when none of the
        // predicates in HANDLED_LINKS accept it. Only the predicates run, never the branches, so a
        // matching link counts as handled even where its branch would open nothing for that input,
        // such as a hotel path whose id resolves to 0.
        if (uri == null || uri.toString().isEmpty()) {
            return true;
        }
        for (java.util.function.Predicate<Uri> handled : HANDLED_LINKS) {
            // Predicates are tested in the chain's order, and the loop stops at the first one that
            // accepts.
            if (handled.test(uri)) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNotificationNudgeLink(Uri uri) {
        // Same test as isNotificationPermissionUri, including the match at index 1.
        return isNotificationPermissionUri(uri);
    }

    /** Deal pages are the pages that open with a shared element (see openDealPage). */
    public static boolean supportsSharedElementTransition(Uri uri) {
        // True for a deals link that has an id parameter, the only branch that passes the
        // shared-element pair on.
        return isDealsUri(uri);
    }

    public static boolean isFaqUriAt(Uri uri, int index) {
        // Delegates to isFaqSegmentUri at the given index.
        return isFaqSegmentUri(uri, index);
    }
}
