package com.lormevan.consumer.ui.view.shortlist_icon;

import android.content.Context;
import android.util.AttributeSet;

import com.lormevan.consumer.ui.view.OyoSmartIconImageView;

/** The heart on a hotel card: a tap asks its presenter to shortlist the hotel or take it off. */
public class ShortListIconView extends OyoSmartIconImageView {

    private boolean shortlisted;
    private ShortlistIconPresenter presenter;

    public ShortListIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (presenter != null) {
                presenter.onIconClicked();
            }
        });
    }

    public void setShortlisted(boolean shortlisted) {
        this.shortlisted = shortlisted;
        setSelected(shortlisted);
    }

    public boolean isShortlisted() {
        return shortlisted;
    }

    public void setPresenter(ShortlistIconPresenter presenter) {
        this.presenter = presenter;
    }

    public ShortlistIconPresenter getPresenter() {
        return presenter;
    }
}
