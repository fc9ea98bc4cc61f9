/*
 * Kotlin Function1 whose invoke casts its argument to Boolean and returns what
 * ButlerLayerDBManager.handleLayerResult gives for the stored manager and that value.
 */
package com.cyvono.rever.manager;

import kotlin.jvm.functions.Function1;

public final class ButlerLayerDbFunction implements Function1 {
    public final ButlerLayerDBManager manager;

    public ButlerLayerDbFunction(ButlerLayerDBManager butlerLayerDBManager) {
        this.manager = butlerLayerDBManager;
    }

    @Override
    public final Object invoke(Object result) {
        return ButlerLayerDBManager.handleLayerResult(this.manager, (Boolean) result);
    }
}
