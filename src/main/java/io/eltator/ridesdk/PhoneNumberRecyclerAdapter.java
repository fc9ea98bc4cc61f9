/*
 * Adapts a NotificationSettings to a RecyclerView by flattening the phone lists of all its entries
 * into one list of strings. setPhoneNumbers rebuilds that list and redraws everything. The
 * constructor calls it, and so does the dialog's config change listener. Each row shows its number
 * in international format when it parses, and the raw string when it does not.
 */
package io.eltator.ridesdk;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.michaelrocks.libphonenumber.android.NumberParseException;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber;

import java.util.ArrayList;
import java.util.Locale;

public class PhoneNumberRecyclerAdapter extends RecyclerView.Adapter<PhoneNumberRecyclerAdapter.PhoneNumberViewHolder> {

    /**
     * Entries are kept in the settings' iteration order, and each entry's numbers in list order. A
     * number held by two entries appears twice.
     */
    private ArrayList<String> phoneNumbers;
    private LayoutInflater layoutInflater;
    private PhoneNumberUtil phoneNumberUtil;
    private Typeface typeface;

    public PhoneNumberRecyclerAdapter(NotificationSettings phoneNumbers, Context context, Typeface typeface) {
        this.typeface = typeface;
        setPhoneNumbers(phoneNumbers);
        layoutInflater = LayoutInflater.from(context);
        phoneNumberUtil = PhoneNumberUtil.createInstance(context);
    }

    @Override
    public void onBindViewHolder(PhoneNumberViewHolder holder, int position) {
        String number = phoneNumbers.get(position);

        try {
            // A stored +12025550123 is shown as +1 202-555-0123. The locale's region matters only
            // for numbers without a plus.
            Phonenumber.PhoneNumber nationalNumber = phoneNumberUtil.parse(number, Locale.getDefault().getCountry());
            number = phoneNumberUtil.format(nationalNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
        } catch (NumberParseException ignored) {}

        holder.phoneNumberText.setText(number);
        // Reset on every bind because a recycled holder may still show the removed label from a
        // swipe.
        holder.deleteText.setText(R.string.remove);
    }

    @Override
    public PhoneNumberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.cell_ride_sdk_phone_number, parent, false);
        return new PhoneNumberViewHolder(view, typeface);
    }

    @Override
    public int getItemCount() {
        return phoneNumbers.size();
    }

    public void setPhoneNumbers(NotificationSettings phoneNumbers) {
        ArrayList<String> newPhoneNumbers = new ArrayList<>();
        for(SmsSettingPair pair : phoneNumbers) {
            for(String number : pair.getPhone()) {
                newPhoneNumbers.add(number);
            }
        }
        this.phoneNumbers = newPhoneNumbers;
        // The whole list is replaced, so every row is redrawn rather than only the changed ones.
        this.notifyDataSetChanged();
    }

    static class PhoneNumberViewHolder extends RecyclerView.ViewHolder {

        TextView phoneNumberText;
        TextView deleteText;

        PhoneNumberViewHolder(View itemView, Typeface typeface) {
            super(itemView);

            phoneNumberText = (TextView) itemView.findViewById(R.id.cell_ride_sdk_phone_number_text);
            deleteText = (TextView) itemView.findViewById(R.id.cell_ride_sdk_phone_number_delete_text);

            phoneNumberText.setTypeface(typeface);
            deleteText.setTypeface(typeface);
        }
    }
}
