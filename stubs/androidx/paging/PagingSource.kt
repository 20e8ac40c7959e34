// Stand-in for AndroidX Paging's paging source (androidx.paging:paging-common, not served by the
// registry): the source of pages of data by key, the parameters of one load, its result (a page with
// the keys before and after it, or an error) and the state a refresh starts from.
package androidx.paging

/** Marks the parts of the paging API that may still change. */
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalPagingApi

abstract class PagingSource<Key : Any, Value : Any> {

    /** One load: the page's [key] (null for the first) and how many items it asks for. */
    class LoadParams<Key : Any>(val key: Key?, val loadSize: Int)

    sealed class LoadResult<Key : Any, Value : Any> {
        data class Page<Key : Any, Value : Any>(val data: List<Value>, val prevKey: Key?, val nextKey: Key?) : LoadResult<Key, Value>()
        data class Error<Key : Any, Value : Any>(val throwable: Throwable) : LoadResult<Key, Value>()
    }

    abstract suspend fun load(params: LoadParams<Key>): LoadResult<Key, Value>

    /** The key to load again from after a refresh, from the [state] the list was in. */
    abstract fun getRefreshKey(state: PagingState<Key, Value>): Key?
}

/** The pages loaded so far, and the position that was last read ([anchorPosition]). */
class PagingState<Key : Any, Value : Any>(
    val pages: List<PagingSource.LoadResult.Page<Key, Value>>,
    val anchorPosition: Int?
)
