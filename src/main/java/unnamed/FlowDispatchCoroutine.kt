/*
 * Forwards interaction by kind: wrapped in fq3 for 0 and 1, unchanged for 2, and wrapped in hq3
 * otherwise.
 */
package unnamed

internal suspend fun FlowDispatchCoroutine(
	kind: Int,
	owner: z1,
	interaction: gq3,
) {
	val source = owner.C ?: return
	when (kind) {
		0 -> source.a(fq3(interaction))
		1 -> source.a(fq3(interaction))
		2 -> source.a(interaction)
		else -> source.a(hq3(interaction))
	}
}
