/*
 * Renders a referral sharing card from a ReferralShareAppConfig: an outer heading, an inner
 * heading, a bordered container, a main share button styled from the available share config and a
 * secondary share row labelled from the default config. The constructor inflates the layout and
 * caches the child views, then bindData fills them and stores both configs in fields. One click
 * listener later reads those fields and hands the config behind the tapped view to the
 * ShareAppsListener set through setOnShareAppViewsClickListener. Clicks with no listener set do
 * nothing.
 */
package com.lormevan.consumer.referral.milestone.widgets.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Space;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.inviteandearn.ShareAppsWidgetsConfig;
import com.lormevan.consumer.referral.milestone.model.ReferralShareAppData;
import com.lormevan.consumer.referral.milestone.view.custom.ReferralHeadingView;
import com.lormevan.consumer.referral.milestone.widgets.model.ReferralShareAppConfig;
import com.lormevan.consumer.ui.view.IconTextView;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.UrlImageView;

import unnamed.ImageLoader;
import unnamed.ResourceUtils;
import unnamed.ShareAppsListener;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.LayoutBinder;
import unnamed.OffersWidgetRenderer;

public class ReferralShareAppWidgetView extends OyoLinearLayout implements OffersWidgetRenderer<ReferralShareAppConfig> {
    /**
     * Kept from the last bind so clicks can report the config behind the tapped view; either may
     * be null when the data omits it.
     */
    public ShareAppsWidgetsConfig availableConfig;
    public ShareAppsWidgetsConfig defaultConfig;

    public ReferralHeadingView outerHeading;
    public ReferralHeadingView innerHeading;
    public Space topSpace;
    public Space bottomSpace;
    public View mainContainer;

    public IconTextView defaultShareLabel;
    public View defaultShareContainer;

    public OyoLinearLayout mainButton;
    public UrlImageView mainButtonImage;
    public IconTextView mainButtonLabel;

    public LayoutBinder layoutBinder;

    /**
     * Static, so it is resolved once when the class loads rather than once per view.
     */
    public static final int paddingPx = (int) ResourceUtils.getDimension(R.dimen.margin_dp_16);

    public ShareAppsListener shareListener;

    public void setOnShareAppViewsClickListener(ShareAppsListener listener) {
        shareListener = listener;
    }

    public ReferralShareAppWidgetView(Context context) {
        this(context, null);
    }

    public ReferralShareAppWidgetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so orientation and view lookup happen once however the
     * view is built.
     */
    public ReferralShareAppWidgetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        initViews(context);
    }

    public final void initViews(Context context) {
        layoutBinder = new LayoutBinder();
        LayoutInflater.from(context).inflate(R.layout.referral_shareapp_widget_view, this, true);
        mainContainer = findViewById(R.id.ll_main_container);
        outerHeading = findViewById(R.id.hv_outer_heading);
        innerHeading = findViewById(R.id.hv_inner_heading);
        topSpace = findViewById(R.id.space_top);
        bottomSpace = findViewById(R.id.space_bottom);
        defaultShareLabel = findViewById(R.id.itv_share_app_more);
        defaultShareContainer = findViewById(R.id.container_share_default);
        mainButton = findViewById(R.id.referral_button);
        mainButtonImage = findViewById(R.id.im_referral_button);
        mainButtonLabel = findViewById(R.id.btn_referral_invite_contacts);

        // Field initialisers run before the constructor body, so clickListener already exists when
        // it is attached here; both targets share it and are told apart by view id.
        mainButton.setOnClickListener(clickListener);
        mainButton.setSheetRadius(AppUtils.dpToPx(6));
        defaultShareContainer.setOnClickListener(clickListener);
        mainButtonLabel.setTextSize(14);
    }

    @Override
    public void bindData(ReferralShareAppConfig config) {
        // A missing config or payload hides the whole widget and returns before the stored configs
        // are replaced.
        if (config == null || config.getData() == null) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        ReferralShareAppData data = config.getData();

        layoutBinder.bindHeading(config.getHeadingData(), outerHeading);
        layoutBinder.bindHeading(data.getReferralHeadingData(), innerHeading);

        layoutBinder.applyBoundary(mainContainer, data.getBoundaryVisibility(), topSpace, bottomSpace);
        // Set after applyBoundary, so the container ends with 16dp on every side whatever padding
        // the boundary step leaves.
        mainContainer.setPadding(paddingPx, paddingPx, paddingPx, paddingPx);

        // availableConfig must be assigned before setUpMainButton runs, because that method reads
        // its app icon as the image placeholder.
        availableConfig = data.getAvailableConfig();
        defaultConfig = data.getDefaultConfig();
        setUpMainButton(availableConfig);
        setUpDefaultShare(defaultConfig);
    }

    private void setUpDefaultShare(ShareAppsWidgetsConfig config) {
        if (config != null) {
            defaultShareContainer.setVisibility(VISIBLE);
            defaultShareLabel.setText(config.getLabel());
        } else {
            defaultShareContainer.setVisibility(GONE);
        }
    }

    private void setUpMainButton(ShareAppsWidgetsConfig config) {
        // Without an available config the button is hidden, so its click path cannot be reached.
        if (config == null) {
            mainButton.setVisibility(GONE);
            return;
        }
        mainButton.setVisibility(VISIBLE);
        int bgColor = AppUtils.parseColor(config.getBgColor());
        String title = config.getLabel();
        int titleColor = AppUtils.parseColor(config.getLabelColor());
        String logoUrl = config.getIconLinkUrl();

        // A parsed value of -1 leaves the sheet colour as it was; the label colour below follows
        // the same rule.
        if (bgColor != -1) {
            mainButton.setSheetColor(bgColor);
        }
        mainButtonLabel.setText(title);
        if (titleColor != -1) {
            mainButtonLabel.setTextColor(titleColor);
        }

        // The icon is loaded in its medium-size URL form; an empty URL hides the image so the
        // label stands alone.
        if (!StringUtils.isNullOrEmpty(logoUrl)) {
            mainButtonImage.setVisibility(VISIBLE);
            ImageLoader.with(getContext()).load(UrlImageView.toMediumUrl(logoUrl))
                    .placeholder(availableConfig.getAppIcon()).into(mainButtonImage).start();
        } else {
            mainButtonImage.setVisibility(GONE);
        }
    }


    @Override
    public void bindDataWithExtra(ReferralShareAppConfig data, Object extra) {
        bindData(data);
    }

    public void hideSpaces() {
        topSpace.setVisibility(GONE);
        bottomSpace.setVisibility(GONE);
    }

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Without a listener taps are dropped; ids other than the two wired views are ignored.
            if (shareListener == null) return;
            switch (v.getId()) {
                case R.id.referral_button:
                    shareListener.onShareAppClick(availableConfig);
                    break;
                case R.id.container_share_default:
                    shareListener.onShareAppClick(defaultConfig);
                    break;
            }
        }
    };
}
