/*
 * Shows the wizard membership card in the navigation drawer as the view side of a presenter
 * contract. bindData sets the container title and divider and passes the config to the presenter.
 * showWizard and hideWizard from WizardDrawerView decide what the card shows, and clicks go back
 * to the presenter as an action index. The new-side-menu flag swaps the renew button and image
 * styling. The presenter field must be assigned before bindData or any click.
 */
package com.lormevan.consumer.home.v2.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.home.v2.model.configs.NavigationDrawerItemConfig;
import com.lormevan.consumer.home.v2.model.configs.NavigationWizardConfig;
import com.lormevan.consumer.oyowizard.ui.WizardUpgradeRenewButton;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.UrlImageView;

import unnamed.ImageLoader;
import unnamed.ResourceUtils;
import unnamed.BaseMvpConstraintLayout;
import unnamed.DrawableUtils;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.WizardDrawerContract;
import unnamed.WizardDrawerView;
import unnamed.VersionConfigManager;
import androidx.appcompat.content.res.AppCompatResources;

public class NavigationDrawerWizardView extends BaseMvpConstraintLayout implements WizardDrawerView,
        View.OnClickListener {

    public OyoTextView titleText;
    public OyoTextView subtitleText;
    public UrlImageView wizardImage;
    public WizardUpgradeRenewButton renewButton;
    public WizardDrawerContract presenter;
    public OyoTextView containerTitle;
    /**
     * Read once per instance; in the new menu the renew button stays hidden and showWizard never
     * touches it.
     */
    public boolean useNewNavigation = VersionConfigManager.getInstance().isNewSideMenuEnabled();
    public View dividerView;


    public NavigationDrawerWizardView(Context context) {
        this(context, null);
    }

    public NavigationDrawerWizardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavigationDrawerWizardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @Override
    public void hideWizard() {
        setVisibility(GONE);
    }

    @Override
    public void showWizard(NavigationWizardConfig wizardConfig) {
        // A null config returns before visibility changes, so the card keeps its previous state.
        if (wizardConfig == null)
            return;

        setVisibility(VISIBLE);
        titleText.setText(wizardConfig.getTitle());
        subtitleText.setText(wizardConfig.getSubtitle());

        // Only the old menu manages the renew button; its click listener is attached here, so
        // onClick sees the renew id only after a config that shows the button.
        if (!useNewNavigation) {
            if (wizardConfig.showCtaBtn()) {
                renewButton.setOnClickListener(this);
                renewButton.setVisibility(VISIBLE);
                renewButton.setText(wizardConfig.getCtaText());
            } else
                renewButton.setVisibility(GONE);
        }

        // An empty image URL leaves the image set in initView in place.
        if (!StringUtils.isEmpty(wizardConfig.getImageUrl()))
            ImageLoader.with(getContext())
                    .setImageView(wizardImage)
                    .setUrl(wizardConfig.getImageUrl())
                    .load();
    }

    public final void initView(Context context) {
        LayoutInflater.from(context)
                .inflate(R.layout.navbar_wizard_view, this, true);
        setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        this.containerTitle = findViewById(R.id.container_title);
        titleText = findViewById(R.id.tv_nwv_title);
        subtitleText = findViewById(R.id.tv_nwv_subtitle);
        wizardImage = findViewById(R.id.iv_nwv_wizard);
        renewButton = findViewById(R.id.tv_nwv_renew);
        dividerView = findViewById(R.id.divider_view);

        int size = AppUtils.dpToPx(24f);
        // The new menu hides the renew button and shows ic_wizard_new at once; the old menu only
        // draws a grey rounded backdrop, size 24dp, behind the image.
        if (useNewNavigation) {
            renewButton.setVisibility(GONE);
            Drawable femaleStatusLightBlueIcon = AppCompatResources.getDrawable(context, R.drawable.ic_wizard_new);
            wizardImage.setImageDrawable(femaleStatusLightBlueIcon);
        } else {
            Drawable drawable =
                    DrawableUtils.createShapedCornerDrawable(ResourceUtils.getColor(R.color.membership_bg_grey), 1, size);

            AppUtils.setBackground(wizardImage, drawable);
        }
        // Clicks on the card itself reach onClick with this view's id and report action 0.
        setOnClickListener(this);
    }

    /**
     * An empty title hides the container title; a non-empty title shows it again.
     */
    public void bindData(NavigationDrawerItemConfig config) {
        if (StringUtils.isEmpty(config.getTitle())) {
            containerTitle.setVisibility(GONE);
        } else {
            containerTitle.setVisibility(VISIBLE);
        }
        containerTitle.setText(config.getTitle());
        // The config goes to the presenter on every bind, not only on a click.
        presenter.onItemClicked(config);
        if(!VersionConfigManager.getInstance().isNewSideMenuEnabled()) {
            dividerView.setBackgroundColor(ResourceUtils.getColor(R.color.light_gray));
        }
        // Only a divider visibility of exactly 1 shows the divider; any other value hides it.
        dividerView.setVisibility(config.getDividerVisibility() == 1 ?VISIBLE : GONE);
    }

    @Override
    public void onClick(View v) {
        // 1 = renew button, 0 = rest of the item
        if (v.getId() == R.id.tv_nwv_renew) {
            presenter.onActionClicked(1);
        } else
            presenter.onActionClicked(0);
    }
}
