/*
 * Builds a CommunityCollection from either of two response shapes. One is a bare array of flat
 * community objects. The other is an object whose "data" array holds entries split into
 * "attributes", "links" and "meta", plus a pagination total. The flat branch reads most fields
 * defensively and needs only id and title; the nested branch requires more fields and drops any
 * entry that throws. Both branches apply the same owner, supervisor and tag handling, and per-user
 * meta values are applied last, so they override earlier flags.
 */
package com.cyvono.rever.data.gson;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.cyvono.rever.data.model.Community;
import com.cyvono.rever.data.model.CommunityCollection;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

class CommunitiesDeserializer implements JsonDeserializer<CommunityCollection> {

	@Override
	public CommunityCollection deserialize(JsonElement je, Type type, JsonDeserializationContext context) throws JsonParseException {
		final ArrayList<Community> communities = new ArrayList<>();
		// The flat array shape is handled entirely here and returns before the object branch.
		if (je instanceof JsonArray) {
			JsonArray jsonCommunities = je.getAsJsonArray();
			for (JsonElement element : jsonCommunities) {
				JsonObject jsonObject = element.getAsJsonObject();

				final Community community = new Community();
				community.setId(jsonObject.get("id").getAsLong());
				community.setTitle(jsonObject.get("title").getAsString());
				// These top-level flags may be overwritten below by the same keys under "meta".
				if (jsonObject.has("is_joined") && !jsonObject.get("is_joined").isJsonNull()) {
					community.setJoined(jsonObject.get("is_joined").getAsBoolean());
				}
				if (jsonObject.has("is_member") && !jsonObject.get("is_member").isJsonNull()) {
					community.setIsMember(jsonObject.get("is_member").getAsBoolean());
				}

				if (jsonObject.get("description") != null && !jsonObject.get("description").isJsonNull()) {
					community.setDescription(jsonObject.get("description").getAsString());
				}

				if (jsonObject.get("location") != null && !jsonObject.get("location").isJsonNull()) {
					community.setLocation(jsonObject.get("location").getAsString());
				}

				// Coordinates are set only when both lat and lon are present and non-null; either
				// one alone leaves the geo location unset.
				if (jsonObject.get("community_geo_location") != null && !jsonObject.get("community_geo_location").isJsonNull()) {
					final JsonObject jsonLocation = jsonObject.get("community_geo_location").getAsJsonObject();
					final JsonElement lat = jsonLocation.get("lat");
					final JsonElement lon = jsonLocation.get("lon");
					if (lat != null && !lat.isJsonNull() && lon != null && !lon.isJsonNull()) {
						community.setGeoLocation(lat.getAsDouble(), lon.getAsDouble());
					}
				}

				if (jsonObject.get("members_count") != null && !jsonObject.get("members_count").isJsonNull()) {
					community.setMembersCount(jsonObject.get("members_count").getAsInt());
				}
				if (jsonObject.get("rides_count") != null && !jsonObject.get("rides_count").isJsonNull()) {
					community.setRoutesCount(jsonObject.get("rides_count").getAsInt());
				}
				if (jsonObject.get("logo_medium_url") != null && !jsonObject.get("logo_medium_url").isJsonNull()) {
					String logoUrl = jsonObject.get("logo_medium_url").getAsString();
					// A logo value with no "http" anywhere in it is treated as a path and prefixed
					// with the fixed asset host. An absolute URL is kept as is.
					if (!logoUrl.contains("http")) {
						logoUrl = "https://assets.example" + jsonObject.get("logo_medium_url").getAsString();
					}
					community.setLogoUrl(logoUrl);
				}
				if (jsonObject.get("banner_url") != null && !jsonObject.get("banner_url").isJsonNull()) {
					community.setBannerUrl(jsonObject.get("banner_url").getAsString());
				}
				// A missing or null privacy id defaults to 1.
				int privacyId = jsonObject.get("privacy_id") != null && !jsonObject.get("privacy_id").isJsonNull() ? jsonObject.get("privacy_id").getAsInt() : 1;

				community.setPrivacyId(privacyId);

				// getAsJsonObject returns null when the key is absent, which the null checks below
				// handle.
				JsonObject attributes = jsonObject.getAsJsonObject("attributes");
				JsonObject meta = jsonObject.getAsJsonObject("meta");

				if (attributes != null && !attributes.isJsonNull()) {
					if (attributes.has("owner_id") && !attributes.get("owner_id").isJsonNull()) {
						community.setOwnerId(attributes.get("owner_id").getAsLong());
					}
					if (attributes.has("supervisor_ids") && !attributes.get("supervisor_ids").isJsonNull()) {
						JsonArray adminsJson = attributes.getAsJsonArray("supervisor_ids");
						List<Long> admins = new ArrayList<>();
						for (JsonElement admin : adminsJson) {
							admins.add(admin.getAsLong());
						}
						community.setAdminIds(admins);
					}
					if (attributes.has("tag_ids") && !attributes.get("tag_ids").isJsonNull()) {
						JsonArray tagsJson = attributes.getAsJsonArray("tag_ids");
						List<Integer> tags = new ArrayList<>();
						for (JsonElement tag : tagsJson) {
							tags.add(tag.getAsInt());
						}
						community.setTagIds(tags);
					}
				}
				if (meta != null && !meta.isJsonNull()) {
					if (meta.has("waiting_members_count") && !meta.get("waiting_members_count").isJsonNull()) {
						community.setPendingMembersCount(meta.get("waiting_members_count").getAsInt());
					}
					if (meta.has("is_joined") && !meta.get("is_joined").isJsonNull()) {
						community.setJoined(meta.get("is_joined").getAsBoolean());
					}
					if (meta.has("is_member") && !meta.get("is_member").isJsonNull()) {
						community.setIsMember(meta.get("is_member").getAsBoolean());
					}
				}

				communities.add(community);
			}
			// This shape has no pagination, so the total count is simply the number of communities
			// parsed.
			return new CommunityCollection(communities, communities.size());
		}

		JsonObject jsonObject = (JsonObject) je;
		final JsonArray jsonCommunitiesArray = jsonObject.getAsJsonArray("data");
		// The nested shape requires meta.pagination.total_count; if the key is missing, this
		// throws before any entry is read.
		JsonObject meta = jsonObject.get("meta").getAsJsonObject();
		JsonObject pagination = meta.get("pagination").getAsJsonObject();
		int count = pagination.get("total_count").getAsInt();
		for (JsonElement element : jsonCommunitiesArray) {
			// A failure on any single entry skips only that entry, so the returned list may be
			// shorter than the page, with no error raised.
			try {
				JsonObject communityData = element.getAsJsonObject();
				JsonObject attributes = communityData.getAsJsonObject("attributes");
				JsonObject links = communityData.getAsJsonObject("links");
				// Reuses the meta variable for the entry's own meta; the top-level meta is no
				// longer needed once count has been read.
				meta = communityData.getAsJsonObject("meta");

				final Community community = new Community();
				community.setId(communityData.get("id").getAsLong());
				community.setTitle(attributes.get("title").getAsString());
				if (attributes.get("description") != null && !attributes.get("description").isJsonNull()) {
					community.setDescription(attributes.get("description").getAsString());
				}

				if (attributes.get("location") != null && !attributes.get("location").isJsonNull()) {
					community.setLocation(attributes.get("location").getAsString());
				}
				// Unlike the flat branch, members_count, routes_count, both links and privacy_id
				// are required here. The route count also comes from "routes_count" rather than
				// "rides_count".
				community.setMembersCount(attributes.get("members_count").getAsInt());
				community.setRoutesCount(attributes.get("routes_count").getAsInt());

				String logoUrl = links.get("logo_medium_url").getAsString();
				if (!logoUrl.contains("http")) {
					logoUrl = "https://assets.example" + logoUrl;
				}
				community.setLogoUrl(logoUrl);
				community.setBannerUrl(links.get("banner_url").getAsString());

				// A JSON null privacy id defaults to 1, but the key itself must exist; otherwise
				// the entry is dropped by the catch.
				int privacyId = attributes.get("privacy_id").isJsonNull() ? 1 : attributes.get("privacy_id").getAsInt();

				community.setPrivacyId(privacyId);

				if (attributes.has("owner_id") && !attributes.get("owner_id").isJsonNull()) {
					community.setOwnerId(attributes.get("owner_id").getAsLong());
				}
				if (attributes.has("supervisor_ids") && !attributes.get("supervisor_ids").isJsonNull()) {
					JsonArray adminsJson = attributes.getAsJsonArray("supervisor_ids");
					List<Long> admins = new ArrayList<>();
					for (JsonElement admin : adminsJson) {
						admins.add(admin.getAsLong());
					}
					community.setAdminIds(admins);
				}
				if (attributes.has("tag_ids") && !attributes.get("tag_ids").isJsonNull()) {
					JsonArray tagsJson = attributes.getAsJsonArray("tag_ids");
					List<Integer> tags = new ArrayList<>();
					for (JsonElement tag : tagsJson) {
						tags.add(tag.getAsInt());
					}
					community.setTagIds(tags);
				}

				if (meta != null && !meta.isJsonNull()) {
					if (meta.has("waiting_members_count") && !meta.get("waiting_members_count").isJsonNull()) {
						community.setPendingMembersCount(meta.get("waiting_members_count").getAsInt());
					}
					if (meta.has("is_joined") && !meta.get("is_joined").isJsonNull()) {
						community.setJoined(meta.get("is_joined").getAsBoolean());
					}
					if (meta.has("is_member") && !meta.get("is_member").isJsonNull()) {
						community.setIsMember(meta.get("is_member").getAsBoolean());
					}
				}

				communities.add(community);
			} catch (Exception ignored) {}
		}

		// The returned count is the server's total across all pages, not the size of this page, so
		// it can exceed the list length.
		return new CommunityCollection(communities, count);
	}
}
