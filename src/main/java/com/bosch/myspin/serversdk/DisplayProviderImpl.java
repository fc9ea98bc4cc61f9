/*
 * Wraps a DisplayWindowFactory so VirtualDisplayCapturer can reach its display manager through
 * this provider.
 */
package com.bosch.myspin.serversdk;

final class DisplayProviderImpl implements VirtualDisplayCapturer.DisplayProvider {
    final DisplayWindowFactory displayManager;

    DisplayProviderImpl(DisplayWindowFactory displayManager) {
        this.displayManager = displayManager;
    }
}
