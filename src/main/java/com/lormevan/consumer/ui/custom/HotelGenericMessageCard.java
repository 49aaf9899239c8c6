/*
 * A card showing a hotel message: a title with a divider, a description, and a list of note labels
 * with leading icons. setup hides the whole card for a null or empty message. Otherwise it shows
 * or hides each part by whether its text is empty, and rebuilds the notes. The layout direction
 * recorded by onRtlPropertiesChanged decides whether notes use the mirrored default icon.
 */
package com.lormevan.consumer.ui.custom;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.HotelGenericMessage;
import com.lormevan.consumer.api.model.HotelGenericNote;
import com.lormevan.consumer.api.model.OyoIcon;
import com.lormevan.consumer.ui.view.IconTextView;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoTextView;

import unnamed.AppUtils;
import unnamed.BookingStore;
import unnamed.IconCodes;
import unnamed.ResourceUtils;

public class HotelGenericMessageCard extends OyoLinearLayout {

    public OyoTextView titleView;

    public OyoTextView descriptionView;

    public View dividerView;

    public LinearLayout notesContainer;
    
    /**
     * Set by onRtlPropertiesChanged; stays false until the framework reports a direction.
     */
    public boolean isRtl;

    public HotelGenericMessageCard(Context context) {
        super(context);
        initViews();
    }

    public HotelGenericMessageCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public HotelGenericMessageCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        setOrientation(VERTICAL);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.hotel_generic_message_card,
                this, true);

        titleView = view.findViewById(R.id.title);
        descriptionView = view.findViewById(R.id.description);
        dividerView = view.findViewById(R.id.divider);
        notesContainer = view.findViewById(R.id.notes);
    }
    
    @Override
    public void onRtlPropertiesChanged(int layoutDirection) {
        isRtl = layoutDirection == View.LAYOUT_DIRECTION_RTL;
        super.onRtlPropertiesChanged(layoutDirection);
    }

    public void setup(HotelGenericMessage genericMessage) {
        if (genericMessage != null && !genericMessage.isEmpty()) {
            setVisibility(VISIBLE);
            titleView.setVisibility(TextUtils.isEmpty(genericMessage.title) ? GONE : VISIBLE);
            titleView.setText(TextUtils.isEmpty(genericMessage.title) ? "" : genericMessage.title);

            // The divider follows the title, so it never shows without one.
            dividerView.setVisibility(TextUtils.isEmpty(genericMessage.title) ? GONE : VISIBLE);

            descriptionView.setVisibility(TextUtils.isEmpty(genericMessage.description) ? GONE : VISIBLE);
            descriptionView.setText(TextUtils.isEmpty(genericMessage.description) ? "" : genericMessage
                    .description);

            // Old notes are cleared only when the new list is non-empty; with an empty list the
            // container is just hidden. Notes with a null or empty label are skipped.
            if (!AppUtils.isNullOrEmpty(genericMessage.notes)) {
                notesContainer.removeAllViews();
                notesContainer.setVisibility(VISIBLE);
                for (HotelGenericNote note : genericMessage.notes) {
                    if (note != null && !TextUtils.isEmpty(note.label)) {
                        addNoteView(note);
                    }
                }
            } else {
                notesContainer.setVisibility(GONE);
            }

        } else {
            setVisibility(GONE);
        }
    }

    public final void addNoteView(HotelGenericNote note) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated with the card as parent only for layout params, then added to notesContainer.
        View labelView = inflater.inflate(R.layout.plugin_hotel_generic_note_label, this, false);
        IconTextView textView = labelView.findViewById(R.id.label);
        textView.setText(note.label);

        OyoIcon tickIcon = IconCodes.getIcon(1105);
        int tickIconId;
        // The mirrored variant is used only in RTL and only when it exists (non-zero).
        if (isRtl && tickIcon.rtlIconId != 0) {
            tickIconId = tickIcon.rtlIconId;
        } else {
            tickIconId = tickIcon.iconId;
        }

        String defaultIcon = ResourceUtils.getString(tickIconId);
        // An empty note.icon gives no icon. An icon that BookingStore accepts is used as is; any
        // other falls back to the default tick glyph.
        String iconCode = TextUtils.isEmpty(note.icon) ? null : BookingStore.isValidIcon(note.icon) ?
                note.icon : defaultIcon;
        textView.setIcons(iconCode, null, null, null);
        textView.setTypeface(textView.getTypeface(), note.getTypeface());
        // The underline flag is OR'd onto the fresh view's flags and never cleared, because each
        // note gets a new view.
        textView.setPaintFlags(textView.getPaintFlags() | (note.underline ? Paint.UNDERLINE_TEXT_FLAG : 0));
        notesContainer.addView(labelView);
    }
}
