/*
 * Binds a DigitalListBean's title and description into the companion row's two text views.
 * mapBindings finds seven views: the root and both texts by binding tag, and the ad container,
 * companion layout, chat button and tag container by id. setItem marks bit 0x2 and asks for a
 * rebind. executeBindings then clears the flags under a lock and rewrites both texts.
 */
package com.calleza.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calleza.ai.BR;
import com.calleza.ai.R;

public class ItemDigitalChildBindingImpl extends ItemDigitalChildBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found only by id go into slots 3 to 6 of the bindings array, after the root (0)
        // and the title and description texts (1 and 2).
        sViewsWithIds.put(R.id.ad_container, 3);
        sViewsWithIds.put(R.id.normal_view, 4);
        sViewsWithIds.put(R.id.digital_chat, 5);
        sViewsWithIds.put(R.id.tag_container, 6);
    }

    // dirty flags: 0x2 item, 0x4 initial pass (isAd binds nothing)
    public long mDirtyFlags = -1L;

    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemDigitalChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 is the highest slot, 6, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ItemDigitalChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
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
            // No setter sets bit 0x1; the full-invalidation bit 0x4 replaces the -1 start value
            // here.
            mDirtyFlags = 0x4L;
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
        if (BR.isAd == variableId) {
            // setIsAd stores the value without marking a dirty bit, so this branch still reports
            // true but starts no pass.
            setIsAd((java.lang.Boolean) variable);
        } else if (BR.item == variableId) {
            setItem((com.norbevex.basal.model.DigitalListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // isAd takes part in no expression; DigitalChildAdapter shows the ad or the companion itself.
    public void setIsAd(@Nullable java.lang.Boolean IsAd) {
        this.mIsAd = IsAd;
    }

    public void setItem(@Nullable com.norbevex.basal.model.DigitalListBean Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock keeps a setItem that races with this
            // pass from losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        java.lang.String itemDescription = null;
        com.norbevex.basal.model.DigitalListBean item = mItem;

        // Mask 0x6 covers the item bit and the initial-pass bit, so the texts are written on the
        // first pass even before any item is set.
        if ((dirtyFlags & 0x6L) != 0) {
            if (item != null) {
                // read item.title, item.description
                itemTitle = item.getTitle();
                itemDescription = item.getDescription();
            }
            // With a null item both texts are set to null, because the locals start as null and
            // are read only from a non-null item.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDescription);
        }
    }
}
