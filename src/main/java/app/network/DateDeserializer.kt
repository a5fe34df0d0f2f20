/*
 * Gson deserializer that turns a JSON string into a Date by trying each pattern in FORMATS in
 * turn, returning the first successful parse and throwing JsonParseException when no pattern
 * matches.
 */
package app.network

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Deserializer for date
 */
class DateDeserializer : JsonDeserializer<Date> {
    companion object DateDeserializerCompanion {
        private val FORMATS = arrayOf("yyyy-MM-dd'T'HH:mm:ss")
    }

    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Date {

        for (format in FORMATS) {
            try {
                // A new formatter is built per attempt and parses in the device's default time
                // zone; parse(String) may stop early, so "2020-01-02T03:04:05.123" still parses,
                // ignoring ".123".
                return SimpleDateFormat(format, Locale.ENGLISH).parse(json.asString)
            } catch (e: ParseException) {
            }

        }

        throw JsonParseException("ParseException")
    }
}
