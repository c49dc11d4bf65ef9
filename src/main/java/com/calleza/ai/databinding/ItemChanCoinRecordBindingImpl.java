/*
 * Fills a credit-record row: the title, creation time and credit amount go into three TextViews
 * under a LinearLayout root. setData records the bean, flags it dirty and requests a rebind.
 * executeBindings takes and clears the flags under the lock and rewrites all three texts together.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calleza.ai.BR;

public class ItemChanCoinRecordBindingImpl extends ItemChanCoinRecordBinding {

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // flags: 0x1L data, 0x2L invalidateAll
    private long mDirtyFlags = -1L;

    public ItemChanCoinRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, all reached through binding tags: the root at 0, then the three TextViews at
        // 1 to 3; no view is found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemChanCoinRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the invalidation bit, so a rebind is pending from
        // construction.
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
            setData((com.norbevex.basal.model.CoinRecordBean) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setData(@Nullable com.norbevex.basal.model.CoinRecordBean Data) {
        this.mData = Data;
        synchronized (this) {
            // The OR keeps any pending invalidation bit set, so a later pass still treats the row
            // as fully dirty.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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
        com.norbevex.basal.model.CoinRecordBean data = mData;
        // A set flag and a non-null bean are both required before any text is written.
        if ((dirtyFlags & 0x3L) != 0 && data != null) {
            // read data.title, data.createTime, data.credit
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, data.getTitle());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, data.getCreateTime());
            // String.valueOf turns the credit into its text form before it reaches the TextView;
            // for example, a credit of 25 becomes "25".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, String.valueOf(data.getCredit()));
        }
    }
}
