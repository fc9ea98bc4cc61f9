/*
 * Shows a fixed row of six point-of-interest overlay choices, highlights at most one, and
 * publishes the chosen overlay on overlayClickSubject. lastSelection holds the highlighted index.
 * initialSelection holds an index that setOverlay requested before that row's holder existed, and
 * onBindViewHolder applies it once the row is bound. holders lets onOverlayClick, setOverlay and
 * the challenge-icon methods find a row's views by position. A click can be refused by ClickMaster
 * or by the premium check. Otherwise it fades the old row's border and title out, fades the new
 * row's in over ANIMATION_DURATION, and emits the result.
 */
package com.cyvono.rever.adapter;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.data.model.AccountSettings;
import com.cyvono.rever.databinding.ItemMapStyleBinding;
import com.cyvono.rever.manager.AnswersManager;
import com.cyvono.rever.ui.dialogs.ReverDialog;
import com.cyvono.rever.utils.Common;
import com.cyvono.rever.utils.ImageLoader;
import com.cyvono.rever.utils.ImageUtils;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class PoiOverlayRVAdapter extends RecyclerView.Adapter<PoiOverlayRVAdapter.ViewHolder> {

    /**
     * Length of each border and title color fade, in milliseconds.
     */
    private static final long ANIMATION_DURATION = 500; //ms
    /**
     * Border stroke width of the selected item in dp, converted to pixels once in the constructor.
     */
    private static final int FULL_STROKE_DP = 3;

    private Context context;
    private List<PoiOverlay> overlays = new ArrayList<>();
    private PublishSubject<PoiOverlay> overlayClickSubject = PublishSubject.create();

    private ArrayList<ViewHolder> holders = new ArrayList<>();
    /**
     * Index that setOverlay asked to select before its holder was bound, or -1 when nothing is
     * pending.
     */
    private int initialSelection = -1;
    /**
     * Index of the highlighted overlay, or -1 when none is selected.
     */
    private int lastSelection = -1;
    private int fullStrokePixels = 0;
    /**
     * Read once at construction, so a later account change is not seen by this adapter instance.
     */
    private boolean isPremium = false;
    private ClickMaster clickMaster;

    // Color
    private int colorR = 0;
    private int colorG = 0;
    private int colorB = 0;

    public int getColor() {
        return getColor(255);
    }

    /**
     * Combines alpha (0–255) with the stored RGB channels. Alpha 0 gives a fully transparent color
     * of the same hue.
     */
    public int getColor(int alpha) {
        return Color.argb(alpha, colorR, colorG, colorB);
    }

    public PoiOverlayRVAdapter(Context context, @NonNull ClickMaster clickMaster) {
        this.context = context;
        this.clickMaster = clickMaster;

        int color = ContextCompat.getColor(context, R.color.orange_default);
        // Splits the packed ARGB int into channels and drops its alpha. For example, 0xFF112233
        // gives R=0x11, G=0x22, B=0x33.
        this.colorR = (color >> 16) & 0xFF;
        this.colorG = (color >> 8) & 0xFF;
        this.colorB = (color >> 0) & 0xFF;

        this.isPremium = ReverApp.getInstance().getAccountManager().isPremium();

        float dp = context.getResources().getDisplayMetrics().density;
        // Converts dp to pixels and rounds. A density of 2.0 gives 6 px, and 1.5 gives round(4.5)
        // = 5 px.
        this.fullStrokePixels = Math.round(dp * FULL_STROKE_DP);

        // The order of these entries sets the adapter positions. Position 0 is the challenges
        // entry, which setChallengeIcon and resetChallengeIcon address as holders.get(0). The last
        // argument marks premium-only overlays; only the first two are free.
        overlays.add(new PoiOverlay(AccountSettings.PoiOverlay.CHALLENGES, "Challenges", R.string.fragment_challenges, R.drawable.poi_challenge, false));
        overlays.add(new PoiOverlay(AccountSettings.PoiOverlay.CYCLE_GEAR, "CycleGear", R.string.cycle_gear, R.drawable.poi_cycle_gear, false));
        overlays.add(new PoiOverlay(AccountSettings.PoiOverlay.DYRT, "Camping", R.string.camping, R.drawable.poi_camping, true));
        overlays.add(new PoiOverlay(AccountSettings.PoiOverlay.FUEL, "Fuel", R.string.fuel, R.drawable.poi_fuel, true));
        overlays.add(new PoiOverlay(AccountSettings.PoiOverlay.RESTAURANTS, "Restaurants", R.string.restaurants, R.drawable.poi_restaurant, true));
        overlays.add(new PoiOverlay(AccountSettings.PoiOverlay.LODGING, "Lodging", R.string.lodging, R.drawable.poi_lodging, true));
    }

    /**
     * Returning true from cannotClick makes onOverlayClick ignore the click entirely.
     */
    public interface ClickMaster {
        boolean cannotClick();
    }

    @Override
    public int getItemCount() {
        return overlays.size();
    }

    public PublishSubject<PoiOverlay> getObservableOverlayClick() {
        return overlayClickSubject;
    }

    /**
     * Returns null when nothing is selected. A selection still pending in initialSelection is not
     * reported until its row has been bound.
     */
    public PoiOverlay getSelectedFilter() {
        if (this.lastSelection < 0) {
            return null;
        } else {
            return overlays.get(lastSelection);
        }
    }

    @Override
    public PoiOverlayRVAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_map_style, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // holders is later read by position index, so the holder bound here becomes the one looked
        // up for this position.
        Common.putAtPosition(holders, position, holder);
        final PoiOverlay overlay = overlays.get(position);
        holder.binding.setFilterTitle(context.getString(overlay.titleResId));
        holder.binding.imageViewAvatar.setImageResource(overlay.iconResId);

        // Keep track if this is selected already
        if(position == this.initialSelection) {
            this.lastSelection = position;
            this.initialSelection = -1;
        }

        GradientDrawable backgroundGradient = (GradientDrawable)holder.binding.imageViewAvatarBorder.getBackground();
        // Every row gets the same stroke width; only the selected row's stroke is opaque, and the
        // others draw it at alpha 0, which makes it invisible.
        backgroundGradient.setStroke(this.fullStrokePixels, getColor(position == this.lastSelection ? 255 : 0));

        holder.binding.textViewTitle.setTextColor(position == this.lastSelection ? PoiOverlayRVAdapter.this.getColor() : ContextCompat.getColor(context, R.color.black));

        // A new listener is made on each bind, so it carries the position and holder the row shows
        // now.
        holder.binding.getRoot().setOnClickListener(new PoiClickListener(this, position, overlay, holder));
    }

    /**
     * Static entry point that forwards a click to the private onOverlayClick of the given adapter.
     */
    static void onOverlayItemClick(PoiOverlayRVAdapter adapter, int position, PoiOverlay overlay, ViewHolder holder, View v) {
        adapter.onOverlayClick(position, overlay, holder, v);
    }

    static void onDarkenFadeUpdate(ViewHolder oldHolder, ValueAnimator animator) {
        // The animated value must be an Integer color, such as the ones ArgbEvaluator produces.
        oldHolder.binding.textViewTitle.setTextColor((int)animator.getAnimatedValue());
    }

    static void applyTitleColorFadeIn(ViewHolder holder, ValueAnimator animator) {
        // Same as onDarkenFadeUpdate: sets the title to the animator's current Integer color.
        holder.binding.textViewTitle.setTextColor((int)animator.getAnimatedValue());
    }

    static void onColorFadeUpdate(PoiOverlayRVAdapter adapter, ViewHolder oldHolder, ValueAnimator animator) {
        int alphaPercent = (int)animator.getAnimatedValue();
        GradientDrawable backgroundGradient1 = (GradientDrawable)oldHolder.binding.imageViewAvatarBorder.getBackground();
        // One value from 0 to 255 drives both stroke width and alpha. With a full stroke of 6 px,
        // a value of 128 gives round(6 × 128 / 255) = 3 px at alpha 128.
        backgroundGradient1.setStroke(Math.round(adapter.fullStrokePixels * (alphaPercent / 255f)), adapter.getColor(alphaPercent));
    }

    static void onColorFadeInUpdate(PoiOverlayRVAdapter adapter, ViewHolder holder, ValueAnimator animator) {
        int alphaPercent = (int)animator.getAnimatedValue();
        GradientDrawable backgroundGradient1 = (GradientDrawable)holder.binding.imageViewAvatarBorder.getBackground();
        // Same mapping as onColorFadeUpdate. The value runs from 0 up to 255, so the border grows
        // to full width as it becomes opaque.
        backgroundGradient1.setStroke(Math.round(adapter.fullStrokePixels * ((float)alphaPercent / 255f)), adapter.getColor(alphaPercent));
    }

    private void onOverlayClick(int position, PoiOverlay overlay, ViewHolder holder, View v) {
        // The veto is checked before any state changes, so a refused click leaves the selection as
        // it was.
        if (PoiOverlayRVAdapter.this.clickMaster != null && PoiOverlayRVAdapter.this.clickMaster.cannotClick()) {
            // This is not a click we care about
            return;
        }
        // Animation
        int currentPosition = position;
        // A user click overrides any selection setOverlay left pending for a row that is not yet
        // bound.
        initialSelection = -1;
        int oldSelection = lastSelection;

        // Clicking the highlighted item again deselects it. Only the fade-out runs, and an empty
        // overlay is emitted.
        if (oldSelection == currentPosition) {
            // Toggle off
            currentPosition = -1;
        }

        // The premium check runs before lastSelection is updated or any animation starts, so a
        // blocked click changes nothing except showing the dialog.
        if (!isPremium && overlay.premiumOnly) {
            AnswersManager.logMapShowPOI();
            ReverDialog.showPremiumDialog(context, context.getString(R.string.poi_premium));
            return;
        }

        // Fades the old row out only if its holder was recorded: the title goes from the accent
        // color to black and the border alpha from 255 to 0. Here lastSelection still equals
        // oldSelection.
        if (oldSelection >= 0 && oldSelection < holders.size() && holders.get(oldSelection) != null) {
            final ViewHolder oldHolder = holders.get(lastSelection);

            // Deselect old one
            ValueAnimator textColorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), getColor(), Color.BLACK);
            textColorAnimation.setDuration(ANIMATION_DURATION);
            textColorAnimation.addUpdateListener(new PoiOverlayHolderAnimationListener(oldHolder));
            textColorAnimation.start();

            ValueAnimator borderColorAnimation = ValueAnimator.ofInt(255, 0);
            borderColorAnimation.setDuration(ANIMATION_DURATION);
            borderColorAnimation.addUpdateListener(new PoiOverlayViewHolderAnimationListener(this, oldHolder));
            borderColorAnimation.start();
        }

        // The state is committed before the fade-in, so getSelectedFilter already returns the new
        // choice while the animation runs.
        lastSelection = currentPosition;

        // The fade-in animates the holder passed with the click: the title goes from black to the
        // accent color and the border from alpha 0 to 255. The range check uses only the size of
        // holders.
        if(currentPosition >= 0 && currentPosition < PoiOverlayRVAdapter.this.holders.size()) {
            // Select current one
            AnswersManager.logMapShowPOI();

            ValueAnimator textColorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), Color.BLACK, getColor());
            textColorAnimation.setDuration(ANIMATION_DURATION);
            textColorAnimation.addUpdateListener(new PoiAnimationListener(holder));
            textColorAnimation.start();

            ValueAnimator borderColorAnimation = ValueAnimator.ofInt(0, 255);
            borderColorAnimation.setDuration(ANIMATION_DURATION);
            borderColorAnimation.addUpdateListener(new PoiOverlayAdapterAnimationListener(this, holder));
            borderColorAnimation.start();
        }

        // Subscribers receive a value in both cases. Deselecting emits a PoiOverlay of type NONE,
        // built by the no-argument constructor.
        overlayClickSubject.onNext(currentPosition < 0 ? new PoiOverlay() : overlays.get(currentPosition));
    }

    /**
     * Replaces the challenges icon at position 0 with the image at url, center-cropped and made
     * circular. The method returns at once if that row has no holder yet.
     */
    public void setChallengeIcon(String url) {
        if(PoiOverlayRVAdapter.this.holders.isEmpty() || PoiOverlayRVAdapter.this.holders.get(0) == null) return;

        Glide.with(context)
                .asBitmap()
                .load(ImageLoader.fixImageUrl(url))
                .apply(RequestOptions.centerCropTransform())
                .into(new BitmapImageViewTarget(PoiOverlayRVAdapter.this.holders.get(0).binding.imageViewAvatar) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        if(resource == null) return;
                        RoundedBitmapDrawable circularBitmapDrawable = ImageUtils.createRoundedBitmapDrawableWithBorder(resource, context);
                        circularBitmapDrawable.setCircular(true);
                        // Glide delivers the bitmap later, so the holder at position 0 is checked
                        // again before it is written to.
                        if(PoiOverlayRVAdapter.this.holders.isEmpty() || PoiOverlayRVAdapter.this.holders.get(0) == null) return;
                        PoiOverlayRVAdapter.this.holders.get(0).binding.imageViewAvatar.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * Puts back the same drawable the constructor assigned to the challenges entry.
     */
    public void resetChallengeIcon() {
        if(PoiOverlayRVAdapter.this.holders.isEmpty() || PoiOverlayRVAdapter.this.holders.get(0) == null) return;

        PoiOverlayRVAdapter.this.holders.get(0).binding.imageViewAvatar.setImageResource(R.drawable.poi_challenge);
    }

    /**
     * Walks the overlays in order. Rows before the match that have holders get a zero-width stroke
     * and a black title. The match is highlighted now if its holder exists, or else stored in
     * initialSelection for onBindViewHolder, and the method returns without visiting later rows.
     * For FUEL (index 3), rows 0–2 are cleared, row 3 is highlighted and lastSelection becomes 3.
     * NONE matches no entry, so every row with a holder is cleared and both indexes reset.
     */
    public void setOverlay(AccountSettings.PoiOverlay overlay) {

        for(int i = 0; i < this.overlays.size(); i++) {
            if(this.overlays.get(i).overlayType == overlay) {
                if(i < this.holders.size() && this.holders.get(i) != null) {
                    ViewHolder holder = this.holders.get(i);
                    GradientDrawable backgroundGradient = (GradientDrawable) holder.binding.imageViewAvatarBorder.getBackground();
                    backgroundGradient.setStroke(this.fullStrokePixels, getColor());
                    holder.binding.textViewTitle.setTextColor(PoiOverlayRVAdapter.this.getColor());
                    this.lastSelection = i;

                } else {
                    // In this branch lastSelection keeps its old value until the pending row is
                    // bound.
                    this.initialSelection = i;
                }
                return;

            } else {
                if(i < this.holders.size() && this.holders.get(i) != null) {
                    ViewHolder holder = this.holders.get(i);
                    GradientDrawable backgroundGradient = (GradientDrawable) holder.binding.imageViewAvatarBorder.getBackground();
                    backgroundGradient.setStroke(0, getColor());
                    holder.binding.textViewTitle.setTextColor(Color.BLACK);
                }
            }
        }

        // Reached only when no entry matches the requested type.
        this.lastSelection = -1;
        this.initialSelection = -1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ItemMapStyleBinding binding;

        private ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Description of one overlay choice. The fields are package-private and read directly by the
     * adapter.
     */
    public static class PoiOverlay {
        AccountSettings.PoiOverlay overlayType;
        String name;
        int titleResId;
        int iconResId;
        boolean premiumOnly;

        /**
         * Represents "no overlay": the type is NONE, name is null and both resource ids are 0, so
         * getNameForLogging returns null for it.
         */
        public PoiOverlay() {
            this.overlayType = AccountSettings.PoiOverlay.NONE;
        }

        public PoiOverlay(AccountSettings.PoiOverlay overlayType, String name, int titleResId, int iconResId, boolean premiumOnly) {
            this.overlayType = overlayType;
            this.name = name;
            this.titleResId = titleResId;
            this.iconResId = iconResId;
            this.premiumOnly = premiumOnly;
        }

        public String getNameForLogging() {
            return name;
        }

        public AccountSettings.PoiOverlay getOverlay() {
            return overlayType;
        }
    }
}
