/*
 * CompletableOnSubscribe that runs ImportGPXActivity.parseGpxNodes on the stored activity and two
 * DOM NodeLists each time the Completable is subscribed.
 */
package app.garmerel.listeners;

import com.cyvono.rever.ui.gpx.ImportGPXActivity;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

import org.w3c.dom.NodeList;

public final class GpxParseCompletable implements CompletableOnSubscribe {
    public final ImportGPXActivity activity;
    public final NodeList trackNodes;
    public final NodeList waypointNodes;

    public GpxParseCompletable(ImportGPXActivity activity, NodeList trackNodes, NodeList waypointNodes) {
        this.activity = activity;
        this.trackNodes = trackNodes;
        this.waypointNodes = waypointNodes;
    }

    @Override
    public final void subscribe(CompletableEmitter completableEmitter) {
        // The emitter is passed on so parseGpxNodes itself can signal completion or error; this
        // runs on the subscribing thread, and a second subscription runs the parse again with the
        // same lists.
        ImportGPXActivity.parseGpxNodes(activity, trackNodes, waypointNodes, completableEmitter);
    }
}
