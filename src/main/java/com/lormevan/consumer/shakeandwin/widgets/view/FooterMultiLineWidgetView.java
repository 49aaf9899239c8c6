/*
 * Renders the multi-line footer as a rounded card. It has a heading strip, a coloured reward row
 * with an image, and label, value and type texts. bindConfig either hides the whole card or fills
 * every child from the config's data model, setting each child's visibility on both branches so
 * that a reused view carries no state over from an earlier bind. The widget plugin hears
 * onWidgetBound only when the card is actually shown.
 */
package com.lormevan.consumer.shakeandwin.widgets.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.cardview.widget.CardView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.shakeandwin.model.FooterMultiLineDataModel;
import com.lormevan.consumer.shakeandwin.widgets.model.FooterMultiLineWidgetConfig;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.UrlImageView;

import unnamed.FooterMultiLinePlugin;
import unnamed.ImageLoader;
import unnamed.OffersWidgetRenderer;
import unnamed.AppUtils;
import unnamed.SizeStyleUtils;
import unnamed.StringUtils;

/**
 * The view implements OffersWidgetRenderer, so a renderer host can bind it through bindConfig or
 * bindWithPayload. bindWithPayload ignores the payload.
 */
public class FooterMultiLineWidgetView extends CardView implements OffersWidgetRenderer<FooterMultiLineWidgetConfig> {

    public OyoTextView headingView;
    public OyoLinearLayout rewardContainer;
    public UrlImageView rewardImage;
    public OyoTextView rewardLabelView;
    public OyoTextView rewardValueView;
    public OyoTextView rewardTypeView;

    /**
     * Taken from each bound config. It stays null until the first bindConfig.
     */
    public FooterMultiLinePlugin widgetPlugin;

    public FooterMultiLineWidgetView(Context context) {
        this(context, null);
    }

    public FooterMultiLineWidgetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FooterMultiLineWidgetView(Context context, AttributeSet attrs, int
            defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        // Passing attachToRoot true makes the inflated layout's children children of this card, so
        // the findViewById calls below find them.
        LayoutInflater.from(getContext()).inflate(R.layout.shake_footer_multi_line_widget_view, this, true);
        headingView = findViewById(R.id.tv_shakewinfootermultiline_heading);
        rewardContainer = findViewById(R.id.ll_shakewinfootermultiline_reward_container);
        rewardImage = findViewById(R.id.iv_shakewinfootermultiline_reward_image);
        rewardLabelView = findViewById(R.id.tv_shakewinfootermultiline_reward_label);
        rewardValueView = findViewById(R.id.tv_shakewinfootermultiline_reward_value);
        rewardTypeView = findViewById(R.id.tv_shakewinfootermultiline_reward_type);

        // One converted 4 dp value serves as both the corner radius and the card elevation.
        float radius = AppUtils.dpToPx(4.0F);
        setRadius(radius);
        setCardElevation(radius);
        setClickable(true);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    @Override
    public void bindWithPayload(FooterMultiLineWidgetConfig config, Object payload) {
        bindConfig(config);
    }

    @Override
    public void bindConfig(FooterMultiLineWidgetConfig config) {
        // The plugin is stored before the visibility check, so it is replaced even when this bind
        // hides the card.
        widgetPlugin = (FooterMultiLinePlugin) config.getWidgetPlugin();
        FooterMultiLineDataModel dataModel = config.getData();
        // Only the top-level label gates visibility. A missing heading hides only the heading view.
        if (dataModel == null || StringUtils.isEmpty(dataModel.getLabel())) {
            // Hidden here; a later valid bind on a reused view sets it visible again below.
            setVisibility(GONE);
            return;
        }
        // Needed on reused views that an earlier bind without a label left GONE.
        setVisibility(VISIBLE);

        // The heading strip hides on its own when there is no heading model, while the rest of the
        // card still shows.
        if (dataModel.getHeading() == null) {
            headingView.setVisibility(GONE);
        } else {
            headingView.setVisibility(VISIBLE);
            headingView.setText(dataModel.getHeading().getLabel());
            headingView.setTextColor(SizeStyleUtils.parseColorOrDefault(dataModel.getHeading().getLabelColor()));
            // Decoration has to be enabled before the background colour set through it takes
            // effect on the text view.
            headingView.getViewDecoration().setDecorationEnabled(true);
            headingView.getViewDecoration().setBackgroundColor(SizeStyleUtils.parseColorOrDefault(dataModel.getHeading().getBgColor()));
        }

        // The reward row's background comes from the data model's own bgColor, not from the
        // heading's colour.
        rewardContainer.getViewDecoration().setDecorationEnabled(true);
        rewardContainer.getViewDecoration().setBackgroundColor(SizeStyleUtils.parseColorOrDefault(dataModel.getBgColor()));

        // The ImageLoader builder only starts loading when execute is called.
        ImageLoader.with(getContext()).load(dataModel.getImageUrl())
                .into(rewardImage)
                .execute();

        // This call comes after the early return, so a hidden card is never reported as bound.
        widgetPlugin.onWidgetBound(config.getId(), config.getType());
        // Each text takes its colour from a matching field, for example the label from getLabel
        // with getLabelColor, and the type text from getRewardLabel with getRewardLabelColor.
        rewardLabelView.setText(dataModel.getLabel());
        rewardLabelView.setTextColor(SizeStyleUtils.parseColorOrDefault(dataModel.getLabelColor()));
        rewardValueView.setText(dataModel.getRewardValue());
        rewardValueView.setTextColor(SizeStyleUtils.parseColorOrDefault(dataModel.getRewardValueColor()));
        rewardTypeView.setText(dataModel.getRewardLabel());
        rewardTypeView.setTextColor(SizeStyleUtils.parseColorOrDefault(dataModel.getRewardLabelColor()));
    }
}
