/*
 * Fills a style grid cell from an AIStyleBean: Glide loads the image into the picture view and the
 * name goes into the text view. mapBindings finds the root layout, picture and text at slots 0 to
 * 2, and the root is handed to the base class as itemLayout. setItem sets bit 0x1 and asks for a
 * rebind, and executeBindings applies both bindings when any bit is set.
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
 * Dirty bits: 0x1 item, 0x2 full invalidation.
 */
public class ItemDrawStylesGridBindingImpl extends ItemDrawStylesGridBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public long mDirtyFlags = -1L;

    public ItemDrawStylesGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemDrawStylesGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
        );
        // The base constructor sets itemLayout from slot 0, so its tag can only be cleared after
        // super returns.
        this.itemLayout.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites all bits, including the -1 start value, with 0x2, which alone makes the
            // next pass fill both views.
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
        boolean variableSet = true;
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setItem from another thread set its bit again for a
            // later pass rather than lose it.
            mDirtyFlags = 0;
        }
        AIStyleBean item = mItem;
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are written together: any change of item rewrites image and name, and a
            // null item gives a null model and null text.
            com.bumptech.glide.Glide.with(this.mboundView1).load(item == null ? null : item.getImage()).into(this.mboundView1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, item == null ? null : item.getName());
        }
    }
}
