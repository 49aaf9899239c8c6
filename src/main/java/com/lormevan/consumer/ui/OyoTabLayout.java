/*
 * Extends the material tab bar with pill-shaped tabs drawn through a ViewDecoration, which also
 * takes over layered drawing, touch, foreground and outline handling. Tabs are added from plain
 * strings or from id/label pairs, and the pairs are also recorded in tabMap by id. Both paths end
 * by scheduling a one-time sync of the bar's height to the first tab's height. A listener
 * registered in the constructor restyles each tab as it changes selection, then relays the event
 * to the optional tabSelectedListener.
 */
package com.lormevan.consumer.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.tabs.TabLayout;
import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.BaseTextView;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.ViewDecoration;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppUtils;
import unnamed.OnTabSelectedAdapter;
import kotlin.Pair;
import unnamed.ResourceUtils;
import unnamed.ViewUtils;

public final class OyoTabLayout extends TabLayout implements ViewDecoration.DecoratedView {

    /**
     * Holds the corner shape, foreground and outline for this view; most drawing and touch
     * overrides below delegate to it.
     */
    public final ViewDecoration viewDecoration = new ViewDecoration(this);

    /**
     * Optional callback that receives events after the tab has been restyled; when it is null,
     * restyling still happens and nothing is relayed.
     */
    public OnTabSelectedAdapter tabSelectedListener;

    /**
     * Holds tabs added through addTabsWithIds, keyed by tab id in insertion order; a repeated id
     * replaces the earlier entry while both tabs stay in the bar.
     */
    public final Map<Integer, TabLayout.Tab> tabMap;

    /**
     * Stroke color for unselected tabs, read from the OyoTabs attributes, with the theme's normal
     * stroke color as fallback.
     */
    @Nullable
    public Integer strokeColor;


    public OyoTabLayout(@NonNull Context context) {
        this(context, null);
    }

    public OyoTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OyoTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewDecoration.readAttributes(attrs, defStyleAttr, getDefaultStyleResource());
        final int textColor = ViewUtils.resolveThemeColor(context, com.my6.android.R.attr.color_tabtem_text);
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, com.lormevan.app.theming.R.styleable.OyoTabs);
        final var tempColor = com.my6.android.R.attr.color_tabItem_stroke_normal;
        // Index 0 is the first attribute of the OyoTabs styleable; if the XML leaves it unset, the
        // theme's normal stroke color is used.
        strokeColor = typedArray.getColor(0, ViewUtils.resolveThemeColor(context, tempColor));
        typedArray.recycle();
        // The same color is used for normal and selected text, so selection shows only through
        // each tab's stroke and fill.
        setTabTextColors(textColor, textColor);
        registerTabListener();
        tabMap = new LinkedHashMap<>();
    }

    public final void setTabText(int position, @NonNull String text) {
        // Inflated without attaching; only the TextView found inside it becomes the tab's custom
        // view.
        final View tabRow = LayoutInflater.from(getContext()).inflate(R.layout.design_row_tab, this, false);
        tabRow.setLayoutParams(new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT));
        final TextView tabText = (OyoTextView) tabRow.findViewById(R.id.designRowTab);
        tabText.setText(text);

        final TabLayout.Tab tab = this.getTabAt(position);

        // An out-of-range position yields no tab, and the text is then dropped.
        if (tab != null) {
            tab.setCustomView(tabText);
            tab.view.setBackgroundColor(ResourceUtils.getColor(R.color.transparent));
        }

    }

    /**
     * Appends tabs in list order with no id and does not add them to tabMap; an empty list adds
     * nothing but still calls setTabSize.
     */
    public final void addTabs(@NonNull List<String> text) {
        for (String s : text) {
            final View tabRow = LayoutInflater.from(getContext()).inflate(R.layout.design_row_tab, this, false);
            tabRow.setLayoutParams(new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT));
            ((OyoTextView) tabRow.findViewById(R.id.designRowTab)).setText(s);

            final TabLayout.Tab tab = this.newTab();
            tab.setCustomView(tabRow);
            tab.view.setBackgroundColor(ResourceUtils.getColor(R.color.transparent));
            this.addTab(tab);
        }

        // Runs after all tabs exist, so the height sync sees the first tab's custom view.
        this.setTabSize();
    }

    public final void addTabsWithIds(@NonNull List<Pair<Integer, String>> listOfTabs) {
        final Iterator<Pair <Integer, String> > textIterator = listOfTabs.iterator();
        int index = 0;

        while (textIterator.hasNext()) {
            final Pair<Integer, String> text = textIterator.next();

            final boolean isFirstItem = index == 0;
            final View singleTabRow = LayoutInflater.from(getContext()).inflate(R.layout.design_row_tab, this, false);

            // Only the first tab gets explicit margins of 8dp left and 4dp right; later rows keep
            // the layout params from inflation.
            if (isFirstItem) {
                final ViewGroup.LayoutParams params = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
                ((ViewGroup.MarginLayoutParams) params).leftMargin = AppUtils.dpToPx(8.0f);
                ((ViewGroup.MarginLayoutParams) params).rightMargin = AppUtils.dpToPx(4.0f);
                singleTabRow.setLayoutParams(params);
            }

            ((OyoTextView) singleTabRow.findViewById(R.id.designRowTab)).setText(text.component2());

            final TabLayout.Tab tab = this.newTab();
            tab.setId(text.component1());
            tab.setCustomView(singleTabRow);
            tab.view.setBackgroundColor(ResourceUtils.getColor(R.color.transparent));
            // The styling below applies only when the custom view is itself an OyoTextView;
            // otherwise the tab keeps its default look.
            final BaseTextView text2 = tab.getCustomView() instanceof OyoTextView ? (OyoTextView) tab.getCustomView() : null;

            if (text2 != null) {
                    // Starting stroke before any selection event: 1dp wide, 16dp corners, in the
                    // theme's chip stroke color.
                    text2.getViewDecoration().getShape().setStrokeWidth(AppUtils.dpToPx(1.0f));
                    text2.getViewDecoration().getShape().setCornerRadius(ResourceUtils.getDimension(R.dimen.dimen_16dp));
                    var normal = com.my6.android.R.attr.chip_color_stroke_normal;
                    text2.getViewDecoration().getShape().setStrokeColor(
                            ViewUtils.resolveThemeColor(getContext(), normal)
                    );
            }

            // Keyed by the id in each pair; for example, pairs (7,"A") and (9,"B") give tabMap
            // {7→tab A, 9→tab B} in that order.
            this.putTab(tab.getId(), tab);
            this.addTab(tab);
            ++index;
        }

        this.setTabSize();
    }

    /**
     * A null tab, or a custom view that is not an OyoTextView, leaves the tab untouched. Selected
     * tabs get a 2dp stroke in the selected color with the selected fill; unselected tabs get a
     * 1dp stroke in strokeColor with the normal fill.
     */
    public final void applyTabStyle(TabLayout.Tab tab, boolean isSelected) {
        final BaseTextView singleTab = (tab != null ? tab.getCustomView() : null) instanceof OyoTextView ? (OyoTextView)((tab != null ? tab.getCustomView() : null)) : null;

        if (singleTab != null) {
            singleTab.getViewDecoration().getShape().setCornerRadius(
                    ResourceUtils.getDimension(R.dimen.dimen_16dp));

            if (isSelected) {
                singleTab.getViewDecoration().getShape().setStrokeWidth(
                        ResourceUtils.getDimension(R.dimen.dimen_2dp));
                singleTab.getViewDecoration().getShape().setStrokeColor(
                        ViewUtils.resolveThemeColor(getContext(), com.my6.android.R.attr.color_stroke_selected));
                singleTab.getViewDecoration().setShapeColor(
                        ViewUtils.resolveThemeColor(getContext(), com.my6.android.R.attr.color_tabItem_selected)
                );
            } else {
                singleTab.getViewDecoration().getShape().setStrokeWidth(
                        ResourceUtils.getDimension(R.dimen.dimen_1dp));
                // strokeColor is set in the constructor, so the theme lookup below runs only if it
                // has been set to null since then.
                if (strokeColor != null) {
                    int intValue = strokeColor;
                    singleTab.getViewDecoration().getShape().setStrokeColor(intValue);
                } else {
                    singleTab.getViewDecoration().getShape().setStrokeColor(
                            ViewUtils.resolveThemeColor(getContext(), com.my6.android.R.attr.color_tabItem_stroke_normal));
                }
                singleTab.getViewDecoration().setShapeColor(
                        ViewUtils.resolveThemeColor(getContext(), com.my6.android.R.attr.color_tabItem_normal)
                );
            }
        } else {
            return;
        }

    }

    public final void putTab(int position, TabLayout.Tab tab) {
        tabMap.put(position, tab);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // The decoration's onDraw runs before the tabs are drawn and drawDecorations runs after,
        // so the first paints beneath the tab content and the second paints on top.
        viewDecoration.onDraw(canvas);
        super.draw(canvas);
        viewDecoration.drawDecorations(canvas);
    }

    @Override
    public void drawableHotspotChanged(float variable, float variable2) {
        super.drawableHotspotChanged(variable, variable2);
        viewDecoration.setHotspot(variable, variable2);
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        viewDecoration.jumpDrawablesToCurrentState();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewDecoration.onLayout(w, h, oldw, oldh);
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // The decoration sees each touch first; if it consumes the event, tab selection does not
        // run for it.
        return this.viewDecoration.onTouchEvent(event) ? true : super.onTouchEvent(event);
    }

    @Override
    public void setBaseOutLineProvider(@Nullable ViewOutlineProvider viewOutlineProvider) {
        // Calls the platform setter directly, skipping the override below that hands providers to
        // the decoration.
        super.setOutlineProvider(viewOutlineProvider);
    }

    @Override
    public void setForeground(@Nullable Drawable drawable) {
        // super is not called, so the decoration holds and draws the foreground instead of the
        // platform.
        viewDecoration.setForeground(drawable);
    }

    @Override
    public void setOutlineProvider(@Nullable ViewOutlineProvider viewOutlineProvider) {
        this.viewDecoration.setBaseOutlineProvider(viewOutlineProvider);
    }


    @Override
    public boolean verifyDrawable(@NonNull Drawable drawable) {
        // Includes the decoration's drawables so that their invalidation requests redraw this
        // view.
        return super.verifyDrawable(drawable) || this.viewDecoration.isOwnDrawable(drawable);
    }

    @Override
    public ViewDecoration getViewDecoration() {
        return viewDecoration;
    }

    // Matches the layout height to the first tab's height once it has been laid out.
    public final void setTabSize() {

        // Only the first tab is measured; with no tabs, or no custom view on the first tab, the
        // height is left unchanged.
        final View tabView = getTabAt(0) != null ? getTabAt(0).getCustomView() : null;

        if (tabView != null) {
            final ViewTreeObserver viewTreeObserver = tabView.getViewTreeObserver();
            if (viewTreeObserver != null) {
                // Each call registers a new listener, and each listener removes itself after its
                // first layout pass.
                viewTreeObserver.addOnGlobalLayoutListener(
                        new TabHeightSyncListener(tabView, this));
            }

        }
    }

    public final void registerTabListener() {
        this.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                applyTabStyle(tab, true);
                final OnTabSelectedAdapter onTabSelectedListener = tabSelectedListener;
                if (onTabSelectedListener != null) {
                    onTabSelectedListener.onTabSelected(tab);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                applyTabStyle(tab, false);
                final OnTabSelectedAdapter onTabSelectedListener = tabSelectedListener;
                if (onTabSelectedListener != null) {
                    onTabSelectedListener.onTabUnselected(tab);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                applyTabStyle(tab, true);
                final OnTabSelectedAdapter onTabSelectedListener = tabSelectedListener;
                if (onTabSelectedListener != null) {
                    onTabSelectedListener.onTabReselected(tab);
                }
            }
        });

    }


    @Nullable
    public final OnTabSelectedAdapter getOnTabSelectedListener() {
        return this.tabSelectedListener;
    }


    public final void setOnTabSelectedListener(@Nullable OnTabSelectedAdapter tabSelectedListener) {
        this.tabSelectedListener = tabSelectedListener;
    }

    @NonNull
    public final Map<Integer, TabLayout.Tab> getTabMap() {
        return this.tabMap;
    }
    
    public int getDefaultStyleResource() {
        return 0;
    }
}
