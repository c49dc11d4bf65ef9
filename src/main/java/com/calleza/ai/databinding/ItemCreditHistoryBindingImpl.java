/*
 * Shows one credit record: setItem stores a CreditBean, sets dirty bit 0x1, notifies BR.item and
 * requests a rebind. executeBindings then copies the title, creation time and credit into three
 * TextViews. The fields and constructors are public, and the dirty flags are read and cleared
 * under the object lock. The constructor's invalidateAll schedules the first pass.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calleza.ai.BR;
import com.norbevex.basal.model.CreditBean;

public class ItemCreditHistoryBindingImpl extends ItemCreditHistoryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    // dirty flags: 0x1 item, 0x2 initial pass
    public long mDirtyFlags = -1L;

    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;

    public ItemCreditHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are collected, the root LinearLayout at index 0 and the three TextViews at 1
        // to 3, the order in which the next constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemCreditHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Starts true and drops to false only when the id is not BR.item, so the caller learns
        // whether this layout owns the variable.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((CreditBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable CreditBean Item) {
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CreditBean item = mItem;
        // The null check sits beside the dirty test, so a null item leaves all three views
        // untouched and they keep whatever text they showed last, while the flags are still
        // cleared.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            // read item.title, item.createTime, item.credit
            TextViewBindingAdapter.setText(this.mboundView1, item.getTitle());
            TextViewBindingAdapter.setText(this.mboundView2, item.getCreateTime());
            // The credit is turned into text with String.valueOf, so a numeric credit of 50 shows
            // as 50 with nothing added.
            TextViewBindingAdapter.setText(this.mboundView3, String.valueOf(item.getCredit()));
        }
    }
}
