/*
 * Shows one bike's profile screen. It renders the bike's name, ride totals, year and model,
 * blurred and circular images, and shop-link buttons from a Bike passed in the launching intent.
 * When fetchStats is called, it starts two network requests. The first loads ride stats for a
 * chosen period into the RideStatsHelper. The second loads a fresh copy of the bike, whose link
 * fields are copied in before the screen is drawn again. Small listener objects reach private
 * methods through pairs of static bridge methods. An edit fragment can be stacked on top, and its
 * refresh or delete callbacks mark the result as RESULT_EDITED.
 */
package com.cyvono.rever.ui.garage.bike_profile;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.browser.customtabs.CustomTabsIntent;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.base.ReverActivity;
import com.cyvono.rever.data.api.ReverWebService;
import com.cyvono.rever.data.model.Bike;
import com.cyvono.rever.data.model.BikeMaker;
import com.cyvono.rever.data.model.ProfileInfo;
import com.cyvono.rever.data.model.RidesStats;
import com.cyvono.rever.data.constants.ResultCodes;
import com.cyvono.rever.databinding.ActivitySelbeRelBinding;
import com.cyvono.rever.ui.garage.bike_edit.VehicleOnboardingFragment;
import com.cyvono.rever.ui.main.MainActivity;
import com.cyvono.rever.utils.EmptyUtils;
import com.cyvono.rever.utils.MetricsHelper;
import com.cyvono.rever.utils.RideStatsHelper;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.text.NumberFormat;
import java.util.Locale;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.ColorFilterTransformation;

import timber.log.Timber;

import app.selberel.listeners.SelbeRelBackClick;
import app.selberel.listeners.SelbeRelEditBikeClick;
import app.selberel.listeners.RidesStatsConsumer;
import app.selberel.listeners.SelbeRelThrowableConsumer;
import app.selberel.listeners.BikeConsumer;
import app.selberel.listeners.ThrowableLogConsumer;
import app.selberel.listeners.AftermarketLinkClick;
import app.selberel.listeners.OemLinkClick;

/**
 * As RideStatsHelper.Listener it supplies fetchStats and onShowRides. As
 * VehicleOnboardingFragment.Listener it receives onRefreshBikes, onRefreshBike and onBikeDeleted
 * from the edit fragment.
 */
public class SelbeRelActivity extends ReverActivity implements RideStatsHelper.Listener, VehicleOnboardingFragment.Listener {

    /**
     * Holds the subscriptions made by fetchStats, two per call. They are disposed in onDestroy so
     * results stop reaching the views once the activity is gone.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Set from the intent extra, replaced whole by onRefreshBike, and only its link fields are
     * overwritten by updateBikeLinks.
     */
    private Bike bike;
    private ActivitySelbeRelBinding binding;
    private RideStatsHelper rideStatsHelper;
    /**
     * Looked up once in onCreate and may be null. Null selects the year and model text without a
     * maker and the plain orange OEM button style.
     */
    private BikeMaker bikeMaker;

    // Entry points invoked by the listener classes.
    public static void onBikeFetched(SelbeRelActivity activity, Bike bike) {
        // The private target declares throws Exception. Routing through sneakyThrow rethrows the
        // original exception unchanged from a static method that declares nothing, so the caller
        // sees the real failure.
        try {
            activity.updateBikeLinks(bike);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void onEditClicked(SelbeRelActivity activity, View view) {
        activity.openBikeEditFragment(view);
    }

    public static void onStatsFetched(SelbeRelActivity activity, RidesStats stats) {
        try {
            activity.applyRidesStats(stats);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void onAftermarketPartsClicked(SelbeRelActivity activity, CustomTabsIntent intent, String link, View view) {
        activity.launchAftermarketLink(intent, link, view);
    }

    /**
     * Takes no activity because it only logs. A failed bike fetch leaves the screen showing the
     * data it already has.
     */
    public static void onBikeFetchError(Throwable e) {
        try {
            logUpdateBikeError(e);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void onStatsFetchError(SelbeRelActivity activity, Throwable e) {
        try {
            activity.handleStatsError(e);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void onBackClicked(SelbeRelActivity activity, View view) {
        activity.goBack(view);
    }

    public static void onOemPartsClicked(SelbeRelActivity activity, CustomTabsIntent intent, String link, View view) {
        activity.launchOemLink(intent, link, view);
    }

    // Entry points under the names the listener classes call.
    public static void updateBikeLinks(SelbeRelActivity activity, Bike bike) {
        // Each static method in this group forwards to its on* counterpart above, which calls the
        // private instance method of the same name. The overloads differ in parameter count, so
        // the chain ends there and does not loop.
        onBikeFetched(activity, bike);
    }

    public static void applyRidesStats(SelbeRelActivity activity, RidesStats stats) {
        onStatsFetched(activity, stats);
    }

    public static void handleStatsError(SelbeRelActivity activity, Throwable e) {
        onStatsFetchError(activity, e);
    }

    public static void goBack(SelbeRelActivity activity, View view) {
        onBackClicked(activity, view);
    }

    public static void openBikeEditFragment(SelbeRelActivity activity, View view) {
        onEditClicked(activity, view);
    }

    public static void launchAftermarketLink(SelbeRelActivity activity, CustomTabsIntent intent, String link, View view) {
        onAftermarketPartsClicked(activity, intent, link, view);
    }

    public static void launchOemLink(SelbeRelActivity activity, CustomTabsIntent intent, String link, View view) {
        onOemPartsClicked(activity, intent, link, view);
    }

    @Override
    public void onShowRides() {
        // The activity finishes itself first. CLEAR_TOP with SINGLE_TOP then reuses an existing
        // MainActivity in the task, which receives the switch action with the bike's remote id and
        // name as extras.
        finish();
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setAction(getPackageName() + ".actionSwitchToBikeRides");
        intent.putExtra("bikeId", bike.getRemoteId());
        intent.putExtra("bikeName", bike.getName());
        startActivity(intent);
    }

    @Override
    public void onBikeDeleted(Bike bike) {
        // The deleted bike argument is not read. RESULT_EDITED only tells the caller that its bike
        // list changed.
        setResult(ResultCodes.RESULT_EDITED);
        finish();
    }

    private void setupSelbeRelBackground(Bike bike) {
        // The background source is picked in order: the big image if it is non-null and non-empty,
        // else the mobile thumbnail, else the default avatar drawable.
        RequestBuilder<Drawable> requestBuilder = null;
        if (bike.getBigImage() != null && !bike.getBigImage().isEmpty()) {
            requestBuilder = Glide.with(this)
                    .load(bike.getBigImage());
        } else if (bike.getMobileThumbImage() != null && !bike.getMobileThumbImage().isEmpty()) {
            requestBuilder = Glide.with(this)
                    .load(bike.getMobileThumbImage());
        } else {
            requestBuilder = Glide.with(this)
                    .load(Integer.valueOf(R.drawable.ic_default_garage_avatar));
        }
        // Blur radius 100, then a black overlay at alpha 127 of 255, about half opacity, dims the
        // image. A black placeholder shows until loading ends.
        requestBuilder.apply(RequestOptions.bitmapTransform(new MultiTransformation<>(
                        new BlurTransformation(100),
                        new ColorFilterTransformation(Color.argb(127, 0, 0, 0))
                ))).placeholder(R.color.black).into(binding.ivAvatarBackground);

        // The foreground avatar skips the big image and uses only the thumbnail or the default
        // drawable, cropped to a circle.
        if (bike.getMobileThumbImage() != null && !bike.getMobileThumbImage().isEmpty()) {
            requestBuilder = Glide.with(this)
                    .load(bike.getMobileThumbImage());
        } else {
            requestBuilder = Glide.with(this)
                    .load(Integer.valueOf(R.drawable.ic_default_garage_avatar));
        }
        requestBuilder.apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .placeholder(R.drawable.ic_default_garage_avatar).into(binding.ivAvatar);
    }

    public static Intent newIntent(Context context, Bike bike) {
        // The extra key "bike" must match the one onCreate reads, or the activity finishes
        // straight away.
        return new Intent(context, SelbeRelActivity.class)
                .putExtra("bike", bike);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bike = (Bike) getIntent().getParcelableExtra("bike");
        // Every later method dereferences bike and binding, so the activity stops here without
        // inflating anything when the extra is missing.
        if (bike == null) {
            finish();
            return;
        }

        bikeMaker = BikeMaker.getMakerByRemoteId(bike.getMakerId());

        binding = ActivitySelbeRelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The activity is passed both as the first argument and as the Listener at the end, so the
        // helper's fetchStats and onShowRides calls come back here.
        rideStatsHelper = new RideStatsHelper(this, binding.rideStats, binding.vRidesMenuBg,
                binding.rideStatsMenu, this);


        binding.ivBack.setOnClickListener(new SelbeRelBackClick(this));
        binding.buttonEdit.setOnClickListener(new SelbeRelEditBikeClick(this));

        // The first render uses only the intent's copy of the bike. Network data replaces it later
        // through updateBikeLinks.
        showBikeInfo();
    }

    private void goBack(View view) {
        onBackPressed();
    }

    private void openBikeEditFragment(View view) {
        showBikeEditFragment();
    }

    private void showBikeEditFragment() {
        // The fragment is added over R.id.fragment and put on the back stack, so onBackPressed
        // pops it before it would close the activity.
        VehicleOnboardingFragment fragment = VehicleOnboardingFragment.Companion.createEditInstance(bike, this);
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fragment, fragment, VehicleOnboardingFragment.class.getName())
                .addToBackStack(VehicleOnboardingFragment.class.getName())
                .commit();
    }

    @Override
    public void fetchStats(int statDuration) {
        Single<RidesStats> single = null;
        // Duration codes: 0 is all time, 1 is this year, 2 is the last 12 months, and 4 is the
        // last 4 weeks. Any other value, 3 included, falls to the last 12 weeks.
        switch (statDuration) {
            case 0:
                single = ReverWebService.getInstance().getService().getBikeStatsAllTime(bike.getRemoteId());
                break;
            case 1:
                single = ReverWebService.getInstance().getService().getBikeStatsThisYear(bike.getRemoteId());
                break;
            case 2:
                single = ReverWebService.getInstance().getService().getBikeStatsLast12Months(bike.getRemoteId());
                break;
            case 4:
                single = ReverWebService.getInstance().getService().getBikeStatsLast4Weeks(bike.getRemoteId());
                break;
            default:
                single = ReverWebService.getInstance().getService().getBikeStatsLast12Weeks(bike.getRemoteId());
                break;
        }
        // The request runs on the io scheduler and results are delivered on the main thread.
        // Success goes to applyRidesStats, failure to handleStatsError, both through the listener
        // bridges.
        compositeDisposable.add(single
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new RidesStatsConsumer(this),
                        new SelbeRelThrowableConsumer(this)));
        // Each stats fetch also reloads the bike itself. Only its link fields are used, through
        // updateBikeLinks, and failures are just logged.
        compositeDisposable.add(ReverWebService.getInstance().getService().getBike(bike.getRemoteId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        new BikeConsumer(this),
                        new ThrowableLogConsumer()
                ));
    }

    private void applyRidesStats(RidesStats stats) throws Exception {
        rideStatsHelper.setStats(stats);
    }

    private void handleStatsError(Throwable e) throws Exception {
        Timber.e("fetchStats() error: %s", e.getMessage());
        // On failure, null is handed to the helper in place of stats instead of the error.
        rideStatsHelper.setStats(null);
    }

    private void updateBikeLinks(Bike bike) throws Exception {
        // Only the three link fields are copied. Name, counts and the other fields keep the values
        // already held before the screen is drawn again.
        this.bike.setRevzillaLink(bike.getRevzillaLink());
        this.bike.setRevzillaOemLink(bike.getRevzillaOemLink());
        this.bike.setRevzillaBmwLink(bike.getRevzillaBmwLink());
        showBikeInfo();
    }

    public static void logUpdateBikeError(Throwable e) {
        Timber.e("UpdateBike error: %s", e.getMessage());
    }

    /**
     * Rebuilds every displayed value from the current bike. It runs from onCreate, after links
     * arrive, and after onRefreshBike.
     */
    private void showBikeInfo() {
        binding.setIsActive(bike.isActive());
        // The distance unit follows the account's imperial setting each time the screen is drawn.
        MetricsHelper metricsHelper = new MetricsHelper(ReverApp.getInstance().getAccountManager().getAccountSettings().isImperialMetrics());
        ProfileInfo info = new ProfileInfo();
        info.setName(bike.getName());
        // The count is grouped for the default locale, for example 1234 becomes "1,234" under US
        // English. The total-rides line below appends the raw 1234.
        info.setRidesCount(NumberFormat.getNumberInstance(Locale.getDefault()).format(bike.getRidesCount()));
        info.setDistance(metricsHelper.convertDistanceRoundedCommas(bike.getRidesDistance()));
        info.setDistanceLabel(metricsHelper.getDistanceUnitLong(this));
        info.setTime(MetricsHelper.convertDuration(bike.getRidesTime()));
        if (bikeMaker != null) {
            // With year 2019, maker title T and model M this gives "2019 T M". Without a maker it
            // gives "2019 M".
            info.setYearModel(String.format("%s %s %s", bike.getYear(), bikeMaker.title, bike.getModel()));
        } else {
            info.setYearModel(String.format("%s %s", bike.getYear(), bike.getModel()));
        }
        info.setTotalRides(getString(R.string.total_rides) + ": " + bike.getRidesCount());
        binding.setProfileInfo(info);

        setupSelbeRelBackground(bike);

        // One Custom Tabs intent is built and shared by both link buttons.
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
        if (!EmptyUtils.isStringEmpty(bike.getRevzillaLink())) {
            binding.setHasAfterMarketParts(true);
            String url = bike.getRevzillaLink();
            if (!url.startsWith("https://")) {
                url = "https://" + url;
            }
            binding.buttonAftermarketParts.setOnClickListener(new AftermarketLinkClick(this,customTabsIntent,url));
        } else {
            binding.setHasAfterMarketParts(false);
        }
        String oemLink;
        // The third link field wins over the OEM link field whenever it is non-empty.
        if (!EmptyUtils.isStringEmpty(bike.getRevzillaBmwLink())) {
            oemLink = bike.getRevzillaBmwLink();
        } else {
            oemLink = bike.getRevzillaOemLink();
        }
        if (!EmptyUtils.isStringEmpty(oemLink)) {
            binding.setHasOemParts(true);
            String url=oemLink;
            if (!url.startsWith("https://")) {
                url = "https://" + url;
            }
            binding.buttonOemParts.setOnClickListener(new OemLinkClick(this,customTabsIntent,url));
            // With no maker, the button gets the same styling as the default branch of the switch
            // below.
            if (bikeMaker == null) {
                binding.buttonOemParts.setText(R.string.shop_oem_parts);
                binding.buttonOemParts.setTextColor(getColor(R.color.white));
                binding.buttonOemParts.setBackgroundTintList(ColorStateList.valueOf(getColor(R.color.orange_default)));
                binding.buttonOemParts.setIcon(null);
            } else {
                // The String switch compares titles with equals. Only the two branches that set a
                // logo icon also set an icon tint, and the rest clear the icon.
                switch (bikeMaker.title) {
                    case "Suzuki":
                        binding.buttonOemParts.setText(R.string.shop_oem_parts);
                        binding.buttonOemParts.setTextColor(getColor(R.color.black));
            binding.buttonOemParts.setIconTint(ColorStateList.valueOf(getColor(R.color.black)));
                        binding.buttonOemParts.setBackgroundTintList(ColorStateList.valueOf(getColor(R.color.color_suzuki_branded)));
                        binding.buttonOemParts.setIcon(AppCompatResources.getDrawable(this, R.drawable.ic_suzuki_logo));
                        break;
                    case "Honda":
                        binding.buttonOemParts.setText(R.string.shop_oem_parts);
                        binding.buttonOemParts.setTextColor(getColor(R.color.black));
                        binding.buttonOemParts.setBackgroundTintList(ColorStateList.valueOf(getColor(R.color.color_honda_branded)));
                        binding.buttonOemParts.setIcon(null);
                        break;
                    case "BMW":
                        binding.buttonOemParts.setText(R.string.shop_bmw_parts);
                        binding.buttonOemParts.setTextColor(getColor(R.color.white));
                        binding.buttonOemParts.setBackgroundTintList(ColorStateList.valueOf(getColor(R.color.color_bmw_branded)));
                        binding.buttonOemParts.setIcon(null);
                        break;
                    case "Kawasaki":
                        binding.buttonOemParts.setText(R.string.shop_oem_parts);
                        binding.buttonOemParts.setTextColor(getColor(R.color.black));
                        binding.buttonOemParts.setBackgroundTintList(ColorStateList.valueOf(getColor(R.color.color_kawasaki_branded)));
                        binding.buttonOemParts.setIcon(null);
                        break;
                    case "Yamaha":
                        binding.buttonOemParts.setText(R.string.shop_oem_parts);
                        binding.buttonOemParts.setTextColor(getColor(R.color.white));
            binding.buttonOemParts.setIconTint(ColorStateList.valueOf(getColor(R.color.white)));
                        binding.buttonOemParts.setBackgroundTintList(ColorStateList.valueOf(getColor(R.color.color_yamaha_branded)));
                        binding.buttonOemParts.setIcon(AppCompatResources.getDrawable(this, R.drawable.ic_yamaha_logo));
                        break;
                    default:
                        binding.buttonOemParts.setText(R.string.shop_oem_parts);
                        binding.buttonOemParts.setTextColor(getColor(R.color.white));
                        binding.buttonOemParts.setBackgroundTintList(ColorStateList.valueOf(getColor(R.color.orange_default)));
                        binding.buttonOemParts.setIcon(null);
                        break;
                }
            }
        } else {
            binding.setHasOemParts(false);
        }
    }

    private void launchAftermarketLink(CustomTabsIntent intent, String link, View view) {
        // Any exception from parsing or launching is logged at debug level and swallowed, so a bad
        // link leaves the screen unchanged.
        try {
            intent.launchUrl(SelbeRelActivity.this, Uri.parse(link));
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    private void launchOemLink(CustomTabsIntent intent, String link, View view) {
        try {
            intent.launchUrl(SelbeRelActivity.this, Uri.parse(link));
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    @Override
    public void onBackPressed() {
        // Pops the edit fragment first if one is stacked, so back closes the fragment before it
        // closes the profile.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Disposing before the super call cancels pending requests whose consumers would touch the
        // views.
        compositeDisposable.dispose();
        super.onDestroy();
    }

    @Override
    public void onRefreshBikes() {
    }

    @Override
    public void onRefreshBike(Bike bike) {
        // Replaces the whole bike, draws the screen again, and marks the result edited. The
        // bikeMaker field is not looked up again.
        this.bike = bike;
        showBikeInfo();
        setResult(ResultCodes.RESULT_EDITED);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The declared RuntimeException return lets callers write throw sneakyThrow(e) so the
        // compiler sees the path end. The cast to T is unchecked and erased, so any Throwable
        // passes through unchanged and the method never returns normally.
        throw (T) thrown;
    }
}
