/*
 * Bottom dialog showing a meal's details: a toolbar with a cross that closes it and a list of meal
 * entries. The constructor removes the dim behind the window and inflates the layout through
 * setupDialog; bindMealDetail then fills in the title and the list. getBinding throws until a
 * binding is set, and setupDialog sets it during construction.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.my6.android.R;
import com.lormevan.consumer.hotel_v2.model.MealDetailData;
import kotlin.jvm.internal.Intrinsics;

public final class MealDetailDialog extends BaseDialog {
  public MealDetailLayoutBinding2 binding;

  public MealDetailDialog(Context context) {
    super(context, R.style.Oyo_Dialog_Theme_No_Full);
    Intrinsics.checkNotNullParameter(context, "context");
    // Both a zero dim amount and a cleared FLAG_DIM_BEHIND are applied, so the screen behind stays
    // undimmed. Each step is skipped when the dialog has no window.
    Window window = this.getWindow();
    if (window != null) {
      window.setDimAmount(0.0F);
    }

    window = this.getWindow();
    if (window != null) {
      window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    this.setupDialog();
  }

  /**
   * Run from the toolbar's close action to dismiss the given dialog.
   */
  public static final void setupDialog$lambda$1(MealDetailDialog dialog) {
    Intrinsics.checkNotNullParameter(dialog, "this$0");
    dialog.dismiss();
  }

  public final void setupDialog() {
    ViewDataBinding inflated = DataBindingUtil.inflate(
            LayoutInflater.from(this.getContext()), R.layout.meal_detail_layout, null, false
    );
    Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
    // The inflated binding must be stored before the getBinding calls below, or they would throw.
    this.setBinding((MealDetailLayoutBinding2) inflated);
    this.setContentView(this.getBinding().getRoot());
    this.setWindowAnimation(R.style.DialogFromBottomAnimation);
    // Tapping outside does not close the dialog, but back still cancels it.
    this.setCanceledOnTouchOutside(false);
    this.setCancelable(true);
    this.getBinding().toolbar.setNavigationTypeCross();
    this.getBinding().toolbar.setNavigationClickListener(() -> setupDialog$lambda$1(this));
  }

  public final void setBinding(MealDetailLayoutBinding2 binding) {
    Intrinsics.checkNotNullParameter(binding, "<set-?>");
    this.binding = binding;
  }

  public final void bindMealDetail(MealDetailData mealDetailData) {
    Intrinsics.checkNotNullParameter(mealDetailData, "mealDetailData");
    this.getBinding().toolbar.setTitle(mealDetailData.getTitle());
    RecyclerView recyclerView = this.getBinding().recyclerView;
    Context context = this.getContext();
    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
    // Each call sets a new adapter and layout manager, replacing the list of any earlier meal.
    recyclerView.setAdapter(new MealDetailAdapter(context, mealDetailData));
    recyclerView.setLayoutManager(new LinearLayoutManager(context));
  }

  public final MealDetailLayoutBinding2 getBinding() {
    MealDetailLayoutBinding2 current = this.binding;
    if (current != null) {
      return current;
    } else {
      // Throws when no binding was set, so the return after it is never reached.
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      return null;
    }
  }
}
