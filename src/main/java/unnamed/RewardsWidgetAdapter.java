package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.inviteandearn.ShareAppsWidgetsConfig;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.referral.milestone.model.ReferralCtaModel;
import com.lormevan.consumer.referral.milestone.model.RewardsFilter;
import com.lormevan.consumer.referral.milestone.widgets.model.RewardsFilterConfig;
import com.lormevan.consumer.referral.milestone.widgets.model.RewardsHeaderConfig;
import com.lormevan.consumer.referral.milestone.widgets.model.RewardsTransactionItemConfig;
import com.lormevan.consumer.referral.milestone.widgets.view.RewardsHeaderWidgetView;
import com.lormevan.consumer.referral.milestone.widgets.view.RewardsTransactionItemWidgetView;
import com.lormevan.consumer.shakeandwin.model.IconLabelCta;

import java.util.ArrayList;
import java.util.List;

/**
 * A rewards list: the filter row first (empty while there is nothing to choose), the category's
 * header, then one row a reward; a tap on a reward goes to the callback.
 */
public class RewardsWidgetAdapter extends RecyclerView.Adapter<RewardsWidgetAdapter.Holder> {

    public interface Callback {
        void onFilterSelected(RewardsFilter filter, boolean isSelected);

        void onRewardDetailsClick(RewardsTransactionItemConfig config);

        void onShareAppsClick(ShareAppsWidgetsConfig config);

        void onIconCtaClick(IconLabelCta cta);

        void onReferralCtaClick(ReferralCtaModel cta);

        void onInviteClick();

        void onTransactionClick(RewardsTransactionItemConfig config);

        void onWidgetViewed();

        void onReferNowClick();

        void onDeeplinkClick(String deepLink);
    }

    public final Callback callback;
    public final List<OyoWidgetConfig> widgets = new ArrayList<>();

    public RewardsWidgetAdapter(Callback callback) {
        this.callback = callback;
        widgets.add(new RewardsFilterConfig(null));
    }

    public void setWidgets(List<OyoWidgetConfig> rows) {
        OyoWidgetConfig filterRow = widgets.get(0);
        widgets.clear();
        widgets.add(filterRow);
        widgets.addAll(rows);
        notifyDataSetChanged();
    }

    public void appendWidgets(List<OyoWidgetConfig> rows) {
        int start = widgets.size();
        widgets.addAll(rows);
        notifyItemRangeInserted(start, rows.size());
    }

    public void updateWidget(int position, OyoWidgetConfig widget) {
        widgets.set(position, widget);
        notifyItemChanged(position);
    }

    @Override
    public int getItemViewType(int position) {
        return widgets.get(position).getTypeInt();
    }

    /** The filter row, the category's header (RewardsHeaderWidgetView) or a reward (RewardsTransactionItemWidgetView). */
    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == new RewardsFilterConfig(null).getTypeInt()) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rewards_filters, parent, false));
        }
        View row = viewType == typeInt(RewardsHeaderConfig.class)
                ? new RewardsHeaderWidgetView(parent.getContext()) : new RewardsTransactionItemWidgetView(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(row);
    }

    private int typeInt(Class<? extends OyoWidgetConfig> type) {
        for (OyoWidgetConfig widget : widgets) {
            if (type.isInstance(widget)) {
                return widget.getTypeInt();
            }
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        OyoWidgetConfig widget = widgets.get(position);
        if (widget instanceof RewardsFilterConfig) {
            ViewGroup row = (ViewGroup) holder.itemView;
            row.removeAllViews();
            List<RewardsFilter> filters = ((RewardsFilterConfig) widget).getFilters();
            if (filters != null) {
                for (RewardsFilter filter : filters) {
                    TextView chip = (TextView) LayoutInflater.from(row.getContext()).inflate(R.layout.item_rewards_tab, row, false);
                    chip.setText(filter.getTitle());
                    chip.setSelected(filter.isFilterSelected());
                    chip.setOnClickListener(v -> callback.onFilterSelected(filter, !filter.isFilterSelected()));
                    row.addView(chip);
                }
            }
        } else if (widget instanceof RewardsTransactionItemConfig) {
            RewardsTransactionItemWidgetView row = (RewardsTransactionItemWidgetView) holder.itemView;
            row.setViewClickListener(new RewardsTransactionItemWidgetView.RewardsTransactionClickListener() {
                @Override
                public void onCtaClick(RewardsTransactionItemConfig item) {
                    callback.onRewardDetailsClick(item);
                }

                @Override
                public void onFallbackCtaRequested(RewardsTransactionItemConfig item) {
                    callback.onTransactionClick(item);
                }

                @Override
                public void onCopyClick(String code) {
                    ClipboardManager clipboard = (ClipboardManager) row.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setPrimaryClip(ClipData.newPlainText("code", code));
                }
            });
            row.render((RewardsTransactionItemConfig) widget);
            callback.onWidgetViewed();
        } else if (widget instanceof RewardsHeaderConfig) {
            ((RewardsHeaderWidgetView) holder.itemView).render((RewardsHeaderConfig) widget);
        }
    }

    @Override
    public int getItemCount() {
        return widgets.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }
}
