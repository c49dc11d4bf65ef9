/*
 * Binds a style row: Glide loads the AIStyleBean image into image, the name goes into one text
 * view, and the select flag is passed to DataBindUtils.visible for the check-mark text. setItem
 * and setSelect each set their own dirty bit and request a rebind. executeBindings reads and
 * clears the bits under a lock and redoes only the group whose bit, or the full-invalidation bit,
 * is set.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calleza.ai.BR;
import com.norbevex.basal.model.AIStyleBean;

/**
 * Dirty bits: 0x1 item, 0x2 select, 0x4 full invalidation.
 */
public class ItemDrawStylesLinearBindingImpl extends ItemDrawStylesLinearBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public long mDirtyFlags = -1L;

    public ItemDrawStylesLinearBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemDrawStylesLinearBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
        );
        // itemLayout and image come from the base constructor, so their binding tags are cleared
        // only after super has run.
        this.itemLayout.setTag(null);
        this.image.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Only BR.item is matched here; select is set by calling setSelect directly.
        if (BR.item == variableId) {
            setItem((AIStyleBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable AIStyleBean Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setSelect(boolean Select) {
        this.mSelect = Select;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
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
            // Snapshot and clear under the lock so a setter running during the pass keeps its bit
            // for the next one.
            mDirtyFlags = 0;
        }
        AIStyleBean item = mItem;
        // Mask 0x5 is item plus full invalidation, so a setSelect alone (0x2) skips the image load
        // and the name.
        if ((dirtyFlags & 0x5L) != 0) {
            com.bumptech.glide.Glide.with(this.image).load(item == null ? null : item.getImage()).into(this.image);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, item == null ? null : item.getName());
        }
        // Mask 0x6 is select plus full invalidation. Example: flags are 0x4 after construction,
        // and setSelect(true) makes 0x6; both groups run, and mSelect true is passed to visible
        // for the check mark.
        if ((dirtyFlags & 0x6L) != 0) {
            com.norbevex.basal.utils.DataBindUtils.visible(this.mboundView3, mSelect);
        }
    }
}
