/*
 * Shows a home-page bottom sheet whose title, subtitle, description, image and call-to-action come
 * from a parcelable config in the fragment arguments. Views are looked up in onViewCreated from
 * the layout inflated in onCreateView. onActivityCreated then reads the config and binds it, so
 * binding relies on the standard fragment order: create, createView, viewCreated, activityCreated.
 * Tapping the CTA opens its action URL and records a click, and the separate close button
 * dismisses the sheet. A view event is tracked each time a usable config is bound.
 */
package com.lormevan.consumer.home.v2.view;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.home.v2.model.configs.BottomWidgetConfig;
import com.lormevan.consumer.home.v2.model.configs.BottomWidgetData;
import com.lormevan.consumer.home.v2.model.configs.ClickToActionModel;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.UrlImageView;

import unnamed.HomePageAnalytics;
import unnamed.ImageLoader;
import unnamed.ResourceUtils;
import unnamed.DrawableUtils;
import unnamed.AppUtils;
import unnamed.ActionNavigator;

public class BottomWidget extends BottomSheetDialogFragment implements View.OnClickListener {
    /**
     * Set only by bindConfig after its null checks pass. The CTA click listener is attached in
     * that same call, so this is non-null whenever onClick reads its id.
     */
    public BottomWidgetConfig widgetConfig;
    public OyoTextView titleView;
    public OyoTextView subtitleView;
    public OyoTextView descriptionView;
    public OyoTextView ctaView;
    public UrlImageView imageView;
    public View button;
    public View rootView;
    public BottomWidgetConfig argConfig;
    /**
     * Left unchanged when the bound data has no CTA model.
     */
    public String actionUrl;
    public HomePageAnalytics widgetTracker;
    public ActionNavigator actionHandler;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // The key must match the one the caller used with setArguments. newInstance sets no
            // arguments, so without them argConfig stays null and bindConfig dismisses the sheet.
            argConfig = args.getParcelable("BottomWidget");
        }

        // button is already assigned here because onViewCreated runs before onActivityCreated.
        button.setOnClickListener(this::onCloseClicked);

        bindConfig(argConfig);
    }

    @Override
    public void onClick(View v) {
        // Only the CTA view uses this fragment as its listener, and its id is tv_oibs_button; the
        // close button goes through its own method reference instead.
        if (v.getId() == R.id.tv_oibs_button) {
            actionHandler.openUrl(actionUrl);
            widgetTracker.trackBottomOverlayClicked(widgetConfig.getId());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why it sits in onCreate
        // rather than in a later callback.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomSheetTransparent);
        if (savedInstanceState != null) {
            savedInstanceState.getString("BottomWidget");
        }
        // Created here so that it exists before onActivityCreated calls bindConfig, which tracks
        // the view event.
        widgetTracker = new HomePageAnalytics();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // ActionNavigator below needs a BaseActivity, so any other host fails here when the view
        // is created rather than at the first CTA tap.
        if (!(getContext() instanceof BaseActivity)) {
            throw new IllegalArgumentException("Context should be instance of Base Actiivty");
        }

        // Lookups go through rootView, which is the same view onCreateView returned.
        button = rootView.findViewById(R.id.ob_oibs_button);
        titleView = rootView.findViewById(R.id.tv_oibs_title);
        subtitleView = rootView.findViewById(R.id.tv_oibs_subtitle);

        ctaView = rootView.findViewById(R.id.tv_oibs_button);
        imageView = rootView.findViewById(R.id.iv_oibs_image);
        descriptionView = rootView.findViewById(R.id.tv_oibs_description);

        // The close button gets a rounded rectangle in color_d8d8d8 built with 2dp, and the CTA
        // gets one in color_4ebd71 built with 4dp. Both dp values are converted to pixels for the
        // current screen.
        Drawable grey = DrawableUtils.createShapedCornerDrawable(ResourceUtils.getColor(R.color.color_d8d8d8), GradientDrawable.RECTANGLE, AppUtils.dpToPx(2.0F));
        button.setBackground(grey);

        Drawable active = DrawableUtils.createShapedCornerDrawable(ResourceUtils.getColor(R.color.color_4ebd71), GradientDrawable.RECTANGLE, AppUtils.dpToPx(4.0F));
        ctaView.setBackground(active);

        actionHandler = new ActionNavigator(((BaseActivity) getContext()));
    }

    /**
     * Loads the URL into imageView with rounded 4dp corners and shows ic_background_home as a
     * placeholder until the image arrives.
     */
    public final void loadImage(String imageUrl) {
        ImageLoader.with(getContext())
                .setUrl(imageUrl)
                .setImageView(imageView)
                .setRoundCorners(true)
                .setCornerRadius(AppUtils.dpToPx(4.0F))
                .setPlaceholder(R.drawable.ic_background_home)
                .load()
        ;
    }

    public void bindConfig(BottomWidgetConfig config) {
        // A missing config or missing data dismisses the sheet without binding any view or
        // tracking a view event.
        if (config == null || config.getData() == null) {
            dismiss();
            return;
        }
        this.widgetConfig = config;

        BottomWidgetData data = config.getData();
        ClickToActionModel ctaModel = data.getCta();
        // Without a CTA model, the CTA text and actionUrl keep their earlier values, but the click
        // listener is still attached below.
        if (ctaModel != null) {
            String ctaTitle = ctaModel.getTitle();
            this.actionUrl = ctaModel.getActionUrl();

            ctaView.setText(ctaTitle);
        }

        // The sheet title comes from getSheetTitle, while the subtitle view takes getTitle.
        String title = data.getSheetTitle();
        String subTitle = data.getTitle();
        String description = data.getDescription();
        String image = data.getImageUrl();

        titleView.setText(title);
        subtitleView.setText(subTitle);
        descriptionView.setText(description);
        ctaView.setOnClickListener(this);

        loadImage(image);
        widgetTracker.trackBottomOverlayViewed(config.getId());
    }

    /**
     * Returns a fragment with no arguments. The config must be added under "BottomWidget" before
     * the fragment is shown, or the sheet dismisses itself.
     */
    public static BottomWidget newInstance() {
        return new BottomWidget();
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container. The view is kept in rootView for the lookups in onViewCreated.
        rootView = inflater.inflate(R.layout.home_page_bottom_sheet, container, false);
        return rootView;
    }
}
