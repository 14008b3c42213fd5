/*
 * Converts IdentityRequest to and from a JSON object with the keys anon_id and identity_id, using
 * Moshi's String adapter for both values. fromJson accepts the keys in any order and skips unknown
 * keys, while toJson always writes both keys in a fixed order.
 */
package com.qonversion.android.sdk.dto.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IdentityRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IdentityRequest>() {
  /**
   * Each name's position in this list is the number that selectName returns in fromJson, so
   * reordering these strings would swap the fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("anon_id", "identity_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "anonID")

  public override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(").append("IdentityRequest").append(')') }

  public override fun fromJson(reader: JsonReader): IdentityRequest {
    var anonID: String? = null
    var identityID: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once rather than being treated as absent.
        0 -> anonID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("anonID",
            "anon_id", reader)

        1 -> identityID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identityID",
            "identity_id", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value leaves the reader on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key missing from the object leaves its local null and throws missingProperty; if a key
    // repeats, its last value wins.
    return IdentityRequest(
        anonID = anonID ?: throw Util.missingProperty("anonID", "anon_id", reader),
        identityID = identityID ?: throw Util.missingProperty("identityID", "identity_id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: IdentityRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("anon_id")
    stringAdapter.toJson(writer, value.anonID)
    writer.name("identity_id")
    stringAdapter.toJson(writer, value.identityID)
    writer.endObject()
  }
}
