/*
 * Drives a SmartRefreshLayout and its RecyclerView from three state holders exposed by the view
 * model. The setters for vm, refreshListener and adapter each set one dirty bit. A change reported
 * by one of the three registered holders sets bit 0x1, 0x2 or 0x4 through onFieldChange.
 * executeBindings snapshots the bits and re-registers any holder that may have been replaced. It
 * then pushes the listener, the adapter, the refresh-finished state, the list and the no-more-data
 * state into the views, each step gated by a mask of the bits it depends on.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calleza.ai.BR;

public class FragmentChanDubberBindingImpl extends FragmentChanDubberBinding {

    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    // flags: 0x1L successLoadData, 0x2L submit, 0x4L noMoreData, 0x8L vm, 0x10L refreshListener, 0x20L adapter, 0x40L invalidateAll
    private long mDirtyFlags = -1L;

    public FragmentChanDubberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No ids and no includes: the root and the RecyclerView are both found by their binding
        // tags and fill the 2 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private FragmentChanDubberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 observable slots are 0 successLoadData, 1 submit and 2 noMoreData. A slot's number
        // is also the shift of its dirty bit in onFieldChange.
        super(bindingComponent, root, 3);
        this.mboundView0 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x40 on its own stands for a full rebind. Every mask in executeBindings includes
            // it, so all steps run.
            mDirtyFlags = 0x40L;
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
        if (BR.vm == variableId) {
            setVm((com.melrodor.ai.ui.chan.ChanDubberViewModel) variable);
        } else if (BR.refreshListener == variableId) {
            setRefreshListener((com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener) variable);
        } else if (BR.adapter == variableId) {
            setAdapter((com.melrodor.ai.adapter.ChanDubberAdapter) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setVm(@Nullable com.melrodor.ai.ui.chan.ChanDubberViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x8: a new view model can bring new state holders, so the three registrations
            // and the steps that read them run again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public void setRefreshListener(@Nullable com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener RefreshListener) {
        this.mRefreshListener = RefreshListener;
        synchronized (this) {
            // Bit 0x10 gates only the listener step (mask 0x50).
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.refreshListener);
        super.requestRebind();
    }

    public void setAdapter(@Nullable com.melrodor.ai.adapter.ChanDubberAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            // Bit 0x20 sets the adapter again (mask 0x60) and also resubmits the list (mask 0x6a).
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object change notices count. For example, a change from submit in slot 1 sets
        // 1L << 1 = 0x2, and returning true makes ViewDataBinding schedule a rebind. A specific
        // field id, or a slot above 2, returns false and rebinds nothing.
        if (localFieldId < 3 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot is taken and the flags reset under the lock, so changes that arrive
            // during this pass set bits for the next pass.
            mDirtyFlags = 0;
        }
        com.melrodor.ai.ui.chan.ChanDubberViewModel vm = mVm;
        // With no view model, all three holders are null, and the later steps then receive null or
        // false.
        com.norbevex.basal.reform.State<Boolean> successLoadData = vm != null ? vm.getSuccessLoadData() : null;
        com.norbevex.basal.reform.State<java.util.ArrayList<com.norbevex.basal.model.DubberListState>> submit = vm != null ? vm.getSubmit() : null;
        com.norbevex.basal.reform.State<Boolean> noMoreData = vm != null ? vm.getNoMoreData() : null;
        // 0x49 combines full rebind 0x40, vm 0x8 and successLoadData 0x1. updateRegistration moves
        // slot 0's listener to the current holder, and passing null removes it.
        if ((dirtyFlags & 0x49L) != 0) {
            updateRegistration(0, successLoadData);
        }
        // 0x4a combines full rebind, vm and submit 0x2, and the registration goes into slot 1.
        if ((dirtyFlags & 0x4aL) != 0) {
            updateRegistration(1, submit);
        }
        // 0x4c combines full rebind, vm and noMoreData 0x4, and the registration goes into slot 2.
        if ((dirtyFlags & 0x4cL) != 0) {
            updateRegistration(2, noMoreData);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // Runs on a listener change 0x10 or a full rebind.
            com.norbevex.basal.bind.SmartRefreshBindingAdapter.bindRefreshLoadListener(this.mboundView0, mRefreshListener);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Runs on an adapter change 0x20 or a full rebind, and comes before the list step
            // below.
            this.mboundView1.setAdapter(mAdapter);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // safeUnbox turns a missing holder or a null value into false. For example, vm null
            // gives finishRefreshLoadMore(root, false).
            com.norbevex.basal.bind.SmartRefreshBindingAdapter.finishRefreshLoadMore(this.mboundView0, safeUnbox(successLoadData != null ? successLoadData.get() : null));
        }
        // 0x6a adds the adapter bit 0x20 to submit's bits. Because this step runs after setAdapter
        // above, a newly set adapter is followed by the current list being submitted again in the
        // same pass.
        if ((dirtyFlags & 0x6aL) != 0) {
            com.norbevex.basal.bind.RecyclerViewbindingAdapter.submitList(this.mboundView1, submit != null ? submit.get() : null);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            // Same unboxing as above: a null holder or value passes false to bindNoMoreData.
            com.norbevex.basal.bind.SmartRefreshBindingAdapter.bindNoMoreData(this.mboundView0, safeUnbox(noMoreData != null ? noMoreData.get() : null));
        }
    }
}
