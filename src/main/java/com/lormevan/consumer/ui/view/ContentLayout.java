/*
 * Keeps the frame's single XML child as the content view and, once inflation finishes, appends
 * error, empty and progress layouts that start hidden. The currentView field holds the one layout
 * that is showing. Each show method hides it, shows the target and records the target as current.
 * initViews must have run, which onFinishInflate ensures, before any show or setCustom call,
 * because all of them read currentView and the stored layouts.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.lormevan.consumer.R;

/**
 * FrameLayout which shows loading, error, empty and content layouts.
 * Only one of the layouts will be visible at any given point
 */
public class ContentLayout extends FrameLayout {

    /**
     * Created from the constructor's context and used by inflateAndAdd to build the three state
     * layouts.
     */
    public LayoutInflater inflater;

    //Contains the current view which is visible. Initially the content layout will be visible
    public View currentView;
    public View contentView;
    public View errorView;
    public View emptyView;
    public View progressView;

    /**
     * Each flag is set to true by the matching setCustom method.
     */
    public boolean customErrorSet;
    public boolean customEmptySet;
    public boolean customContentSet;


    public ContentLayout(final Context context) {
        this(context, null);
    }

    public ContentLayout(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ContentLayout(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        initInflater(context, attrs);

    }

    public final void initInflater(Context context, AttributeSet attrs) {
        inflater = LayoutInflater.from(context);
    }

    /**
     * Inflating with a null parent means the XML root's layout params are not applied; addView
     * appends the view after the existing children with the frame's default params.
     */
    public final View inflateAndAdd(int layoutId) {
        View view = inflater.inflate(layoutId, null);
        addView(view);
        return view;
    }

    public final void initViews() {
        // The child count is read before any state layouts are added, so exactly one XML child
        // must be present at this point.
        if (getChildCount() == 0) {
            throw new IllegalArgumentException("There must be one and only one child view");
        } else if (getChildCount() > 1) {
            throw new IllegalArgumentException("There can be only one child view");
        }
        // The XML child is index 0 and starts as both the content and the current view; the three
        // inflated layouts follow it in that order.
        currentView = contentView = getChildAt(0);
        errorView = inflateAndAdd(R.layout.error_layout);
        emptyView = inflateAndAdd(R.layout.empty_layout);
        progressView = inflateAndAdd(R.layout.progress_layout);
        errorView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        progressView.setVisibility(View.GONE);
    }

    public void showContent() {
        // Hiding first and showing second still leaves the target visible when it is already
        // current.
        currentView.setVisibility(View.GONE);
        contentView.setVisibility(View.VISIBLE);
        currentView = contentView;
    }

    public void showEmpty() {
        currentView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        currentView = emptyView;
    }

    public void showError(String message) {
        currentView.setVisibility(View.GONE);
        errorView.setVisibility(VISIBLE);
        currentView = errorView;
        // The error text is looked up in the current error view, so a custom error view also needs
        // an error_msg child of the matching type.
        OyoTextView errorMessage = currentView.findViewById(R.id.error_msg);
        errorMessage.setText(message);
    }

    public void showProgress() {
        currentView.setVisibility(View.GONE);
        progressView.setVisibility(VISIBLE);
        currentView = progressView;
    }

    public void showLoading() {
        showProgress();
    }

    /**
     * Always switches to the content layout, whatever state was showing before.
     */
    public void hideLoading() {
        showContent();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Runs after the XML children are attached, which is what lets the single-child check in
        // initViews see them.
        initViews();
    }

    /**
     * Sets a custom view to be used for showing the content.
     */
    public void setCustomContentView(View view) {
        // If the old content was showing, the new view becomes current and keeps its own
        // visibility; otherwise it is hidden. Adding at index 0 keeps content beneath the state
        // layouts.
        removeView(contentView);
        if (currentView == contentView) {
            currentView = view;
        } else {
            view.setVisibility(View.GONE);
        }
        contentView = view;
        addView(view, 0);
        customContentSet = true;
    }

    /**
     * Sets a custom view to be used for showing an empty layout.
     */
    public void setCustomEmptyView(View view) {
        removeView(emptyView);
        if (currentView == emptyView) {
            currentView = view;
        } else {
            view.setVisibility(View.GONE);
        }
        // A custom empty view is appended last, after the layouts already in the frame.
        addView(view);

        customEmptySet = true;
        emptyView = view;
    }

    /**
     * Sets a custom view to be used for showing an error layout.
     */
    public void setCustomErrorView(View view) {
        removeView(errorView);
        if (currentView == errorView) {
            currentView = view;
        } else {
            view.setVisibility(View.GONE);
        }
        errorView = view;
        addView(errorView);

        customErrorSet = true;
    }

}
