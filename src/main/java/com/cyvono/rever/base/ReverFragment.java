/*
 * Base fragment that keeps its host activity from onAttach and uses it to hide the soft keyboard,
 * show snackbar errors and run a non-cancelable progress dialog with the same look as
 * ReverActivity's. The dialog builder is made in onCreateView, so showProgressDialog and
 * hideProgressDialog rely on onAttach and then onCreateView having already run. Every lifecycle
 * callback from onCreate to onDestroy is logged with Timber under the subclass's name.
 */
package com.cyvono.rever.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.cyvono.rever.R;
import com.cyvono.rever.ui.dialogs.ReverDialog;

import timber.log.Timber;

public class ReverFragment extends Fragment {

    private MaterialDialog progressDialog;
    private MaterialDialog.Builder progressDialogBuilder;

    /**
     * Set in onAttach; the keyboard and dialog helpers all go through this reference.
     */
    private Activity activity;

    public final void hideKeyboard() {
        View activityView = this.activity.getCurrentFocus();
        InputMethodManager inputManager = (InputMethodManager) this.activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // With nothing focused, a null window token is passed.
        inputManager.hideSoftInputFromWindow(activityView != null ? activityView.getWindowToken() : null, 0);
    }

    public final void hideProgressDialog() {
        if (this.progressDialog != null && this.progressDialog.isShowing() && !this.activity.isFinishing()) {
            this.progressDialog.dismiss();
        }
    }

    @Override
    public void onAttach(Context context) {
        // The host must be an Activity; any other Context fails this cast.
        this.activity = (Activity) context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.tag(getClass().getSimpleName()).d( "onCreate");
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Building the builder here ties it to the host captured in onAttach, and it is rebuilt
        // each time the view is recreated.
        progressDialogBuilder = new MaterialDialog.Builder(this.activity)
                .progress(true, 0)
                .backgroundColor(ContextCompat.getColor(this.activity, R.color.gray))
                .contentColor(ContextCompat.getColor(this.activity, R.color.white))
                .widgetColor(ContextCompat.getColor(this.activity, R.color.orange_default))
                .cancelable(false);
        // The view comes from Fragment's default onCreateView, which inflates only when a layout
        // id was given to the constructor.
        return super.onCreateView(layoutInflater, viewGroup, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Timber.tag(getClass().getSimpleName()).d("onDestroy");
    }

    @Override
    public void onPause() {
        super.onPause();
        Timber.tag(getClass().getSimpleName()).d( "onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.tag(getClass().getSimpleName()).d("onResume");
    }

    @Override
    public void onStart() {
        super.onStart();
        Timber.tag(getClass().getSimpleName()).d( "onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        Timber.tag(getClass().getSimpleName()).d( "onStop");
    }

    public final void showErrorMessage(String info) {
        // This uses getActivity() rather than the stored activity field.
        ReverDialog.showBasicSnackBar(info, getActivity());
    }

    public final void showProgressDialog(String message) {
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            return;
        }
        if (this.activity.isFinishing()) {
            return;
        }
        if (message == null) {
            message = this.activity.getString(R.string.please_wait);
        }
        // At most one dialog is shown at a time; a null message falls back to the host's
        // please_wait string.
        this.progressDialog = progressDialogBuilder.content(message).show();
    }
}
