// Stand-in for com.google.maps.android.clustering.ClusterManager (android-maps-utils is served,
// but needs play-services-maps, which isn't): it groups the items into grid cells whose size
// follows the camera's zoom; nothing is drawn.
package com.google.maps.android.clustering;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Groups the map's items into clusters and hands the taps on them to its listeners. */
public class ClusterManager<T extends ClusterItem> implements GoogleMap.OnCameraIdleListener,
        GoogleMap.OnMarkerClickListener {

    private final GoogleMap map;
    private final List<T> items = new ArrayList<>();
    private final List<Cluster<T>> clusters = new ArrayList<>();
    private OnClusterClickListener<T> clusterClickListener;
    private OnClusterItemClickListener<T> itemClickListener;

    public ClusterManager(Context context, GoogleMap map) {
        this.map = map;
    }

    public void addItems(Collection<T> newItems) {
        if (newItems != null) {
            items.addAll(newItems);
        }
    }

    public void clearItems() {
        items.clear();
        clusters.clear();
    }

    public Collection<Cluster<T>> getClusters() {
        return clusters;
    }

    /** Regroups the items: a cell is 360 / 2^zoom degrees wide, so zooming in splits clusters. */
    public void cluster() {
        double cell = 360.0 / Math.pow(2, map != null ? map.getCameraPosition().zoom : 0);
        Map<String, List<T>> cells = new LinkedHashMap<>();
        for (T item : items) {
            LatLng p = item.getPosition();
            String key = Math.floor(p.latitude / cell) + ":" + Math.floor(p.longitude / cell);
            List<T> inCell = cells.get(key);
            if (inCell == null) {
                inCell = new ArrayList<>();
                cells.put(key, inCell);
            }
            inCell.add(item);
        }
        clusters.clear();
        for (List<T> inCell : cells.values()) {
            clusters.add(new StaticCluster<>(inCell));
        }
        onClustersChanged(clusters);
    }

    /** Called after each regrouping. */
    protected void onClustersChanged(Collection<Cluster<T>> clusters) {
    }

    @Override
    public void onCameraIdle() {
        cluster();
    }

    /** A marker stands for a cluster or an item (its tag): a tap goes to the matching listener. */
    @Override
    @SuppressWarnings("unchecked")
    public boolean onMarkerClick(Marker marker) {
        Object tag = marker.getTag();
        if (tag instanceof Cluster && ((Cluster<T>) tag).getSize() > 1) {
            return clusterClickListener != null && clusterClickListener.onClusterClick((Cluster<T>) tag);
        }
        if (tag instanceof Cluster) {
            tag = ((Cluster<T>) tag).getItems().iterator().next();
        }
        return tag != null && itemClickListener != null && itemClickListener.onClusterItemClick((T) tag);
    }

    public void setOnClusterClickListener(OnClusterClickListener<T> listener) {
        clusterClickListener = listener;
    }

    public void setOnClusterItemClickListener(OnClusterItemClickListener<T> listener) {
        itemClickListener = listener;
    }

    public interface OnClusterClickListener<T extends ClusterItem> {
        boolean onClusterClick(Cluster<T> cluster);
    }

    public interface OnClusterItemClickListener<T extends ClusterItem> {
        boolean onClusterItemClick(T item);
    }

    private static final class StaticCluster<T extends ClusterItem> implements Cluster<T> {
        private final List<T> items;

        StaticCluster(List<T> items) {
            this.items = items;
        }

        @Override
        public LatLng getPosition() {
            return items.get(0).getPosition();
        }

        @Override
        public Collection<T> getItems() {
            return items;
        }

        @Override
        public int getSize() {
            return items.size();
        }
    }
}
