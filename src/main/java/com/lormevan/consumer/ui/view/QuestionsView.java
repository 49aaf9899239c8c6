/*
 * Shows a vertical list of QuestionItemView rows built from a list of questions. With exactly one
 * question, setData adds one row per answer, and taps change check state through selectAnswer.
 * With several, each question becomes a row with an arrow and a selected-answer count, and a tap
 * opens a shared QuestionDialog whose selection callback stores the selection on the question and
 * updates that row's count. getSelectedAnswers reads the checked rows back by position, so child i
 * must stand for answer i.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.api.model.Answer;
import com.lormevan.consumer.api.model.Question;

import java.util.ArrayList;

import unnamed.AppUtils;
import androidx.core.content.ContextCompat;
import unnamed.QuestionDialog;

public class QuestionsView extends LinearLayout {

    public ArrayList<Question> questions;
    public View.OnClickListener answerClickListener, questionsClickListener;
    public boolean hideIcon;
    public boolean showIcons = true;

    public QuestionsView(Context context) {
        super(context);
    }

    public QuestionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QuestionsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private View.OnClickListener getAnswerClickListener() {
        // Created once and shared by every answer row; it casts the clicked view, so it must only
        // be attached to QuestionItemView instances.
        if (answerClickListener == null) {
            answerClickListener = new OnClickListener() {
                @Override
                public void onClick(View v) {
                    QuestionItemView view = (QuestionItemView) v;
                    selectAnswer(view);
                }
            };
        }
        return answerClickListener;
    }

    private View.OnClickListener getQuestionsClickListener() {
        if (questionsClickListener == null) {
            questionsClickListener = new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rows without a Question tag are ignored; question rows get their tag in
                    // createQuestionItem.
                    if(v.getTag()== null || !(v.getTag() instanceof Question)) {
                        return;
                    }
                    Question value = (Question) v.getTag();
                    showQuestionDialog(value);
                    QuestionsView.getListener(QuestionsView.this);
                }
            };
        }
        return questionsClickListener;
    }

    @Override
    public QuestionItemView getChildAt(int index) {
        // Every child is cast, so adding any other kind of view would make this throw
        // ClassCastException.
        QuestionItemView view = (QuestionItemView) super.getChildAt(index);
        return view;
    }

    public final QuestionItemView createAnswerItem(Answer value, boolean singleChoice, boolean selected, int index) {
        QuestionItemView view = new QuestionItemView(getContext());
        QuestionItemView.ItemState state = new QuestionItemView.ItemState();
        state.singleChoice = singleChoice;
        state.showChoice = true;
        // With hideIcon set, the icon is null and there is no default fallback, so setUp shows no
        // icon even when showIcons is true.
        state.defaultIcon = !hideIcon;
        state.text = value.value;
        state.checked = selected;
        state.icon = hideIcon ? null : value.icon;
        state.showIcon = showIcons;
        view.setUp(state);
        view.setOnClickListener(getAnswerClickListener());
        return view;
    }


    public final QuestionItemView createQuestionItem(Question value, int index) {
        QuestionItemView view = new QuestionItemView(getContext());
        QuestionItemView.ItemState state = new QuestionItemView.ItemState();
        state.text = value.title;
        state.showArrow = true;
        state.defaultIcon = !hideIcon;
        // Unlike answer rows, a question's own icon is kept when hideIcon is set; only the default
        // fallback is turned off.
        state.icon = value.icon;
        state.count = value.getSelectedAnswersCount();
        state.showIcon = showIcons;
        view.setUp(state);
        // The tag carries the Question to the click listener.
        view.setTag(value);
        view.setOnClickListener(getQuestionsClickListener());
        return view;
    }

    public void selectAnswer(QuestionItemView view) {
        // The type comes from the first question, which in single-question mode is the one whose
        // answers are shown.
        Question value = questions.get(0);
        if ("SINGLE".equals(value.questionType)) {
            // Single choice: with three rows and the second tapped, the checks become false, true,
            // false; other types just toggle the tapped row.
            for (int i = 0; i < getChildCount(); i++) {
                QuestionItemView child = getChildAt(i);
                child.setChecked(child == view);
            }
        } else {
            boolean checked = !view.isAnyChecked();
            view.setChecked(checked);
        }
    }

    public void showQuestionDialog(final Question question) {
        if (dialog == null) {
            // One dialog is created and reused; the cast requires the view's context to be a
            // BaseActivity.
            dialog = new QuestionDialog(((BaseActivity) getContext()));
            dialog.setCancelable(true);
            dialog.setDividerVisible(false);
            dialog.setPrimaryColor(ContextCompat.getColor(getContext(), R.color.black_with_opacity_87));
            dialog.setTextSize(16);
            dialog.setListener(new QuestionDialog.Listener() {
                @Override
                public void onSelectionChanged(Question question, ArrayList<Integer> selection) {
                    question.selectedAnswers = selection;
                    // indexOf uses equals; a question no longer in the list gives -1 and is
                    // skipped.
                    int index = questions.indexOf(question);
                    if (index >= 0) {
                        getChildAt(index).setCount(selection.size());
                        QuestionsView.getListener(QuestionsView.this);
                    }
                }

                @Override
                public void onCancel(DialogInterface dialog) {
                    QuestionsView.getListener(QuestionsView.this);
                }
            });
        }
        // Content is reset on each call because the same dialog is reused for every question.
        dialog.setQuestion(question);
        dialog.setTitle(question.title);
        dialog.setDescription(question.description);
        dialog.setIcon(question.icon != null ? question.icon : getContext().getString(R.string.icon_oyo_marker));
        // Avoids calling show on a dialog already on screen.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public QuestionDialog dialog;

    public void setListener(QuestionsListener listener) {
    }

    public ArrayList<Integer> getSelectedAnswers() {
        ArrayList<Integer> selectedAnswers = new ArrayList<>();
        // Returns an empty list when there are no questions; otherwise the indices of checked rows
        // among the first question's answers.
        if (!AppUtils.isNullOrEmpty(questions)) {
            Question question = questions.get(0);
            for (int i = 0; i < question.answers.size(); i++) {
                QuestionItemView view = getChildAt(i);
                if (view.isAnyChecked()) {
                    selectedAnswers.add(i);
                }
            }
        }
        return selectedAnswers;
    }

    public void setData(ArrayList<Question> data) {
        setOrientation(VERTICAL);
        // The rebuild is skipped only when data equals the current list and
        // AppUtils.hasIndex(questions, 1) holds; any other call discards all rows, including check
        // state not yet stored on the questions.
        if (data != null && data.equals(questions) && AppUtils.hasIndex(questions, 1)) {
            return;
        }
        questions = data;
        removeAllViews();
        // Null or empty data leaves the view with no rows.
        if (!AppUtils.isNullOrEmpty(questions)) {
            if (questions.size() == 1) {
                Question value = questions.get(0);
                boolean singleChoice = "SINGLE".equals(value.questionType);
                for (int i = 0; i < value.answers.size(); i++) {
                    QuestionItemView view = createAnswerItem(value.answers.get(i), singleChoice, value.isAnswerSelected(i), i);
                    addView(view);
                }
            } else {
                for (int i = 0; i < questions.size(); i++) {
                    addView(createQuestionItem(questions.get(i), i));
                }
            }
        }
    }

    public void setHideIcon(boolean hideIcon) {
            // Read when rows are created, so it affects rows built by later setData calls; the
            // same holds for setQuestionItemIconVisibility.
            this.hideIcon = hideIcon;
    }

    public static ArrayList getQuestions(QuestionsView view) {
        return view.questions;
    }

    public static QuestionsListener getListener(QuestionsView view) {
        return null;
    }

    public interface QuestionsListener{}

    public void setQuestionItemIconVisibility(boolean visibility) {
        showIcons = visibility;
    }
}
