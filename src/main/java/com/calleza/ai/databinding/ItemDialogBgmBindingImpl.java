/*
 * Binds a MusicBean's title into the row's text view. The constructor finds the row's three views
 * through mapBindings, hands the play view to the base class and schedules a first pass. setItem
 * or setVariable records a dirty bit and requests a rebind. executeBindings later reads and clears
 * the bits under a lock and writes the title only when a bit is set.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calleza.ai.BR;
import com.calleza.ai.R;
import com.norbevex.basal.model.MusicBean;

/**
 * Dirty bits: 0x1 item, 0x2 full invalidation.
 */
public class ItemDialogBgmBindingImpl extends ItemDialogBgmBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The play view has an id but no binding expression, so mapBindings finds it by id and
        // stores it in slot 2 of the bindings array; slots 0 and 1 hold the root and the title
        // text.
        sViewsWithIds.put(R.id.playView, 2);
    }

    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public long mDirtyFlags = -1L;

    public ItemDialogBgmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemDialogBgmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits, including the -1 start value, with the single
            // full-invalidation bit, so the next pass rewrites the title.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            setItem((MusicBean) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable MusicBean Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setItem that runs meanwhile sets its bit
            // for the next pass instead of having it wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MusicBean item = mItem;
        // Example: right after construction the flags are 0x2, and setItem adds 0x1 to make 0x3;
        // either bit passes this mask, and a null item writes a null title.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, item == null ? null : item.getTitle());
        }
    }
}
