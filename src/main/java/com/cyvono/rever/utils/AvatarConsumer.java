/*
 * Adapts an RxJava Consumer to AvatarPicHelper. Each emitted item is cast to Avatar and passed,
 * with the helper stored at construction, to the static handleAvatar method.
 */
package com.cyvono.rever.utils;

import com.cyvono.rever.data.model.Avatar;

import io.reactivex.functions.Consumer;

public final class AvatarConsumer implements Consumer {
    public final AvatarPicHelper avatarPicHelper;

    public AvatarConsumer(AvatarPicHelper avatarPicHelper) {
        this.avatarPicHelper = avatarPicHelper;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object avatar) {
        AvatarPicHelper.handleAvatar(this.avatarPicHelper, (Avatar) avatar);
    }
}
