/*
 * RxJava Consumer that receives a subscription's Disposable, casts it from Object, and hands it to
 * AvatarPicHelper.setDisposable together with the helper given to the constructor.
 */
package com.cyvono.rever.utils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class AvatarDisposableConsumer implements Consumer {
    public final AvatarPicHelper avatarPicHelper;

    public AvatarDisposableConsumer(AvatarPicHelper avatarPicHelper) {
        this.avatarPicHelper = avatarPicHelper;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object disposable) {
        AvatarPicHelper.setDisposable(this.avatarPicHelper, (Disposable) disposable);
    }
}
