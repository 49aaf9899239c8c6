/*
 * Compact variant of the tier plan card, inflated from view_collapsed_tier_plan. The constructors
 * cache the child views and apply the default blue theme. bindPlan fills in the short name and
 * prices and picks what is visible, and setSelected toggles the tick, the arrow and the bottom
 * bar. The tag is only shown or hidden, never given text. Instead of tinting a logo, the theme
 * draws a 1dp outline in the theme colour around parentView.
 */
package com.lormevan.consumer.oyowizard.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.SimpleIconView;
import com.lormevan.consumer.ui.view.UrlImageView;

import unnamed.AppUtils;
import unnamed.DrawableUtils;
import unnamed.ImageLoader;
import unnamed.ResourceUtils;
import unnamed.StringUtils;
import unnamed.TagHolder;
import unnamed.TierPlan;
import unnamed.TierTheme;

public class TierPlanViewCollapsed extends LinearLayout implements TagHolder {

    public View parentView;
    public ImageView tickView;
    public SimpleIconView tagView;
    public OyoTextView planName;
    public OyoTextView planPrice;
    public OyoTextView slasherPrice;
    public View bottomBarLine;
    public UrlImageView backgroundImage;
    public ImageView arrowView;
    public SimpleIconView currentPlanIcon;
    public LinearLayout currentPlanContainer;

    /**
     * Stores h from the first onSizeChanged call that has a nonzero height.
     */
    public int cachedWidth;

    public TierPlanViewCollapsed(Context context) {
        this(context, null);
    }

    public TierPlanViewCollapsed(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TierPlanViewCollapsed(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * Inflation and every lookup must finish before setTierTheme runs, because it touches
     * parentView, the texts, the bottom bar and the arrow.
     */
    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_collapsed_tier_plan, this, true);
        parentView = findViewById(R.id.cl_tp_parent);
        tickView = parentView.findViewById(R.id.iv_tp_tick);
        tagView = parentView.findViewById(R.id.tv_tp_tag);
        planName = parentView.findViewById(R.id.tv_tp_plan_name);
        planPrice = parentView.findViewById(R.id.tv_tp_plan_price);
        slasherPrice = parentView.findViewById(R.id.tv_tp_plan_slasher_price);
        bottomBarLine = parentView.findViewById(R.id.wizard_tier_bottombar_line);
        backgroundImage = parentView.findViewById(R.id.tier_plan_bg_image);
        arrowView = findViewById(R.id.wizard_tier_bottombar_arrow);
        currentPlanIcon = findViewById(R.id.tier_plan_current_plan_icon);
        currentPlanContainer = findViewById(R.id.tier_plan_current_plan_container);
        tagView.setBackground(DrawableUtils.getRoundedRectDrawable(ResourceUtils.getColor(R.color.text_gold), AppUtils.dpToPx(3)));
        // INVISIBLE keeps the tag's space reserved, so the card's layout does not shift when the
        // tag appears.
        tagView.setVisibility(View.INVISIBLE);
        setTierTheme(new TierTheme(getResources().getColor(R.color.tier_blue)));
    }

    /**
     * isExpand only picks the badge case below, and a null value counts as false; nothing here
     * changes the card's height or padding.
     */
    public void bindPlan(TierPlan plan, Boolean isExpand) {
        if (StringUtils.isEmpty(plan.getTagText())) {
            tagView.setVisibility(View.INVISIBLE);
        } else {
            tagView.setVisibility(View.VISIBLE);
        }
        // Uses the plan's short name rather than the full name that TierPlanView shows.
        planName.setText(plan.getShortName());
        planPrice.setText(plan.getPrice());
        slasherPrice.setText(plan.getSlasherPrice());
        // The tick needs the plan to be selected and not disabled, while the arrow follows
        // selection alone.
        tickView.setVisibility(plan.isSelected() && !plan.isDisabled() ? View.VISIBLE : View.GONE);
        arrowView.setVisibility(plan.isSelected() ? View.VISIBLE : View.GONE);
        // Three cases: an expanded current plan hides the badge container but shows the prices and
        // still colours the icon; a current plan that is not expanded shows the badge and hides
        // both prices; any other plan hides the badge and shows the prices.
        if (plan.isCurrentPlan() && isExpand != null && isExpand) {
            currentPlanContainer.setVisibility(GONE);
            planPrice.setVisibility(VISIBLE);
            slasherPrice.setVisibility(VISIBLE);
            currentPlanIcon.setSheetColor(plan.getSheetColor());
        } else if (plan.isCurrentPlan()) {
            currentPlanContainer.setVisibility(VISIBLE);
            planPrice.setVisibility(GONE);
            slasherPrice.setVisibility(GONE);
            currentPlanIcon.setSheetColor(plan.getSheetColor());
        } else {
            currentPlanContainer.setVisibility(GONE);
            planPrice.setVisibility(VISIBLE);
            slasherPrice.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Only the first nonzero h is stored; later size changes leave the value alone.
        if (cachedWidth == 0) {
            cachedWidth = h;
        }
    }

    /**
     * Applies at once with no size check. The bottom bar follows selection like the arrow, so an
     * unselected card draws no bottom line.
     */
    public void setSelected(boolean selected, boolean disabled) {
        super.setSelected(selected);
        tickView.setVisibility(selected && !disabled ? View.VISIBLE : View.GONE);
        arrowView.setVisibility(selected ? View.VISIBLE : View.GONE);
        bottomBarLine.setVisibility(selected ? View.VISIBLE : View.GONE);
    }

    public void setTierTheme(TierTheme theme) {
        // Shared by the outline and the bottom bar, so their corners use the same radius.
        int radius = ResourceUtils.getDimensionPixelSize(R.dimen.wizard_tier_plan_view_corner_radius);
        ImageLoader.with(getContext()).loadResource(R.drawable.wizard_tier_plan_black_bg).setFadeIn(true)
                .setCornerRadius(ResourceUtils.getDimensionPixelSize(R.dimen.margin_dp_4))
                .into(backgroundImage).start();
        // The outline takes the theme colour, so changing the theme also recolours the card's
        // border.
        parentView.setBackground(DrawableUtils.getStrokedRectDrawable(0, AppUtils.dpToPx(1f), theme.getColor(), radius));
        planName.setTextColor(theme.getColor());
        planPrice.setTextColor(theme.getColor());
        slasherPrice.setTextColor(theme.getColor());
        bottomBarLine.setBackground(DrawableUtils.getCornerRoundedDrawable(theme.getColor(), 0,
            0, 0, 0,radius,radius));
        arrowView.setColorFilter(theme.getColor());
    }

    /**
     * Forwards to View's keyed tag storage, so TagHolder callers get the standard View behaviour.
     */
    @Override
    public Object getTag(int key) {
        return super.getTag(key);
    }

    @Override
    public void setTag(int key, Object tag) {
        super.setTag(key, tag);
    }
}
