/*
 * Wraps an OffRouteHelper.OffRouteAlert as a Runnable so that OffRouteHelper.handleOffRouteAlert
 * can be invoked on it later.
 */
package com.cyvono.rever.ui.track;

public final class OffRouteAlertRunnable implements Runnable {
  public final OffRouteHelper.OffRouteAlert alert;

  @Override
  public final void run() {
    OffRouteHelper.handleOffRouteAlert(alert);

  }

  public OffRouteAlertRunnable(OffRouteHelper.OffRouteAlert alert) {
    this.alert = alert;
  }
}
