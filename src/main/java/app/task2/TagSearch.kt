package app.task2

import app.additionalfields.converter.TagConverter
import app.task.TagsList
import java.net.URLEncoder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.HttpException

/**
 * The tags whose name matches the keyword (all tags for an empty keyword), from the server's tag
 * dictionary. A failed call ends the flow with the error.
 */
fun TaskRepository.searchTags(keyword: String): Flow<List<TagsList>> = flow {
    val response = networkService.getTags(
        apiConfig.baseUrl() + "taskform/api/tags?search=" + URLEncoder.encode(keyword, "UTF-8")
    )
    if (!response.isSuccessful) throw HttpException(response)
    emit(response.body().orEmpty().map { TagConverter.INSTANCE.toTag(it) })
}.flowOn(ioDispatcher)
