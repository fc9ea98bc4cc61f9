/*
 * Factory that builds a new, empty MutableLiveData holding a list of tags on each call.
 */
package com.cyvono.rever.ui.community.community_profile

import androidx.lifecycle.MutableLiveData
import com.cyvono.rever.data.model.Tag

object TagsLiveData: () -> MutableLiveData<List<Tag>> {
    override fun invoke(): MutableLiveData<List<Tag>> = MutableLiveData()
}
