/*
 * Formats typed text against a mask in which '#' marks a user character and every other character
 * is a literal separator. setFormat stores the mask and derives the separator set from it. A
 * TextWatcher added in the constructor calls applyMask after each change. applyMask trims
 * overflow, inserts or corrects literals, and deletes separators typed into '#' slots. The
 * updating flag stops the edits applyMask makes to the Editable from re-entering it. getTextReal
 * returns the text with every separator removed.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.NullSafeUtils;
import unnamed.SimpleTextWatcher;
import unnamed.StringExtensions;

public final class MaskEditText extends OyoEditText {

    /**
     * A null mask turns off all formatting; applyMask then only records the length and clears
     * updating.
     */
    public String mask;
    /**
     * Text length after the last applyMask, used to decide whether to restore the cursor.
     */
    public int previousLength;
    /**
     * True while applyMask is editing the Editable, so the nested afterTextChanged calls return at
     * once.
     */
    public boolean updating;
    public String separators;

    public MaskEditText(Context context) {
        this(context, null, 0, 6, null);
    }

    /**
     * Example with mask "##/##" and text "123". Indices 0 and 1 are '#' slots holding
     * non-separators, so they are kept. At index 2 the mask has '/' but the text has '3', which is
     * not a separator. '/' is therefore inserted, giving "12/3", and inserted becomes 1. The loop
     * bound is the length from before any insertion, and after trimming it never exceeds the mask
     * length, so mask.charAt stays in range.
     */
    public final void applyMask(Editable editable, int i) {
        if (this.updating) {
            return;
        }
        String str = this.mask;
        int length;
        if (str != null) {
            length = str.length();
        } else {
            length = -1;
        }
        // Text longer than the mask is cut to the mask length, and the cursor target moves to the
        // new end.
        if (length >= 0 && editable.length() > length) {
            this.updating = true;
            editable.replace(length, editable.length(), "");
            i = editable.length();
        }
        String str2 = this.mask;
        int inserted;
        if (str2 != null) {
            int length2 = editable.length();
            inserted = 0;
            for (int i4 = 0; i4 < length2; i4++) {
                char maskChar = str2.charAt(i4);
                Boolean isSeparator = null;
                if (maskChar != '#') {
                    String str3 = this.separators;
                    if (str3 != null) {
                        isSeparator = StringExtensions.contains(str3, editable.charAt(i4), false, 2, null);
                    }
                    // With several separators, a wrong one is swapped for the mask's literal. For
                    // example, with mask "##/##-##", typing '-' at index 2 becomes '/'.
                    if (NullSafeUtils.orFalse(isSeparator) && editable.charAt(i4) != str2.charAt(i4)) {
                        this.updating = true;
                        editable.replace(i4, i4 + 1, str2.subSequence(i4, i4 + 1));
                    } else if (editable.charAt(i4) != str2.charAt(i4)) {
                        this.updating = true;
                        editable.insert(i4, str2.subSequence(i4, i4 + 1));
                        inserted = 1;
                    }
                } else {
                    String str4 = this.separators;
                    if (str4 != null) {
                        isSeparator = StringExtensions.contains(str4, editable.charAt(i4), false, 2, null);
                    }
                    if (NullSafeUtils.orFalse(isSeparator)) {
                        this.updating = true;
                        // A separator typed into a '#' slot is deleted, and the loop stops because
                        // the indices after it have shifted.
                        editable.replace(i4, i4 + 1, "");
                        break;
                    }
                }
            }
        } else {
            inserted = 0;
        }
        // The cursor is put back only when a literal was inserted and the length matches the
        // length recorded after the previous pass.
        if (inserted != 0 && this.previousLength == editable.length()) {
            setSelection(i);
        }
        this.previousLength = editable.length();
        this.updating = false;
    }

    public final String getMask() {
        return this.mask;
    }

    public final String getSeparators() {
        return this.separators;
    }

    /**
     * For example, "12/34" with separators "/" gives "1234". With null separators, every character
     * is kept.
     */
    public final String getTextReal() {
        CharSequence text = getText();
        StringBuilder sb = new StringBuilder();
        if (text != null) {
            int length = text.length();
            for (int i = 0; i < length; i++) {
                String str = this.separators;
                Boolean isSeparator = null;
                if (str != null) {
                    isSeparator = StringExtensions.contains(str, text.charAt(i), false, 2, null);
                }
                if (!NullSafeUtils.orFalse(isSeparator)) {
                    sb.append(text.charAt(i));
                }
            }
        }
        return sb.toString();
    }

    /**
     * Separators are deduplicated, so "##/##/####" gives "/". A null format leaves both fields
     * unchanged. Text already present is reformatted only on the next change.
     */
    public final void setFormat(String str) {
        if (str != null) {
            this.mask = str;
            StringBuilder sb = new StringBuilder();
            int length = str.length();
            for (int i = 0; i < length; i++) {
                if (str.charAt(i) != '#' && sb.indexOf(String.valueOf(str.charAt(i))) == -1) {
                    sb.append(str.charAt(i));
                }
            }
            this.separators = sb.toString();
        }
    }

    public final void setSeparators(String str) {
        this.separators = str;
    }

    public MaskEditText(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    /**
     * Kotlin default-argument constructor. Bit 2 replaces attributeSet with null and bit 4
     * replaces the style with 0. The one-argument constructor passes 6, defaulting both; the
     * two-argument one passes 4, defaulting only the style.
     */
    public MaskEditText(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker constructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public MaskEditText(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                MaskEditText maskEditText = MaskEditText.this;
                // The selection end is passed so applyMask can restore the cursor after inserting
                // a literal.
                maskEditText.applyMask(editable, maskEditText.getSelectionEnd());
            }
        });
    }
}
