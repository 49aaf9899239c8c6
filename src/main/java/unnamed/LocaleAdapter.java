package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.changelanguage.model.LocaleItemConfig;

import java.util.ArrayList;
import java.util.List;

/** The language list: section headers and languages, the one tapped checked. */
public class LocaleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public enum ViewType {
        LOCALE(0), HEADER(1);

        private final int value;

        ViewType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public interface Listener {
        void onLocaleSelected(LocaleItemConfig locale);
    }

    private final List<LocaleItemConfig> items = new ArrayList<>();
    private String selectedLanguage;
    private final Listener listener;

    public LocaleAdapter(List<LocaleItemConfig> items, String selectedLanguage, Listener listener) {
        if (items != null) {
            this.items.addAll(items);
        }
        this.selectedLanguage = selectedLanguage;
        this.listener = listener;
    }

    public void setItems(List<LocaleItemConfig> locales) {
        items.clear();
        items.addAll(locales);
        notifyDataSetChanged();
    }

    public String getSelectedLanguage() {
        return selectedLanguage;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).viewType;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int layout = viewType == ViewType.HEADER.getValue() ? R.layout.locale_place_holder_item : R.layout.locale_list_item_view2;
        return new RecyclerView.ViewHolder(inflater.inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LocaleItemConfig locale = items.get(position);
        TextView title = holder.itemView.findViewById(R.id.title);
        title.setText(locale.title);
        if (locale.viewType == ViewType.HEADER.getValue()) {
            return;
        }
        ((CheckedTextView) title).setChecked(locale.languageCode != null && locale.languageCode.equals(selectedLanguage));
        holder.itemView.setOnClickListener(v -> {
            selectedLanguage = locale.languageCode;
            notifyDataSetChanged();
            if (listener != null) {
                listener.onLocaleSelected(locale);
            }
        });
    }
}
