/*
 * Shows a titled list of plan benefits. initView inflates the layout and sets up a vertical list
 * with a divider between rows. bindData fills the header and title and installs a fresh
 * BenefitsAdapter. The adapter makes one PlanBenefitItemView row per benefit, wrapped in
 * BenefitViewHolder, which binds the benefit to its row. setHeadingGlobalVisibleRect lets a caller
 * read where the header sits on screen.
 */
package com.lormevan.consumer.oyowizard.ui;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoTextView;

import java.util.List;

import androidx.recyclerview.widget.DividerItemDecoration;
import unnamed.DrawableUtils;
import unnamed.PlanBenefit;
import unnamed.WizardBenefits;

public class WizardBenefitsCardView extends OyoLinearLayout {
    public OyoTextView titleView;
    public OyoTextView headerView;
    public RecyclerView benefitList;

    public WizardBenefitsCardView(Context context) {
        this(context, null);
    }

    public WizardBenefitsCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WizardBenefitsCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_wizard_benefits, this, true);
        setOrientation(OyoLinearLayout.VERTICAL);
        titleView = findViewById(R.id.tv_wbcv_title);
        headerView = findViewById(R.id.tv_wbcv_header);
        benefitList = findViewById(R.id.rv_wbcv_benefit_list);
        benefitList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Rows are separated by a drawable from DrawableUtils rather than the default divider.
        DividerItemDecoration divider = new DividerItemDecoration(context, RecyclerView.VERTICAL);
        divider.setDrawable(DrawableUtils.getDividerDrawable(context, 2, R.color.divider_color_10));
        benefitList.addItemDecoration(divider);
    }

    /**
     * Each call installs a new adapter, so the whole list is rebuilt; the adapter keeps a
     * reference to plan.benefits.
     */
    public void bindData(WizardBenefits plan) {
        headerView.setText(plan.header);
        titleView.setText(plan.title);
        benefitList.setAdapter(new BenefitsAdapter(plan.benefits));
    }

    /**
     * The caller supplies the Rect to be filled; the boolean result, which says whether any part
     * of the header is visible, is dropped.
     */
    public void setHeadingGlobalVisibleRect(Rect rect) {
        headerView.getGlobalVisibleRect(rect);
    }

    public class BenefitsAdapter extends RecyclerView.Adapter<BenefitViewHolder> {

        public final List<PlanBenefit> benefits;

        public BenefitsAdapter(List<PlanBenefit> benefits) {
            this.benefits = benefits;
        }

        @Override
        public BenefitViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // getItemViewType returns the benefit's type field, so only types 1, 2 and 3 yield a
            // holder, and all three build the same row view.
            switch (viewType) {
                case 1:
                    return new BenefitViewHolder(new PlanBenefitItemView(parent.getContext()));
                case 2:
                    return new BenefitViewHolder(new PlanBenefitItemView(parent.getContext()));
                case 3:
                    return new BenefitViewHolder(new PlanBenefitItemView(parent.getContext()));
                default: return null;
            }
        }

        @Override
        public void onBindViewHolder(BenefitViewHolder holder, int position) {
            holder.bindItem(benefits.get(position));
        }

        @Override
        public int getItemCount() {
            // A null list gives zero rows, so getItemViewType and onBindViewHolder are never
            // called with it.
            return (benefits != null) ? benefits.size() : 0;
        }

        @Override
        public int getItemViewType(int position) {
            return benefits.get(position).type;
        }
    }

    public class BenefitViewHolder extends RecyclerView.ViewHolder {
        public PlanBenefitItemView benefitView;

        public BenefitViewHolder(View itemView) {
            super(itemView);
            // Rows are created in code with no layout params, so these give them full width and
            // content height.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            // The cast needs itemView to be a PlanBenefitItemView, and onCreateViewHolder creates
            // only that type.
            benefitView = (PlanBenefitItemView) itemView;
        }

        public void bindItem(PlanBenefit benefit) {
            benefitView.bind(benefit);
        }
    }
}
