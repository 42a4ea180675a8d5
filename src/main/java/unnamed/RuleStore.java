/*
 * Holds one Subscription snapshot and changes its rule sets and items by building copies and
 * reassigning the state field, never by editing its lists in place. Rule sets are found by name
 * and items by id. Every add or edit first rejects name clashes through checkDuplicateNames.
 * Groups then get fresh ids through reassignIds, and the result is stored through putRule,
 * transformRule or transformItem, which keep an entry's position in its list. The single-entry
 * edits compare the stored entry with the caller's expected copy before writing, so an edit made
 * from a stale copy is refused.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class RuleStore {
    /**
     * Current snapshot. Every change in this class replaces this reference with a
     * Subscription.copy, and the lists it holds are only read, copied or filtered here, so a
     * reference taken earlier keeps showing the old contents.
     */
    public Subscription state;

    // Gives every new group an id not used yet and points its dependencies at the new ids.
    public static ArrayList reassignIds(List list, List list2) {
        // Seeded with the ids of the groups already stored, so new groups must avoid those ids as
        // well as each other's.
        LinkedHashSet idUsed = new LinkedHashSet<>();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            idUsed.add(((RuleGroup) iterator.next()).id);
        }
        ArrayList arrayList = new ArrayList<>(CollectionsKt__IterablesKt.collectionSizeOrDefault(list2, 10));
        for (RuleGroup ruleGroup : (List<RuleGroup>) list2) {
            int id;
            // add returns false when the id is already taken. The first new group carrying a free
            // id keeps it, and any later group carrying the same id is renumbered.
            if (idUsed.add(ruleGroup.id)) {
                id = ruleGroup.id;
            } else {
                // The maximum is taken over every id used so far, including ids handed out earlier
                // in this loop. Example: with stored ids {1, 3} and new groups with ids 3, 3, 5,
                // the first 3 becomes 4, the second 3 becomes 5, and the 5 then collides with that
                // and becomes 6.
                Iterator iterator2 = idUsed.iterator();
                Comparable maxId;
                if (!iterator2.hasNext()) {
                    maxId = null;
                } else {
                    maxId = (Comparable) iterator2.next();
                    while (iterator2.hasNext()) {
                        Comparable next = (Comparable) iterator2.next();
                        if (maxId.compareTo(next) < 0) {
                            maxId = next;
                        }
                    }
                }
                if (maxId == null) {
                    Logger.fail("Required value was null.");
                    return null;
                }
                id = ((Number) maxId).intValue() + 1;
                idUsed.add(id);
            }
            // Pairs each original group with its chosen id, so the second pass can map an old id
            // to the new one.
            arrayList.add(new CachedResult(ruleGroup, Integer.valueOf(id)));
        }
        // Second pass: rewrite dependencies once every new id is known, so a group can point at a
        // group listed after it.
        ArrayList result = new ArrayList<>(CollectionsKt__IterablesKt.collectionSizeOrDefault(arrayList, 10));
        for (CachedResult cachedResult : (ArrayList<CachedResult>) arrayList) {
            RuleGroup ruleGroup2 = (RuleGroup) cachedResult.item;
            int intValue = ((Number) cachedResult.value).intValue();
            Iterable dependencies = ruleGroup2.dependencies;
            ArrayList arrayList2;
            if (dependencies != null) {
                arrayList2 = new ArrayList<>(CollectionsKt__IterablesKt.collectionSizeOrDefault(dependencies, 10));
                for (Number number : (Iterable<Number>) dependencies) {
                    int intValue2 = number.intValue();
                    // Searches only the new groups, in input order, for another group whose old id
                    // equals this dependency, and uses the first match. Example: if new group A
                    // had id 3 and became 4, a dependency [3] in new group B becomes [4], even
                    // when a stored group also has id 3. A dependency with no match keeps its
                    // number.
                    Iterator iterator2 = arrayList.iterator();
                    Object match;
                    RuleGroup ruleGroup3;
                    do {
                        if (!iterator2.hasNext()) {
                            match = null;
                            break;
                        }
                        match = iterator2.next();
                        ruleGroup3 = (RuleGroup) ((CachedResult) match).item;
                    } while (ruleGroup3 == ruleGroup2 || ruleGroup3.id != intValue2);
                    CachedResult cachedResult3 = (CachedResult) match;
                    if (cachedResult3 != null) {
                        intValue2 = ((Number) cachedResult3.value).intValue();
                    }
                    arrayList2.add(Integer.valueOf(intValue2));
                }
            } else {
                // A group with no dependency list keeps null rather than getting an empty list.
                arrayList2 = null;
            }
            // Builds a copy of the group carrying the chosen id and the rewritten dependency list.
            // Input groups are not changed.
            result.add(RuleGroup.copy$default(ruleGroup2, intValue, null, null, arrayList2, null, null, null, null, 268435438));
        }
        return result;
    }

    /**
     * Returns a RuleNameDuplicate failure naming the first entry of list2 whose name already
     * appears in list or earlier in list2, or null when nothing clashes. Duplicates inside list
     * itself are never reported. Example: stored names [a, b] with new names [c, a] fail on "a".
     */
    public static ParseFailure checkDuplicateNames(List list, List list2) {
        LinkedHashSet used = new LinkedHashSet<>();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            used.add(((NamedEntry) iterator.next()).getName());
        }
        for (NamedEntry namedEntry : (List<NamedEntry>) list2) {
            if (!used.add(namedEntry.getName())) {
                return new ParseFailure(RuleErrorKind.RuleNameDuplicate, ListFactory.of(namedEntry.getName()), null, 28);
            }
        }
        return null;
    }

    public final ParseResult upsertRule(RuleSet ruleSet, List list) {
        // The stored set with the same name takes precedence over the argument, so groups are
        // appended to what is stored, not to the caller's copy.
        Iterator iterator = this.state.ruleSets.iterator();
        Object obj;
        do {
            if (!iterator.hasNext()) {
                obj = null;
                break;
            }
            obj = iterator.next();
        } while (!Intrinsics.areEqual(((RuleSet) obj).name, ruleSet.name));
        RuleSet ruleSet2 = (RuleSet) obj;
        if (ruleSet2 != null) {
            ruleSet = ruleSet2;
        }
        List groups = ruleSet.groups;
        // Names are checked before anything is written, so a failure leaves state untouched.
        ParseFailure checkDuplicateNames = checkDuplicateNames(groups, list);
        if (checkDuplicateNames != null) {
            return checkDuplicateNames;
        }
        // Stored groups keep their ids and order. The renumbered new groups are appended after
        // them, and putRule swaps the result in under the same name.
        RuleSet copy = RuleSet.copy(ruleSet, ListUtils.plus(groups, reassignIds(groups, list)));
        putRule(copy);
        return new ParseSuccess(copy);
    }

    public final ParseResult upsertItem(RuleItem ruleItem) {
        // The new item's name must differ from every stored item's name before any id handling
        // happens.
        ParseFailure checkDuplicateNames = checkDuplicateNames(this.state.items, ListFactory.of(ruleItem));
        if (checkDuplicateNames != null) {
            return checkDuplicateNames;
        }
        List list = this.state.items;
        Object obj = null;
        idCheck: {
            // With no stored items the id check is skipped and the item keeps its id.
            if (list == null || !list.isEmpty()) {
                Iterator iterator = list.iterator();
                do {
                    if (!iterator.hasNext()) {
                        break idCheck;
                    }
                } while (((RuleItem) iterator.next()).id != ruleItem.id);
                // The id is taken: move the item past the largest id in use.
                Iterator iterator2 = list.iterator();
                if (!iterator2.hasNext()) {
                    ErrorThrowers.throwNoElements();
                    return null;
                }
                // Example: stored ids [2, 7, 4] and an incoming id of 4 give the item id 8.
                int maxId = ((RuleItem) iterator2.next()).id;
                while (iterator2.hasNext()) {
                    int nextId = ((RuleItem) iterator2.next()).id;
                    if (maxId < nextId) {
                        maxId = nextId;
                    }
                }
                ruleItem = RuleItem.copy$default(ruleItem, maxId + 1, null, null, null, null, null, null, null, 268435454);
            }
        }
        // Looks up the final id among stored items to choose between appending the item and
        // replacing an existing entry in place.
        int id = ruleItem.id;
        Iterator iterator = this.state.items.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (((RuleItem) next).id == id) {
                obj = next;
                break;
            }
        }
        if ((RuleItem) obj == null) {
            Subscription subscription = this.state;
            // Appends the item at the end of a new item list inside a new snapshot.
            this.state = Subscription.copy(subscription, 0L, null, 0, ListUtils.plusElement(subscription.items, ruleItem), null, 895);
        } else {
            transformItem(id, new ItemReplacer(ruleItem, (byte) 0));
        }
        // Returns the item as stored, which may carry a different id than the argument.
        return new ParseSuccess(ruleItem);
    }

    /**
     * Stores ruleSet under its name: it replaces the first set with that name, or appends it when
     * there is none.
     */
    public final void putRule(RuleSet ruleSet) {
        String name = ruleSet.name;
        Iterator iterator = this.state.ruleSets.iterator();
        Object obj;
        do {
            if (!iterator.hasNext()) {
                obj = null;
                break;
            }
            obj = iterator.next();
        } while (!Intrinsics.areEqual(((RuleSet) obj).name, name));
        if ((RuleSet) obj == null) {
            Subscription subscription = this.state;
            // No set has this name, so a new snapshot is built with ruleSet added at the end of
            // the list.
            this.state = Subscription.copy(subscription, 0L, null, 0, null, ListUtils.plusElement(subscription.ruleSets, ruleSet), 511);
            return;
        }
        // A set with this name exists, so transformRule rewrites that entry through a
        // RuleSetReplacer built from ruleSet, keeping its position in the list.
        transformRule(name, new RuleSetReplacer(ruleSet, (byte) 0));
    }

    /**
     * Removes and returns the groups of the named set for which f returns true, in their original
     * order. When the set is missing or nothing matches, it returns EmptyList.INSTANCE and state
     * is not touched.
     */
    public final List extractRules(String name, Function1 f) {
        Iterator iterator = this.state.ruleSets.iterator();
        Object obj = null;
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!Intrinsics.areEqual(((RuleSet) found).name, name));
        RuleSet ruleSet = (RuleSet) found;
        if (ruleSet != null) {
            Iterable groups = ruleSet.groups;
            ArrayList arrayList = new ArrayList<>();
            ArrayList arrayList2 = new ArrayList<>();
            // Splits the groups in one pass: matches go to arrayList and the rest to arrayList2.
            for (Object obj2 : groups) {
                if ((Boolean) f.invoke(obj2)) {
                    arrayList.add(obj2);
                } else {
                    arrayList2.add(obj2);
                }
            }
            if (!arrayList.isEmpty()) {
                if (arrayList2.isEmpty()) {
                    // Every group matched: drop the whole rule set.
                    Iterator iterator2 = this.state.ruleSets.iterator();
                    while (iterator2.hasNext()) {
                        Object next = iterator2.next();
                        if (Intrinsics.areEqual(((RuleSet) next).name, name)) {
                            obj = next;
                            break;
                        }
                    }
                    if ((RuleSet) obj == null) {
                        return arrayList;
                    }
                    Subscription subscription = this.state;
                    Iterable ruleSets = subscription.ruleSets;
                    ArrayList remaining = new ArrayList<>();
                    // Filters out every set with this name, not only the first one.
                    for (Object next : ruleSets) {
                        if (!Intrinsics.areEqual(((RuleSet) next).name, name)) {
                            remaining.add(next);
                        }
                    }
                    this.state = Subscription.copy(subscription, 0L, null, 0, null, remaining, 511);
                    return arrayList;
                }
                // Some groups remain, so the set is kept and transformRule rewrites its group list
                // from the non-matching groups.
                transformRule(name, new RuleListReplacer(arrayList2, (byte) 19));
                return arrayList;
            }
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Removes and returns the items for which f returns true. The snapshot is replaced only when
     * at least one item matched, so a call that matches nothing leaves the state reference the
     * same.
     */
    public final List extractItems(Function1 f) {
        Iterable list = this.state.items;
        ArrayList arrayList = new ArrayList<>();
        ArrayList arrayList2 = new ArrayList<>();
        for (Object obj : list) {
            if ((Boolean) f.invoke(obj)) {
                arrayList.add(obj);
            } else {
                arrayList2.add(obj);
            }
        }
        if (!arrayList.isEmpty()) {
            this.state = Subscription.copy(this.state, 0L, null, 0, arrayList2, null, 895);
        }
        return arrayList;
    }

    /**
     * Adds ruleSet, or merges it into a stored set of the same name through upsertRule.
     */
    public final ParseResult addRule(RuleSet ruleSet) {
        List groups = ruleSet.groups;
        Iterator iterator = this.state.ruleSets.iterator();
        Object obj;
        do {
            if (!iterator.hasNext()) {
                obj = null;
                break;
            }
            obj = iterator.next();
        } while (!Intrinsics.areEqual(((RuleSet) obj).name, ruleSet.name));
        if ((RuleSet) obj == null) {
            EmptyList emptyList = EmptyList.INSTANCE;
            // For a new set, the names are checked only against each other, because the empty list
            // stands for "no stored groups".
            ParseFailure checkDuplicateNames = checkDuplicateNames(emptyList, groups);
            if (checkDuplicateNames != null) {
                return checkDuplicateNames;
            }
            // Ids are made unique within the incoming groups alone. Example: groups with ids 1, 1
            // are stored as 1, 2.
            RuleSet copy = RuleSet.copy(ruleSet, reassignIds(emptyList, groups));
            putRule(copy);
            return new ParseSuccess(copy);
        }
        return upsertRule(ruleSet, groups);
    }

    /**
     * Replaces the group with id i in the named set by ruleGroup2. The replacement must already
     * carry id i, or Logger.fail is called and null returned. ruleGroup is the caller's expected
     * current value of that group.
     */
    public final ParseResult addDependency(RuleSet ruleSet, int i, RuleGroup ruleGroup, RuleGroup ruleGroup2) {
        String name = ruleSet.name;
        if (ruleGroup2.id == i) {
            Iterator iterator = this.state.ruleSets.iterator();
            Object obj;
            do {
                if (!iterator.hasNext()) {
                    obj = null;
                    break;
                }
                obj = iterator.next();
            } while (!Intrinsics.areEqual(((RuleSet) obj).name, name));
            RuleSet ruleSet2 = (RuleSet) obj;
            Unit unit = Unit.INSTANCE;
            if (ruleSet2 == null) {
                // When no set with this name is stored, a copy of ruleSet holding only ruleGroup2
                // is stored and no further checks run.
                putRule(RuleSet.copy(ruleSet, ListFactory.of(ruleGroup2)));
                return new ParseSuccess(unit);
            }
            Iterable groups = ruleSet2.groups;
            Iterator iterator2 = groups.iterator();
            Object obj2;
            do {
                if (!iterator2.hasNext()) {
                    obj2 = null;
                    break;
                }
                obj2 = iterator2.next();
            } while (((RuleGroup) obj2).id != i);
            RuleGroup ruleGroup3 = (RuleGroup) obj2;
            if (ruleGroup3 == null) {
                return new ParseFailure(RuleErrorKind.RuleMissing, (List) null, (String) null, 30);
            }
            // The stored group must equal the caller's expected copy. Any difference means it
            // changed since the caller read it, and the edit is refused as RuleEditConflict.
            if (!ruleGroup3.equals(ruleGroup)) {
                return new ParseFailure(RuleErrorKind.RuleEditConflict, (List) null, (String) null, 30);
            }
            ArrayList arrayList = new ArrayList<>();
            // The group being replaced is left out, so the replacement may keep its own name while
            // still clashing with any other group.
            for (Object obj3 : groups) {
                if (((RuleGroup) obj3).id != i) {
                    arrayList.add(obj3);
                }
            }
            ParseFailure checkDuplicateNames = checkDuplicateNames(arrayList, ListFactory.of(ruleGroup2));
            if (checkDuplicateNames != null) {
                return checkDuplicateNames;
            }
            RuleListReplacer replacer = new RuleListReplacer(ruleGroup2, (byte) 18);
            Holder holder = new Holder();
            // The change is applied through transformRule, using a ReplacementFunction built from
            // i, a fresh Holder and a RuleListReplacer wrapping ruleGroup2.
            transformRule(name, new ReplacementFunction((byte) 2, i, holder, replacer));
            return new ParseSuccess(unit);
        }
        Logger.fail("Failed requirement.");
        return null;
    }

    /**
     * Same flow as addDependency, but for items: the precondition on the id, then a RuleMissing or
     * RuleEditConflict check against the stored copy, then a name check that excludes the edited
     * item.
     */
    public final ParseResult editItem(int i, RuleItem ruleItem, RuleItem ruleItem2) {
        if (ruleItem2.id != i) {
            Logger.fail("Failed requirement.");
            return null;
        }
        Iterator iterator = this.state.items.iterator();
        Object obj;
        do {
            if (!iterator.hasNext()) {
                obj = null;
                break;
            }
            obj = iterator.next();
        } while (((RuleItem) obj).id != i);
        RuleItem ruleItem3 = (RuleItem) obj;
        if (ruleItem3 == null) {
            return new ParseFailure(RuleErrorKind.RuleMissing, (List) null, (String) null, 30);
        }
        if (!ruleItem3.equals(ruleItem)) {
            return new ParseFailure(RuleErrorKind.RuleEditConflict, (List) null, (String) null, 30);
        }
        Iterable list = this.state.items;
        ArrayList arrayList = new ArrayList<>();
        for (Object obj2 : list) {
            if (((RuleItem) obj2).id != i) {
                arrayList.add(obj2);
            }
        }
        ParseFailure checkDuplicateNames = checkDuplicateNames(arrayList, ListFactory.of(ruleItem2));
        if (checkDuplicateNames != null) {
            return checkDuplicateNames;
        }
        transformItem(i, new ItemReplacer(ruleItem2, (byte) 1));
        return new ParseSuccess(Unit.INSTANCE);
    }

    /**
     * Applies replace to the first set named str and stores the result at the same index. When no
     * set has that name, or replace returns an equal set, no new snapshot is made.
     */
    public final void transformRule(String str, Function1 replace) {
        List list = this.state.ruleSets;
        Iterator iterator = list.iterator();
        int i = 0;
        while (true) {
            if (!iterator.hasNext()) {
                i = -1;
                break;
            }
            if (Intrinsics.areEqual(((RuleSet) iterator.next()).name, str)) {
                break;
            }
            i++;
        }
        if (i < 0) {
            list = null;
        } else {
            Object current = list.get(i);
            RuleSet replaced = (RuleSet) replace.invoke((RuleSet) current);
            // Compares with equals, so a replacer that rebuilds an equal set does not cause a list
            // copy or a state change.
            if (!Intrinsics.areEqual(replaced, current)) {
                ArrayList arrayList = new ArrayList<>(list);
                arrayList.set(i, replaced);
                list = arrayList;
            }
        }
        if (list != null) {
            Subscription subscription = this.state;
            // The reference check makes sure state changes only when a new list was actually
            // built.
            if (list != subscription.ruleSets) {
                this.state = Subscription.copy(subscription, 0L, null, 0, null, list, 511);
            }
        }
    }

    /**
     * Mirrors transformRule, matching items by id instead of rule sets by name, and keeping the
     * matched item's position.
     */
    public final void transformItem(int i, Function1 replace) {
        List list = this.state.items;
        Iterator iterator = list.iterator();
        int i2 = 0;
        while (true) {
            if (!iterator.hasNext()) {
                i2 = -1;
                break;
            }
            if (((RuleItem) iterator.next()).id == i) {
                break;
            }
            i2++;
        }
        if (i2 < 0) {
            list = null;
        } else {
            Object current = list.get(i2);
            RuleItem replaced = (RuleItem) replace.invoke((RuleItem) current);
            if (!Intrinsics.areEqual(replaced, current)) {
                ArrayList arrayList = new ArrayList<>(list);
                arrayList.set(i2, replaced);
                list = arrayList;
            }
        }
        if (list != null) {
            Subscription subscription = this.state;
            if (list != subscription.items) {
                this.state = Subscription.copy(subscription, 0L, null, 0, list, null, 895);
            }
        }
    }
}
