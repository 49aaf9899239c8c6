/*
 * Shows a referral contact list with an optional header, search bar and call-to-action, and
 * reports user actions to an EventHub callback as numbered events. A host sets the callback and
 * then calls bindConfig, which fills the header, search bar, adapter rows and CTA from the config
 * data; appendContacts adds later pages. The scroll listener and the search watcher share the
 * pagination fields. contactsFetched and totalContacts decide whether more rows exist, while wait
 * and searchInProgress block a new page request. The CTA always posts event 4. Until
 * paginationEnabled turns true, a search-bar tap and an end-of-list drag in a header-less widget
 * also post event 4 instead of loading pages.
 */
package com.lormevan.consumer.referral.phonebook.ui.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.lormevan.consumer.R;
import com.lormevan.consumer.referral.phonebook.domain.configs.PhoneBookShareConfig;
import com.lormevan.consumer.referral.phonebook.domain.configs.PhonebookCta;
import com.lormevan.consumer.referral.phonebook.domain.configs.PhonebookShareData;
import com.lormevan.consumer.referral.phonebook.domain.configs.SearchBarData;
import com.lormevan.consumer.referral.phonebook.domain.models.ContactData;
import com.lormevan.consumer.ui.view.OyoLinearLayout;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import unnamed.ImageLoader;
import unnamed.StringExtensions;
import unnamed.SimpleTextWatcher;
import unnamed.EventHub;
import unnamed.ResourceUtils;
import unnamed.PhonebookShareWidgetBinding;
import unnamed.IconCodes;
import unnamed.BoundaryHelper;
import unnamed.BooleanUtils;
import unnamed.AppUtils;
import unnamed.ViewExtensionsKt;
import unnamed.ViewUtils;
import unnamed.VersionConfigManager;
import unnamed.OffersWidgetRenderer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * This is the view that shows the contacts list on screen
 */
public final class PhonebookShareWidgetView extends OyoLinearLayout implements
        OffersWidgetRenderer<PhoneBookShareConfig> {

    /**
     * Inflated layout attached to this view; every child view is reached through it.
     */
    @NotNull
    public final PhonebookShareWidgetBinding binding;

    /**
     * Receiver of all numbered events. Each post is skipped while this is null, so events raised
     * before setEventManager or setCallback are dropped.
     */
    @Nullable public EventHub callback;
    /**
     * Last config whose data was non-null. It is read when posting event 4, so that event carries
     * null until a valid config has been bound.
     */
    @Nullable public PhoneBookShareConfig config;

    /**
     * Created once in the constructor with an empty list and contactSelectionListener. bindConfig
     * and appendContacts replace or extend its rows.
     */
    @NotNull public final ContactsAdapter contactsAdapter;

    /**
     * Set by bindConfig when the data has no label, and never cleared there. While pagination is
     * off, it lets a drag at the list end switch the view to paged mode.
     */
    public boolean headerAbsent;
    /**
     * True while the search text is non-blank; the scroll listener sends no page request while it
     * is set.
     */
    public boolean searchInProgress;

    /**
     * Running sum of each page's getContactsFetched value, compared with totalContacts to decide
     * whether another page exists. It only grows here; setContactsFetched is the only way to reset
     * it.
     */
    public int contactsFetched;
    /**
     * Starts at 1 and is incremented before each page request, so the first request asks for page
     * 2.
     */
    public int pageNo = 1;
    /**
     * appendContacts overwrites this whenever a page carries a total, while bindConfig fills it
     * only while it is still 0.
     */
    public int totalContacts;

    /**
     * Switches the view from posting event 4 to paged loading with event 8. The scroll listener
     * sets it on the first end-of-list drag when there is no header; bindSearchBar and bindConfig
     * read it to pick their mode.
     */
    public boolean paginationEnabled;
    /**
     * Set when a page request goes out, and it blocks further requests. Nothing in this view
     * clears it, so the next page is requested only after setWait(false) is called.
     */
    public boolean wait;

    public PhonebookShareWidgetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Captured so the CTA lambda can read config through it.
        final PhonebookShareWidgetView widget = this;

        // Passing true attaches the inflated layout to this view as its child.
        PhonebookShareWidgetBinding b = PhonebookShareWidgetBinding.inflate(
                LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(b, "inflate(...)");
        this.binding = b;
        // contactSelectionListener is a field initializer, and Java runs field initializers before
        // the constructor body, so it already exists here.
        this.contactsAdapter = new ContactsAdapter(new ArrayList<>(), contactSelectionListener);

        setOrientation(LinearLayout.VERTICAL);
        setLayoutParams(new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT));

        // Only when the new-UI flag is off are the layout's styles overridden in code: bold title
        // and fixed colours, with pixel sizes read from dimension resources.
        if (!VersionConfigManager.getInstance().isNewUiEnabled()) {
            b.contactsContainer.setBackground(ResourceUtils.getDrawable(R.drawable.referral_invite_contact_background));
            b.title.setTypeface(ViewUtils.boldTypeface);
            b.title.setTextColor(ResourceUtils.getColor(R.color.text_lighter_2));
            b.title.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    b.title.getResources().getDimension(R.dimen.text_size_xx_large));

            b.subtitle.setDefaultBoldTypeface();
            b.subtitle.setTextColor(ResourceUtils.getColor(R.color.black_with_opacity_54));
            b.subtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    b.subtitle.getResources().getDimension(R.dimen.text_size_medium));

            b.ctaButton.setDefaultBoldTypeface();
            b.ctaButton.setTextColor(ResourceUtils.getColor(R.color.text_red));
            b.ctaButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    b.ctaButton.getResources().getDimension(R.dimen.text_size_medium));

            b.emptyText.setTextColor(ResourceUtils.getColor(R.color.alpha_black));
            b.emptyText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    b.emptyText.getResources().getDimension(R.dimen.text_size_large));
        }

        RecyclerView recyclerView = b.contactsList;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(contactsAdapter);
        // Asks for more data when the user starts dragging at the bottom of the list while fewer
        // contacts are loaded than the total.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                super.onScrollStateChanged(recyclerView, newState);
                // canScrollVertically(1) is false once the bottom is reached. Example: 20 fetched
                // of 50 at the bottom passes this check, while 50 of 50 does not.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING &&
                        contactsFetched < totalContacts &&
                        !recyclerView.canScrollVertically(1)) {

                    // In paged mode, a request goes out only if none is pending and no search is
                    // active. wait is set first, so repeated drags before the reply send nothing.
                    if (paginationEnabled) {
                        if (!wait && !searchInProgress) {
                            wait = true;
                            // Incremented before posting, so event 8 carries the page being
                            // requested, e.g. 2 on the first request.
                            pageNo = pageNo + 1;
                            // false leaves the sync overlay hidden, so only the animation itself
                            // is shown.
                            showSyncProgress(b.syncAnimation, false);
                            if (callback != null) {
                                callback.postEvent(8, pageNo);
                            }
                        }
                    } else if (headerAbsent) {
                        paginationEnabled = true;
                        if (callback != null) {
                            callback.postEvent(4,
                                    config != null ? config.getData() : null);
                        }
                    }
                }
            }
        });

        // Posts event 4 with the current config data in both modes.
        b.ctaButton.setOnClickListener(view -> {
            if (callback != null) {
                callback.postEvent(4,
                        widget.config != null ? widget.config.getData() : null);
            }
        });
    }

    /**
     * Shows the search bar. The hint falls back to the search string resource and the icon to a
     * zero icon code when the data or its fields are null.
     */
    public final void bindSearchBar(SearchBarData searchBarData) {
        binding.searchBar.setVisibility(View.VISIBLE);

        binding.searchInput.setHint(BooleanUtils.orDefault(searchBarData != null ? searchBarData.getHint() : null,
                        ResourceUtils.getString(R.string.search)));

        binding.searchIcon.setIcon(IconCodes.getIcon(BooleanUtils.orZero(searchBarData != null ?
                searchBarData.getIconCode() : null)));
        // The mode is fixed when this runs. Before pagination the field cannot take focus by
        // touch, and a tap posts event 4 instead.
        if (!paginationEnabled) {
            binding.searchInput.setFocusableInTouchMode(false);
            binding.searchInput.setOnClickListener(view -> {
                if (callback != null) {
                    callback.postEvent(4,
                            config != null ? config.getData() : null);
                }
            });
        } else {
            // In paged mode, typing filters the adapter's rows locally.
            binding.searchInput.setFocusableInTouchMode(true);
            binding.searchInput.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(@NotNull Editable s) {
                    Intrinsics.checkNotNullParameter(s, "s");
                    String search = String.valueOf(binding.searchInput.getText());
                    contactsAdapter.getFilter().filter(search);
                }

                @Override
                public void onTextChanged(@NotNull CharSequence s, int start, int before, int count) {
                    Intrinsics.checkNotNullParameter(s, "s");
                    // Any non-blank text marks a search as active, which stops the scroll listener
                    // from requesting pages; clearing the text lets requests resume.
                    setSearchInProgress(!StringExtensions.isBlank(s));
                    String search = String.valueOf(binding.searchInput.getText());
                    contactsAdapter.getFilter().filter(search);
                }
            });
        }
    }

    /**
     * Adds a fetched page. The total changes only when the page carries one, and the count and
     * rows change only when it carries a contact list. Example: 20 already fetched plus a page
     * reporting 20 gives 40. fresh is passed to addContacts unchanged.
     */
    public final void appendContacts(PhonebookShareData data, boolean fresh) {
        if (data != null && data.getTotalContacts() != null) {
            totalContacts = BooleanUtils.toIntOrZero(data.getTotalContacts());
        }
        if (data != null && data.getContacts() != null) {
            contactsFetched = contactsFetched + data.getContactsFetched();
            contactsAdapter.addContacts(data.getContacts(), fresh);
        }
    }

    /**
     * A null CTA leaves the button in its current state; it is not hidden here.
     */
    public final void bindCta(PhonebookCta phonebookCta) {
        if (phonebookCta != null) {
            ViewExtensionsKt.setVisibleOrGone(binding.ctaButton, true);
            binding.ctaButton.setText(phonebookCta.getLabel());
            binding.ctaButton.setTextColor(AppUtils.parseColor(phonebookCta.getLabelColor()));
        }
    }

    /**
     * Plays the contact sync animation in an endless loop, and also shows the overlay when
     * isPromoGone is true. A null view does nothing.
     */
    public final void showSyncProgress(LottieAnimationView lottieAnimationView, boolean isPromoGone) {
        if (lottieAnimationView != null) {
            if (isPromoGone) {
                binding.syncOverlay.setVisibility(View.VISIBLE);
            }
            lottieAnimationView.setVisibility(View.VISIBLE);
            lottieAnimationView.setAnimation(R.raw.contact_sync_anim);
            // Turns off Lottie's caching of the parsed composition for this animation.
            lottieAnimationView.setCacheComposition(false);
            lottieAnimationView.setRepeatCount(ValueAnimator.INFINITE);
            lottieAnimationView.playAnimation();
        }
    }

    /**
     * Stops the animation and hides both it and the overlay. When the argument is null, the
     * overlay is left as it is.
     */
    public final void hideSyncProgress(LottieAnimationView lottieAnimationView) {
        if (lottieAnimationView != null) {
            lottieAnimationView.cancelAnimation();
            lottieAnimationView.setVisibility(View.GONE);
            binding.syncOverlay.setVisibility(View.GONE);
        }
    }

    /**
     * Shows or hides the close icon and always replaces its click handler with the given function,
     * even when hiding it.
     */
    public final void setCrossIconVisibility(boolean show, @NotNull Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(function0, "click");
        binding.crossIcon.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.crossIcon.setOnClickListener(view -> function0.invoke());
    }

    /**
     * Same effect as setCallback, but the argument is checked for null.
     */
    public final void setEventManager(@NotNull EventHub eventHub) {
        Intrinsics.checkNotNullParameter(eventHub, "callBack");
        this.callback = eventHub;
    }

    @Override
    public void bindConfig(PhoneBookShareConfig config) {

        // Stays null unless a branch assigns it. It is tested twice: first to detect a missing
        // header label, then to detect a config that was not bound.
        Unit variable = null;
        if (config != null && config.getData() != null) {
            setVisibility(View.VISIBLE);
            this.config = config;

            PhonebookShareData phonebookShareData = config.getData();
            // Each successful bind stops the sync animation and hides the overlay.
            hideSyncProgress(binding.syncAnimation);
            if (phonebookShareData.getLabel() != null) {
                binding.headerContainer.setVisibility(View.VISIBLE);
                binding.title.setText(phonebookShareData.getLabel());
                binding.subtitle.setText(phonebookShareData.getSubtitle());

                ImageLoader.with(getContext())
                        .setUrl(phonebookShareData.getIconLink())
                        .setTarget(binding.headerIcon)
                        .setCrossFade(true)
                        .start();

                variable = Unit.INSTANCE;
            }
            // With no label, the header is hidden and headerAbsent is set, which enables the
            // scroll listener's switch to paged mode.
            if (variable == null) {
                headerAbsent = true;
                binding.headerContainer.setVisibility(View.GONE);
            }
            // The search bar is bound only when getShouldShow is true; otherwise it keeps its
            // current state.
            if (BooleanUtils.isTrue(phonebookShareData.getSearch() != null
                    ? phonebookShareData.getSearch().getShouldShow() : null)) {
                bindSearchBar(phonebookShareData.getSearch());
            }
            // The config total is used only when no total has been set yet, so a total already
            // received through appendContacts wins.
            if (totalContacts == 0) {
                totalContacts = BooleanUtils.toIntOrZero(phonebookShareData.getTotalContacts());
            }
            Collection<ContactData> contacts = phonebookShareData.getContacts();
            if (contacts != null && !contacts.isEmpty()) {
                binding.emptyText.setVisibility(View.GONE);
                // In paged mode, rows are counted and added with fresh set to true. Otherwise they
                // replace the list without changing contactsFetched.
                if (paginationEnabled) {
                    contactsFetched = contactsFetched + phonebookShareData.getContactsFetched();
                    contactsAdapter.addContacts(phonebookShareData.getContacts(), true);
                } else {
                    contactsAdapter.setContacts(phonebookShareData.getContacts());
                }
            } else {
                // A null or empty list shows the no-contacts text, and the adapter keeps whatever
                // rows it already has.
                binding.emptyText.setVisibility(View.VISIBLE);
                binding.emptyText.setText(R.string.no_contacts_or_permission);
            }
            bindCta(phonebookShareData.getCta());

            String boundaryVisibility = phonebookShareData.getBoundaryVisibility();
            // When a boundary string is present, BoundaryHelper adjusts this view and the top and
            // bottom spacers according to it.
            if (boundaryVisibility != null) {
                BoundaryHelper helper = new BoundaryHelper();
                Space spaceTop = binding.spaceTop;
                Intrinsics.checkNotNullExpressionValue(spaceTop, "spaceTop");
                Space spaceBottom = binding.spaceBottom;
                Intrinsics.checkNotNullExpressionValue(spaceBottom, "spaceBottom");
                helper.applyBoundary(this, boundaryVisibility, spaceTop, spaceBottom);
            }
            // Marks the bind as done so the widget is not hidden below.
            variable = Unit.INSTANCE;
        }
        if (variable == null) {
            setVisibility(View.GONE);
        }
    }

    public final ContactsAdapter getContactsAdapter() {
        return this.contactsAdapter;
    }

    // Forwards a selected contact to the event callback
    public final ContactView.ContactListener contactSelectionListener =
            new ContactView.ContactListener() {
                @Override
                public void onContactSelected(ContactData data) {
                    // Posts event 7 with the selected contact; without a callback, the selection
                    // is dropped.
                    if (PhonebookShareWidgetView.this.getCallback() != null) {
                        PhonebookShareWidgetView.this.getCallback()
                                .postEvent(7, data);
                    }
                }
            };

    public PhonebookShareWidgetView(Context context) {
        // mask 6 sets bits 2 and 4, so the masked constructor gets null attrs and defStyleAttr 0.
        this(context, null, 0, 6, null);
    }

    public PhonebookShareWidgetView(Context context, AttributeSet attrs) {
        // mask 4 keeps attrs and replaces defStyleAttr with 0.
        this(context, attrs, 0, 4, null);
    }

    public PhonebookShareWidgetView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Each set bit picks the default for one argument: bit 2 for attrs, bit 4 for
        // defStyleAttr.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @Override
    public void bindWithPayload(PhoneBookShareConfig phoneBookShareConfig, Object payload) {
        // The payload is ignored; a payload bind is a full rebind.
        bindConfig(phoneBookShareConfig);
    }

    public final PhonebookShareWidgetBinding getBinding() {
        return this.binding;
    }

    public final EventHub getCallback() {
        return this.callback;
    }

    public final PhoneBookShareConfig getConfig() {
        return this.config;
    }

    public final int getContactsFetched() {
        return this.contactsFetched;
    }

    public final boolean getHeaderAbsent() {
        return this.headerAbsent;
    }

    public final int getPageNo() {
        return this.pageNo;
    }

    public final boolean getPaginationEnabled() {
        return this.paginationEnabled;
    }

    public final boolean getSearchInProgress() {
        return this.searchInProgress;
    }

    public final int getTotalContacts() {
        return this.totalContacts;
    }

    public final boolean getWait() {
        return this.wait;
    }

    public final void setCallback(EventHub eventHub) {
        this.callback = eventHub;
    }

    public final void setConfig(PhoneBookShareConfig phoneBookShareConfig) {
        this.config = phoneBookShareConfig;
    }

    public final void setContactsFetched(int contactsFetched) {
        this.contactsFetched = contactsFetched;
    }

    public final void setHeaderAbsent(boolean headerAbsent) {
        this.headerAbsent = headerAbsent;
    }

    public final void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public final void setPaginationEnabled(boolean paginationEnabled) {
        this.paginationEnabled = paginationEnabled;
    }

    public final void setSearchInProgress(boolean searchInProgress) {
        this.searchInProgress = searchInProgress;
    }

    public final void setTotalContacts(int totalContacts) {
        this.totalContacts = totalContacts;
    }

    /**
     * Page requests stay blocked until this is called with false.
     */
    public final void setWait(boolean wait) {
        this.wait = wait;
    }
}
