/*
 * Shows the Wizard Plus FAQ page from the FAQ data held by the shared WizardViewModel.
 * onViewCreated reports the screen, tints the right column and title, and fills the left column
 * with one clickable row per content item; a row with details opens a WizardFaqDialog for them.
 * The back icon and the back key both log a back click and defer to the activity's back handling,
 * which pops the nav back stack.
 */
package com.lormevan.consumer.wizardplus.ui.fragments;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.lormevan.consumer.fragment.BaseFragment;
import com.lormevan.consumer.widgets.expandablecontentwidget.ClickableTextDetails;
import com.lormevan.consumer.widgets.expandablecontentwidget.ClickableTextItem;
import com.lormevan.consumer.wizardplus.model.pageConfig.WizardFaqPageData;
import com.lormevan.consumer.wizardplus.ui.dialogs.WizardFaqDialog;

import java.util.List;

import unnamed.AppUtils;
import unnamed.BaseViewModelFactory;
import unnamed.FragmentWizardFaqBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ItemClickableTextBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.ResourceUtils;
import unnamed.WizardViewModel;

public final class WizardFaqFragment extends BaseFragment {
    public final Lazy viewModel$delegate;
    public final Lazy binding$delegate;
    public WizardFaqPageData pageData;

    public WizardFaqFragment() {
        super();
        // Scoped to the parent fragment when present, so this screen shares the WizardViewModel of
        // other fragments under the same parent and reads the FAQ data held there. The factory's
        // FaqViewModelProvider builds it when the store holds none yet.
        this.viewModel$delegate = LazyKt.lazy((Function0) (new Function0<WizardViewModel>() {
           
            @Override
            public final WizardViewModel invoke() {
                WizardFaqFragment fragment = WizardFaqFragment.this;
                FaqViewModelProvider viewModelProvider = FaqViewModelProvider.INSTANCE;
                Fragment owner = fragment;
                Fragment parentFragment = fragment.getParentFragment();
                if (parentFragment != null) {
                    owner = parentFragment;
                }

                if (viewModelProvider == null) {
                    return (WizardViewModel) ViewModelProviders.of(owner).get(WizardViewModel.class);
                } else {
                    return (WizardViewModel) ViewModelProviders.of(owner, new BaseViewModelFactory<>(viewModelProvider)).get(WizardViewModel.class);
                }
            }
  
        }));

        // Built once per fragment instance and reused across view recreations.
        this.binding$delegate = LazyKt.lazy(new Function0<FragmentWizardFaqBinding>() {
          
            @Override
            public final FragmentWizardFaqBinding invoke() {
                return FragmentWizardFaqBinding.inflate( WizardFaqFragment.this.getLayoutInflater());
            }
        });
    }

    public final WizardViewModel getViewModel() {
        return (WizardViewModel)this.viewModel$delegate.getValue();
    }

    public final FragmentWizardFaqBinding getBinding() {
        return (FragmentWizardFaqBinding)this.binding$delegate.getValue();
    }

    @Override
    public boolean isBackEnabled() {
        return true;
    }

    @Override
    public boolean onBackPressed() {
        // Logs the back click, then lets the activity pop its nav back stack; the returned value
        // comes from BaseFragment.
        this.getViewModel().getAnalyticsLogger().trackBackClick(getScreenName());
        mActivity.onBackPressed();
       
        return super.onBackPressed();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        final WizardFaqFragment faqContentFragment = this;
        // The icon runs the same path as the back key, including the analytics event.
        this.getBinding().iconView.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
           
            @Override
            public final void onClick(View it) {
                faqContentFragment.onBackPressed();
            }
        }));
        return this.getBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.getViewModel().onScreenOpened(getScreenName());
        WizardFaqPageData faqPageData = this.getViewModel().getFaqPageData();
        // With no FAQ data, nothing is tinted or listed and no page view is logged, although
        // onScreenOpened above has already run.
        if (faqPageData != null) {
            
            // The right column's tint comes from the page's background colour, with dark gray
            // passed as the default to parseColorWithDefault.
            this.getBinding().rightColumn.setBackgroundTintList(ColorStateList.valueOf(AppUtils.parseColorWithDefault(faqPageData.getBgColor(), ResourceUtils.getColor(com.lormevan.consumer.R.color.dark_gray))));
            this.getViewModel().getAnalyticsLogger().trackPageView(this.getScreenName());
            this.pageData = faqPageData;
            this.getBinding().titleView.setText((CharSequence)faqPageData.getPageTitle());
            String titleColor = (String)faqPageData.getTitleColor();
            if (titleColor != null) {
                int parsedTitleColor = AppUtils.parseColorWithDefault(titleColor, ResourceUtils.getColor( com.lormevan.consumer.R.color.red));
                // An opaque white result (0xFFFFFFFF) is skipped, so the title keeps its layout
                // colour; any other parsed value, including the red default given to the parser,
                // is applied.
                if (parsedTitleColor != 0xFFFFFFFF) {
                    this.getBinding().titleView.setTextColor(parsedTitleColor);
                }
            }

            WizardFaqPageData pageData = this.pageData;

            // pageData was assigned just above, so this check does not throw here.
            if (pageData == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pageData");
                pageData = null;
            }

            // The items of an earlier view (the binding outlives it) are removed first. A null
            // content list adds nothing; items are added in list order.
            this.getBinding().leftColumn.removeAllViews();
            List<ClickableTextItem> contentList = pageData.getContentList();
            if (contentList != null) {
                for (ClickableTextItem item: contentList) {
                    // Each row gets its own binding inflated without a parent. The item is bound
                    // before the click listener is set and the row is added, and rows keep the
                    // list's order.
                    ItemClickableTextBinding inflatedBinding = ItemClickableTextBinding.inflate(LayoutInflater.from(this.getContext()));
                    Intrinsics.checkNotNullExpressionValue(inflatedBinding, "inflate(...)");
                    inflatedBinding.setItem(item);
                    inflatedBinding.getRoot().setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
                        @Override
                        public final void onClick(View it) {
                            // Items without details are still listed but do nothing when tapped;
                            // otherwise the dialog is shown through the hosting activity's
                            // showDialogFragment.
                            ClickableTextDetails details = item.getDetails();
                            if (details != null) {
                                WizardFaqDialog dialog = WizardFaqDialog.Companion.newInstance(details);
                                WizardFaqFragment.this.mActivity.showDialogFragment(dialog, false, null);
                            }
                        }
                    }));
                    this.getBinding().leftColumn.addView((View)inflatedBinding.getRoot());
                }
            }
        }
    }


    @Override
    public String getScreenName() {
        // This name is what onScreenOpened, trackPageView and trackBackClick receive, so changing
        // it changes the values passed to those calls.
        return "Wizard Plus Faq";
    }
}
