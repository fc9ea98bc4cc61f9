/*
 * Shows when an RLink device last reported a location and last communicated, formatted as short
 * date-time strings and set as binding variables. Subscriptions start in onViewCreated, once the
 * binding exists, and are cleared in onDestroyView, so a recreated view subscribes again. The
 * close button removes the fragment through the host activity's support fragment manager.
 */
package com.cyvono.rever.ui.rlink;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.databinding.FragmentRlinkLocationBinding;
import com.cyvono.rever.manager.AccountManager;
import com.cyvono.rever.manager.RlinkDeviceManager;
import com.cyvono.rever.utils.DateUtils;

import io.reactivex.disposables.CompositeDisposable;

public class RlinkLocationFragment extends Fragment {

    private Context context;
    private DateUtils dateUtils;

    private FragmentRlinkLocationBinding binding;
    private AccountManager accountManager;
    private RlinkDeviceManager rlinkDeviceManager;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    public RlinkLocationFragment() {}

    public static RlinkLocationFragment newInstance() {
        return new RlinkLocationFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accountManager = ReverApp.getInstance().getAccountManager();
        rlinkDeviceManager = RlinkDeviceManager.getInstance();
        dateUtils = new DateUtils();
    }

    private void enableRlinkStatusUpdates() {
        // Each emitted date is formatted with DateUtils and set on the binding.
        compositeDisposable.add(rlinkDeviceManager.getLastLocNotifier().subscribe(date -> {
            binding.setLastLocTimeString(DateUtils.getShortDateTimeString(date));
        }));
        compositeDisposable.add(rlinkDeviceManager.getLastCommNotifier().subscribe(date -> {
            binding.setLastCommString(DateUtils.getShortDateTimeString(date));
        }));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rlink_location, container, false);
        binding.imageViewClose.setOnClickListener(view -> finishFragment());
        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for finishFragment, which casts it to AppCompatActivity; a host of any other type
        // would throw ClassCastException there.
        this.context = context;
    }

    private void finishFragment() {
        FragmentManager fm = ((AppCompatActivity)context).getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // commit() schedules the removal of this fragment alone rather than running it at once.
        ft.remove(this);
        ft.commit();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Subscribing here, after onCreateView has assigned binding, keeps the first emissions
        // from writing to a null binding.
        enableRlinkStatusUpdates();
    }

    @Override
    public void onDestroyView() {
        // clear() disposes the current subscriptions but, unlike dispose(), leaves the container
        // usable for the next view; running it before super stops updates before the view is torn
        // down.
        compositeDisposable.clear();
        super.onDestroyView();
    }
}
