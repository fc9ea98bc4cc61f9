/*
 * FItem for Advertisement whose getData always returns null.
 */
package com.cyvono.rever.tmp;

import com.cyvono.rever.data.model.Advertisement;

public class AdFItem implements FItem<Advertisement> {
    @Override
    public Advertisement getData() {
        return null;
    }
}
