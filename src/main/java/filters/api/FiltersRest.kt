/*
 * One GET call returns a list of saved filters from whatever address the caller passes.
 */
package filters.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url
import ru.valridex.intradesk.filters.data.remote.model.FilterStateApi

/** The saved server filters (FiltersModule.provideFiltersRest). */
interface FiltersRest {
    @GET
    suspend fun getFilters(@Url url: String): Response<List<FilterStateApi>>
}
