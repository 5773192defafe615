/*
 * Declares an interface that extends BaseListDataUiState without adding members.
 */
package app.uistate.api

interface ListDataUiStateSource : BaseListDataUiState {

}
