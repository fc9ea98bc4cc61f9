/*
 * A full-screen dialog fragment that lists the device's phone numbers, adds one from a text field,
 * and removes one when its row is swiped left. The device comes from the delegate, which must be
 * set before the view is created. Adding and removing both edit the single smsSettingPairs object
 * and then send the whole object to the device. The list is redrawn through the SMS config change
 * listener, not directly by these actions. A swipe moves only the number's TextView, so the rest
 * of the cell, including the delete label, stays in place.
 */
package io.eltator.ridesdk;

import android.app.Dialog;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.michaelrocks.libphonenumber.android.NumberParseException;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber;

import java.util.Locale;

public class PhoneNumberInputDialog extends DialogFragment {

    TextView headerText;
    PhoneNumberRecyclerAdapter adapter;
    RecyclerView recyclerView;
    Button addButton;
    TextView phoneNumberLabel;
    EditText phoneNumberField;
    ImageView cancelButton;
    /**
     * The one configuration object that the adapter shows and that add and remove edit in place
     * before each send.
     */
    NotificationSettings smsSettingPairs;
    RideDevice device;
    PhoneNumberUtil phoneNumberUtil;
    RideDevice.SmsConfigChangeListener smsConfigChangeListener;

    /**
     * Must be set before onCreateView, which calls delegate.getDevice() at once.
     */
    PhoneNumberInputDialogDelegate delegate;

    public void setDelegate(PhoneNumberInputDialogDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.dialog_ride_sdk_phone_numbers, container, false);
        phoneNumberUtil = PhoneNumberUtil.createInstance(getContext());
        headerText = (TextView) view.findViewById(R.id.ride_sdk_phone_numbers_dialog_header);
        recyclerView = (RecyclerView) view.findViewById(R.id.ride_sdk_phone_numbers_dialog_recyclerview);
        addButton = (Button) view.findViewById(R.id.ride_sdk_phone_numbers_dialog_add_button);
        phoneNumberLabel = (TextView) view.findViewById(R.id.ride_sdk_phone_numbers_dialog_phone_number_label);
        phoneNumberField = (EditText) view.findViewById(R.id.ride_sdk_phone_numbers_dialog_phone_numbers_text);
        cancelButton = (ImageView) view.findViewById(R.id.ride_sdk_phone_numbers_dialog_cancel_button);

        Typeface regularTypeface = Typeface.createFromAsset(getContext().getAssets(), "FiraSans-Regular.otf");
        Typeface boldTypeface = Typeface.createFromAsset(getContext().getAssets(), "FiraSansCondensed-Bold.ttf");

        device = delegate.getDevice();
        // Registered before the adapter is assigned. The callback rebuilds the list from
        // smsSettingPairs, not from the argument it receives. The device holds its listeners
        // weakly, so the field keeps this one for as long as the dialog lives.
        device.addSmsConfigChangeListener(smsConfigChangeListener = new RideDevice.SmsConfigChangeListener() {
            @Override
            public void onSmsConfigChanged(NotificationSettings notificationSettings) {
                adapter.setPhoneNumbers(smsSettingPairs);
            }
        });

        // Read after the listener is registered, and used both to build the adapter and for every
        // later edit.
        smsSettingPairs = device.getSmsConfiguration();

        adapter = new PhoneNumberRecyclerAdapter(smsSettingPairs, getContext(), regularTypeface);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Drag and swipe are both allowed only to the left. onMove reports success without
        // reordering anything, so only swipes have an effect.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper( new ItemTouchHelper.SimpleCallback(ItemTouchHelper.LEFT, ItemTouchHelper.LEFT) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return true;
            }

            @Override
            public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                // Only the phone number text is moved by dX. The cell itself is not translated, so
                // the delete label behind it stays fixed.
                TextView text = ((PhoneNumberRecyclerAdapter.PhoneNumberViewHolder) viewHolder).phoneNumberText;
                getDefaultUIUtil().onDraw(c, recyclerView, text, dX, dY, actionState, isCurrentlyActive);
            }

            @Override
            public void onChildDrawOver(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                TextView text = ((PhoneNumberRecyclerAdapter.PhoneNumberViewHolder) viewHolder).phoneNumberText;
                getDefaultUIUtil().onDrawOver(c, recyclerView, text, dX, dY, actionState, isCurrentlyActive);
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                // The row's label switches to the removed string. The shown number is formatted,
                // so removePhoneNumber normalises it before looking it up.
                PhoneNumberRecyclerAdapter.PhoneNumberViewHolder holder = (PhoneNumberRecyclerAdapter.PhoneNumberViewHolder) viewHolder;
                holder.deleteText.setText(R.string.removed);
                removePhoneNumber(holder.phoneNumberText.getText().toString());
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                TextView text = ((PhoneNumberRecyclerAdapter.PhoneNumberViewHolder) viewHolder).phoneNumberText;

                getDefaultUIUtil().clearView(text);
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                // The holder is null when a swipe or drag ends and nothing is selected.
                if (viewHolder != null) {
                    TextView text = ((PhoneNumberRecyclerAdapter.PhoneNumberViewHolder) viewHolder).phoneNumberText;

                    getDefaultUIUtil().onSelected(text);
                }
            }
        });
        itemTouchHelper.attachToRecyclerView(recyclerView);

        phoneNumberField.addTextChangedListener(new TextWatcher() {
            // prevents re-entry while the formatted text replaces the input
            boolean ignoreChange = false;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(!ignoreChange) {
                    ignoreChange = true;
                    try {
                        // This behaves as in the activity: the text is reformatted with the
                        // locale's region, and text that does not parse is left alone.
                        Phonenumber.PhoneNumber nationalNumber = phoneNumberUtil.parse(s.toString(), Locale.getDefault().getCountry());
                        s.clear();
                        s.append(phoneNumberUtil.format(nationalNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL));
                    } catch (NumberParseException ignored) {}
                    ignoreChange = false;
                }
            }
        });

        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addPhoneNumber();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        headerText.setTypeface(boldTypeface);
        phoneNumberField.setTypeface(regularTypeface);
        phoneNumberLabel.setTypeface(regularTypeface);
        addButton.setTypeface(regularTypeface);

        return view;
    }

    private void addPhoneNumber() {
        // The same check as the activity's Next button: only digits are kept, a plus is put in
        // front, and the number must be valid. On failure, a toast is shown and nothing changes.
        String number = "+" + phoneNumberField.getText().toString().replaceAll("[^0-9]", "");

        try {
            Phonenumber.PhoneNumber nationalNumber = phoneNumberUtil.parse(number, "US");
            boolean valid = phoneNumberUtil.isValidNumber(nationalNumber);
            if (!valid) {
                throw new NumberParseException(NumberParseException.ErrorType.NOT_A_NUMBER, "Number Invalid");
            }
        } catch (NumberParseException e) {
            Toast.makeText(getContext(), "Enter a valid phone number", Toast.LENGTH_SHORT).show();
            return;
        }

        // The field is cleared only after the number passes the check, so an invalid entry stays
        // for the user to correct.
        phoneNumberField.setText("");
        smsSettingPairs.addPhoneNumber(number);
        // The whole edited configuration is sent. The number argument is null because the new
        // number is already inside smsSettingPairs.
        device.setSmsConfiguration(smsSettingPairs, null);
    }

    private void removePhoneNumber(String number) {
        // This turns the displayed form back into the stored form, for example +1 202-555-0123
        // into +12025550123, which matches what addPhoneNumber stores.
        number = "+" + number.replaceAll("[^0-9]", "");
        smsSettingPairs.removePhoneNumber(number);
        device.setSmsConfiguration(smsSettingPairs, null);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();

        if (dialog != null && dialog.getWindow() != null) {
            // The window exists only after the dialog starts, so the size is set here to fill the
            // screen both ways.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * Supplies the RideDevice that the dialog reads and writes.
     */
    interface PhoneNumberInputDialogDelegate {
        RideDevice getDevice();
    }

}
