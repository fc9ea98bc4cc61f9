/*
 * Lists contacts by name and number, and publishes the contact whose delete icon is tapped on a
 * PublishSubject exposed as an Observable. setItems copies the given contacts into the adapter's
 * own list and redraws every row. Each ViewHolder is an inner class, so the listener it binds can
 * reach the adapter's subject through notifyDeleteClick.
 */
package com.cyvono.rever.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvono.rever.R;
import com.cyvono.rever.data.model.Contact;
import com.cyvono.rever.databinding.ItemContactBinding;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class ContactsRVAdapter extends RecyclerView.Adapter<ContactsRVAdapter.ViewHolder> {
    private List<Contact> contacts;
    /**
     * A PublishSubject replays nothing, so only subscribers present at the moment of a tap see
     * that delete click.
     */
    private PublishSubject<Contact> deleteClickNotifier;

    public ContactsRVAdapter() {
        contacts = new ArrayList<>();
        deleteClickNotifier = PublishSubject.create();
    }

    public void setItems(List<Contact> contacts) {
        // Clearing and refilling the owned list keeps it independent of the caller's list, so
        // later changes to the argument do not reach the adapter.
        this.contacts.clear();
        this.contacts.addAll(contacts);
        notifyDataSetChanged();
    }

    public Observable<Contact> getDeleteClickObservable() {
        return deleteClickNotifier;
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ContactsRVAdapter.ViewHolder holder, int position) {
        holder.setItem(contacts.get(position));
    }

    @NonNull
    @Override
    public ContactsRVAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contact, parent, false);
        return new ContactsRVAdapter.ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ItemContactBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void setItem(Contact contact) {
            binding.tvName.setText(contact.name);
            binding.tvNumber.setText(contact.number);

            // A new listener per bind ties the delete icon to the contact now shown, not to one
            // bound before the row was recycled.
            binding.ivDelete.setOnClickListener(new ContactClickListener(this, contact));
        }

        private void notifyDeleteClick(Contact contact, View view) {
            // Emitting does not remove the contact, and the row stays until setItems is called
            // with a new list.
            deleteClickNotifier.onNext(contact);
        }

        static void dispatchDeleteClick(ViewHolder holder, Contact contact, View view) {
            holder.notifyDeleteClick(contact, view);
        }


    }
}
