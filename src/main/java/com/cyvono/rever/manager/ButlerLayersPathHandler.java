/*
 * Adapts ButlerLayerDBManager.PathHandler to a static call: each handlePath passes the captured
 * list, the int and the CopyOnWriteArrayList to ButlerLayersHelper.handleLayerPath.
 */
package com.cyvono.rever.manager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ButlerLayersPathHandler implements ButlerLayerDBManager.PathHandler {
    /**
     * Only the reference is stored, so later changes to the caller's list show up in later calls.
     */
    public final List layers;

    public ButlerLayersPathHandler(List list) {
        this.layers = list;
    }

    @Override
    public final void handlePath(int i, CopyOnWriteArrayList copyOnWriteArrayList) {
        ButlerLayersHelper.handleLayerPath(this.layers, i, copyOnWriteArrayList);
    }
}
