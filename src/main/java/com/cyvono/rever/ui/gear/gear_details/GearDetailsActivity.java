/*
 * Shows one gear item and lets the user delete it after confirming. onCreate inflates the layout,
 * wires the close and delete buttons, and reads the gear id from the launching intent. If the id
 * is absent, the screen finishes; otherwise it creates the presenter, attaches itself as the view
 * and starts loading. Results come back through the GearDetailsMvpView methods, and finishFragment
 * returns RESULT_EDITED to the caller before closing.
 */
package com.cyvono.rever.ui.gear.gear_details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cyvono.rever.R;
import com.cyvono.rever.base.ReverActivity;
import com.cyvono.rever.data.model.GearItemModel;
import com.cyvono.rever.data.constants.ResultCodes;
import com.cyvono.rever.databinding.ActivityGearDetailsBinding;
import com.cyvono.rever.ui.dialogs.ReverDialog;
import com.cyvono.rever.utils.ImageLoader;

public class GearDetailsActivity extends ReverActivity implements GearDetailsMvpView {

    private GearDetailsPresenter presenter;
    private ActivityGearDetailsBinding binding;
    private long gearId;

    /**
     * The id is stored under the "gearTypeId" key that onCreate reads back, so both keys must stay
     * the same.
     */
    public static Intent newIntent(Context context, long gearTypeId) {
        return new Intent(context, GearDetailsActivity.class)
                .putExtra("gearTypeId", gearTypeId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityGearDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.imageCloser.setOnClickListener(view -> {
            onBackPressed();
        });

        binding.buttonDelete.setOnClickListener(view -> {
            deleteGear();
        });

        // -1 is the default for a missing extra and is treated as "no gear", so passing -1 on
        // purpose would also close the screen.
        gearId = getIntent().getLongExtra("gearTypeId", -1);

        // finish() does not end onCreate, so the return is needed to skip creating the presenter.
        if (gearId == -1) {
            finish();
            return;
        }

        presenter = new GearDetailsPresenter();
        presenter.initWithView(this);

        presenter.onStart(this, gearId);
    }

    @Override
    public void onDestroy() {
        // The presenter is not created when the activity finishes early for a missing gear id
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    /**
     * Overwrites the id taken from the intent with the item's remoteId before displaying it.
     */
    public void setGear(GearItemModel gear) {
        this.gearId = gear.remoteId;
        showGearInfo(gear);
    }

    @Override
    public void showProgressDialog() {
        showProgressDialog(null);
    }

    @Override
    public void finishFragment() {
        setResult(ResultCodes.RESULT_EDITED);
        finish();
    }

    @Override
    public void showGearInfo(GearItemModel gear) {
        // A null gear closes the screen instead of showing empty fields.
        if (gear != null) {
            binding.setGear(gear);
            String url = gear.photo;
            ImageLoader.loadImage(this, binding.imageViewAvatar, url);
        } else {
            finish();
        }
    }

    private void deleteGear() {
        ReverDialog.showConfirmationDialog(
                this,
                getString(R.string.confirm_delete),
                getString(R.string.delete_gear_alert_text),
                (dialog, which) -> {
                    // If deleteGear throws IllegalArgumentException, dismiss is skipped and the
                    // dialog stays open.
                    try {
                        presenter.deleteGear();
                        dialog.dismiss();
                    } catch (IllegalArgumentException e) {
                    }
                }
        );
    }
}
