/*
 * Abstract base whose four shared fields take different roles depending on the methods used. As an
 * iterator over a BuilderMap, cursor is the next slot to visit, offset is the slot remove deletes
 * (-1 after a removal), and modCount is the map's modification count as last seen. readShort
 * treats collection as a ByteBuffer and offset as a base position. setTagCompat treats offset as a
 * minimum SDK level, cursor as a view tag key, collection as the expected tag class, and modCount
 * as the accessibility change type.
 */
package app.view;

import android.os.Build;
import android.view.View;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

import maps.BuilderMap;
import shared.SharedInstance;
import viewparent.AccessibilityDelegateWrapper;
import viewparent.DelegateAdapter;
import viewparent.ViewAccessibilityHelper;

public abstract class TagIterator {

    public int cursor;
    public int offset;
    public int modCount;
    public Object collection;

    /**
     * The default constructor creates the shared SharedInstance on first use; the int constructor
     * skips this.
     */
    public TagIterator() {
        if (SharedInstance.instance == null) {
            SharedInstance.instance = new SharedInstance();
        }
    }

    public TagIterator(int ignored) {
    }

    public abstract Object getTagValue(View view);

    public abstract boolean shouldSetTag(Object x, Object y);

    public void checkForComodification() {
        if (((BuilderMap) collection).modCount != modCount) {
            throw new ConcurrentModificationException();
        }
    }

    public void remove() {
        final BuilderMap map = (BuilderMap) collection;
        checkForComodification();
        // A second remove with no advance in between fails here, because the previous remove reset
        // offset to -1.
        if (offset == -1) {
            throw new IllegalStateException("Call next() before removing element from the iterator.");
        }
        map.checkIsMutable();
        map.removeEntryAt(offset);
        offset = -1;
        // Syncing modCount again after this iterator's own removal keeps the next
        // checkForComodification from throwing.
        modCount = map.modCount;
    }

    public abstract void setTagValue(View view, Object tag);

    public boolean hasNext() {
        return cursor < (((BuilderMap) collection).length);
    }

    public int readShort(final int index) {
        // Indices at or beyond modCount, used here as a length limit, read as 0. For example, with
        // modCount 4, readShort(4) returns 0 and readShort(2) reads the short at offset + 2.
        return index < modCount ? ((ByteBuffer) collection).getShort(offset + index) : 0;
    }

    // Moves the cursor past slots whose presence marker is negative.
    public void advance() {
        while (true) {
            // Stops at the first slot with a non-negative marker, or at length, so the cursor
            // never runs past the end.
            if (cursor < (((BuilderMap) collection).length) && ((BuilderMap) collection).presenceArray[cursor] < 0) {
                cursor++;
                continue;
            }
            return;
        }
    }

    public void setTagCompat(View view, Object value) {
        // On SDK levels at or above offset, the subclass's setTagValue does the whole job.
        if (Build.VERSION.SDK_INT >= (offset)) {
            setTagValue(view, value);
            return;
        }
        Object scratchTag;
        if (Build.VERSION.SDK_INT >= (offset)) {
            scratchTag = getTagValue(view);
        }
        else {
            // Below that level, the tag stored under key cursor is read, and a value not of the
            // expected class counts as no tag.
            scratchTag = view.getTag(cursor);
            if (!((Class) collection).isInstance(scratchTag)) {
                scratchTag = null;
            }
        }
        // The tag is written only when shouldSetTag approves the old and new pair. Before writing,
        // the view gets a delegate wrapper: the one inside a DelegateAdapter is reused, any other
        // delegate is wrapped, and a fresh wrapper is made if there is none. Afterwards, a state
        // change of type modCount is reported.
        if (shouldSetTag(scratchTag, value)) {
            View.AccessibilityDelegate delegate;
            AccessibilityDelegateWrapper wrapper;
            delegate = ViewAccessibilityHelper.getAccessibilityDelegate(view);
            if (delegate == null) {
                wrapper = null;
            } else {
                wrapper = (delegate instanceof DelegateAdapter) ? ((DelegateAdapter) delegate).wrapper : new AccessibilityDelegateWrapper(delegate);
            }
            if (wrapper == null) {
                wrapper = new AccessibilityDelegateWrapper();
            }
            ViewAccessibilityHelper.setAccessibilityDelegate(view, wrapper);
            view.setTag(cursor, value);
            ViewAccessibilityHelper.notifyAccessibilityStateChanged(view, modCount);
        }
    }
}
