/*
 * The stored row of one subscription (table subs_item): its id, creation and change times, whether
 * it is enabled and updated from its URL, its place in the list and the URL it is updated from.
 */
package unnamed

data class SubsItem(
    val id: Long,
    val ctime: Long = System.currentTimeMillis(),
    val mtime: Long = System.currentTimeMillis(),
    val enable: Boolean = true,
    val enableUpdate: Boolean = true,
    val order: Int,
    val updateUrl: String? = null,
) {
    /** A local subscription (negative id) or one with updates off is not fetched. */
    fun skipsUpdate(): Boolean = id < 0 || !enableUpdate

    companion object {
        /** A copy with another update URL; bit 64 of mask keeps the row's own. */
        @JvmStatic
        fun copyWith(item: SubsItem, updateUrl: String?, mask: Int): SubsItem =
            if (mask and 64 != 0) item else item.copy(updateUrl = updateUrl)
    }

    /** enable as the subscription's config is read by the rule-state engine. */
    val enabled: Boolean get() = enable
}
