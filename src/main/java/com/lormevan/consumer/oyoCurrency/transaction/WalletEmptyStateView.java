package com.lormevan.consumer.oyoCurrency.transaction;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lormevan.consumer.R;

import kotlin.jvm.functions.Function0;

/**
 * The empty state of a wallet's transaction list: an icon, a title, a description and a button
 * that runs the given action.
 */
public class WalletEmptyStateView extends LinearLayout {
    public final ImageView icon;
    public final TextView title;
    public final TextView description;
    public final Button action;

    public WalletEmptyStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_wallet_empty_state, this, true);
        icon = findViewById(R.id.wallet_empty_icon);
        title = findViewById(R.id.wallet_empty_title);
        description = findViewById(R.id.wallet_empty_description);
        action = findViewById(R.id.wallet_empty_action);
    }

    public void setEmpty(boolean visible, int iconRes, String titleText, String descriptionText, String actionText,
            final Function0<?> onAction) {
        setVisibility(visible ? View.VISIBLE : View.GONE);
        icon.setImageResource(iconRes);
        title.setText(titleText);
        description.setText(descriptionText);
        action.setText(actionText);
        action.setOnClickListener(v -> onAction.invoke());
    }

    public void hideEmptyState() {
        setVisibility(View.GONE);
    }
}
