/*
 * Defines a fixed catalogue of 46 reported road hazard kinds as one Kotlin singleton. Each kind is
 * a ReportedHazardType built once in the init block from five values: an id string, a display
 * name, a time parsed from 00:00:00 with the HH:mm:ss pattern, a number, and a group taken from
 * HazardGroups. The instances live in private vals, and callers reach them through public getter
 * properties. Nothing is created per call, and nothing changes after init. The first access to
 * HazardTypes forces HazardGroups and ParsingUtil to be used, so both must work before any hazard
 * kind can be read.
 */
package com.jalbenix.barracuda.service.model

import com.jalbenix.barracuda.service.utils.ParsingUtil

/**
 * These suppressions only silence IDE inspections about getters nobody reads and members that
 * could be private. They have no effect at runtime.
 */
@Suppress("unused", "MemberVisibilityCanBePrivate")
object HazardTypes {

    /**
     * The pattern passed with every 00:00:00 string in init. As a const it is inlined at compile
     * time, so it is available before init runs. If it is changed, each of those literals must
     * still match it, or every parse in init uses a mismatched pattern.
     */
    private const val DATE_FORMAT = "HH:mm:ss"
    /**
     * These vals have no initializer. Kotlin's definite-assignment rule makes init assign each one
     * exactly once, so adding a field here will not compile until init sets it.
     */
    private val BICYCLIST_CROSSING: ReportedHazardType
    private val ANTIFREEZE_ON_ROADWAY: ReportedHazardType
    private val BLIND_CURVE: ReportedHazardType
    private val BLIND_INTERSECTION: ReportedHazardType
    private val BLIND_ON_RAMP_MERGE: ReportedHazardType
    private val BLIND_TRAFFIC_MERGE: ReportedHazardType
    private val CLOSED_ROADWAY: ReportedHazardType
    private val COMPLEX_MERGE: ReportedHazardType
    private val COMPLEX_WEAVE: ReportedHazardType
    private val CRACKED_PAVEMENT: ReportedHazardType
    private val EXCESSIVE_COLD: ReportedHazardType
    private val EXCESSIVE_HEAT: ReportedHazardType
    private val FLOODED_ROADWAY: ReportedHazardType
    private val FOG: ReportedHazardType
    private val GRAVEL_ROADWAY: ReportedHazardType
    private val GROOVES_IN_PAVEMENT: ReportedHazardType
    private val GROOVES_IN_ROAD: ReportedHazardType
    private val HAIL: ReportedHazardType
    private val HAZARD: ReportedHazardType
    private val HIGH_SPEED_TRAFFIC: ReportedHazardType
    private val ICE_ON_ROAD: ReportedHazardType
    private val INFRASTRUCTURE_HAZARDS: ReportedHazardType
    private val LARGE_PUDDLES: ReportedHazardType
    private val LOW_SUN: ReportedHazardType
    private val NIGHT_TIME: ReportedHazardType
    private val OBSTACLE: ReportedHazardType
    private val OIL_ON_ROADWAY: ReportedHazardType
    private val PEDESTRIAN_CROSSING: ReportedHazardType
    private val POTHOLE: ReportedHazardType
    private val PROBLEM_INTERSECTION: ReportedHazardType
    private val RAIL_ROAD_TRACKS: ReportedHazardType
    private val RAIN: ReportedHazardType
    private val RAISED_STRUCTURE: ReportedHazardType
    private val RIDGE_IN_PAVEMENT: ReportedHazardType
    private val ROADWAY_HAZARDS: ReportedHazardType
    private val RUMBLE_STRIPS: ReportedHazardType
    private val SHARP_CURVE: ReportedHazardType
    private val SNOW: ReportedHazardType
    private val SPEED_HUMP: ReportedHazardType
    private val STEEL_PLATE: ReportedHazardType
    private val SURFACE_HAZARDS: ReportedHazardType
    private val TRAFFIC_LIGHT_OUT: ReportedHazardType
    private val UNEVEN_ROAD_SURFACE: ReportedHazardType
    private val WEATHER_HAZARD: ReportedHazardType
    private val WET_PAINTED_AREAS: ReportedHazardType
    private val WIND: ReportedHazardType

    /**
     * Each getter has no backing field and returns the matching private val, so every read yields
     * the same instance built in init. Some public names differ in spelling from their fields; for
     * example, railroadTracks reads RAIL_ROAD_TRACKS and steelPlates reads STEEL_PLATE. Callers
     * must use the public spelling.
     */
    val antifreezeOnRoadway get() = ANTIFREEZE_ON_ROADWAY
    val bicyclistCrossing get() = BICYCLIST_CROSSING
    val blindCurve get() = BLIND_CURVE
    val blindIntersection get() = BLIND_INTERSECTION
    val blindOnRampMerge get() = BLIND_ON_RAMP_MERGE
    val blindTrafficMerge get() = BLIND_TRAFFIC_MERGE
    val closedRoadway get() = CLOSED_ROADWAY
    val complexMerge get() = COMPLEX_MERGE
    val complexWeave get() = COMPLEX_WEAVE
    val crackedPavement get() = CRACKED_PAVEMENT
    val excessiveCold get() = EXCESSIVE_COLD
    val excessiveHeat get() = EXCESSIVE_HEAT
    val floodedRoadway get() = FLOODED_ROADWAY
    val fog get() = FOG
    val gravelRoadway get() = GRAVEL_ROADWAY
    val groovesInPavement get() = GROOVES_IN_PAVEMENT
    val groovesInRoad get() = GROOVES_IN_ROAD
    val hail get() = HAIL
    val hazard get() = HAZARD
    val highSpeedTraffic get() = HIGH_SPEED_TRAFFIC
    val iceOnRoad get() = ICE_ON_ROAD
    val infrastructureHazards get() = INFRASTRUCTURE_HAZARDS
    val largePuddles get() = LARGE_PUDDLES
    val lowSun get() = LOW_SUN
    val nightTime get() = NIGHT_TIME
    val obstacle get() = OBSTACLE
    val oilOnRoadway get() = OIL_ON_ROADWAY
    val pedestrianCrossing get() = PEDESTRIAN_CROSSING
    val pothole get() = POTHOLE
    val problemIntersection get() = PROBLEM_INTERSECTION
    val railroadTracks get() = RAIL_ROAD_TRACKS
    val rain get() = RAIN
    val raisedStructure get() = RAISED_STRUCTURE
    val ridgeInpavement get() = RIDGE_IN_PAVEMENT
    val roadwayHazards get() = ROADWAY_HAZARDS
    val rumbleStrips get() = RUMBLE_STRIPS
    val sharpCurve get() = SHARP_CURVE
    val snow get() = SNOW
    val speedHump get() = SPEED_HUMP
    val steelPlates get() = STEEL_PLATE
    val surfaceHazards get() = SURFACE_HAZARDS
    val trafficLightOut get() = TRAFFIC_LIGHT_OUT
    val unevenRoadSurface get() = UNEVEN_ROAD_SURFACE
    val weatherHazard get() = WEATHER_HAZARD
    val wetPaintedAreas get() = WET_PAINTED_AREAS
    val wind get() = WIND

    /**
     * Runs once, inside the class initializer. If ParsingUtil.stringToDate or a HazardGroups
     * property throws here, the JVM wraps the error in ExceptionInInitializerError on first
     * access, and HazardTypes cannot be used afterwards. No entry reads another entry, so the
     * order of these assignments does not affect the results.
     */
    init {
        // PROBLEM_INTERSECTION sits apart from the other infrastructure entries but uses the same
        // 4.4 and HazardGroups.infrastructure. Each id is written out by hand, and nothing here
        // checks that the ids are distinct, so a copied id would not be caught when the object
        // loads.
        PROBLEM_INTERSECTION = ReportedHazardType("ad5eff07-806a-4d25-8264-20b12ff6a8df", "problem intersection", ParsingUtil.stringToDate("00:00:00", DATE_FORMAT), 4.4, HazardGroups.infrastructure)
        // The ten weather entries from FOG through WEATHER_HAZARD all pass 5.6 and
        // HazardGroups.weather. Changing the number for one of them breaks that uniformity.
        FOG = ReportedHazardType("ac4eb154-5d2d-4099-b9b4-1c4aca7e54bd", "fog", ParsingUtil.stringToDate("00:00:00", DATE_FORMAT), 5.6, HazardGroups.weather)
        RAIN = ReportedHazardType("b9db227e-edc2-4f99-be8b-ad40bf75ed57", "rain", ParsingUtil.stringToDate("00:00:00", DATE_FORMAT), 5.6, HazardGroups.weather)
        SNOW = ReportedHazardType("be75abff-f820-4e80-9d54-22180cbd32ea", "snow", ParsingUtil.stringToDate("00:00:00", DATE_FORMAT), 5.6, HazardGroups.weather)
        HAIL = ReportedHazardType("02fe2465-c269-4f09-b5a3-7b58add07a6b", "hail", ParsingUtil.stringToDate("00:00:00", DATE_FORMAT), 5.6, HazardGroups.weather)
        LOW_SUN = ReportedHazardType("8a96c33d-dac9-40db-9e1a-3de433dccc80", "low sun", ParsingUtil.stringToDate("00:00:00", DATE_FORMAT), 5.6, HazardGroups.weather)
        WIND = ReportedHazardType("833a3b31-d3e8-481a-bd26-6f1ba985f63b", "wind", ParsingUtil.stringToDate("00:00:00", DATE_FORMAT), 5.6, HazardGroups.weather)
        // The display name here is written as the single word nighttime, while the field and
        // getter names split it into two words.
        NIGHT_TIME = ReportedHazardType("39a01c33-8228-49c8-8bc9-9b59684a98c8", "nighttime", ParsingUtil.stringToDate("00:00:00", DATE_FORMAT), 5.6, HazardGroups.weather)
        EXCESSIVE_COLD = ReportedHazardType("3177775c-37ae-4aa7-b326-2c51fba1e6b6", "excessive cold", ParsingUtil.stringToDate("00:00:00", DATE_FORMAT), 5.6, HazardGroups.weather)
        EXCESSIVE_HEAT = ReportedHazardType("3f32ca1d-c6c9-4ff9-9419-fe84cc534f15", "excessive heat", ParsingUtil.stringToDate("00:00:00", DATE_FORMAT), 5.6, HazardGroups.weather)
        WEATHER_HAZARD = ReportedHazardType("05a434eb-aa12-4b36-b599-adb78ec8255a", "weather hazard", ParsingUtil.stringToDate("00:00:00", DATE_FORMAT), 5.6, HazardGroups.weather)
        // The entries from BLIND_INTERSECTION through INFRASTRUCTURE_HAZARDS all pass 4.4 and
        // HazardGroups.infrastructure. Together with PROBLEM_INTERSECTION, that makes fourteen
        // infrastructure entries.
        BLIND_INTERSECTION = ReportedHazardType("c17165c8-ae73-49c2-81a4-18372d35ed20", "blind intersection", ParsingUtil.stringToDate("00:00:00", DATE_FORMAT), 4.4, HazardGroups.infrastructure)
        TRAFFIC_LIGHT_OUT = ReportedHazardType("835667d9-8006-4212-8289-6bca82a683f7", "traffic light out", ParsingUtil.stringToDate("00:00:00", DATE_FORMAT), 4.4, HazardGroups.infrastructure)
        BLIND_CURVE = ReportedHazardType("c7403e7a-37b0-4b4e-9744-22603026799c", "blind curve", ParsingUtil.stringToDate("00:00:00", DATE_FORMAT), 4.4, HazardGroups.infrastructure)
        COMPLEX_MERGE = ReportedHazardType("690028e7-8876-4bc0-8db9-2d70379bf00a", "complex merge", ParsingUtil.stringToDate("00:00:00", DATE_FORMAT), 4.4, HazardGroups.infrastructure)
        COMPLEX_WEAVE = ReportedHazardType("d4443cb6-b9d1-493b-a686-78a2165fdfbc", "complex weave", ParsingUtil.stringToDate("00:00:00", DATE_FORMAT), 4.4, HazardGroups.infrastructure)
        HIGH_SPEED_TRAFFIC = ReportedHazardType("dba59249-f1e3-4bf7-82c9-ffb41db5a7eb", "high speed traffic", ParsingUtil.stringToDate("00:00:00", DATE_FORMAT), 4.4, HazardGroups.infrastructure)
        BLIND_ON_RAMP_MERGE = ReportedHazardType("e8b1f578-06e9-4091-a120-7541707910ba", "blind on-ramp merge", ParsingUtil.stringToDate("00:00:00", DATE_FORMAT), 4.4, HazardGroups.infrastructure)
        BLIND_TRAFFIC_MERGE = ReportedHazardType("76e667fd-acea-4fa7-8026-1c5d6685b1d7", "blind traffic merge", ParsingUtil.stringToDate("00:00:00", DATE_FORMAT), 4.4, HazardGroups.infrastructure)
        // Display names can carry more words than their fields. This one ends with road ahead, and
        // so does PEDESTRIAN_CROSSING.
        BICYCLIST_CROSSING = ReportedHazardType("3e238a29-40ed-4152-9692-434ea50c196e", "bicyclist crossing road ahead", ParsingUtil.stringToDate("00:00:00", DATE_FORMAT), 4.4, HazardGroups.infrastructure)
        SHARP_CURVE = ReportedHazardType("6f8192d4-859b-438c-9000-84299f5167db", "sharp curve", ParsingUtil.stringToDate("00:00:00", DATE_FORMAT), 4.4, HazardGroups.infrastructure)
        PEDESTRIAN_CROSSING = ReportedHazardType("31b98e0f-5eec-4b85-9f1a-d5a913e63bc8", "pedestrian crossing road ahead", ParsingUtil.stringToDate("00:00:00", DATE_FORMAT), 4.4, HazardGroups.infrastructure)
        CLOSED_ROADWAY = ReportedHazardType("247f7315-0ff5-4d3e-823e-747401ff2f8a", "closed roadway", ParsingUtil.stringToDate("00:00:00", DATE_FORMAT), 4.4, HazardGroups.infrastructure)
        INFRASTRUCTURE_HAZARDS = ReportedHazardType("a5bb458e-6db9-4f43-9bc1-998c44cef198", "infrastructure hazards", ParsingUtil.stringToDate("00:00:00", DATE_FORMAT), 4.4, HazardGroups.infrastructure)
        // The nineteen entries from RAISED_STRUCTURE through ROADWAY_HAZARDS all pass 5.2 and
        // HazardGroups.surface. That is the largest group in this file.
        RAISED_STRUCTURE = ReportedHazardType("0db48f17-9426-499c-9718-8251e02acbc7", "raised structure in the road", ParsingUtil.stringToDate("00:00:00", DATE_FORMAT), 5.2, HazardGroups.surface)
        RIDGE_IN_PAVEMENT = ReportedHazardType("d592653c-3243-49de-921b-0f9efef86ccb", "longitudinal ridge in pavement", ParsingUtil.stringToDate("00:00:00", DATE_FORMAT), 5.2, HazardGroups.surface)
        WET_PAINTED_AREAS = ReportedHazardType("bb5302f7-c913-461e-a59b-5368d179ca7c", "wet painted areas", ParsingUtil.stringToDate("00:00:00", DATE_FORMAT), 5.2, HazardGroups.surface)
        // The field splits railroad into two words, while the display name and the getter
        // railroadTracks treat it as one word.
        RAIL_ROAD_TRACKS = ReportedHazardType("f06601af-2117-4c09-85f5-6feeed872208", "railroad tracks", ParsingUtil.stringToDate("00:00:00", DATE_FORMAT), 5.2, HazardGroups.surface)
        // The field name is singular, but the display name and the getter steelPlates are plural.
        STEEL_PLATE = ReportedHazardType("9e659c52-c5b3-41a7-8f02-6f98a649121e", "steel plates in road", ParsingUtil.stringToDate("00:00:00", DATE_FORMAT), 5.2, HazardGroups.surface)
        GROOVES_IN_PAVEMENT = ReportedHazardType("28bb270c-853a-4d7e-9133-8bea12a3080c", "grooves in pavement", ParsingUtil.stringToDate("00:00:00", DATE_FORMAT), 5.2, HazardGroups.surface)
        GROOVES_IN_ROAD = ReportedHazardType("da4f06af-9287-401b-8b05-b6b1d4ec4ce3", "grooves in road", ParsingUtil.stringToDate("00:00:00", DATE_FORMAT), 5.2, HazardGroups.surface)
        CRACKED_PAVEMENT = ReportedHazardType("448cd0a7-55f6-441d-b794-b995f71369eb", "cracked pavement", ParsingUtil.stringToDate("00:00:00", DATE_FORMAT), 5.2, HazardGroups.surface)
        UNEVEN_ROAD_SURFACE = ReportedHazardType("2613746d-3644-464e-8949-d4acacef5af4", "uneven road surface", ParsingUtil.stringToDate("00:00:00", DATE_FORMAT), 5.2, HazardGroups.surface)
        SPEED_HUMP = ReportedHazardType("44bef7a1-6051-4092-95a0-b14ee503a5b4", "speed hump", ParsingUtil.stringToDate("00:00:00", DATE_FORMAT), 5.2, HazardGroups.surface)
        RUMBLE_STRIPS = ReportedHazardType("edcb9c77-42cd-4ceb-bfd2-a5378030f385", "rumble strips", ParsingUtil.stringToDate("00:00:00", DATE_FORMAT), 5.2, HazardGroups.surface)
        GRAVEL_ROADWAY = ReportedHazardType("1f143771-046e-429e-b431-f6c79a460b72", "gravel in roadway", ParsingUtil.stringToDate("00:00:00", DATE_FORMAT), 5.2, HazardGroups.surface)
        ANTIFREEZE_ON_ROADWAY = ReportedHazardType("3fda1baa-a8d0-4456-b0cc-034075a9f43f", "antifreeze on roadway", ParsingUtil.stringToDate("00:00:00", DATE_FORMAT), 5.2, HazardGroups.surface)
        OIL_ON_ROADWAY = ReportedHazardType("f4500d9f-9a35-423d-a8b2-1b55187fbabf", "oil on roadway", ParsingUtil.stringToDate("00:00:00", DATE_FORMAT), 5.2, HazardGroups.surface)
        ICE_ON_ROAD = ReportedHazardType("f8db5aa3-0ff1-4bbd-a52f-93bd6e1d6256", "ice on road", ParsingUtil.stringToDate("00:00:00", DATE_FORMAT), 5.2, HazardGroups.surface)
        LARGE_PUDDLES = ReportedHazardType("7986d021-622c-472b-96fd-a26d250f23b6", "large puddles", ParsingUtil.stringToDate("00:00:00", DATE_FORMAT), 5.2, HazardGroups.surface)
        FLOODED_ROADWAY = ReportedHazardType("f3713b69-92fc-4e3e-8254-13ef3a17f26e", "flooded roadway", ParsingUtil.stringToDate("00:00:00", DATE_FORMAT), 5.2, HazardGroups.surface)
        // SURFACE_HAZARDS and ROADWAY_HAZARDS are the last two surface entries. Both pass
        // HazardGroups.surface, so neither has a group of its own.
        SURFACE_HAZARDS = ReportedHazardType("85de2269-590b-4508-bc7f-1d4f45ee74b6", "surface hazards", ParsingUtil.stringToDate("00:00:00", DATE_FORMAT), 5.2, HazardGroups.surface)
        ROADWAY_HAZARDS = ReportedHazardType("5da7301e-041e-46eb-b7f6-6b637bdcacfc", "roadway hazards", ParsingUtil.stringToDate("00:00:00", DATE_FORMAT), 5.2, HazardGroups.surface)
        // POTHOLE and OBSTACLE are the only entries that pass HazardGroups.obstacle, and both use
        // 4.9.
        POTHOLE = ReportedHazardType("83cfa2e4-0d9c-4102-9d4f-8afb5772a7e5", "pothole", ParsingUtil.stringToDate("00:00:00", DATE_FORMAT), 4.9, HazardGroups.obstacle)
        OBSTACLE = ReportedHazardType("efc1a363-dd8f-4acd-8e8c-90326cce0941", "obstacle", ParsingUtil.stringToDate("00:00:00", DATE_FORMAT), 4.9, HazardGroups.obstacle)
        // HAZARD also passes 4.9, but it is the only entry in HazardGroups.hazard. The number
        // therefore does not identify a group on its own: 4.9 appears under both obstacle and
        // hazard, while 5.6, 4.4 and 5.2 each appear under exactly one group in this file.
        HAZARD = ReportedHazardType("c6639f2b-ba1e-4564-9707-da5e3b6d9e3d", "hazard", ParsingUtil.stringToDate("00:00:00", DATE_FORMAT), 4.9, HazardGroups.hazard)

    }
}
