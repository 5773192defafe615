package app.uistate

/**
 *
 * UI state of a refreshable list load result
 *
 */
data class RefreshUiState<T>(
    val isSuccess: Boolean,
    val errMessage: String = "",
    val hasMore: Boolean = false,
    val isFirstEmpty: Boolean = false,
    val isFirst: Boolean = false,
    val isLoadMore: Boolean = false,
    val month: String = "",
    val listData: ArrayList<T> = ArrayList()
)
