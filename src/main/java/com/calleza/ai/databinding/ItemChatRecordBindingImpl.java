/*
 * Binds a conversation row: the bean's title and creation time go into two tagged TextViews, while
 * clRecord and ivDelete are located by id and passed to the base class unbound. setData stores the
 * bean, ORs in its dirty bit and requests a rebind. executeBindings snapshots and clears the flags
 * under the lock and rewrites both texts when either bit is set.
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

public class ItemChatRecordBindingImpl extends ItemChatRecordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The layout ids cl_record and iv_delete fill slots 3 and 4, behind the root at 0 and the
        // tagged TextViews at 1 and 2; that makes five slots in all.
        sViewsWithIds.put(R.id.cl_record, 3);
        sViewsWithIds.put(R.id.iv_delete, 4);
    }

    // dirty flags: 0x1 data, 0x2 initial pass
    public long mDirtyFlags = -1L;

    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemChatRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemChatRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.ImageView) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the initial-pass bit, so a rebind is pending from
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the flags are zero, meaning the last pass consumed every bit.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.norbevex.basal.model.ConversationBean) variable);
        } else {
            // Any other variable id reports false and leaves mData untouched.
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable com.norbevex.basal.model.ConversationBean Data) {
        this.mData = Data;
        synchronized (this) {
            // The OR keeps a pending initial-pass bit, so both bits can be set at once (0x3)
            // before the first pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both stay null for a null bean, so the texts are cleared rather than left over from a
        // previous conversation.
        java.lang.String dataTitle = null;
        java.lang.String dataCreateTime = null;
        com.norbevex.basal.model.ConversationBean data = mData;

        // Both texts are written together whichever bit is set; for example, the flags are 0x1
        // after setData or 0x2 after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                // read data.title, data.createTime
                dataTitle = data.getTitle();
                dataCreateTime = data.getCreateTime();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataCreateTime);
        }
    }
}
