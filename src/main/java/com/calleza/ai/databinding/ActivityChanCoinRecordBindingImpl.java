/*
 * Binds a paged record list to a view model, click proxy, refresh listener and adapter. Each
 * setter stores its value, sets a dirty bit and asks for a pass. The view model's four State
 * objects are observed as local fields 0 to 3, so a change in any of them sets bit 1 << id through
 * onFieldChange. executeBindings clears the bits under a lock, re-registers the States that may
 * have changed, then updates only the outputs whose mask matches.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calleza.ai.BR;

public class ActivityChanCoinRecordBindingImpl extends ActivityChanCoinRecordBinding implements com.calleza.ai.generated.callback.OnClickListener.Listener {

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @Nullable
    private final View.OnClickListener mCallback1;
    // flags: 0x1L noData, 0x2L successLoadData, 0x4L submit, 0x8L noMoreData, 0x10L vm, 0x20L click, 0x40L refreshListener, 0x80L adapter, 0x100L invalidateAll
    private long mDirtyFlags = -1L;

    public ActivityChanCoinRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With a null id table, all five views come from the layout's tagged bound views, slots 0
        // to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ActivityChanCoinRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one per observed State: 0 noData, 1 successLoadData, 2 submit, 3
        // noMoreData.
        super(bindingComponent, root, 4);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        mCallback1 = new com.calleza.ai.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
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
            setVm((com.melrodor.ai.ui.chan.ChanCoinRecordViewModel) variable);
        } else if (BR.click == variableId) {
            setClick((com.melrodor.ai.ui.chan.ChanCoinRecordActivity.ClickProxy) variable);
        } else if (BR.refreshListener == variableId) {
            setRefreshListener((com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener) variable);
        } else if (BR.adapter == variableId) {
            setAdapter((com.melrodor.ai.adapter.ChanCoinRecordAdapter) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setVm(@Nullable com.melrodor.ai.ui.chan.ChanCoinRecordViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public void setClick(@Nullable com.melrodor.ai.ui.chan.ChanCoinRecordActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    public void setRefreshListener(@Nullable com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener RefreshListener) {
        this.mRefreshListener = RefreshListener;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.refreshListener);
        super.requestRebind();
    }

    public void setAdapter(@Nullable com.melrodor.ai.adapter.ChanCoinRecordAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only ids 0 to 3 and a whole-object change count; a change reported under any other
        // property id returns false and leaves the flags as they are.
        if (localFieldId < 4 && fieldId == BR._all) {
            synchronized (this) {
                // For example, a change in submit, local field 2, sets 0x4.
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
        com.melrodor.ai.ui.chan.ChanCoinRecordViewModel vm = mVm;
        com.melrodor.ai.ui.chan.ChanCoinRecordActivity.ClickProxy click = mClick;
        com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener refreshListener = mRefreshListener;
        com.melrodor.ai.adapter.ChanCoinRecordAdapter adapter = mAdapter;
        // The States are read fresh from the current vm on each pass; with no vm, all four are
        // null.
        com.norbevex.basal.reform.State<Boolean> noData = vm != null ? vm.getNoData() : null;
        com.norbevex.basal.reform.State<Boolean> successLoadData = vm != null ? vm.getSuccessLoadData() : null;
        com.norbevex.basal.reform.State<java.util.ArrayList<com.norbevex.basal.model.CoinRecordBean>> submit = vm != null ? vm.getSubmit() : null;
        com.norbevex.basal.reform.State<Boolean> noMoreData = vm != null ? vm.getNoMoreData() : null;
        // 0x111 means noData, vm or full rebind. Passing null to updateRegistration drops the old
        // observation, so a cleared vm stops all four listeners.
        if ((dirtyFlags & 0x111L) != 0) {
            updateRegistration(0, noData);
        }
        if ((dirtyFlags & 0x112L) != 0) {
            updateRegistration(1, successLoadData);
        }
        if ((dirtyFlags & 0x114L) != 0) {
            updateRegistration(2, submit);
        }
        if ((dirtyFlags & 0x118L) != 0) {
            updateRegistration(3, noMoreData);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // 0x140 means this runs on a full rebind or for a new refresh listener.
            com.norbevex.basal.bind.SmartRefreshBindingAdapter.bindRefreshLoadListener(this.mboundView2, refreshListener);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Set before submitList below, so when both run in one pass the RecyclerView already
            // holds the new adapter.
            this.mboundView3.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            // safeUnbox turns a null State value into false, so with no vm or an unset value the
            // hint gets false.
            com.norbevex.basal.utils.DataBindUtils.visible(this.mboundView4, safeUnbox(noData != null ? noData.get() : null));
        }
        if ((dirtyFlags & 0x112L) != 0) {
            com.norbevex.basal.bind.SmartRefreshBindingAdapter.finishRefreshLoadMore(this.mboundView2, safeUnbox(successLoadData != null ? successLoadData.get() : null));
        }
        if ((dirtyFlags & 0x194L) != 0) {
            // 0x194 adds the adapter bit to submit, vm and full rebind. Setting only the adapter
            // sets 0x80, and 0x80 & 0x194 is nonzero, so the current list is submitted again; 0x80
            // & 0x111 is zero, so the hint is left alone. A null vm or State submits null.
            com.norbevex.basal.bind.RecyclerViewbindingAdapter.submitList(this.mboundView3, submit != null ? submit.get() : null);
        }
        if ((dirtyFlags & 0x118L) != 0) {
            com.norbevex.basal.bind.SmartRefreshBindingAdapter.bindNoMoreData(this.mboundView2, safeUnbox(noMoreData != null ? noMoreData.get() : null));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        com.melrodor.ai.ui.chan.ChanCoinRecordActivity.ClickProxy click = mClick;
        if (click == null) {
            return;
        }
        // Only id 1, on the ImageView, exists and calls back; nothing happens when no click proxy
        // is set.
        switch (sourceId) {
            case 1:
                click.back();
                break;
        }
    }
}
