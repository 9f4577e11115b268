/*
 * Implements a mutable Set whose operations all go to one SetStorage, an open-addressing hash
 * table that keeps one metadata byte per slot, packed eight to a long. The constructor stores the
 * same storage as both backing and view. Reads go through view and writes through backing, so each
 * change is seen at once. removeAll and retainAll work on the metadata words directly. addAll,
 * removeAll and retainAll decide their result by comparing the size before and after, or by
 * tracking removals.
 */
package app.sets;

import core.SetIterator;

import markers.MappedMarker;
import markers.MutableSetMarker;

import runtime.ArrayConversions;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/**
 * Mutable {@link Set} view over a {@link SetStorage}.
 */
public final class KeySetView implements MutableSetMarker, Set, MappedMarker {
    public final SetStorage backing;
    public final SetStorage view;

    public KeySetView(SetStorage storage) {
        this.backing = storage;
        this.view = storage;
    }

    @Override
    public boolean add(final Object e) {
        return this.backing.add(e);
    }

    /**
     * Each element is placed at the slot findInsertIndex returns. An element already present
     * leaves size unchanged, so a collection of duplicates returns false.
     */
    @Override
    public boolean addAll(Collection elements) {
        SetStorage storage = this.backing;
        int before = storage.size;
        for (Object element : elements) {
            int index = storage.findInsertIndex(element);
            storage.elements[index] = element;
        }
        return before != storage.size;
    }

    @Override
    public void clear() {
        this.backing.clear();
    }

    @Override
    public boolean contains(final Object e) {
        return this.view.contains(e);
    }

    @Override
    public boolean containsAll(Collection elements) {
        for (Object element : elements) {
            if (!this.view.contains(element)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean isEmpty() {
        return this.view.isEmpty();
    }

    @Override
    public Iterator iterator() {
        return new SetIterator(this.backing);
    }

    @Override
    public boolean remove(final Object e) {
        return this.backing.remove(e);
    }

    @Override
    public boolean removeAll(Collection elements) {
        SetStorage storage = this.backing;
        int before = storage.size;
        for (Object element : elements) {
            // A null element hashes as 0, so null can be looked up like any other value.
            int hash = element != null ? element.hashCode() : 0;
            int mixed = hash * -862048943;
            mixed = mixed ^ mixed << 16;
            // The low 7 bits of the mixed hash form the tag stored in metadata, and the rest
            // choose the first probe slot.
            int tag = mixed & 0x7f;
            // capacity is applied as an AND mask, so every probe index wraps inside the table.
            int mask = storage.capacity;
            int probe = mixed >>> 7 & mask;
            int step = 0;
            int found = -1;
            // open-addressing probe over 8-slot metadata groups
            search:
            while (true) {
                long[] metadata = storage.metadata;
                int word = probe >> 3;
                int shift = (probe & 7) << 3;
                // Reads the eight metadata bytes that start at slot probe, which can span two
                // longs. For example, probe 13 gives word 1 and shift 40, so the group is
                // metadata[1]>>>40 joined with metadata[2]<<24. When shift is 0, the sign term
                // zeroes the second word, because Java would treat a shift by 64 as a shift by 0.
                long group = -(long) shift >> 63 & metadata[word + 1] << 64 - shift | metadata[word] >>> shift;
                long diff = tag * 0x0101010101010101L ^ group;
                // XOR with the tag repeated in every byte zeroes each matching byte. This
                // expression sets the high bit of each zero byte. A rare false candidate is
                // filtered by the areEqual check below.
                long matches = ~diff & diff - 0x0101010101010101L & 0x8080808080808080L;
                while (matches != 0L) {
                    // The trailing zero count divided by 8 gives the byte offset of the candidate
                    // inside the group.
                    int slot = (Long.numberOfTrailingZeros(matches) >> 3) + probe & mask;
                    if (Intrinsics.areEqual(storage.elements[slot], element)) {
                        found = slot;
                        break search;
                    }
                    // Clears the lowest candidate bit so that the next candidate is tried.
                    matches &= matches - 1L;
                }
                // an empty slot in the group ends the search
                if ((group & ~group << 6 & 0x8080808080808080L) != 0L) {
                    break;
                }
                // The step grows by 8 on each round, so successive groups are probed at offsets 8,
                // 24, 48 and so on from the start.
                step += 8;
                probe = probe + step & mask;
            }
            if (found >= 0) {
                storage.removeElementAt(found);
            }
        }
        return before != storage.size;
    }

    @Override
    public boolean retainAll(Collection elements) {
        SetStorage storage = this.backing;
        long[] metadata = storage.metadata;
        // The scan stops at metadata.length - 2, so the last long of the array is never visited as
        // a group of its own.
        int lastGroup = metadata.length - 2;
        boolean modified = false;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                // skip groups whose slots are all empty or deleted
                if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                    // Evaluates to 8 for every group before lastGroup and to 7 for lastGroup
                    // itself. For group 0 with lastGroup 3, ~(-3)>>>31 is 0. For group 3, ~0>>>31
                    // is 1.
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A metadata byte below 128 has its high bit clear, which marks a slot
                        // that holds an element.
                        if ((0xffL & word) < 128L) {
                            int index = (group << 3) + slot;
                            // The whole word is read before removals start, so removing an element
                            // does not change which slots this loop visits.
                            if (!elements.contains(storage.elements[index])) {
                                storage.removeElementAt(index);
                                modified = true;
                            }
                        }
                        word >>= 8;
                    }
                    if (slotCount != 8) {
                        return modified;
                    }
                }
                if (group == lastGroup) {
                    return modified;
                }
                group++;
            }
        }
        return modified;
    }

    @Override
    public int size() {
        return this.view.size;
    }

    @Override
    public Object[] toArray() {
        return ArrayConversions.toArray(this);
    }

    @Override
    public Object[] toArray(final Object[] elements) {
        return ArrayConversions.toTypedArray(this, elements);
    }
}
