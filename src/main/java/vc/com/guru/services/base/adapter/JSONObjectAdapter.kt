/*
 * Moshi adapter that maps JSON objects to and from org.json JSONObject. The reader side goes
 * through Moshi's generic value tree, and the writer side emits the object's own serialised text.
 */
package vc.com.guru.services.base.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

import okio.Buffer

import org.json.JSONException
import org.json.JSONObject

internal class JSONObjectAdapter {

  @Synchronized
  @FromJson
  fun fromJson(reader: JsonReader): JSONObject? {
    // Arrays, strings and numbers fail this cast, so the method returns null for them.
    val map = reader.readJsonValue() as? Map<*, *>

    return try {
      if (map != null) JSONObject(map) else null

    } catch (e: JSONException) {
      // Won't throw.
      null
    }
  }

  @Synchronized
  @ToJson
  fun toJson(writer: JsonWriter, value: JSONObject?) {
    // A null value writes a JSON null.
    if (value != null) {
      val buffer = Buffer()
      buffer.writeUtf8(value.toString())

      // Writing a buffer copies its bytes into the output as raw JSON, so the object is not quoted
      // as a string.
      writer.value(buffer)
    } else {
      writer.nullValue()
    }
  }
}
