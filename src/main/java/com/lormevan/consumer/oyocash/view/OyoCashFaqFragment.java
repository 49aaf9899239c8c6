/*
 * Shows the FAQ screen: a header with the wallet name, promo title, subtitle and icon, a section
 * title, and a vertical list of question rows. onCreateView inflates the layout, creates its own
 * OyoCashFaqPresenter with this fragment as its view, binds the views, then starts the presenter.
 * The presenter then calls showLoading and hideLoading, bindFaqs and dismiss. The close icon and
 * dismiss both go back through the host activity. onDetach stops the presenter.
 */
package com.lormevan.consumer.oyocash.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.fragment.BaseFragment;
import com.lormevan.consumer.oyocash.model.FaqHeaderData;
import com.lormevan.consumer.oyocash.model.FaqModel;
import com.lormevan.consumer.oyocash.presenters.OyoCashFaqPresenter;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.SimpleIconView;
import com.lormevan.consumer.ui.view.UrlImageView;

import java.util.List;

import unnamed.ImageLoader;
import unnamed.OyoCashFaqView;
import unnamed.AppUtils;
import unnamed.ViewUtils;

public class OyoCashFaqFragment extends BaseFragment implements OyoCashFaqView {

    public OyoCashFaqPresenter presenter;
    public View rootView;

    public SimpleIconView closeButton;
    public ProgressBar progressBar;
    public ScrollView scrollView;
    public OyoLinearLayout questionsContainer;
    public OyoTextView walletNameText;

    public OyoTextView promoTitle;
    public OyoTextView promoSubtitle;
    public UrlImageView promoIcon;

    public OyoTextView titleText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView =
                inflater.inflate(R.layout.fragment_oyocash_faq,
                        container, false);
        presenter = new OyoCashFaqPresenter(this);
        // Views are looked up before start() so that showLoading and bindFaqs have targets when
        // the presenter calls back.
        initViews();
        presenter.start();
        return rootView;
    }

    @Override
    public void onDetach() {
        presenter.stop();
        super.onDetach();
    }

    public final void initViews() {
        closeButton =
                (SimpleIconView) rootView.findViewById(R.id.iv_oyocashfaq_close);
        progressBar =
                (ProgressBar) rootView.findViewById(R.id.progressbar_faq);
        scrollView = (ScrollView) rootView.findViewById(R.id.container_oyocashfaq);
        questionsContainer =
                (OyoLinearLayout) rootView.findViewById(R.id.container_oyocash_faq_questions);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onBackPressed();
            }
        });

        walletNameText = (OyoTextView) rootView.findViewById(R.id.tv_oyocashfaq_wallet_name);
        promoTitle = (OyoTextView) rootView.findViewById(R.id.tv_oyocashfaqpromo_title);
        promoSubtitle = (OyoTextView) rootView.findViewById(R.id.tv_oyocashfaqpromo_subtitle);
        promoIcon = (UrlImageView) rootView.findViewById(R.id.iv_oyocashfaqpromo_icon);

        titleText = (OyoTextView) rootView.findViewById(R.id.tv_oyocashfaq_title);

        walletNameText.setTypeface(ViewUtils.TYPEFACE_HEADER);
        titleText.setTypeface(ViewUtils.TYPEFACE_HEADER);
    }

    @Override
    public String getScreenName() {
        return "OyoCashFaqFragment";
    }

    @Override
    public boolean isBackEnabled() {
        return true;
    }

    @Override
    public void showLoading() {
        // The progress bar and the scroll view are always switched as a pair, so only one of them
        // is visible at a time.
        progressBar.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.GONE);
    }

    @Override
    public void dismiss() {
        if (isActivityActive()) {
            activity.onBackPressed();
        }
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);
    }

    @Override
    public void bindFaqs(FaqHeaderData headerData, List<FaqModel> faqModels) {
        walletNameText.setText(headerData.getWalletName());
        promoTitle.setText(headerData.getTitle());
        promoSubtitle.setText(headerData.getSubTitle());
        loadPromoImage(headerData.getImageUrl());

        titleText.setText(headerData.getFaqString());

        // Each FaqModel gets a new full-width, wrap-height row, added in list order. prev ends up
        // holding the last row, whose separator is hidden so no line is drawn below the final
        // question. With an empty list prev stays null and nothing is hidden. Rows are appended,
        // and existing children are not removed.
        OyoCashQuestionContainer prev = null;
        for (FaqModel faqModel : faqModels) {
            final OyoCashQuestionContainer questionContainer =
                    new OyoCashQuestionContainer(activity);
            final LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
            questionContainer.setLayoutParams(params);
            questionsContainer.addView(questionContainer);
            questionContainer.bind(faqModel);
            prev = questionContainer;
        }
        if (prev != null) prev.hideSeparator();
    }

    public final void loadPromoImage(String imageUrl) {
        // A null or empty URL returns early and leaves the promo icon as it was.
        if (AppUtils.isNullOrEmptyString(imageUrl))
            return;
        ImageLoader.with(activity)
                .setUrl(imageUrl)
                .into(promoIcon)
                .start();
    }
}
