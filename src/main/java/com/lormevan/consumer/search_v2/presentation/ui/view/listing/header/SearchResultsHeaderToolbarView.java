/*
 * Renders the search-results header toolbar from a server config in one of two layouts, chosen
 * once at construction from the theme setting. The newer layout has left and right icons, a search
 * text and a notch; the older one has a left button, a clickable content card and a right button
 * with a saved-count badge. bindData sends a config to setNewToolBarData or setOldToolBarData, or
 * to setDefault when nothing is configured; the constructor also runs setDefault. Click handlers
 * forward either an action with a side label or the current search text to the ToolbarListener
 * given to setListener, and do nothing while no listener is set. savedCount is state shared by the
 * old right button's badge, updateSavedCount and updateSavedVisibility.
 */
package com.lormevan.consumer.search_v2.presentation.ui.view.listing.header;

import static unnamed.ViewExtensionsKt.setVisibleOrGone;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.hotel_v2.view.custom.SmartIconView;
import com.lormevan.consumer.search_v2.network.model.SearchResultsHeaderToolbarConfig;
import com.lormevan.consumer.ui.view.CardView;
import com.lormevan.consumer.ui.view.IconTextView;
import com.lormevan.consumer.ui.view.OyoConstraintLayout;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.SimpleIconView;

import java.util.Locale;

import unnamed.AppUtils;
import unnamed.BooleanUtils;
import unnamed.IconCodes;
import unnamed.OffersWidgetRenderer;
import unnamed.ResourceUtils;
import unnamed.VersionConfigManager;
import unnamed.ViewSearchResultsHeaderToolbarBinding;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SearchResultsHeaderToolbarView extends OyoConstraintLayout implements OffersWidgetRenderer<SearchResultsHeaderToolbarConfig> {

    /**
     * Read once in the constructor, and every later bind picks the new or old layout from it, so a
     * theme change reaches only newly built instances.
     */
    public final boolean useNewToolbar;
    public final ViewSearchResultsHeaderToolbarBinding binding;
    /**
     * May be null: clicks are then ignored and search-text fallbacks become an empty string. The
     * constructor's setDefault runs before any listener can be set, so the first search text is
     * empty until setDefault or a bind runs again.
     */
    public ToolbarListener listener;
    /**
     * Count shown on the saved badge. The old layout's right CTA badge count replaces it,
     * updateSavedCount moves it by one, and it is reset to zero there whenever it falls to zero or
     * below.
     */
    public int savedCount;

    public static final Companion companion = new Companion( null);
    /**
     * GONE frees the view's layout space, unlike the INVISIBLE used for the saved badge, which
     * keeps its space.
     */
    public static final int hiddenVisibility = View.GONE;

    public SearchResultsHeaderToolbarView(Context context) {
        // Flags 6 sets bits 2 and 4, so the attribute set becomes null and the style becomes
        // R.style.Sheet.
        this(context, null, 0, 6, null);
    }

    public SearchResultsHeaderToolbarView(Context context, AttributeSet set) {
        // Flags 4 sets only bit 4, so the given attribute set is kept and only the style is
        // defaulted.
        this(context, set, 0, 4, null);
    }

    public SearchResultsHeaderToolbarView(Context context, AttributeSet set, int attr, int flags, DefaultConstructorMarker marker) {
        // Bit 2 of flags replaces set with null and bit 4 replaces attr with R.style.Sheet; the
        // marker argument is ignored.
        this(context, (flags & 2) != 0 ? null : set, (flags & 4) != 0 ? R.style.Sheet : attr);
    }

    public SearchResultsHeaderToolbarView(Context context, AttributeSet set, int attr) {
        super(context, set, attr);
        useNewToolbar = VersionConfigManager.getInstance().isNewThemeEnabled();
        // Passing true attaches the inflated children directly to this layout.
        ViewSearchResultsHeaderToolbarBinding inflated = ViewSearchResultsHeaderToolbarBinding.inflate(LayoutInflater.from(context), this, true);
        binding = inflated;
        setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TypedValue actionBarSize = new TypedValue();
        // Resolves the theme's action bar size so the toolbar is never shorter than a standard
        // action bar; for example 56dp at a density of 3.0 gives a minimum height of 168 px.
        context.getTheme().resolveAttribute(android.R.attr.actionBarSize, actionBarSize, true);
        setMinimumHeight(TypedValue.complexToDimensionPixelSize(actionBarSize.data, getResources().getDisplayMetrics()));
        setBorderColor(ResourceUtils.getColor(context, R.color.black_with_opacity_4));
        // Must come last, because setDefault reads both binding and useNewToolbar.
        setDefault();

    }

    public static final void onLeftDismissClick(SearchResultsHeaderToolbarView toolbar, View it) {
        ToolbarListener toolbarListener = toolbar.listener;
        if (toolbarListener != null) {
            toolbarListener.onHeaderToolbarCtaBtnClicked("dismiss", "left");
        }
    }

    /**
     * Bit 2 marks the side as omitted, so the listener gets "dismiss" with a null side, unlike
     * onLeftDismissClick, which passes "left".
     */
    public static final void onDismissClick(SearchResultsHeaderToolbarView toolbar, View it) {
        ToolbarListener toolbarListener = toolbar.listener;
        if (toolbarListener != null) {
            ToolbarListener.ToolbarListenerDefaults.onHeaderToolbarCtaBtnClickedDefault(toolbarListener, "dismiss", null, 2, null);
        }
    }

    public static final void onLeftCtaClick(SearchResultsHeaderToolbarView toolbar, String action, View it) {
        ToolbarListener toolbarListener = toolbar.listener;
        if (toolbarListener != null) {
            toolbarListener.onHeaderToolbarCtaBtnClicked(action, "left");
        }
    }

    public static final void onRightCtaClick(SearchResultsHeaderToolbarView toolbar, String action, View it) {
        ToolbarListener toolbarListener = toolbar.listener;
        if (toolbarListener != null) {
            toolbarListener.onHeaderToolbarCtaBtnClicked(action, "right");
        }
    }

    public static final void onLeftIconDismissClick(SearchResultsHeaderToolbarView toolbar, View it) {
        ToolbarListener toolbarListener = toolbar.listener;
        if (toolbarListener != null) {
            toolbarListener.onHeaderToolbarCtaBtnClicked("dismiss", "left");
        }
    }

    public static final void onRightDismissClick(SearchResultsHeaderToolbarView toolbar, View it) {
        ToolbarListener toolbarListener = toolbar.listener;
        if (toolbarListener != null) {
            toolbarListener.onHeaderToolbarCtaBtnClicked("dismiss", "right");
        }
    }

    /**
     * Reads the search text view at click time, so it reports whatever setSearchText last wrote.
     */
    public static final void onSearchTextClick(SearchResultsHeaderToolbarView toolbar, ViewSearchResultsHeaderToolbarBinding binding, View it) {
        ToolbarListener toolbarListener = toolbar.listener;
        if (toolbarListener != null) {
            toolbarListener.onSearchClicked(binding.searchTextView.getText().toString());
        }
    }

    public static final void onRightActionClick(SearchResultsHeaderToolbarView toolbar, String action, View it) {
        ToolbarListener toolbarListener = toolbar.listener;
        if (toolbarListener != null) {
            toolbarListener.onHeaderToolbarCtaBtnClicked(action, "right");
        }
    }

    public static final void onLeftActionClick(SearchResultsHeaderToolbarView toolbar, String action, View it) {
        ToolbarListener toolbarListener = toolbar.listener;
        if (toolbarListener != null) {
            toolbarListener.onHeaderToolbarCtaBtnClicked(action, "left");
        }
    }

    /**
     * Reads the container text at click time rather than the config text captured at bind.
     */
    public static final void onContainerClick(SearchResultsHeaderToolbarView toolbar, IconTextView containerView, View it) {
        ToolbarListener toolbarListener = toolbar.listener;
        if (toolbarListener != null) {
            toolbarListener.onSearchClicked(containerView.getText().toString());
        }
    }

    /**
     * Fills the new layout: a missing CTA hides its icon, and a missing notch flag hides the
     * notch. An icon's click listener is replaced only when its normalized action is non-null, so
     * otherwise the dismiss handler from initNewToolbar stays in place.
     */
    private final  void setNewToolBarData(SearchResultsHeaderToolbarConfig.SearchResultsHeaderToolbarData data) {
        SmartIconView smartIconView;
        SmartIconView smartIconView2;
        SearchResultsHeaderToolbarConfig.SearchResultsHeaderToolbarData.Cta leftCta;
        SearchResultsHeaderToolbarConfig.SearchResultsHeaderToolbarData.Cta rightCta;
        if (data != null) {
            SearchResultsHeaderToolbarConfig.SearchResultsHeaderToolbarData.Container container = data.getContainer();
            // With no container the search text is left as it was; a container without text falls
            // back through setSearchText to the listener's text.
            if (container != null) {
                setSearchText(container.getText());
            }
        }
        if (data == null || (leftCta = data.getLeftCta()) == null) {
            smartIconView = null;
        } else {
            SmartIconView invoke = binding.leftIcon;
            setVisibleOrGone(invoke, true);
            Integer iconCode = leftCta.getIconCode();
            // 1099 is the fixed fallback icon code when the config gives none.
            invoke.setIcon(Integer.valueOf(iconCode != null ? iconCode.intValue() : 1099));
            invoke.setIconColor(AppUtils.parseColor(leftCta.getIconColor()));
            // An action "a/b/Saved-Hotels" becomes the tag "saved-hotels", which
            // setSavedHotelsEnabled later finds with findViewWithTag.
            String normalizeActionUrl = normalizeActionUrl(leftCta.getActionUrl());
            if (normalizeActionUrl != null) {
                invoke.setTag(normalizeActionUrl);
                invoke.setOnClickListener(view -> onLeftCtaClick(this, normalizeActionUrl, view));
            }
            smartIconView = invoke;
        }
        if (smartIconView == null) {
            setVisibleOrGone(binding.leftIcon, false);
            // setPadding replaces all four paddings, giving 16dp on the left and zero on the other
            // sides.
            binding.searchTextView.setPadding(AppUtils.dpToPx(16.0f), 0, 0, 0);
        }
        if (data == null || (rightCta = data.getRightCta()) == null) {
            smartIconView2 = null;
        } else {
            SmartIconView invoke2 = binding.rightIcon;
            setVisibleOrGone(invoke2, true);
            Integer iconCode2 = rightCta.getIconCode();
            // 1013 is the fixed fallback icon code for the right icon.
            invoke2.setIcon(Integer.valueOf(iconCode2 != null ? iconCode2.intValue() : 1013));
            invoke2.setIconColor(AppUtils.parseColor(rightCta.getIconColor()));
            String normalizeActionUrl2 = normalizeActionUrl(rightCta.getActionUrl());
            if (normalizeActionUrl2 != null) {
                invoke2.setTag(normalizeActionUrl2);
                invoke2.setOnClickListener(view -> onRightCtaClick(this, normalizeActionUrl2, view));
            }
            smartIconView2 = invoke2;
        }
        if (smartIconView2 == null) {
            setVisibleOrGone(binding.rightIcon, false);
        }
        // The notch is shown only when the flag is present and true; an absent flag hides it just
        // as false does.
        boolean notchApplied = false;
        if (data != null) {
            Boolean shouldShowNotch = data.getShouldShowNotch();
            if (shouldShowNotch != null) {
                boolean booleanValue = shouldShowNotch;
                setVisibleOrGone(binding.notchView, booleanValue);
                notchApplied = true;
            }
        }
        if (!notchApplied) {
            setVisibleOrGone(binding.notchView, false);
        }
    }

    /**
     * Fills the old layout. The left button and the container are hidden when absent, but nothing
     * here makes them visible again, so they keep the visibility left by setOldDefaultState or an
     * earlier bind.
     */
    private final void setOldToolBarData(SearchResultsHeaderToolbarConfig.SearchResultsHeaderToolbarData data) {
        SimpleIconView simpleIconView;
        IconTextView iconTextView2;
        SearchResultsHeaderToolbarConfig.SearchResultsHeaderToolbarData.Cta leftCta;
        SearchResultsHeaderToolbarConfig.SearchResultsHeaderToolbarData.Container container;
        if (data == null || (leftCta = data.getLeftCta()) == null) {
            simpleIconView = null;
        } else {
            SimpleIconView invoke = binding.leftBtn;
            Integer iconCode = leftCta.getIconCode();
            // The icon code is mapped through IconCodes to a string resource, unlike the new
            // layout, which passes the code itself.
            invoke.setIcon(ResourceUtils.getString(IconCodes.fromCode(iconCode != null ? iconCode.intValue() : 1099).iconId));
            invoke.setIconColor(AppUtils.parseColor(leftCta.getIconColor()));
            String normalizeActionUrl = normalizeActionUrl(leftCta.getActionUrl());
            if (normalizeActionUrl != null) {
                invoke.setTag(normalizeActionUrl);
                invoke.setOnClickListener(view -> onLeftActionClick(this, normalizeActionUrl, view));
            }
            simpleIconView = invoke;
        }
        if (simpleIconView == null) {
            setViewVisibility(binding.leftBtn, hiddenVisibility);
        }
        if (data != null && (container = data.getContainer()) != null) {
            // Removes the card's dismiss listener from bindClickListeners, so a tap on the text
            // goes only to onContainerClick.
            binding.content.setOnClickListener(null);
            IconTextView invoke2 = binding.contentText;
            Integer iconCode2 = container.getIconCode();
            // The container icon takes the first of the four icon positions; 463 is its fixed
            // fallback code.
            invoke2.setIcons(IconCodes.fromCode(iconCode2 != null ? iconCode2.intValue() : 463), null, null, null);
            String text2 = container.getText();
            if (text2 == null) {
                text2 = "";
            }
            invoke2.setText(text2);
            invoke2.setOnClickListener(view -> onContainerClick(this, invoke2, view));
            iconTextView2 = invoke2;
        } else {
            iconTextView2 = null;
        }
        if (iconTextView2 == null) {
            setViewVisibility(binding.content, hiddenVisibility);
        }
        boolean rightCtaShown = false;
        if (data != null) {
            SearchResultsHeaderToolbarConfig.SearchResultsHeaderToolbarData.Cta rightCta = data.getRightCta();
            if (rightCta != null) {
                setViewVisibility(binding.rightBtnIcon, View.VISIBLE);
                IconTextView invoke3 = binding.rightBtnIcon;
                Integer iconCode3 = rightCta.getIconCode();
                // The right icon takes the second icon position; 1147 is its fixed fallback code.
                invoke3.setIcons(null, IconCodes.fromCode(iconCode3 != null ? iconCode3.intValue() : 1147), null, null);
                invoke3.setIconColor(AppUtils.parseColor(rightCta.getIconColor()));
                String text3 = rightCta.getText();
                if (text3 == null) {
                    text3 = "";
                }
                invoke3.setText(text3);
                // The text color reuses the icon color, since the CTA has no separate text color.
                invoke3.setTextColor(AppUtils.parseColor(rightCta.getIconColor()));
                String normalizeActionUrl2 = normalizeActionUrl(rightCta.getActionUrl());
                if (normalizeActionUrl2 != null) {
                    invoke3.setTag(normalizeActionUrl2);
                    invoke3.setOnClickListener(view -> onRightActionClick(this, normalizeActionUrl2, view));
                }
                // The badge count from the config overrides any local count, and then
                // updateSavedVisibility decides whether the badge shows.
                this.savedCount = rightCta.getBadgeCountValue();
                updateSavedVisibility();
                rightCtaShown = true;
            }
        }
        if (!rightCtaShown) {
            setViewVisibility(binding.rightBtnIcon, hiddenVisibility);
        }
    }

    /**
     * Non-null text is written as given. Null falls back to the listener's getSearchText, and then
     * to an empty string when there is no listener or it returns null.
     */
    private final void setSearchText(String text) {
        boolean applied = false;
        if (text != null) {
            TextView searchView = binding.searchTextView;
            if (searchView != null) {
                searchView.setText(text);
            }
            applied = true;
        }

        if (!applied) {
            TextView searchView = binding.searchTextView;
            if (searchView != null) {
                ToolbarListener toolbarListener = listener;
                String searchText = toolbarListener != null ? toolbarListener.getSearchText() : null;
                if (searchText == null) {
                    searchText = "";
                }
                searchView.setText(searchText);
            }
        }
    }

    // Bit 1 of flags means the text argument was omitted.
    public static void setSearchTextDefault(SearchResultsHeaderToolbarView toolbar, String text, int flags, Object obj) {
        if ((flags & 1) != 0) {
            text = null;
        }
        toolbar.setSearchText(text);
    }


    /**
     * Looks up the view tagged "saved-hotels" anywhere in this hierarchy; the cast follows the
     * current theme setting, and nothing happens when no such tag is set.
     */
    public final void setSavedHotelsEnabled(boolean enabled) {
        if (VersionConfigManager.getInstance().isNewThemeEnabled()) {
            SmartIconView smartIconView = (SmartIconView) findViewWithTag("saved-hotels");
            if (smartIconView != null) {
                smartIconView.setEnabled(enabled);
            }
        } else {
            IconTextView iconTextView = (IconTextView) findViewWithTag("saved-hotels");
            if (iconTextView != null) {
                iconTextView.setEnabled(enabled);
            }
        }
    }

    /**
     * With savedCount 3, type 1 gives 4 and shows the badge. With savedCount 1, type 5 gives 0 and
     * hides it. With savedCount 0, a removal gives -1, which is reset to 0.
     */
    public final void updateSavedCount(int i) {
        // Types 1 and 2 add a saved hotel, any other type removes one.
        int i2 = this.savedCount;
        this.savedCount = ((i == 1 || i == 2) ? 1 : -1) + i2;
        int i3 = this.savedCount;
        if (i3 > 0) {
            setViewVisibility(binding.savedCount, View.VISIBLE);
            binding.savedCount.setText(String.valueOf(this.savedCount));
            return;
        }
        this.savedCount = 0;
        setViewVisibility(binding.savedCount, hiddenVisibility);
    }

    @Override
    public void bindData(SearchResultsHeaderToolbarConfig config) {
        if (config != null) {
            SearchResultsHeaderToolbarConfig.SearchResultsHeaderToolbarData data = config.getData();
            if (data != null) {
                // Nothing configured: fall back to the default toolbar.
                if (data.getLeftCta() == null & data.getContainer() == null
                        & data.getCenterRightCta() == null & data.getRightCta() == null) {
                    setDefault();
                    return;
                }
                if (this.useNewToolbar) {
                    // The old layout needs no hiding on this path, because setDefault in the
                    // constructor already made it GONE.
                    setNewToolBarData(data);
                } else {
                    setVisibleOrGone(binding.newToolbarLayout, false);
                    setOldToolBarData(data);
                }
            }
        }
    }

    @Override
    public void bindData(SearchResultsHeaderToolbarConfig config, Object obj) {
        // The extra argument is ignored.
        bindData(config);
    }

    /**
     * Both taps report "dismiss": the left button with side "left", the card with a null side.
     */
    public final void bindClickListeners() {
        SimpleIconView leftBtn = binding.leftBtn;
        leftBtn.setOnClickListener(view -> onLeftDismissClick(this, view));
        CardView container = binding.content;
        container.setOnClickListener(view -> onDismissClick(this, view));
    }

    /**
     * When saving is disabled the badge becomes INVISIBLE and the method returns before the
     * center-right button is hidden. Otherwise the badge shows only for a count above zero.
     */
    public final void updateSavedVisibility() {
        ToolbarListener toolbarListener = this.listener;
        if (BooleanUtils.isTrue(toolbarListener != null ? toolbarListener.isHotelSaveDisabled() : null)) {
            OyoTextView savedCount = binding.savedCount;
            setViewVisibility(savedCount, View.INVISIBLE);
            return;
        }
        int i = this.savedCount;
        if (i > 0) {
            OyoTextView savedCount2 = binding.savedCount;
            setViewVisibility(savedCount2, View.VISIBLE);
            binding.savedCount.setText(String.valueOf(i));
        } else {
            OyoTextView savedCount3 = binding.savedCount;
            setViewVisibility(savedCount3, View.INVISIBLE);
        }
        IconTextView centerRightBtn = binding.centerRightBtn;
        setViewVisibility(centerRightBtn, hiddenVisibility);
    }

    public final void setViewVisibility(View view, int i) {
        view.setVisibility(i);
    }

    /**
     * Null input, or a null result from StringsKt.substringAfterLast, yields null. Otherwise the result is lowercased in
     * the default locale and used both as the view tag and as the action passed to the listener.
     */
    public final String normalizeActionUrl(String str) {
        if (str != null) {
            // If there is no "/", the whole string is kept, so "Saved-Hotels" gives
            // "saved-hotels"; a trailing slash, as in "a/b/", gives an empty string.
            String lastSegment = StringsKt.substringAfterLast(str, "/", str);
            if (lastSegment != null) {
                Locale locale = Locale.getDefault();
                return lastSegment.toLowerCase(locale);
            }
        }
        return null;
    }

    /**
     * Clearing the tags stops findViewWithTag("saved-hotels") from finding a button tagged by an
     * earlier bind.
     */
    public final void clearTags() {
        binding.leftBtn.setTag(null);
        binding.centerRightBtn.setTag(null);
        binding.rightBtnIcon.setTag(null);
        binding.leftIcon.setTag(null);
        binding.rightIcon.setTag(null);
    }

   public final void initNewToolbar() {
        // Flag 1 marks the text as omitted, so the search text comes from the listener, or is
        // empty.
        setSearchTextDefault( this, null, 1, null);
        setBackgroundColor(ResourceUtils.getColor(getContext(), R.color.white));
        ViewSearchResultsHeaderToolbarBinding toolbarBinding = binding;
        // 3053 is the fixed default left icon code.
        toolbarBinding.leftIcon.setIcon(Integer.valueOf(3053));
        clearTags();
        // These dismiss handlers stay until a bind supplies CTA actions that replace them.
        toolbarBinding.leftIcon.setOnClickListener(view -> onLeftIconDismissClick(this, view));
        toolbarBinding.rightIcon.setOnClickListener(view -> onRightDismissClick(this, view));
        toolbarBinding.searchTextView.setOnClickListener(view -> onSearchTextClick(this, toolbarBinding, view));
    }

    /**
     * Resets to the starting state of the layout chosen at construction; the old layout is hidden
     * only on the new path.
     */
    public final void setDefault() {
        if (this.useNewToolbar) {
            setVisibleOrGone(binding.oldToolbarLayout, false);
            initNewToolbar();
        } else {
            setOldDefaultState();
        }
    }

    public final void setOldDefaultState() {
        setBackgroundColor(ResourceUtils.getColor( getContext(), R.color.text_red));
        SimpleIconView invoke = binding.leftBtn;
        setViewVisibility(invoke, View.VISIBLE);
        CardView container = binding.content;
        setViewVisibility(container, View.VISIBLE);
        TextView searchView = binding.contentText;
        ToolbarListener toolbarListener = listener;
        String searchText = toolbarListener != null ? toolbarListener.getSearchText() : null;
        if (searchText == null) {
            searchText = "";
        }
        searchView.setText(searchText);
        OyoTextView savedCount = binding.savedCount;
        setViewVisibility(savedCount, View.INVISIBLE);
        IconTextView centerRightBtn = binding.centerRightBtn;
        setViewVisibility(centerRightBtn, hiddenVisibility);
        IconTextView rightBtnIcon = binding.rightBtnIcon;
        setViewVisibility(rightBtnIcon, hiddenVisibility);
        // Tags are cleared first, then both click listeners are rebound to dismiss handlers,
        // replacing CTA listeners from an earlier old-layout bind.
        clearTags();
        bindClickListeners();
    }

    public final void setListener(ToolbarListener toolbarListener) {
        listener = toolbarListener;
    }

    public interface ToolbarListener {

        boolean isHotelSaveDisabled();

        String getSearchText();

        void onSearchClicked(String text);

        void onHeaderToolbarCtaBtnClicked(String str, String side);

        final class ToolbarListenerDefaults {
            // Bit 2 of i means the side argument was omitted.
            public static void onHeaderToolbarCtaBtnClickedDefault(ToolbarListener toolbarListener, String str, String str2, int i, Object obj) {
                if (obj == null) {
                    if ((i & 2) != 0) {
                        str2 = null;
                    }
                    toolbarListener.onHeaderToolbarCtaBtnClicked(str, str2);
                    return;
                }
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onHeaderToolbarCtaBtnClicked");
            }
        }
    }

    /**
     * Holds no state; it exists only as the static companion field.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

    }
}
