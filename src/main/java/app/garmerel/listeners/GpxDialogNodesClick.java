/*
 * Dialog button listener that holds two DOM NodeLists chosen at construction and, on click, passes
 * them with the activity, dialog and button index to ImportGPXActivity.importWithConfirm.
 */
package app.garmerel.listeners;

import android.content.DialogInterface;

import com.cyvono.rever.ui.gpx.ImportGPXActivity;

import org.w3c.dom.NodeList;

public final class GpxDialogNodesClick implements DialogInterface.OnClickListener {
    public final ImportGPXActivity activity;
    /**
     * Stored by reference and passed as is on each click, so the nodes used are whatever this list
     * holds when the click happens.
     */
    public final NodeList trackNodes;
    /**
     * Kept beside trackNodes; the two lists always reach importWithConfirm in this order, tracks
     * first.
     */
    public final NodeList waypointNodes;

    public GpxDialogNodesClick(ImportGPXActivity activity, NodeList trackNodes, NodeList waypointNodes) {
        this.activity = activity;
        this.trackNodes = trackNodes;
        this.waypointNodes = waypointNodes;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ImportGPXActivity.importWithConfirm(activity, trackNodes, waypointNodes, dialogInterface, which);
    }
}
