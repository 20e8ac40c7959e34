// Stand-in for the network's web services (the InstantCore API), which can't be had: a small local
// HTTP server (the JDK's com.sun.net.httpserver) that serves the endpoints the app calls and computes
// every answer from its own data file (stubs/backend/network.json: a network, its stops, lines with
// their timetables, disruptions, places, and users with their profiles and passwords), and keeps the
// alerting subscribers and the BI events that the app sends. Runs and tests start it on 127.0.0.1 and point the app's server
// address setting (KEY_ADDRESS_IP_CUSTOM_2) at [address].
package com.calberio.backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Clock
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

class BackendStub(dataFile: File = File("stubs/backend/network.json"), private val clock: Clock = Clock.systemDefaultZone()) {

    private val data = JsonParser.parseString(dataFile.readText()).asJsonObject
    private val network = data.getAsJsonObject("network")
    private val networkId = network["id"].asInt
    private val zone = ZoneId.of(network["timeZone"].asString)
    private val stops = data.getAsJsonArray("stops").map { it.asJsonObject }.associateBy { it["id"].asString }
    private val lines = data.getAsJsonArray("lines").map { it.asJsonObject }
    private val places = data.getAsJsonArray("places").map { it.asJsonObject }
    /** The network's web pages (its terms of use, its privacy policy, its loyalty points' page…), by their path: a title and a text each. */
    private val pages = data.getAsJsonObject("pages")
    private val gson = Gson()
    private var server: HttpServer? = null

    /** The server address to put in the app's setting, e.g. "http://127.0.0.1:40123/". */
    val address: String get() = "http://127.0.0.1:${server!!.address.port}/"

    fun start(): BackendStub = apply {
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/") { exchange -> exchange.use { handle(it) } }
            start()
        }
    }

    fun stop() {
        server?.stop(0)
    }

    /** An error answer: its HTTP code, its message and, where the app reads one from the body, its error code. */
    private class Status(val code: Int, message: String, val errorCode: String? = null) : Exception(message)

    /** The BI events that the app sent (POST networks/{id}/bi/tags), in the order received. */
    val receivedBiEvents = mutableListOf<JsonObject>()

    /** Takes a batch of BI events, each named; answers how many it took. */
    private fun biTags(body: String): JsonObject {
        val events = JsonParser.parseString(body).asJsonArray.map { it.asJsonObject }
        if (events.any { it["event"]?.asString.isNullOrEmpty() }) throw Status(400, "A BI event needs its name")
        synchronized(receivedBiEvents) { receivedBiEvents += events }
        return JsonObject().apply { addProperty("received", events.size) }
    }

    /** The ridesharing user journeys made from searched journeys, kept while the server runs. */
    val userJourneys = JsonArray()

    /** Lists the user journeys, or makes one of the journey that the body names. */
    private fun userJourneys(method: String, body: String): JsonElement = synchronized(userJourneys) {
        if (method != "POST") return userJourneys.deepCopy()
        val journeyId = JsonParser.parseString(body).asJsonObject["journeyId"]?.takeUnless { it.isJsonNull }?.asString
            ?: throw Status(400, "A user journey needs its journey")
        JsonObject().apply {
            addProperty("id", "UJ${userJourneys.size() + 1}")
            addProperty("journeyId", journeyId)
            addProperty("nbJourneys", 1)
            addProperty("ridesharingtype", "PASSENGER")
        }.also { userJourneys.add(it) }
    }

    private val ridesharingJourneys = data.getAsJsonArray("ridesharingUserJourneys")?.map { it.asJsonObject }.orEmpty()

    /**
     * The data file's ride-sharing user journeys, each made on some days of the week (1 Monday … 7
     * Sunday): a user's (only the one that userJourneyId names, when given), each counting its days
     * as its journeys; or those of the current week, one a day that a journey runs, by day and hour.
     */
    private fun ridesharingUserJourneys(rest: List<String>, q: Map<String, String>): JsonElement = JsonObject().apply {
        add("userJourneys", JsonArray().apply {
            when {
                rest.size == 3 && rest[0] == "users" && rest[2] == "userjourneys" -> {
                    val ofUser = ridesharingJourneys.filter { it["userId"].asString == rest[1] }
                    val named = q["userJourneyId"]?.let { id -> ofUser.filter { it["id"].asString == id }.ifEmpty { throw Status(404, "Unknown user journey $id") } }
                    (named ?: ofUser).forEach {
                        add(it.deepCopy().apply {
                            addProperty("nbJourneys", getAsJsonArray("days").size())
                            add("from", stop(get("from").asString)); add("to", stop(get("to").asString))
                        })
                    }
                }
                rest == listOf("userjourneys", "week") -> {
                    val monday = now().toLocalDate().with(java.time.DayOfWeek.MONDAY)
                    ridesharingJourneys.flatMap { j -> j.getAsJsonArray("days").map { monday.plusDays(it.asLong - 1) to j } }
                        .sortedWith(compareBy({ it.first }, { it.second["departureTime"].asString }))
                        .forEach { (day, j) ->
                            add(JsonObject().apply {
                                add("id", j["id"]); addProperty("date", day.toString())
                                add("departureTime", j["departureTime"]); add("arrivalTime", j["arrivalTime"])
                            })
                        }
                }
                else -> throw Status(404, "Unknown path")
            }
        })
    }

    /** The requests made to the data file's ride-sharing user journeys, answered while the server runs. */
    val ridesharingRequests = data.getAsJsonArray("ridesharingRequests")?.map { it.asJsonObject.deepCopy() }.orEmpty()

    /**
     * A request as its user journey's owner sees it: the other user (alias, phone, rating), the places and the
     * journey asked for.
     */
    private fun requestJson(request: JsonObject) = request.deepCopy().apply {
        val other = users.firstOrNull { it["id"].asString == request["userId"].asString } ?: throw Status(404, "Unknown user")
        listOf("userId", "userJourneyId").forEach { remove(it) }
        add("otherUser", JsonObject().apply { listOf("id", "alias", "phone", "ratingUser").forEach { k -> other[k]?.let { add(k, it) } } })
        add("from", stop(request["from"].asString)); add("to", stop(request["to"].asString))
        add("userJourney", JsonObject().apply { add("from", get("from")); add("to", get("to")) })
    }

    /**
     * The requests of a user journey (GET ridesharing/userjourneys/{id}/requests), or one answered (PUT
     * ridesharing/requests/{id} with its new status): a pending one accepted or refused, a pending or accepted one
     * canceled; another change is refused.
     */
    private fun ridesharingRequests(method: String, rest: List<String>, body: String): JsonElement = synchronized(ridesharingRequests) {
        if (method == "GET" && rest.size == 3 && rest[0] == "userjourneys" && rest[2] == "requests") {
            val made = synchronized(userJourneys) { userJourneys.map { it.asJsonObject["id"].asString } }
            if (ridesharingJourneys.none { it["id"].asString == rest[1] } && rest[1] !in made) throw Status(404, "Unknown user journey ${rest[1]}")
            return JsonObject().apply { add("requests", JsonArray().apply { ridesharingRequests.filter { it["userJourneyId"].asString == rest[1] }.forEach { add(requestJson(it)) } }) }
        }
        if (method != "PUT" || rest.size != 2 || rest[0] != "requests") throw Status(404, "Unknown path")
        val request = ridesharingRequests.firstOrNull { it["id"].asString == rest[1] } ?: throw Status(404, "Unknown request ${rest[1]}")
        val status = JsonParser.parseString(body).asJsonObject["status"]?.asString
        val from = mapOf("ACCEPTED" to listOf("PENDING"), "REFUSED" to listOf("PENDING"), "CANCELED" to listOf("PENDING", "ACCEPTED"))[status]
        if (from == null || request["status"].asString !in from) throw Status(400, "A ${request["status"].asString} request can't become $status")
        request.addProperty("status", status)
        requestJson(request)
    }

    private fun handle(exchange: HttpExchange) {
        val page = pages?.getAsJsonObject(exchange.requestURI.path.trim('/'))?.let { page ->
            "<html><head><title>${page["title"].asString}</title></head><body><h1>${page["title"].asString}</h1><p>${page["text"].asString}</p></body></html>"
        }
        (planFile(exchange.requestURI.path) ?: page)?.let { file ->
            val bytes = file.toByteArray()
            exchange.responseHeaders.add("Content-Type", if (page != null) "text/html" else "image/svg+xml")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.write(bytes)
            return
        }
        if (exchange.requestURI.path == "/api/users/openid/authorize") return openIdAuthorize(exchange)
        val (code, body) = try {
            val path = exchange.requestURI.path
            boundsQueries.set(exchange.requestURI.rawQuery.orEmpty().split("&").filter { it.startsWith("bounds=") }
                .map { URLDecoder.decode(it.substringAfter("="), "UTF-8") })
            val body = exchange.requestBody.readBytes().decodeToString()
            val ticketing = Regex("/InstantTicketing/v3/networks/([^/]+)/users/me/reservations").matchEntire(path)
            200 to if (path == "/api/users" || path.startsWith("/api/users/")) {
                users(exchange.requestMethod, path.trim('/').split("/").drop(2), exchange.requestHeaders.getFirst("Authorization"), body)
            } else if (ticketing != null) {
                reservations(ticketing.groupValues[1], exchange.requestHeaders.getFirst("Authorization"))
            } else route(exchange.requestMethod, path, query(exchange.requestURI.rawQuery), body)
        } catch (e: Status) {
            e.code to JsonObject().apply {
                addProperty("message", e.message)
                // a refusal that the app tells apart (e.g. INVALID_CODE) is also its error code
                if (e.message.orEmpty().matches(Regex("[A-Z_]+"))) addProperty("error", e.message)
                e.errorCode?.let { addProperty("code", it) }
            }
        }
        val bytes = gson.toJson(body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun query(raw: String?): Map<String, String> = raw.orEmpty().split("&").filter { "=" in it }
        .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }

    private fun route(method: String, path: String, q: Map<String, String>, body: String): JsonElement {
        val parts = path.trim('/').split("/")
        if (parts.firstOrNull() == "InstantUser") return signIn(parts.drop(1), q, body)
        if (parts == listOf("InstantCore", "v3", "journeys") && method == "POST") {
            val request = JsonParser.parseString(body).asJsonObject
            // The network is named by the query, or by the request body of the legacy journey search.
            val requested = q["networkId"] ?: request["networkId"]?.asString
            if (requested?.toIntOrNull() != networkId) throw Status(404, "Unknown network $requested")
            return if (request["dateType"]?.asString == "ARRIVAL" && request.has("date")) arrivingBy(request, q["mode"]) else journeys(request, q["mode"])
        }
        if (parts == listOf("InstantCore", "v3", "userjourneys")) return userJourneys(method, body)
        if (parts.take(3) == listOf("InstantCore", "v3", "ridesharing")) {
            val rest = parts.drop(3)
            return if (rest.getOrNull(0) == "requests" || rest.getOrNull(2) == "requests") ridesharingRequests(method, rest, body) else ridesharingUserJourneys(rest, q)
        }
        if (parts == listOf("InstantCore", "v3", "geocode", "reverse")) {
            return reverseGeocode(q["lat"]?.toDouble() ?: throw Status(400, "No position"), q["lon"]?.toDouble() ?: throw Status(400, "No position"))
        }
        // InstantCore/v1|v3/networks/{id}/...
        if (parts.size < 4 || parts[0] != "InstantCore" || parts[2] != "networks") throw Status(404, "Unknown path $path")
        val id = parts[3].toIntOrNull()
        if (parts.size == 4 && parts[1] == "v1" && (id == networkId || id == -1)) return JsonObject().apply { add("networks", JsonArray().apply { add(network) }) }
        if (id != networkId) throw Status(404, "Unknown network ${parts[3]}")
        val rest = parts.drop(4)
        return when {
            rest == listOf("banners") -> data.getAsJsonArray("banners") ?: JsonArray()
            rest == listOf("rocket") -> rocket()
            rest == listOf("usefulLinks") -> JsonArray().apply {
                data.getAsJsonArray("usefulLinks")?.forEach { add(it.asJsonObject.deepCopy().apply { addProperty("url", served(get("url").asString)) }) }
            }
            rest == listOf("transitPasses") -> data.getAsJsonObject("transitPasses") ?: JsonObject()
            rest == listOf("maps") -> networkMaps()
            rest == listOf("airports") -> JsonObject().apply { add("airports", JsonArray().apply { data.getAsJsonArray("airports")?.forEach { add(airportJson(it.asJsonObject)) } }) }
            rest == listOf("ridesharing", "ads") -> ridesharingAds(q["userId"])
            rest == listOf("bikeSharingStations") -> JsonObject().apply { add("bikeSharingStations", data.getAsJsonArray("bikeSharingStations") ?: JsonArray()) }
            rest.size == 3 && rest[0] == "brands" && rest[2] == "zones" -> brandZones(rest[1])
            rest.size == 2 && rest[0] == "parks" -> parkJson(park(rest[1]))
            rest.size == 2 && rest[0] == "kickScooterStations" -> JsonObject().apply { add("kickScooterStations", JsonArray().apply { add(kickScooterStationJson(kickScooterStation(rest[1]))) }) }
            rest == listOf("clusterLevels") -> JsonObject().apply { add("clusterLevels", data.getAsJsonArray("clusterLevels") ?: JsonArray()) }
            rest == listOf("proximityPoints", "all") -> proximityPoints { _, _ -> true }
            rest == listOf("proximityPoints") -> {
                // Bounds are "lat,lon" corners; without them, the points within 2 km of the position.
                val corners = exchangeBounds(q).map { c -> c.split(",").map { it.toDouble() } }
                if (corners.size == 2) proximityPoints { la, lo ->
                    la in minOf(corners[0][0], corners[1][0])..maxOf(corners[0][0], corners[1][0]) &&
                        lo in minOf(corners[0][1], corners[1][1])..maxOf(corners[0][1], corners[1][1])
                } else {
                    val la0 = q["lat"]?.toDouble() ?: throw Status(400, "No position or bounds")
                    val lo0 = q["lon"]?.toDouble() ?: throw Status(400, "No position or bounds")
                    proximityPoints { la, lo -> distance(la0, lo0, la, lo) <= 2000 }
                }
            }
            rest == listOf("proximities") -> proximities(q["lat"]!!.toDouble(), q["lon"]!!.toDouble(), q["limit"]?.toInt())
            rest == listOf("places") -> searchPlaces(q["search"].orEmpty(), q["limit"]?.toInt() ?: 10)
            rest.size == 2 && rest[0] == "stopPoints" -> JsonObject().apply { add("stopPoints", JsonArray().apply { add(stopPoint(stop(rest[1]))) }) }
            rest.size == 2 && rest[0] == "lines" -> JsonObject().apply { add("lines", JsonArray().apply { add(lineJson(line(rest[1]))) }) }
            rest.size == 3 && rest[0] == "lines" && rest[2] == "directions" -> directions(line(rest[1]))
            rest.size == 3 && rest[0] == "lines" && rest[2] == "vehicleJourneys" -> vehicleJourneys(line(rest[1]))
            rest.size == 5 && rest[0] == "lines" && rest[4] == "schedules" -> schedules(line(rest[1]), stop(rest[3]), q)
            rest == listOf("subNetworks") -> JsonObject().apply { add("subNetworks", JsonArray().apply { lines.map { it["subNetwork"] }.distinct().forEach { add(it) } }) }
            rest == listOf("lines") -> legacyLines(lines.filter { line ->
                val modes = q["modes"].orEmpty().split("|").filter { it.isNotEmpty() }
                (modes.isEmpty() || line["mode"].asString in modes) &&
                    listOf("sName", "lName").any { line[it].asString.contains(q["search"].orEmpty(), ignoreCase = true) }
            }.take(q["limit"]?.toInt() ?: lines.size))
            rest == listOf("localities") -> localities(q)
            rest.size == 3 && rest[0] == "localities" && rest[2] == "lines" ->
                legacyLines(lines.filter { line -> stopIds(line).any { stop(it)["city"].asString == rest[1] } })
            rest.size == 3 && rest[0] == "stopAreas" && rest[2] == "schedules" -> stop(rest[1]).let { stop ->
                JsonObject().apply { add("schedules", JsonArray().apply { linesAt(stop).flatMap { schedules(it, stop, q)["schedules"].asJsonArray }.sortedBy { it.asJsonObject["dateTime"].asString }.forEach { add(it) } }) }
            }
            rest == listOf("disruptions", "general") -> JsonArray().apply { disruptions.filter { it.getAsJsonArray("lines").size() == 0 && isCurrent(it) }.forEach { add(disruptionJson(it)) } }
            rest == listOf("disruptions", "lines") -> q["lineIds"]?.let { ids ->
                JsonObject().apply { add("disruptions", JsonArray().apply { ids.split("|").map { line(it) }.forEach { add(sortedDisruptions(it).apply { add("line", lineJson(it)) }) } }) }
            } ?: sortedDisruptions(null)
            rest.size == 2 && rest[0] == "disruptions" -> disruptionJson(disruptions.firstOrNull { it["id"].asString == rest[1] } ?: throw Status(404, "Unknown disruption ${rest[1]}"))
            rest.size in 2..3 && rest[0] == "alerting" && rest[1] == "subscribers" -> alerting(method, rest.getOrNull(2), body)
            rest == listOf("bi", "tags") && method == "POST" -> biTags(body)
            else -> throw Status(404, "Unknown path $path")
        }
    }

    /**
     * The ride-sharing ads proposed to a user of the data file: those of the other drivers, each with its
     * operator, the cities of its two stops and the distance between them.
     */
    private fun ridesharingAds(userId: String?) = JsonObject().apply {
        if (users.none { it["id"].asString == userId }) throw Status(404, "Unknown user $userId")
        add("ridesharingads", JsonArray().apply {
            data.getAsJsonArray("ridesharingAds")?.map { it.asJsonObject }?.filter { it["driverId"].asString != userId }?.forEach { ad ->
                val from = stop(ad["from"].asString)
                val to = stop(ad["to"].asString)
                add(ad.deepCopy().apply {
                    listOf("driverId", "from", "to").forEach { remove(it) }
                    add("cityFrom", from["city"])
                    add("cityTo", to["city"])
                    addProperty("distance", distance(from["lat"].asDouble, from["lon"].asDouble, to["lat"].asDouble, to["lon"].asDouble))
                })
            }
        })
    }

    /** The address of a page that the data file names: a path of this network on this server, or a whole address. */
    private fun served(url: String) = if (url.startsWith("http")) url else "${address}InstantCore/v3/networks/$networkId/$url"

    /** The rocket hub's sections as the data file lays them out; a web page's address there is a path on this server. */
    private fun rocket() = (data.getAsJsonObject("rocket")?.deepCopy() ?: JsonObject()).apply {
        getAsJsonArray("sections")?.flatMap { s -> s.asJsonObject.let { listOfNotNull(it["card"]) + (it.getAsJsonArray("cards")?.toList() ?: emptyList()) } }
            ?.mapNotNull { it.asJsonObject.getAsJsonObject("action") }
            ?.filter { it.has("webViewUrl") }
            ?.forEach { it.addProperty("webViewUrl", served(it["webViewUrl"].asString)) }
    }

    private val maps = data.getAsJsonArray("maps")?.map { it.asJsonObject }.orEmpty()

    /** The network's maps, by source (SCHEMATIC, LOCAL, REGIONAL), then by category: each its label, file address and size. */
    private fun networkMaps() = JsonArray().apply {
        maps.groupBy { it["source"].asString }.forEach { (source, ofSource) ->
            add(JsonObject().apply {
                addProperty("key", source)
                add("items", JsonArray().apply {
                    ofSource.groupBy { it["category"].asString }.forEach { (category, plans) ->
                        add(JsonObject().apply {
                            addProperty("label", category)
                            add("maps", JsonArray().apply {
                                plans.forEach { plan ->
                                    add(JsonObject().apply {
                                        add("label", plan["label"])
                                        addProperty("url", "${address}InstantCore/v3/networks/$networkId/maps/${plan["id"].asString}.svg")
                                        addProperty("sizeInMb", (planSvg(plan).length / 1_000_000.0))
                                    })
                                }
                            })
                        })
                    }
                })
            })
        }
    }

    /** A map's file, when [path] names one: an SVG image of the map's lines, one coloured row each, with its stops. */
    private fun planFile(path: String): String? {
        val match = Regex("/InstantCore/v3/networks/$networkId/maps/([^/]+)\\.svg").matchEntire(path) ?: return null
        return maps.firstOrNull { it["id"].asString == match.groupValues[1] }?.let { planSvg(it) }
    }

    private fun planSvg(plan: JsonObject): String {
        val planLines = plan.getAsJsonArray("lines").map { line(it.asString) }
        val rows = planLines.mapIndexed { i, line ->
            val y = 60 + i * 40
            val names = stopIds(line).joinToString(" - ") { stop(it)["name"].asString }
            "<rect x=\"10\" y=\"${y - 20}\" width=\"60\" height=\"28\" fill=\"${line["color"].asString}\"/>" +
                "<text x=\"18\" y=\"$y\" fill=\"${line["textColor"].asString}\">${line["sName"].asString}</text>" +
                "<text x=\"80\" y=\"$y\">$names</text>"
        }
        return "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"800\" height=\"${80 + planLines.size * 40}\">" +
            "<text x=\"10\" y=\"24\">${plan["label"].asString}</text>" + rows.joinToString("") + "</svg>"
    }

    /** A brand's service zones: a GeoJSON feature collection (as text) of its zones' polygons. */
    private fun brandZones(brandId: String): JsonObject {
        if (network.getAsJsonArray("operators").none { it.asJsonObject["id"].asString == brandId }) throw Status(404, "Unknown brand $brandId")
        val features = JsonArray()
        data.getAsJsonArray("zones")?.map { it.asJsonObject }?.filter { it["brandId"].asString == brandId }?.forEach { zone ->
            features.add(JsonObject().apply {
                addProperty("type", "Feature")
                add("id", zone["id"])
                add("properties", JsonObject().apply { add("type", zone["type"]); add("color", zone["color"]) })
                add("geometry", JsonObject().apply {
                    addProperty("type", "Polygon")
                    // GeoJSON positions are [longitude, latitude].
                    add("coordinates", JsonArray().apply { add(JsonArray().apply {
                        zone.getAsJsonArray("polygon").forEach { p -> add(JsonArray().apply { add(p.asJsonArray[1]); add(p.asJsonArray[0]) }) }
                    }) })
                })
            })
        }
        return JsonObject().apply {
            addProperty("brandId", brandId)
            addProperty("geometries", gson.toJson(JsonObject().apply { addProperty("type", "FeatureCollection"); add("features", features) }))
        }
    }

    private val users = data.getAsJsonArray("users")?.map { it.asJsonObject }.orEmpty().toMutableList()

    /** The ticketing API's reservations: the tickets of the signed-in user of the data file, each validated some number of times. */
    private fun reservations(network: String, auth: String?): JsonElement {
        if (network.toIntOrNull() != networkId) throw Status(404, "Unknown network $network")
        val user = userTokens[auth?.removePrefix("Bearer ")]?.takeIf { it in users } ?: throw Status(401, "Not signed in")
        return user.getAsJsonArray("tickets") ?: JsonArray()
    }

    /** Access tokens of the user calls issued so far, with the user that they were issued to. */
    private val userTokens = mutableMapOf<String, JsonObject>()

    /** The user calls (api/users/...): sign-in, the signed-in user's profile and password, for the users of the data file. */
    private fun users(method: String, parts: List<String>, auth: String?, body: String): JsonElement {
        if (parts.isEmpty() && method == "POST") return register(JsonParser.parseString(body).asJsonObject)
        if (parts.size == 3 && parts[1] == "password" && parts[2] == "reset" && method == "POST") {
            val user = users.firstOrNull { it["email"]?.asString == parts[0] || it["phone"]?.asString == parts[0] }
                ?: throw Status(404, "Unknown user")
            val token = java.util.UUID.randomUUID().toString()
            resetTokens[token] = user
            sentMessages[parts[0]] = token
            return JsonObject()
        }
        if (parts.size == 3 && parts[0] == "password" && parts[1] == "reset" && method == "PUT") {
            val password = JsonParser.parseString(body).asJsonObject["password"]?.asString ?: throw Status(400, "No new password")
            (resetTokens.remove(parts[2]) ?: throw Status(404, "Unknown or used reset link")).addProperty("password", password)
            return JsonObject()
        }
        if (parts.firstOrNull() == "validation" && method == "POST") return validation(parts.drop(1), query(body))
        if (parts == listOf("login") && method == "POST") {
            val request = JsonParser.parseString(body).asJsonObject
            val user = users.firstOrNull { it["email"]?.asString == request["username"]?.asString } ?: throw Status(404, "Unknown user")
            if (user["password"]?.asString != request["password"]?.asString) throw Status(401, "Wrong password")
            return tokens(user)
        }
        if (parts.firstOrNull() == "openid") return openId(method, parts.drop(1), body)
        if (parts == listOf("communities") && method == "GET") return communities
        if (parts.getOrNull(1) == "wallet" || parts.getOrNull(1) == "loyalty") return walletAndLoyalty(method, parts, auth, body)
        if (parts.firstOrNull() != "me") throw Status(404, "Unknown path")
        val user = userTokens[auth?.removePrefix("Bearer ")]?.takeIf { it in users } ?: throw Status(401, "Not signed in")
        if (parts.getOrNull(1) == "communities" && parts.size == 3) return community(user, method, parts[2], query(body)["value"])
        if (parts.getOrNull(1) == "vehicles") return vehicles(user, method, parts.getOrNull(2)?.toLongOrNull(), body)
        if (parts == listOf("me", "roadalerts")) return roadAlerts(user, method, body)
        if (parts == listOf("me", "transitpasses") && method == "PUT") return transitPasses(user, body)
        if (parts == listOf("me", "documents") && method == "POST") {
            if (body.isEmpty()) throw Status(400, "No document")
            user.addProperty("statusKyc", "IN_VALIDATION")
            return JsonObject()
        }
        if (parts == listOf("me", "documents", "status") && method == "GET") {
            return JsonObject().apply { addProperty("statusKyc", user["statusKyc"]?.asString ?: "ANY") }
        }
        when {
            parts.size == 1 && method == "GET" -> Unit
            parts.size == 1 && method == "PUT" -> JsonParser.parseString(body).asJsonObject.entrySet()
                .filter { it.key in PROFILE_FIELDS && !it.value.isJsonNull }.forEach { user.add(it.key, profileValue(it.key, it.value)) }
            parts.size == 1 && method == "DELETE" -> { users.remove(user); userTokens.values.removeAll { it === user } }
            parts == listOf("me", "password") && method == "PUT" -> {
                val form = query(body)
                if (form["oldPassword"] != user["password"]?.asString) throw Status(403, "Wrong current password")
                user.addProperty("password", form["newPassword"] ?: throw Status(400, "No new password"))
            }
            else -> throw Status(404, "Unknown path")
        }
        return user.deepCopy().apply { remove("password") }
    }

    /**
     * The signed-in user's wallet and loyalty points, asked by its email (`{email}/wallet...`, `{email}/loyalty`), from
     * its data file's `wallet` (amounts in cents, with its transactions) and `loyaltyPoints`. A wallet is made on request,
     * for a user with an address. A credit gives the address of its payment page (the data file's page `payment`): a
     * payment service, whose stand-in takes no payment. The refundable balance (beyond the free amount) goes to a valid
     * IBAN once the user has an address and a validated identity document; else the refusal's code says what is missing,
     * as the wallet screen reads it.
     */
    private fun walletAndLoyalty(method: String, parts: List<String>, auth: String?, body: String): JsonElement {
        val user = userTokens[auth?.removePrefix("Bearer ")]?.takeIf { it in users && it["email"]?.asString == parts[0] }
            ?: throw Status(401, "Not signed in as ${parts[0]}")
        if (parts.drop(1) == listOf("loyalty") && method == "GET") return JsonObject().apply { addProperty("points", user["loyaltyPoints"]?.asInt ?: 0) }
        if (parts.size == 2 && method == "POST" && !user.has("wallet")) {
            if (user["address"] == null) throw Status(400, "An address is needed", "ADDRESS_REQUIRED")
            user.add("wallet", JsonObject().apply { addProperty("amount", 0); addProperty("freeAmount", 0); add("transactions", JsonArray()) })
        }
        val wallet = user.getAsJsonObject("wallet") ?: throw Status(404, "No wallet")
        val (amount, free) = wallet["amount"].asInt to wallet["freeAmount"].asInt
        when (parts.drop(1).joinToString("/") + " " + method) {
            "wallet GET", "wallet POST" -> Unit
            "wallet/transactions GET" -> return wallet.getAsJsonArray("transactions")
            "wallet/credit POST" -> {
                val credit = JsonParser.parseString(body).asJsonObject["amount"]?.asInt ?: 0
                if (credit <= 0) throw Status(400, "No amount")
                return JsonObject().apply { addProperty("redirectUrl", "${address}payment?amount=$credit") }
            }
            "wallet/transfer POST" -> {
                val iban = JsonParser.parseString(body).asJsonObject["iban"]?.asString.orEmpty().replace(" ", "").uppercase()
                // the account number's check digits: the number read with its country and check digits at its end, modulo 97, is 1
                val number = (iban.drop(4) + iban.take(4)).map { Character.getNumericValue(it) }.joinToString("")
                if (!iban.matches(Regex("[A-Z]{2}[0-9]{2}[A-Z0-9]{11,30}")) || java.math.BigInteger(number).mod(java.math.BigInteger.valueOf(97)).toInt() != 1) {
                    throw Status(400, "Invalid IBAN", "INVALID_IBAN")
                }
                if (amount <= free) throw Status(400, "Nothing to transfer", "NOTHING_TO_TRANSFER")
                if (user["address"] == null) throw Status(400, "An address is needed", "ADDRESS_REQUIRED")
                when (val document = user["statusKyc"]?.asString ?: "ANY") {
                    "VALIDATED" -> Unit
                    "ANY" -> throw Status(400, "An identity document is needed", "ANY")
                    else -> throw Status(400, "The identity document is $document", "${document}_DOCUMENT")
                }
                wallet.addProperty("amount", free)
                wallet.getAsJsonArray("transactions").add(JsonObject().apply {
                    addProperty("label", "Transfer to ${iban.take(4)}…${iban.takeLast(3)}: " + String.format(java.util.Locale.ROOT, "%.2f €", (amount - free) / 100.0))
                })
                return JsonObject()
            }
            else -> throw Status(404, "Unknown path")
        }
        return JsonObject().apply { add("amount", wallet["amount"]); add("freeAmount", wallet["freeAmount"]) }
    }

    /**
     * The road alert locations of the data file, each with whether the signed-in user subscribed
     * to it; a PUT keeps those that it says are subscribed (an unknown location is refused).
     */
    private fun roadAlerts(user: JsonObject, method: String, body: String): JsonElement {
        val locations = data.getAsJsonArray("roadAlerts")?.map { it.asJsonObject }.orEmpty()
        when (method) {
            "GET" -> Unit
            "PUT" -> {
                val alerts = JsonParser.parseString(body).asJsonObject.getAsJsonArray("alerts") ?: throw Status(400, "No alerts")
                val on = alerts.map { it.asJsonObject }.filter { it["subscribed"]?.asBoolean == true }.map { it["id"].asString }
                on.firstOrNull { id -> locations.none { it["id"].asString == id } }?.let { throw Status(404, "Unknown location $it") }
                user.add("roadAlerts", JsonArray().apply { on.forEach { add(it) } })
            }
            else -> throw Status(405, "Method $method")
        }
        val kept = user.getAsJsonArray("roadAlerts")?.map { it.asString }.orEmpty()
        return JsonObject().apply {
            add("alerts", JsonArray().apply {
                locations.forEach { l ->
                    add(JsonObject().apply { add("id", l["id"]); add("number", l["number"]); addProperty("subscribed", l["id"].asString in kept) })
                }
            })
        }
    }

    /** Keeps the transit passes that the signed-in user holds (an unknown pass is refused); gives the user. */
    private fun transitPasses(user: JsonObject, body: String): JsonElement {
        fun ids(set: JsonObject?): List<String> = set?.let { s ->
            s.getAsJsonArray("items")?.map { it.asJsonObject["id"].asString }.orEmpty() +
                s.getAsJsonArray("categories")?.flatMap { ids(it.asJsonObject) }.orEmpty()
        }.orEmpty()
        val catalogue = data.getAsJsonObject("transitPasses")?.entrySet()?.flatMap { ids(it.value.asJsonObject) }.orEmpty()
        val held = JsonParser.parseString(body).asJsonArray.map { it.asJsonObject }
            .filter { it["enabled"]?.asBoolean != false }.map { it["id"].asString }
        held.firstOrNull { it !in catalogue }?.let { throw Status(404, "Unknown transit pass $it") }
        user.add("transitPasses", JsonArray().apply { held.forEach { add(it) } })
        return user.deepCopy().apply { remove("password") }
    }

    private val communities = data.getAsJsonArray("communities") ?: JsonArray()

    /**
     * The signed-in user joins (POST) or leaves (DELETE) a community; one at most. A closed one
     * takes a value that ends with its membership rule (e.g. an address of its email domain).
     */
    private fun community(user: JsonObject, method: String, id: String, value: String?): JsonElement {
        val community = communities.map { it.asJsonObject }.firstOrNull { it["id"].asString == id } ?: throw Status(404, "Unknown community $id")
        val ids = user.getAsJsonArray("communityIds") ?: JsonArray().also { user.add("communityIds", it) }
        when (method) {
            "POST" -> {
                if (ids.size() > 0) throw Status(409, "ALREADY_IN_A_COMMUNITY")
                val rule = community["membershipRule"]?.asString
                if (community["open"]?.asBoolean != true && (rule == null || value?.endsWith(rule) != true)) throw Status(403, "NOT_A_MEMBER")
                ids.add(id)
            }
            "DELETE" -> if (!ids.remove(community["id"])) throw Status(404, "Not in community $id")
            else -> throw Status(405, "Method $method")
        }
        return user.deepCopy().apply { remove("password") }
    }

    /** The signed-in driver's vehicles: one added (given the next id), changed or deleted by its id. */
    private fun vehicles(user: JsonObject, method: String, id: Long?, body: String): JsonElement {
        val vehicles = user.getAsJsonArray("vehicles") ?: JsonArray().also { user.add("vehicles", it) }
        if (method == "POST" && id == null) return JsonParser.parseString(body).asJsonObject.apply {
            addProperty("id", (vehicles.maxOfOrNull { it.asJsonObject["id"].asLong } ?: 0) + 1)
            vehicles.add(this)
        }
        val vehicle = vehicles.firstOrNull { it.asJsonObject["id"].asLong == id }?.asJsonObject ?: throw Status(404, "Unknown vehicle $id")
        when (method) {
            "PUT" -> JsonParser.parseString(body).asJsonObject.entrySet().forEach { vehicle.add(it.key, it.value) }
            "DELETE" -> vehicles.remove(vehicle)
            else -> throw Status(405, "Method $method")
        }
        return vehicle
    }

    /**
     * What the server sent to a phone or an email address, by that address (a validation code, or
     * a password reset): where an SMS or email gateway would deliver it.
     */
    val sentMessages = mutableMapOf<String, String>()

    /** A new account from the registration's fields; an email or phone already in use is refused. */
    private fun register(request: JsonObject): JsonElement {
        val email = request["email"]?.asString ?: throw Status(400, "No email")
        if (users.any { it["email"]?.asString == email }) throw Status(409, "EMAIL_ALREADY_USED")
        val phone = request["phone"]?.takeIf { !it.isJsonNull }?.asString
        if (phone != null && users.any { it["phone"]?.asString == phone }) throw Status(409, "PHONE_ALREADY_USED")
        val user = JsonObject().apply {
            addProperty("id", (users.maxOfOrNull { it["id"].asInt } ?: 0) + 1)
            request.entrySet().filter { (it.key in PROFILE_FIELDS || it.key == "password") && !it.value.isJsonNull }
                .forEach { add(it.key, profileValue(it.key, it.value)) }
        }
        users.add(user)
        return tokens(user).apply { addProperty("has_communities", communities.size() > 0) }
    }

    /**
     * A profile field as kept: the birth date, sent day-month-year ("12-04-1990"), is kept and given back as
     * "1990-04-12T00:00:00.000" (none when empty); one that is no date is refused.
     */
    private fun profileValue(key: String, value: JsonElement): JsonElement {
        if (key != "birthdate") return value
        if (value.asString.isEmpty()) return com.google.gson.JsonNull.INSTANCE
        val date = runCatching { java.time.LocalDate.parse(value.asString, DateTimeFormatter.ofPattern("dd-MM-uuuu")) }
            .getOrElse { throw Status(400, "INVALID_BIRTHDATE") }
        return com.google.gson.JsonPrimitive(date.atStartOfDay().format(DateTimeFormatter.ofPattern("uuuu-MM-dd'T'HH:mm:ss.SSS")))
    }

    /** Password reset links sent so far, by their token, with the user whose password each may set once. */
    private val resetTokens = mutableMapOf<String, JsonObject>()

    /** Validation codes: "sms"/"email" sends a new code to the address, ".../check" compares the one given. */
    private fun validation(parts: List<String>, form: Map<String, String>): JsonElement {
        val key = when (parts.firstOrNull()) { "sms" -> "phone"; "email" -> "email"; else -> throw Status(404, "Unknown path") }
        val address = form[key] ?: throw Status(400, "No $key")
        when (parts.drop(1)) {
            emptyList<String>() -> sentMessages[address] = "%06d".format(java.util.Random().nextInt(1_000_000))
            listOf("check") -> if (sentMessages[address] == null || sentMessages[address] != form["code"]) {
                throw Status(400, "INVALID_CODE")
            }
            else -> throw Status(404, "Unknown path")
        }
        return JsonObject()
    }

    /** Refresh tokens issued so far, each with the user whose calls its new token signs (none for a code's token). */
    private val refreshTokens = mutableMapOf<String, JsonObject?>()

    /** New tokens: the access token signs [user]'s calls; the refresh token, used once, gets the next ones. */
    private fun tokens(user: JsonObject?) = JsonObject().apply {
        val token = java.util.UUID.randomUUID().toString()
        val refresh = java.util.UUID.randomUUID().toString()
        user?.let { userTokens[token] = it }
        refreshTokens[refresh] = user
        addProperty("access_token", token)
        addProperty("refresh_token", refresh)
        addProperty("token_type", "Bearer")
        addProperty("expires_in", 3600)
    }

    /**
     * Plain stand-in for the sign-in server: any code signs in and gets a token; a refresh token
     * it issued (at a sign-in too) gets new ones for the same user, any other is refused (401).
     */
    private fun signIn(parts: List<String>, q: Map<String, String>, body: String): JsonElement = when (parts.lastOrNull()) {
        "token" -> { q["code"] ?: throw Status(400, "No code"); tokens(null) }
        "refresh" -> JsonParser.parseString(body).asJsonObject["refresh_token"]?.asString.let { refresh ->
            if (refresh !in refreshTokens) throw Status(401, "Unknown refresh token")
            tokens(refreshTokens.remove(refresh))
        }
        else -> throw Status(404, "Unknown path")
    }

    /** One-time codes that the OpenID provider's page gave, with the user who signed in there. */
    private val openIdCodes = mutableMapOf<String, JsonObject>()

    /**
     * Plain stand-in for the OpenID provider's sign-in page, over the users of the data file: GET shows its
     * form; POST checks the email and password and sends the browser back to the app's redirect URI with a
     * one-time code (302), or shows the form again (401).
     */
    private fun openIdAuthorize(exchange: HttpExchange) {
        val form = query(exchange.requestURI.rawQuery) + query(exchange.requestBody.readBytes().decodeToString())
        val redirect = form["redirect_uri"]?.takeIf { it == OPENID_REDIRECT_URI }
        val user = users.firstOrNull { it["email"]?.asString == form["username"] && it["password"]?.asString == form["password"] }
        if (exchange.requestMethod == "POST" && user != null && redirect != null) {
            val code = java.util.UUID.randomUUID().toString()
            openIdCodes[code] = user
            exchange.responseHeaders.add("Location", "$redirect?code=$code&state=" + java.net.URLEncoder.encode(form["state"].orEmpty(), "UTF-8"))
            exchange.sendResponseHeaders(302, -1)
            return
        }
        val hidden = listOf("client_id", "redirect_uri", "state")
            .joinToString("") { "<input type=\"hidden\" name=\"$it\" value=\"${form[it].orEmpty().replace("\"", "&quot;")}\">" }
        val page = ("<html><body><form method=\"post\">$hidden<input name=\"username\" type=\"email\">" +
            "<input name=\"password\" type=\"password\"><button>Sign in</button></form></body></html>").toByteArray()
        exchange.responseHeaders.add("Content-Type", "text/html")
        exchange.sendResponseHeaders(if (exchange.requestMethod == "POST") 401 else 200, page.size.toLong())
        exchange.responseBody.write(page)
    }

    /** The OpenID calls: the sign-in options (the provider above), and the sign-in with the code that its page gave. */
    private fun openId(method: String, parts: List<String>, body: String): JsonElement = when {
        parts == listOf("configuration") && method == "GET" -> JsonObject().apply {
            add("authOptions", JsonArray().apply {
                add(JsonObject().apply {
                    addProperty("type", "openid")
                    addProperty("baseUrl", address)
                    addProperty("authorizeUri", "${address}api/users/openid/authorize")
                    addProperty("clientId", "calberio")
                    addProperty("redirectUri", OPENID_REDIRECT_URI)
                })
            })
        }
        parts == listOf("login") && method == "POST" -> {
            val redirect = JsonParser.parseString(body).asJsonObject["redirectUrl"]?.asString.orEmpty()
            tokens(query(redirect.substringAfter("?", ""))["code"]?.let { openIdCodes.remove(it) } ?: throw Status(401, "Unknown code"))
        }
        else -> throw Status(404, "Unknown path")
    }

    private fun stop(id: String) = stops[id] ?: throw Status(404, "Unknown stop $id")
    private fun line(id: String) = lines.firstOrNull { it["id"].asString == id } ?: throw Status(404, "Unknown line $id")
    private fun lat(o: JsonObject) = o["lat"].asDouble
    private fun lon(o: JsonObject) = o["lon"].asDouble
    private fun stopIds(line: JsonObject) = line.getAsJsonArray("stops").map { it.asString }
    private fun minutes(line: JsonObject) = line.getAsJsonArray("minutes").map { it.asInt }

    /** Metres between two positions (haversine). */
    private fun distance(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Int {
        val dLat = Math.toRadians(lat2 - lat1)
        val dLon = Math.toRadians(lon2 - lon1)
        val a = sin(dLat / 2) * sin(dLat / 2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLon / 2) * sin(dLon / 2)
        return (6_371_000 * 2 * atan2(sqrt(a), sqrt(1 - a))).roundToInt()
    }

    private fun lineJson(line: JsonObject) = JsonObject().apply {
        for (key in listOf("id", "sName", "lName", "mode", "color", "textColor", "operatorId")) add(key, line[key])
        add("subNetwork", line["subNetwork"])
        line["mapUrl"]?.let { addProperty("mapUrl", served(it.asString)) }
        for (key in listOf("scheduleSearchMode", "scheduleSearchModes")) line[key]?.let { add(key, it) }
    }

    private fun linesAt(stop: JsonObject) = lines.filter { stop["id"].asString in stopIds(it) }

    private fun stopPoint(stop: JsonObject) = JsonObject().apply {
        for (key in listOf("id", "name", "city", "lat", "lon")) add(key, stop[key])
        add("modes", JsonArray().apply { linesAt(stop).map { it["mode"].asString }.distinct().forEach { add(it) } })
    }

    private fun stopArea(stop: JsonObject) = stopPoint(stop).apply {
        add("lines", JsonArray().apply { linesAt(stop).forEach { add(lineJson(it)) } })
    }

    private fun directions(line: JsonObject): JsonElement {
        val forward = stopIds(line)
        return JsonObject().apply {
            add("directions", JsonArray().apply {
                for ((name, ids) in listOf("FORWARD" to forward, "BACKWARD" to forward.reversed())) add(JsonObject().apply {
                    addProperty("display", stops.getValue(ids.last())["name"].asString)
                    addProperty("direction", name)
                    add("stopPoints", JsonArray().apply {
                        ids.forEach { id ->
                            val stop = stops.getValue(id)
                            // here a stop point and its stop area share the stop's id
                            add(stopPoint(stop).apply { add("stopArea", JsonObject().apply { for (key in listOf("id", "name", "city", "lat", "lon")) add(key, stop[key]) }) })
                        }
                    })
                })
            })
        }
    }

    /**
     * The vehicles of [line] running now, each way: a run that left its first stop and has not reached its last,
     * placed between the stops it left and heads for by the time passed, with the stop it heads for.
     */
    private fun vehicleJourneys(line: JsonObject): JsonElement {
        val ids = stopIds(line)
        val m = minutes(line)
        val now = now()
        fun running(forward: Boolean) = JsonArray().apply {
            val order = ids.indices.toList().let { if (forward) it else it.reversed() }
            val offsets = order.map { kotlin.math.abs(m[it] - m[order.first()]).toDouble() }
            departures(line, order.first(), forward, now.minusMinutes(offsets.last().toLong())).filter { !it.isAfter(now) }.forEach { start ->
                val passed = java.time.Duration.between(start, now).seconds / 60.0
                val next = offsets.indexOfFirst { it > passed }.takeIf { it > 0 } ?: return@forEach
                val (a, b) = stops.getValue(ids[order[next - 1]]) to stops.getValue(ids[order[next]])
                val f = (passed - offsets[next - 1]) / (offsets[next] - offsets[next - 1])
                add(JsonObject().apply {
                    addProperty("id", "${line["id"].asString}-${if (forward) "F" else "B"}-${start.toLocalTime()}")
                    addProperty("lat", lat(a) + f * (lat(b) - lat(a)))
                    addProperty("lon", lon(a) + f * (lon(b) - lon(a)))
                    add("nextStopPointId", b["id"])
                })
            }
        }
        return JsonObject().apply { add("vehicleJourneys", JsonObject().apply { add("forward", running(true)); add("backward", running(false)) }) }
    }

    /**
     * Departures of [line] from its stop at [index] (counted from its first stop), going [forward]
     * (towards the last stop) or back, at or after [from]: the runs leave each end every "every"
     * minutes from "first" to "last", today and tomorrow.
     */
    private fun departures(line: JsonObject, index: Int, forward: Boolean, from: LocalDateTime): List<LocalDateTime> {
        val minutes = minutes(line)
        val offset = if (forward) minutes[index] else minutes.last() - minutes[index]
        val first = LocalTime.parse(line["first"].asString)
        val last = LocalTime.parse(line["last"].asString)
        val every = line["every"].asLong
        return listOf(from.toLocalDate(), from.toLocalDate().plusDays(1)).flatMap { day ->
            generateSequence(first) { it.plusMinutes(every) }.takeWhile { !it.isAfter(last) && !it.isBefore(first) }
                .map { day.atTime(it).plusMinutes(offset.toLong()) }.toList()
        }.filter { !it.isBefore(from) }
    }

    private fun now() = LocalDateTime.now(clock.withZone(zone))

    /**
     * The next three departures of [line] at [stop] each way; the query may keep one way: its
     * "direction" (FORWARD or BACKWARD), the "destination" shown, or the stop ("to") it heads for.
     */
    private fun schedules(line: JsonObject, stop: JsonObject, q: Map<String, String> = emptyMap()): JsonObject {
        val ids = stopIds(line)
        val index = ids.indexOf(stop["id"].asString).takeIf { it >= 0 } ?: throw Status(404, "Line ${line["id"].asString} doesn't stop at ${stop["id"].asString}")
        val towards = q["to"]?.let { to -> ids.indexOf(to).takeIf { it >= 0 && it != index } ?: throw Status(404, "Line ${line["id"].asString} doesn't go to $to") }
        val now = now()
        return JsonObject().apply {
            add("schedules", JsonArray().apply {
                for (forward in listOf(true, false)) {
                    if ((forward && index == ids.size - 1) || (!forward && index == 0)) continue
                    val terminus = stops.getValue(if (forward) ids.last() else ids.first())
                    if (q["direction"].isNullOrEmpty().not() && q["direction"] != (if (forward) "FORWARD" else "BACKWARD")) continue
                    if (q["destination"].isNullOrEmpty().not() && q["destination"] != terminus["name"].asString) continue
                    if (towards != null && (towards > index) != forward) continue
                    departures(line, index, forward, now).take(3).forEach {
                        add(JsonObject().apply {
                            addProperty("lineId", line["id"].asString)
                            addProperty("direction", if (forward) "FORWARD" else "BACKWARD")
                            addProperty("destinationDisplay", terminus["name"].asString)
                            addProperty("dateTime", it.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME))
                            addProperty("departureWait", java.time.Duration.between(now, it).toMinutes().toInt())
                            addProperty("realTime", "THEORETIC")
                        })
                    }
                }
            })
        }
    }

    /** Lines as the legacy calls give them, each with the ids of its disruptions in force. */
    private fun legacyLines(list: List<JsonObject>) = JsonObject().apply {
        add("lines", JsonArray().apply {
            list.forEach { line ->
                add(lineJson(line).apply {
                    add("disruptions", JsonArray().apply { disruptionsOf(line).filter { isCurrent(it) }.forEach { add(it["id"]) } })
                })
            }
        })
    }

    /** The towns of the stops whose name contains the search, as localities (a town's id is its name). */
    private fun localities(q: Map<String, String>) = JsonArray().apply {
        stops.values.map { it["city"].asString }.distinct().sorted()
            .filter { it.contains(q["search"].orEmpty(), ignoreCase = true) }
            .take(q["limit"]?.toInt() ?: Int.MAX_VALUE)
            .forEach { city ->
                val cityStops = stops.values.filter { it["city"].asString == city }
                add(JsonObject().apply {
                    addProperty("id", city)
                    addProperty("name", city)
                    addProperty("lat", cityStops.map { lat(it) }.average())
                    addProperty("lon", cityStops.map { lon(it) }.average())
                })
            }
    }

    private val disruptions = data.getAsJsonArray("disruptions")?.map { it.asJsonObject }.orEmpty()

    private fun disruptionsOf(line: JsonObject) = disruptions.filter { d -> d.getAsJsonArray("lines").any { it.asString == line["id"].asString } }

    /** In force now: started, and not ended. */
    private fun isCurrent(d: JsonObject) = !LocalDateTime.parse(d["start"].asString).isAfter(now()) &&
        d["end"]?.let { LocalDateTime.parse(it.asString).isAfter(now()) } ?: true

    private fun disruptionJson(d: JsonObject) = JsonObject().apply {
        for (key in listOf("id", "title", "message", "category", "criticity")) add(key, d[key])
        addProperty("updateDate", d["start"].asString)
        addProperty("startDate", d["start"].asString)
        d["end"]?.let { addProperty("endDate", it.asString) }
        add("lines", JsonArray().apply { d.getAsJsonArray("lines").forEach { add(lineJson(line(it.asString))) } })
    }

    /** The disruptions of [line] (of every line when null) that are in force now, and those to come. */
    private fun sortedDisruptions(line: JsonObject?): JsonObject {
        val onLines = if (line == null) disruptions.filter { it.getAsJsonArray("lines").size() > 0 } else disruptionsOf(line)
        val ended = onLines.filter { d -> d["end"]?.let { !LocalDateTime.parse(it.asString).isAfter(now()) } ?: false }
        return JsonObject().apply {
            add("currentDisruptions", JsonArray().apply { onLines.filter { isCurrent(it) }.forEach { add(disruptionJson(it)) } })
            add("futureDisruptions", JsonArray().apply { (onLines - ended).filter { !isCurrent(it) }.forEach { add(disruptionJson(it)) } })
        }
    }

    /** The alerting subscribers so far: id to its subscriptions (LINE or SUB_NETWORK), in order. */
    private val subscribers = mutableMapOf<String, MutableList<JsonObject>>()

    /**
     * The alerting calls: a subscriber is created (POST), read (GET), changed (PUT: its
     * subscriptions' ADD, UPDATE and DELETE actions) or removed (DELETE); an unknown one is a 404.
     */
    private fun alerting(method: String, id: String?, body: String): JsonElement {
        if (id == null) {
            if (method != "POST") throw Status(404, "Unknown path")
            val newId = java.util.UUID.randomUUID().toString()
            subscribers[newId] = mutableListOf()
            return try {
                alerting("PUT", newId, body)
            } catch (e: Status) {
                subscribers.remove(newId)
                throw e
            }
        }
        val subscriptions = subscribers[id] ?: throw Status(404, "404 Subscriber not found")
        when (method) {
            "GET" -> Unit
            "DELETE" -> { subscribers.remove(id); return JsonObject() }
            "PUT" -> JsonParser.parseString(body.ifEmpty { "{}" }).asJsonObject.getAsJsonArray("subscriptions")?.forEach { element ->
                val change = element.asJsonObject
                val subId = change["id"]?.asString ?: throw Status(400, "Subscription without id")
                val type = change["type"]?.asString ?: throw Status(400, "Subscription without type")
                val current = subscriptions.firstOrNull { it["id"].asString == subId && it["type"].asString == type }
                when (change["action"]?.asString) {
                    "ADD" -> if (current == null) subscriptions += JsonObject().apply {
                        addProperty("id", subId)
                        addProperty("type", type)
                        addProperty("status", change["status"]?.asString ?: "ENABLED")
                        when (type) {
                            "LINE" -> add("line", lineJson(lines.firstOrNull { it["id"].asString == subId } ?: throw Status(400, "Unknown line $subId")))
                            "SUB_NETWORK" -> if (lines.none { it.getAsJsonObject("subNetwork")["id"].asString == subId }) throw Status(400, "Unknown sub-network $subId")
                            else -> throw Status(400, "Unknown type $type")
                        }
                        change["schedules"]?.takeIf { !it.isJsonNull }?.let { add("schedules", it) }
                    }
                    "UPDATE" -> (current ?: throw Status(400, "Unknown subscription $subId")).apply {
                        change["status"]?.takeIf { !it.isJsonNull }?.let { add("status", it) }
                        change["schedules"]?.takeIf { !it.isJsonNull }?.let { add("schedules", it) }
                    }
                    "DELETE" -> subscriptions.remove(current ?: throw Status(400, "Unknown subscription $subId"))
                    else -> throw Status(400, "Unknown action")
                }
            }
            else -> throw Status(404, "Unknown path")
        }
        return JsonObject().apply {
            addProperty("id", id)
            add("subscriptions", JsonArray().apply { subscriptions.forEach { add(it) } })
        }
    }

    /** An airport with its parks: the places left are told (availability 1) only where they are counted live. */
    private fun airportJson(airport: JsonObject) = JsonObject().apply {
        for (key in listOf("id", "name", "city", "lat", "lon")) add(key, airport[key])
        add("parks", JsonArray().apply {
            airport.getAsJsonArray("parks").map { it.asJsonObject }.forEach { park ->
                add(JsonObject().apply {
                    for (key in listOf("id", "name", "address", "lat", "lon", "capacity", "priceInfo")) park[key]?.let { add(key, it) }
                    val live = park["live"].asBoolean
                    addProperty("availability", if (live) 1 else 0)
                    if (live) addProperty("availableParks", park["available"].asInt)
                })
            }
        })
    }

    /** A park of the data file, with its places left. */
    private fun parkJson(park: JsonObject) = JsonObject().apply {
        for (key in listOf("id", "name", "address", "lat", "lon", "capacity")) add(key, park[key])
        addProperty("operatorId", network.getAsJsonArray("operators")[0].asJsonObject["id"].asString)
        addProperty("availableParks", park["available"].asInt)
        addProperty("availability", if (park["available"].asInt > 0) 1 else 0)
    }

    /** The map points (stops with their first line's mode, parks, bike-sharing and kick-scooter stations, points of interest) whose position passes [keep]. */
    private fun proximityPoints(keep: (Double, Double) -> Boolean) = JsonObject().apply {
        add("proximityPoints", JsonArray().apply {
            stops.values.filter { keep(lat(it), lon(it)) }.forEach { stop ->
                val mode = linesAt(stop).firstOrNull()?.get("mode")?.asString ?: return@forEach
                add(JsonObject().apply { add("stopAreaPoint", JsonObject().apply {
                    for (key in listOf("id", "lat", "lon")) add(key, stop[key]); addProperty("mode", mode)
                }) })
            }
            places.filter { it["kind"].asString == "park" && keep(lat(it), lon(it)) }.forEach { park ->
                add(JsonObject().apply { add("parkPoint", JsonObject().apply {
                    for (key in listOf("id", "lat", "lon")) add(key, park[key])
                    addProperty("operatorId", network.getAsJsonArray("operators")[0].asJsonObject["id"].asString)
                }) })
            }
            for ((kind, stations) in listOf("bikeSharingStationPoint" to sharingStations, "kickScooterStationPoint" to kickScooterStations)) {
                stations.filter { keep(lat(it), lon(it)) }.forEach { station ->
                    add(JsonObject().apply { add(kind, JsonObject().apply { for (key in listOf("id", "lat", "lon", "operatorId")) add(key, station[key]) }) })
                }
            }
            pois.filter { keep(lat(it), lon(it)) }.forEach { poi ->
                add(JsonObject().apply { add("pointOfInterest", JsonObject().apply {
                    for (key in listOf("id", "lat", "lon")) add(key, poi[key]); add("categoryId", poi.getAsJsonObject("category")["id"])
                }) })
            }
        })
    }

    private val sharingStations = data.getAsJsonArray("sharingStations")?.map { it.asJsonObject }.orEmpty()

    private val pois = places.filter { it["kind"].asString == "poi" }

    /** A point of interest with its sub-category (within its category) and its position. */
    private fun poiJson(poi: JsonObject) = JsonObject().apply {
        for (key in listOf("id", "name", "address", "city")) poi[key]?.let { add(key, it) }
        add("subCategory", poi.getAsJsonObject("subCategory").deepCopy().apply { add("category", poi["category"]) })
        add("coordinates", JsonObject().apply { add("lat", poi["lat"]); add("lon", poi["lon"]) })
    }

    /** The request's "bounds" values: the query repeats that key, which [query] keeps once. */
    private val boundsQueries = ThreadLocal<List<String>>()

    private fun exchangeBounds(q: Map<String, String>): List<String> = boundsQueries.get().orEmpty()

    private val kickScooterStations = data.getAsJsonArray("kickScooterStations")?.map { it.asJsonObject }.orEmpty()

    private fun kickScooterStation(id: String) = kickScooterStations.firstOrNull { it["id"].asString == id } ?: throw Status(404, "Unknown kick-scooter station $id")

    /** A kick-scooter station with its docks: the scooters ready to ride counted among them, the docks left free of the capacity. */
    private fun kickScooterStationJson(station: JsonObject) = station.deepCopy().apply {
        val docks = getAsJsonArray("docks").map { it.asJsonObject }
        addProperty("vehicles", docks.count { it["status"].asString == "VEHICLE_AVAILABLE" })
        addProperty("availableDocks", station["capacity"].asInt - docks.count { it.has("vehicleId") })
    }

    private fun park(id: String) = places.firstOrNull { it["kind"].asString == "park" && it["id"].asString == id } ?: throw Status(404, "Unknown park $id")

    private fun proximities(lat: Double, lon: Double, limit: Int?): JsonElement {
        val items = stops.values.map { distance(lat, lon, lat(it), lon(it)) to JsonObject().apply { add("stopArea", stopArea(it)) } } +
            places.filter { it["kind"].asString == "park" }.map { park ->
                distance(lat, lon, lat(park), lon(park)) to JsonObject().apply { add("park", parkJson(park)) }
            } +
            // the sharing stations, with their docks and each vehicle's actions, as the data file tells them
            sharingStations.map { station ->
                distance(lat, lon, lat(station), lon(station)) to JsonObject().apply { add("bikeSharingStation", station.deepCopy()) }
            } +
            kickScooterStations.map { station ->
                distance(lat, lon, lat(station), lon(station)) to JsonObject().apply { add("kickScooterStation", kickScooterStationJson(station)) }
            } +
            pois.map { poi -> distance(lat, lon, lat(poi), lon(poi)) to JsonObject().apply { add("pointOfInterest", poiJson(poi)) } }
        return JsonObject().apply {
            add("proximities", JsonArray().apply {
                items.sortedBy { it.first }.take(limit ?: items.size).forEach { (d, item) -> add(item.apply { addProperty("distance", d) }) }
            })
        }
    }

    /** The stop or address nearest to a position, as a place. */
    private fun reverseGeocode(lat: Double, lon: Double): JsonElement {
        val nearest = (stops.values + places.filter { it["kind"].asString == "address" })
            .minByOrNull { distance(lat, lon, lat(it), lon(it)) } ?: throw Status(404, "No place")
        return JsonObject().apply { for (key in listOf("id", "name", "city", "lat", "lon")) add(key, nearest[key]) }
    }

    /** Stops and places whose name (or city) contains every typed word, case and accents aside. */
    private fun searchPlaces(search: String, limit: Int): JsonElement {
        fun norm(s: String) = java.text.Normalizer.normalize(s, java.text.Normalizer.Form.NFD).replace(Regex("\\p{M}"), "").lowercase()
        val words = norm(search).split(Regex("\\s+")).filter { it.isNotEmpty() }
        if (words.isEmpty()) throw Status(400, "Empty search")
        val candidates = stops.values.map { it to "STOPAREA" } + places.map { it to if (it["kind"].asString == "park") "PARK" else "ADDRESS" }
        return JsonObject().apply {
            addProperty("id", "search-" + words.joinToString("-"))
            add("places", JsonArray().apply {
                candidates.filter { (o, _) -> words.all { w -> w in norm(o["name"].asString + " " + (o["city"]?.asString ?: "")) } }
                    .take(limit).forEach { (o, type) ->
                        add(JsonObject().apply {
                            for (key in listOf("id", "name", "city", "lat", "lon")) add(key, o[key])
                            addProperty("type", type)
                        })
                    }
            })
        }
    }

    /**
     * A journey between the request's two places, of the mode [asked] for (TRANSPORT when none; BIKE, or a legacy
     * search whose modes hold BIKESHARINGSTATION: [bikeJourneys]; CAR: [parkAndRide]): a walk to a stop,
     * one line, a walk from its stop, choosing the pair of stops that arrives first (walking 80 m a minute), or a
     * walk alone when that is sooner; for WALK, the walk alone; no line or stop that the request's evictLines and
     * evictStops name, and no line of a mode that its excludedModes names, is taken. An error when no stop lies within 2 km of either end, or for a mode that the network
     * doesn't serve. Its total times are in seconds, each path's duration in minutes.
     */
    private fun journeys(request: JsonObject, asked: String?): JsonElement {
        val from = request.getAsJsonObject("from") ?: throw Status(400, "No origin")
        val to = request.getAsJsonObject("to") ?: throw Status(400, "No destination")
        val start = request["date"]?.asString?.let { LocalDateTime.parse(it) } ?: now()
        // The legacy search names its modes in its body: a bike-sharing one is the BIKE tab's search.
        val mode = asked ?: "BIKE".takeIf { request.getAsJsonArray("modes")?.any { it.asString == "BIKESHARINGSTATION" } == true }
        if (mode == "BIKE") return bikeJourneys(request, from, to, start)
        if (mode == "CAR") return parkAndRide(request, from, to, start)
        fun walk(a: JsonObject, b: JsonObject) = (distance(lat(a), lon(a), lat(b), lon(b)) / 80.0).let { kotlin.math.ceil(it).toLong() }
        data class Option(val line: JsonObject, val board: JsonObject, val alight: JsonObject, val depart: LocalDateTime, val arrive: LocalDateTime, val end: LocalDateTime)
        fun evicted(key: String) = request.getAsJsonArray(key)?.map { it.asString }.orEmpty()
        val options = lines.filter { it["id"].asString !in evicted("evictLines") && it["mode"].asString !in evicted("excludedModes") }.flatMap { line ->
            val ids = stopIds(line)
            val m = minutes(line)
            ids.indices.flatMap { i -> ids.indices.filter { it != i }.map { j -> i to j } }.mapNotNull { (i, j) ->
                val board = stops.getValue(ids[i])
                val alight = stops.getValue(ids[j])
                if (walk(from, board) > 25 || walk(alight, to) > 25 || ids[i] in evicted("evictStops") || ids[j] in evicted("evictStops")) return@mapNotNull null
                val depart = departures(line, i, j > i, start.plusMinutes(walk(from, board))).firstOrNull() ?: return@mapNotNull null
                val arrive = depart.plusMinutes(kotlin.math.abs(m[j] - m[i]).toLong())
                Option(line, board, alight, depart, arrive, arrive.plusMinutes(walk(alight, to)))
            }
        }
        val best = options.minByOrNull { it.end }.takeIf { mode != "WALK" }
        val walkOnly = start.plusMinutes(walk(from, to))
        val refusal = when {
            mode != null && mode !in listOf("TRANSPORT", "WALK") -> "NO_MODE" to "No journey by $mode on this network"
            best == null && mode != "WALK" && walk(from, to) > 25 -> "NO_STOP_NEAR" to "No stop near enough"
            else -> null
        }
        if (refusal != null) return noJourney(refusal.first, refusal.second)
        val journey = JsonObject().apply {
            addProperty("startDatetime", start.format(fmt))
            add("paths", JsonArray().apply {
                if (best == null || walkOnly <= best.end) {
                    addProperty("id", "walk")
                    addProperty("arrivalDatetime", walkOnly.format(fmt))
                    addProperty("totalTime", walk(from, to) * 60)
                    addProperty("totalTimeWalker", walk(from, to) * 60)
                    add(path("WALK", from, to, walk(from, to), start))
                } else {
                    addProperty("id", "${best.line["id"].asString}-${best.board["id"].asString}-${best.alight["id"].asString}")
                    addProperty("arrivalDatetime", best.end.format(fmt))
                    addProperty("totalTime", java.time.Duration.between(start, best.end).seconds)
                    addProperty("totalTimeWalker", (walk(from, best.board) + walk(best.alight, to)) * 60)
                    add(path("WALK", from, best.board, walk(from, best.board), start))
                    add(path(best.line["mode"].asString, best.board, best.alight, java.time.Duration.between(best.depart, best.arrive).toMinutes(), best.depart, best.line))
                    add(path("WALK", best.alight, to, walk(best.alight, to), best.arrive))
                }
            })
        }
        return JsonObject().apply {
            add("groups", JsonArray().apply {
                add(JsonObject().apply {
                    addProperty("group", mode ?: "TRANSPORT")
                    addProperty("displaySection", false)
                    add("results", JsonObject().apply { add("journeys", JsonArray().apply { add(journey) }) })
                })
            })
        }
    }

    /**
     * A search to arrive by the request's date: each journey that [journeys] plans from that date is replaced by the
     * one planned from the latest start, a minute at a time back from the date (within a day), that arrives by it.
     */
    private fun arrivingBy(request: JsonObject, asked: String?): JsonElement {
        val by = LocalDateTime.parse(request["date"].asString)
        fun journeysOf(answer: JsonElement) = answer.asJsonObject.getAsJsonArray("groups")?.get(0)?.asJsonObject?.getAsJsonObject("results")?.getAsJsonArray("journeys")
        fun planned(start: LocalDateTime) = journeys(request.deepCopy().apply { addProperty("date", start.format(fmt)) }, asked)
        val result = planned(by)
        val list = journeysOf(result) ?: return result
        for (k in 0 until list.size()) generateSequence(by) { it.minusMinutes(1) }.take(24 * 60).mapNotNull { journeysOf(planned(it))?.get(k)?.asJsonObject }
            .firstOrNull { !LocalDateTime.parse(it["arrivalDatetime"].asString).isAfter(by) }?.let { list.set(k, it) }
        return result
    }

    private fun noJourney(code: String, message: String) = JsonObject().apply {
        add("errors", JsonArray().apply { add(JsonObject().apply { addProperty("type", "NO_SOLUTION"); addProperty("code", code); addProperty("message", message) }) })
    }

    private val fmt = DateTimeFormatter.ISO_LOCAL_DATE_TIME

    private fun place(p: JsonObject) = JsonObject().apply {
        for (key in listOf("id", "name", "city", "lat", "lon")) p[key]?.let { add(key, it) }
        p["id"]?.asString?.takeIf { it in stops }?.let { addProperty("stopareaid", it) }
    }
    private fun path(mode: String, a: JsonObject, b: JsonObject, minutes: Long, depart: LocalDateTime, line: JsonObject? = null) = JsonObject().apply {
        addProperty("mode", mode)
        addProperty("from", a["name"].asString)
        addProperty("to", b["name"].asString)
        add("start", place(a))
        add("end", place(b))
        addProperty("departureDatetime", depart.format(fmt))
        addProperty("arrivalDatetime", depart.plusMinutes(minutes).format(fmt))
        addProperty("distance", distance(lat(a), lon(a), lat(b), lon(b)).toDouble())
        addProperty("duration", minutes)
        line?.let {
            add("line", lineJson(it))
            // The stops passed between the two, in the line's order for the direction ridden.
            val ids = stopIds(it)
            val i = ids.indexOf(a["id"].asString)
            val j = ids.indexOf(b["id"].asString)
            val between = if (i < j) ids.subList(i + 1, j) else ids.subList(j + 1, i).reversed()
            add("stops", JsonArray().apply { between.forEach { id -> add(place(stops.getValue(id))) } })
        }
    }

    private val bikeStations = data.getAsJsonArray("bikeSharingStations")?.map { it.asJsonObject }.orEmpty()
    private val freeVehicles = data.getAsJsonArray("freeFloatingVehicles")?.map { it.asJsonObject }.orEmpty()

    /**
     * The BIKE tab's journeys, riding 250 m a minute (15 km/h) and walking 80: a ride on one's own bike straight
     * between the ends; a bike-sharing one (a walk to the nearest station with bikes, a ride to the station with free
     * stands nearest the end, a walk); a free-floating one (a walk to the nearest free vehicle, a ride to the end on it,
     * a shared bike: mode BIKESHARING).
     * A station or vehicle that the request's bikeStart or bikeEnd names is taken instead, and then only its kind of
     * journey is planned. Each station or vehicle comes with its counts and its alternatives: the others of its kind
     * within 1 km of it that could serve instead.
     */
    private fun bikeJourneys(request: JsonObject, from: JsonObject, to: JsonObject, start: LocalDateTime): JsonElement {
        fun minutes(a: JsonObject, b: JsonObject, perMinute: Double) = kotlin.math.ceil(distance(lat(a), lon(a), lat(b), lon(b)) / perMinute).toLong()
        fun picked(key: String) = request.getAsJsonObject(key)?.get("id")?.asString
        fun nearest(candidates: List<JsonObject>, p: JsonObject) = candidates.minByOrNull { distance(lat(p), lon(p), lat(it), lon(it)) }
        fun near(kind: List<JsonObject>, one: JsonObject, serves: (JsonObject) -> Boolean) = JsonArray().apply {
            kind.filter { it !== one && serves(it) && distance(lat(one), lon(one), lat(it), lon(it)) <= 1000 }.forEach { add(it.deepCopy()) }
        }
        /** A journey of [legs] (mode, from, to, minutes, what the path carries), each leaving when the one before arrives. */
        fun journey(id: String, legs: List<List<Any?>>) = JsonObject().apply {
            var time = start
            addProperty("id", id)
            addProperty("startDatetime", start.format(fmt))
            add("paths", JsonArray().apply {
                legs.forEach { (mode, a, b, m, extra) ->
                    add(path(mode as String, a as JsonObject, b as JsonObject, m as Long, time).apply {
                        (extra as? Pair<*, *>)?.let { (key, value) -> add(key as String, value as JsonElement) }
                    })
                    time = time.plusMinutes(m as Long)
                }
            })
            addProperty("arrivalDatetime", time.format(fmt))
            addProperty("totalTime", java.time.Duration.between(start, time).seconds)
            addProperty("totalTimeWalker", legs.filter { it[0] == "WALK" }.sumOf { it[3] as Long } * 60)
        }
        val startId = picked("bikeStart")
        val endId = picked("bikeEnd")
        val vehicle = freeVehicles.firstOrNull { it["id"].asString == startId }
        val stationStart = bikeStations.firstOrNull { it["id"].asString == startId }
        val stationEnd = bikeStations.firstOrNull { it["id"].asString == endId }
        val journeys = mutableListOf<JsonObject>()
        if (startId == null && endId == null) journeys += journey("bike", listOf(listOf("BIKE", from, to, minutes(from, to, 250.0), null)))
        if (vehicle == null) {
            val take = stationStart ?: nearest(bikeStations.filter { (it["bikes"]?.asInt ?: 0) > 0 }, from)
            val leave = stationEnd ?: nearest(bikeStations.filter { (it["stands"]?.asInt ?: 0) > 0 && it !== take }, to)
            if (take != null && leave != null) {
                fun station(s: JsonObject, serves: String) = "bikeSharingStation" to s.deepCopy().apply {
                    add("alternatives", near(bikeStations, s) { (it[serves]?.asInt ?: 0) > 0 && it !== take && it !== leave })
                }
                journeys += journey("bikesharing-${take["id"].asString}-${leave["id"].asString}", listOf(
                    listOf("WALK", from, take, minutes(from, take, 80.0), null),
                    listOf("BIKESHARINGSTATION", take, take, 1L, station(take, "bikes")),
                    listOf("BIKESHARING", take, leave, minutes(take, leave, 250.0), null),
                    listOf("BIKESHARINGSTATION", leave, leave, 1L, station(leave, "stands")),
                    listOf("WALK", leave, to, minutes(leave, to, 80.0), null),
                ))
            }
        }
        if (stationStart == null && stationEnd == null) (vehicle ?: nearest(freeVehicles, from))?.let { v ->
            fun asStand(one: JsonObject) = one.deepCopy().apply { addProperty("type", "FREEFLOATINGINFORMATION"); addProperty("bikes", 1) }
            val stand = asStand(v).apply { add("alternatives", JsonArray().apply { near(freeVehicles, v) { true }.forEach { add(asStand(it.asJsonObject)) } }) }
            journeys += journey("freefloating-${v["id"].asString}", listOf(
                listOf("WALK", from, v, minutes(from, v, 80.0), null),
                listOf("FREEFLOATINGVEHICLEINFORMATION", v, v, 0L, "bikeSharingStation" to stand),
                listOf("FREEFLOATINGVEHICLECHECKIN", v, to, minutes(v, to, 250.0), "freeFloatingVehicleInformation" to v.deepCopy().apply { addProperty("mode", "BIKESHARING") }),
            ))
        }
        return JsonObject().apply {
            add("groups", JsonArray().apply {
                add(JsonObject().apply {
                    addProperty("group", "BIKE")
                    addProperty("displaySection", false)
                    add("results", JsonObject().apply { add("journeys", JsonArray().apply { journeys.forEach { add(it) } }) })
                })
            })
        }
    }

    /**
     * The CAR page's park and ride, driving 500 m a minute (30 km/h): a drive to the park with free places nearest the
     * way (the shortest detour; no drive when one starts there), a minute to park (the park with its counts, and the
     * other parks with free places within 2 km as its alternatives), then the journey by transport or on foot from it.
     */
    private fun parkAndRide(request: JsonObject, from: JsonObject, to: JsonObject, start: LocalDateTime): JsonElement {
        fun metres(a: JsonObject, b: JsonObject) = distance(lat(a), lon(a), lat(b), lon(b))
        val free = places.filter { it["kind"].asString == "park" && it["available"].asInt > 0 }
        val park = free.minByOrNull { metres(from, it) + metres(it, to) } ?: return noJourney("NO_PARK", "No park with free places")
        val drive = kotlin.math.ceil(metres(from, park) / 500.0).toLong()
        val rest = journeys(request.deepCopy().apply { add("from", park); addProperty("date", start.plusMinutes(drive + 1).format(fmt)) }, "TRANSPORT").asJsonObject
        val group = rest.getAsJsonArray("groups")?.get(0)?.asJsonObject ?: return rest
        val journey = group.getAsJsonObject("results").getAsJsonArray("journeys")[0].asJsonObject
        val paths = JsonArray().apply {
            if (drive > 0) add(path("CAR", from, park, drive, start))
            add(path("PARKANDRIDE", park, park, 1, start.plusMinutes(drive)).apply {
                add("park", JsonObject().apply {
                    add("park", parkJson(park).apply { add("alternatives", JsonArray().apply { free.filter { it !== park && metres(it, park) <= 2000 }.forEach { add(parkJson(it)) } }) })
                    addProperty("availability", 1)
                    addProperty("availableparks", park["available"].asInt)
                    addProperty("capacity", park["capacity"].asInt)
                })
            })
            addAll(journey.getAsJsonArray("paths"))
        }
        journey.add("paths", paths)
        journey.addProperty("id", "parkandride-${park["id"].asString}-${journey["id"].asString}")
        journey.addProperty("startDatetime", start.format(fmt))
        journey.addProperty("totalTime", java.time.Duration.between(start, LocalDateTime.parse(journey["arrivalDatetime"].asString)).seconds)
        group.addProperty("group", "CAR")
        return rest
    }

    private companion object {
        /** Where the OpenID provider sends the app back, with its code. */
        const val OPENID_REDIRECT_URI = "com.is.android://openid"

        /** The fields of a user that a profile update may set. */
        val PROFILE_FIELDS = setOf("email", "phone", "firstname", "lastname", "gender", "birthdate", "address", "addressDetail", "postalcode", "city")
    }
}
