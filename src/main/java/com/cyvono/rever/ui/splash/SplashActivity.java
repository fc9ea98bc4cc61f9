package com.cyvono.rever.ui.splash;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.adapter.WelcomeRecyclerAdapter;
import com.cyvono.rever.base.CalligraphyActivity;
import com.cyvono.rever.data.model.AccountSettings;
import com.cyvono.rever.data.model.User;
import com.cyvono.rever.databinding.ActivitySplashBinding;
import com.cyvono.rever.manager.AccountManager;
import com.cyvono.rever.manager.PermissionsManager;
import com.cyvono.rever.ui.dialogs.ReverDialog;
import com.cyvono.rever.ui.login.LoginActivity;
import com.cyvono.rever.ui.main.MainActivity;
import com.cyvono.rever.ui.onboarding.WelcomeActivity;
import com.cyvono.rever.ui.premium.PartnerConnectActivity;
import com.cyvono.rever.ui.signup.SignUpActivity;
import com.cyvono.rever.utils.Common;
import com.cyvono.rever.utils.EmptyUtils;

import io.branch.referral.Defines;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Launcher. A signed-in user sees the logo while the settings and user load, then goes on to the
 * partner link, the first-run welcome or the main screen. A signed-out user gets the welcome
 * carousel with Start (sign-up) and Log in.
 */
public class SplashActivity extends CalligraphyActivity {

    private ActivitySplashBinding binding;
    private WelcomeRecyclerAdapter adapter;
    private ParallaxScrollListener scrollListener;
    private boolean askedForPermissions = false;

    /**
     * Offline, or when the load fails, the settings stored by the last session are used.
     */
    public static void checkOnlineAndLoadSettings(SplashActivity activity) {
        if (activity.isFinishing()) return;
        if (Common.isOnline(activity)) {
            ReverApp.getInstance().getAccountManager().getSettingsAndUserInfo(false, new SplashSettingsResultHandler(activity));
        } else {
            activity.showNextActivity();
        }
    }

    public static void continueAfterSettingsLoaded(SplashActivity activity, boolean success, User user, Throwable throwable) {
        if (activity.isFinishing() || activity.isDestroyed()) return;
        if (!success) {
            Timber.e(throwable, "Settings and user could not be loaded; the stored ones are used");
        }
        activity.showNextActivity();
    }

    public static void startClickHandler(SplashActivity activity, View view) {
        activity.startActivity(new Intent(activity, SignUpActivity.class));
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    public static void logInClickHandler(SplashActivity activity, View view) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    public static void onLocationConsentClicked(SplashActivity activity, DialogInterface dialog, int which) {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            PermissionsManager.requestLocationPermission(activity);
        }
        dialog.dismiss();
    }

    /**
     * Declining only records the refusal for this launch; the notification consent is then not
     * offered either.
     */
    public static void locationDeclined(DialogInterface dialog, int which) {
        PermissionsManager.setHasRequestedLocationPermissionThisLaunch();
        dialog.dismiss();
    }

    public static void notificationConsentClicked(SplashActivity activity, DialogInterface dialog, int which) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !activity.isFinishing() && !activity.isDestroyed()) {
            PermissionsManager.requestNotificationPermission(activity);
        }
        dialog.dismiss();
    }

    public static void markNotificationPermissionRequested(DialogInterface dialog, int which) {
        PermissionsManager.setHasRequestedNotificationPermissionThisLaunch();
        dialog.dismiss();
    }

    /**
     * The last page fills the space below the featured page, so it needs the recycler's height.
     */
    public static void applyRecyclerHeight(SplashActivity activity) {
        if (activity.adapter != null && activity.binding.rvWelcome.getHeight() > 0) {
            activity.adapter.setRecyclerViewHeight(activity.binding.rvWelcome.getHeight());
        }
    }

    /**
     * As applyRecyclerHeight, but measured from the whole window less the buttons, for when the
     * recycler itself is not laid out again yet (after the insets changed).
     */
    public static void applyFullscreenRecyclerHeight(SplashActivity activity) {
        int height = activity.binding.getRoot().getHeight() - activity.binding.layoutButtons.getHeight();
        if (activity.adapter != null && height > 0) {
            activity.adapter.setRecyclerViewHeight(height);
        }
    }

    /**
     * Back on the carousel: the first page is shown again and the pages get their sizes for it.
     */
    public static void resetParallaxViews(SplashActivity activity) {
        if (activity.adapter == null) return;
        activity.binding.rvWelcome.scrollToPosition(0);
        activity.binding.rvWelcome.post(activity.scrollListener::refresh);
    }

    /**
     * Keeps the buttons above the navigation bar; the insets are passed on unchanged.
     */
    public static WindowInsetsCompat applyWindowInsets(SplashActivity activity, View view, WindowInsetsCompat windowInsets) {
        Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        View buttons = activity.binding.layoutButtons;
        if (buttons.getPaddingBottom() != buttons.getPaddingTop() + insets.bottom) {
            buttons.setPadding(buttons.getPaddingLeft(), buttons.getPaddingTop(), buttons.getPaddingRight(), buttons.getPaddingTop() + insets.bottom);
            buttons.post(new SplashNavigateTask(activity));
        }
        return windowInsets;
    }

    /**
     * Shown from the RequestLocationPermissionsTask a moment after the carousel appears. When
     * location is already allowed (or was asked this launch) the notification consent follows.
     */
    public void requestLocationPermissions() {
        if (isFinishing() || isDestroyed()) return;
        if (!PermissionsManager.checkLocationPermission(this)) {
            ReverDialog.showConsentDialog(this, getString(R.string.location_permission_title),
                    getString(R.string.location_permission_msg), new SplashLocationConsentListener(this),
                    new SplashLocationDeclineListener());
        } else {
            requestNotificationPermission();
        }
    }

    private void requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !PermissionsManager.checkNotificationPermission(this)) {
            ReverDialog.showConsentDialog(this, "Stay in the loop",
                    "Allow notifications to hear about friend requests, comments and your rides.",
                    new SplashNotificationConsentListener(this), new SplashNotificationDeclineListener());
        }
    }

    /**
     * A partner link (Branch data forwarded by MainActivity while signed out) is stored so that
     * sign-up or login continues with the partner connection.
     */
    private void readPartnerConnect(AccountManager accountManager) {
        String dataString = getIntent().getStringExtra(Defines.IntentKeys.BranchData.getKey());
        if (dataString == null) return;
        try {
            JSONObject data = new JSONObject(dataString);
            if ("partnerConnect".equals(data.optString("linkType"))) {
                String source = data.getString("source");
                String uuid = data.getString("uuid");
                if (PartnerConnectActivity.Companion.isValidSource(source) && !EmptyUtils.isStringEmpty(uuid)) {
                    accountManager.setPartnerConnecting(true, source, uuid);
                }
            }
        } catch (JSONException e) {
            Timber.d(e);
        }
    }

    private void setWelcomeCarousel(AccountManager accountManager) {
        adapter = new WelcomeRecyclerAdapter(this);
        adapter.setPartnerConnecting(accountManager.getAccountSettings().isPartnerConnecting());
        scrollListener = new ParallaxScrollListener(binding.rvWelcome);
        binding.rvWelcome.setLayoutManager(new LinearLayoutManager(this));
        binding.rvWelcome.setAdapter(adapter);
        binding.rvWelcome.addOnScrollListener(scrollListener);
        binding.rvWelcome.addOnChildAttachStateChangeListener(scrollListener);
        binding.rvWelcome.post(new SplashRestartTask(this));
        binding.buttonStart.setOnClickListener(new SplashStartClickListener(this));
        binding.buttonLogIn.setOnClickListener(new SplashLogInClickListener(this));
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), new SplashWindowInsetsListener(this));
    }

    /**
     * Same rule as after login: a pending partner link first, then the first-run welcome until
     * onboarding was shown, else the main screen. The task is cleared either way.
     */
    private void showNextActivity() {
        AccountSettings settings = ReverApp.getInstance().getAccountManager().getAccountSettings();
        Intent intent;
        if (settings.isPartnerConnecting()) {
            intent = new Intent(this, PartnerConnectActivity.class);
            if ("rpm".equals(settings.getPartnerConnectSource())) {
                intent.putExtra("confirm_email", true);
            }
        } else if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("shownOnboarding", false)) {
            intent = new Intent(this, MainActivity.class);
        } else {
            intent = new Intent(this, WelcomeActivity.class);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        AccountManager accountManager = ReverApp.getInstance().getAccountManager();
        readPartnerConnect(accountManager);
        binding.setIsLoading(accountManager.isAuthorized());
        if (accountManager.isAuthorized()) {
            binding.getRoot().post(new SplashStartTask(this));
        } else {
            setWelcomeCarousel(accountManager);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (adapter != null) {
            binding.rvWelcome.post(new SplashRestartTask(this));
            binding.rvWelcome.post(new SplashMenuTask(this));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adapter == null) return;
        binding.rvWelcome.post(scrollListener::refresh);
        if (!askedForPermissions) {
            askedForPermissions = true;
            binding.getRoot().postDelayed(new RequestLocationPermissionsTask(this), 1500L);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (scrollListener != null && scrollListener.playingHolder != null) {
            ParallaxScrollListener.stopHolderPlayback(scrollListener, scrollListener.playingHolder);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            binding.rvWelcome.clearOnScrollListeners();
            binding.rvWelcome.clearOnChildAttachStateChangeListeners();
            adapter.releasePlayer();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 0 is PermissionsManager's location request; the notification consent follows it.
        if (requestCode == 0) {
            requestNotificationPermission();
        }
    }

    /**
     * Parallax for the welcome pages: the first visible page keeps the featured height, the page
     * below it grows from the standard to the featured height as the first one scrolls away, and
     * the featured page plays its video. The first and last pages size themselves in the adapter.
     */
    public static class ParallaxScrollListener extends RecyclerView.OnScrollListener
            implements RecyclerView.OnChildAttachStateChangeListener, Function1<Boolean, Unit> {

        private final RecyclerView recyclerView;
        private int firstPosition = 0;
        WelcomeRecyclerAdapter.ViewHolder playingHolder;
        boolean videoPlaying = false;

        ParallaxScrollListener(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        private static WelcomeRecyclerAdapter adapterOf(WelcomeRecyclerAdapter.ViewHolder holder) {
            RecyclerView.Adapter<?> adapter = holder.getBindingAdapter();
            return adapter instanceof WelcomeRecyclerAdapter ? (WelcomeRecyclerAdapter) adapter : null;
        }

        /**
         * True for the pages between the first and the last, whose height follows the scroll.
         */
        private static boolean isResizable(WelcomeRecyclerAdapter adapter, int position) {
            return adapter != null && position > 0 && position < adapter.getItemCount() - 1;
        }

        /**
         * The resting height: pages down to firstPosition are featured, the pages below it
         * standard.
         */
        public static void resizeHolder(WelcomeRecyclerAdapter.ViewHolder holder, int firstPosition) {
            WelcomeRecyclerAdapter adapter = adapterOf(holder);
            int position = holder.getBindingAdapterPosition();
            if (!isResizable(adapter, position)) return;
            resizeHolderToHeight(holder, position <= firstPosition ? adapter.getFeaturedHeight() : adapter.getStandardHeight());
        }

        /**
         * Skips a holder that already has the height, so a resize does not trigger another.
         */
        public static void resizeHolderToHeight(WelcomeRecyclerAdapter.ViewHolder holder, int height) {
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            if (layoutParams != null && layoutParams.height != height) {
                holder.updateViewSize(height);
            }
        }

        /**
         * offset 0 gives the standard height, 1 the featured one.
         */
        public static void resizeHolderToFloat(WelcomeRecyclerAdapter.ViewHolder holder, float offset) {
            WelcomeRecyclerAdapter adapter = adapterOf(holder);
            if (!isResizable(adapter, holder.getBindingAdapterPosition())) return;
            int standard = adapter.getStandardHeight();
            resizeHolderToHeight(holder, Math.round(standard + (adapter.getFeaturedHeight() - standard) * offset));
        }

        public static void stopHolderPlayback(ParallaxScrollListener listener, WelcomeRecyclerAdapter.ViewHolder holder) {
            holder.stopPlayer();
            if (listener.playingHolder == holder) {
                listener.playingHolder = null;
                listener.videoPlaying = false;
            }
        }

        public static Unit onVideoPlaying(Function1<Boolean, Unit> listener, Boolean playing) {
            return listener.invoke(playing);
        }

        @Override
        public Unit invoke(Boolean playing) {
            videoPlaying = Boolean.TRUE.equals(playing);
            return Unit.INSTANCE;
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            refresh();
        }

        @Override
        public void onChildViewAttachedToWindow(@NonNull View view) {
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
            if (holder instanceof WelcomeRecyclerAdapter.ViewHolder) {
                recyclerView.post(new ParallaxBindPositionTask((WelcomeRecyclerAdapter.ViewHolder) holder, firstPosition));
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(@NonNull View view) {
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
            if (holder != null && holder == playingHolder) {
                recyclerView.post(new ParallaxBindViewHolderTask(this, playingHolder));
            }
        }

        void refresh() {
            if (!(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) return;
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int first = layoutManager.findFirstVisibleItemPosition();
            if (first == RecyclerView.NO_POSITION) return;
            View firstView = layoutManager.findViewByPosition(first);
            float offset = 0f;
            if (firstView != null && firstView.getHeight() > 0) {
                offset = Math.max(0f, Math.min(1f, -firstView.getTop() / (float) firstView.getHeight()));
            }
            firstPosition = first;
            for (int i = 0; i < recyclerView.getChildCount(); i++) {
                RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i));
                if (!(viewHolder instanceof WelcomeRecyclerAdapter.ViewHolder)) continue;
                WelcomeRecyclerAdapter.ViewHolder holder = (WelcomeRecyclerAdapter.ViewHolder) viewHolder;
                WelcomeRecyclerAdapter adapter = adapterOf(holder);
                int position = holder.getBindingAdapterPosition();
                if (!isResizable(adapter, position)) continue;
                if (position == first + 1) {
                    recyclerView.post(new ParallaxOffsetTask(holder, offset));
                } else {
                    recyclerView.post(new ParallaxApplyPositionTask(holder,
                            position <= first ? adapter.getFeaturedHeight() : adapter.getStandardHeight()));
                }
            }
            updatePlayback(offset > 0.5f ? first + 1 : first);
        }

        /**
         * Only one page plays at a time; moving the featured page stops the previous one.
         */
        private void updatePlayback(int featuredPosition) {
            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(featuredPosition);
            if (!(viewHolder instanceof WelcomeRecyclerAdapter.ViewHolder) || viewHolder == playingHolder) return;
            if (playingHolder != null) {
                stopHolderPlayback(this, playingHolder);
            }
            playingHolder = (WelcomeRecyclerAdapter.ViewHolder) viewHolder;
            playingHolder.startPlayer(new ParallaxVisibilityFunction(this));
        }
    }
}
