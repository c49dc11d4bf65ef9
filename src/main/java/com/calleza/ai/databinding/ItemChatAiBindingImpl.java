/*
 * Binds one chat row: only tvQuestion takes bean data, receiving the question text, while the
 * other views are located by id and handed to the base class untouched. setData stores the bean,
 * ORs in its dirty bit and requests a rebind. executeBindings snapshots and clears the flags under
 * the lock and rewrites the question when either bit is set.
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

public class ItemChatAiBindingImpl extends ItemChatAiBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These seven views carry no binding tag, so their ids place them in slots 2 to 8. The
        // root at 0 and tvQuestion at 1 are found by tag, giving nine slots.
        sViewsWithIds.put(R.id.layoutTyping, 2);
        sViewsWithIds.put(R.id.tvTyping, 3);
        sViewsWithIds.put(R.id.layoutAnswer, 4);
        sViewsWithIds.put(R.id.ivAvatar, 5);
        sViewsWithIds.put(R.id.tvAnswer, 6);
        sViewsWithIds.put(R.id.layoutTip, 7);
        sViewsWithIds.put(R.id.tvOpenVip, 8);
    }

    // dirty flags: 0x1 data, 0x2 initial pass
    public long mDirtyFlags = -1L;

    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemChatAiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ItemChatAiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[8]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvQuestion is bound, so its binding tag is cleared like the root's.
        this.tvQuestion.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the initial-pass bit, so the question is written
        // on the first rebind.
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
            // Any bit still set, whether data or initial pass, means a rebind has yet to run.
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
        if (BR.data == variableId) {
            setData((com.norbevex.basal.model.ChatBean) variable);
        } else {
            // Any other id leaves the binding unchanged and reports false.
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable com.norbevex.basal.model.ChatBean Data) {
        this.mData = Data;
        synchronized (this) {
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
        // Stays null for a null bean, so the question text is cleared.
        java.lang.String dataQuestion = null;
        com.norbevex.basal.model.ChatBean data = mData;

        // 0x3 spans both bits. For example, after setData on an already-bound row the flags are
        // 0x1, which matches, so the new question is written.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                // read data.question
                dataQuestion = data.getQuestion();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestion, dataQuestion);
        }
    }
}
