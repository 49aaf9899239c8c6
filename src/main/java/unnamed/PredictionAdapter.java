package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import google.place.model.PredictionInterface;
import java.util.ArrayList;
import java.util.List;

/**
 * The autocomplete suggestions of the deal search list: one row per prediction; a tap reports
 * the row's position.
 */
public class PredictionAdapter extends RecyclerView.Adapter<PredictionAdapter.Holder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(TextView text) {
            super(text);
            this.text = text;
        }
    }

    private final Context context;
    private final List<PredictionInterface> items = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public PredictionAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /** A null list clears the suggestions. */
    public void setItems(List<PredictionInterface> predictions) {
        items.clear();
        if (predictions != null) {
            items.addAll(predictions);
        }
        notifyDataSetChanged();
    }

    public PredictionInterface getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(context);
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(text);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        PredictionInterface prediction = items.get(position);
        String tag = prediction.getDealTag();
        holder.text.setText(Boolean.TRUE.equals(prediction.isDealApplicable()) && tag != null
                ? prediction.getDescription() + "  " + tag : prediction.getDescription());
        holder.text.setOnClickListener(v -> {
            int index = holder.getBindingAdapterPosition();
            if (onItemClickListener != null && index != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(index);
            }
        });
    }
}
