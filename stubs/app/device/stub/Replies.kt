/*
 * What the two stub servers share: a JSON answer sent on an exchange (no body for an empty one)
 * and a string field of a JSON object.
 */
package app.device.stub

import com.sun.net.httpserver.HttpExchange
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive

internal fun HttpExchange.sendJson(code: Int, body: String) {
    val bytes = body.toByteArray()
    responseHeaders.add("Content-Type", "application/json")
    sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
    responseBody.write(bytes)
    close()
}

internal fun JsonObject.str(key: String) = get(key)?.jsonPrimitive?.content
