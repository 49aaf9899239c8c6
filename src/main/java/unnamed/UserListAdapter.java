package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.social_login.models.UserDetails;

import java.util.ArrayList;
import java.util.List;

/** The accounts of the linking screen, one row each; a tap picks the row and tells the listener. */
public class UserListAdapter extends RecyclerView.Adapter<UserListAdapter.UserViewHolder> {

    public interface UserSelectionListener {
        void onUserSelected(UserDetails userDetails, boolean isNewUser);
    }

    private final UserSelectionListener listener;
    private final List<UserDetails> items = new ArrayList<>();
    private int selectedPosition = -1;

    public UserListAdapter(UserSelectionListener listener) {
        this.listener = listener;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setItems(List<UserDetails> users) {
        items.clear();
        items.addAll(users);
        notifyDataSetChanged();
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UserViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_link_account_user, parent, false));
    }

    @Override
    public void onBindViewHolder(UserViewHolder holder, int position) {
        UserDetails user = items.get(position);
        holder.name.setText(user.isNewAccountOption() ? ResourceUtils.getString(R.string.create_new_account)
                : user.getName());
        String contact = user.getEmail() != null ? user.getEmail() : user.getPhone();
        holder.contact.setText(contact == null ? "" : contact);
        holder.itemView.setSelected(position == selectedPosition);
        holder.itemView.setOnClickListener(v -> {
            int picked = holder.getAdapterPosition();
            if (picked == RecyclerView.NO_POSITION) {
                return;
            }
            selectedPosition = picked;
            notifyDataSetChanged();
            listener.onUserSelected(items.get(picked), items.get(picked).isNewUser());
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class UserViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView contact;

        UserViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.link_user_name);
            contact = itemView.findViewById(R.id.link_user_contact);
        }
    }
}
