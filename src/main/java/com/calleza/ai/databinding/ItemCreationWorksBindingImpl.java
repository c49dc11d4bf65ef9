/*
 * Fills an article row from a CreationWorksBean. setItem stores the bean, sets dirty bit 0x1,
 * notifies BR.item and requests a rebind. executeBindings then writes the title, the answer and a
 * status label into three TextViews. The flags live in one long that is read and cleared under the
 * object lock, and the constructor's invalidateAll makes the first pass run even with no bean.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calleza.ai.BR;
import com.norbevex.basal.model.CreationWorksBean;

public class ItemCreationWorksBindingImpl extends ItemCreationWorksBinding {

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    // flags: 0x1 item, 0x2 invalidateAll
    private long mDirtyFlags = -1L;

    public ItemCreationWorksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers the root LinearLayout and the three TextViews, which the private
        // constructor takes from indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemCreationWorksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
            setItem((CreationWorksBean) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable CreationWorksBean Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
        CreationWorksBean item = mItem;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item falls back to status 0, which the label choice below treats like any
            // other unlisted status.
            int status = item != null ? item.getStatus() : 0;
            TextViewBindingAdapter.setText(this.mboundView1, item != null ? item.getTitle() : null);
            TextViewBindingAdapter.setText(this.mboundView2, item != null ? item.getAnswer() : null);
            // item.status == 2 ? "已完成" : item.status == -1 ? "生成失败" : "生成中"
            TextViewBindingAdapter.setText(this.mboundView3, status == 2 ? "已完成" : status == -1 ? "生成失败" : "生成中");
        }
    }
}
