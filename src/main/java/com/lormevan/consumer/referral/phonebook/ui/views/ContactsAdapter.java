package com.lormevan.consumer.referral.phonebook.ui.views;

import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.referral.phonebook.domain.models.ContactData;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The phonebook list's rows, one ContactView a contact. The filter keeps the contacts whose name or
 * number holds the search text; an empty text shows them all.
 */
public final class ContactsAdapter extends RecyclerView.Adapter<ContactsAdapter.ContactHolder> implements Filterable {
    private final List<ContactData> contacts;
    private List<ContactData> shown;
    private final ContactView.ContactListener listener;

    public ContactsAdapter(List<ContactData> contacts, ContactView.ContactListener listener) {
        this.contacts = contacts;
        this.shown = contacts;
        this.listener = listener;
    }

    /** A fresh page is added after the contacts already listed; otherwise it replaces them. */
    public void addContacts(List<ContactData> page, boolean fresh) {
        synchronized (contacts) {
            if (!fresh) {
                contacts.clear();
            }
            contacts.addAll(page);
        }
        shown = contacts;
        notifyDataSetChanged();
    }

    public void setContacts(List<ContactData> list) {
        addContacts(list, false);
    }

    @Override
    public ContactHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ContactView view = new ContactView(parent.getContext());
        view.setListener(listener);
        return new ContactHolder(view);
    }

    @Override
    public void onBindViewHolder(ContactHolder holder, int position) {
        ((ContactView) holder.itemView).bindContact(shown.get(position));
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence text) {
                String query = text == null ? "" : text.toString().trim().toLowerCase(Locale.ROOT);
                List<ContactData> found = new ArrayList<>();
                synchronized (contacts) {
                    for (ContactData contact : contacts) {
                        if (query.isEmpty() || contains(contact.getLabel(), query) || contains(contact.getPhoneNo(), query)) {
                            found.add(contact);
                        }
                    }
                }
                FilterResults results = new FilterResults();
                results.values = found;
                results.count = found.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence text, FilterResults results) {
                shown = (List<ContactData>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    private static boolean contains(String value, String query) {
        return value != null && value.toLowerCase(Locale.ROOT).contains(query);
    }

    public static final class ContactHolder extends RecyclerView.ViewHolder {
        public ContactHolder(ContactView view) {
            super(view);
        }
    }
}
