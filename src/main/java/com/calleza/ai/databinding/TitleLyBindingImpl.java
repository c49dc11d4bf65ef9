/*
 * Fills the storyboard title TextView from a VideoStoryboardDataList. setItem, reached directly or
 * through setVariable, stores the item, sets dirty bit 0x1 and asks for a rebind. The
 * constructor's invalidateAll sets bit 0x2. executeBindings takes and clears both bits under the
 * lock and, if either was set, writes the item's title.
 */
package com.calleza.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calleza.ai.BR;

public class TitleLyBindingImpl extends TitleLyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // dirty flags: 0x1 item, 0x2 initial pass
    public long mDirtyFlags = -1L;

    public TitleLyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public TitleLyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[0]
        );
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is handled; any other id gives false, and a value of another type fails the
        // cast.
        if (BR.item == variableId) {
            setItem((com.norbevex.basal.model.VideoStoryboardDataList) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.norbevex.basal.model.VideoStoryboardDataList Item) {
        this.mItem = Item;
        synchronized (this) {
            // OR keeps a pending initial pass: flags at 0x2 after construction become 0x3 here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setItem during binding sets its bit
            // again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        com.norbevex.basal.model.VideoStoryboardDataList item = mItem;

        // Mask 0x3 covers both bits, so the first pass writes the text even before any item is
        // set.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.title
                itemTitle = item.getTitle();
            }
            // Without an item, itemTitle stays null and null is passed to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
    }
}
