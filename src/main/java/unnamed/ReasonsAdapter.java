package unnamed;

import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.hotel_v2.model.ReportReasonsModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** The image report sheet's reasons, a check box each; a change goes to the listener. */
public class ReasonsAdapter extends RecyclerView.Adapter<ReasonsAdapter.ReasonHolder> {
    private final ReasonListener listener;
    private final List<ReportReasonsModel> items = new ArrayList<>();

    public ReasonsAdapter(ReasonListener listener, List<ReportReasonsModel> items) {
        this.listener = listener;
        if (items != null) {
            this.items.addAll(items);
        }
    }

    public ReasonsAdapter(ReasonListener listener, List<ReportReasonsModel> items, int mask, DefaultConstructorMarker marker) {
        this(listener, (mask & 2) != 0 ? null : items);
    }

    public void setItems(List<ReportReasonsModel> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ReasonHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CheckBox box = new CheckBox(parent.getContext());
        box.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ReasonHolder(box);
    }

    @Override
    public void onBindViewHolder(ReasonHolder holder, int position) {
        ReportReasonsModel item = items.get(position);
        holder.box.setOnCheckedChangeListener(null);
        holder.box.setText(item.getReason());
        holder.box.setOnCheckedChangeListener((button, checked) ->
                listener.onReasonChanged(item.getReason(), checked, item.isOthers()));
    }

    static class ReasonHolder extends RecyclerView.ViewHolder {
        final CheckBox box;

        ReasonHolder(CheckBox box) {
            super(box);
            this.box = box;
        }
    }
}
