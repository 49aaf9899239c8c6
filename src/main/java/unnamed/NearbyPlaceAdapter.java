package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.bookingconfirmation.model.common.INearbyPlaceSuggestion;

import java.util.ArrayList;
import java.util.List;

/** The place suggestions of the nearby search (SearchNearPlaceView): a row each; a tap reports its position. */
public class NearbyPlaceAdapter extends RecyclerView.Adapter<NearbyPlaceAdapter.Holder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(TextView text) {
            super(text);
            this.text = text;
        }
    }

    private final List<INearbyPlaceSuggestion> items = new ArrayList<>();
    private final OnItemClickListener listener;

    public NearbyPlaceAdapter(OnItemClickListener listener) {
        this.listener = listener;
    }

    /** A null list clears the suggestions. */
    public void setData(List<INearbyPlaceSuggestion> suggestions) {
        items.clear();
        if (suggestions != null) {
            items.addAll(suggestions);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = AppUtils.dpToPx(16.0f);
        text.setPadding(padding, padding, padding, padding);
        return new Holder(text);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.text.setText(items.get(position).getDisplayName());
        holder.text.setOnClickListener(v -> {
            int index = holder.getBindingAdapterPosition();
            if (listener != null && index != RecyclerView.NO_POSITION) {
                listener.onItemClick(v, index);
            }
        });
    }
}
