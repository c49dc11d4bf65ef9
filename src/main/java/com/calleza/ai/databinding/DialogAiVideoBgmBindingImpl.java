/*
 * Fills the dialog's RecyclerView from the view model's videoBgms State. setDialogBgmAdapter and
 * setDialogBgmVM each mark a bit and request a rebind. executeBindings attaches a non-null adapter
 * when the adapter bit or full invalidation is set. It resubscribes to videoBgms and submits its
 * list when the State, the view model or full invalidation changed. With one observable slot, a
 * whole-object change of videoBgms is the only outside event that triggers a pass.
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
import com.melrodor.ai.adapter.DialogBgmAdapter;
import com.melrodor.ai.ui.video.AiVideoViewModel;
import com.norbevex.basal.model.MusicBean;
import com.norbevex.basal.reform.State;

/**
 * Dirty bits: 0x1 dialogBgmVM.videoBgms, 0x2 dialogBgmAdapter, 0x4 dialogBgmVM, 0x8 full
 * invalidation.
 */
public class DialogAiVideoBgmBindingImpl extends DialogAiVideoBgmBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnConfirm, 2);
    }

    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView1;

    public long mDirtyFlags = -1L;

    public DialogAiVideoBgmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout at 0, the RecyclerView at 1 and btnConfirm at 2 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public DialogAiVideoBgmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, held by videoBgms.
        super(bindingComponent, root, 1, (android.widget.TextView) bindings[2]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        if (BR.dialogBgmAdapter == variableId) {
            setDialogBgmAdapter((DialogBgmAdapter) variable);
        } else if (BR.dialogBgmVM == variableId) {
            setDialogBgmVM((AiVideoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDialogBgmAdapter(@Nullable DialogBgmAdapter DialogBgmAdapter) {
        this.mDialogBgmAdapter = DialogBgmAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dialogBgmAdapter);
        super.requestRebind();
    }

    public void setDialogBgmVM(@Nullable AiVideoViewModel DialogBgmVM) {
        this.mDialogBgmVM = DialogBgmVM;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dialogBgmVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other id returns false; its whole-object change sets 0x1,
        // which mask 0xd picks up.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AiVideoViewModel vm = mDialogBgmVM;
        // Read on every pass; with no view model, both the subscription and the submitted list are
        // null.
        State<java.util.ArrayList<MusicBean>> bgms = vm == null ? null : vm.getVideoBgms();
        // 0xa means adapter 0x2 or full invalidation 0x8. Example: setDialogBgmAdapter(a) leaves
        // 0x2, so a is attached but the list is not resubmitted, because 0x2 & 0xd is zero.
        if ((dirtyFlags & 0xaL) != 0 && mDialogBgmAdapter != null) {
            com.melrodor.ai.adapter.magic.RecyclerViewBindingAdapter.setAdapter(this.mboundView1, mDialogBgmAdapter, false, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Passing null here removes the earlier subscription, so the old State of a replaced
            // view model no longer triggers passes.
            updateRegistration(0, bgms);
            com.norbevex.basal.bind.RecyclerViewbindingAdapter.submitList(this.mboundView1, bgms == null ? null : bgms.get());
        }
    }
}
