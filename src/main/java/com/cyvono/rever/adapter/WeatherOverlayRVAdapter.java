package com.cyvono.rever.adapter;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.data.model.AccountSettings;
import com.cyvono.rever.databinding.ItemMapStyleBinding;
import com.cyvono.rever.ui.dialogs.ReverDialog;
import com.cyvono.rever.utils.Common;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

/**
 * Weather overlays of the map settings panel (all PRO). A tap selects an overlay, a second tap on
 * it selects none; the choice is emitted as an AccountSettings.WeatherOverlay.
 */
public class WeatherOverlayRVAdapter extends RecyclerView.Adapter<WeatherOverlayRVAdapter.ViewHolder> {
    private static final long ANIMATION_DURATION = 500; //ms
    private static final int FULL_STROKE_DP = 3;

    private final Context context;
    private final ClickMaster clickMaster;
    private final List<WeatherOverlay> overlays = new ArrayList<>();
    private final PublishSubject<AccountSettings.WeatherOverlay> overlayClickSubject = PublishSubject.create();
    private final ArrayList<ViewHolder> holders = new ArrayList<>();
    private final int color;
    private final int fullStrokePixels;
    private final boolean isPremium;
    private int initialSelection = -1;
    private int lastSelection = -1;

    public interface ClickMaster {
        boolean cannotClick();
    }

    public WeatherOverlayRVAdapter(Context context, @NonNull ClickMaster clickMaster) {
        this.context = context;
        this.clickMaster = clickMaster;
        this.color = ContextCompat.getColor(context, R.color.orange_default);
        this.fullStrokePixels = Math.round(context.getResources().getDisplayMetrics().density * FULL_STROKE_DP);
        this.isPremium = ReverApp.getInstance().getAccountManager().isPremium();
        overlays.add(new WeatherOverlay(AccountSettings.WeatherOverlay.RADAR, R.string.radar, R.drawable.icon_wxradar));
        overlays.add(new WeatherOverlay(AccountSettings.WeatherOverlay.SATELLITE, R.string.satellite_view, R.drawable.icon_wxsat));
        overlays.add(new WeatherOverlay(AccountSettings.WeatherOverlay.WIND, R.string.wind, R.drawable.icon_wxwind));
        overlays.add(new WeatherOverlay(AccountSettings.WeatherOverlay.STORM_CELLS, R.string.storm_cells, R.drawable.icon_wxstorm));
        overlays.add(new WeatherOverlay(AccountSettings.WeatherOverlay.PRECIP_AIR, R.string.precipitation, R.drawable.icon_wxpf));
        overlays.add(new WeatherOverlay(AccountSettings.WeatherOverlay.METEOROLOGIST, R.string.meteorologist, R.drawable.icon_wxmet));
    }

    private int color(int alpha) {
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    public PublishSubject<AccountSettings.WeatherOverlay> getObservableOverlayClick() {
        return overlayClickSubject;
    }

    @Override
    public int getItemCount() {
        return overlays.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_map_style, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Common.putAtPosition(holders, position, holder);
        WeatherOverlay overlay = overlays.get(position);
        holder.binding.setFilterTitle(context.getString(overlay.titleResId));
        holder.binding.imageViewAvatar.setImageResource(overlay.iconResId);
        if (position == initialSelection) {
            lastSelection = position;
            initialSelection = -1;
        }
        showSelected(holder, position == lastSelection);
        holder.binding.getRoot().setOnClickListener(new WeatherOverlayItemClickListener(this, position, overlay, holder));
    }

    private void showSelected(ViewHolder holder, boolean selected) {
        ((GradientDrawable) holder.binding.imageViewAvatarBorder.getBackground()).setStroke(selected ? fullStrokePixels : 0, color(selected ? 255 : 0));
        holder.binding.textViewTitle.setTextColor(selected ? color : Color.BLACK);
    }

    /** Shows the stored overlay as selected; before binding, the selection waits for its holder. */
    public void setOverlay(AccountSettings.WeatherOverlay weatherOverlay) {
        lastSelection = -1;
        initialSelection = -1;
        for (int i = 0; i < overlays.size(); i++) {
            boolean selected = overlays.get(i).overlayType == weatherOverlay;
            if (i < holders.size() && holders.get(i) != null) {
                showSelected(holders.get(i), selected);
                if (selected) lastSelection = i;
            } else if (selected) {
                initialSelection = i;
            }
        }
    }

    private void animate(ValueAnimator animator, ValueAnimator.AnimatorUpdateListener listener) {
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(listener);
        animator.start();
    }

    public static void onOverlayClicked(WeatherOverlayRVAdapter adapter, int position, WeatherOverlay overlay, ViewHolder holder, View view) {
        if (adapter.clickMaster.cannotClick()) return;
        if (!adapter.isPremium) {
            ReverDialog.showPremiumDialog(adapter.context, adapter.context.getString(R.string.weather_premium));
            return;
        }
        int oldSelection = adapter.lastSelection;
        int newSelection = oldSelection == position ? -1 : position;
        if (oldSelection >= 0 && oldSelection < adapter.holders.size() && adapter.holders.get(oldSelection) != null) {
            ViewHolder oldHolder = adapter.holders.get(oldSelection);
            adapter.animate(ValueAnimator.ofObject(new ArgbEvaluator(), adapter.color, Color.BLACK), new WeatherHolderAnimationListener(oldHolder));
            adapter.animate(ValueAnimator.ofInt(255, 0), new WeatherOverlayDrawListener(adapter, oldHolder));
        }
        adapter.lastSelection = newSelection;
        adapter.initialSelection = -1;
        if (newSelection >= 0) {
            adapter.animate(ValueAnimator.ofObject(new ArgbEvaluator(), Color.BLACK, adapter.color), new WeatherHolderAnimListener(holder));
            adapter.animate(ValueAnimator.ofInt(0, 255), new WeatherOverlayAnimationListener(adapter, holder));
        }
        adapter.overlayClickSubject.onNext(newSelection < 0 ? AccountSettings.WeatherOverlay.NONE : overlay.overlayType);
    }

    public static void fadeInTitle(ViewHolder holder, ValueAnimator animator) {
        holder.binding.textViewTitle.setTextColor((int) animator.getAnimatedValue());
    }

    public static void fadeOutTitle(ViewHolder holder, ValueAnimator animator) {
        holder.binding.textViewTitle.setTextColor((int) animator.getAnimatedValue());
    }

    public static void fadeInBorder(WeatherOverlayRVAdapter adapter, ViewHolder holder, ValueAnimator animator) {
        setBorder(adapter, holder, (int) animator.getAnimatedValue());
    }

    public static void fadeOutBorder(WeatherOverlayRVAdapter adapter, ViewHolder holder, ValueAnimator animator) {
        setBorder(adapter, holder, (int) animator.getAnimatedValue());
    }

    private static void setBorder(WeatherOverlayRVAdapter adapter, ViewHolder holder, int alpha) {
        ((GradientDrawable) holder.binding.imageViewAvatarBorder.getBackground())
                .setStroke(Math.round(adapter.fullStrokePixels * (alpha / 255f)), adapter.color(alpha));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemMapStyleBinding binding;

        ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public static class WeatherOverlay {
        final AccountSettings.WeatherOverlay overlayType;
        final int titleResId;
        final int iconResId;

        WeatherOverlay(AccountSettings.WeatherOverlay overlayType, int titleResId, int iconResId) {
            this.overlayType = overlayType;
            this.titleResId = titleResId;
            this.iconResId = iconResId;
        }
    }
}
