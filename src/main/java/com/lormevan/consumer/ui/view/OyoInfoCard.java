/*
 * A vertical OyoLinearLayout that inflates info_card_layout into itself and shows a title and an
 * info text, taken from the InfoCard styleable or set through setTitle and setInfo. initViews must
 * run before readAttributes because both setters write into the inflated text views. The
 * context-only constructor reads no attributes, so both texts stay as the layout defines them.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.lormevan.consumer.R;

public class OyoInfoCard extends OyoLinearLayout {

    public OyoTextView titleView;
    public OyoTextView infoView;


    public OyoInfoCard(Context context) {
        super(context);
        initViews();
    }

    public OyoInfoCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
        readAttributes(context, attrs, 0, 0);
    }

    public OyoInfoCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
        // Unlike the two-argument constructor, this one passes getDefaultStyleResource() as the
        // default style resource.
        readAttributes(context, attrs, defStyleAttr, getDefaultStyleResource());
    }

    public final void initViews() {
        setOrientation(VERTICAL);
        // attachToRoot true adds the inflated children directly to this card, so findViewById
        // finds them right after.
        LayoutInflater.from(getContext()).inflate(R.layout.info_card_layout, this, true);
        titleView = (OyoTextView) findViewById(R.id.title_text);
        infoView = (OyoTextView) findViewById(R.id.info_text);
    }

    public final void readAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.lormevan.app.theming.R.styleable.InfoCard,
                defStyleAttr, defStyleRes);
        if (typedArray != null) {
            try {
                // A missing attribute yields null, which TextView shows as empty text.
                setTitle(typedArray.getString(0));
                setInfo(typedArray.getString(1));
            } finally {
                typedArray.recycle();
            }
        }
    }

    public void setInfo(String info) {
        infoView.setText(info);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }
}
