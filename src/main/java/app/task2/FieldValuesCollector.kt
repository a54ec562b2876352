/*
 * Loads the dictionary values of several additional fields, one request per field id, and emits
 * them together in one map keyed by field id. The values of every entry in a response are
 * flattened into one list, in response order. A skipped field gets no key, so the map can hold
 * fewer keys than there are ids. An empty ids list emits an empty map.
 */
package app.task2

import api.ApiException
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLogger
import java.net.ConnectException
import java.net.UnknownHostException

internal suspend fun TaskRepository.collectFieldValues(
    collector: FlowCollector<Map<Long, List<String>>>,
    ids: List<Long>
) {
    val rv = mutableMapOf<Long, List<String>>()
    ids.forEach { fieldId ->
        try {
            val response =
                networkService.getSettings(
                    (apiConfig.baseUrl() + "taskform/api/additionalFields/{fieldid}/DictionaryValues").replace(
                        "{fieldid}",
                        fieldId.toString()
                    )
                )
            val data = response.body()!!
            val list = mutableListOf<String>()
            data.forEach { list.addAll(it.values) }

            // A value quoted on both sides, such as "\"Open\"", becomes "Open". A value with a
            // quote on only one side stays unchanged.
            rv[fieldId] = list.map { it.removeSurrounding("\"") }
        } catch (e: Exception) {
            // Connection failures abort the whole load; other errors only skip this field
            if (e is ConnectException || e is UnknownHostException || e is ApiException) {
                throw e
            }
            AppLogger.b("TaskRepository", "getFieldsValues fieldId:$fieldId ${e.localizedMessage}")
        }
    }
    collector.emit(rv)
}
