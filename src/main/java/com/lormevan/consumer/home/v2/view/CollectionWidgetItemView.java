/*
 * One tile of a collection row: a rounded background image loaded from a URL, with a title drawn
 * over a gradient strip. bind takes the title and media URL from an ImageClickToActionModel and
 * passes them to showContent. showContent sets the text and starts the image load, using whatever
 * listener was set beforehand.
 */
package com.lormevan.consumer.home.v2.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.bumptech.glide.request.RequestListener;
import com.lormevan.consumer.R;
import com.lormevan.consumer.home.v2.model.configs.ImageClickToActionModel;
import com.lormevan.consumer.ui.view.OyoConstraintLayout;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.UrlImageView;

import unnamed.ImageLoader;
import unnamed.DrawableUtils;
import unnamed.AppUtils;

public class CollectionWidgetItemView extends OyoConstraintLayout {
    public UrlImageView backgroundView;
    public OyoTextView textView;
    public RequestListener<Drawable> imageLoadListener;

    public CollectionWidgetItemView(Context context) {
        this(context, null);
    }

    public CollectionWidgetItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here, so init runs exactly once whichever constructor is used.
     */
    public CollectionWidgetItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        // The layout is inflated into this view itself (attachToRoot true), so the findViewById
        // calls below search the new children.
        LayoutInflater.from(context).inflate(R.layout.view_collection_widget_item, this, true);
        backgroundView = findViewById(R.id.iv_cwiv_background);
        textView = findViewById(R.id.tv_cwiv_text);

        // Black comes first and transparent second, with BOTTOM_TOP orientation, as the backdrop
        // behind the title text; 4dp converted to pixels is passed as the last argument.
        int[] colors = {Color.BLACK, Color.TRANSPARENT};

        GradientDrawable gradient = DrawableUtils.createGradient(colors, GradientDrawable.Orientation.BOTTOM_TOP, AppUtils.dpToPx(4.0F));
        textView.setBackground(gradient);
    }

    public void bind(ImageClickToActionModel data) {
        String title = data.getTitle();
        String mediaUrl = data.getMediaUrl();

        showContent(title, mediaUrl);
    }

    public final void showContent(String title, String mediaUrl) {
        textView.setText(title);
        // The listener is read when the load starts, so setImageLoadListener must be called before
        // bind to get callbacks for this load. A later set affects only later loads.
        ImageLoader.with(getContext())
                .setUrl(mediaUrl)
                .setImageView(backgroundView)
                .setListener(imageLoadListener)
                .setRoundCorners(true)
                .setPlaceholder(R.drawable.ic_background_home)
                .setCornerRadius(AppUtils.dpToPx(4.0F))
                .load()
        ;
    }

    public void setImageLoadListener(RequestListener<Drawable> imageLoadListener) {
        this.imageLoadListener = imageLoadListener;
    }
}
