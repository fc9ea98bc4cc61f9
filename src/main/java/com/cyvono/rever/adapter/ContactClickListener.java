/*
 * Click listener that passes the view holder and contact captured at creation, plus the clicked
 * view, to the static ContactsRVAdapter.ViewHolder.dispatchDeleteClick.
 */
package com.cyvono.rever.adapter;

import android.view.View;

import com.cyvono.rever.data.model.Contact;

public final class ContactClickListener implements View.OnClickListener {
    public final ContactsRVAdapter.ViewHolder viewHolder;
    public final Contact contact;
    public ContactClickListener(final ContactsRVAdapter.ViewHolder viewHolder, final Contact contact) {
        this.viewHolder = viewHolder;
        this.contact = contact;
    }

    @Override
    public final void onClick(final View view) {
        ContactsRVAdapter.ViewHolder.dispatchDeleteClick(viewHolder, contact, view);
    }
}
