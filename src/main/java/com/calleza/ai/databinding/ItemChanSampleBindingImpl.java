/*
 * Binds a sample tile: Glide loads the bean's video reference into the tile's ImageView, while
 * tvCount is only located by id and passed up. setData stores the bean, sets its dirty bit and
 * requests a rebind. executeBindings takes and clears the bits under the lock and starts a new
 * load whenever either bit is set.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calleza.ai.BR;
import com.calleza.ai.R;
import com.norbevex.basal.model.ChanSampleVideoBean;

/**
 * Dirty bits: 0x1 data, 0x2 full invalidation. Glide shows a frame of the video.
 */
public class ItemChanSampleBindingImpl extends ItemChanSampleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tvCount has no binding tag, so its id maps it to slot 2, after the root at 0 and the
        // tagged ImageView at 1; that makes three slots in all.
        sViewsWithIds.put(R.id.tvCount, 2);
    }

    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;

    public long mDirtyFlags = -1L;

    public ItemChanSampleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemChanSampleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The invalidation bit makes the first pass start a load even before any bean arrives.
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
        // Only BR.data is handled; any other id returns false without touching the binding.
        if (BR.data == variableId) {
            setData((ChanSampleVideoBean) variable);
            return true;
        }
        return false;
    }

    public void setData(@Nullable ChanSampleVideoBean Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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
        ChanSampleVideoBean data = mData;
        if ((dirtyFlags & 0x3L) != 0) {
            // Glide.with(view) ties the request to the lifecycle of the view's host, and into()
            // replaces any earlier load on the same ImageView. A null bean passes a null model.
            com.bumptech.glide.Glide.with(this.mboundView1).load(data == null ? null : data.getVideo()).into(this.mboundView1);
        }
    }
}
