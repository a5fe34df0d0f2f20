package app.ui.helpers

/**
 * Intermediate callback that listens to event of item selection in [SearchAdapter] and
 * calls [SearchDialogFragment.ItemChoiceListener.onItemChosen]
 */
interface ItemSelectListener {
    /**
     * item is the displayed value text, not its map key.
     */
    fun onItemSelected(item: String)
}
