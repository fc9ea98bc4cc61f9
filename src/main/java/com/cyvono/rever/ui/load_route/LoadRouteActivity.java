/*
 * Offers two ways to load a route: picking one of the user's planned rides, or importing a GPX
 * file, which only premium accounts may do. The import path opens the system document picker with
 * request code 10. When the picker returns a file, onActivityResult hands its URI to
 * ImportGPXActivity and closes this screen. Non-premium users get a dialog that can close this
 * screen and open the premium offer instead. The two "more" links open a web page whose URL comes
 * from a string resource.
 */
package com.cyvono.rever.ui.load_route;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.base.ReverActivity;
import com.cyvono.rever.databinding.ActivityLoadRouteBinding;
import com.cyvono.rever.ui.gpx.ImportGPXActivity;
import com.cyvono.rever.ui.premium.PremiumActivity;
import com.cyvono.rever.ui.rides_list.RidesActivity;
import com.cyvono.rever.ui.web.WebViewActivity;

public class LoadRouteActivity extends ReverActivity {
    private ActivityLoadRouteBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_load_route);

        binding.imageCloser.setOnClickListener(view -> finish());
        binding.tvPlannedRouteBtn.setOnClickListener(view -> onclickLoadPlannedRoute());
        binding.tvGarmeRelBtn.setOnClickListener(view -> onClickImportGpx());
        binding.tvPlannedRouteMore.setOnClickListener(view -> openWebView(R.string.in_app_planning_url));
        binding.tvGarmeRelMore.setOnClickListener(view -> openWebView(R.string.mobile_gpx_import_url));
    }

    private void onclickLoadPlannedRoute() {
        Intent intent = new Intent(this, RidesActivity.class);

        // Opens the rides list for the signed-in account's id with the "planned" selection.
        intent.putExtra("ownerType", 0);
        intent.putExtra("userId", ReverApp.getInstance().getAccountManager().getMyId());
        intent.putExtra("select", "planned");

        startActivity(intent);
    }

    private void onClickImportGpx() {
        if (ReverApp.getInstance().getAccountManager().isPremium()) {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            // Any MIME type is accepted, so the picker does not narrow the choice to GPX files.
            intent.setType("*/*");
            // Request code 10 must match the check in onActivityResult.
            startActivityForResult(intent, 10);
        } else {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.premium_feature)
                    .setMessage(R.string.import_gpx_premium)
                    .setCancelable(true)
                    .setPositiveButton(R.string.learn_more, (dialog, which) -> {
                        dialog.dismiss();
                        // This screen is finished before the premium screen opens, so going back
                        // from there does not return here.
                        finish();
                        Intent premium = new Intent(this, PremiumActivity.class);
                        startActivity(premium);
                    })
                    .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                    .create().show();
        }
    }

    private void openWebView(int resId) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", getString(resId));
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            // A cancelled pick or a result with no data leaves this screen open; only a returned
            // file moves on to the import screen.
            if (resultData != null) {
                Uri uri = resultData.getData();
                Intent intent = new Intent(this, ImportGPXActivity.class);
                intent.putExtra("URI", uri);
                startActivity(intent);
                finish();
            }
        }
    }
}
