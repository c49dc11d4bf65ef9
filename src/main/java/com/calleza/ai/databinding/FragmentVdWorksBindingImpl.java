/*
 * Drives a works list screen from a VdWorksViewModel: a refresh layout, a recycler view and an
 * empty-state text follow four observable State values, and a refresh/load listener and an adapter
 * are set directly. Setters and State changes only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears the bits under the lock and re-reads only the parts whose
 * masks match. Each State is registered in its own slot, 0 to 3, so a change to it arrives through
 * onFieldChange as that slot's bit.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calleza.ai.BR;
import com.melrodor.ai.adapter.VdWorksAdapter;
import com.melrodor.ai.ui.wd.VdWorksViewModel;
import com.norbevex.basal.reform.State;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Dirty bits: 0x1 noData, 0x2 successLoadData, 0x4 submit, 0x8 noMoreData, 0x10 viewModel,
 * 0x20 uiState, 0x40 adapter, 0x80 full invalidation.
 */
public class FragmentVdWorksBindingImpl extends FragmentVdWorksBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView1;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public FragmentVdWorksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public FragmentVdWorksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observable slots, one for each State the view model exposes.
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
            // 0x80 is in every mask tested in executeBindings, so a full pass re-reads all States
            // and rebinds every view.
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
        boolean variableSet = true;
        // Unknown ids return false. A value of the wrong type throws ClassCastException at the
        // cast.
        if (BR.viewModel == variableId) {
            setViewModel((VdWorksViewModel) variable);
        } else if (BR.uiState == variableId) {
            setUiState((OnRefreshLoadMoreListener) variable);
        } else if (BR.adapter == variableId) {
            setAdapter((VdWorksAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable VdWorksViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 is in all four State masks, so a new view model re-reads and re-registers
            // every State. The listener and the adapter are not rebound.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setUiState(@Nullable OnRefreshLoadMoreListener UiState) {
        this.mUiState = UiState;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.uiState);
        super.requestRebind();
    }

    public void setAdapter(@Nullable VdWorksAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 noData, 1 successLoadData, 2 submit, 3 noMoreData.
        if (localFieldId <= 3 && fieldId == BR._all) {
            synchronized (this) {
                // The slot number maps straight to its bit. For example, slot 2 (submit) sets 1 <<
                // 2 = 0x4. A change with any other fieldId is reported as unhandled.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VdWorksViewModel viewModel = mViewModel;
        State<Boolean> viewModelNoData = null;
        State<Boolean> viewModelSuccessLoadData = null;
        State<java.util.ArrayList<com.norbevex.basal.model.VdTaskBean>> viewModelSubmit = null;
        State<Boolean> viewModelNoMoreData = null;
        boolean noData = false;
        boolean successLoadData = false;
        java.util.ArrayList<com.norbevex.basal.model.VdTaskBean> submit = null;
        boolean noMoreData = false;

        // 0x9f covers any State bit, the view model bit and full invalidation. A change to uiState
        // or adapter alone skips all State reads.
        if ((dirtyFlags & 0x9fL) != 0) {
            if ((dirtyFlags & 0x91L) != 0) {
                if (viewModel != null) {
                    // read viewModel.noData
                    viewModelNoData = viewModel.getNoData();
                }
                // Points slot 0 at whichever State the view model now holds, or null when there is
                // no view model, so later changes to it come back as bit 0x1.
                updateRegistration(0, viewModelNoData);
                // A missing view model, a null State and a null value all unbox to false.
                noData = ViewDataBinding.safeUnbox(viewModelNoData != null ? viewModelNoData.get() : null);
            }
            if ((dirtyFlags & 0x92L) != 0) {
                if (viewModel != null) {
                    // read viewModel.successLoadData
                    viewModelSuccessLoadData = viewModel.getSuccessLoadData();
                }
                updateRegistration(1, viewModelSuccessLoadData);
                successLoadData = ViewDataBinding.safeUnbox(viewModelSuccessLoadData != null ? viewModelSuccessLoadData.get() : null);
            }
            if ((dirtyFlags & 0x94L) != 0) {
                if (viewModel != null) {
                    // read viewModel.submit
                    viewModelSubmit = viewModel.getSubmit();
                }
                updateRegistration(2, viewModelSubmit);
                // submit stays null when there is no State to read.
                if (viewModelSubmit != null) {
                    submit = viewModelSubmit.get();
                }
            }
            if ((dirtyFlags & 0x98L) != 0) {
                if (viewModel != null) {
                    // read viewModel.noMoreData
                    viewModelNoMoreData = viewModel.getNoMoreData();
                }
                updateRegistration(3, viewModelNoMoreData);
                noMoreData = ViewDataBinding.safeUnbox(viewModelNoMoreData != null ? viewModelNoMoreData.get() : null);
            }
        }
        // Example: noMoreData's State changes, and onFieldChange(3, ..., BR._all) sets 0x8. 0x8
        // matches 0x9f and 0x98, so only that State is re-read and only this call runs.
        if ((dirtyFlags & 0x98L) != 0) {
            com.norbevex.basal.bind.SmartRefreshBindingAdapter.bindNoMoreData(this.mboundView1, noMoreData);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // Passes mUiState as it is, null included, whenever bit 0x20 is set or a full pass
            // runs.
            com.norbevex.basal.bind.SmartRefreshBindingAdapter.bindRefreshLoadListener(this.mboundView1, mUiState);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            com.norbevex.basal.bind.SmartRefreshBindingAdapter.finishRefreshLoadMore(this.mboundView1, successLoadData);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Runs on a new adapter or a full pass, with both flags fixed to false.
            com.melrodor.ai.adapter.magic.RecyclerViewBindingAdapter.setAdapter(this.mboundView2, mAdapter, false, false);
        }
        if ((dirtyFlags & 0x94L) != 0) {
            // Gets the list read above. The list is null when the view model or its State is
            // absent.
            com.norbevex.basal.bind.RecyclerViewbindingAdapter.submitList(this.mboundView2, submit);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // Shows or hides the text according to noData. noData is false when no view model is
            // set.
            com.norbevex.basal.utils.DataBindUtils.visible(this.mboundView3, noData);
        }
    }
}
