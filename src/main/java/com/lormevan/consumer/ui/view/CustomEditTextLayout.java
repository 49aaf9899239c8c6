package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A form field: one input that takes the layout's text attributes (hint, input type...), with
 * watchers that subclasses and screens hang on it.
 */
public class CustomEditTextLayout extends LinearLayout {

    private EditText inputView;

    public CustomEditTextLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomEditTextLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initLayout(context, attrs);
    }

    public void initLayout(Context context, AttributeSet attrs) {
        setOrientation(VERTICAL);
        inputView = new AppCompatEditText(context, attrs);
        inputView.setId(NO_ID);
        addView(inputView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public EditText getInputView() {
        return inputView;
    }

    public void setTextWatcher(TextWatcher watcher) {
        inputView.addTextChangedListener(watcher);
    }

    /** A text watcher whose callbacks do nothing until overridden. */
    public static class TextWatcherAdapter implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /** A watcher of the text as it changes. */
    public abstract static class TextChangedListener extends TextWatcherAdapter {
        @Override
        public abstract void onTextChanged(CharSequence s, int start, int before, int count);
    }

    /** The same watcher under the name the payment form uses. */
    public abstract static class TextChangeListener extends TextChangedListener {
    }
}
