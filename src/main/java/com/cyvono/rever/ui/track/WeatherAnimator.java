/*
 * Drives the track screen's weather widget, where the weather panel clWeather widens while the
 * forecast panel clForecast grows and fades in, wider and tinted red-to-white when
 * TrackPresenter.Companion holds alerts. onWeatherClicked flips isShowingWeatherForecast and runs
 * a 250 ms ValueAnimator between 0 and 1 whose shared listener sets widths, alpha and tint each
 * frame. refresh snaps the views to the end state for the flag without animating, and
 * setWeatherAlerts reposts itself through WeatherAnimatorAlertsRunnable while an animation runs.
 * The remaining setters fill temperature, icon and precipitation views, and onWeatherAlertClicked
 * shows alert text in a dialog.
 */
package com.cyvono.rever.ui.track;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.cyvono.rever.R;
import com.cyvono.rever.data.model.CurrentWeather;
import com.cyvono.rever.data.model.ForecastWeather;
import com.cyvono.rever.data.model.WeatherAlerts;
import com.cyvono.rever.databinding.FragmentTrackBinding;
import com.cyvono.rever.manager.AnswersManager;
import com.cyvono.rever.ui.dialogs.ReverDialog;
import com.cyvono.rever.utils.DateUtils;

import java.util.List;

public class WeatherAnimator {
    /**
     * Widths in dp, converted to pixels once in the constructor; the weather panel animates up
     * from the collapsed width, while the forecast panel starts from zero.
     */
    private static final int WEATHER_COLLAPSED_WIDTH_DP = 80;
    private static final int WEATHER_EXPANDED_WIDTH_DP = 285;
    private static final int WEATHER_EXPANDED_WITH_ALERT_WIDTH_DP = 320;

    /**
     * The alert variant of the forecast panel is 40 dp wider (250 vs 210), against 35 dp (320 vs
     * 285) for the weather panel.
     */
    private static final int WEATHER_FORECAST_EXPANDED_WIDTH_DP = 210;
    private static final int WEATHER_FORECAST_WITH_ALERT_EXPANDED_WIDTH_DP = 250;

    /**
     * Used both as the animation length and as the delay before setWeatherAlerts retries, so a
     * retry comes no sooner than a full animation later.
     */
    private static final int ANIMATION_DURATION_MS = 250;

    private final Context context;
    private final FragmentTrackBinding binding;
    /**
     * Wrapped copy of background_weather that every tint call recolors; it stays null if the
     * resource lookup returns null.
     */
    private Drawable weatherBackgroundDrawable = null;

    /**
     * These hold pixels, not dp: applyDimension with COMPLEX_UNIT_DIP multiplies by screen
     * density, so 80 dp at density 2.0 gives 160 px.
     */
    private final float weatherCollapsedWidthDp;
    private final float weatherExpandedWidthDp;
    private final float weatherExpandedWithAlertWidthDp;
    private final float weatherForecastExpandedWidthDp;
    private final float weatherForecastExpandedWithAlertWidthDp;

    /**
     * Flipped at the start of onWeatherClicked, before the animation runs, so during an animation
     * it already holds the target state that refresh and setWeatherAlerts go by.
     */
    private boolean isShowingWeatherForecast = false;

    /**
     * Last animator started, or null before the first click; kept so isAnimating and
     * cancelAnimation can query and stop it.
     */
    private ValueAnimator weatherAnimator = null;

    public WeatherAnimator(Context context, FragmentTrackBinding binding) {
        this.context = context;
        this.binding = binding;

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        weatherCollapsedWidthDp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, WEATHER_COLLAPSED_WIDTH_DP, displayMetrics);
        weatherExpandedWidthDp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, WEATHER_EXPANDED_WIDTH_DP, displayMetrics);
        weatherExpandedWithAlertWidthDp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, WEATHER_EXPANDED_WITH_ALERT_WIDTH_DP, displayMetrics);
        weatherForecastExpandedWidthDp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, WEATHER_FORECAST_EXPANDED_WIDTH_DP, displayMetrics);
        weatherForecastExpandedWithAlertWidthDp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, WEATHER_FORECAST_WITH_ALERT_EXPANDED_WIDTH_DP, displayMetrics);

        // Wrapping lets DrawableCompat.setTint work across platform versions; the same wrapped
        // instance is reassigned as clWeather's background after each tint.
        Drawable drawable = AppCompatResources.getDrawable(context, R.drawable.background_weather);
        if (drawable != null) {
            weatherBackgroundDrawable = DrawableCompat.wrap(drawable);
        }
    }

    // re-applies alerts that arrived while the animation was running
    public static void retrySetWeatherAlerts(WeatherAnimator animator, WeatherAlerts alerts) {
        // Goes through the full setWeatherAlerts check, so if another animation is running by then
        // it is postponed again by 250 ms.
        animator.setWeatherAlerts(alerts);
    }

    /**
     * Shared by every animator onWeatherClicked creates; the animated value is the fraction 0
     * (collapsed) to 1 (expanded) in either direction, read as float because the animator is built
     * with ofFloat.
     */
    private final ValueAnimator.AnimatorUpdateListener weatherAnimatorUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            float fraction = (float) animation.getAnimatedValue();
            float widthChange;
            float forecastWidthChange;
            // Alerts are read on every frame, so alerts changing mid-animation change the target
            // width from that frame on.
            if (TrackPresenter.Companion.getWeatherAlerts() != null && !TrackPresenter.Companion.getWeatherAlerts().weatherAlerts.isEmpty()) {
                //if alerts, fade background from red to white
                widthChange = weatherExpandedWithAlertWidthDp - weatherCollapsedWidthDp;
                // The forecast panel has no collapsed base: it grows from 0 straight to its full
                // width.
                forecastWidthChange = weatherForecastExpandedWithAlertWidthDp;
                // Red stays at 255 while green and blue follow the fraction: 0 gives pure red, 0.5
                // gives (255,128,128), 1 gives white, matching the collapsed and expanded tints in
                // refresh.
                int redValue = Math.round(fraction * 255);
                DrawableCompat.setTint(weatherBackgroundDrawable, Color.rgb(255, redValue, redValue));
                binding.clWeather.setBackground(weatherBackgroundDrawable);
            } else {
                // Without alerts the tint is left as it is; only widths and alpha change.
                widthChange = weatherExpandedWidthDp - weatherCollapsedWidthDp;
                forecastWidthChange = weatherForecastExpandedWidthDp;
            }
            // Linear interpolation; at density 1 with no alerts, fraction 0.5 gives 80 + 205 × 0.5
            // = 182.5, rounded to 183 px.
            float newWidth = weatherCollapsedWidthDp + (widthChange * fraction);
            ViewGroup.LayoutParams layoutParams = binding.clWeather.getLayoutParams();
            layoutParams.width = Math.round(newWidth);
            binding.clWeather.setLayoutParams(layoutParams);

            // At density 1 with alerts and fraction 0.5 this is 250 × 0.5 = 125 px, and alpha uses
            // the same fraction so the forecast fades in as it widens.
            float newForecastWidth = (forecastWidthChange * fraction);
            ViewGroup.LayoutParams layoutParams2 = binding.clForecast.getLayoutParams();
            layoutParams2.width = Math.round(newForecastWidth);
            binding.clForecast.setLayoutParams(layoutParams2);
            binding.clForecast.setAlpha(fraction);
        }
    };

    /**
     * False when no animator has been started or the last one has finished or been cancelled.
     */
    public boolean isAnimating() {
        return weatherAnimator != null && weatherAnimator.isRunning();
    }

    /**
     * Stops the animation where it is; the views keep that frame's width and alpha while the flag
     * already holds the target, so refresh is what snaps them to the final state.
     */
    public void cancelAnimation() {
        if (!isAnimating()) return;
        weatherAnimator.cancel();
    }

    /**
     * Ignored while an animation runs, so rapid taps cannot start overlapping animators or flip
     * the state twice mid-way.
     */
    public void onWeatherClicked() {
        if (isAnimating()) return;

        //unexpand
        float startValue;
        float endValue;
        // Collapsing hides the alert label and spacer at once, before the panels shrink.
        if (isShowingWeatherForecast) {
            startValue = 1.0f;
            endValue = 0.0f;
            binding.tvAlert.setVisibility(View.GONE);
            binding.flAlertSpacer.setVisibility(View.GONE);
        } else {
            //expand
            AnswersManager.logMapExpandWeather();
            startValue = 0.0f;
            endValue = 1.0f;

            // Alert label visibility is decided once at expansion from the alerts held at that
            // moment.
            if (TrackPresenter.Companion.getWeatherAlerts() != null && !TrackPresenter.Companion.getWeatherAlerts().weatherAlerts.isEmpty()) {
                binding.tvAlert.setVisibility(View.VISIBLE);
                binding.flAlertSpacer.setVisibility(View.VISIBLE);
            } else {
                binding.tvAlert.setVisibility(View.GONE);
                binding.flAlertSpacer.setVisibility(View.GONE);
            }
        }
        isShowingWeatherForecast = !isShowingWeatherForecast;

        // A fresh animator each time; swapping the endpoints is all that separates collapse from
        // expand, since the listener maps the fraction the same way both ways.
        weatherAnimator = ValueAnimator.ofFloat(startValue, endValue);
        weatherAnimator.addUpdateListener(weatherAnimatorUpdateListener);
        weatherAnimator.setDuration(ANIMATION_DURATION_MS);
        weatherAnimator.start();
    }

    /**
     * Builds one text block from every alert that has a name, in list order; alerts with no name
     * are skipped even if they have a body.
     */
    public void onWeatherAlertClicked(List<WeatherAlerts.WeatherAlert> weatherAlerts) {
        StringBuilder alertsText = new StringBuilder();
        int alertsNum = 0;
        for (WeatherAlerts.WeatherAlert alert : weatherAlerts) {
            if (alert.name == null || alert.name.isEmpty()) continue;
            // The separator goes only between counted alerts, so named alerts A and B give "A", a
            // blank line, then "B", with nothing trailing.
            if (alertsNum > 0) alertsText.append("\n\n");
            alertsNum += 1;

            alertsText.append(alert.name);
            if (alert.body != null && !alert.body.isEmpty()) {
                // A name Wind with body Gusts gives "Wind:" then "Gusts" on the next line; an
                // expiry adds a further line formatted by DateUtils.getShortDateTimeString.
                alertsText.append(":\n").append(alert.body);
            }
            if (alert.expires != null) {
                alertsText.append("\nExpires: ").append(DateUtils.getShortDateTimeString(alert.expires));
            }
        }
        // No dialog when no alert has a name, which includes an empty list.
        if (alertsNum < 1) return;

        ReverDialog.showSimpleAlertDialog(context, context.getString(R.string.weather_alert), String.valueOf(alertsText));
    }

    /**
     * Sets the end state for the current flag and alerts without animating; it matches the
     * animator's final frame except that the expanded state is tinted white even without alerts.
     */
    public void refresh() {
        float weatherWidth;
        float forecastWidth;
        float forecastAlpha;
        if (isShowingWeatherForecast) {
            //expanded
            forecastAlpha = 1.0f;
            DrawableCompat.setTint(weatherBackgroundDrawable, Color.rgb(255, 255, 255));
            binding.clWeather.setBackground(weatherBackgroundDrawable);
            if (TrackPresenter.Companion.getWeatherAlerts() != null && !TrackPresenter.Companion.getWeatherAlerts().weatherAlerts.isEmpty()) {
                //if alerts, widen to fit the alert
                weatherWidth = weatherExpandedWithAlertWidthDp;
                forecastWidth = weatherForecastExpandedWithAlertWidthDp;
                binding.tvAlert.setVisibility(View.VISIBLE);
                binding.flAlertSpacer.setVisibility(View.VISIBLE);
            } else {
                weatherWidth = weatherExpandedWidthDp;
                forecastWidth = weatherForecastExpandedWidthDp;
                binding.tvAlert.setVisibility(View.GONE);
                binding.flAlertSpacer.setVisibility(View.GONE);
            }
        } else {
            //collapsed
            weatherWidth = weatherCollapsedWidthDp;
            // Collapsed forecast panel has zero width and is fully transparent, matching fraction
            // 0 of the animation.
            forecastWidth = 0.0f;
            forecastAlpha = 0.0f;

            if (TrackPresenter.Companion.getWeatherAlerts() != null && !TrackPresenter.Companion.getWeatherAlerts().weatherAlerts.isEmpty()) {
                //if alerts, make background red
                DrawableCompat.setTint(weatherBackgroundDrawable, Color.rgb(255, 0, 0));
                binding.clWeather.setBackground(weatherBackgroundDrawable);
                binding.tvAlert.setVisibility(View.VISIBLE);
                binding.flAlertSpacer.setVisibility(View.VISIBLE);
            } else {
                DrawableCompat.setTint(weatherBackgroundDrawable, Color.rgb(255, 255, 255));
                binding.clWeather.setBackground(weatherBackgroundDrawable);
                binding.tvAlert.setVisibility(View.GONE);
                binding.flAlertSpacer.setVisibility(View.GONE);
            }
        }

        ViewGroup.LayoutParams layoutParams = binding.clWeather.getLayoutParams();
        layoutParams.width = Math.round(weatherWidth);
        binding.clWeather.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams layoutParams2 = binding.clForecast.getLayoutParams();
        layoutParams2.width = Math.round(forecastWidth);
        binding.clForecast.setLayoutParams(layoutParams2);
        binding.clForecast.setAlpha(forecastAlpha);
    }

    /**
     * Appends a degree sign to the temperature for the chosen unit, so "72" becomes "72°"; a null
     * or empty value leaves the previous text on screen.
     */
    public void setCurrentWeather(CurrentWeather weather, boolean isFahrenheit) {
        String temp;
        if (isFahrenheit) {
            temp = weather.tempF;
        } else {
            temp = weather.tempC;
        }
        if (temp != null && !temp.isEmpty()) {
            temp += "°";
            binding.tvTemp.setText(temp);
        }

        // The icon name, minus everything from its last dot, is looked up as a drawable in the
        // app's package, so "a.b.png" becomes "a.b"; getIdentifier returns 0 when no such resource
        // exists, and the old image then stays.
        if (weather.icon != null && !weather.icon.isEmpty()) {
            String icon = weather.icon;
            int extensionIndex = icon.lastIndexOf('.');
            if (extensionIndex >= 0) {
                icon = icon.substring(0, extensionIndex);
            }
            int resourceId = context.getResources().getIdentifier(icon, "drawable", context.getPackageName());
            if (resourceId > 0) {
                binding.ivWeather.setImageDrawable(ContextCompat.getDrawable(context, resourceId));
            }
        }
    }

    /**
     * Each of low, high and precipitation is updated only when its value is non-null and
     * non-empty; otherwise that view keeps its previous text.
     */
    public void setForecastWeather(ForecastWeather weather, boolean isFahrenheit) {
        String lowTemp;
        String highTemp;
        if (isFahrenheit) {
            lowTemp = weather.minTempF;
            highTemp = weather.maxTempF;
        } else {
            lowTemp = weather.minTempC;
            highTemp = weather.maxTempC;
        }
        if (lowTemp != null && !lowTemp.isEmpty()) {
            lowTemp += "°";
            binding.tvLowTemp.setText(lowTemp);
        }

        if (highTemp != null && !highTemp.isEmpty()) {
            highTemp += "°";
            binding.tvHighTemp.setText(highTemp);
        }

        if (weather.pop != null && !weather.pop.isEmpty()) {
            // %% is a literal percent sign, so a pop of "40" shows as "40%".
            binding.tvPop.setText(String.format("%s%%", weather.pop));
        }
    }

    /**
     * Applies only the passed alerts, which must be non-null when not animating since their list
     * is read directly, whereas the animation and refresh read TrackPresenter.Companion's alerts.
     */
    public void setWeatherAlerts(WeatherAlerts weatherAlerts) {
        // postDelayed on clWeather runs the retry on the UI thread a full 250 ms later, however
        // far the current animation has got.
        if (isAnimating()) {
            //retry once the running animation has finished
            binding.clWeather.postDelayed(new WeatherAnimatorAlertsRunnable(this, weatherAlerts), ANIMATION_DURATION_MS);
        } else {
            // With no alerts, drop the label and spacer, restore the normal expanded widths if
            // expanded, and tint white in either state.
            if (weatherAlerts.weatherAlerts.isEmpty()) {
                binding.tvAlert.setVisibility(View.GONE);
                binding.flAlertSpacer.setVisibility(View.GONE);
                if (isShowingWeatherForecast) {
                    ViewGroup.LayoutParams layoutParams = binding.clWeather.getLayoutParams();
                    layoutParams.width = Math.round(weatherExpandedWidthDp);
                    binding.clWeather.setLayoutParams(layoutParams);
                    ViewGroup.LayoutParams layoutParams2 = binding.clForecast.getLayoutParams();
                    layoutParams2.width = Math.round(weatherForecastExpandedWidthDp);
                    binding.clForecast.setLayoutParams(layoutParams2);
                }
                //make background white
                DrawableCompat.setTint(weatherBackgroundDrawable, Color.WHITE);
            } else if (isShowingWeatherForecast) {
                //widen to fit the alert
                binding.tvAlert.setVisibility(View.VISIBLE);
                binding.flAlertSpacer.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams layoutParams = binding.clWeather.getLayoutParams();
                layoutParams.width = Math.round(weatherExpandedWithAlertWidthDp);
                binding.clWeather.setLayoutParams(layoutParams);
                ViewGroup.LayoutParams layoutParams2 = binding.clForecast.getLayoutParams();
                layoutParams2.width = Math.round(weatherForecastExpandedWithAlertWidthDp);
                binding.clForecast.setLayoutParams(layoutParams2);
                //make background white
                DrawableCompat.setTint(weatherBackgroundDrawable, Color.WHITE);
            } else {
                //make background red
                DrawableCompat.setTint(weatherBackgroundDrawable, Color.rgb(255, 0, 0));
            }

            // Each branch only tints the shared drawable, so setting it again here applies the new
            // tint; in the collapsed-with-alerts branch the label and spacer visibility are left
            // as they were.
            binding.clWeather.setBackground(weatherBackgroundDrawable);
        }
    }
}
