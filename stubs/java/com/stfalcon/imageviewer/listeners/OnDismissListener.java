// Stand-in for StfalconImageViewer's com.stfalcon.imageviewer.listeners.OnDismissListener (JitPack library not served
// by the registry).
package com.stfalcon.imageviewer.listeners;

public interface OnDismissListener {
    void onDismiss();
}
