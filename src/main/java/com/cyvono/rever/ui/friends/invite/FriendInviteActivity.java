/*
 * Shows the user's invite link as text and as a QR code, lets them copy or share it, and lets them
 * scan someone else's QR code with the camera to open that person's profile. onCreate wires the
 * click handlers and starts loading the link on an IO thread; the result fills the text view and
 * QR image on the main thread. Scanning asks for camera permission, then binds a back-camera
 * preview and a keep-latest analysis stream whose frames go to an ML Kit QR scanner. A URL with an
 * accepted prefix is handed to Branch; a friend link for a different user sets foundValidCode,
 * opens the profile fragment and stops the camera. Public static hooks that take the activity as
 * an argument let outside objects reach its private state and methods.
 */
package com.cyvono.rever.ui.friends.invite;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.Image;
import android.net.Uri;
import android.os.Bundle;
import android.util.Size;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.mlkit.vision.barcode.Barcode;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.common.InputImage;
import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.base.ReverActivity;
import com.cyvono.rever.databinding.ActivityFriendInviteBinding;
import com.cyvono.rever.ui.dialogs.ReverDialog;
import com.cyvono.rever.ui.friends.friend_profile.FriendProfileFragment;
import com.cyvono.rever.utils.ShareUtils;

import io.branch.referral.Branch;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import net.glxn.qrgen.android.QRCode;

import timber.log.Timber;
import app.friendinvite.*;
import io.branch.referral.BranchError;
import org.json.JSONObject;

public class FriendInviteActivity extends ReverActivity {

    /**
     * Matched in onRequestPermissionsResult so the scan resumes once the user grants the camera.
     */
    public static final int PERMISSION_CAMERA_REQUEST_CODE = 0x0301;

    private ActivityFriendInviteBinding binding;
    /**
     * Kept so onDestroy can dispose the link load; otherwise its callbacks could touch the binding
     * after the activity is gone.
     */
    private Disposable linkDisposable = null;
    /**
     * Null while no scan is running; onClickCancelScan returns early on null and resets the field
     * to null after tearing down.
     */
    private ListenableFuture<ProcessCameraProvider> cameraProviderFuture;
    private BarcodeScanner barcodeScanner;
    private ImageAnalysis imageAnalysis;
    /**
     * Set once a scanned code resolves to another user; analyzeImage and onDetectContactsSuccess
     * check it so that frames still in flight are closed without further work.
     */
    private boolean foundValidCode = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFriendInviteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivCloser.setOnClickListener(new FriendInviteViewClickListener(this));
        binding.tvScanCode.setOnClickListener(view -> onClickScanCode());
        binding.tvPreviewCancel.setOnClickListener(view -> onClickCancelScan());
        binding.ivCopyLink.setOnClickListener(new FriendInviteCopyClickListener(this));
        binding.tvSendInvitation.setOnClickListener(new FriendInviteShareClickListener(this));
        // The load starts at once; the copy and share handlers ignore taps until isLoading is
        // cleared.
        getLink();
    }

    @Override
    public void onBackPressed() {
        // While the camera overlay is showing, back closes the scan instead of the activity.
        if (binding.clPreview.getVisibility() == View.VISIBLE) {
            onClickCancelScan();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (linkDisposable != null) linkDisposable.dispose();
        super.onDestroy();
    }

    private void getLink() {
        binding.setIsLoading(true);
        // The callable runs on an IO thread and results arrive on the main thread; doFinally
        // clears isLoading after both success and error, so a failed load does not leave copy and
        // share blocked.
        linkDisposable = Single.<String>fromCallable(new FriendInviteCallable(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new FriendInviteCompleteAction(this))
                .subscribe(new FriendInviteLinkConsumer(this), new FriendInviteErrorConsumer());
    }

    private void onClickScanCode() {
        // Without permission this method asks and returns; onRequestPermissionsResult calls it
        // again after a grant, so everything below runs only with the camera allowed.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.CAMERA}, PERMISSION_CAMERA_REQUEST_CODE);
            return;
        }
        // The scanner client is created once, restricted to QR codes, and reused by later scans.
        if (barcodeScanner == null) {
            BarcodeScannerOptions request = new BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_QR_CODE).build();
            barcodeScanner = BarcodeScanning.getClient(request);
        }
        // Reset so that a new scan after an earlier successful find processes frames again.
        foundValidCode = false;
        binding.clPreview.setVisibility(View.VISIBLE);
        binding.setHasSeenCode(false);
        // The provider arrives asynchronously, and the main executor posts the listener, so it
        // runs after this method returns and imageAnalysis (built below) is set by then.
        cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        cameraProviderFuture.addListener(new FriendInviteStartRunnable(this), ContextCompat.getMainExecutor(this));
        // With KEEP_ONLY_LATEST, CameraX drops frames while one is being analysed and delivers the
        // next only after the current ImageProxy is closed, so the handlers close each proxy when
        // done.
        imageAnalysis = new ImageAnalysis.Builder()
                .setTargetResolution(new Size(1280, 720))
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build();
        imageAnalysis.setAnalyzer(new FriendInviteExecutor(), new FriendInviteImageAnalyzer(this));
    }

    private void onClickCancelScan() {
        binding.clPreview.setVisibility(View.GONE);
        // Nothing to tear down if no scan was started or it was already cancelled.
        if (cameraProviderFuture == null) return;
        // get() on an unfinished or cancelled future would block or throw, so unbinding, which
        // stops the preview and analysis streams, is tried only once the provider exists.
        if (cameraProviderFuture.isDone() && !cameraProviderFuture.isCancelled()) {
            try {
                cameraProviderFuture.get().unbindAll();
            } catch (Exception e) {
                Timber.e(e, "Error unbinding camera");
            }
        }
        // Cancelling covers a provider that has not arrived yet; on a completed future it has no
        // effect.
        cameraProviderFuture.cancel(true);
        cameraProviderFuture = null;
    }

    private void onClickCopyLink() {
        // Ignores taps while the link is still loading.
        if (!binding.getIsLoading() && binding.tvLink.getText() != null) {
            try {
                String link = binding.tvLink.getText().toString();
                ClipboardManager clipboard = (ClipboardManager) getSystemService(android.content.Context.CLIPBOARD_SERVICE);
                if (clipboard != null) {
                    // The clip label is the invite title formatted with the current user's first
                    // name; the link itself is the clip text.
                    ClipData clip = ClipData.newPlainText(String.format(getString(R.string.invite_friend_title),
                            ReverApp.getInstance().getAccountManager().getUser().firstName), link);
                    clipboard.setPrimaryClip(clip);
                    ReverDialog.showBasicSnackBar(getString(R.string.copied_to_clipboard), this);
                }
            } catch (Exception e) {
                Timber.e(e, "Error copying to clipboard");
            }
        }
    }

    private void onClickSendInvitation() {
        if (!binding.getIsLoading() && binding.tvLink.getText() != null) ShareUtils.shareLink(this, binding.tvLink.getText().toString());
    }

    private void bindPreview(@NonNull ProcessCameraProvider cameraProvider) {
        Preview preview = new Preview.Builder().build();
        CameraSelector cameraSelector = new CameraSelector.Builder()
                .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                .build();
        preview.setSurfaceProvider(binding.previewView.getSurfaceProvider());
        // Clears use cases left bound by an earlier scan; binding to this activity's lifecycle
        // stops the camera along with the activity.
        cameraProvider.unbindAll();
        cameraProvider.bindToLifecycle(this, cameraSelector, imageAnalysis, preview);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only a granted camera result for this request code restarts the scan; a denial leaves
        // the overlay hidden.
        if (requestCode == PERMISSION_CAMERA_REQUEST_CODE && grantResults.length == 1 &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED) onClickScanCode();
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    /**
     * These hooks only forward to private instance methods, so outside objects can call them with
     * the activity as the first argument.
     */
    public static void onCopyClick(FriendInviteActivity activity, View view) {
        activity.onClickCopyLink();
    }

    public static void onShareClick(FriendInviteActivity activity, View view) {
        activity.onClickSendInvitation();
    }

    // The same two actions under the names of another version's click listeners
    public static void onLinkClick(FriendInviteActivity activity, View view) {
        activity.onClickCopyLink();
    }

    public static void onInviteClick(FriendInviteActivity activity, View view) {
        activity.onClickSendInvitation();
    }

    public static void onViewClick(FriendInviteActivity activity, View view) {
        activity.onBackPressed();
    }

    public static void onRefreshInviteLink(FriendInviteActivity activity) {
        activity.getLink();
    }

    /**
     * Expects cameraProviderFuture to be complete; if the scan was cancelled in between, the field
     * is null or the future cancelled, and the resulting exception is only logged.
     */
    public static void setupViews(FriendInviteActivity activity) {
        try {
            ProcessCameraProvider cameraProvider = activity.cameraProviderFuture.get();
            activity.bindPreview(cameraProvider);
        } catch (Exception e) {
            Timber.e(e, "Exception occurred.");
        }
    }

    /**
     * Runs synchronously on the calling thread.
     */
    public static String loadInviteLinkInBackground(FriendInviteActivity activity) {
        return ShareUtils.getInviteLink(activity);
    }

    public static void onInviteLinkLoadComplete(FriendInviteActivity activity) {
        activity.binding.setIsLoading(false);
    }

    public static void onInviteLinkLoaded(FriendInviteActivity activity, String link) {
        activity.binding.tvLink.setText(link);
        // The QR bitmap encodes the same string shown in tvLink, so scanning it yields exactly
        // that link.
        activity.binding.ivQrcode.setImageBitmap(QRCode.from(link).bitmap());
    }

    public static void onInviteLinkLoadError(Throwable error) {
        Timber.e(error, "Error getting link!");
    }

    /**
     * Every call starts a new thread; nothing is pooled or reused.
     */
    public static void executeRunnable(Runnable runnable) {
        new Thread(runnable).start();
    }

    @SuppressLint("UnsafeOptInUsageError")
    public static void analyzeImage(FriendInviteActivity activity, ImageProxy imageProxy) {
        // Frames handed over before the flag was set still arrive here and are closed unprocessed.
        if (activity.foundValidCode) {
            // A valid code was already found, skip this frame
            imageProxy.close();
            return;
        }
        Image mediaImage = imageProxy.getImage();
        if (mediaImage != null) {
            // The rotation is passed along so ML Kit reads the frame in its upright orientation.
            InputImage image = InputImage.fromMediaImage(mediaImage, imageProxy.getImageInfo().getRotationDegrees());
            // Pass image to an ML Kit Vision API
            activity.barcodeScanner.process(image)
                    .addOnSuccessListener(new FriendInviteContactsSuccessListener(activity, imageProxy))
                    .addOnFailureListener(new FriendInviteFailureListener(activity, imageProxy));
        }
    }

    public static void onDetectContactsSuccess(FriendInviteActivity activity, ImageProxy imageProxy, List<Barcode> barcodes) {
        // The flag can flip while ML Kit is processing, so it is checked again before reading the
        // results.
        if (activity.foundValidCode) {
            // A valid code was already found, skip this frame
            imageProxy.close();
            return;
        }
        for (Barcode barcode: barcodes) {
            // Only URL-type barcodes are considered; other types fall through to the close at the
            // end.
            if (barcode.getValueType() == Barcode.TYPE_URL) {
                String title = barcode.getUrl().getTitle();
                String url = barcode.getUrl().getUrl();
                // Check if it's a valid code
                if (url.startsWith("https://go.friends.example/") ||
                        url.startsWith("https://share.friends.example/")) {
                    // Posting to the preview view applies the seen-code state on the UI thread,
                    // since this listener may not run there.
                    activity.binding.clPreview.post(new FriendInviteUpdateRunnable(activity));
                    Timber.d("title = '%s', url = '%s'", title, url);
                    Uri uri = Uri.parse(url);
                    // Start branch link exchange
                    Intent intent = new Intent().putExtra("branch_force_new_session", true);
                    // The activity's intent is replaced with one carrying branch_force_new_session
                    // so that reInit starts a fresh Branch session for the scanned URI.
                    activity.setIntent(intent);
                    // Each matching barcode in a frame starts its own reInit; the result reaches
                    // onPrefetchInviteLinkFinished through the init listener.
                    Branch.sessionBuilder(activity).withData(uri).withCallback(new FriendInviteBranchInitListener(activity)).reInit();
                }
            }
        }
        imageProxy.close();
    }

    /**
     * Only a friend link for a user other than the current one opens a profile; the user's own
     * code changes nothing and scanning continues. A missing key throws JSONException, which is
     * logged.
     */
    public static void onPrefetchInviteLinkFinished(FriendInviteActivity activity, JSONObject referringParams, BranchError error) {
        if (error == null) {
            try {
                String linkType = referringParams.getString("linkType");
                if (linkType.equals("friend")) {
                    long userId = referringParams.getLong("userId");
                    if (userId != ReverApp.getInstance().getAccountManager().getMyId()) {
                        // Valid code found close camera
                        activity.foundValidCode = true;
                        FriendProfileFragment fragment = FriendProfileFragment.newInstance(userId, null);
                        activity.getSupportFragmentManager()
                                .beginTransaction()
                                .add(R.id.fragment, fragment, FriendProfileFragment.class.getName())
                                .addToBackStack(FriendProfileFragment.class.getName())
                                .commitAllowingStateLoss();
                        // Runs after the flag is set, so any frame still being processed is
                        // discarded rather than handled.
                        activity.onClickCancelScan();
                    }
                }
            } catch (Exception e) {
                Timber.e(e, "Error handling deep link");
            }
        } else {
            Timber.e(error.getMessage());
        }
        // Reset the seen-code state
        activity.binding.clPreview.post(new FriendInviteDoneRunnable(activity));
    }

    public static void onDetectContactsFailure(FriendInviteActivity activity, ImageProxy imageProxy, Exception error) {
        Timber.e(error, "Scan error!");
        // Closing the frame lets analysis deliver the next one after a failed scan.
        imageProxy.close();
        // Reset the seen-code state
        activity.binding.clPreview.post(new FriendInviteDoneRunnable(activity));
    }

    public static void onUpdateCodeFromScan(FriendInviteActivity activity) {
        activity.binding.setHasSeenCode(true);
    }

    /**
     * Clears the seen-code flag that onUpdateCodeFromScan set.
     */
    public static void onScheduledCameraResume(FriendInviteActivity activity) {
        activity.binding.setHasSeenCode(false);
    }

}
