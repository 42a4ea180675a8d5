/*
 * A snapshot's file (snapshot.json in its directory): the snapshot's row and the captured node
 * tree, one SnapshotNode a node in breadth-first order (the root first).
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SnapshotData(
    val snapshot: Snapshot,
    val nodes: List<SnapshotNode>,
)

/**
 * One node of a captured tree: its index in the list, its parent's index (-1 for the root), its
 * depth and its place among its parent's children, and what the node showed.
 */
@Serializable
data class SnapshotNode(
    val id: Int,
    val pid: Int,
    val depth: Int,
    val index: Int,
    val name: String?,
    val vid: String?,
    val text: String?,
    val desc: String?,
    val clickable: Boolean,
    val visibleToUser: Boolean,
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int,
    val childCount: Int,
)
