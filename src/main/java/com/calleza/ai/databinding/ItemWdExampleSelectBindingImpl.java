/*
 * Binds a WdExampleBean's cover to a layout whose only view is the root ImageView. setItem stores
 * the bean, sets bit 0x1 and schedules a rebind. executeBindings then clears the flags under the
 * lock and loads the cover through Glide when either bit is present.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calleza.ai.BR;
import com.norbevex.basal.model.WdExampleBean;

/**
 * Dirty bits: 0x1 item, 0x2 full invalidation.
 */
public class ItemWdExampleSelectBindingImpl extends ItemWdExampleSelectBinding {

    /**
     * Both are null because the layout has no included layouts and no views looked up by id.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.ImageView mboundView0;

    /**
     * This is replaced by 0x2 in the constructor, so the first pass always starts a cover load.
     */
    public long mDirtyFlags = -1L;

    public ItemWdExampleSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There is 1 slot, index 0, which is the root ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ItemWdExampleSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        // The tag used by mapBindings is cleared, and setRootTag makes this binding retrievable
        // from the view.
        this.mboundView0.setTag(null);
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
            // The cast throws if the value is not a WdExampleBean, and an unrelated id returns
            // false.
            setItem((WdExampleBean) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable WdExampleBean Item) {
        this.mItem = Item;
        synchronized (this) {
            // OR keeps any pending 0x2, so two sets before a frame give one load, using the latest
            // item.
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
            // The snapshot and reset together keep a setItem made during the pass from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WdExampleBean item = mItem;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item passes a null model. Glide's into replaces any earlier request on the
            // same ImageView.
            com.bumptech.glide.Glide.with(this.mboundView0).load(item == null ? null : item.getCover()).into(this.mboundView0);
        }
    }
}
