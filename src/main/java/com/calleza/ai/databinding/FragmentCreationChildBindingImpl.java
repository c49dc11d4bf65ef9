/*
 * Connects one category's list screen to its view model. Four States drive the empty hint, the
 * refresh layout's finish and no-more-data states, and the list contents, while the listener and
 * adapter go straight to the views. Setters and State changes set bits in mDirtyFlags and request
 * a rebind; executeBindings takes and clears the bits and reruns only the updates whose mask they
 * hit. invalidateAll sets 0x80, which every mask includes, so the first pass does everything.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calleza.ai.BR;
import com.melrodor.ai.adapter.CreationChildAdapter;
import com.melrodor.ai.ui.creation.CreationChildViewModel;
import com.norbevex.basal.reform.State;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class FragmentCreationChildBindingImpl extends FragmentCreationChildBinding {

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    // flags: 0x1 noData, 0x2 successLoadData, 0x4 submit, 0x8 noMoreData (the local field ids
    // 0..3), 0x10 viewModel, 0x20 refreshListener, 0x40 adapter, 0x80 invalidateAll
    private long mDirtyFlags = -1L;

    public FragmentCreationChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged slots and no id table; the casts below take them in order as root frame,
        // refresh layout, list and hint.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private FragmentCreationChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed, since 0x80 alone selects every update.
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
        // Unknown ids return false; a value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((CreationChildViewModel) variable);
        } else if (BR.refreshListener == variableId) {
            setRefreshListener((OnRefreshLoadMoreListener) variable);
        } else if (BR.adapter == variableId) {
            setAdapter((CreationChildAdapter) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setViewModel(@Nullable CreationChildViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x10 is in all four State masks (0x91, 0x92, 0xd4, 0x98), so a new view model
            // re-registers and re-reads every State.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setRefreshListener(@Nullable OnRefreshLoadMoreListener RefreshListener) {
        this.mRefreshListener = RefreshListener;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.refreshListener);
        super.requestRebind();
    }

    public void setAdapter(@Nullable CreationChildAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            // 0x40 reruns setAdapter (mask 0xc0) and submitList (mask 0xd4), so a new adapter also
            // receives the current list.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only BR._all events on slots 0 to 3 count; for example, a change on slot 2 (submit) sets
        // 0x4 and reruns only submitList.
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
            // Snapshot and clear under the lock, so bits set during the pass survive for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CreationChildViewModel viewModel = mViewModel;
        State<Boolean> viewModelNoData = null;
        State<Boolean> viewModelSuccessLoadData = null;
        State<java.util.ArrayList<com.norbevex.basal.model.CreationListBean>> viewModelSubmit = null;
        State<Boolean> viewModelNoMoreData = null;
        // The States are fetched on every pass, even when only listener or adapter bits are set;
        // with no view model they stay null.
        if (viewModel != null) {
            viewModelNoData = viewModel.getNoData();
            viewModelSuccessLoadData = viewModel.getSuccessLoadData();
            viewModelSubmit = viewModel.getSubmit();
            viewModelNoMoreData = viewModel.getNoMoreData();
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            com.norbevex.basal.bind.SmartRefreshBindingAdapter.bindRefreshLoadListener(this.mboundView1, mRefreshListener);
        }
        // Runs only with a non-null adapter; with null, the list keeps whatever adapter it already
        // has.
        if ((dirtyFlags & 0xc0L) != 0 && mAdapter != null) {
            com.melrodor.ai.adapter.magic.RecyclerViewBindingAdapter.setAdapter(this.mboundView2, mAdapter, false, false);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // Each block re-registers its slot before reading, so the listener follows the State
            // of the current view model; a null State drops it.
            updateRegistration(0, viewModelNoData);
            // safeUnbox passes false for a missing State or value.
            com.norbevex.basal.utils.DataBindUtils.visible(this.mboundView3, safeUnbox(viewModelNoData != null ? viewModelNoData.get() : null));
        }
        if ((dirtyFlags & 0x92L) != 0) {
            updateRegistration(1, viewModelSuccessLoadData);
            com.norbevex.basal.bind.SmartRefreshBindingAdapter.finishRefreshLoadMore(this.mboundView1, safeUnbox(viewModelSuccessLoadData != null ? viewModelSuccessLoadData.get() : null));
        }
        if ((dirtyFlags & 0xd4L) != 0) {
            updateRegistration(2, viewModelSubmit);
            // submitList gets null when the view model or the list value is missing.
            com.norbevex.basal.bind.RecyclerViewbindingAdapter.submitList(this.mboundView2, viewModelSubmit != null ? viewModelSubmit.get() : null);
        }
        if ((dirtyFlags & 0x98L) != 0) {
            updateRegistration(3, viewModelNoMoreData);
            com.norbevex.basal.bind.SmartRefreshBindingAdapter.bindNoMoreData(this.mboundView1, safeUnbox(viewModelNoMoreData != null ? viewModelNoMoreData.get() : null));
        }
    }
}
