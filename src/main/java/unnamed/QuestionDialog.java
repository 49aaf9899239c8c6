package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lormevan.consumer.api.model.Question;

import java.util.ArrayList;

/**
 * A question in a dialog: its icon, title and description over a row per answer; ticking an answer
 * (one at most for a "SINGLE" question) hands the question and its ticked answers' indexes to the listener.
 */
public class QuestionDialog extends Dialog {

    public interface Listener {
        void onSelectionChanged(Question question, ArrayList<Integer> selection);

        void onCancel(DialogInterface dialog);
    }

    private final TextView iconView;
    private final TextView titleView;
    private final TextView descriptionView;
    private final View divider;
    private final LinearLayout answersView;
    private Listener listener;
    private Question question;
    private float textSize = 14f;

    public QuestionDialog(Activity activity) {
        super(activity);
        int padding = AppUtils.dpToPx(16f);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        iconView = new TextView(activity);
        titleView = new TextView(activity);
        descriptionView = new TextView(activity);
        divider = new View(activity);
        divider.setBackgroundColor(0x1F000000);
        answersView = new LinearLayout(activity);
        answersView.setOrientation(LinearLayout.VERTICAL);
        root.addView(iconView);
        root.addView(titleView);
        root.addView(descriptionView);
        root.addView(divider, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(1f)));
        root.addView(answersView);
        setContentView(root);
        setOnCancelListener(dialog -> {
            if (listener != null) {
                listener.onCancel(dialog);
            }
        });
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setDividerVisible(boolean visible) {
        divider.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setPrimaryColor(int color) {
        titleView.setTextColor(color);
        iconView.setTextColor(color);
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setDescription(String description) {
        descriptionView.setText(description);
        descriptionView.setVisibility(StringUtils.isEmpty(description) ? View.GONE : View.VISIBLE);
    }

    public void setIcon(String icon) {
        iconView.setText(icon);
    }

    public void setQuestion(Question question) {
        this.question = question;
        answersView.removeAllViews();
        if (question.answers == null) {
            return;
        }
        for (int i = 0; i < question.answers.size(); i++) {
            CheckBox answer = new CheckBox(getContext());
            answer.setText(question.answers.get(i).title);
            answer.setTextSize(textSize);
            answer.setChecked(question.isAnswerSelected(i));
            answer.setOnClickListener(v -> onAnswerClicked((CheckBox) v));
            answersView.addView(answer);
        }
    }

    private void onAnswerClicked(CheckBox clicked) {
        ArrayList<Integer> selection = new ArrayList<>();
        boolean singleChoice = "SINGLE".equals(question.questionType);
        for (int i = 0; i < answersView.getChildCount(); i++) {
            CheckBox answer = (CheckBox) answersView.getChildAt(i);
            if (singleChoice && answer != clicked) {
                answer.setChecked(false);
            }
            if (answer.isChecked()) {
                selection.add(i);
            }
        }
        if (listener != null) {
            listener.onSelectionChanged(question, selection);
        }
    }
}
