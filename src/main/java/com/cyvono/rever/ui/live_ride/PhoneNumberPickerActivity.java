/*
 * Shows a list of phone numbers and returns the one the user taps to the calling screen as the
 * "phoneNumber" extra with RESULT_OK. The caller must store the list through the static
 * setPhoneNumbers, then start the screen with newIntent, because onCreate closes the screen at
 * once when no list is set. initUI subscribes to the adapter's click stream, and onDestroy
 * disposes of that subscription. Taps on the close icon go through onBackPressed, so they finish
 * without setting a result here.
 */
package com.cyvono.rever.ui.live_ride;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyvono.rever.R;
import com.cyvono.rever.adapter.PhoneNumberRVAdapter;
import com.cyvono.rever.base.ReverActivity;
import com.cyvono.rever.databinding.ActivityPhoneNumberPickerBinding;

import io.reactivex.disposables.Disposable;

import java.util.List;

import app.calrarel.callbacks.PhoneNumberPickerCloseClick;
import app.calrarel.callbacks.PhoneNumberSelectConsumer;

public class PhoneNumberPickerActivity extends ReverActivity {

    private ActivityPhoneNumberPickerBinding binding;
    /**
     * Shared by every instance; must be set with setPhoneNumbers before this screen starts, and is
     * cleared in onDestroy once the screen finishes.
     */
    private static List<Pair<String, String>> phoneNumbers;

    private Disposable numberClickedDisposable;
    private PhoneNumberRVAdapter phoneNumberRVAdapter;

    // Entry points for the click callbacks, which live outside this class.
    public static void handleNumberClick(PhoneNumberPickerActivity activity, String phoneNumber) {
        activity.onNumberClicked(phoneNumber);
    }

    public static void handleCloseClick(PhoneNumberPickerActivity activity, View view) {
        activity.closeScreen(view);
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, PhoneNumberPickerActivity.class);
    }

    /**
     * Runs only from onCreate, after binding is set and the null check on phoneNumbers has passed,
     * so both are usable here.
     */
    private void initUI() {
        binding.ivCloser.setOnClickListener(new PhoneNumberPickerCloseClick(this));

        binding.rvPhoneNumbers.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable originalDrawable = ContextCompat.getDrawable(this, R.drawable.item_decoration_drawable);
        itemDecoration.setDrawable(originalDrawable);
        binding.rvPhoneNumbers.addItemDecoration(itemDecoration);

        phoneNumberRVAdapter = new PhoneNumberRVAdapter();
        binding.rvPhoneNumbers.setAdapter(phoneNumberRVAdapter);

        // The subscription is kept in a field so onDestroy can dispose of it and stop clicks from
        // reaching a destroyed screen.
        numberClickedDisposable = phoneNumberRVAdapter
                .getNumberClickObservable()
                .subscribe(new PhoneNumberSelectConsumer(this));

        phoneNumberRVAdapter.setItems(phoneNumbers);
    }

    private void closeScreen(View view) {
        // The view argument is ignored; unlike onNumberClicked, nothing is put in the result
        // before leaving.
        onBackPressed();
    }

    private void onNumberClicked(String phoneNumber) {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("phoneNumber", phoneNumber);
        // The result must be set before finish, or the caller would not receive the chosen number.
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    public static void setPhoneNumbers(List<Pair<String, String>> phoneNumbers) {
        PhoneNumberPickerActivity.phoneNumbers = phoneNumbers;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is null when setPhoneNumbers was never called, or when an earlier instance cleared
        // it on finishing.
        if (phoneNumbers == null) {
            finish();
            return;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_phone_number_picker);
        initUI();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field stays null when onCreate finished early, since initUI never ran in that case.
        if (numberClickedDisposable != null) {
            numberClickedDisposable.dispose();
        }
        // Cleared when the screen is left for good, so a later launch without a fresh
        // setPhoneNumbers call closes instead of showing stale numbers; a rotation keeps them.
        if (isFinishing()) {
            phoneNumbers = null;
        }
    }
}
