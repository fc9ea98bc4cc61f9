/*
 * Shows a fixed list of eight map styles and keeps one of them highlighted with an orange border
 * and an orange title. Clicks come in through static helpers and are checked in order: the click
 * gate, a repeat click, then the premium check. Each accepted click fades out the old highlight,
 * fades in the new one and sends the style to the click subject. The holders list maps positions
 * to bound rows, so clicks and setMapScheme can restyle visible rows directly. A selection asked
 * for before its row is bound waits in initialSelection until onBindViewHolder reaches that row.
 */
package com.cyvono.rever.adapter;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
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
import com.cyvono.rever.databinding.ItemMapStyleBinding;
import com.cyvono.rever.ui.dialogs.ReverDialog;
import com.cyvono.rever.utils.Common;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class MapStyleRVAdapter extends RecyclerView.Adapter<MapStyleRVAdapter.ViewHolder> {

    /**
     * When cannotClick returns true, onStyleClick drops the click before any selection or premium
     * check.
     */
    public interface ClickMaster {
        boolean cannotClick();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ItemMapStyleBinding binding;

        private ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * setMapScheme matches mapScheme with equals, and premium marks styles that are refused unless
     * the account was premium when the adapter was built.
     */
    public static class MapStyle {

        String mapScheme;
        String name;
        int titleResId;
        int iconResId;
        boolean premium;

        public MapStyle(String mapScheme, String name, int titleResId, int iconResId, boolean premium) {
            this.mapScheme = mapScheme;
            this.name = name;
            this.titleResId = titleResId;
            this.iconResId = iconResId;
            this.premium = premium;
        }

        public String getMapScheme() {
            return mapScheme;
        }

        public String getNameForLogging() {
            return name;
        }

    }

    /**
     * Length in milliseconds of every title and border fade.
     */
    private static final long ANIMATION_DURATION = 500;

    /**
     * Full border width in dp for the selected row; the constructor converts it to pixels once.
     */
    private static final int FULL_STROKE_DP = 3;

    private List<MapStyle> styles = new ArrayList<>();
    private PublishSubject<MapStyle> styleClickSubject = PublishSubject.create();
    /**
     * Holders indexed by adapter position; slots can be null or hold nothing yet, so every read
     * checks the size and null first.
     */
    private ArrayList<ViewHolder> holders = new ArrayList<>();
    /**
     * Position asked for by setMapScheme whose row had no holder yet; -1 means nothing is waiting.
     */
    private int initialSelection = -1;
    /**
     * Position now highlighted, or -1 when nothing is selected.
     */
    private int lastSelection = -1;
    private int fullStrokePixels = 0;

    private boolean isPremium = false;

    private Context context;
    private ClickMaster clickMaster;

    /**
     * RGB parts of the orange colour, split once so getColor can rebuild it with any alpha.
     */
    int colorRed = 0;
    int colorGreen = 0;
    int colorBlue = 0;

    public MapStyleRVAdapter(Context context, ClickMaster clickMaster) {
        this.context = context;
        this.clickMaster = clickMaster;

        // The shifts take bits 16–23, 8–15 and 0–7 of the packed ARGB int as red, green and blue;
        // the source alpha is dropped.
        int sColor = ContextCompat.getColor(context, R.color.orange_default);
        colorRed = (sColor >> 16) & 0xFF;
        colorGreen = (sColor >> 8) & 0xFF;
        colorBlue = (sColor >> 0) & 0xFF;

        // Premium status is read once here, so a later change to the account does not affect this
        // adapter.
        isPremium = ReverApp.getInstance().getAccountManager().isPremium();

        int fullStrokeDp = FULL_STROKE_DP;
        // The dp width is scaled by screen density and rounded: density 2.0 gives 6 px, and
        // density 1.5 gives 4.5, which rounds to 5.
        float fullStroke = fullStrokeDp * context.getResources().getDisplayMetrics().density;
        fullStrokePixels = Math.round(fullStroke);

        // The order of these calls sets each style's position. setMapScheme stops at the first
        // exact string match.
        styles.add(new MapStyle("mapbox://styles/mapbox/outdoors-v11", "Default", R.string.def, R.drawable.icon_map_terrain, false));
        styles.add(new MapStyle("mapbox://styles/mapbox/satellite-streets-v11", "Satellite", R.string.satellite_view, R.drawable.icon_map_sat, false));
        styles.add(new MapStyle("mapbox://styles/mapbox/streets-v11", "Streets", R.string.streets, R.drawable.icon_map_default, false));
        styles.add(new MapStyle("https://maps.accuterra.com/v1/styles/accuterra-topo/style.json?key=YOUR_ACCUTERRA_API_KEY", "Topo", R.string.topo, R.drawable.icon_map_topo, true));
        styles.add(new MapStyle("https://maps.accuterra.com/v1/styles/accuterra-outdoors/style.json?key=YOUR_ACCUTERRA_API_KEY", "LandUse", R.string.land_use, R.drawable.icon_map_land_use, true));
        styles.add(new MapStyle("mapbox://styles/mapbox/light-v10", "Light", R.string.light, R.drawable.icon_map_light, true));
        styles.add(new MapStyle("mapbox://styles/mapbox/dark-v10", "Dark", R.string.dark, R.drawable.icon_map_dark, true));
        styles.add(new MapStyle("*mapbox://styles/mapbox/outdoors-v11", "Relief", R.string.relief_map_style, R.drawable.icon_map_relief, true));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // The holder's current binding position is used to index styles, holders and the selection
        // fields, not the position parameter.
        int realPosition = holder.getBindingAdapterPosition();

        // holders is indexed by position; a rebound holder is cleared from the slot it held before.
        Common.putAtPosition(holders, realPosition, holder);

        MapStyle style = styles.get(realPosition);

        holder.binding.setFilterTitle(context.getString(style.titleResId));
        holder.binding.imageViewAvatar.setImageResource(style.iconResId);

        // A waiting selection becomes the real one once its row is bound, and is then cleared so
        // it applies only once.
        if (realPosition == initialSelection) {
            lastSelection = realPosition;
            initialSelection = -1;
        }

        ((GradientDrawable) holder.binding.imageViewAvatarBorder.getBackground()).setStroke(fullStrokePixels, getColor(realPosition == lastSelection ? 255 : 0));

        // Rows that are not selected get a black title and a border of full width but alpha 0, so
        // it is invisible.
        holder.binding.textViewTitle.setTextColor(realPosition == lastSelection ? getColor() : ContextCompat.getColor(context, R.color.black));

        // A new listener is made on each bind and keeps the position and holder from that bind.
        holder.binding.getRoot().setOnClickListener(new MapStyleClickListener(this, realPosition, style, holder));
    }

    static void handleStyleClick(MapStyleRVAdapter adapter, int realPosition, MapStyle style, ViewHolder holder, View v) {
        adapter.onStyleClick(realPosition, style, holder, v);
    }

    /**
     * The pending initialSelection is cleared even when the click turns out to be a repeat or is
     * refused for premium. A refused premium click only shows the dialog and leaves the selection
     * unchanged.
     */
    private void onStyleClick(int realPosition, MapStyle style, ViewHolder holder, View v) {
        if (clickMaster != null && clickMaster.cannotClick()) return;
        initialSelection = -1;
        if (lastSelection == realPosition) return;

        if (!isPremium && style.premium) {
            ReverDialog.showPremiumDialog(context, context.getString(R.string.premium_map_style));
            return;
        }

        // The old row fades only while its holder is recorded; otherwise its styling changes on
        // its next bind, because lastSelection moves below.
        if (lastSelection >= 0 && lastSelection < holders.size() && holders.get(lastSelection) != null) {
            ViewHolder lastHolder = holders.get(lastSelection);

            ValueAnimator colorFade = ValueAnimator.ofObject(new ArgbEvaluator(), getColor(), Color.BLACK);
            colorFade.setDuration(ANIMATION_DURATION);
            colorFade.addUpdateListener(new MapStyleTitleFadeOutListener(lastHolder));
            colorFade.start();

            // One animated value from 255 to 0 drives both the border alpha and the fraction of
            // the full stroke width.
            ValueAnimator borderFade = ValueAnimator.ofInt(255, 0);
            borderFade.setDuration(ANIMATION_DURATION);
            borderFade.addUpdateListener(new MapStyleBorderFadeOutListener(this, lastHolder));
            borderFade.start();
        }

        // lastSelection is set before the fade-in starts, so a rebind during the animation already
        // draws this row as selected.
        lastSelection = realPosition;

        ValueAnimator colorFade = ValueAnimator.ofObject(new ArgbEvaluator(), Color.BLACK, getColor());
        colorFade.setDuration(ANIMATION_DURATION);
        colorFade.addUpdateListener(new MapStyleTitleFadeInListener(holder));
        colorFade.start();

        ValueAnimator borderFade = ValueAnimator.ofInt(0, 255);
        borderFade.setDuration(ANIMATION_DURATION);
        borderFade.addUpdateListener(new MapStyleBorderFadeInListener(this, holder));
        borderFade.start();

        // Subscribers get a style only after a selection actually changes, never for repeat,
        // blocked or refused clicks.
        styleClickSubject.onNext(styles.get(realPosition));
    }

    static void fadeOutTitle(ViewHolder holder, ValueAnimator animation) {
        updateTitleColorFadeOut(holder, animation);
    }

    static void fadeInTitle(ViewHolder holder, ValueAnimator animation) {
        updateTitleColorFadeIn(holder, animation);
    }

    static void fadeOutBorder(MapStyleRVAdapter adapter, ViewHolder holder, ValueAnimator animation) {
        adapter.updateBorderFadeOut(holder, animation);
    }

    static void fadeInBorder(MapStyleRVAdapter adapter, ViewHolder holder, ValueAnimator animation) {
        adapter.updateBorderFadeIn(holder, animation);
    }

    private static void updateTitleColorFadeOut(ViewHolder holder, ValueAnimator colorFade) {
        int color = (Integer) colorFade.getAnimatedValue();
        holder.binding.textViewTitle.setTextColor(color);
    }

    private void updateBorderFadeOut(ViewHolder holder, ValueAnimator borderFade) {
        int width = (Integer) borderFade.getAnimatedValue();
        // The animated value is scaled to a width: with fullStrokePixels 6, a value of 128 gives
        // round(6 × 0.502) = 3 px.
        int realStroke = Math.round(fullStrokePixels * (width / 255f));

        ((GradientDrawable) holder.binding.imageViewAvatarBorder.getBackground()).setStroke(realStroke, getColor(width));
    }

    private static void updateTitleColorFadeIn(ViewHolder holder, ValueAnimator colorFade) {
        int color = (Integer) colorFade.getAnimatedValue();
        holder.binding.textViewTitle.setTextColor(color);
    }

    private void updateBorderFadeIn(ViewHolder holder, ValueAnimator borderFade) {
        int width = (Integer) borderFade.getAnimatedValue();
        int realStroke = Math.round(fullStrokePixels * (width / 255f));

        ((GradientDrawable) holder.binding.imageViewAvatarBorder.getBackground()).setStroke(realStroke, getColor(width));
    }

    /**
     * Fully opaque orange.
     */
    public int getColor() {
        return getColor(255);
    }

    /**
     * transparency is the alpha from 0 to 255 and is combined with the stored RGB parts.
     */
    public int getColor(int transparency) {
        return Color.argb(transparency, colorRed, colorGreen, colorBlue);
    }

    @Override
    public int getItemCount() {
        return styles.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_map_style, parent, false);
        return new ViewHolder(itemView);
    }

    public PublishSubject<MapStyle> getObservableStyleClick() {
        return styleClickSubject;
    }

    /**
     * Returns null when nothing is selected.
     */
    public MapStyle getSelectedFilter() {
        return lastSelection < 0 ? null : styles.get(lastSelection);
    }

    /**
     * If the matching row's holder is recorded, it gets full selected styling at once. Otherwise
     * the position waits in initialSelection. No notify call is made, and a scheme with no match
     * leaves all state as it was.
     */
    public void setMapScheme(String mapScheme) {
        for (int i = 0; i < styles.size(); i++) {
            if (styles.get(i).mapScheme.equals(mapScheme)) {
                if (i < holders.size() && holders.get(i) != null) {
                    lastSelection = i;
                    ViewHolder holder = holders.get(i);
                    ((GradientDrawable) holder.binding.imageViewAvatarBorder.getBackground()).setStroke(fullStrokePixels, getColor());
                    holder.binding.textViewTitle.setTextColor(getColor());
                } else {
                    initialSelection = i;
                }
                return;
            }
        }
    }

}
