package com.cyvono.rever.ui.rides_list;

import com.cyvono.rever.data.model.RemoteRide2;

import io.reactivex.functions.Function;

public final class RemoteRide2Mapper implements Function {
    @Override
    public final Object apply(Object obj) {
        return ((RemoteRide2) obj).getAsRemoteRide();
    }
}
