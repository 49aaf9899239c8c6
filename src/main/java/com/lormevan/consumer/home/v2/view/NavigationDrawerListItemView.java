/*
 * Shows one row of the navigation drawer list: a title, an optional subtitle, an image or icon on
 * the left, a badge, and either a money text or a switch chosen by the config type. initView
 * inflates navbar_list_item_view, caches the child views and records the title's original padding.
 * bindData rewrites the row from a NavigationDrawerListItemConfig and restores that padding first,
 * so rows can be rebound. A click logs the row title and forwards the config's action URL to the
 * listener set with setListener.
 */
package com.lormevan.consumer.home.v2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.home.v2.model.configs.NavigationDrawerListItemConfig;
import com.lormevan.consumer.ui.view.OyoSmartIconImageView;
import com.lormevan.consumer.ui.view.OyoSwitch;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.SimpleIconView;
import com.lormevan.consumer.ui.view.UrlImageView;

import unnamed.HomePageAnalytics;
import unnamed.ImageLoader;
import unnamed.IconCodes;
import unnamed.AppUtils;
import unnamed.ViewUtils;
import unnamed.StringUtils;

public class NavigationDrawerListItemView extends ConstraintLayout implements View.OnClickListener {

    public UrlImageView leftImage;
    public OyoSmartIconImageView iconImage;

    public OyoTextView titleText;
    public OyoTextView subtitleText;
    public OyoTextView moneyText;
    public OyoSwitch toggleSwitch;

    public String actionUrl;
    public View badgeView;

    public HomeFragmentV2.SearchQueryListener listener;

    public FrameLayout iconLayout;
    public SimpleIconView simpleIconView;
    public AppCompatImageView imageView;
    public String titleValue;
    /**
     * The title's padding from the inflated layout, kept so that bindData can put it back after a
     * row without an image or icon has set it to zero.
     */
    private int titlePaddingLeft, titlePaddingTop, titlePaddingRight, titlePaddingBottom;

    public NavigationDrawerListItemView(Context context) {
        this(context, null);
    }

    public NavigationDrawerListItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavigationDrawerListItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        LayoutInflater.from(context)
                .inflate(R.layout.navbar_list_item_view, this, true);
        setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        titleText = findViewById(R.id.tv_nliv_title);
        subtitleText = findViewById(R.id.tv_nliv_subtitle);
        titleText.setTypeface(ViewUtils.titleTypeface);
        titlePaddingLeft = titleText.getPaddingLeft();
        titlePaddingTop = titleText.getPaddingTop();
        titlePaddingRight = titleText.getPaddingRight();
        titlePaddingBottom = titleText.getPaddingBottom();
        leftImage = findViewById(R.id.iv_nliv_image);
        iconImage = findViewById(R.id.iv_nliv_icon);
        moneyText = findViewById(R.id.tv_nliv_money);
        toggleSwitch = findViewById(R.id.sw_nliv_switch);
        badgeView = findViewById(R.id.menu_red_badge);
        iconLayout = findViewById(R.id.icon_layout);
        simpleIconView = findViewById(R.id.oyo_icon_view);
        imageView = findViewById(R.id.oyo_image_view);
        setOnClickListener(this);
    }

    /**
     * Every visibility is set explicitly, so a recycled view does not keep state from a previous
     * item.
     */
    public void bindData(NavigationDrawerListItemConfig config) {
        titleValue = config.getTitle();
        titleText.setText(config.getTitle());
        badgeView.setVisibility(config.isShowBadge() ? VISIBLE : GONE);
        if (StringUtils.isEmpty(config.getSubtitle())) {
            subtitleText.setVisibility(GONE);
        } else {
            subtitleText.setText(config.getSubtitle());
            subtitleText.setVisibility(VISIBLE);
        }
        // The icon container and title padding are restored first, because the no-image branch
        // below hides the container and clears the padding.
        iconLayout.setVisibility(VISIBLE);
        titleText.setPadding(titlePaddingLeft, titlePaddingTop, titlePaddingRight, titlePaddingBottom);
        // A non-empty image URL wins over an icon code: the image is loaded at 20dp square and the
        // icon view is hidden.
        if(!StringUtils.isEmpty(config.getImageUrl())) {
            ImageLoader.with(getContext())
                    .setUrl(config.getImageUrl())
                    .setSize(AppUtils.dpToPx(20f), AppUtils.dpToPx(20f))
                    .setImageView(leftImage)
                    .load();
            leftImage.setVisibility(VISIBLE);
            iconImage.setVisibility(GONE);
        } else {
            // An icon code of 0 falls through to the bare-title case.
            if (config.getIconCode() != 0) {
                iconImage.setIcon(IconCodes.getIcon(config.getIconCode()));
                leftImage.setVisibility(GONE);
                iconImage.setVisibility(VISIBLE);
            } else {
                simpleIconView.setVisibility(GONE);
                imageView.setVisibility(GONE);
                badgeView.setVisibility(GONE);
                iconLayout.setVisibility(GONE);
                iconImage.setVisibility(GONE);
                titleText.setPadding(0 , 0 , 0, 0);
                leftImage.setVisibility(GONE);
            }
        }

        boolean isSwitch = false, isMoney = false;

        // Two type strings select the money text and two select the switch. For example,
        // "sub_menu_cash" shows the money text and hides the switch, and any other type hides
        // both.
        switch (config.getType()) {
            case "sub_menu_money":
            case "sub_menu_cash":
                isMoney = true;
                break;
            case "sub_menu_whatsapp_switch":
            case "sub_menu_switch":
                isSwitch = true;
                break;
            default:
                break;
        }

        moneyText.setVisibility(isMoney ? VISIBLE : GONE);
        toggleSwitch.setVisibility(isSwitch ? VISIBLE : GONE);
        // Stored for onClick; an empty URL makes the row ignore clicks.
        actionUrl = config.getActionUrl();
    }

    public void setListener(HomeFragmentV2.SearchQueryListener listener) {
        this.listener = listener;
    }

    /**
     * The click is logged under the row title that bindData stored; the listener must be set
     * before a click on a row that has an action URL.
     */
    @Override
    public void onClick(View v) {
        if (!StringUtils.isEmpty(actionUrl)) {
            new HomePageAnalytics().trackMenuItemClicked(titleValue);
            listener.onQuerySubmitted(actionUrl);
        }
    }
}
