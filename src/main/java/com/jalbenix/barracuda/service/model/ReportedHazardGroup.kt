package com.jalbenix.barracuda.service.model

/**
 * ReportedHazardGroup, the group a ReportedHazardType belongs to.
 */
class ReportedHazardGroup @JvmOverloads constructor(
    var hgroupid: String = "00000000-0000-0000-0000-000000000000",
    var name: String = ""
) {
    /**
     * Appears bracketed inside type output, e.g. "group: [id: ..., name: Obstacle]".
     */
    override fun toString(): String {
        return "id: $hgroupid, name: $name"
    }
}
