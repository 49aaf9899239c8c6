package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.hotel_v2.model.GuestInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the guest list sheet, one guest's name each. A tap hands the guest to the item
 * listener and then asks the sheet to close.
 */
public final class GuestListAdapter extends RecyclerView.Adapter<GuestListAdapter.GuestHolder> {

    public interface ItemClickListener {
        void onItemClick(GuestInfo guest);
    }

    public interface Callback {
        void onDismiss();
    }

    private final ItemClickListener itemClickListener;
    private Callback callback;
    private final List<GuestInfo> guests = new ArrayList<>();

    public GuestListAdapter(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setGuests(List<GuestInfo> guests) {
        this.guests.clear();
        if (guests != null) {
            this.guests.addAll(guests);
        }
        notifyDataSetChanged();
    }

    @Override
    public GuestHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.guest_list_item, parent, false);
        return new GuestHolder(view);
    }

    @Override
    public void onBindViewHolder(GuestHolder holder, int position) {
        final GuestInfo guest = guests.get(position);
        holder.name.setText(guest.getName());
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(guest);
            }
            if (callback != null) {
                callback.onDismiss();
            }
        });
    }

    @Override
    public int getItemCount() {
        return guests.size();
    }

    static final class GuestHolder extends RecyclerView.ViewHolder {
        final TextView name;

        GuestHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.guest_name);
        }
    }
}
