/*
 * Displays upload image items through RecyclerView's ListAdapter, each row being either an image
 * loaded from a URI or an add tile. When a new list is submitted, DIFF_CALLBACK decides which rows
 * changed. onCreateViewHolder inflates a row binding, and onBindViewHolder passes the current item
 * to ImageViewHolder.bind. bind picks the tile kind from the item's type and sends taps back
 * through the Listener given at construction: the add tile goes to setLoading, and an image's
 * action view goes to onRemoveImage.
 */
package com.lormevan.consumer.userrating;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.lormevan.consumer.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.UploadImageItemBinding;

public final class UploadImageAdapter extends ListAdapter<UploadImageItemData, UploadImageAdapter.ImageViewHolder> {
    public static final Companion Companion;
    public static final int $stable;
    public static final DiffUtil.ItemCallback<UploadImageItemData> DIFF_CALLBACK;
    /**
     * Shared by every holder, so taps from all rows reach the one listener supplied by the caller.
     */
    public final Listener listener;

    public UploadImageAdapter(Listener listener) {
        // With the diff callback, ListAdapter works out row changes itself on each submitted list,
        // so callers never notify item ranges by hand.
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Reads from the list most recently submitted, so the position always matches what
        // ListAdapter is currently showing.
        UploadImageItemData itemData = (UploadImageItemData) getItem(position);
        Intrinsics.checkNotNullExpressionValue(itemData, "getItem(...)");
        holder.bind(itemData);
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row view to its parent itself.
        // Attaching it here as well would give the view a parent twice.
        UploadImageItemBinding binding = UploadImageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new ImageViewHolder(binding);
    }

    /**
     * The adapter removes nothing itself and only reports taps, so the shown list changes only
     * when the caller submits a new one.
     */
    public interface Listener {
        void setLoading(boolean z);

        void onRemoveImage(UploadImageItemData uploadImageItemData);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }

    public final class ImageViewHolder extends RecyclerView.ViewHolder {
        public final UploadImageItemBinding binding;

        public ImageViewHolder(UploadImageItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * Always passes false; this adapter never reports true to setLoading.
         */
        public static final void handleAddMoreClick(UploadImageAdapter uploadImageAdapter, View view) {
            Intrinsics.checkNotNullParameter(uploadImageAdapter, "this$0");
            uploadImageAdapter.listener.setLoading(false);
        }

        /**
         * Reports the item captured when the row was bound. Each bind installs a fresh listener,
         * so the captured item is always the one the holder currently shows.
         */
        public static final void handleImageClick(UploadImageAdapter uploadImageAdapter, UploadImageItemData uploadImageItemData, View view) {
            Intrinsics.checkNotNullParameter(uploadImageAdapter, "this$0");
            Intrinsics.checkNotNullParameter(uploadImageItemData, "$itemData");
            uploadImageAdapter.listener.onRemoveImage(uploadImageItemData);
        }

        public final UploadImageItemBinding bind(UploadImageItemData uploadImageItemData) {
            Intrinsics.checkNotNullParameter(uploadImageItemData, "itemData");
            UploadImageItemBinding itemBinding = this.binding;
            UploadImageAdapter uploadImageAdapter = UploadImageAdapter.this;
            // Type 1 marks the add tile. Every other type is treated as an image that must carry a
            // URI.
            if (uploadImageItemData.getType() == 1) {
                // Each branch sets one click target and clears the other because holders are
                // recycled. Without this, a holder that last showed an image could still fire
                // onRemoveImage while showing the add tile, and the reverse.
                itemBinding.getRoot().setOnClickListener(view -> handleAddMoreClick(uploadImageAdapter, view));
                itemBinding.actionView.setOnClickListener(null);
                Glide.with(this.itemView.getContext()).load(Integer.valueOf(R.drawable.add_more_image_item)).into(itemBinding.imageView);
            } else {
                // The placeholder logo stays in the image view until Glide finishes loading the
                // URI.
                RequestManager manager = Glide.with(this.itemView.getContext());
                String uri = uploadImageItemData.getUploadFileUri();
                // An image item without a URI throws NullPointerException here instead of silently
                // loading nothing.
                Intrinsics.checkNotNull(uri);
                ((RequestBuilder) manager.load(Uri.parse(uri)).placeholder(R.drawable.ic_oyo_logo)).into(itemBinding.imageView);
                itemBinding.actionView.setOnClickListener(view -> handleImageClick(uploadImageAdapter, uploadImageItemData, view));
                itemBinding.getRoot().setOnClickListener(null);
            }
            // Done after either branch, so the binding's data variable always matches the item
            // just bound.
            itemBinding.setItemData(uploadImageItemData);
            return itemBinding;
        }
    }

    static {
        Companion = new Companion((DefaultConstructorMarker) null);
        $stable = 8;
        DIFF_CALLBACK = new DiffUtil.ItemCallback<UploadImageItemData>() {
            @Override
            @SuppressLint("DiffUtilEquals")
            public boolean areContentsTheSame(UploadImageItemData oldItem, UploadImageItemData newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return oldItem.getType() == newItem.getType() && oldItem.getUploadFileUri() == newItem.getUploadFileUri();
            }

            @Override
            public boolean areItemsTheSame(UploadImageItemData oldItem, UploadImageItemData newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Row identity is the URI alone, compared with equals. Two items that both have a
                // null URI count as the same row.
                return Intrinsics.areEqual(oldItem.getUploadFileUri(), newItem.getUploadFileUri());
            }
        };
    }
}
