/*
 * A Glide request listener that HeaderWidgetView attaches to its image load. When the image
 * arrives, it applies the config's aspect ratio to the header image view if that ratio is
 * positive. Both callbacks return false, so Glide still does its normal handling of the target on
 * success and on failure.
 */
package com.lormevan.consumer.referral.phonebook.ui.views;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lormevan.consumer.referral.milestone.widgets.model.ReferralHeaderImageConfig;

class ImageLoadListener implements RequestListener<Object> {

    private final ReferralHeaderImageConfig config;
    private final HeaderWidgetView view;
    public ImageLoadListener(ReferralHeaderImageConfig headerImageConfig, HeaderWidgetView headerWidgetView) {
        config = headerImageConfig;
        view = headerWidgetView;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Object> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target<Object> target, DataSource dataSource, boolean isFirstResource) {
        // For example, a ratio of 0.5 replaces the initial 0.4, while 0 or a negative value keeps
        // the current ratio.
        if (config.getData().getAspectRatio() > 0) {
            HeaderWidgetView.getImageView(view).setSizeRatio(config.getData().getAspectRatio());
            return false;
        }
        return false;
    }
}
