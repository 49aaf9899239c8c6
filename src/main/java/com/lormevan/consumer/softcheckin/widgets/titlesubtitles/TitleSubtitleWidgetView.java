/*
 * Shows a title above a numbered list of description strings, driven by a
 * TitleSubtitleWidgetConfig. The constructor inflates the binding eagerly, then wires its
 * RecyclerView to a ListAdapter whose row clicks go to a no-op callback. Each render shows or
 * hides the view, updates the plugin, and pushes the description colour and list into the adapter.
 * It then sets the title text and colour. After each list submit the commit callback rebinds every
 * row, so each row shows its current 1-based position and the adapter's latest colour.
 */
package com.lormevan.consumer.softcheckin.widgets.titlesubtitles;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.softcheckin.widgets.model.TitleSubtitleWidgetConfig;
import com.lormevan.consumer.softcheckin.widgets.model.TitleSubtitleWidgetData;
import com.lormevan.consumer.ui.view.LinearLayoutManagerWrapper;
import com.lormevan.consumer.ui.view.OyoConstraintLayout;
import com.lormevan.consumer.ui.view.OyoTextView;

import java.util.List;

import unnamed.AppUtils;
import unnamed.DiffCallback;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import unnamed.ResourceUtils;
import unnamed.TitleSubtitleBinding;
import unnamed.TitleSubtitleItemBinding;
import unnamed.TitleSubtitlePlugin;
import kotlin.Unit;
import unnamed.ViewExtensionsKt;
import unnamed.OffersWidgetRenderer;

public final class TitleSubtitleWidgetView extends OyoConstraintLayout implements OffersWidgetRenderer<TitleSubtitleWidgetConfig> {
    public final TitleSubtitleBinding binding;

    /**
     * Built with NoOpItemClick, so row taps reach no handler outside the adapter.
     */
    public TitleSubtitleAdapter adapter;
    /**
     * Replaced only when the config's plugin is null or a TitleSubtitlePlugin; otherwise the
     * previous one stays.
     */
    public TitleSubtitlePlugin widgetPlugin;

    public TitleSubtitleWidgetView(@NonNull Context context) {
        this(context, null);
    }

    public TitleSubtitleWidgetView(@NonNull Context context, @Nullable AttributeSet attr) {
        this(context, attr, 0);
    }

    public TitleSubtitleWidgetView(@NonNull Context context, @Nullable AttributeSet attr, int style) {
        super(context, attr, style);
        // attachToRoot true makes the inflated children this view's own. This must run before
        // setupRecyclerView reads binding.recyclerView.
        binding = TitleSubtitleBinding.inflate(LayoutInflater.from(context), this, true);
        setupRecyclerView();
    }

    public final void setupRecyclerView() {
        setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));

        adapter = new TitleSubtitleAdapter(NoOpItemClick.INSTANCE);
        RecyclerView recyclerView = binding.recyclerView;
        // mask 6: orientation and reverse layout keep their defaults
        recyclerView.setLayoutManager(new LinearLayoutManagerWrapper(recyclerView.getContext(), 0, false, 6, null));
        // With no item animator, the full-range change notification after each submit redraws rows
        // without change animations.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void render(@Nullable TitleSubtitleWidgetConfig data) {
        ViewExtensionsKt.setVisibleOrGone(this, false);
        if (data == null) return;
        ViewExtensionsKt.setVisibleOrGone(this, true);
        if (data.getWidgetPlugin() == null || data.getWidgetPlugin() instanceof TitleSubtitlePlugin) {
            widgetPlugin = (TitleSubtitlePlugin) data.getWidgetPlugin();
        }

        // Runs before any data is bound, on every non-null render.
        if (widgetPlugin != null) {
            widgetPlugin.onRender();
        }

        // A null description list leaves the previous rows and colour in place.
        if (data.getData() != null && data.getData().getDescList() != null && adapter != null) {
            // The colour is stored before submitting, so the full rebind after the submit paints
            // every row with it. Color.BLACK is the default passed in.
            adapter.setTextColor(AppUtils.parseColorWithDefault(data.getData().getDescColor(), Color.BLACK));
            adapter.setDescriptions(data.getData().getDescList());
        }

        OyoTextView titleView = binding.titleView;
        TitleSubtitleWidgetData titleData = data.getData();
        String title = titleData == null ? null : titleData.getTitle();
        // A missing title becomes an empty string, which clears any earlier title.
        titleView.setText(title == null ? "" : title);
        // black_with_opacity_87 is the default passed for a missing title colour.
        int titleColor = AppUtils.parseColorWithDefault(
                data.getData() == null ? null : data.getData().getTitleColor(),
                ResourceUtils.getColor(titleView.getContext(), com.lormevan.consumer.R.color.black_with_opacity_87)
        );
        titleView.setTextColor(titleColor);
    }

    @Override
    public void bind(TitleSubtitleWidgetConfig data, Object object) {
        render(data);
    }

    /**
     * Holds the description strings, which DiffCallback compares. The text colour applies to the
     * whole adapter rather than to each item.
     */
    public static final class TitleSubtitleAdapter extends ListAdapter<String, TitleSubtitleAdapter.TitleSubtitleViewHolder> {

        @NonNull
        public final Function2<Integer, String, Unit> onItemClick;
        /**
         * Maps a row position to its string and forwards both to onItemClick. A null item skips
         * the callback and yields null.
         */
        public final Function1<Integer, Unit> itemClickHandler;
        public int textColor;

        /**
         * Defaults the row text colour to black.
         */
        public TitleSubtitleAdapter(@NonNull Function2<? super Integer, ? super String, Unit> callback) {
            this(callback, Color.BLACK);
        }

        public TitleSubtitleAdapter(@NonNull Function2<? super Integer, ? super String, Unit> callback, int textColor) {
            super(new DiffCallback<>());
            onItemClick = (Function2<Integer, String, Unit>) callback;
            this.textColor = textColor;
            itemClickHandler = (position) -> {
                String text = getItem(position);
                return text == null ? null : onItemClick.invoke(position, text);
            };
        }

        @Override
        public void onBindViewHolder(@NonNull TitleSubtitleViewHolder holder, int position) {
            // Passes the adapter's current colour, so setTextColor affects only rows bound
            // afterwards.
            holder.bind(getItem(position), textColor);
        }

        @NonNull
        @Override
        public TitleSubtitleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TitleSubtitleItemBinding binding = TitleSubtitleItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new TitleSubtitleViewHolder(binding, itemClickHandler);
        }

        public final void setDescriptions(@NonNull List<String> list) {
            // Rows that only moved are not rebound by the diff, so all rows rebind to renumber
            ViewExtensionsKt.submitList(this, list, () -> notifyItemRangeChanged(0, getItemCount()), 0, null);
        }

        public final void setTextColor(int textColor) {
            this.textColor = textColor;
        }

        /**
         * Reports clicks by adapter position to the handler given at creation.
         */
        public static final class TitleSubtitleViewHolder extends RecyclerView.ViewHolder {
            @NonNull
            public final TitleSubtitleItemBinding binding;

            public TitleSubtitleViewHolder(@NonNull TitleSubtitleItemBinding titleSubtitleItemBinding, @NonNull Function1<? super Integer, Unit> onItemClick) {
                super(titleSubtitleItemBinding.getRoot());
                binding = titleSubtitleItemBinding;
                // The position is read when the row is clicked, not when the holder is created, so
                // a moved row reports where it is now.
                titleSubtitleItemBinding.getRoot().setOnClickListener((v) -> onItemClick.invoke(getAdapterPosition()));
            }

            public final void bind(@Nullable String item, int textColor) {
                bindTitle(item, textColor);
                updateIndex();
            }

            /**
             * A null item hides the whole row. A non-null one shows it again, since a recycled
             * holder may have been hidden.
             */
            public final void bindTitle(@Nullable String item, int textColor) {
                if (item != null) {
                    TitleSubtitleItemBinding bind = binding;
                    ViewExtensionsKt.setVisibleOrGone(bind.getRoot(), true);
                    bind.titleText.setText(item);
                    bind.titleText.setTextColor(textColor);
                }
                if (item == null) {
                    ViewExtensionsKt.setVisibleOrGone(binding.getRoot(), false);
                }
            }


            public final void updateIndex() {
                // Shown as position plus one: the row at position 0 reads "1", and the row at
                // position 2 reads "3".
                binding.indexText.setText(String.valueOf(getAdapterPosition() + 1));
            }
        }
    }
}
