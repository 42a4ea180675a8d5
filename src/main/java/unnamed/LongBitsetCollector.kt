/*
 * Lazily yields every listed id, then ids encoded as set bits in two 64-bit masks.
 */
package unnamed

fun SnapshotIdSet.collectIds(): Sequence<Long> = sequence {
    p?.forEach { yield(it) }
    if (n != 0L) {
        repeat(64) { if (n and (1L shl it) != 0L) yield(o + it) }
    }
    if (m == 0L) return@sequence
    repeat(64) { if (m and (1L shl it) != 0L) yield(o + it + 64) }
}
