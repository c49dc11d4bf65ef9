/*
 * Pushes a view model's four State values, a refresh and load-more listener and a list adapter
 * into four views: the root frame, refresh layout, recycler list and hint text. Setters and
 * changes in watched State values set bits in mDirtyFlags and request a rebind. executeBindings
 * snapshots and clears those bits, then reads into locals only the State values whose masks match.
 * Finally it applies each value to its view under the same mask. Values left unread default to
 * false or null, but they are applied only when their read block also ran.
 */
package com.calleza.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calleza.ai.BR;
import com.melrodor.ai.adapter.DigitalChildAdapter;
import com.melrodor.ai.ui.digital.DigitalChildViewModel;
import com.norbevex.basal.model.DigitalListBean;
import com.norbevex.basal.reform.State;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class FragmentDigitalChildBindingImpl extends FragmentDigitalChildBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Null: all four views come from binding tags, none from an id alone.
        sViewsWithIds = null;
    }

    // dirty flags: 0x1 vm.noData, 0x2 vm.successLoadData, 0x4 vm.submit, 0x8 vm.noMoreData,
    // 0x10 vm, 0x20 adapter, 0x40 state, 0x80 initial pass
    public long mDirtyFlags = -1L;

    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView1;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public FragmentDigitalChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four view slots, from 0 (root frame) to 3 (hint text).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public FragmentDigitalChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed slots, one for each State value registered in executeBindings.
        super(bindingComponent, root, 4);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets 0x80, so the first pass takes every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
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
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((DigitalChildViewModel) variable);
        } else if (BR.state == variableId) {
            setState((OnRefreshLoadMoreListener) variable);
        } else if (BR.adapter == variableId) {
            setAdapter((DigitalChildAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks 0x10, which is in all four State masks (0x91, 0x92, 0x94, 0x98), so a new view model
     * makes every State be reread and re-registered.
     */
    public void setVm(@Nullable DigitalChildViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Marks 0x20, which only the adapter block (mask 0xa0) tests.
     */
    public void setAdapter(@Nullable DigitalChildAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    /**
     * Marks 0x40, which only the listener block (mask 0xc0) tests.
     */
    public void setState(@Nullable OnRefreshLoadMoreListener state) {
        this.mState = state;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 noData, 1 successLoadData, 2 submit, 3 noMoreData.
        if (localFieldId >= 0 && localFieldId <= 3 && fieldId == BR._all) {
            // Example: a change in slot 1 sets 0x2, which only the two 0x92 blocks match, so only
            // finishRefreshLoadMore runs again. Field ids other than BR._all return false and
            // request nothing.
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear happen under one lock, so bits set by a concurrent setter go either
            // into this pass or into the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For instance, after setVm alone the bits are 0x10: the four State blocks run, and the
        // listener (0xc0) and adapter (0xa0) blocks do not.
        DigitalChildViewModel vm = mVm;
        DigitalChildAdapter adapter = mAdapter;
        OnRefreshLoadMoreListener state = mState;
        State<Boolean> vmNoData = null;
        State<Boolean> vmSuccessLoadData = null;
        State<java.util.ArrayList<DigitalListBean>> vmSubmit = null;
        State<Boolean> vmNoMoreData = null;
        // Defaults used when vm or a State is null: false for the flags and null for the list.
        boolean noData = false;
        boolean successLoadData = false;
        java.util.ArrayList<DigitalListBean> submit = null;
        boolean noMoreData = false;

        // 0x91 is slot 0, the vm bit or the full pass. The getter is called only inside this
        // block, so a skipped block never touches vm, and updateRegistration with a null State
        // drops slot 0's watch.
        if ((dirtyFlags & 0x91L) != 0) {
            if (vm != null) {
                // read vm.noData
                vmNoData = vm.getNoData();
            }
            updateRegistration(0, vmNoData);
            // safeUnbox turns a null Boolean into false.
            noData = androidx.databinding.ViewDataBinding.safeUnbox(vmNoData != null ? vmNoData.get() : null);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            if (vm != null) {
                // read vm.successLoadData
                vmSuccessLoadData = vm.getSuccessLoadData();
            }
            updateRegistration(1, vmSuccessLoadData);
            successLoadData = androidx.databinding.ViewDataBinding.safeUnbox(vmSuccessLoadData != null ? vmSuccessLoadData.get() : null);
        }
        // 0x94 is slot 2, the vm bit or the full pass; setAdapter alone does not reach it.
        if ((dirtyFlags & 0x94L) != 0) {
            if (vm != null) {
                // read vm.submit
                vmSubmit = vm.getSubmit();
            }
            updateRegistration(2, vmSubmit);
            // Without a view model or a value, submit stays null and submitList gets null.
            submit = vmSubmit != null ? vmSubmit.get() : null;
        }
        if ((dirtyFlags & 0x98L) != 0) {
            if (vm != null) {
                // read vm.noMoreData
                vmNoMoreData = vm.getNoMoreData();
            }
            updateRegistration(3, vmNoMoreData);
            noMoreData = androidx.databinding.ViewDataBinding.safeUnbox(vmNoMoreData != null ? vmNoMoreData.get() : null);
        }
        // Apply phase: each mask repeats its read block's mask, so a value is only pushed after it
        // has been read in this same pass.
        if ((dirtyFlags & 0x98L) != 0) {
            com.norbevex.basal.bind.SmartRefreshBindingAdapter.bindNoMoreData(this.mboundView1, noMoreData);
        }
        // 0xc0 is the state listener bit 0x40 or the full pass.
        if ((dirtyFlags & 0xc0L) != 0) {
            com.norbevex.basal.bind.SmartRefreshBindingAdapter.bindRefreshLoadListener(this.mboundView1, state);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            com.norbevex.basal.bind.SmartRefreshBindingAdapter.finishRefreshLoadMore(this.mboundView1, successLoadData);
        }
        // 0xa0 is the adapter bit 0x20 or the full pass; a null adapter is passed through as is.
        if ((dirtyFlags & 0xa0L) != 0) {
            com.melrodor.ai.adapter.magic.RecyclerViewBindingAdapter.setAdapter(this.mboundView2, adapter, false, false);
        }
        if ((dirtyFlags & 0x94L) != 0) {
            com.norbevex.basal.bind.RecyclerViewbindingAdapter.submitList(this.mboundView2, submit);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            com.norbevex.basal.utils.DataBindUtils.visible(this.mboundView3, noData);
        }
    }
}
