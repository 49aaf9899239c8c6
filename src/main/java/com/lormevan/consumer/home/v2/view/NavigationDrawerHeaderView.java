/*
 * Builds the header at the top of the navigation drawer: the user's photo, a background image, a
 * greeting title, a phone or email subtitle, an email line and a member id line. initView inflates
 * home_navigation_header and caches its child views once. bindData then fills them from a
 * NavigationDrawerListItemConfig and the SessionManager singleton, choosing drawables by the
 * new-side-menu flag read when the view was created. setWhiteView is a second pass that bindData
 * runs last for hinted configs on the old menu, so its colours and image defaults replace the
 * earlier ones. A click forwards the stored action URL to the listener set with setListener.
 */
package com.lormevan.consumer.home.v2.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.home.v2.model.configs.NavigationDrawerListItemConfig;
import com.lormevan.consumer.ui.view.IconTextView;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.UrlImageView;

import unnamed.SessionManager;
import unnamed.HomePageAnalytics;
import unnamed.UxCamAnalytics;
import unnamed.ImageLoader;
import unnamed.ResourceUtils;
import unnamed.BaseConstraintLayout;
import unnamed.IconDrawable;
import unnamed.IconCodes;
import unnamed.DrawableUtils;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.VersionConfigManager;

public class NavigationDrawerHeaderView extends BaseConstraintLayout implements View.OnClickListener {

    public View divider;
    public UrlImageView userImage;
    public UrlImageView backgroundImage;
    public OyoTextView emailText, memberIdText;
    public OyoTextView titleText;
    public OyoTextView subtitleText;
    public IconTextView iconView;
    /**
     * Set from the config on each bindData; onClick does nothing while it is null or empty.
     */
    public String actionUrl;
    /**
     * Receives the action URL on click, so it must be set before the header is clicked while it
     * holds a non-empty action URL.
     */
    public HomeFragmentV2.SearchQueryListener listener;
    /**
     * Handed the title and subtitle views at both exits of bindData, so it must be assigned before
     * bindData runs.
     */
    public UxCamAnalytics titleStyler;
    /**
     * Read once when the view is created, so this instance does not see a later change of the
     * flag; bindData uses it to pick the divider, backgrounds and default drawables.
     */
    public boolean useNewNavigation = VersionConfigManager.getInstance().isNewSideMenuEnabled();
    /**
     * Captured during construction, after the superclass constructor has set the context, and used
     * to resolve the side-menu theme colour attributes.
     */
    public final Resources.Theme theme = getContext().getTheme();

    public NavigationDrawerHeaderView(Context context) {
        this(context, null);
    }

    public NavigationDrawerHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavigationDrawerHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Restyles the header in a light scheme: a flow-coloured rounded backdrop behind the user
     * image, dark icon, title and subtitle colours, and a white header container. It reloads both
     * images, so the user image gets a dark icon as its default drawable and the background image
     * loads without the default resource that bindData gave it.
     */
    private void setWhiteView(NavigationDrawerListItemConfig config) {
        int imageRadius = AppUtils.dpToPx(24f);
        int alphaBlack = ResourceUtils.getColor(R.color.alpha_black);

        Drawable defaultUserDrawable =
                DrawableUtils.createShapedCornerDrawable(ResourceUtils.getColor(R.color.background_flow), 1, imageRadius);

        AppUtils.setBackground(userImage, defaultUserDrawable);
        Drawable drawable = DrawableUtils.createIconDrawable(ResourceUtils.getString(IconCodes.getIcon(1031).iconId),
                AppUtils.dpToPx(26f), ResourceUtils.getColor(R.color.black), AppUtils.dpToPx(48f),
                IconDrawable.Mode.WRAP, 1, ResourceUtils.getColorCompat(getContext(), R.color.background_flow), 0,
                alphaBlack);
        ImageLoader.with(getContext())
                .setUrl(config.getImageUrl())
                .setImageView(userImage)
                .setCircleCrop(true)
                .setDefaultDrawable(drawable)
                .setCornerRadius(AppUtils.dpToPx(24f))
                .load();

        ImageLoader.with(getContext())
                .setUrl(config.getBgImageUrl())
                .setImageView(backgroundImage)
                .load();

        iconView.setIconColor(alphaBlack);
        subtitleText.setTextColor(alphaBlack);
        titleText.setTextColor(ResourceUtils.getColor(R.color.black));
        // The white colour replaces the gradient drawable that bindData put on navbar_header.
        findViewById(R.id.navbar_header).setBackgroundColor(ResourceUtils.getColor(R.color.white));
    }

    /**
     * Inflating with attachToRoot true makes the layout's views children of this view, so the
     * findViewById calls below find them at once; bindData relies on these lookups having run in
     * the constructor.
     */
    public final void initView(Context context) {
        LayoutInflater.from(context)
                .inflate(R.layout.home_navigation_header, this, true);
        setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        userImage = findViewById(R.id.iv_hnh_user);
        divider = findViewById(R.id.divider);
        backgroundImage = findViewById(R.id.iv_hnh_background);
        titleText = findViewById(R.id.tv_hnh_title);
        subtitleText = findViewById(R.id.tv_hnh_subtitle);
        iconView = findViewById(R.id.itv_hnh_icon);
        emailText = findViewById(R.id.tv_hnh_subtitle_email);
        memberIdText = findViewById(R.id.tv_hnh_subtitle_member_id);
        setOnClickListener(this);
    }

    /**
     * Fills the header for the current session and config; call it after the listener and
     * titleStyler are set, and again whenever the session or config changes.
     */
    public void bindData(NavigationDrawerListItemConfig config) {
        int imageRadius = AppUtils.dpToPx(24f);

        // side_menu_arrow_color tints only the arrow icon in the header
        iconView.setIconColor(ResourceUtils
                .getThemeColor(com.my6.android.R.attr.side_menu_arrow_color, theme));

        // The divider shows only in the new side menu.
        if (useNewNavigation) {
            divider.setVisibility(VISIBLE);
        } else {
            divider.setVisibility(GONE);
        }

        // Picks one of two gradient backgrounds for the inner header container by the navigation
        // flag; the whole view gets a separate gradient further down.
        findViewById(R.id.navbar_header).setBackground(
                !useNewNavigation ? getResources().getDrawable(R.drawable.home_v2_toolbar_bg_gradient) :
                        getResources().getDrawable((R.drawable.home_v2_toolbar_bg_gradient_new))
        );

        // Rounded backdrop behind the user image, coloured from the theme, using the same 24dp
        // value that the image loader gets as its corner radius.
        Drawable defaultUserDrawable = DrawableUtils.createShapedCornerDrawable(
                ResourceUtils.getThemeColor(com.my6.android.R.attr.side_menu_profile_bg, theme),
                1, imageRadius);

        AppUtils.setBackground(userImage, defaultUserDrawable);
        ResourceUtils.getThemeColor(com.my6.android.R.attr.side_profile_icon_color, theme);

        int statusCodeAttr = ResourceUtils.getThemeColor(com.my6.android.R.attr.side_menu_profile_bg, theme);

        // Default drawable for the user image. The old menu draws an icon-font glyph in white on a
        // coloured circle. The new menu layers ic_user_new, scaled to margin_dp_24 on both sides,
        // over the theme's profile background colour.
        Drawable drawable = !useNewNavigation ?
                DrawableUtils.createIconDrawable(ResourceUtils.getString(IconCodes.getIcon(1031).iconId),
                        ResourceUtils.getDimenPixelSize(R.dimen.dimen_26dp), ResourceUtils.getColor(R.color.white),
                        ResourceUtils.getDimenPixelSize(R.dimen.dimen_48dp), IconDrawable.Mode.WRAP, 1,
                        ResourceUtils.getColorCompat(getContext(), R.color.nav_bar_user_bg), 0,
                        ResourceUtils.getColorCompat(getContext(), R.color.colorPrimary))
                : DrawableUtils.createLayeredDrawable(
                DrawableUtils.getScaledDrawable(R.drawable.ic_user_new, ResourceUtils.getDimenPixelSize(R.dimen.margin_dp_24),
                        ResourceUtils.getDimenPixelSize(R.dimen.margin_dp_24)),
                1,
                statusCodeAttr, 0,
                        ResourceUtils.getThemeColor(com.my6.android.R.attr.side_menu_profile_bg, theme));

        ImageLoader.with(getContext())
                .setUrl(config.getImageUrl())
                .setImageView(userImage)
                .setCircleCrop(true)
                .setDefaultDrawable(drawable)
                .setCornerRadius(imageRadius)
                .load();

        // The background image falls back to a drawable resource chosen by the navigation flag.
        ImageLoader.with(getContext())
                .setUrl(config.getBgImageUrl())
                .setImageView(backgroundImage)
                .setDefaultDrawableRes(!useNewNavigation ? R.drawable.ic_home_side_nav_header :
                        R.drawable.side_menu_bg)
                .load();

        actionUrl = config.getActionUrl();

        // Both colours go through Color.parseColor, which throws IllegalArgumentException on a
        // string it cannot read, so bindData stops before any text is set; the gradient runs left
        // to right across the whole view.
        NavigationDrawerListItemConfig.Gradient gradient = config.getBgGradient();
        Drawable backgroundDrawable = DrawableUtils.createTwoColorGradient(Color.parseColor(gradient.getStartColor()),
                Color.parseColor(
                        gradient.getEndColor()), GradientDrawable.Orientation.LEFT_RIGHT);
        AppUtils.setBackground(this, backgroundDrawable);

        SessionManager session = SessionManager.getInstance();
        // Absent names are treated as empty and the result is trimmed, so the capitalisation below
        // runs only when a name is present. For example, "anna" and "lee" give "Anna lee".
        String userName = ((session.getFirstName() != null ? session.getFirstName() : "") + " " +
                (session.getLastName() != null ? session.getLastName() : "")).trim();

        // Only the first character is upper-cased: an absent first name and the last name "lee"
        // trim to "lee" and become "Lee".
        if (!StringUtils.isEmpty(userName)) {
            userName = userName.substring(0, 1).toUpperCase() + userName.substring(1);
        }
        String title = config.getTitle();
        // The title is a format string that receives the name, so "Hello %s" with "Anna lee" gives
        // "Hello Anna lee"; an empty title skips formatting and gives an empty title text.
        String titleText = StringUtils.isEmpty(title) ? "" : String.format(title, userName);
        String subtitleText = "";
        // A phone number wins over the email: country code "+1" and number "5550100" give
        // "+1-5550100". A guest without a phone gets an empty subtitle, and a signed-in user
        // without a phone gets the email.
        if (!StringUtils.isEmpty(session.getPhoneNumber())) {
            subtitleText = String.format(
                    "%s-%s", session.getCountryCode(), session.getPhoneNumber());
        } else if (!session.isGuestUser()) {
            subtitleText = session.getEmail();
        }

        this.titleText.setText(titleText);
        this.subtitleText.setText(subtitleText);

        // Guests see only the title: the subtitle, email and member id lines are hidden, and the
        // method returns before the signed-in layout below.
        if (session.isGuestUser()) {
            this.subtitleText.setVisibility(View.GONE);
            emailText.setVisibility(View.GONE);
            memberIdText.setVisibility(View.GONE);

            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT);

            // Tying both top and bottom to the parent centres the title vertically, with the
            // margin_dp_56 dimension from the start edge.
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.setMarginStart(ResourceUtils.getDimenPixelSize(R.dimen.margin_dp_56));

            this.titleText.setLayoutParams(layoutParams);
            // The light restyle runs only for a non-empty hint on the old menu, and it runs after
            // the colours above so that it overrides them.
            if (config.getHint() != null && !StringUtils.isEmpty(config.getHint()) && !useNewNavigation) {
                setWhiteView(config);
            }

            titleStyler.occludeSensitiveViews(this.titleText, this.subtitleText);
            return;
        }

        // Signed-in users get the title pinned only to the top and start of the parent, at the
        // margin_dp_40 dimension, which leaves room below it for the subtitle, email and member id
        // lines.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT);

        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.setMarginStart(ResourceUtils.getDimenPixelSize(R.dimen.margin_dp_40));

        this.titleText.setLayoutParams(layoutParams);
        String email = !StringUtils.isEmpty(session.getEmail()) ? session.getEmail() : "";
        String memberId = session.getMemberId();

        boolean shouldDisplaySubtitle = true;
        boolean shouldDisplayEmail = false;

        TypedValue showEmailTypedValue = new TypedValue();
        TypedValue showSubtitleTypedValue = new TypedValue();

        // The email shows only when the theme resolves show_email_in_account_page to a non-zero
        // value. Without a context, both flags keep their defaults: subtitle shown, email hidden.
        if (getContext() != null) {
            shouldDisplayEmail = getContext().getTheme().resolveAttribute(
                    com.my6.android.R.attr.show_email_in_account_page, showEmailTypedValue, true) && showEmailTypedValue.data != 0;
            // The number stays visible unless the theme explicitly turns it off
            shouldDisplaySubtitle = !getContext().getTheme().resolveAttribute(
                    com.my6.android.R.attr.show_number_in_account_page, showSubtitleTypedValue, true) || showSubtitleTypedValue.data != 0;
        }

        if (!shouldDisplaySubtitle) {
            this.subtitleText.setVisibility(View.GONE);
        } else {
            this.subtitleText.setVisibility(View.VISIBLE);
        }
        // An empty session email hides the email line even when the theme asks for it.
        if (shouldDisplayEmail && !StringUtils.isEmpty(email)) {
            emailText.setText(email);
            emailText.setVisibility(VISIBLE);
        } else {
            emailText.setVisibility(GONE);
        }
        // A non-empty member id is shown as the my6_member_id string, a space, then the id.
        if (StringUtils.isEmpty(memberId)) {
            memberIdText.setVisibility(GONE);
        } else {
            String memberIdLabel = ResourceUtils.getString(R.string.my6_member_id) + " " + memberId;
            memberIdText.setText(memberIdLabel);
            memberIdText.setVisibility(VISIBLE);
        }

        if (config.getHint() != null && !StringUtils.isEmpty(config.getHint()) && !useNewNavigation) {
            setWhiteView(config);
        }

        titleStyler.occludeSensitiveViews(this.titleText, this.subtitleText);
    }

    public void setListener(HomeFragmentV2.SearchQueryListener listener) {
        this.listener = listener;
    }

    /**
     * Acts only on a non-empty action URL: it logs the click as the "Account" menu item, then
     * passes the URL to the listener.
     */
    @Override
    public void onClick(View v) {
        if (!StringUtils.isEmpty(actionUrl)) {
            new HomePageAnalytics().trackMenuItemClicked("Account");
            listener.onQuerySubmitted(actionUrl);
        }
    }
}
