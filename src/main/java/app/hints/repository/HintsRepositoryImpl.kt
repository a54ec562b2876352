/*
 * Fetches hint lists from a REST API and turns them into Hint objects, each wrapped in a cold Flow
 * that emits a single list. Nothing runs until the flow is collected. Then the base URL is read
 * from the user URL config and a fixed path is appended. The API is called, and entries that the
 * converter maps to null are dropped. Work runs on the injected dispatcher, which is IO by
 * default.
 */
package app.hints.repository

import app.config.UserUrlConfigRepository
import app.hints.convert.HintConverters
import app.hints.rest.HintsRestApi
import app.hints3.Hint
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@Suppress("unused")
class HintsRepositoryImpl(private val hintsRest: HintsRestApi, userUrlConfigRepo: UserUrlConfigRepository,
    private val ioCoroutineDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : HintsRepository {
    private val userUrlConfigRepo: UserUrlConfigRepository = userUrlConfigRepo

    override suspend fun sendRequest(target: String, query: String, limit: Int, primaryFilter: Boolean?, secondaryFilter: Boolean?, extraFilter: Boolean?, tag: String?): Flow<List<Hint>> = flow {
            val baseUrl = userUrlConfigRepo.getUrlConfig().getBaseUrl()
            // The base URL is joined with no separator, so it must end with a slash.
            val str = "${baseUrl}hints/api/hints"
            val response = hintsRest.sendRequest(str, target, query, primaryFilter, secondaryFilter, extraFilter, tag, limit)
            val arrayList = ArrayList<Hint>()
            // A null data field throws NullPointerException, which fails the flow before anything
            // is emitted.
            for (hint in response.data!!) {
                val it = HintConverters.toHint(hint, target)
                if (it != null) {
                    arrayList.add(it)
                }
            }
            // Emits exactly once, even when every entry was dropped and the list is empty.
            emit(arrayList)
        }.flowOn(ioCoroutineDispatcher)

    override suspend fun fetchDetails(target: String): Flow<List<Hint>> = flow {
            val repository = this@HintsRepositoryImpl.userUrlConfigRepo
            val baseUrl = repository.getUrlConfig().getBaseUrl()
            val str = "${baseUrl}tasklist/api/hints/id"
            val response = this@HintsRepositoryImpl.hintsRest.fetchDetails(str, target)
            val arrayList = ArrayList<Hint>()
            for (hint in response.data!!) {
                // The details endpoint uses the task converter and gets the same target.
                val it = HintConverters.toTaskHint(hint, target)
                if (it != null) {
                    arrayList.add(it)
                }
            }
            emit(arrayList)
        }.flowOn(ioCoroutineDispatcher)
}
