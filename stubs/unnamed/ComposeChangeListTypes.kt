/*
 * Stand-ins for the pieces of Compose's runtime that its change-list operations (AppendSlotOp,
 * ScopeEnterOp, ThreeArgOperation, PlanExecutionException), slot-table iterator (RecordIterator)
 * and snapshot records (VersionedRecord, ScopeRegistry) are built on, and the entries a remembered
 * handle (ResourceHandle) releases. Compose's renderer is not rebuilt: the slot writer and applier
 * are only made by it, so they are abstract here.
 */
package unnamed

/** Compose's Operation: its int and object argument counts. */
abstract class SlotOperation(@JvmField val ints: Int, @JvmField val objects: Int, @JvmField val variant: Int) {
    abstract fun apply(arguments: OperationArguments, applier: NodeApplier, writer: SlotTableWriter, dispatcher: RememberDispatcher, errorContext: ErrorContext?)
}

/** An operation's arguments: get reads an int one, getObject an object one. */
class OperationArguments(@JvmField val ints: IntArray, @JvmField val objects: Array<Any?>) {
    fun get(index: Int): Int = ints[index]

    fun getObject(index: Int): Any? = objects[index]
}

/** Compose's Applier in its move: count nodes from one index to another. */
interface NodeApplier {
    fun accept(from: Int, to: Int, count: Int)
}

/** Compose's SlotWriter: its cursors (t is the current group), groups and slots; m runs a block on each slot of a group, G removes the current group. */
abstract class SlotTableWriter {
    @JvmField var t = 0
    @JvmField var insertCount = 0
    @JvmField var currentSlot = 0
    @JvmField var currentSlotEnd = 0
    @JvmField var groups = IntArray(0)
    @JvmField var slots = arrayOfNulls<Any?>(0)

    abstract fun anchorIndex(anchor: SlotAnchor): Int

    abstract fun groupIndexToAddress(index: Int): Int

    abstract fun slotIndexOf(groups: IntArray, address: Int): Int

    abstract fun insertSlots(count: Int, group: Int)

    abstract fun m(group: Int, block: Any?)

    abstract fun G()
}

/** Compose's Anchor: a group's location. */
open class SlotAnchor(@JvmField var location: Int)

/** Compose's RememberObserverHolder. */
class RememberHolder(@JvmField val wrapped: Any?)

/** Where remembered values are reported. */
fun interface RememberTarget {
    fun addRemembering(holder: RememberHolder)
}

/** Compose's RememberEventDispatcher: its current target, the values remembered, paused scopes and the targets saved while one runs. */
class RememberDispatcher(@JvmField var rememberingTarget: RememberTarget) {
    @JvmField val rememberedValues = ArrayList<RememberHolder>()
    @JvmField var pausedScopes: Map<Any?, PausedScope>? = null
    @JvmField var savedTargets: ArrayList<RememberTarget>? = null
}

/** A paused composition's scope: the target its remembered values go to. */
class PausedScope(@JvmField val nestedTarget: RememberTarget)

interface ErrorContext

/** Compose's Operations as a failed change list reports them: the text of each op. */
class PlanSide(@JvmField val ops: List<String>)

class PlanContext

/** The ops of a failed plan, both sides in order. */
class OpSequence(@JvmField val error: PlanExecutionException, completion: Any?)

interface SequenceIterator : Iterator<Any?>

object Sequences {
    @JvmStatic
    fun buildSequence(sequence: OpSequence): SequenceIterator {
        val ops = (sequence.error.firstSide.ops + sequence.error.secondSide.ops).iterator()
        return object : SequenceIterator, Iterator<Any?> by ops {}
    }
}

object Trimming {
    /** Kotlin's trimMargin, under the name the first commit calls. */
    @JvmStatic
    fun trimIndent(text: String): String = text.trimMargin()
}

/** Compose's SlotTable as a group iterator reads it: groups (m, five ints each), whether a writer is open (s), its version (t). */
class px4 : SlotTable(emptyList()) {
    @JvmField var m = IntArray(0)
    @JvmField var s = false
    @JvmField var t = 0
}

/** A group of a slot table at a version. */
class qx4(@JvmField val table: px4, @JvmField val group: Int, @JvmField val version: Int)

/** Kotlin's KMappedMarker (ReadOnlyMarker) under its shortened name. */
interface g82 : ReadOnlyMarker

object rx4 {
    @JvmStatic
    fun e(): Nothing = throw ConcurrentModificationException()
}

/** Compose's StateRecord: the snapshot it was written in. */
abstract class SnapshotRecord(@JvmField var snapshotId: Long) {
    abstract fun copyFrom(other: SnapshotRecord)

    abstract fun copyWithId(id: Long): SnapshotRecord
}

/** Compose's SnapshotThreadLocal. */
class ValueSlot(@Suppress("UNUSED_PARAMETER") kind: Byte) : ThreadLocal<Any?>()

/** Compose's MutableVector (of scopes here): its content. */
open class ElementVector(@JvmField var content: Array<Any?>)

/** Compose's derivedStateOf: its value is the calculation's, worked out on each read. */
class LazyHolder(private val calculation: ValueProvider2, @JvmField val policy: Any?) : SharedState(null) {
    override fun getValue(): Any? = calculation.supply()
}

/** The owner of a remembered entry's handle: the token an entry is released with. */
class HandleOwner(@JvmField val token: Any?)

/** A remembered entry released at its index with its owner's token. */
interface ReleasableEntry {
    fun release(index: Int, token: Any?)
}

/** A remembered entry that is disposed. */
interface DisposableEntry {
    fun dispose()
}
