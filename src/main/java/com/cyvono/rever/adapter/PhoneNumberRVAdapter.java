/*
 * Shows a list of (name, number) pairs, one row each, with the name in one text view and the
 * number in another. Tapping a row emits only that row's number string on a PublishSubject, which
 * callers receive through getNumberClickObservable. setItems replaces the whole list and refreshes
 * every row.
 */
package com.cyvono.rever.adapter;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvono.rever.R;
import com.cyvono.rever.databinding.ItemContactPhoneBinding;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class PhoneNumberRVAdapter extends RecyclerView.Adapter<PhoneNumberRVAdapter.ViewHolder> {

    /**
     * In each pair, first is the label shown in tvName and second is the number that is both shown
     * and emitted on click.
     */
    private List<Pair<String, String>> phoneNumbers = new ArrayList<>();
    /**
     * A PublishSubject, so subscribers get only taps made after they subscribe.
     */
    private PublishSubject<String> numberClickNotifier = PublishSubject.create();

    public PhoneNumberRVAdapter() { }

    @Override
    public int getItemCount() {
        return phoneNumbers.size();
    }

    public Observable<String> getNumberClickObservable() {
        return numberClickNotifier;
    }

    @Override
    public void onBindViewHolder(@NonNull PhoneNumberRVAdapter.ViewHolder holder, int position) {
        holder.setItem(phoneNumbers.get(position));
    }

    @NonNull
    @Override
    public PhoneNumberRVAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PhoneNumberRVAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contact_phone, parent, false));
    }

    /**
     * Clears before adding, so each call replaces the content instead of appending; an empty list
     * leaves no rows.
     */
    public void setItems(List<Pair<String, String>> items) {
        phoneNumbers.clear();
        phoneNumbers.addAll(items);
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        private ItemContactPhoneBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        /**
         * Only the number part of the pair is emitted; the name is not.
         */
        private void notifyNumberClick(Pair<String, String> phoneNumberPair, View v) {
            getNumberClickNotifier().onNext(phoneNumberPair.second);
        }

        public void setItem(Pair<String, String> phoneNumberPair) {
            binding.tvName.setText(phoneNumberPair.first);
            binding.tvNumber.setText(phoneNumberPair.second);
            // The listener is set again on every bind, so a recycled row reports the pair it
            // currently shows.
            binding.getRoot().setOnClickListener(new PhoneNumberClickListener(this, phoneNumberPair));
        }

        /**
         * Static entry point that forwards to the holder's private notifyNumberClick.
         */
        static void onNumberClick(ViewHolder holder, Pair<String, String> phoneNumberPair, View v) {
            holder.notifyNumberClick(phoneNumberPair, v);
        }
    }

    private PublishSubject<String> getNumberClickNotifier() {
        return numberClickNotifier;
    }

}
