/*
 * Binds a stock clip cell: setItem stores a VideoListData, sets dirty bit 0x1, notifies BR.item
 * and requests a rebind. executeBindings then loads the cover with Glide, sets the check mark's
 * selected state and writes the duration text. The flags are read and cleared under the object
 * lock, and invalidateAll in the constructor forces a first pass.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calleza.ai.BR;
import com.norbevex.basal.model.VideoListData;

/**
 * Dirty bits: 0x1 item, 0x2 full invalidation. The check mark is selected while the clip is
 * checked.
 */
public class ItemDataVideoBindingImpl extends ItemDataVideoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public long mDirtyFlags = -1L;

    public ItemDataVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are collected: index 0 is the root FrameLayout, 1 the cover, 2 the check mark
        // and 3 the duration text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemDataVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.videoCover.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            setItem((VideoListData) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable VideoListData Item) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoListData item = mItem;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item passes a null model to Glide. Because into() replaces any earlier
            // request on the view, a reused cell stops loading the previous clip's cover.
            com.bumptech.glide.Glide.with(this.videoCover).load(item == null ? null : item.getCover()).into(this.videoCover);
            // A null item counts as unchecked, so the mark is deselected instead of left as it
            // was.
            this.mboundView2.setSelected(item != null && item.isChecked());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, item == null ? null : item.getDurationString());
        }
    }
}
