package com.lormevan.consumer.foodMenu.view;

import android.os.Bundle;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;

/** Food menu screen: opens with its title and the meal type and booking it is for (meal_type, booking_id). */
public class FoodMenuActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(getString(R.string.food_menu_title, getIntent().getStringExtra("meal_type"), getIntent().getIntExtra("booking_id", 0)));
        setContentViewWithToolbar(title, false);
    }

    @Override
    public String getScreenName() {
        return "Food menu";
    }
}
