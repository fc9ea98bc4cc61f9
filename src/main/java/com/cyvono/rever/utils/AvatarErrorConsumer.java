/*
 * RxJava error Consumer that casts each received object to Throwable and forwards it, with the
 * stored helper, to AvatarPicHelper.handleAvatarError.
 */
package com.cyvono.rever.utils;

import io.reactivex.functions.Consumer;

public final class AvatarErrorConsumer implements Consumer {
    public final AvatarPicHelper avatarPicHelper;

    public AvatarErrorConsumer(AvatarPicHelper avatarPicHelper) {
        this.avatarPicHelper = avatarPicHelper;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object error) {
        AvatarPicHelper.handleAvatarError(this.avatarPicHelper, (Throwable) error);
    }
}
