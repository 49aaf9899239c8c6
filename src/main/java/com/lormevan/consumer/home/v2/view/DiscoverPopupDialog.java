package com.lormevan.consumer.home.v2.view;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.home.v2.model.configs.DiscoverPopupConfig;

import unnamed.ImageLoader;
import unnamed.StringUtils;

/**
 * The home page's discover popup: shows one DiscoverPopupConfig, opens its call to action's link
 * when tapped, and tells the home screen when it goes away so that the next popup can follow.
 */
public class DiscoverPopupDialog extends Dialog {

    /** Told once the popup is dismissed, however it was closed. */
    public interface DismissListener {
        void onDismiss();
    }

    /** The home screen's listener (HomeFragmentV3 names it so). */
    public interface Listener extends DismissListener {
    }

    private final DismissListener dismissListener;
    private TextView titleView;
    private TextView subtitleView;
    private TextView ctaView;
    private ImageView imageView;
    private DiscoverPopupConfig config;

    public DiscoverPopupDialog(Context context, DismissListener dismissListener) {
        super(context);
        this.dismissListener = dismissListener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.discover_popup_view);
        titleView = findViewById(R.id.discover_popup_title);
        subtitleView = findViewById(R.id.discover_popup_subtitle);
        ctaView = findViewById(R.id.discover_popup_cta);
        imageView = findViewById(R.id.discover_popup_image);
        findViewById(R.id.discover_popup_close).setOnClickListener(v -> dismiss());
        ctaView.setOnClickListener(this::onCtaClicked);
        setOnDismissListener(dialog -> {
            if (this.dismissListener != null) {
                this.dismissListener.onDismiss();
            }
        });
    }

    /** Shows the popup's texts and image; a config without data shows an empty card. */
    public void bindConfig(DiscoverPopupConfig config) {
        this.config = config;
        DiscoverPopupConfig.DiscoverPopupData data = config != null ? config.getData() : null;
        if (data == null) {
            return;
        }
        titleView.setText(data.getTitle());
        subtitleView.setText(data.getSubtitle());
        ctaView.setText(data.getCtaText());
        ctaView.setVisibility(StringUtils.isEmpty(data.getCtaText()) ? View.GONE : View.VISIBLE);
        if (!StringUtils.isEmpty(data.getImageUrl())) {
            ImageLoader.with(getContext()).setUrl(data.getImageUrl()).setImageView(imageView).load();
        }
    }

    /** HomeFragmentV2's name for bindConfig. */
    public void updateData(DiscoverPopupConfig config) {
        bindConfig(config);
    }

    /** Opens the call to action's link inside the app, then closes the popup. */
    private void onCtaClicked(View view) {
        DiscoverPopupConfig.DiscoverPopupData data = config != null ? config.getData() : null;
        String url = data != null ? data.getActionUrl() : null;
        if (!StringUtils.isEmpty(url)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(getContext().getPackageName());
            try {
                getContext().startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
                // no screen of the app handles this link: the popup just closes
            }
        }
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
    }
}
