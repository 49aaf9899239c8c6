/*
 * A WebView whose constructors pass their context through wrapContext before handing it to
 * WebView.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class LollipopCompatWebView extends WebView {

    public LollipopCompatWebView(Context context) {
        super(wrapContext(context));
    }

    public LollipopCompatWebView(Context context, AttributeSet attrs) {
        super(wrapContext(context), attrs);
    }

    public LollipopCompatWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(wrapContext(context), attrs, defStyleAttr);
    }

    /**
     * Returns the given context unchanged.
     */
    public static Context wrapContext(Context context) {
        return context;
    }
}
