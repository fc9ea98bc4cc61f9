/*
 * Models one node in a tree of discovery groups whose selection can be cleared recursively.
 * Selection lives on the tree objects themselves and on entries of an id-keyed map that callers
 * pass in. Clearing therefore walks the tree and checks both. Public clearChildren resets the
 * direct children, and private helpers clear the deeper levels.
 */
package com.cyvono.rever.data.model

import java.io.Serializable

data class DiscoveryGroup(var id: Long,
                          var name: String,
                          var iconPath: String?,
                          var color: String,
                          var tags: MutableList<DiscoveryTag>,
                          var childGroups: MutableList<DiscoveryGroup>,
                          var parent: String,
                          var position: Int,
                          var isPro: Boolean,
                          var isOffline: Boolean,
                          var info: Boolean,
                          var infoText: String?,
                          var infoImagePath: String?,
                          var selected: Boolean = false,
                          var clearAll: Boolean = false,
                          var parentId: Long = 0,
                          var childIds: MutableList<Long> = ArrayList()) : Serializable {

    /**
     * No-argument constructor with an empty name, white color and empty lists; infoText and
     * infoImagePath become empty strings, not null.
     */
    constructor() : this(0, "", null, "#FFFFFF", ArrayList(), ArrayList(), "", 0,
            false, false, false, "", "")

    companion object {
        // Builds a group with id 0, no children or tags, clearAll set, and the given list
        // position.
        fun getClearAllGroup(position: Int): DiscoveryGroup {
            return DiscoveryGroup(0, "Clear\n All", "", "#29a633", ArrayList(), ArrayList(), "", position,
                    false, false, false, null, null,
                    clearAll = true)
        }
    }

    /**
     * Deselects every descendant, on the child objects and on their map entries found by id; this
     * group's own selected flag stays untouched.
     */
    fun clearChildren(groups: Map<Long, DiscoveryGroup>) {
        if (childGroups.isEmpty()) return

        for (childGroup in childGroups) {
            childGroup.selected = false
            groups[childGroup.id]?.selected = false
        }

        // Each pass runs only if that kind of selection, object or map, still exists somewhere
        // below the child.
        for (childGroup in childGroups) {
            if (childGroup.hasSelectedChildren()) {
                childGroup.clearSelectedChildren()
            }

            if (childGroup.hasSelectedChildren(groups)) {
                childGroup.clearSelectedChildren(groups)
            }
        }
    }

    /**
     * Map-only counterpart: clears the direct children's map entries, then recurses into children
     * that still have a map-selected descendant.
     */
    private fun clearSelectedChildren(groups: Map<Long, DiscoveryGroup>) {
        if (childGroups.isEmpty()) return

        for (childGroup in childGroups) {
            groups[childGroup.id]?.selected = false
        }

        for (childGroup in childGroups) {
            if (childGroup.hasSelectedChildren(groups)) {
                childGroup.clearSelectedChildren(groups)
            }
        }
    }

    /**
     * Depth-first search for any selected descendant; all direct children are checked before
     * recursing, and this group's own flag is ignored.
     */
    fun hasSelectedChildren(): Boolean {
        if (childGroups.isEmpty()) return false

        for (childGroup in childGroups) {
            if (childGroup.selected) {
                return true
            }
        }

        for (childGroup in childGroups) {
            if (childGroup.hasSelectedChildren()) {
                return true
            }
        }

        return false
    }

    /**
     * Same search, but selection is read from map entries; ids missing from groups count as
     * unselected.
     */
    private fun hasSelectedChildren(groups: Map<Long, DiscoveryGroup>): Boolean {
        if (childGroups.isEmpty()) return false

        for (childGroup in childGroups) {
            if (groups[childGroup.id]?.selected == true) {
                return true
            }
        }

        for (childGroup in childGroups) {
            if (childGroup.hasSelectedChildren(groups)) {
                return true
            }
        }

        return false
    }

    private fun clearSelectedChildren() {
        if (childGroups.isEmpty()) return

        for (childGroup in childGroups) {
            if (childGroup.selected) {
                childGroup.selected = false
            }
        }

        for (childGroup in childGroups) {
            if (childGroup.hasSelectedChildren()) {
                childGroup.clearSelectedChildren()
            }
        }
    }

}
