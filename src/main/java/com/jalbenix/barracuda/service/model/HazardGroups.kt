/*
 * Holds five shared ReportedHazardGroup instances in a singleton object, each built from a fixed
 * id string and a display name.
 */
package com.jalbenix.barracuda.service.model

// HAZARDGROUP objects, predefined with their fixed ids.
object HazardGroups {
    /**
     * These properties are var, so assigning one replaces the group every later reader of
     * HazardGroups sees.
     */
    var weather = ReportedHazardGroup("9c4c5794-89d8-4ba4-8d48-6ab80b13ca6e", "Weather Hazards")
    var infrastructure = ReportedHazardGroup("7f0fe227-7f5a-4ce2-a91d-f420626b4d2c", "Infrastructure Hazards")
    var surface = ReportedHazardGroup("19f5153b-c14d-4fe6-b458-4cc55bfec3f3", "Surface / Roadway Hazards")
    var obstacle = ReportedHazardGroup("6a74b82a-26c1-4bdf-8fc5-970f1c552033", "Obstacle")
    var hazard = ReportedHazardGroup("35a441dc-e993-4441-9430-8242a96da524", "Hazard")
}
