/*
 * Shows one gear item and lets the user edit or delete it. onCreateView reads the id from the
 * arguments, creates GearDetailsPresenter and starts it with that id. The presenter answers
 * through showGearInfo, showMessage, the progress dialog and finishFragment. Edit adds
 * GearEditFragment on top, which can later push a saved model back through setGear. A close
 * request that arrives while stopped is held in needCloseFragment and redone in onStart.
 */
package com.cyvono.rever.ui.gear.gear_details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cyvono.rever.R;
import com.cyvono.rever.base.ReverFragment;
import com.cyvono.rever.data.model.GearItemModel;
import com.cyvono.rever.databinding.FragmentGearDetailsBinding;
import com.cyvono.rever.ui.gear.GearActivity;
import com.cyvono.rever.ui.gear.gear_edit.GearEditFragment;
import com.cyvono.rever.utils.ImageLoader;

public class GearDetailsFragment extends ReverFragment implements GearDetailsMvpView {

    private GearDetailsPresenter presenter;

    private boolean isPaused;
    private boolean needCloseFragment;

    /**
     * Taken from the arguments, and replaced by setGear with the saved model's remoteId.
     */
    private long gearId;
    private FragmentGearDetailsBinding binding;

    public GearDetailsFragment() {
    }

    public static GearDetailsFragment newInstance(long gearId) {
        GearDetailsFragment f = new GearDetailsFragment();
        Bundle args = new Bundle();
        // Stored under "gearTypeId", the same key GearEditFragment.newInstance uses; onCreateView
        // reads it back.
        args.putLong("gearTypeId", gearId);
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gear_details, container, false);

        binding.imageCloser.setOnClickListener(v -> getActivity().onBackPressed());
        binding.buttonDelete.setOnClickListener(v -> deleteGear());
        binding.buttonEdit.setOnClickListener(this::showGearEditFragment);

        if (getArguments() != null) {
            // With no arguments gearId keeps its default of 0; with arguments but no key it
            // becomes -1.
            gearId = getArguments().getLong("gearTypeId", -1);
        }

        presenter = new GearDetailsPresenter();
        presenter.initWithView(this);
        // A new presenter is made on each onCreateView and started with the current gearId, so the
        // id has to be read first.
        presenter.onStart(getContext(), gearId);

        return binding.getRoot();
    }

    @Override
    public void showGearInfo(GearItemModel gearItemModel) {
        binding.setGear(gearItemModel);
        // The avatar is loaded from the model's photo field through ImageLoader, beside the
        // data-bound fields.
        ImageLoader.loadImage(getActivity(), binding.imageViewAvatar, gearItemModel.photo);
    }

    private void showGearEditFragment(View view) {
        // Passes the current gearId, so after a setGear the edit screen opens with the updated
        // remote id.
        GearEditFragment f = GearEditFragment.newInstance(gearId);
        getActivity().getSupportFragmentManager().beginTransaction().add(R.id.fragment,
                f,
                GearEditFragment.class.getName()).addToBackStack(GearEditFragment.class.getName()).commit();
    }

    @Override
    public void onDestroy() {
        // Detaches this view from the presenter before the fragment is destroyed.
        presenter.detachView();
        super.onDestroy();
    }

    private void deleteGear() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.confirm_delete);
        builder.setMessage(R.string.delete_gear_alert_text);
        // Yes asks the presenter to delete and then closes the dialog; an IllegalArgumentException
        // from either step is caught and ignored.
        builder.setPositiveButton(R.string.yes, (dialog, i) -> {
            try {
                presenter.deleteGear();
                dialog.cancel();
            } catch (IllegalArgumentException ignored) {
            }
        });
        builder.setNegativeButton(getString(R.string.no), (dialog, i) -> {
            try {
                dialog.cancel();
            } catch (IllegalArgumentException ignored) {
            }
        });
        // Cancelable, so back dismisses the dialog without deleting.
        builder.setCancelable(true);
        builder.create().show();
    }

    @Override
    public void onStart() {
        super.onStart();
        isPaused = false;
        if (needCloseFragment) {
            finishFragment();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        isPaused = true;
    }

    @Override
    public void finishFragment() {
        // While stopped, only records the request for onStart.
        if (!isPaused) {
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            // Finds itself by class-name tag. If found, it is removed and the back stack popped;
            // the host is refreshed either way.
            Fragment f = fragmentManager.findFragmentByTag(
                    GearDetailsFragment.class.getName());

            if (f != null) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.remove(f);
                transaction.commitAllowingStateLoss();
                // popBackStack is queued and runs later, not inside this call.
                fragmentManager.popBackStack();
            }
            ((GearActivity)getActivity()).onRefresh();
        } else {
            needCloseFragment = true;
        }
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgressDialog() {
        showProgressDialog(null);
    }

    /**
     * GearEditFragment calls this after a save: the id switches to the model's remoteId and the
     * view redraws from the model.
     */
    public void setGear(GearItemModel gear){
        this.gearId = gear.remoteId;
        showGearInfo(gear);

    }
}
