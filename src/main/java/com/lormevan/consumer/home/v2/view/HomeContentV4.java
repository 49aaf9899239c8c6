package com.lormevan.consumer.home.v2.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The home page's v4 content: the home header of the v4 header model (search, dates, guests),
 * driven by its own header presenter, which the view component injects (DaggerAppComponent:
 * HomeContentV4Injector; the presenter's view contract is this view).
 */
public class HomeContentV4 extends HomeHeaderViewV3 {

    public HomeContentV4(Context context) {
        super(context);
    }

    public HomeContentV4(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
