/*
 * A clickable row that shows one ContactData: an initials badge, or a placeholder icon when there
 * are no initials, a title, and a phone number that falls back to the email. The constructor
 * inflates the layout, caches the child views, sets up the placeholder icon and the click listener
 * once, and bindContact later fills the views or hides the row for a null contact. Taps pass the
 * contact held at that moment to the ContactListener, if one is set. setContact only swaps the
 * contact used for taps and does not refresh any text.
 */
package com.lormevan.consumer.referral.phonebook.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lormevan.consumer.R;
import com.lormevan.consumer.referral.phonebook.domain.models.ContactData;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.SimpleIconView;

import unnamed.IconCodes;
import unnamed.ResourceUtils;
import kotlin.Unit;

public final class ContactView extends OyoLinearLayout {

    private final View root;
    private final OyoTextView initialsView;
    private final SimpleIconView iconView;
    private final OyoTextView titleView;
    private final OyoTextView numberView;
    private ContactData contact;
    private ContactListener listener;

    public ContactView(Context context) {
        this(context, null);
    }

    public ContactView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ContactView(Context context, AttributeSet attrs, int i) {
        this(context, attrs, i, null);
    }

    /**
     * The contact argument only seeds the field; nothing is shown for it until bindContact is
     * called.
     */
    public ContactView(Context context, AttributeSet attrs, int i, ContactData contact) {
        super(context, attrs, i);
        this.contact = contact;
        // With attachToRoot true, inflate returns the parent, so root is this ContactView itself
        // and the lookups below search its new children.
        View inflate = LayoutInflater.from(context).inflate(R.layout.referral_contact, this, true);
        this.root = inflate;
        View findViewById = this.root.findViewById(R.id.contact_thumbnail);
        this.initialsView = (OyoTextView) findViewById;
        View findViewById2 = this.root.findViewById(R.id.contact_icon);
        this.iconView = (SimpleIconView) findViewById2;
        View findViewById3 = this.root.findViewById(R.id.contact_title);
        this.titleView = (OyoTextView) findViewById3;
        View findViewById4 = this.root.findViewById(R.id.contact_number);
        this.numberView = (OyoTextView) findViewById4;
        setVisibility(VISIBLE);
        setClickable(true);
        // The handler reads listener and contact when tapped, so both may be set after
        // construction.
        setOnClickListener(view -> onRootClick(this,view));
        this.iconView.setIcon(IconCodes.getIcon(1031));
        this.iconView.setIconSize(ResourceUtils.getDimension(R.dimen.icon_size_xx_small));
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private static void onRootClick(final ContactView contactView, View view) {
        ContactListener contactListener = contactView.listener;
        if (contactListener != null) {
            contactListener.onContactSelected(contactView.contact);
        }
    }



    public final View getRoot() {
        return this.root;
    }

    public final ContactData getContact() {
        return this.contact;
    }

    public final void setContact(ContactData contactData) {
        this.contact = contactData;
    }

    /**
     * A null contact hides the row; the obj marker stays null only in that case, which is what
     * triggers GONE below.
     */
    public final void bindContact(ContactData contactData) {
        this.contact = contactData;
        Object obj = null;
        if (contactData != null) {
            setVisibility(VISIBLE);
            bindInitials();
            this.titleView.setText(this.contact != null ? this.contact.getLabel() : null);
            OyoTextView oyoTextView = this.numberView;
            String phoneNo = this.contact != null ? this.contact.getPhoneNo() : null;
            if (phoneNo == null) {
                String emailId = null;
                if (this.contact != null) {
                    emailId = this.contact.getEmailId();
                }
                if (emailId != null) {
                    phoneNo = emailId;
                } else {
                    phoneNo = "";
                }
            }
            oyoTextView.setText(phoneNo);
            obj = Unit.INSTANCE;
        }
        if (obj == null) {
            setVisibility(GONE);
        }
    }

    /**
     * Relies on this.contact already being set, as bindContact does before calling it. Initials
     * "AB" (length 2) hide the placeholder icon, while null or "" show it.
     */
    public final void bindInitials() {
        this.initialsView.setText(this.contact != null ? this.contact.getInitials() : null);
        int i = 0;
        View view = this.iconView;
        CharSequence initials = this.contact != null ? this.contact.getInitials() : null;
        if (initials != null) i = initials.length();
        // The placeholder icon is shown only when there are no initials
        view.setVisibility(i != 0 ? GONE : VISIBLE);
        if (this.contact != null) {
            // Badge background, initials text and icon tint are each resolved through
            // ResourceUtils from the contact's values, and are skipped when no contact is held.
            this.initialsView.setSheetColor(ResourceUtils.getColor(this.contact.getBgColor()));
        }
        if (this.contact != null) {
            this.initialsView.setTextColor(ResourceUtils.getColor(this.contact.getInitialColor()));
            this.iconView.setIconColor(ResourceUtils.getColor(this.contact.getInitialColor()));
        }
    }

    public final void setListener(ContactListener contactListener) {
        this.listener = contactListener;
    }
    /**
     * Receives the contact of the tapped row, which may be null if none was ever bound.
     */
    public interface ContactListener {

        public void onContactSelected(ContactData contact);
    }
}
