/*
 * Binds a VideoTaskDetailsBean to a row made of a FrameLayout, a cover ImageView and the status
 * TextView. setItem stores the bean, ORs bit 0x1 into the flag word and schedules a rebind.
 * executeBindings then takes and clears the flags in one locked step, loads the cover through
 * Glide and picks one of two status strings. Every access to mDirtyFlags synchronizes on this
 * binding, so a set from another thread during a pass is not lost.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calleza.ai.BR;
import com.calleza.ai.R;
import com.norbevex.basal.model.VideoTaskDetailsBean;

/**
 * Dirty bits: 0x1 item, 0x2 full invalidation. The adapter decides when the state text shows.
 */
public class ItemVideoWorksBindingImpl extends ItemVideoWorksBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views found by id
     * alone. mapBindings therefore collects only views that carry binding tags.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;

    /**
     * The field starts with every bit set, but the constructor's invalidateAll replaces that with
     * 0x2. The first executeBindings therefore binds both the cover and the text.
     */
    public long mDirtyFlags = -1L;

    public ItemVideoWorksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 3 slots: 0 is the root FrameLayout, 1 is the cover ImageView and 2
        // is the TextView handed to the base class as statusText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemVideoWorksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each setTag(null) clears the tag that mapBindings used to locate the view. setRootTag
        // then stores this binding on the root, so DataBindingUtil.getBinding(root) returns it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.statusText.setTag(null);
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
            // A value that is not a VideoTaskDetailsBean makes this cast throw ClassCastException.
            // Returning true tells the caller that BR.item belongs to this layout.
            setItem((VideoTaskDetailsBean) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable VideoTaskDetailsBean Item) {
        this.mItem = Item;
        synchronized (this) {
            // OR keeps a pending full invalidation. Two setItem calls before the next frame leave
            // bit 0x1 set once, so one pass binds the latest item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor was given 0 local fields, so nothing observable is watched and no
        // field change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a setItem that lands during this pass sets its
        // bit again and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoTaskDetailsBean item = mItem;
        // Mask 0x3 covers both bits, item set (0x1) and full invalidation (0x2), so either one
        // rewrites both views.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item passes a null model to Glide. Glide's into replaces any earlier request
            // on this ImageView before it loads.
            com.bumptech.glide.Glide.with(this.mboundView1).load(item == null ? null : item.getCover()).into(this.mboundView1);
            // Status -1 gives video_failed. Any other status, such as 0 or 1, gives
            // video_generating, and so does a null item.
            this.statusText.setText(item != null && item.getStatus() == -1 ? R.string.video_failed : R.string.video_generating);
        }
    }
}
