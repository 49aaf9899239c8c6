/*
 * A card that shows a wallet icon, a background image, a balance line, a title line and a progress
 * bar. All three constructors end in the three-argument one, which calls init to inflate
 * view_oyowalletcard into this layout and look up the child views. Callers switch the progress
 * bar, set the balance and title, and pick the color and background by wallet type. The background
 * is mirrored when the layout runs right to left.
 */
package com.lormevan.consumer.oyocash.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoConstraintLayout;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.UrlImageView;

import unnamed.ImageLoader;
import unnamed.ResourceUtils;

public class OyoWalletCardView extends OyoConstraintLayout {

    public Context context;
    public OyoTextView amountText, amountContainer;
    public UrlImageView walletIcon;
    public UrlImageView backgroundImage;
    public ProgressBar progressBar;

    public OyoWalletCardView(Context context) {
        // One argument goes to two, and two goes to three with defStyleAttr 0, so init runs once
        // whichever constructor is used.
        this(context, null);
    }
    public final void init() {
        context = getContext();
        LayoutInflater.from(context)
                .inflate(R.layout.view_oyowalletcard,
                this, true);
        amountText = (OyoTextView) findViewById(R.id.availableBalance);
        walletIcon = (UrlImageView) findViewById(R.id.iv_oyowalletcard_icon);
        amountContainer = (OyoTextView) findViewById(R.id.amount_container);
        backgroundImage = (UrlImageView) findViewById(R.id.iv_oyowalletcard_bg);
        progressBar = (ProgressBar) findViewById(R.id.progressbar_wallet);
    }

    @Override
    public void onRtlPropertiesChanged(int layoutDirection) {
        // A Y rotation of 180 flips the background horizontally for right-to-left layouts. Setting
        // it back to 0 otherwise undoes the flip when the direction returns to left-to-right.
        int rotation = 0;
        if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            rotation = 180;
        }
        backgroundImage.setRotationY(rotation);
        super.onRtlPropertiesChanged(layoutDirection);

    }


    public OyoWalletCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OyoWalletCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public OyoTextView getAmount() {
        return amountText;
    }

    public OyoTextView getAmountContainer() {
        return amountContainer;
    }

    public UrlImageView getWalletIcon() {
        return walletIcon;
    }

    public void setProgressBar(boolean visible) {
        progressBar.setVisibility(visible ? View.VISIBLE: View.GONE);
    }

    public void setBalance(String currency, String balance, String title) {
        // The symbol and the amount are joined with no space, so "$" and "12.50" give "$12.50".
        // amountContainer shows the money, and amountText shows the title.
        amountContainer.setText(currency + balance);
        amountText.setVisibility(View.VISIBLE);
        amountText.setText(title);
    }

    public void setIconAndBackground(String walletType, String walletUrl) {
        int backgroundDrawableId;
        int textColor;

        // The literal comes first in equals, so a null walletType takes the else branch.
        // "oyo_cash" selects amber text and the rupee background, and any other value selects
        // asphalt text and the money background.
        if ("oyo_cash".equals(walletType)) {
            textColor = R.color.amber_minus_1;
            backgroundDrawableId = R.drawable.wallet_oyo_rupee_bg;
        } else {
            textColor = R.color.asphalt;
            backgroundDrawableId = R.drawable.wallet_oyo_money_bg;
        }
        // The icon loads from the URL using the icon view's own context, while the background
        // loads from a drawable resource.
        ImageLoader.with(walletIcon.getContext())
                .setUrl(walletUrl)
                .into(walletIcon)
                .start();

        // The color is applied to amountText, which holds the title, and not to the balance.
        amountText.setTextColor(ResourceUtils.getColor(textColor));

        ImageLoader.with(context)
                .setDrawable(backgroundDrawableId)
                .setCornerRadius((int) ResourceUtils.getDimension(R.dimen.dimen_10dp))
                .into(backgroundImage)
                .start();
    }
}
