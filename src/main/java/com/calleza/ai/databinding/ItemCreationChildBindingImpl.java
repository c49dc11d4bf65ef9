/*
 * Writes a CreationListBean's title and description into two TextViews of a LinearLayout row.
 * setData stores the bean, sets dirty bit 0x1 and requests a rebind. executeBindings later
 * snapshots and clears the bits under the object lock and rewrites both texts. The constructor's
 * invalidateAll guarantees one pass before any data arrives.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norbevex.basal.model.CreationListBean;

public class ItemCreationChildBindingImpl extends ItemCreationChildBinding {

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    // flags: 0x1 data, 0x2 invalidateAll
    private long mDirtyFlags = -1L;

    public ItemCreationChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemCreationChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    // set by the adapter through setData; the app has no bindable id for it
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false for every id tells callers of setVariable that nothing was bound, so
        // this row can only be filled through setData.
        return false;
    }

    public void setData(@Nullable CreationListBean Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // This setter fires no notifyPropertyChanged, so property-change callbacks on this binding
        // hear nothing when the data changes; only the rebind is scheduled.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CreationListBean data = mData;
        // A null bean writes null to both TextViews, clearing any earlier title and description.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, data != null ? data.getTitle() : null);
            TextViewBindingAdapter.setText(this.mboundView2, data != null ? data.getDesc() : null);
        }
    }
}
