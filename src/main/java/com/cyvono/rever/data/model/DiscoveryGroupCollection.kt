/*
 * Serializable holder of a mutable list of discovery groups that starts empty.
 */
package com.cyvono.rever.data.model

import java.io.Serializable

class DiscoveryGroupCollection : Serializable {
    var discoveryGroups: ArrayList<DiscoveryGroup> = ArrayList()
}
