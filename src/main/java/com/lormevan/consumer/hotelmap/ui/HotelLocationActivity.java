package com.lormevan.consumer.hotelmap.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.api.model.Hotel;

/**
 * The hotel's location: the hotel's name (hotel) over a map with its pin; a tap on the name opens the
 * point in a maps app.
 */
public class HotelLocationActivity extends BaseActivity {
    public MapView mapView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Hotel hotel = getIntent().getParcelableExtra("hotel");
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        content.addView(title);
        mapView = new MapView(this, null);
        content.addView(mapView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        mapView.onCreate(savedInstanceState);
        if (hotel != null) {
            title.setText(hotel.name);
            Uri geo = Uri.parse("geo:" + hotel.latitude + "," + hotel.longitude + "?q=" + hotel.latitude + ","
                    + hotel.longitude + "(" + Uri.encode(hotel.name) + ")");
            title.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, geo)));
            LatLng point = new LatLng(hotel.latitude, hotel.longitude);
            mapView.getMapAsync(map -> {
                map.addMarker(new MarkerOptions().position(point).title(hotel.name));
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(point, 15));
            });
        }
        setContentViewWithToolbar(content, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        mapView.onStop();
        super.onStop();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public String getScreenName() {
        return "Hotel Location";
    }
}
