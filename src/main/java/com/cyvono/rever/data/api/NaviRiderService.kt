/*
 * Declares a Retrofit endpoint that fetches a route between waypoints as an RxJava Single of
 * NavigationRoute, plus a Gson deserializer that builds that NavigationRoute from the raw
 * directions JSON. The deserializer rejects a response with no routes. It then pairs the response
 * with route options written in code, with voice units taken from MetricsHelper, and keeps only
 * the first route that NavigationRoute.create produces.
 */
package com.cyvono.rever.data.api

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.mapbox.api.directions.v5.models.DirectionsResponse
import com.mapbox.api.directions.v5.models.RouteOptions
import com.mapbox.navigation.base.route.NavigationRoute
import com.cyvono.rever.utils.MetricsHelper
import io.reactivex.Single
import java.lang.reflect.Type
import retrofit2.http.GET
import retrofit2.http.Path

interface NaviRiderService {
    /**
     * The location segment comes before the waypoints segment in the path. The query asks for
     * polyline6 geometry, a full overview, steps, and voice and banner instructions, which are the
     * same settings the deserializer declares in its route options.
     */
    @GET("{location}/route/{waypoints}?token=YOUR_API_TOKEN&geometries=polyline6&overview=full&steps=true&voice_instructions=true&banner_instructions=true")
    fun getRoute(
        @Path("waypoints") waypoints: String?,
        @Path("location") location: String?
    ): Single<NavigationRoute>

    class DirectionsRouteDeserializer : JsonDeserializer<NavigationRoute> {
        @Throws(JsonParseException::class)
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): NavigationRoute {
            // A body that is not a JSON object fails here with a ClassCastException rather than a
            // JsonParseException.
            val jsonDirectionsRouteRaw = json as JsonObject
            // A missing "routes" key and an empty routes array both end in the same "No routes"
            // error.
            val routes = jsonDirectionsRouteRaw["routes"] ?: throw JsonParseException("No routes")
            if (routes.asJsonArray.size() < 1) {
                throw JsonParseException("No routes")
            }
            // The options are rebuilt on every call, so voice_units follows the MetricsHelper
            // setting at parse time, for example "imperial" when isImperial() is true.
            val jsonOptionsRaw = """
               {
               "baseUrl":"https://api.mapbox.com",
               "user":"mapbox",
               "profile":"driving-traffic",
               "coordinates":[[-106.8112874,39.6486826],[106.8148193,39.6615948]],
               "access_token":"",
               "uuid":"",
               "language":"en",
               "continue_straight":true,
               "roundabout_exits":true,
               "geometries":"polyline6",
               "overview":"full",
               "steps":true,
               "annotations":"congestion,maxspeed,closure,speed,duration,distance",
               "voice_instructions":true,
               "banner_instructions":true,
               "voice_units":"${if (MetricsHelper().isImperial()) "imperial" else "metric"}",
               "enable_refresh":true
                }
                """.trimIndent()
            val jsonOptions = JsonParser.parseString(jsonOptionsRaw).asJsonObject

            // NavigationRoute.create returns one entry per route in the response, and first()
            // keeps only the route at index 0.
            return NavigationRoute.create(
                DirectionsResponse.fromJson(jsonDirectionsRouteRaw.toString()),
                RouteOptions.fromJson(jsonOptions.toString())
            ).first()
        }
    }
}
