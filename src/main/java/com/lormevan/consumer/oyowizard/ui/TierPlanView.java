/*
 * Renders one tier plan as a themed card: the constructors inflate view_tier_plan, cache its child
 * views and apply a default blue theme. Callers then pass a TierPlan to bindPlan, which fills the
 * texts and decides which of the tick, arrow, prices and current-plan badge show. When expanded,
 * bindPlan also posts a taller layout. setSelected later toggles only the tick and arrow, and does
 * that only after onSizeChanged has stored a nonzero height in cachedWidth. setTierTheme can
 * recolour every tinted part at any time after inflation.
 */
package com.lormevan.consumer.oyowizard.ui;

import android.content.Context;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.IconTextView;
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

public class TierPlanView extends LinearLayout implements TagHolder {

    /**
     * Read once per instance at construction; setTierTheme passes it as the last two corner radii
     * of the bottom bar line.
     */
    public int cornerRadius = ResourceUtils.getDimensionPixelSize(R.dimen.wizard_tier_plan_view_corner_radius);

    public View parentView;
    public ImageView tickView;
    public ImageView logoView;
    /**
     * Captured in initView right after logoView is looked up, before anything has changed its
     * padding.
     */
    private int logoBasePaddingTop;
    public IconTextView tagView;
    public OyoTextView planName;
    public OyoTextView planPrice;
    public OyoTextView slasherPrice;
    public View bottomBarLine;
    public UrlImageView backgroundImage;
    public ImageView arrowView;
    public SimpleIconView currentPlanIcon;
    public LinearLayout currentPlanContainer;

    /**
     * Holds h from the first onSizeChanged call that has a nonzero height; while it is 0,
     * setSelected updates only the base selected state.
     */
    public int cachedWidth;

    public TierPlanView(Context context) {
        this(context, null);
    }

    public TierPlanView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TierPlanView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * Order matters: the layout must be inflated into this view before any lookup. Every field
     * must also be set before setTierTheme runs at the end, because it writes to the background
     * image, the texts, the bottom bar, the arrow and the logo.
     */
    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_tier_plan, this, true);
        parentView = findViewById(R.id.cl_tp_parent);
        tickView = parentView.findViewById(R.id.iv_tp_tick);
        logoView = parentView.findViewById(R.id.iv_tp_logo);
        logoBasePaddingTop = logoView.getPaddingTop();
        tagView = parentView.findViewById(R.id.tv_tp_tag);
        planName = parentView.findViewById(R.id.tv_tp_plan_name);
        planPrice = parentView.findViewById(R.id.tv_tp_plan_price);
        slasherPrice = parentView.findViewById(R.id.tv_tp_plan_slasher_price);
        bottomBarLine = parentView.findViewById(R.id.wizard_tier_bottombar_line);
        backgroundImage = parentView.findViewById(R.id.tier_plan_bg_image);
        // These three are searched in the whole inflated tree rather than only under parentView.
        arrowView = findViewById(R.id.wizard_tier_bottombar_arrow);
        currentPlanIcon = findViewById(R.id.tier_plan_current_plan_icon);
        currentPlanContainer = findViewById(R.id.tier_plan_current_plan_container);
        tagView.setBackground(DrawableUtils.getRoundedRectDrawable(ResourceUtils.getColor(R.color.text_gold), AppUtils.dpToPx(3)));
        // INVISIBLE rather than GONE keeps the tag's space reserved, so the layout does not shift
        // when a tag appears; bindPlan follows the same rule.
        tagView.setVisibility(View.INVISIBLE);
        setTierTheme(new TierTheme(getResources().getColor(R.color.tier_blue)));
    }

    public void bindPlan(TierPlan plan, Boolean isExpand) {
        // A null isExpand counts as false here and in the badge check below.
        if (isExpand != null && isExpand) {
            // Posted so that it runs after the current layout pass, when parentView's layout
            // params exist. The extra 10dp is applied to the logo's original top padding, so
            // rebinding the same view keeps the same offset.
            parentView.post(new Runnable() {
                public void run() {
                    logoView.setPadding(logoView.getPaddingLeft(), logoBasePaddingTop+AppUtils.dpToPx(10), logoView.getPaddingRight(), logoView.getPaddingBottom());
                    ViewGroup.LayoutParams layoutParams = parentView.getLayoutParams();
                    layoutParams.height = AppUtils.dpToPx(156);
                    parentView.setLayoutParams(layoutParams);
                }
            });
        }
        if (StringUtils.isEmpty(plan.getTagText())) {
            tagView.setVisibility(View.INVISIBLE);
        } else {
            tagView.setVisibility(View.VISIBLE);
            tagView.setText(plan.getTagText());
        }
        planName.setText(plan.getName());
        planPrice.setText(plan.getPrice());
        slasherPrice.setText(plan.getSlasherPrice());
        // The tick needs the plan to be selected and not disabled, while the arrow follows
        // selection alone; setSelected applies the same rule.
        tickView.setVisibility(plan.isSelected() && !plan.isDisabled() ? View.VISIBLE : View.GONE);
        arrowView.setVisibility(plan.isSelected() ? View.VISIBLE : View.GONE);
        // Three cases: an expanded current plan shows the badge and both prices; a current plan
        // that is not expanded shows the badge and hides both prices; any other plan hides the
        // badge and shows the prices. Example: isCurrentPlan true with isExpand null falls into
        // the second case.
        if (plan.isCurrentPlan() && isExpand != null && isExpand) {
            currentPlanContainer.setVisibility(VISIBLE);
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

    public void setSelected(boolean selected, boolean disabled) {
        super.setSelected(selected);
        // Before the first sized layout, the tick and arrow keep whatever bindPlan last set.
        if (cachedWidth == 0) {
            return;
        }
        tickView.setVisibility(selected && !disabled ? View.VISIBLE : View.GONE);
        arrowView.setVisibility(selected ? View.VISIBLE : View.GONE);
    }

    /**
     * Each call reloads the background drawable with rounded corners and a fade-in, then tints its
     * overlay, the three texts, the bottom bar, the arrow and the logo with the one theme colour.
     */
    public void setTierTheme(TierTheme theme) {
        ImageLoader.with(getContext()).loadResource(R.drawable.wizard_tier_plan_black_bg)
                .setCornerRadius(ResourceUtils.getDimensionPixelSize(R.dimen.margin_dp_4))
                .setFadeIn(true)
                .into(backgroundImage).start();
        backgroundImage.getViewDecoration().getOverlay().setColor(theme.getColor());
        planName.setTextColor(theme.getColor());
        planPrice.setTextColor(theme.getColor());
        slasherPrice.setTextColor(theme.getColor());
        bottomBarLine.setBackground(DrawableUtils.getCornerRoundedDrawable(theme.getColor(),
                 0,0,0,0,
                cornerRadius, cornerRadius));
        arrowView.setColorFilter(theme.getColor());
        logoView.setImageResource(R.drawable.wizard_tier_plan_logo_blue);
        // Both branches tint the logo in SRC_ATOP mode, which keeps its shape and replaces its
        // colour; setColorFilter(int) uses that mode by default, while BlendModeColorFilter needs
        // API 29.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            logoView.setColorFilter(new BlendModeColorFilter(theme.getColor(), BlendMode.SRC_ATOP));

        } else {
            logoView.setColorFilter(theme.getColor());
        }

    }

    /**
     * Forwards to View's keyed tag storage, so TagHolder callers get the standard View behaviour.
     */
    @Override
    public Object getTag(int key) {
        return super.getTag(key);
    }

    /**
     * Forwards to View's keyed tag storage, same as getTag.
     */
    @Override
    public void setTag(int key, Object tag) {
        super.setTag(key, tag);
    }
}
