package com.lormevan.consumer.hotel_v2.view.multimediascreens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageLoader;

/**
 * A hotel's images one per page, swiped sideways, opened at the selected image
 * (HotelMultimediaActivity's image gallery).
 */
public final class HorizontalImageGalleryFragment extends BaseFragment {
    public static final Companion Companion = new Companion();
    private static final String KEY_IMAGES = "images";
    private static final String KEY_POSITION = "selected_position";
    private static final String KEY_HOTEL_ID = "hotel_id";

    public static final class Companion {
        private Companion() {
        }

        public final HorizontalImageGalleryFragment newInstance(ArrayList<String> images, int selectedPosition, int hotelId) {
            Bundle args = new Bundle();
            args.putStringArrayList(KEY_IMAGES, images);
            args.putInt(KEY_POSITION, selectedPosition);
            args.putInt(KEY_HOTEL_ID, hotelId);
            HorizontalImageGalleryFragment fragment = new HorizontalImageGalleryFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    @Override
    public String getScreenName() {
        return "Hotel Image Gallery";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_horizontal_image_gallery, container, false);
        Bundle args = requireArguments();
        ArrayList<String> images = args.getStringArrayList(KEY_IMAGES);
        RecyclerView pager = root.findViewById(R.id.image_pager);
        pager.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(pager);
        pager.setAdapter(new ImagePageAdapter(images != null ? images : new ArrayList<>()));
        pager.scrollToPosition(args.getInt(KEY_POSITION, 0));
        return root;
    }

    /** One full-size image a page. */
    static final class ImagePageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<String> images;

        ImagePageAdapter(List<String> images) {
            this.images = images;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            return new RecyclerView.ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ImageLoader.with(holder.itemView.getContext()).load(images.get(position)).into((ImageView) holder.itemView).start();
        }

        @Override
        public int getItemCount() {
            return images.size();
        }
    }
}
