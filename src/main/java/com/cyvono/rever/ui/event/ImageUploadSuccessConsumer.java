/*
 * RxJava Consumer that forwards each emitted value and the held Kotlin Function1 to
 * CreateEventViewModel.invokeUploadSuccess, which does any handling.
 */
package com.cyvono.rever.ui.event;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ImageUploadSuccessConsumer implements Consumer {
    public final Function1 callback;

    public ImageUploadSuccessConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        CreateEventViewModel.invokeUploadSuccess(this.callback, value);
    }
}
