/*
 * Shows one benefit as an elevated card with an icon, a title and bullet lines built in code.
 * initView inflates the layout, caches its views and paints the container white with rounded
 * corners. setCornerRadius repaints that background, and setData fills the content each time new
 * data arrives.
 */
package com.lormevan.consumer.oyowizard.ui;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.CardView;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.UrlImageView;

import unnamed.AppUtils;
import unnamed.ImageLoader;
import unnamed.ResourceUtils;
import unnamed.WizardBenefit;

public class WizardBenefitCellView extends CardView {
    /**
     * Kept from initView so that setData can create bullet text views with it.
     */
    public Context context;
    public RelativeLayout container;
    public UrlImageView iconImage;
    public OyoTextView titleView;
    public LinearLayout subTitleContainer;
    public int cornerRadius = AppUtils.dpToPx(5);

    public WizardBenefitCellView(Context context) {
        this(context, null);
    }

    public WizardBenefitCellView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WizardBenefitCellView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public final void initView(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.wizard_benefit_view, this, true);
        titleView = findViewById(R.id.title);
        subTitleContainer = findViewById(R.id.sub_title);
        iconImage = findViewById(R.id.icon_image);
        container = findViewById(R.id.container);
        applyCardBackground();
        setCardElevation(AppUtils.dpToPx(1));
    }

    /**
     * Builds a new white GradientDrawable on each call, so a changed cornerRadius takes effect
     * only when this method runs again.
     */
    public final void applyCardBackground() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(ResourceUtils.getColor(R.color.white));
        drawable.setCornerRadius(cornerRadius);
        AppUtils.setViewBackground(container, drawable);
    }

    public void setCornerRadius(int radius) {
        cornerRadius = radius;
        applyCardBackground();
    }

    public void setData (WizardBenefit data) {
        titleView.setText(data.title);
        // Old bullets are cleared only when new ones exist; null or empty bulletPoints leave the
        // previous lines in place.
        if (!AppUtils.isNullOrEmpty(data.bulletPoints)) {
            subTitleContainer.removeAllViews();
            for (int i = 0; i < data.bulletPoints.size(); ++i) {
                OyoTextView oyoTextView = new OyoTextView(context);
                // Each line is indented 15dp and sits 5dp below the one above. The bullet takes
                // the text's grey, and its size is 1.5 times the pixel value of 4dp.
                oyoTextView.setPadding(AppUtils.dpToPx(15), AppUtils.dpToPx(5), 0, 0);
                oyoTextView.setTextColor(ResourceUtils.getColor(R.color.black_with_opacity_54));
                oyoTextView.setTextSize(14);
                oyoTextView.setHasBullet(true, ResourceUtils.getColor(R.color.black_with_opacity_54),
                        AppUtils.dpToPx(4) * 1.5f, 0);
                oyoTextView.setText(data.bulletPoints.get(i));
                subTitleContainer.addView(oyoTextView);
            }
        }
        // Zero means no icon; the image view then keeps whatever it showed before.
        if (data.iconRes != 0) {
            ImageLoader.with(getContext()).loadResource(data.iconRes).into(iconImage).start();
        }
    }
}
