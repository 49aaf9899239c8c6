package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/** The app's card: the AndroidX card under the name that the app's views import. */
public class CardView extends androidx.cardview.widget.CardView {

    public CardView(Context context) {
        super(context);
    }

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
