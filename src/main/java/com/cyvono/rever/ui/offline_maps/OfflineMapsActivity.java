/*
 * Screen for downloading, listing, deleting and moving to offline map regions, built with data
 * binding around a map view. User input from the download button and name dialog, the cancel
 * button, the zoom slider and the options menu is turned into calls on an OfflineMapsPresenter.
 * The presenter reports back through the OfflineMapsMvpView methods, which show progress, messages
 * and a single-choice dialog of downloaded TileRegions. The binding's isLoading and isDeleting
 * flags are the shared state: they block map gestures and refuse a new download or list request
 * while work is running. onCreate must create the binding before the presenter and the listeners,
 * and onDestroy unsubscribes the presenter.
 */
package com.cyvono.rever.ui.offline_maps;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mapbox.common.TileRegion;
import com.cyvono.rever.R;
import com.cyvono.rever.base.ReverActivity;
import com.cyvono.rever.databinding.ActivityOfflineMapsBinding;
import com.cyvono.rever.ui.dialogs.ReverDialog;
import com.cyvono.rever.utils.EmptyUtils;
import com.cyvono.rever.utils.ErrorUtils;
import com.cyvono.rever.utils.ViewUtils;

import java.util.List;

public class OfflineMapsActivity extends ReverActivity implements OfflineMapsMvpView {

    /**
     * Also holds the isLoading and isDeleting flags that the guards in this class read back with
     * getIsLoading and getIsDeleting.
     */
    private ActivityOfflineMapsBinding binding;

    private OfflineMapsPresenter presenter;

    /**
     * The which argument is not used because for a dialog button it is a button constant, not a
     * list index. The row comes from the list view's checked position, which is 0 unless the user
     * picked another row, because the list is created with item 0 preselected. The list must be
     * the same one whose ids labelled the rows.
     */
    private void deleteSelectedRegion(List tileRegions, DialogInterface dialog, int index) {
        int whichItemSelected = ((AlertDialog)dialog).getListView().getCheckedItemPosition();
        presenter.deleteRegion((TileRegion)tileRegions.get(whichItemSelected));
    }

    /**
     * Picks the region the same way as deleteSelectedRegion: the checked row of the dialog's list
     * view indexes into the region list, and the button's which value is ignored.
     */
    private void navigateToSelectedRegion(List region, DialogInterface dialog, int index) {
        int whichListItemSelected = ((AlertDialog)dialog).getListView().getCheckedItemPosition();
        presenter.navigateTo((TileRegion)region.get(whichListItemSelected));
    }

    @SuppressLint({"RestrictedApi", "ClickableViewAccessibility"})
    private void setViews() {
        // Both flags start false, so downloads, the region list and map gestures are all allowed
        // until a load or delete begins.
        binding.setIsLoading(false);
        binding.setIsDeleting(false);

        // Block map gestures while a download is running
        binding.mapview.setOnTouchListener((view, event) -> {
            // Returning true consumes the touch so the map does not react. isLoading is also true
            // during a delete, because showDeleteLoading sets both flags.
            return binding.getIsLoading();
        });

        binding.buttonDownload.setOnClickListener(view -> {
            showRegionNameDialog();
        });

        binding.buttonCancel.setOnClickListener(view -> {
            presenter.cancelDownload();
        });

        binding.seekZoomLevel.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(@NonNull Slider slider) {
            }

            @Override
            public void onStopTrackingTouch(@NonNull Slider slider) {
                // The zoom is sent only once the user lifts their finger, not on every value
                // change while dragging.
                presenter.zoomTo(slider.getValue(), null);
            }

        });
    }

    private void showRegionNameDialog() {
        // A new download is refused while a download or a delete is running, because both paths
        // share the progress bar and these flags.
        if(binding.getIsLoading() || binding.getIsDeleting()) {
            return;
        }

        if(!ViewUtils.INSTANCE.isActivityAvailable(this)) {
            return;
        }

        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(this,
                R.style.CustomMaterialDialogTheme);
        View dialogView = getLayoutInflater().inflate(R.layout.offline_maps_download_dialog, null);
        TextInputEditText etMapName = dialogView.findViewById(R.id.et_map_name);
        TextInputLayout tilMapName = dialogView.findViewById(R.id.tf_map_name);
        etMapName.addTextChangedListener(new ErrorUtils.TextErrorWatcher(tilMapName));
        TextView tvTitle = dialogView.findViewById(R.id.dialog_title);
        tvTitle.setTypeface(tvTitle.getTypeface(), Typeface.BOLD);
        dialogBuilder.setView(dialogView);
        // The null listener still creates the positive button, so the show listener below can
        // fetch it with getButton and attach its own handler.
        dialogBuilder.setPositiveButton(R.string.download, null);
        dialogBuilder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
        AlertDialog alertDialog = dialogBuilder.create();
        // Replace the positive button handler so the dialog stays open on an invalid name
        alertDialog.setOnShowListener(dialog -> {
            Button positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            positiveButton.setOnClickListener(view -> {
                // Starts from an empty string, so a null Editable text falls into the empty-name
                // check below instead of throwing.
                String mapName = "";
                if(etMapName.getText() != null) {
                    mapName = etMapName.getText().toString();
                }

                // Returning without dismissing keeps the dialog open with the error shown on the
                // input layout, so the user can correct the name.
                if(EmptyUtils.isStringEmpty(mapName)) {
                    tilMapName.setError("Offline Map must have a valid name");
                    return;
                }

                // The region is downloaded with a fixed Mapbox outdoors style URI. The dialog is
                // closed only after the presenter has the name.
                presenter.downloadRegion(mapName, "mapbox://styles/mapbox/outdoors-v11");
                alertDialog.dismiss();
            });
        });
        alertDialog.show();
    }

    @Override
    public void hideDeleteLoading() {
        // Clears both flags and turns the progress bar back to determinate, so later
        // setDownloadPercentage values show as a filled bar again.
        binding.setIsLoading(false);
        binding.setIsDeleting(false);
        binding.progressBar.setIndeterminate(false);
    }

    @Override
    public void hideLoading() {
        binding.textViewPercentage.setVisibility(View.GONE);
        // Only isLoading is cleared; isDeleting is left as it is and is reset by
        // hideDeleteLoading.
        binding.setIsLoading(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the presenter is built, because the presenter is given
        // binding.mapview, and before setViews, which attaches listeners to its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_offline_maps);
        presenter = new OfflineMapsPresenter(this, binding.mapview, this);
        setupToolbar(binding.toolbar);
        setViews();
    }

    private void setupToolbar(androidx.appcompat.widget.Toolbar toolbar) {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_offline_maps, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        // The presenter is unsubscribed before the activity is torn down.
        presenter.unsubscribe();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if(menuItem.getItemId() == R.id.menu_item_offline_maps_list) {
            openRegionList();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    void openRegionList() {
        // The list is not fetched while a download or delete is running.
        if(!binding.getIsLoading() && !binding.getIsDeleting()) {
            presenter.fetchRegionList();
        }
    }

    @Override
    public void setDownloadPercentage(double downloadPercentage) {
        // Double concatenation keeps the decimals while the bar gets a rounded int. For example,
        // 42.5 shows "42.5%" and sets progress to 43, and 42.0 shows "42.0%" and sets progress to
        // 42.
        String percentageString = downloadPercentage + "%";
        binding.textViewPercentage.setText(percentageString);
        binding.progressBar.setProgress((int)Math.round(downloadPercentage));
    }

    @Override
    public void setRegionDetailMessage(String downloadMessage) {
        binding.tvOfflineDetailMessage.setText(downloadMessage);
    }

    @Override
    public void showDeleteLoading() {
        // Both flags are set, so the touch listener blocks the map and the download and list entry
        // points are refused while deleting. The bar runs indeterminate because no percentage is
        // reported for a delete.
        binding.setIsLoading(true);
        binding.setIsDeleting(true);
        binding.progressBar.setIndeterminate(true);
    }

    @Override
    public void showListDialog(List<TileRegion> list) {
        // An empty list shows a message instead of a dialog, so the button handlers never index
        // into an empty list.
        if (list.isEmpty()) {
            showMessage(getString(R.string.list_of_regions_is_empty));
            return;
        }

        String[] regions = new String[list.size()];
        for(int x = 0; x < list.size(); x++) {
            try {
                // If getId throws, the row gets a blank label instead. The labels array then stays
                // the same length as the list and each row index still matches its TileRegion.
                regions[x] = list.get(x).getId();
            } catch(Exception ioException) {
                regions[x] = "";
            }
        }

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this, R.style.CustomMaterialDialogTheme);
        builder.setTitle(R.string.list_of_downloaded);
        // Item 0 is preselected, so the checked position is valid even if the user presses a
        // button without tapping a row.
        builder.setSingleChoiceItems(regions, 0, new OfflineMapsRegionChoiceListener());
        // The same list is handed to the delete and navigate listeners so that the checked row
        // index maps back to the TileRegion shown in that row.
        builder.setPositiveButton(R.string.delete, new OfflineMapsDeleteRegionListener(this, list));
        builder.setNegativeButton(R.string.cancel, new OfflineMapsDismissListener());
        builder.setNeutralButton(R.string.navigate_to, new OfflineMapsNavigateToRegionListener(this, list));
        builder.show();
    }

    @Override
    public void showLoading() {
        // Shows the percentage text and sets only isLoading; showDeleteLoading is the path that
        // also sets isDeleting.
        binding.textViewPercentage.setVisibility(View.VISIBLE);
        binding.setIsLoading(true);
    }

    @Override
    public void showMessage(String message) {
        ReverDialog.showBasicSnackBar(message, this);
    }

    @Override
    public void showResultDialog(String message) {
        // A null or empty message shows nothing, whereas showMessage passes any message straight
        // to the snackbar.
        if(message == null || message.isEmpty())
            return;

        ReverDialog.showBasicSnackBar(message, this);
    }

    // Static entry points of the region list dialog's listener classes.
    static void ignoreRegionListClick(DialogInterface dialog, int which) {
    }

    /**
     * Closes the region list without acting on the selection.
     */
    static void onRegionListDismiss(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * The raw list from the listener is cast to List<TileRegion> unchecked; each element is cast
     * to TileRegion again when deleteSelectedRegion reads it.
     */
    @SuppressWarnings("unchecked")
    static void onDeleteRegionClicked(OfflineMapsActivity activity, List regions, DialogInterface dialog, int which) {
        activity.deleteSelectedRegion((List<TileRegion>) regions, dialog, which);
    }

    /**
     * Same unchecked cast as onDeleteRegionClicked, then the checked row is moved to through
     * navigateToSelectedRegion.
     */
    @SuppressWarnings("unchecked")
    static void onNavigateToRegionClicked(OfflineMapsActivity activity, List regions, DialogInterface dialog, int which) {
        activity.navigateToSelectedRegion((List<TileRegion>) regions, dialog, which);
    }
}
