/*
 * Binds a single TextView, the layout's root, to the bean's verify content. setData stores the
 * bean, sets a dirty bit and asks for a rebind. executeBindings later snapshots and clears the
 * bits under the lock, then writes the text if any bit is set, so several setData calls before one
 * pass lead to a single write.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calleza.ai.BR;

public class ItemAuthVideosBindingImpl extends ItemAuthVideosBinding {

    @NonNull
    private final android.widget.TextView mboundView0;
    // flags: 0x1L data, 0x2L invalidateAll
    private long mDirtyFlags = -1L;

    public ItemAuthVideosBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 1: mapBindings fills index 0 with the tagged root TextView, and no view is
        // looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemAuthVideosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.TextView) bindings[0];
        // Clears the binding tag that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first pass writes the text even if setData is
        // never called.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.data == variableId) {
            setData((com.norbevex.basal.model.ChanAuthVideosBean) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setData(@Nullable com.norbevex.basal.model.ChanAuthVideosBean Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so a field change never needs a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norbevex.basal.model.ChanAuthVideosBean data = mData;
        if ((dirtyFlags & 0x3L) != 0) {
            // read data.verifyContent
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, data != null ? data.getVerifyContent() : null);
        }
    }
}
