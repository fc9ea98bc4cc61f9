/*
 * RxJava Consumer that forwards each emitted value and the held Kotlin Function1 to
 * CreateEventViewModel.invokeUploadError, which does any handling.
 */
package com.cyvono.rever.ui.event;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ImageUploadErrorConsumer implements Consumer {
    public final Function1 callback;

    public ImageUploadErrorConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        CreateEventViewModel.invokeUploadError(this.callback, value);
    }
}
