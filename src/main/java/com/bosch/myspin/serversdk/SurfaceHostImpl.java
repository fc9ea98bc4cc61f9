/*
 * Empty implementation of the SurfaceHost interface used by VirtualDisplayCapturer.
 */
package com.bosch.myspin.serversdk;

final class SurfaceHostImpl implements VirtualDisplayCapturer.SurfaceHost {
}
