/*
 * Renders one row of a rewards transaction list: title, amount, status subtitle, an optional icon
 * and an optional copy button, in one of two layouts chosen by the new-theme flag at construction.
 * bindData stores the config and fills the views. Under the new theme it rewrites the amount as a
 * voucher code or a signed currency amount; under the old theme it turns the CTA label into
 * display-only text. Taps on the copy button, the CTA label and the row are forwarded to the
 * RewardsTransactionClickListener set through setViewClickListener, carrying the config from the
 * last bind.
 */
package com.lormevan.consumer.referral.milestone.widgets.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.lormevan.consumer.R;
import com.lormevan.consumer.referral.milestone.model.ReferralCtaModel;
import com.lormevan.consumer.referral.milestone.widgets.model.RewardsTransactionItemConfig;
import com.lormevan.consumer.ui.view.OyoConstraintLayout;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.UrlImageView;

import unnamed.NonFatalEvent;
import unnamed.ImageLoader;
import unnamed.ResourceUtils;
import unnamed.ErrorReporter;
import unnamed.ViewUtils;
import unnamed.StringUtils;
import unnamed.AppConfig;
import unnamed.OffersWidgetRenderer;

public class RewardsTransactionItemWidgetView extends OyoConstraintLayout implements OffersWidgetRenderer<RewardsTransactionItemConfig>,
        View.OnClickListener {
    public OyoTextView titleView;
    public OyoTextView amountView;
    public OyoTextView subtitleView;
    public OyoTextView ctaView;
    public OyoTextView copyView;
    public UrlImageView iconView;

    /**
     * Set on every bind, null binds included, and read by all three click paths.
     */
    public RewardsTransactionItemConfig config;
    public RewardsTransactionClickListener clickListener;

    public interface RewardsTransactionClickListener {
        void onCtaClick(RewardsTransactionItemConfig item);

        void onFallbackCtaRequested(RewardsTransactionItemConfig item);

        void onCopyClick(String code);
    }

    public RewardsTransactionItemWidgetView(Context context) {
        this(context, null);
    }

    public RewardsTransactionItemWidgetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RewardsTransactionItemWidgetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public final void initViews(Context context) {
        LayoutInflater.from(context)
                .inflate(AppConfig.getInstance().isNewThemeEnabled() ? R.layout.rewards_transaction_item_new : R.layout.rewards_transaction_item, this, true);
        setClipToPadding(false);
        setClickable(false);

        titleView = findViewById(R.id.tv_title);
        amountView = findViewById(R.id.tv_amount);
        subtitleView = findViewById(R.id.tv_subtitle);
        copyView = findViewById(R.id.tv_copy);
        iconView = findViewById(R.id.uiv_img);
        if (!AppConfig.getInstance().isNewThemeEnabled()) {
            ctaView = findViewById(R.id.tv_cta);
            ctaView.setOnClickListener(this);
        }
        copyView.setOnClickListener(this);
        if (!AppConfig.getInstance().isNewThemeEnabled()) {
            titleView.setTypeface(ViewUtils.BOLD_TYPEFACE);
            amountView.setTypeface(ViewUtils.BOLD_TYPEFACE);
            getViewDecoration().setRippleEnabled(true);
            getViewDecoration().getRippleConfig().setRippleColor(ColorStateList.valueOf(ResourceUtils.getColor(R.color.ripple_dark)));
        }
        // The row's own click goes through onSelfClick rather than onClick, so the id checks there
        // only see the child views.
        setOnClickListener(this::onSelfClick);
    }

    private void onSelfClick(View v) {
        if (clickListener == null) return;
        // Under the new theme a row tap is ignored; only the old theme asks the listener for its
        // fallback action.
        if (!AppConfig.getInstance().isNewThemeEnabled()) {
            clickListener.onFallbackCtaRequested(config);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_cta) {
            if (clickListener == null) return;
            clickListener.onCtaClick(config);
        } else if (id == R.id.tv_copy) {
            // Passes the copy CTA's deep link, not its label, and does nothing when the config has
            // no copy CTA.
            if (clickListener == null || config.getCopyCtaModel() == null) return;
            clickListener.onCopyClick(config.getCopyCtaModel().getDeepLink());
        }
    }

    public void setViewClickListener(RewardsTransactionClickListener listener) {
        clickListener = listener;
    }

    public void bindData(RewardsTransactionItemConfig data) {
        // Stored before the null check, so a null bind also clears the config that clicks report.
        this.config = data;
        if (data == null) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // These plain values are set first; under the new theme the amount and subtitle are
        // rewritten below.
        amountView.setText(data.getAmount());
        titleView.setText(data.getTitle());
        subtitleView.setText(data.getStatusTxt());
        if (StringUtils.isNullOrEmpty(data.getIcLink())) {
            iconView.setVisibility(GONE);
        } else {
            iconView.setVisibility(VISIBLE);
            ImageLoader.with(getContext()).load(data.getIcLink()).into(iconView).start();
        }

        bindCopyCta(data.getCopyCtaModel());
        if (AppConfig.getInstance().isNewThemeEnabled()) {
            if (data.isVoucher()) {
                amountView.setGravity(Gravity.CENTER_VERTICAL);
                amountView.setTextColor(ResourceUtils.getThemeColor(com.my6.android.R.attr.primary_text_color, getContext().getTheme()));
                // Example: with amount ABC123 the text reads as the code label followed by ':
                // ABC123'; the span covers only the label's characters, giving it the secondary
                // text colour while the rest uses the primary colour.
                SpannableStringBuilder builder = new SpannableStringBuilder()
                        .append(ResourceUtils.getString(R.string.code_small))
                        .append(":")
                        .append(" ")
                        .append(data.getAmount());
                builder.setSpan(new ForegroundColorSpan(ResourceUtils.getThemeColor(com.my6.android.R.attr.secondary_text_color, getContext().getTheme())), 0,
                        ResourceUtils.getString(R.string.code_small).length(), 1);
                amountView.setText(builder);
            } else {
                amountView.setGravity(Gravity.TOP);
                // Example: symbol ₹ and amount 50 give '+ ₹50', and the subtitle becomes the
                // button text, a bullet and the status, such as 'Redeem • Credited'.
                amountView.setText("+" + " " + data.getCurrencySymbol() + data.getAmount());
                subtitleView.setText(data.getClickButtonTxt() + " " + "•" + " " + data.getStatusTxt());
                amountView.setTextColor(ResourceUtils.getThemeColor(com.my6.android.R.attr.reward_price_color, getContext().getTheme()));
            }
        } else {
            if (ctaView != null) {
                ctaView.setText(data.getClickButtonTxt());
                final int paddingDefault = (int) ResourceUtils.getDimension(R.dimen.margin_dp_4);
                // The CTA becomes display-only text: disabled, with no ripple and no listener, and
                // 4dp vertical padding.
                ctaView.setEnabled(false);
                ctaView.getViewDecoration().setRippleEnabled(false);
                ctaView.setOnClickListener(null);
                ctaView.setPadding(0, paddingDefault, 0, paddingDefault);
            } else {
                // ctaView is null here when it was not looked up or not found at construction; the
                // non-fatal event carries the current theme flag.
                ErrorReporter.Logger.report(new NonFatalEvent("d2p0", String.valueOf(AppConfig.getInstance().isNewThemeEnabled())));
            }
        }
    }

    public final void bindCopyCta(ReferralCtaModel copyCtaModel) {
        if (copyCtaModel == null) {
            copyView.setVisibility(GONE);
            return;
        }
        copyView.setVisibility(VISIBLE);
        // Under the new theme the copy view keeps the text from its layout; only the old theme
        // takes the label from the model.
        if (!AppConfig.getInstance().isNewThemeEnabled()) {
            copyView.setText(copyCtaModel.getLabel());
        }
    }

    @Override
    public void bindDataWithExtra(RewardsTransactionItemConfig data, Object extra) {
        bindData(data);
    }
}
