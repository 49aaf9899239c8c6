/*
 * A header for a home-page deal item. It fills the inflated layout with the description, terms
 * link, coupon code, title, subtitle and image. For couple deals it also offers a two-way married
 * / in-relationship selector. setHomePageItem is the entry point: it records the listener on every
 * call, but rebinds only for a different non-null item. Choosing an option goes through
 * setSelectedAction, which updates both options' look and info text, then dispatchAction stores
 * the choice on the item and reports a comma-joined tag list. Other clicks copy the coupon code,
 * go back, or open the terms page.
 */
package com.lormevan.consumer.ui.custom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.WebviewActivity;
import com.lormevan.consumer.api.model.DealAction;
import com.lormevan.consumer.api.model.HomePageItem;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.SimpleIconView;
import com.lormevan.consumer.ui.view.UrlImageView;

import unnamed.AppUtils;
import unnamed.ClickableTextMovementMethod;
import androidx.core.content.ContextCompat;
import unnamed.CoupleDealConfig;
import unnamed.DrawableUtils;
import unnamed.ImageLoader;

public class HomePageItemHeader extends FrameLayout implements View.OnClickListener {

    public interface ActionListener {

        /**
         * tagList is the item's tags with the chosen action's tag appended, or that tag alone when
         * the item has none.
         */
        void onActionSelected(String tagList, DealAction dealAction);
    }

    public UrlImageView dealImage;

    public ViewGroup dealLayout;

    public OyoTextView searchText;

    public OyoTextView descriptionView;

    public OyoTextView subtitleView;

    public OyoTextView tncView;

    public OyoTextView couponCodeView;

    public ViewGroup couponCodeLayout;

    public OyoTextView infoView;

    public HomePageItem homePageItem;

    public SimpleIconView navigationIcon;

    public SimpleIconView couponIcon;

    public ViewGroup coupleTagSelector;

    public ViewGroup marriedContainer;

    public ViewGroup relationshipContainer;

    public OyoTextView marriedButton;

    public OyoTextView relationshipButton;

    public ActionListener actionListener;

    /**
     * Both are filled only while binding, from the item's actions. setSelectedAction compares by
     * reference against marriedAction.
     */
    public DealAction relationshipAction;

    public DealAction marriedAction;

    public ImageView relationshipIcon;

    public ImageView marriedIcon;

    public HomePageItemHeader(Context context) {
        super(context);
        initViews();
    }

    public HomePageItemHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public HomePageItemHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * The selector's four children are wired here. The coupon layout and navigation icon get their
     * listeners only at the end of binding, and the terms view only when a URL exists.
     */
    public final void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.home_page_item_header, this, true);
        dealImage = view.findViewById(R.id.toolbar_deal_image);
        dealLayout = view.findViewById(R.id.toolbar_deal_layout);
        tncView = view.findViewById(R.id.view_tnc);
        descriptionView = view.findViewById(R.id.toolbar_deal_description);
        couponCodeView = view.findViewById(R.id.toolbar_coupon_code_view);
        couponCodeLayout = view.findViewById(R.id.toolbar_coupon_code_layout);
        searchText = view.findViewById(R.id.tv_search_text);
        subtitleView = view.findViewById(R.id.toolbar_deal_subtitle);
        navigationIcon = view.findViewById(R.id.toolbar_navigation_icon);
        couponIcon = view.findViewById(R.id.icon_coupon);
        infoView = view.findViewById(R.id.deal_info);
        coupleTagSelector = view.findViewById(R.id.couple_tag_selector);
        marriedButton = coupleTagSelector.findViewById(R.id.btn_married);
        relationshipButton = coupleTagSelector.findViewById(R.id.btn_rel);
        marriedContainer = view.findViewById(R.id.married_container);
        relationshipContainer = view.findViewById(R.id.rel_container);
        marriedIcon = view.findViewById(R.id.icon_married);
        relationshipIcon = view.findViewById(R.id.icon_rel);

        relationshipButton.setOnClickListener(this);
        marriedButton.setOnClickListener(this);
        coupleTagSelector.findViewById(R.id.icon_married).setOnClickListener(this);
        coupleTagSelector.findViewById(R.id.icon_rel).setOnClickListener(this);

        marriedIcon.setImageDrawable(DrawableUtils.createStateListDrawableWithAlpha(getContext(), R.drawable.ic_married,
                0, 0xff));
        relationshipIcon.setImageDrawable(DrawableUtils.createStateListDrawableWithAlpha(getContext(), R.drawable.ic_rel,
                0, 0xff));
    }

    /**
     * Needs homePageItem to be set. Without a listener nothing happens, and selectedAction is not
     * recorded either. Example: tags "beach,pool" with action tag "married" gives
     * "beach,pool,married"; null or empty tags give "married".
     */
    public final void dispatchAction(DealAction action) {
        if (actionListener != null) {

            String tagList = homePageItem.metaData == null ? null : homePageItem.metaData.tags;
            tagList = TextUtils.isEmpty(tagList) ? action.tag : tagList + "," + action.tag;
            homePageItem.selectedAction = action.type;
            actionListener.onActionSelected(tagList, action);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_coupon_code_layout:
                // Coupon code layout
                AppUtils.copyToClipboard(getContext(), homePageItem.metaData.couponCode);
                AppUtils.showToastById(R.string.coupon_code_copied, null);
                break;

            case R.id.btn_rel:
            case R.id.icon_rel:
                setSelectedAction(relationshipAction);
                break;

            case R.id.btn_married:
            case R.id.icon_married:
                setSelectedAction(marriedAction);
                break;

            case R.id.toolbar_navigation_icon:
                // Only an Activity context can go back; any other context ignores the tap.
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).onBackPressed();
                }
                break;
            case R.id.view_tnc:
                // Opens the terms URL in WebviewActivity under the "url" extra.
                if (homePageItem != null && !homePageItem.isTncUrlEmpty()) {
                    Intent intent = new Intent(getContext(), WebviewActivity.class);
                    intent.putExtra("url", homePageItem.metaData.tncUrl);
                    getContext().startActivity(intent);
                }
                break;
        }
    }

    public void setHomePageItem(HomePageItem item, ActionListener listener) {
        // Replaced on every call. A null item or the same object (compared by reference) leaves
        // the previous binding unchanged.
        actionListener = listener;
        if (item != null && item != homePageItem) {
            homePageItem = item;

            descriptionView.setText(item.description);
            descriptionView.setMovementMethod(new ClickableTextMovementMethod() {
            });
            if (item.isTncUrlEmpty()) {
                tncView.setVisibility(View.GONE);
            } else {
                tncView.setVisibility(View.VISIBLE);
                tncView.setOnClickListener(this);
            }

            // Hidden when there is no metaData or the code is empty; otherwise the code is shown.
            if (couponCodeLayout != null && (item.metaData == null || TextUtils.isEmpty
                    (item.metaData.couponCode))) {
                couponCodeLayout.setVisibility(View.GONE);
            } else if (couponCodeLayout != null) {
                couponCodeView.setText(item.metaData.couponCode);
                couponCodeLayout.setVisibility(View.VISIBLE);

                // The coupon icon's background is a yellow corner drawable, with 2dp in pixels
                // passed in two of its corner positions.
                int arrowHeight = AppUtils.dpToPx(2.0f);
                AppUtils.setViewBackground(couponIcon, DrawableUtils.createCornerDrawable(ContextCompat
                        .getColor(getContext(), R.color.yellow), 0, 0, arrowHeight, 0, 0, arrowHeight));
            }

            searchText.setText(item.getTitle());
            subtitleView.setText(item.getSubTitle());

            // With a cached thumbnail, the loader shows it at its cached size while the full image
            // loads; otherwise the deal placeholder is shown.
            if (item.cachedThumbImage != null) {
                ImageLoader.with(getContext()).url(homePageItem.imageUrl)
                        .thumbUrl(item.cachedThumbImage.thumbUrl).placeholder(R.drawable.image_place_holder)
                        .animate(false).useThumbnail(true).size(item.cachedThumbImage.width,
                        item.cachedThumbImage.height).into(dealImage).load();
            } else {
                ImageLoader.with(getContext()).url(homePageItem.imageUrl).placeholderDrawable(ContextCompat.getDrawable(getContext(),
                        R.drawable.deal_placeholder)).
                        into(dealImage).load();
            }

            boolean coupleTagSelectorActive = false;
            // Cleared before scanning so options from a previously bound item cannot linger.
            marriedAction = null;
            relationshipAction = null;

            // The selector needs the feature enabled, a couple deal, metaData, and a non-empty
            // action list.
            if (CoupleDealConfig.isEnabled() && item.isCoupleDeal() && item.metaData != null && !AppUtils
                    .isNullOrEmpty(item.metaData.actions)) {

                // Null entries are skipped and types match case-insensitively. With duplicate
                // types, the last one wins and supplies the button text.
                for (DealAction action : item.metaData.actions) {
                    if (action == null) {
                        continue;
                    }
                    if ("married".equalsIgnoreCase(action.type)) {
                        marriedAction = action;
                        marriedButton.setText(action.text);
                    } else if ("in_relationship".equalsIgnoreCase(action.type)) {
                        relationshipAction = action;
                        relationshipButton.setText(action.text);
                    }
                }

                // The selector appears only when both options exist. Married is preselected, which
                // also reports it to the listener during binding.
                if (marriedAction != null && relationshipAction != null) {
                    coupleTagSelectorActive = true;
                    coupleTagSelector.setVisibility(View.VISIBLE);
                    setSelectedAction(marriedAction);
                }
            }

            // Without an active selector it is hidden and the info text is cleared.
            if (!coupleTagSelectorActive) {
                coupleTagSelector.setVisibility(View.GONE);
                setInfoText(null);
            }


            couponCodeLayout.setOnClickListener(this);
            navigationIcon.setOnClickListener(this);
        }
    }

    /**
     * Null is ignored. Any action not identical to marriedAction counts as the relationship
     * option. The chosen button is raised by 1dp and the other is set to 0. Its description goes
     * to the info text before the action is dispatched.
     */
    public void setSelectedAction(DealAction action) {
        if (action == null) {
            return;
        }

        boolean married = marriedAction == action;
        marriedButton.setActivated(married);
        marriedIcon.setActivated(married);
        AppUtils.animateTranslationZ(marriedButton, married ? AppUtils.dpToPx(1.0f) : 0);

        relationshipButton.setActivated(!married);
        relationshipIcon.setActivated(!married);
        AppUtils.animateTranslationZ(relationshipButton, !married ? AppUtils.dpToPx(1.0f) : 0);

        setInfoText(action.description);
        dispatchAction(action);
    }

    private void setInfoText(String infoTxt) {
        infoView.setText(infoTxt);
    }
}
