package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * A text that shows its first lines only, ending with a "more" link in the show-more colour when
 * it is longer; a tap shows the whole text, another tap folds it again.
 */
public class ShowMoreTextView extends OyoTextView {
    private static final String MORE = "... more";
    private CharSequence fullText = "";
    private int showingLine = Integer.MAX_VALUE;
    private int showMoreColor;
    private boolean expanded;

    public ShowMoreTextView(Context context) {
        super(context);
        setOnClickListener(v -> {
            expanded = !expanded;
            render();
        });
    }

    public void setShowMoreColor(int color) {
        this.showMoreColor = color;
    }

    public void setText(String text) {
        this.fullText = text == null ? "" : text;
        this.expanded = false;
        render();
    }

    public void setShowingLine(int lines) {
        this.showingLine = lines;
        render();
    }

    private void render() {
        super.setText(fullText);
        if (expanded || showingLine == Integer.MAX_VALUE) {
            setMaxLines(Integer.MAX_VALUE);
            return;
        }
        post(this::collapse);
    }

    /** Cuts the text at the end of the last shown line, leaving room for the link. */
    void collapse() {
        Layout layout = getLayout();
        if (expanded || layout == null || layout.getLineCount() <= showingLine) {
            return;
        }
        int end = Math.max(0, layout.getLineEnd(showingLine - 1) - MORE.length());
        SpannableStringBuilder text = new SpannableStringBuilder(fullText.subSequence(0, end));
        int start = text.length();
        text.append(MORE);
        text.setSpan(new ForegroundColorSpan(showMoreColor), start + 4, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        super.setText(text);
        setMaxLines(showingLine);
    }
}
