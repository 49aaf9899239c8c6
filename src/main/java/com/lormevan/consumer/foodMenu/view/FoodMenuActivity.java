package com.lormevan.consumer.foodMenu.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.api.model.FoodCategory;
import com.lormevan.consumer.api.model.FoodMenuResponse;
import com.lormevan.consumer.api.model.FoodOrder;
import com.lormevan.consumer.api.model.FoodOrderApiModel;
import com.lormevan.consumer.api.model.FoodOrderItem;
import com.lormevan.consumer.api.model.MenuItem;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.foodMenu.api.FoodMenuRepository;
import com.lormevan.consumer.foodMenu.model.Discount;
import com.lormevan.consumer.foodMenu.model.FoodMenuIntentData;
import com.lormevan.consumer.ui.custom.FoodQuantityButton;

import java.util.ArrayList;
import java.util.List;

import unnamed.ResponseListener;
import unnamed.StringUtils;

/**
 * The food menu of a booking for a meal type (FoodMenuIntentData: meal_type, booking_id): the menu that
 * the API gives for them (FoodMenuResponse), a category a heading with its dishes, each with its price
 * and a quantity button (FoodQuantityButton); the menu's discount and the bill of the dishes picked;
 * "Place order" orders them for the booking (FoodOrderApiModel) and closes the menu once the order is
 * placed. A view-only menu (is_view_only) has no quantity buttons and no order.
 */
public class FoodMenuActivity extends BaseActivity {

    private final FoodMenuRepository repository = new FoodMenuRepository();
    private final List<MenuItem> items = new ArrayList<>();
    private FoodMenuIntentData data;
    private Discount discount;
    private LinearLayout content;
    private TextView bill;
    private Button order;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        data = new FoodMenuIntentData(getIntent());
        content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(this);
        scroll.setId(R.id.food_menu_list);
        scroll.addView(content);
        setContentViewWithToolbar(scroll, false);
        content.addView(text(getString(R.string.food_menu_title, data.getMealType(), data.getBookingId())));
        repository.fetchMenu(data.getBookingId(), data.getMealType(), new ResponseListener<FoodMenuResponse>() {
            @Override
            public void onResponse(FoodMenuResponse response) {
                showMenu(response);
            }

            @Override
            public void onErrorResponse(ServerErrorModel error) {
                showSnackbar(error.message);
            }
        });
    }

    private void showMenu(FoodMenuResponse menu) {
        discount = menu.getDiscount();
        if (menu.foodCategories != null) {
            for (FoodCategory category : menu.foodCategories) {
                content.addView(text(category.name));
                for (MenuItem item : category.menuItems) {
                    items.add(item);
                    LinearLayout row = new LinearLayout(this);
                    row.addView(text(item.name + "  " + StringUtils.formatPrice(data.getCurrencySymbol(), item.price)),
                            new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
                    if (!data.isViewOnly()) {
                        FoodQuantityButton quantity = new FoodQuantityButton(this);
                        quantity.bind(item, true, item.quantity, position -> showBill(), items.size() - 1);
                        row.addView(quantity);
                    }
                    content.addView(row);
                }
            }
        }
        if (discount != null) {
            content.addView(text(discount.getDisplayText()));
        }
        bill = text(null);
        content.addView(bill);
        order = new Button(this);
        order.setText(R.string.food_menu_place_order);
        order.setOnClickListener(v -> placeOrder());
        order.setVisibility(data.isViewOnly() ? View.GONE : View.VISIBLE);
        content.addView(order);
        showBill();
    }

    /** The dishes picked, less the menu's discount where the order reaches its minimum. */
    private void showBill() {
        double total = 0;
        for (MenuItem item : items) {
            total += item.price * item.quantity;
        }
        double off = discountOn(total, discount);
        bill.setText(getString(R.string.food_menu_bill, StringUtils.formatPrice(data.getCurrencySymbol(), total - off),
                StringUtils.formatPrice(data.getCurrencySymbol(), off)));
        order.setEnabled(total > 0);
    }

    /** A flat amount, or a percentage up to its maximum, off an order of at least the minimum value. */
    static double discountOn(double total, Discount discount) {
        if (discount == null || total < discount.getMinimumValue()) {
            return 0;
        }
        if (Discount.DiscountType.FLAT.equals(discount.getType())) {
            return Math.min(discount.getDiscountValue(), total);
        }
        double off = total * discount.getDiscountPercentage() / 100;
        return discount.getMaximumDiscount() > 0 ? Math.min(off, discount.getMaximumDiscount()) : off;
    }

    private void placeOrder() {
        FoodOrder foodOrder = new FoodOrder();
        foodOrder.bookingId = data.getBookingId();
        foodOrder.mealType = data.getMealType();
        foodOrder.roomNumber = data.getRoomNumber();
        foodOrder.discountCode = discount == null ? null : discount.getDiscountCode();
        foodOrder.foodOrderItems = new ArrayList<>();
        for (MenuItem item : items) {
            if (item.quantity > 0) {
                FoodOrderItem line = new FoodOrderItem();
                line.id = item.id;
                line.name = item.name;
                line.price = item.price;
                line.foodType = item.foodType;
                line.quantity = item.quantity;
                foodOrder.foodOrderItems.add(line);
            }
        }
        FoodOrderApiModel request = new FoodOrderApiModel();
        request.order = foodOrder;
        order.setEnabled(false);
        repository.placeOrder(request, new ResponseListener<FoodOrderApiModel>() {
            @Override
            public void onResponse(FoodOrderApiModel response) {
                Toast.makeText(FoodMenuActivity.this, getString(R.string.food_menu_order_placed,
                        StringUtils.formatPrice(data.getCurrencySymbol(), response.order.amount)), Toast.LENGTH_LONG).show();
                finish();
            }

            @Override
            public void onErrorResponse(ServerErrorModel error) {
                order.setEnabled(true);
                showSnackbar(error.message);
            }
        });
    }

    private TextView text(String value) {
        TextView view = new TextView(this);
        view.setPadding(24, 12, 24, 12);
        view.setText(value);
        return view;
    }

    @Override
    public String getScreenName() {
        return "Food menu";
    }
}
