/*
 * Shows a fixed row of seven butler map overlays and lets the user select at most one, publishing
 * each choice through an RxJava subject. Bound holders are kept in a list indexed by position, so
 * a click can animate both the old and the new selection: the old row fades its title from accent
 * to black and its border from full to none, and the new row does the reverse. lastSelection
 * tracks the current choice. initialSelection holds a choice made by setOverlay before its row was
 * bound, and it is applied when that position binds. A ClickMaster can veto clicks, and because
 * every overlay is marked premium, users without premium get a premium dialog instead of a
 * selection.
 */
package com.cyvono.rever.adapter;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.data.model.AccountSettings;
import com.cyvono.rever.databinding.ItemMapStyleBinding;
import com.cyvono.rever.manager.AnswersManager;
import com.cyvono.rever.ui.dialogs.ReverDialog;
import com.cyvono.rever.utils.Common;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ButlerOverlayRVAdapter extends RecyclerView.Adapter<ButlerOverlayRVAdapter.ViewHolder> {

    /**
     * Length in milliseconds of every fade, both for the title colour and for the border.
     */
    private static final long ANIMATION_DURATION = 500L;
    /**
     * Border width of the selected state in dp, converted to pixels once in the constructor.
     */
    private static final int FULL_STROKE_DP = 3;

    /**
     * Hot stream of selections that emits NONE on deselection; as a PublishSubject it gives
     * subscribers only clicks made after they subscribe.
     */
    private PublishSubject<AccountSettings.ButlerOverlay> overlayClickSubject = PublishSubject.create();
    /**
     * Fixed catalogue built in the constructor; its order defines the adapter positions and the
     * indices stored in lastSelection and initialSelection.
     */
    private List<ButlerOverlay> overlays = new ArrayList<>();
    /**
     * Bound holders indexed by adapter position; a slot may be null or missing when that row has
     * not been bound, and every lookup checks for this.
     */
    private ArrayList<ViewHolder> holders = new ArrayList<>();
    private Context context;

    /**
     * Position chosen by setOverlay while its row had no holder, or -1; onBindViewHolder promotes
     * it to lastSelection when that row binds.
     */
    private int initialSelection = -1;
    /**
     * Currently selected position, or -1 when nothing is selected.
     */
    private int lastSelection = -1;
    /**
     * Components of the accent colour, split once so getColor can rebuild it with any alpha.
     */
    int colorRed = 0, colorGreen = 0, colorBlue = 0;
    private int fullStrokePixels = 0;
    /**
     * Read only here, so a later change in premium status does not reach this adapter instance.
     */
    private boolean isPremium = false;

    private ClickMaster clickMaster;

    /**
     * Lets the host block clicks; when cannotClick returns true, a click changes no state and
     * emits nothing.
     */
    public interface ClickMaster {
        boolean cannotClick();
    }

    public ButlerOverlayRVAdapter(Context context, ClickMaster clickMaster) {
        this.context = context;
        this.clickMaster = clickMaster;
        int colorAccent = ContextCompat.getColor(context, R.color.orange_default);
        // Shifting and masking split the packed ARGB int, e.g. 0xFF336699 gives red 0x33, green
        // 0x66 and blue 0x99, and the alpha byte is dropped.
        colorRed = (colorAccent >> 16) & 0xFF;
        colorGreen = (colorAccent >> 8) & 0xFF;
        colorBlue = (colorAccent >> 0) & 0xFF;
        isPremium = ReverApp.getInstance().getAccountManager().isPremium();
        Resources resources = context.getResources();
        float scale = resources.getDisplayMetrics().density;
        // Converts dp to pixels, e.g. 3 dp at density 2.75 is 8.25, which rounds to 8.
        fullStrokePixels = Math.round(FULL_STROKE_DP * scale);
        // Every entry is created with premium set to true, so the premium check in
        // handleOverlayClick applies to all seven.
        overlays.add(new ButlerOverlay(AccountSettings.ButlerOverlay.ALL, "All", R.string.all, R.drawable.icon_butler, true));
        overlays.add(new ButlerOverlay(AccountSettings.ButlerOverlay.G1, "G1", R.string.butler_g1, R.drawable.butler_g1, true));
        overlays.add(new ButlerOverlay(AccountSettings.ButlerOverlay.G2, "G2", R.string.butler_g2, R.drawable.butler_g2, true));
        overlays.add(new ButlerOverlay(AccountSettings.ButlerOverlay.G3, "G3", R.string.butler_g3, R.drawable.butler_g3, true));
        overlays.add(new ButlerOverlay(AccountSettings.ButlerOverlay.LOST, "Lost", R.string.butler_lost, R.drawable.butler_lost, true));
        overlays.add(new ButlerOverlay(AccountSettings.ButlerOverlay.PMT, "PMT", R.string.butler_pmt, R.drawable.butler_pmt, true));
        overlays.add(new ButlerOverlay(AccountSettings.ButlerOverlay.DIRT, "Dirt", R.string.butler_dirt, R.drawable.butler_dirt, true));
    }

    @Override
    public int getItemCount() {
        return overlays.size();
    }

    public static class ButlerOverlay {
        String name;
        int titleRes;
        int iconRes;
        boolean premium;
        AccountSettings.ButlerOverlay overlay;

        public ButlerOverlay(AccountSettings.ButlerOverlay overlay, String name, int nameRes, int iconRes, boolean premium) {
            this.overlay = overlay;
            this.name = name;
            this.titleRes = nameRes;
            this.iconRes = iconRes;
            this.premium = premium;
        }

        public String getNameForLogging() {
            return name;
        }

        public AccountSettings.ButlerOverlay getOverlay() {
            return overlay;
        }
    }

    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_map_style, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NotNull ViewHolder holder, int position) {
        // Each bind stores its holder at its position here (clearing any slot it held before), and
        // clicks and setOverlay look holders up by index in this list.
        Common.putAtPosition(holders, position, holder);
        ButlerOverlay overlay = overlays.get(position);
        holder.binding.setFilterTitle(context.getString(overlay.titleRes));
        holder.binding.imageViewAvatar.setImageResource(overlay.iconRes);

        // A selection deferred by setOverlay takes effect the first time its row binds, and is
        // then cleared so later binds rely on lastSelection alone.
        if (position == initialSelection) {
            lastSelection = position;
            initialSelection = -1;
        }
        GradientDrawable drawable = (GradientDrawable) holder.binding.imageViewAvatarBorder.getBackground();
        // The border keeps its full width in both states and only its alpha switches: 255 for the
        // selected row, and 0, fully transparent, for the others.
        drawable.setStroke(fullStrokePixels, getColor(position == lastSelection ? 255 : 0));
        holder.binding.textViewTitle.setTextColor(position == lastSelection ? getColor() : ContextCompat.getColor(context, R.color.black));

        // Each bind creates a new listener that captures this position and holder, so a click acts
        // on the row as it was last bound.
        holder.binding.getRoot().setOnClickListener(new ButlerOverlayClickListener(this, position, overlay, holder));
    }

    public PublishSubject<AccountSettings.ButlerOverlay> getObservableOverlayClick() {
        return overlayClickSubject;
    }

    /**
     * Static entry point that forwards a click into the private handler.
     */
    static void onOverlayClicked(ButlerOverlayRVAdapter adapter, int position, ButlerOverlay overlay, ViewHolder holder, View root) {
        adapter.handleOverlayClick(position, overlay, holder, root);
    }

    /** Title colour frames; the selected and deselected fades draw them the same way. */
    static void applyHolderAnimationUpdate(ViewHolder holder, ValueAnimator animation) {
        applySelectedTitleColor(holder, animation);
    }

    static void applyAdapterAnimationUpdate(ButlerOverlayRVAdapter adapter, ViewHolder holder, ValueAnimator animation) {
        adapter.applyDeselectedBorder(holder, animation);
    }

    static void applyOverlayAnimation(ButlerOverlayRVAdapter adapter, ViewHolder holder, ValueAnimator animation) {
        adapter.applySelectedBorder(holder, animation);
    }

    private void handleOverlayClick(int position, ButlerOverlay overlay, ViewHolder holder, View root) {
        // A vetoed click returns before any state changes or any animation starts.
        if (clickMaster != null && clickMaster.cannotClick()) {
            return;
        }
        // A click overrides any selection still waiting for its row to bind.
        initialSelection = -1;
        // Clicking the row that is already selected becomes a deselection, marked by position -1.
        if (lastSelection == position) position = -1;
        // All overlays are premium, so without premium every click stops here, after the
        // deselection check but before any state or visual change.
        if (!isPremium && overlay.premium) {
            AnswersManager.logMapShowButler();
            ReverDialog.showPremiumDialog(context, context.getString(R.string.view_butler_maps));
            return;
        }
        // Fades out the previous selection only if its holder is known: the title goes from accent
        // to black, and the border goes from full width and opacity to none, both over the same
        // duration.
        if (lastSelection >= 0 && lastSelection < holders.size() && holders.get(lastSelection) != null) {
            ViewHolder lastHolder = holders.get(lastSelection);
            ValueAnimator colorAnimation1 = ValueAnimator.ofObject(new ArgbEvaluator(), getColor(), Color.BLACK);
            colorAnimation1.setDuration(ANIMATION_DURATION);
            colorAnimation1.addUpdateListener(new ButlerOverlayHolderUpdateListener(lastHolder));
            colorAnimation1.start();
            ValueAnimator colorAnimation2 = ValueAnimator.ofInt(255, 0);
            colorAnimation2.setDuration(ANIMATION_DURATION);
            colorAnimation2.addUpdateListener(new ButlerOverlayAdapterUpdateListener(this, lastHolder));
            colorAnimation2.start();
        }
        // Set before the fade-in and the emission, so subscribers that react to onNext already see
        // the new choice, or null, from getSelectedFilter.
        lastSelection = position;
        // The fade-in runs only for a real position that has a holder slot; the emission below
        // happens either way.
        if (position >= 0 && position < holders.size()) {
            AnswersManager.logMapShowButler();
            ValueAnimator colorAnimation1 = ValueAnimator.ofObject(new ArgbEvaluator(), Color.BLACK, getColor());
            colorAnimation1.setDuration(ANIMATION_DURATION);
            colorAnimation1.addUpdateListener(new ButlerOverlayHolderUpdateListener(holder));
            colorAnimation1.start();
            ValueAnimator colorAnimation2 = ValueAnimator.ofInt(0, 255);
            colorAnimation2.setDuration(ANIMATION_DURATION);
            colorAnimation2.addUpdateListener(new ButlerOverlayAnimationListener(this, holder));
            colorAnimation2.start();
        }
        // Deselection publishes NONE, which is not one of the catalogue entries.
        overlayClickSubject.onNext(position < 0 ? AccountSettings.ButlerOverlay.NONE : overlays.get(position).overlay);
    }

    public ButlerOverlay getSelectedFilter() {
        // -1 means nothing is selected, and it is reported as null.
        if (lastSelection < 0) return null;
        return overlays.get(lastSelection);
    }

    /**
     * Selects an overlay from outside, with no animation and no emission. If the overlay's row is
     * bound it is painted at once; otherwise the choice waits in initialSelection for
     * onBindViewHolder. An overlay not in the catalogue, such as NONE, clears both selections.
     */
    public void setOverlay(AccountSettings.ButlerOverlay overlay) {
        for (int i = 0; i < overlays.size(); i++) {
            if (overlays.get(i).overlay == overlay) {
                if (i < holders.size() && holders.get(i) != null) {
                    ViewHolder holder = holders.get(i);
                    GradientDrawable drawable = (GradientDrawable) holder.binding.imageViewAvatarBorder.getBackground();
                    drawable.setStroke(fullStrokePixels, getColor());
                    holder.binding.textViewTitle.setTextColor(getColor());
                    lastSelection = i;
                } else {
                    initialSelection = i;
                }
                return;
            }
        }
        initialSelection = -1;
        lastSelection = -1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemMapStyleBinding binding;

        private ViewHolder(View view) {
            super(view);
            // Binds the generated ItemMapStyleBinding to the inflated item layout;
            // onBindViewHolder and the animation helpers reach the views through it.
            binding = DataBindingUtil.bind(view);
        }
    }

    private static  void applySelectedTitleColor(ViewHolder holder, ValueAnimator animation) {
        holder.binding.textViewTitle.setTextColor((int) animation.getAnimatedValue());
    }

    private void applySelectedBorder(ViewHolder holder, ValueAnimator animation) {
        int value = (int) animation.getAnimatedValue();
        GradientDrawable drawable = (GradientDrawable) holder.binding.imageViewAvatarBorder.getBackground();
        // Width and alpha shrink or grow together, e.g. with an 8 px full stroke, an animated
        // value of 128 gives round(8 × 128/255) = 4 px at alpha 128.
        drawable.setStroke(Math.round(fullStrokePixels * (value / 255f)), getColor(value));
    }

    private static void applyDeselectedTitleColor(ViewHolder holder, ValueAnimator animation) {
        holder.binding.textViewTitle.setTextColor((int) animation.getAnimatedValue());
    }

    private void applyDeselectedBorder(ViewHolder holder, ValueAnimator animation) {
        int value = (int) animation.getAnimatedValue();
        GradientDrawable drawable = (GradientDrawable) holder.binding.imageViewAvatarBorder.getBackground();
        // Uses the same mapping as the selected border, driven here by the 255-to-0 animator, so
        // the old border thins and fades out.
        drawable.setStroke(Math.round(fullStrokePixels * (value / 255f)), getColor(value));
    }

    public int getColor(int alpha) {
        // Rebuilds the accent colour with the given alpha; 0 gives a fully transparent accent and
        // 255 the opaque one.
        return Color.argb(alpha, colorRed, colorGreen, colorBlue);
    }

    public int getColor() {
        return getColor(255);
    }

}
