package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.home.v2.model.configs.RecommendedHotelWidgetConfig;
import com.lormevan.consumer.saved_hotels_v2.model.BookableHotel;
import com.lormevan.consumer.saved_hotels_v2.model.HotelSmallItemsConfig;
import com.lormevan.consumer.saved_hotels_v2.model.WizardDetailsHotel;
import com.lormevan.consumer.saved_hotels_v2.model.WizardWidgetConfig;
import com.lormevan.consumer.saved_hotels_v2.widgets.wizard.WizardWidgetView;

import java.util.ArrayList;
import java.util.List;

/**
 * The saved hotels list: one row a widget, with its title and its hotels. Tapping a hotel tells
 * the host (action 114 for a hotel with wizard text, else 113); in the v2 design a shortlist
 * widget that asks for it shows a book button under each bookable hotel. A "wizard" widget is its
 * WizardWidgetView, a row of hotel cards.
 */
public class SavedHotelsAdapter extends RecyclerView.Adapter<SavedHotelsAdapter.WidgetHolder> {

    public final Context context;
    public final List<OyoWidgetConfig> widgets = new ArrayList<>();
    public WidgetHost listener;
    public boolean v2Enabled;

    public SavedHotelsAdapter(Context context) {
        this.context = context;
    }

    public void setListener(WidgetHost listener) {
        this.listener = listener;
    }

    public void setV2Enabled(boolean v2Enabled) {
        this.v2Enabled = v2Enabled;
    }

    public void setWidgets(List<OyoWidgetConfig> configList) {
        widgets.clear();
        if (configList != null) widgets.addAll(configList);
        notifyDataSetChanged();
    }

    public void removeWidget(OyoWidgetConfig widget) {
        int index = widgets.indexOf(widget);
        if (index < 0) return;
        widgets.remove(index);
        notifyItemRemoved(index);
    }

    public void updateWidget(OyoWidgetConfig widget) {
        int index = widgets.indexOf(widget);
        if (index >= 0) notifyItemChanged(index);
    }

    @Override
    public int getItemCount() {
        return widgets.size();
    }

    @NonNull
    @Override
    public WidgetHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new WidgetHolder(layout);
    }

    @Override
    public void onBindViewHolder(@NonNull WidgetHolder holder, int position) {
        LinearLayout layout = (LinearLayout) holder.itemView;
        layout.removeAllViews();
        OyoWidgetConfig config = widgets.get(position);
        if (config instanceof WizardWidgetConfig) {
            WizardWidgetView wizardView = new WizardWidgetView(context);
            wizardView.render((WizardWidgetConfig) config);
            layout.addView(wizardView);
            return;
        }
        String title = null;
        List<? extends Hotel> hotels = null;
        boolean bookable = false;
        if (config instanceof HotelSmallItemsConfig) {
            HotelSmallItemsConfig shortlist = (HotelSmallItemsConfig) config;
            title = shortlist.getTitle();
            hotels = shortlist.getData() == null ? null : shortlist.getData().getHotels();
            bookable = v2Enabled && shortlist.isShowBookButton();
        } else if (config instanceof RecommendedHotelWidgetConfig) {
            RecommendedHotelWidgetConfig recommended = (RecommendedHotelWidgetConfig) config;
            title = recommended.getTitle();
            hotels = recommended.getHotelDataResponse() == null ? null : recommended.getHotelDataResponse().hotels;
        }
        TextView titleView = new TextView(context);
        titleView.setText(title);
        layout.addView(titleView);
        if (hotels == null) return;
        for (int i = 0; i < hotels.size(); i++) {
            final Hotel hotel = hotels.get(i);
            final int hotelPosition = i;
            TextView hotelView = new TextView(context);
            hotelView.setText(hotel.name);
            hotelView.setOnClickListener(v -> {
                boolean wizard = hotel instanceof WizardDetailsHotel
                        && ((WizardDetailsHotel) hotel).getTopWizardText() != null;
                listener.onHotelAction(hotel, hotelPosition, wizard ? 114 : 113);
            });
            layout.addView(hotelView);
            if (bookable && hotel instanceof BookableHotel) {
                Button book = new Button(context);
                book.setText(R.string.book_now);
                book.setOnClickListener(v -> listener.onBookClicked(hotel, ((BookableHotel) hotel).getBookingParams()));
                layout.addView(book);
            }
        }
    }

    public static class WidgetHolder extends RecyclerView.ViewHolder {
        public WidgetHolder(View itemView) {
            super(itemView);
        }
    }
}
