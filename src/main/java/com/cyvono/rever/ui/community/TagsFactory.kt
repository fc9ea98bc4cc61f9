/*
 * Each call returns a new, empty MutableLiveData for a list of Tag items.
 */
package com.cyvono.rever.ui.community

import androidx.lifecycle.MutableLiveData
import com.cyvono.rever.data.model.Tag

internal object TagsFactory : () -> MutableLiveData<List<Tag>> {
    override fun invoke() = MutableLiveData<List<Tag>>()
}
