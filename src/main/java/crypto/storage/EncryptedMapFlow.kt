/*
 * Wraps a flow of JSON strings and turns each one into a String-to-String map, parsed with the
 * repository's Moshi instance. Collecting it collects upstream through MapDecryptingCollector,
 * which passes each result downstream in order.
 */
package crypto.storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EncryptedMapFlow(
  val upstream: Flow<String?>,
  val storage: FullRegisterRepository
) : Flow<Map<String, String>?> {

  override suspend fun collect(collector: FlowCollector<Map<String, String>?>) {
    upstream.collect(MapDecryptingCollector(collector, storage))
  }

  class MapDecryptingCollector(
    val collector: FlowCollector<Map<String, String>?>,
    val storage: FullRegisterRepository
  ) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
      // A null string emits null rather than an empty map, and malformed JSON throws from
      // fromJson, which ends the collection.
      val decrypted = value?.let { data ->
        val type = Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)
        val jsonAdapter: JsonAdapter<Map<String, String>> = storage.moshi.adapter(type)
        jsonAdapter.fromJson(data)
      }
      collector.emit(decrypted)
    }
  }
}
