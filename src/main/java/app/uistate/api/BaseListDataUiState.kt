package app.uistate.api

/**
 * The list UI state that ListDataUiStateSource extends; nothing calls a member of either, so it declares none.
 */
interface BaseListDataUiState
