/*
 * Stand-in for Compose's SnapshotIdSet: ids at or above o are bits of n (o..o+63) and m
 * (o+64..o+127); ids below o are listed in p.
 */
package unnamed

class SnapshotIdSet(@JvmField val n: Long, @JvmField val m: Long, @JvmField val o: Long, @JvmField val p: LongArray?)
