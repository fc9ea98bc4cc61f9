/*
 * Stateless consumer that casts its argument to Throwable and passes it to
 * RidesActivity.onUpdateError.
 */
package com.cyvono.rever.ui.rides_list;

import io.reactivex.functions.Consumer;

public final class UpdateErrorConsumer implements Consumer {
    @Override
    public final void accept(Object error) {
        RidesActivity.onUpdateError((Throwable) error);
    }
}
