/*
 * Binds a ChanAuthViewModel's four States to the dialog's SmartRefreshLayout, RecyclerView and
 * TextView. Each setter marks its bit and requests a rebind. executeBindings first updates the
 * subscriptions whose bits call for it, setting the TextView from noData along the way. It then
 * binds the listener and adapter, and only after that calls finishRefreshLoadMore, submitList and
 * bindNoMoreData. A whole-object change of any subscribed State sets just its bit through
 * onFieldChange, so the next pass touches only the views that depend on it.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calleza.ai.BR;

public class DialogAuthVideosBindingImpl extends DialogAuthVideosBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calleza.ai.R.id.btnClose, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // flags: 0x1L successLoadData, 0x2L submit, 0x4L noMoreData, 0x8L noData, 0x10L vm, 0x20L refreshListener, 0x40L adapter, 0x80L invalidateAll
    private long mDirtyFlags = -1L;

    public DialogAuthVideosBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the SmartRefreshLayout at 1, the RecyclerView at 2, the
        // TextView at 3 and btnClose at 4; no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DialogAuthVideosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, 0 to 3, for successLoadData, submit, noMoreData and noData in
        // that order.
        super(bindingComponent, root, 4
                , (android.widget.ImageView) bindings[4]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.vm == variableId) {
            setVm((com.melrodor.ai.ui.chan.ChanAuthViewModel) variable);
        } else if (BR.refreshListener == variableId) {
            setRefreshListener((com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener) variable);
        } else if (BR.adapter == variableId) {
            setAdapter((com.melrodor.ai.adapter.AuthVideosAdapter) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setVm(@Nullable com.melrodor.ai.ui.chan.ChanAuthViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public void setRefreshListener(@Nullable com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener RefreshListener) {
        this.mRefreshListener = RefreshListener;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.refreshListener);
        super.requestRebind();
    }

    public void setAdapter(@Nullable com.melrodor.ai.adapter.AuthVideosAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Bit 1 << n follows the flag table: a change of noMoreData in slot 2 sets 0x4.
        if (localFieldId < 4 && fieldId == BR._all) {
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
            mDirtyFlags = 0;
        }
        com.melrodor.ai.ui.chan.ChanAuthViewModel vm = mVm;
        // All four getters run on each pass. A null view model makes every State null, which
        // unsubscribes each slot whose block runs and turns each boolean into false through
        // safeUnbox.
        com.norbevex.basal.reform.State<Boolean> successLoadData = vm != null ? vm.getSuccessLoadData() : null;
        com.norbevex.basal.reform.State<java.util.ArrayList<com.norbevex.basal.model.ChanAuthVideosBean>> submit = vm != null ? vm.getSubmit() : null;
        com.norbevex.basal.reform.State<Boolean> noMoreData = vm != null ? vm.getNoMoreData() : null;
        com.norbevex.basal.reform.State<Boolean> noData = vm != null ? vm.getNoData() : null;
        if ((dirtyFlags & 0x91L) != 0) {
            updateRegistration(0, successLoadData);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            updateRegistration(1, submit);
        }
        if ((dirtyFlags & 0x94L) != 0) {
            updateRegistration(2, noMoreData);
        }
        if ((dirtyFlags & 0x98L) != 0) {
            updateRegistration(3, noData);
            // The TextView gets noData's value; a null State or a null value gives false.
            com.norbevex.basal.utils.DataBindUtils.visible(this.mboundView3, safeUnbox(noData != null ? noData.get() : null));
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            com.norbevex.basal.bind.SmartRefreshBindingAdapter.bindRefreshLoadListener(this.mboundView1, mRefreshListener);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Any adapter is set here, null included, so clearing the variable detaches the
            // earlier adapter from the RecyclerView.
            this.mboundView2.setAdapter(mAdapter);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // 0x91 means successLoadData, a new view model or full invalidation; the State's
            // boolean goes to finishRefreshLoadMore as a single value.
            com.norbevex.basal.bind.SmartRefreshBindingAdapter.finishRefreshLoadMore(this.mboundView1, safeUnbox(successLoadData != null ? successLoadData.get() : null));
        }
        if ((dirtyFlags & 0xd2L) != 0) {
            // 0xd2 adds the adapter bit to the submit triggers, so a newly set adapter gets the
            // current list in the same pass. Example: setAdapter(b) leaves 0x40, and 0x40 & 0xd2
            // is nonzero, so b is attached above and then receives submit's list.
            com.norbevex.basal.bind.RecyclerViewbindingAdapter.submitList(this.mboundView2, submit != null ? submit.get() : null);
        }
        if ((dirtyFlags & 0x94L) != 0) {
            // 0x94 means noMoreData, a new view model or full invalidation.
            com.norbevex.basal.bind.SmartRefreshBindingAdapter.bindNoMoreData(this.mboundView1, safeUnbox(noMoreData != null ? noMoreData.get() : null));
        }
    }
}
