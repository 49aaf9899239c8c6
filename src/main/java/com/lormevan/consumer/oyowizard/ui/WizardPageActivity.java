package com.lormevan.consumer.oyowizard.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.oyowizard.presenter.WizardActivityPresenter;

import unnamed.EventSubscription;
import unnamed.PlanViewState;
import unnamed.TierTheme;
import unnamed.WizardInteractor;
import unnamed.WizardNavigator;

/**
 * The membership page, opened from a deep link with "wizard_tier_upgrade" (an upgrade of the
 * current tier) and "referal_code" (the code of the member who referred the user, taken as the
 * page's promo code), and from the account screen's membership card: the programme's plans from
 * the API, each on its tier card, the benefits of the plan tapped (at first the plan pending payment),
 * and the payment of the plan that the user chose and has not paid yet.
 */
public class WizardPageActivity extends BaseActivity {

    private WizardActivityPresenter presenter;
    private EventSubscription plansSubscription;
    private PlanViewState planState;

    @Override
    public String getScreenName() {
        return "Wizard Activity";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wizard_page);
        boolean upgrade = getIntent().getBooleanExtra("wizard_tier_upgrade", false);
        ((TextView) findViewById(R.id.wizard_page_title)).setText(upgrade ? R.string.wizard_upgrade_title : R.string.wizard_join_title);
        String referralCode = getIntent().getStringExtra("referal_code");
        if (referralCode != null) {
            ((TextView) findViewById(R.id.wizard_page_referral)).setText(getString(R.string.wizard_referred_by, referralCode));
        }
        presenter = new WizardActivityPresenter(new WizardNavigator(this), new WizardInteractor());
        presenter.upgrade = upgrade;
        presenter.setPromoCode(referralCode);
        findViewById(R.id.wizard_page_buy).setOnClickListener(v -> presenter.onPurchaseClicked());
        plansSubscription = presenter.subscribeToPlans(this::showPlans);
        presenter.start();
    }

    private void showPlans(PlanViewState state) {
        if (state == null) {
            return;
        }
        ((TextView) findViewById(R.id.wizard_page_program)).setText(state.title);
        if (state.member) {
            ((TextView) findViewById(R.id.wizard_page_title)).setText(R.string.already_wizard_member);
        }
        planState = state;
        LinearLayout plans = findViewById(R.id.wizard_page_plans);
        plans.removeAllViews();
        int selected = 0;
        for (int i = 0; i < state.tiers.size(); i++) {
            TierPlanView card = new TierPlanView(this);
            card.setTierTheme(new TierTheme(state.tiers.get(i).getSheetColor()));
            card.bindPlan(state.tiers.get(i), false);
            int index = i;
            card.setOnClickListener(v -> showBenefits(index));
            plans.addView(card);
            if (state.tiers.get(i).isSelected()) {
                selected = i;
            }
        }
        if (!state.tiers.isEmpty()) {
            showBenefits(selected);
        }
        TextView buy = findViewById(R.id.wizard_page_buy);
        buy.setVisibility(state.pendingPlan == null ? View.GONE : View.VISIBLE);
        buy.setText(getString(R.string.wizard_pay_for_plan, state.pendingPlan));
    }

    private void showBenefits(int index) {
        LinearLayout plans = findViewById(R.id.wizard_page_plans);
        for (int i = 0; i < plans.getChildCount(); i++) {
            ((TierPlanView) plans.getChildAt(i)).setSelected(i == index, false);
        }
        ((WizardBenefitsCardView) findViewById(R.id.wizard_page_benefits)).bindData(planState.benefits.get(index));
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onPageShown();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1020 && resultCode == RESULT_OK) {
            // the paid membership: the page is loaded again for the member
            presenter.start();
        }
    }

    @Override
    public void onDestroy() {
        plansSubscription.dispose();
        presenter.stop();
        super.onDestroy();
    }
}
