package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;

import java.util.ArrayList;
import java.util.List;

/** The developer options' APIs tab rows: an endpoint's key with its base URL and path, whose edits go to the listener by position. */
public class DevOptionsApisAdapter extends RecyclerView.Adapter<DevOptionsApisAdapter.EndpointViewHolder> {
    private final Context context;
    private final ApisListener listener;
    private List<EndpointEntry> items = new ArrayList<>();

    public DevOptionsApisAdapter(Context context, ApisListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setItems(List<EndpointEntry> items) {
        this.items = items == null ? new ArrayList<>() : items;
        notifyDataSetChanged();
    }

    @Override
    public EndpointViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EndpointViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dev_options_api, parent, false));
    }

    @Override
    public void onBindViewHolder(EndpointViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class EndpointViewHolder extends RecyclerView.ViewHolder implements TextWatcher {
        private final TextView keyView;
        private final EditText baseUrlView;
        private final EditText pathView;
        private boolean binding;

        public EndpointViewHolder(View itemView) {
            super(itemView);
            keyView = itemView.findViewById(R.id.dev_api_key);
            baseUrlView = itemView.findViewById(R.id.dev_api_base_url);
            pathView = itemView.findViewById(R.id.dev_api_path);
            baseUrlView.addTextChangedListener(this);
            pathView.addTextChangedListener(this);
        }

        public void bind(EndpointEntry entry) {
            binding = true;
            keyView.setText(entry.key);
            baseUrlView.setText(entry.baseUrl);
            pathView.setText(entry.path);
            binding = false;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (!binding && getAdapterPosition() != RecyclerView.NO_POSITION) {
                listener.onEndpointChanged(getAdapterPosition(), baseUrlView.getText().toString(), pathView.getText().toString());
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
