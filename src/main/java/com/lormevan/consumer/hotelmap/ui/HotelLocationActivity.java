package com.lormevan.consumer.hotelmap.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.api.model.Hotel;

/** The hotel's location: shows the hotel's name (hotel); a tap opens the point in a maps app. */
public class HotelLocationActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Hotel hotel = getIntent().getParcelableExtra("hotel");
        TextView title = new TextView(this);
        if (hotel != null) {
            title.setText(hotel.name);
            Uri geo = Uri.parse("geo:" + hotel.latitude + "," + hotel.longitude + "?q=" + hotel.latitude + ","
                    + hotel.longitude + "(" + Uri.encode(hotel.name) + ")");
            title.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, geo)));
        }
        setContentViewWithToolbar(title, false);
    }

    @Override
    public String getScreenName() {
        return "Hotel Location";
    }
}
