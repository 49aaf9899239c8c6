package unnamed;

import com.lormevan.consumer.api.model.AppPartnerInfo;

import java.util.Calendar;

/**
 * The stay dates that a search or booking starts from: the default stay is one night from
 * today, and a date given by a link or an earlier search is kept only while it is still ahead.
 * Dates are in the API format, yyyy-MM-dd.
 */
public final class BookingStore {

    /** The job kept under this name (see ListAccess.clear), for commit. */
    private final String jobName;

    public BookingStore(String jobName) {
        this.jobName = jobName;
    }

    /**
     * Keeps the due time that ListAccess.clear gave this job in the preferences, so that it
     * outlives the process; a job that has none is dropped from them.
     */
    public void commit() {
        Long due = ListAccess.dueTime(jobName);
        android.content.SharedPreferences.Editor editor = com.lormevan.consumer.AppController.getInstance()
                .getSharedPreferences("scheduled_jobs", android.content.Context.MODE_PRIVATE).edit();
        if (due == null) {
            editor.remove(jobName);
        } else {
            editor.putLong(jobName, due);
        }
        editor.commit();
    }

    /**
     * A rectangle of {@code color} with a {@code strokeWidth} border of {@code strokeColor} and its own radius at each
     * corner (top-left, top-right, bottom-right, bottom-left).
     */
    public static android.graphics.drawable.Drawable getRoundedDrawable(int color, int strokeWidth, int strokeColor,
            float topLeft, float topRight, float bottomRight, float bottomLeft) {
        android.graphics.drawable.GradientDrawable drawable = new android.graphics.drawable.GradientDrawable();
        drawable.setColor(color);
        drawable.setStroke(strokeWidth, strokeColor);
        drawable.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft});
        return drawable;
    }

    /** Tells the app's listeners that the booking changed, as BookingHelper does after a payment. */
    public static void notifyBookingUpdated(com.lormevan.consumer.api.model.Booking booking) {
        BookingHelper.onPaymentResult(booking);
    }

    /** The partner app that a booking or order comes through; no partner of this build opens the app. */
    public static AppPartnerInfo getAppPartnerInfo() {
        return null;
    }

    public static String getDefaultCheckInDate() {
        return DateUtils.getDefaultCheckInDate();
    }

    public static String getDefaultCheckOutDate() {
        return DateUtils.getDefaultCheckOutDate();
    }

    public static String getDefaultCheckIn() {
        return getDefaultCheckInDate();
    }

    public static String getDefaultCheckOut() {
        return getDefaultCheckOutDate();
    }

    /**
     * The guest mode that an order other than a booking is paid in: a corporate user's is
     * "CorporateGuest", anyone else's "Consumer_Guest", as a booking's own mode reads.
     */
    public static String getUserMode() {
        return SessionManager.getInstance().isCorporateUser() ? "CorporateGuest" : "Consumer_Guest";
    }

    /**
     * The first item of a list, or null for a null or empty list.
     */
    public static <T> T getFirstItem(java.util.List<T> items) {
        return items == null || items.isEmpty() ? null : items.get(0);
    }

    /** {@code checkIn} while it is today or later, else today. */
    public static String getValidCheckInDate(String checkIn) {
        Calendar date = DateUtils.parseCalendar(checkIn, DateUtils.API_FORMAT);
        return date != null && DateUtils.daysBetween(Calendar.getInstance(), date) >= 0 ? checkIn : getDefaultCheckInDate();
    }

    /** {@code checkOut} while it is tomorrow or later, else tomorrow. */
    public static String getValidCheckOutDate(String checkOut) {
        Calendar date = DateUtils.parseCalendar(checkOut, DateUtils.API_FORMAT);
        return date != null && DateUtils.daysBetween(Calendar.getInstance(), date) >= 1 ? checkOut : getDefaultCheckOutDate();
    }

    public static String getValidCheckinDate(String checkIn) {
        return getValidCheckInDate(checkIn);
    }

    public static String validateCheckInDate(String checkIn) {
        return getValidCheckInDate(checkIn);
    }

    public static String validateCheckOutDate(String checkOut) {
        return getValidCheckOutDate(checkOut);
    }

    /** The day after {@code checkIn}; without a check-in date, the default check-out. */
    public static String getDefaultCheckOut(com.lormevan.consumer.api.model.SearchDate checkIn) {
        if (checkIn == null || checkIn.getCalendar() == null) {
            return getDefaultCheckOutDate();
        }
        return DateUtils.formatDate(DateUtils.addDays(checkIn.getTime(), 1), DateUtils.API_FORMAT);
    }

    /** No setting of the app asks for two adults by default: a new search starts with one. */
    public static boolean isDefaultTwoAdults() {
        return false;
    }

    /** No setting of the app keeps a couple filter on: an empty search shows the couple message only when one does. */
    public static boolean isCoupleFilterEnabled() {
        return false;
    }

    /** {@code checkIn} while it is still ahead, else the user's saved check-in while ahead, else today. */
    public static com.lormevan.consumer.api.model.SearchDate resolveCheckInDate(com.lormevan.consumer.api.model.SearchDate checkIn) {
        if (checkIn == null || checkIn.getCalendar() == null
                || !getValidCheckInDate(toDateString(checkIn)).equals(toDateString(checkIn))) {
            checkIn = AppPreferences.getPreferredCheckin();
        }
        return com.lormevan.consumer.api.model.SearchDate.getDefaultSearchDate(getValidCheckInDate(checkIn == null ? null : checkIn.getDate(DateUtils.API_FORMAT)));
    }

    /** {@code checkOut} while it is tomorrow or later, else the user's saved check-out while so, else tomorrow. */
    public static com.lormevan.consumer.api.model.SearchDate resolveCheckOutDate(com.lormevan.consumer.api.model.SearchDate checkOut) {
        if (checkOut == null || checkOut.getCalendar() == null
                || !getValidCheckOutDate(toDateString(checkOut)).equals(toDateString(checkOut))) {
            checkOut = AppPreferences.getPreferredCheckout();
        }
        return com.lormevan.consumer.api.model.SearchDate.getDefaultSearchDate(getValidCheckOutDate(checkOut == null ? null : checkOut.getDate(DateUtils.API_FORMAT)));
    }

    /** The Truecaller profile that the sign-in kept (AppPreferences), or null. */
    public static com.truecaller.android.sdk.TrueProfile getTrueProfile() {
        String json = AppPreferences.getTrueProfile();
        return StringUtils.isEmpty(json) ? null : JsonUtils.fromJsonString(json, com.truecaller.android.sdk.TrueProfile.class);
    }

    /** Forgets the stay that the user last searched (dates and rooms), e.g. when the app's locale changes. */
    public static void clear(android.content.Context context) {
        AppPreferences.setPreferredCheckin(null);
        AppPreferences.setPreferredCheckout(null);
        AppPreferences.setPreferredRoomConfig(null);
    }

    /** The code under which analytics know the city of that name (its id), or null for a city not in the list. */
    public static String getCityCode(String cityName) {
        com.lormevan.consumer.api.model.City city = com.lormevan.consumer.api.model.CitiesManager.get().getCity(cityName);
        return city == null ? null : String.valueOf(city.id);
    }

    /** The rooms of the stay that the user last searched, which a screen books from; null before any search. */
    public static com.lormevan.consumer.api.model.RoomsConfig getBookingData(android.content.Context context) {
        return AppPreferences.getPreferredRoomConfig();
    }

    /** Starts the app again from the launcher on a fresh task, e.g. after sign-out. */
    public static void restartApp(android.content.Context context) {
        android.content.Intent intent = new android.content.Intent(context, com.lormevan.consumer.activity.LauncherActivity.class);
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /** The app's FAQ page: on a screen of the app, its FAQ page above it; else in the app's web view. */
    public static void openFaq(android.content.Context context) {
        if (context instanceof com.lormevan.consumer.activity.BaseActivity) {
            ((com.lormevan.consumer.activity.BaseActivity) context).addFragmentSlideFromBottom(
                    com.lormevan.consumer.ui.dialog.faq.OyoFaqTncFragment.Companion.newInstance(null), android.R.id.content, true,
                    com.lormevan.consumer.ui.dialog.faq.OyoFaqTncFragment.SCREEN_NAME);
            return;
        }
        AppUtils.openWebPageWithHeaders(context, ApiEndpoints.getFaqTncUrl(true, false), true, new java.util.HashMap<>(), false);
    }

    /**
     * The user allowed notifications from the app's nudge: the screens that show a notification
     * permission widget hear it (a local broadcast) and can drop it.
     */
    public static void onNotificationPermissionGranted() {
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(com.lormevan.consumer.AppController.getInstance())
                .sendBroadcast(new android.content.Intent("notification_permission_granted"));
    }

    /** Runs onGranted on each such grant while the fragment's view lives (the booking page drops its nudge). */
    public static void onNotificationPermissionGranted(androidx.fragment.app.Fragment fragment, Runnable onGranted) {
        androidx.localbroadcastmanager.content.LocalBroadcastManager manager =
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(fragment.requireContext());
        android.content.BroadcastReceiver receiver = new android.content.BroadcastReceiver() {
            @Override
            public void onReceive(android.content.Context context, android.content.Intent intent) {
                onGranted.run();
            }
        };
        manager.registerReceiver(receiver, new android.content.IntentFilter("notification_permission_granted"));
        fragment.getViewLifecycleOwner().getLifecycle().addObserver(new androidx.lifecycle.DefaultLifecycleObserver() {
            @Override
            public void onDestroy(androidx.lifecycle.LifecycleOwner owner) {
                manager.unregisterReceiver(receiver);
            }
        });
    }

    /** Opens the home screen (brought to the front) with the given extras, e.g. after a password reset. */
    public static void launchWithExtras(android.app.Activity activity, android.os.Bundle extras) {
        android.content.Intent intent = new android.content.Intent(activity, com.lormevan.consumer.home.v2.view.HomeActivityV2.class);
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP | android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtras(extras);
        activity.startActivity(intent);
    }

    /** A search of a user in relationship (couple) mode looks in the couple collection. */
    public static boolean isCoupleCollectionEnabled() {
        return SessionManager.getInstance().isRelationshipMode();
    }

    /** The date in the API format (yyyy-MM-dd), or null without one. */
    public static String toDateString(com.lormevan.consumer.api.model.SearchDate date) {
        return date == null ? null : date.getDate(DateUtils.API_FORMAT);
    }

    /** The app's cities of those ids, in their order; ids of no known city are left out. Null for null ids. */
    public static java.util.List<com.lormevan.consumer.api.model.City> getCitiesByIds(java.util.List<Integer> cityIds) {
        if (cityIds == null) {
            return null;
        }
        java.util.List<com.lormevan.consumer.api.model.City> cities = new java.util.ArrayList<>();
        for (Integer id : cityIds) {
            com.lormevan.consumer.api.model.City city = id == null ? null : com.lormevan.consumer.api.model.CitiesManager.get().getCityById(id);
            if (city != null) {
                cities.add(city);
            }
        }
        return cities;
    }

    /** The app's drawable named after a filter's server key; 0 when it has none. */
    public static int getIconResId(String key) {
        android.content.Context context = com.lormevan.consumer.AppController.getAppContext();
        return key == null ? 0 : context.getResources().getIdentifier(key, "drawable", context.getPackageName());
    }

    /** Whether the icon font draws this text as one glyph: an icon name that the app knows. */
    public static boolean isValidIcon(String icon) {
        android.graphics.Paint paint = new android.graphics.Paint();
        paint.setTypeface(ViewUtils.getIconTypeface());
        return paint.hasGlyph(icon);
    }

    public static boolean isNullOrEmpty(String text) {
        return StringUtils.isNullOrEmpty(text);
    }

    /** The currency that prices are asked in: the device locale's. */
    public static String getCurrency() {
        return AppUtils.getSelectedCurrency();
    }

    public static String getAdultCountText(int adults) {
        return ResourceUtils.getQuantityString(com.lormevan.consumer.R.plurals.adult_count_cap, adults, String.valueOf(adults));
    }
}
