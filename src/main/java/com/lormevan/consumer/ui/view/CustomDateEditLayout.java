/*
 * Turns the inherited input field into an MM/YY expiry entry capped at five characters. A text
 * watcher stores the previous text as the field's tag before each change, moves the cursor to the
 * end and then reformats or reverts the text in setExpiryDate. Every setText made there runs the
 * watcher again, so the tag always holds the text just before the latest edit. The current
 * two-digit year and month are captured once in setupFilters and used by both validity checks.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class CustomDateEditLayout extends CustomEditTextLayout {

    public EditText expiryInput;
    public int currentYear;
    public int currentMonth;

    public CustomDateEditLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomDateEditLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void initLayout(Context context, AttributeSet attrs) {
        super.initLayout(context, attrs);
        // The field is read after the parent layout is set up, then the filters and watcher are
        // attached to it.
        expiryInput = getInputView();
        setupFilters();
    }

    public void setupFilters() {
        expiryInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
        Calendar calendar = Calendar.getInstance();
        // yy and MM give two-digit values, so currentYear is 0 to 99 and currentMonth is 1 to 12.
        currentYear = Integer.valueOf(new SimpleDateFormat("yy", Locale.US).
                format(calendar.getTime()));
        currentMonth = Integer.valueOf(new SimpleDateFormat("MM", Locale.US).
                format(calendar.getTime()));
        setTextWatcher(new TextWatcherAdapter() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                expiryInput.setTag(s.toString());
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                expiryInput.setSelection(s.length());
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Returning on empty text means setExpiryDate never sees an empty string, so
                // charAt(0) below always has a character.
                if (TextUtils.isEmpty(s.toString())) {
                    return;
                }
                setExpiryDate(s.toString());
            }
        });
    }

    private void setExpiryDate(String expiry) {
        boolean isExpirySeparated = expiry.indexOf("/") != -1;
        String expiryDate = isExpirySeparated ? expiry.substring(0,
                expiry.indexOf("/")) : expiry;

        String month = "";
        if (expiryDate.length() >= 2) {
            month = expiryDate.substring(0, 2);
        }
        String year = isExpirySeparated ? expiry.substring(expiry.indexOf("/") + 1)
                : "";
        // Reverts to the previous text when the year has more than two digits, a two-digit month
        // is above 12, or the text starts with the slash. For example, "13" or "12/345" goes back
        // to the tag.
        if (year.length() > 2 || (expiryDate.length() == 2
                && Integer.valueOf(expiryDate) > 12) || (expiry.length() > 0
                && expiryDate.length() == 0)) {
            expiryInput.setText((String) expiryInput.getTag());
            return;
        }

        boolean invalidMonth = (expiryDate.length() >= 2
                && (Integer.valueOf(month) > 12 || Integer.valueOf(month) == 0));
        // For example, typing "3" gives twelve 3, which becomes "03/", while "1" is left alone so
        // "10" to "12" stay reachable.
        int twelve = Character.getNumericValue(expiryDate.charAt(0));
        if (invalidMonth) {
            expiryInput.setText((String) expiryInput.getTag());
        } else if (isExpirySeparated && expiryDate.length() > 2) {
            expiryInput.setText(month + "/" + year);
        } else if (!isExpirySeparated && expiryDate.length() == 2
                && !(expiryDate + "/").equals(expiryInput.getTag())) {
            expiryInput.setText(month + "/");
        } else if (!isExpirySeparated && expiryDate.length() > 2) {
            // Digits typed past the month without a slash are split, so "123" becomes "12/3".
            expiryInput.setText(month + "/" + expiryDate.substring(2));
        } else if (!isExpirySeparated && twelve > 1 && expiryDate.length() == 1) {
            expiryInput.setText("0" + expiry + "/");
        } else if (isIncompleteDate()) {
            expiryInput.setText((String) expiryInput.getTag());
        }
    }

    /**
     * Returns true only when a year was typed and the date lies before today. currentYear / 10 is the
     * decade digit, e.g. 25 gives 2, and a single typed year digit is checked against it.
     */
    public final boolean isIncompleteDate() {
        String text = expiryInput.getText().toString();
        String[] dates = text.split("/");
        String expiryMonth = dates.length > 0 ? dates[0] : "";
        String expiryYear = dates.length > 1 ? dates[1] : "";
        int month = TextUtils.isEmpty(expiryMonth) ? -1 : Integer.parseInt(expiryMonth);
        int year = expiryYear.equals("") ? -1 : Integer.parseInt(expiryYear);
        return year != -1
                && (year < currentYear / 10
                || (expiryYear.length() == 2 && year < currentYear)
                || (month < currentMonth && year == currentYear));
    }

    /**
     * "12/" splits to one part because the trailing empty string is dropped, so it counts as
     * invalid. A month already past in the current year is caught by isIncompleteDate; the last
     * check compares only the year, so with currentYear 25 "08/24" is invalid.
     */
    public boolean isInvalidExpiry() {
        return getExpiryDateValues().length != 2
                || isIncompleteDate() || Integer.valueOf(getExpiryDateValues()[1]) < currentYear;
    }

    public String[] getExpiryDateValues() {
        return expiryInput.getText().toString().split("/");
    }
}
