/*
 * Turns a discovery-groups document shaped like JSON:API (data, attributes, links, relationships)
 * into a DiscoveryGroupCollection, building one DiscoveryGroup per element of the top-level "data"
 * array in input order. Every field is optional: keys that are missing leave the group's defaults
 * untouched. Tags, the parent and the children come only as id references from "relationships".
 * Tags get an empty name, only the first parent id is kept, and all child ids are kept in order. A
 * JSON null body yields an empty collection.
 */
package com.cyvono.rever.data.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.cyvono.rever.data.model.DiscoveryGroup
import com.cyvono.rever.data.model.DiscoveryGroupCollection
import com.cyvono.rever.data.model.DiscoveryTag
import java.lang.reflect.Type
import java.util.ArrayList

/**
 * Declared with a nullable type, but deserialize never returns null, because even a JSON null body
 * produces an empty collection.
 */
class DiscoveryGroupsDeserializer : JsonDeserializer<DiscoveryGroupCollection?> {
    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): DiscoveryGroupCollection {
        val collection = DiscoveryGroupCollection()
        if (json.isJsonNull) {
            return collection
        }
        val discoveryGroupJsonArray = json.asJsonObject.getAsJsonArray("data")
        for (discoveryGroupJson in discoveryGroupJsonArray) {
            val discoveryGroup = DiscoveryGroup()
            val discoveryGroupJsonObject = discoveryGroupJson.asJsonObject
            if (discoveryGroupJsonObject.has("id")) discoveryGroup.id =
                discoveryGroupJsonObject["id"].asLong
            if (discoveryGroupJsonObject.has("attributes")) {
                val attributesJsonObject =
                    discoveryGroupJsonObject["attributes"].asJsonObject
                // The name is trimmed, so " Coast " is stored as "Coast". The color is stored
                // exactly as received.
                if (attributesJsonObject.has("name")) discoveryGroup.name =
                    attributesJsonObject["name"].asString.trim()
                if (attributesJsonObject.has("color")) discoveryGroup.color =
                    attributesJsonObject["color"].asString
                if (attributesJsonObject.has("position")) discoveryGroup.position =
                    attributesJsonObject["position"].asInt
                if (attributesJsonObject.has("pro_enabled")) discoveryGroup.isPro =
                    attributesJsonObject["pro_enabled"].asBoolean
                if (attributesJsonObject.has("offline")) discoveryGroup.isOffline =
                    attributesJsonObject["offline"].asBoolean
                if (attributesJsonObject.has("info")) discoveryGroup.info =
                    attributesJsonObject["info"].asBoolean
                // These two attributes skip an explicit JSON null as well as a missing key, and
                // they are trimmed when present.
                if (attributesJsonObject.has("info_text") && !attributesJsonObject["info_text"].isJsonNull) discoveryGroup.infoText =
                    attributesJsonObject["info_text"].asString.trim()
                if (attributesJsonObject.has("info_image_path") && !attributesJsonObject["info_image_path"].isJsonNull) discoveryGroup.infoImagePath =
                    attributesJsonObject["info_image_path"].asString.trim()
            }
            if (discoveryGroupJsonObject.has("links")) {
                val linksJsonObject =
                    discoveryGroupJsonObject["links"].asJsonObject
                // The icon path is read from "links", not from "attributes".
                if (linksJsonObject.has("icon_path")) discoveryGroup.iconPath =
                    linksJsonObject["icon_path"].asString
            }
            if (discoveryGroupJsonObject.has("relationships")) {
                val relationshipsJsonObject =
                    discoveryGroupJsonObject["relationships"].asJsonObject
                if (relationshipsJsonObject.has("tags")) {
                    // The tag relationship carries only ids, so each DiscoveryTag is built with an
                    // empty name.
                    val tagsJsonArray =
                        relationshipsJsonObject["tags"].asJsonObject.getAsJsonArray("data")
                    val discoveryTags = ArrayList<DiscoveryTag>()
                    for (tagJson in tagsJsonArray) {
                        val tagJsonObject = tagJson.asJsonObject
                        // Tag entries without an id are dropped rather than failing.
                        if (tagJsonObject.has("id")) {
                            discoveryTags.add(DiscoveryTag(tagJsonObject["id"].asLong, ""))
                        }
                    }
                    discoveryGroup.tags = discoveryTags
                }
                if (relationshipsJsonObject.has("parent_groups")) {
                    val parentGroupsJsonArray =
                        relationshipsJsonObject["parent_groups"].asJsonObject.getAsJsonArray("data")
                    val parentGroupIds = ArrayList<Long>()
                    for (parentGroupJson in parentGroupsJsonArray) {
                        val parentGroupJsonObject = parentGroupJson.asJsonObject
                        if (parentGroupJsonObject.has("id")) {
                            parentGroupIds.add(parentGroupJsonObject["id"].asLong)
                        }
                    }
                    // Only the first parent id is used, so parents [4, 9] give parentId 4. An
                    // empty list leaves parentId at its default.
                    if (parentGroupIds.isNotEmpty()) {
                        discoveryGroup.parentId = parentGroupIds.first()
                    }
                }
                if (relationshipsJsonObject.has("child_groups")) {
                    val childGroupsJsonArray =
                        relationshipsJsonObject["child_groups"].asJsonObject.getAsJsonArray("data")
                    val childGroupIds = ArrayList<Long>()
                    for (childGroupJson in childGroupsJsonArray) {
                        val childGroupJsonObject = childGroupJson.asJsonObject
                        if (childGroupJsonObject.has("id")) {
                            childGroupIds.add(childGroupJsonObject["id"].asLong)
                        }
                    }
                    // Unlike parentId, childIds is assigned even when no ids were found, which
                    // gives an empty list.
                    discoveryGroup.childIds = childGroupIds
                }
            }
            collection.discoveryGroups.add(discoveryGroup)
        }
        return collection
    }
}
