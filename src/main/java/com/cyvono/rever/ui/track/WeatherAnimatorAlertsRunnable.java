/*
 * Runnable that calls WeatherAnimator.retrySetWeatherAlerts with the animator and the
 * WeatherAlerts fixed at construction, so that call can be scheduled for later.
 */
package com.cyvono.rever.ui.track;

import com.cyvono.rever.data.model.WeatherAlerts;

public final class WeatherAnimatorAlertsRunnable implements Runnable {
  public final WeatherAnimator animator;
  public final WeatherAlerts alerts;

  @Override
  public final void run() {
    WeatherAnimator.retrySetWeatherAlerts(animator, alerts);

  }

  public WeatherAnimatorAlertsRunnable(WeatherAnimator animator, WeatherAlerts alerts) {
    this.animator = animator;
    this.alerts = alerts;
  }
}
