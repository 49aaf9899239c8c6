package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.telephony.TelephonyManager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.lormevan.consumer.AppController;
import com.lormevan.consumer.api.model.AppInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * Small helpers shared by every screen: sizes, colours, list bounds, the keyboard and toasts.
 */
public final class AppUtils {

    private AppUtils() {
    }

    /**
     * Opens url with whatever handles it: the app's own deep links or a browser. Nothing for an
     * empty url or when nothing can open it.
     */
    public static void openLink(Context context, String url) {
        if (context == null || isNullOrEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ErrorReporter.Logger.error(e);
        }
    }

    public static void openPlayStoreForApp(Activity activity) {
        openAppStoreListing(activity);
    }

    /** Opens the app's page in the store app, or in a browser where no store app is installed. */
    public static void openAppStoreListing(Activity activity) {
        if (activity == null) {
            return;
        }
        String packageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            openLink(activity, "https://play.google.com/store/apps/details?id=" + packageName);
        }
    }

    /** Starts the store's in-app review over activity; callback hears of a failure (or of no activity). */
    public static void requestInAppReview(Activity activity, RatingCallback callback) {
        if (activity == null) {
            callback.onFailure(null);
            return;
        }
        ReviewManager manager = ReviewManagerFactory.create(activity);
        manager.requestReviewFlow().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                manager.launchReviewFlow(activity, task.getResult());
            } else {
                callback.onFailure(task.getException());
            }
        });
    }

    /** Density-independent pixels to pixels, rounded to the nearest pixel. */
    public static int dpToPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int dpToPx(int dp) {
        return dpToPx((float) dp);
    }

    /** A size in dp as pixels; a size of 0 or less is the fallback, already in pixels. */
    public static int dpOrFallback(int dp, float fallbackPx) {
        return dp > 0 ? dpToPx(dp) : (int) fallbackPx;
    }

    public static float toPixels(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /** In the layout editor there is no display, so the value is used as pixels there. */
    public static int dpOrPx(float dp, boolean inEditMode) {
        return inEditMode ? Math.round(dp) : dpToPx(dp);
    }

    public static boolean isNullOrEmpty(Collection<?> values) {
        return values == null || values.isEmpty();
    }

    public static boolean isNullOrEmpty(Map<?, ?> values) {
        return values == null || values.isEmpty();
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNullOrEmpty(Object[] values) {
        return values == null || values.length == 0;
    }

    public static boolean isNullOrEmptyString(CharSequence text) {
        return isNullOrEmpty(text);
    }

    public static boolean isNullOrEmptyIntArray(int[] values) {
        return values == null || values.length == 0;
    }

    public static boolean isEmpty(Collection<?> values) {
        return isNullOrEmpty(values);
    }

    public static boolean isEmptyList(Collection<?> values) {
        return isNullOrEmpty(values);
    }

    public static boolean isEmptyMap(Map<?, ?> values) {
        return isNullOrEmpty(values);
    }

    /** True when {@code index} is a position in the list. */
    public static boolean hasIndex(Collection<?> values, int index) {
        return values != null && index >= 0 && index < values.size();
    }

    public static boolean isValidIndex(List<?> values, int index) {
        return hasIndex(values, index);
    }

    public static <T> T getItemAt(int index, List<T> values) {
        return hasIndex(values, index) ? values.get(index) : null;
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /** The smallest of the values; 0 when there are none. */
    public static int minValue(List<Integer> values) {
        int min = Integer.MAX_VALUE;
        if (values != null) {
            for (Integer value : values) {
                if (value != null && value < min) {
                    min = value;
                }
            }
        }
        return min == Integer.MAX_VALUE ? 0 : min;
    }

    /** The values with the element added at the end, unless one equal to it is already there. */
    public static <T> T[] appendUnique(T[] values, T element) {
        for (T value : values) {
            if (Objects.equals(value, element)) {
                return values;
            }
        }
        T[] result = java.util.Arrays.copyOf(values, values.length + 1);
        result[values.length] = element;
        return result;
    }

    /** The largest of the values; 0 when there are none. */
    public static int maxValue(int[] values) {
        int max = isNullOrEmptyIntArray(values) ? 0 : values[0];
        if (values != null) {
            for (int value : values) {
                max = Math.max(max, value);
            }
        }
        return max;
    }

    /** Parses "#RRGGBB" or "#AARRGGBB"; a missing or malformed colour gives {@code fallback}. */
    public static int parseColor(String color, int fallback) {
        if (color == null || color.trim().isEmpty()) {
            return fallback;
        }
        try {
            return Color.parseColor(color.trim());
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }

    public static int parseColorWithDefault(String color, int fallback) {
        return parseColor(color, fallback);
    }

    public static int parseColorOrDefault(String color, int fallback) {
        return parseColor(color, fallback);
    }

    /** "#RRGGBB" of a colour int, without its alpha. */
    public static String colorToHex(int color) {
        return String.format(Locale.ENGLISH, "#%06X", 0xFFFFFF & color);
    }

    /** "#RRGGBB" of {@code color}; the second argument is the colour resource it came from. */
    public static String colorToHex(int color, int colorRes) {
        return colorToHex(color);
    }

    /** The colour text in "#RRGGBB" form when it parses, else the fallback colour's. */
    public static String toHexColor(String color, int fallback) {
        return colorToHex(parseColor(color, fallback));
    }

    public static String toHexColor(int color, int fallback) {
        return colorToHex(color);
    }

    public static int withAlpha(int color, float alpha) {
        return Color.argb(Math.round(Math.max(0f, Math.min(1f, alpha)) * 255), Color.red(color), Color.green(color), Color.blue(color));
    }

    public static int darkenColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] *= 0.8f;
        return Color.HSVToColor(Color.alpha(color), hsv);
    }

    /** The market that the app serves the user from: "international" outside the home market, else "domestic". */
    public static String getServerRegion() {
        return CountryInfo.isInternational() ? "international" : "domestic";
    }

    /** The device's last known position as {latitude, longitude}; {0, 0} when none is known. */
    public static double[] getLastKnownLatLng() {
        com.lormevan.consumer.core.api.model.LocationData location = LocationManager.getLastLocation();
        return location == null ? new double[]{0, 0} : new double[]{location.getLatitude(), location.getLongitude()};
    }

    /** Whether the device's active network runs through a VPN. */
    public static boolean isVpnConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) orApp(context).getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        android.net.NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasTransport(android.net.NetworkCapabilities.TRANSPORT_VPN);
    }

    /** Percentage saved from {@code actual} down to {@code reduced}, rounded down; 0 without a saving. */
    public static int discountPercent(double actual, double reduced) {
        if (actual <= 0 || reduced >= actual) {
            return 0;
        }
        return (int) ((actual - reduced) * 100 / actual);
    }

    public static int getColor(Context context, int colorRes) {
        return context.getColor(colorRes);
    }

    /** The colour of a theme attribute, or of {@code attrOrColor} as a colour resource when it is not one. */
    public static int getThemeColor(Context context, int attrOrColor) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attrOrColor, value, true)) {
            return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
        }
        return context.getColor(attrOrColor);
    }

    public static int resolveThemeAttribute(Context context, int attr) {
        return getThemeColor(context, attr);
    }

    /** Gives the view the state list animator of {@code animatorRes} (a lift while pressed). */
    public static void applyStateAnimator(View view, int animatorRes) {
        view.setStateListAnimator(android.animation.AnimatorInflater.loadStateListAnimator(view.getContext(), animatorRes));
    }

    public static void setViewBackground(View view, Drawable background) {
        if (view != null) {
            view.setBackground(background);
        }
    }

    public static void setBackground(View view, Drawable background) {
        setViewBackground(view, background);
    }

    public static void animateTranslationZ(View view, float translationZ) {
        if (view != null) {
            view.animate().translationZ(translationZ).start();
        }
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** The image size (UrlImageView.resizeUrl's) that the screen's density shows sharply. */
    public static String getImageQualityTier(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        return density >= 3 ? "large" : density >= 2 ? "medium" : "small";
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * The dim behind dialogs that the context's theme gives (android:backgroundDimAmount).
     */
    public static float getDialogDimAmount(Context context) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.backgroundDimAmount, value, true);
        return value.type == TypedValue.TYPE_FLOAT ? value.getFloat() : 0.6f;
    }

    public static int getStatusBarHeight(Resources resources) {
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    public static int getStatusBarHeight(Context context) {
        return getStatusBarHeight(context.getResources());
    }

    public static int getActionBarHeight(Context context) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)) {
            return TypedValue.complexToDimensionPixelSize(value.data, context.getResources().getDisplayMetrics());
        }
        return 0;
    }

    public static void hideKeyboard(IBinder windowToken, Context context) {
        if (windowToken == null || context == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(windowToken, 0);
        }
    }

    public static void hideKeyboard(View view) {
        if (view != null) {
            hideKeyboard(view.getWindowToken(), view.getContext());
        }
    }

    /**
     * A touch on any view of the tree under view that is not a text field hides the keyboard of
     * activity.
     */
    public static void attachKeyboardDismiss(View view, final Activity activity) {
        if (view == null || view instanceof android.widget.EditText) {
            return;
        }
        view.setOnTouchListener((v, event) -> {
            hideKeyboardForActivity(activity);
            return false;
        });
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                attachKeyboardDismiss(group.getChildAt(i), activity);
            }
        }
    }

    public static void hideKeyboardForActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        hideKeyboard(focus != null ? focus : activity.getWindow().getDecorView());
    }

    public static void showKeyboard(Context context, View view) {
        if (view == null || context == null) {
            return;
        }
        view.requestFocus();
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void showKeyboard(View view) {
        if (view != null) {
            showKeyboard(view.getContext(), view);
        }
    }

    public static void showKeyboardForView(View view) {
        showKeyboard(view);
    }

    public static void showToast(int messageRes, Context context) {
        if (context != null) {
            Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showToast(String message, boolean longDuration, Context context) {
        if (context != null && message != null) {
            Toast.makeText(context, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
        }
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }

    public static long getCurrentTimeStamp() {
        return System.currentTimeMillis();
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    /** A long extra that may have been put as a long, an int or a string; -1 when missing. */
    public static long getBundleLong(String key, Bundle bundle) {
        if (bundle == null || !bundle.containsKey(key)) {
            return -1L;
        }
        Object value = bundle.get(key);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        try {
            return Long.parseLong(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return -1L;
        }
    }

    /**
     * An amount without its symbol, with the decimals that the currency (an ISO code) uses, e.g.
     * "1,250" for INR 1250 or "12.50" for USD 12.5; grouped as English numbers.
     */
    public static String formatAmount(double amount, String currency) {
        int digits = 2;
        try {
            digits = Math.max(java.util.Currency.getInstance(currency).getDefaultFractionDigits(), 0);
        } catch (RuntimeException e) {
            // an unknown or missing code keeps two decimals
        }
        java.text.NumberFormat format = java.text.NumberFormat.getNumberInstance(Locale.ENGLISH);
        format.setGroupingUsed(true);
        format.setMinimumFractionDigits(amount == Math.rint(amount) ? 0 : digits);
        format.setMaximumFractionDigits(digits);
        return format.format(amount);
    }

    public static String padTwoDigits(int value) {
        return String.format(Locale.ENGLISH, "%02d", value);
    }

    public static int percentOfLong(long part, long total) {
        return total <= 0 ? 0 : (int) (part * 100 / total);
    }

    public static float parseFloatSafe(String text) {
        try {
            return text == null ? 0f : Float.parseFloat(text.trim());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    public static int parseInt(String text, int fallback) {
        return StringUtils.parseInt(text, fallback);
    }

    public static int toInt(Integer value) {
        return value == null ? 0 : value;
    }

    /** Up to two initials: the first letters of the first and last words. */
    public static String getInitials(String name) {
        if (name == null || name.trim().isEmpty()) {
            return "";
        }
        String[] words = name.trim().split("\\s+");
        StringBuilder initials = new StringBuilder().append(words[0].charAt(0));
        if (words.length > 1) {
            initials.append(words[words.length - 1].charAt(0));
        }
        return initials.toString().toUpperCase(Locale.ENGLISH);
    }

    public static String wrapBold(String text) {
        return "<b>" + text + "</b>";
    }

    public static void removeGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        if (view != null) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        }
    }

    public static void removeLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        removeGlobalLayoutListener(view, listener);
    }

    public static void hideSystemUi(View decorView) {
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /** Parses a colour; a missing or malformed one gives -1, which callers read as "no colour". */
    public static int parseColor(String color) {
        return parseColor(color, -1);
    }

    /** Both colours when both parse, else {@code fallback}. */
    public static int[] parseGradientColors(String startColor, String endColor, int[] fallback) {
        try {
            return new int[]{Color.parseColor(startColor.trim()), Color.parseColor(endColor.trim())};
        } catch (RuntimeException e) {
            // a missing (null) or malformed colour
            return fallback;
        }
    }

    /**
     * The message to show for a name that can't be taken (empty, or with characters other than
     * letters, spaces, dots, apostrophes and hyphens), or null when the name is accepted.
     */
    /**
     * The error for a guest's mobile number without its country code, or null when it is valid: it
     * must be given, be 6 to 15 digits, and ten digits for "+91".
     */
    public static String validateMobile(Context context, String phone, String countryCode) {
        if (phone == null || phone.trim().isEmpty()) {
            return context.getString(com.lormevan.consumer.R.string.enter_phone_number);
        }
        if (!Validators.isValidPhone(phone) || ("+91".equals(countryCode) && phone.trim().length() != 10)) {
            return context.getString(com.lormevan.consumer.R.string.msg_invalid_phone_number);
        }
        return null;
    }

    public static String validateName(String name) {
        if (name == null || name.trim().isEmpty()) {
            return ResourceUtils.getString(com.lormevan.consumer.R.string.name_required);
        }
        if (!name.trim().matches("[\\p{L} .'-]+")) {
            return ResourceUtils.getString(com.lormevan.consumer.R.string.invalid_name);
        }
        return null;
    }

    /** The first candidate of exactly {@code length} characters, or null. */
    public static String findFirstWithLength(List<String> candidates, int length) {
        if (candidates != null) {
            for (String candidate : candidates) {
                if (candidate != null && candidate.length() == length) {
                    return candidate;
                }
            }
        }
        return null;
    }

    public static Calendar getEnglishCalendar() {
        return Calendar.getInstance(Locale.ENGLISH);
    }

    /**
     * Check-in (yyyy-MM-dd) on or after the current date and check-out after check-in; a date
     * that does not parse makes the stay invalid.
     */
    public static boolean areDatesValid(String checkIn, String checkOut, String currentDate) {
        if (DateUtils.parseDate(checkIn) == null || DateUtils.parseDate(checkOut) == null
                || DateUtils.parseDate(currentDate) == null) {
            return false;
        }
        return DateUtils.daysBetweenFormatted(currentDate, checkIn, DateUtils.API_FORMAT) >= 0
                && DateUtils.daysBetweenFormatted(checkIn, checkOut, DateUtils.API_FORMAT) > 0;
    }

    /**
     * The national number: digits only, without the country code ("+91" or "91") or a trunk 0
     * in front; empty when nothing is left.
     */
    public static String normalizePhoneNumber(String phone, String countryCode) {
        if (phone == null) {
            return "";
        }
        String digits = phone.replaceAll("[^0-9]", "");
        String code = countryCode == null ? "" : countryCode.replaceAll("[^0-9]", "");
        boolean international = phone.trim().startsWith("+") || phone.trim().startsWith("00");
        if (phone.trim().startsWith("00")) {
            digits = digits.substring(2);
        }
        if (!code.isEmpty() && international && digits.startsWith(code)) {
            digits = digits.substring(code.length());
        }
        while (digits.startsWith("0")) {
            digits = digits.substring(1);
        }
        return digits;
    }

    /** The bundle's entries as JSON; values that JSON cannot hold are kept as their text. */
    public static JSONObject bundleToJson(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        for (String key : bundle.keySet()) {
            try {
                Object value = bundle.get(key);
                Object wrapped = value instanceof Bundle ? bundleToJson((Bundle) value) : JSONObject.wrap(value);
                json.put(key, wrapped == null && value != null ? String.valueOf(value) : wrapped);
            } catch (JSONException e) {
                Logger.logException(e);
            }
        }
        return json;
    }

    /** Shows the keyboard unless an input already takes text. */
    public static void toggleKeyboardIfInactive(Activity activity) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null && !manager.isAcceptingText()) {
            toggleKeyboard(activity);
        }
    }

    public static void toggleKeyboard(Activity activity) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }

    /** Always true: the share call it gates keeps its one-way flag. */
    public static boolean alwaysTrue() {
        return true;
    }

    private static Context orApp(Context context) {
        return context != null ? context : AppController.getAppContext();
    }

    /** A toast from {@code context}, or from the application when there is none. */
    private static void toast(Context context, CharSequence message, boolean longDuration, boolean atTop) {
        if (message == null || message.length() == 0) {
            return;
        }
        Toast toast = Toast.makeText(orApp(context), message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        if (atTop) {
            toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, dpToPx(64));
        }
        toast.show();
    }

    public static void showMessage(String message, Activity activity) {
        toast(activity, message, false, false);
    }

    public static void showLongMessage(String message, Activity activity) {
        toast(activity, message, true, false);
    }

    public static void showErrorMessage(String message, Activity activity) {
        toast(activity, message, true, false);
    }

    /** The message near the top of the screen when {@code atTop}, else in the default place. */
    public static void showMessageWithGravity(String message, boolean atTop, Activity activity) {
        toast(activity, message, false, atTop);
    }

    public static void showMessage(String message, Activity activity, boolean longDuration, boolean atTop) {
        showMessageWithFlags(message, activity, longDuration, atTop);
    }

    public static void showMessageWithFlags(String message, Activity activity, boolean longDuration, boolean atTop) {
        toast(activity, message, longDuration, atTop);
    }

    public static void showErrorToast(String message, Activity activity, boolean longDuration, boolean atTop) {
        toast(activity, message, longDuration, atTop);
    }

    public static void showToastById(int messageRes, Activity activity) {
        toast(activity, orApp(activity).getString(messageRes), false, false);
    }

    public static void showToastByIdWithOptions(int messageRes, Activity activity, boolean longDuration, boolean atTop) {
        toast(activity, orApp(activity).getString(messageRes), longDuration, atTop);
    }

    public static void showToast(int messageRes, Context context, boolean longDuration, boolean atTop) {
        toast(context, orApp(context).getString(messageRes), longDuration, atTop);
    }

    private static NetworkInfo activeNetwork() {
        ConnectivityManager manager = (ConnectivityManager) AppController.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    public static boolean isNetworkConnected() {
        NetworkInfo network = activeNetwork();
        return network != null && network.isConnected();
    }

    public static boolean isNetworkAvailable() {
        return isNetworkConnected();
    }

    /** "wifi", "mobile", "other" or "none", for analytics. */
    public static String getNetworkType() {
        NetworkInfo network = activeNetwork();
        if (network == null || !network.isConnected()) {
            return "none";
        }
        switch (network.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return "wifi";
            case ConnectivityManager.TYPE_MOBILE:
                return "mobile";
            default:
                return "other";
        }
    }

    private static PackageInfo packageInfo() {
        Context context = AppController.getAppContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The app's version name, e.g. "1.0"; empty when unknown. */
    public static String getAppVersion() {
        PackageInfo info = packageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getVersionCode() {
        PackageInfo info = packageInfo();
        return info == null ? 0 : (int) info.getLongVersionCode();
    }

    /** The installed app with this package name (its label and icon), or null when it is not installed. */
    public static AppInfo getAppInfo(String packageName) {
        if (isNullOrEmpty(packageName)) {
            return null;
        }
        PackageManager manager = AppController.getAppContext().getPackageManager();
        try {
            ApplicationInfo application = manager.getApplicationInfo(packageName, 0);
            AppInfo info = new AppInfo();
            info.packageName = packageName;
            info.label = String.valueOf(manager.getApplicationLabel(application));
            info.icon = manager.getApplicationIcon(application);
            return info;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The ISO country of the SIM, else of the mobile network, upper-case; null when neither is known. */
    public static String getCountryCode(Context context) {
        TelephonyManager telephony = (TelephonyManager) orApp(context).getSystemService(Context.TELEPHONY_SERVICE);
        if (telephony == null) {
            return null;
        }
        String iso = telephony.getSimCountryIso();
        if (isNullOrEmpty(iso)) {
            iso = telephony.getNetworkCountryIso();
        }
        return isNullOrEmpty(iso) ? null : iso.toUpperCase(Locale.ENGLISH);
    }

    /** {@link #getCountryCode}, or with {@code useLocale} the device locale's country when that is unknown. */
    public static String getCountryCodeOrDefault(boolean useLocale) {
        String iso = getCountryCode(null);
        if (isNullOrEmpty(iso) && useLocale && !Locale.getDefault().getCountry().isEmpty()) {
            iso = Locale.getDefault().getCountry();
        }
        return iso;
    }

    /** The dialling code ("+91") of {@link #getCountryCodeOrDefault}'s country; null when it is unknown. */
    public static String getPhoneCode(boolean useLocale) {
        com.lormevan.consumer.core.api.model.Country country = new CountryDetector().getCountry(getCountryCodeOrDefault(useLocale));
        return country == null ? null : country.getCountryCode();
    }

    /** The number without the given country code in front (and without the spaces around it). */
    public static String removeCode(String number, String countryCode) {
        String trimmed = number.trim();
        if (countryCode != null && trimmed.startsWith(countryCode)) {
            trimmed = trimmed.substring(countryCode.length()).trim();
        }
        return trimmed;
    }

    /** The currency of the device's locale (analytics dimension), or "" when the locale has none. */
    public static String getSelectedCurrency() {
        try {
            return java.util.Currency.getInstance(java.util.Locale.getDefault()).getCurrencyCode();
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    /** Whether the device offers dynamic colours (analytics dimension). */
    public static String getDynamicColorStatus() {
        return com.google.android.material.color.DynamicColors.isDynamicColorAvailable() ? "enabled" : "disabled";
    }
    /** The dark copy toast: the config's text on its background colour, in its text colour when it names one. */
    public static void showCopyToast(CopyToastConfig config, Activity activity) {
        android.widget.TextView text = new android.widget.TextView(activity);
        text.setText(config.label);
        int padding = dpToPx(12);
        text.setPadding(padding, padding, padding, padding);
        text.setBackgroundColor(androidx.core.content.ContextCompat.getColor(activity, config.backgroundColorRes));
        text.setTextColor(Color.WHITE);
        if (!isNullOrEmpty(config.textColor)) {
            try {
                text.setTextColor(Color.parseColor(config.textColor));
            } catch (IllegalArgumentException e) {
                ErrorReporter.Logger.error(e);
            }
        }
        Toast toast = new Toast(activity);
        toast.setView(text);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    /** Opens the phone's dialer with the number filled in; nothing when no dialer can open it. */
    public static void openDialer(Context context, String phone) {
        if (context == null || isNullOrEmpty(phone)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ErrorReporter.Logger.error(e);
        }
    }

    /** A URL's path and its query parameters by name (the last value of a repeated one). */
    public static androidx.core.util.Pair<String, Map<String, String>> parseUrlParams(String url) {
        Uri uri = Uri.parse(url == null ? "" : url);
        Map<String, String> params = new java.util.LinkedHashMap<>();
        if (uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) {
                List<String> values = uri.getQueryParameters(name);
                params.put(name, values.isEmpty() ? null : values.get(values.size() - 1));
            }
        }
        return new androidx.core.util.Pair<>(uri.getPath(), params);
    }

    /** A deep link that was waiting for the app (a pending Branch link) is dropped once it has been opened. */
    public static void onDeepLinkHandled(Uri uri) {
        String pending = AppPreferences.getPendingBranchDeepLink();
        if (uri != null && uri.toString().equals(pending)) {
            AppPreferences.clearPendingBranchDeepLink();
        }
    }
    /**
     * Opens a web page in the app's web view with the given request headers. A page whose link was
     * already routed is not routed again; one that needs the user signed in asks for a sign-in first.
     */
    public static void openWebPageWithHeaders(Context context, String url, boolean deepLinkHandled,
            java.util.HashMap<String, String> headers, boolean loginRequired) {
        Intent intent = new Intent();
        intent.setClassName(context, "com.lormevan.consumer.activity.WebviewActivity");
        intent.putExtra("url", url);
        intent.putExtra("deep_link_handled", deepLinkHandled);
        intent.putExtra("additional_http_headers", headers);
        intent.putExtra("is_login_req", loginRequired);
        context.startActivity(intent);
    }

    /** The utility (bills and recharges) page in the app's web view, for a signed-in user. */
    public static void openUtilityPage(Context context) {
        openWebPageWithHeaders(context, ApiEndpoints.getBaseUrl() + "/utility", false, new java.util.HashMap<>(), true);
    }

    /**
     * A widget key is the widget's type and id joined by '_' ("home_referral_nudge_12"): the type
     * before the last '_' and the id after it; a key without '_' is all type.
     */
    public static android.util.Pair<String, String> splitWidgetKey(String key) {
        if (key == null) return new android.util.Pair<>("", "");
        int split = key.lastIndexOf('_');
        return split < 0 ? new android.util.Pair<>(key, "")
                : new android.util.Pair<>(key.substring(0, split), key.substring(split + 1));
    }

    /** Draws the text (an icon glyph, say) at the given size in pixels and colour onto a bitmap just large enough for it. */
    public static Bitmap textToBitmap(String text, float textSize, int textColor) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize);
        paint.setColor(textColor);
        paint.setTextAlign(Paint.Align.LEFT);
        float baseline = -paint.ascent();
        int width = Math.max(1, (int) (paint.measureText(text) + 0.5f));
        int height = Math.max(1, (int) (baseline + paint.descent() + 0.5f));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawText(text, 0, baseline, paint);
        return bitmap;
    }

    /** Sets a text's weight by its typography key, e.g. "sec_desc_x_small_semi_bold": a key that ends in bold is bold. */
    public static void setTextByKey(android.widget.TextView view, String styleKey) {
        if (view != null && styleKey != null) {
            view.setTypeface(view.getTypeface(), styleKey.endsWith("bold") ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
        }
    }

    /**
     * The drawable of a hotel's guest policy icon (ic_guest_policy_CODE, or its _inactive form when
     * the policy does not apply); 0 when the app has none for the code.
     */
    public static int getGuestPolicyIcon(String iconCode, boolean active) {
        if (iconCode == null) return 0;
        Context context = com.lormevan.consumer.AppController.getInstance();
        return context.getResources().getIdentifier("ic_guest_policy_" + iconCode + (active ? "" : "_inactive"),
                "drawable", context.getPackageName());
    }
}
