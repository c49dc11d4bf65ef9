/*
 * Keeps a SmartRefreshLayout and its RecyclerView in step with a GoodVideoDataVm, a list adapter
 * and two refresh listeners. The four setters and five observed State fields each set a bit in
 * mDirtyFlags and schedule a pass. executeBindings snapshots and clears the bits, re-reads only
 * the States it needs and updates only the views whose masks match. Refresh results reach the
 * refresh layout as booleans, noData decides its visibility, and the list goes to the RecyclerView
 * after its adapter. The constructor's invalidateAll comes last so that the first pass covers
 * every view.
 */
package com.calleza.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calleza.ai.BR;

public class FragmentGoodVideoDataBindingImpl extends FragmentGoodVideoDataBinding {

    /**
     * There are no included sub-layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is found by id alone; recyclerView has an id but is also bound, so
     * mapBindings finds it through its tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * The root and the refresh layout have no ids, so they are kept here as slots 0 and 1 of the
     * bindings array.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView1;
    /**
     * Pending-update bits guarded by synchronized(this): 0x1 to 0x10 are the five State fields,
     * 0x20 the view model, 0x40 the load-more listener, 0x80 the adapter, 0x100 the refresh
     * listener and 0x200 a full pass. The initial all-ones value lasts only until the
     * constructor's invalidateAll.
     */
    public long mDirtyFlags = -1;

    public FragmentGoodVideoDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the refresh layout and recyclerView at 0, 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public FragmentGoodVideoDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 matches registration slots 0 to 4 used in executeBindings.
        super(bindingComponent, root, 5
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Clears the tag mapBindings used to find each bound view.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x200, which every mask in executeBindings includes, so one pass refreshes all
     * views.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200L;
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

    /**
     * Maps BR ids to setters; the two listeners arrive under BR.wxRecordLoadMore and
     * BR.wxRecordRefresh. Unknown ids return false, and a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setViewModel((com.melrodor.ai.ui.video.GoodVideoDataVm) variable);
        } else if (BR.wxRecordLoadMore == variableId) {
            setLoadMoreListener((com.scwang.smart.refresh.layout.listener.OnLoadMoreListener) variable);
        } else if (BR.adapter == variableId) {
            setAdapter((com.melrodor.ai.adapter.GoodVideoDataAdapter) variable);
        } else if (BR.wxRecordRefresh == variableId) {
            setRefreshListener((com.scwang.smart.refresh.layout.listener.OnRefreshListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each setter stores the value, sets its own bit, notifies observers and schedules a pass;
     * bits from several setters called before the pass combine.
     */
    public void setViewModel(@Nullable com.melrodor.ai.ui.video.GoodVideoDataVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.goodVideoDataVm);
        super.requestRebind();
    }

    public void setAdapter(@Nullable com.melrodor.ai.adapter.GoodVideoDataAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.goodVideoDataAdapter);
        super.requestRebind();
    }

    /**
     * Both listener bits fall in mask 0x340, and that block passes the two listeners together, so
     * changing either one re-applies the pair.
     */
    public void setRefreshListener(@Nullable com.scwang.smart.refresh.layout.listener.OnRefreshListener RefreshListener) {
        this.mRefreshListener = RefreshListener;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.refreshListener);
        super.requestRebind();
    }

    public void setLoadMoreListener(@Nullable com.scwang.smart.refresh.layout.listener.OnLoadMoreListener LoadMoreListener) {
        this.mLoadMoreListener = LoadMoreListener;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.loadMoreListener);
        super.requestRebind();
    }

    /**
     * Local field ids 0 to 4 match the updateRegistration slots for submit, successRefresh,
     * successLoadMoreWithNoMoreData, noData and successLoadMore. A true return schedules a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onSubmitChange((com.norbevex.basal.reform.State<java.util.ArrayList<com.norbevex.basal.model.VideoCommodityBean>>) object, fieldId);
            case 1:
                return onSuccessRefreshChange((com.norbevex.basal.reform.State<java.lang.Boolean>) object, fieldId);
            case 2:
                return onSuccessLoadMoreWithNoMoreDataChange((com.norbevex.basal.reform.State<java.lang.Boolean>) object, fieldId);
            case 3:
                return onNoDataChange((com.norbevex.basal.reform.State<java.lang.Boolean>) object, fieldId);
            case 4:
                return onSuccessLoadMoreChange((com.norbevex.basal.reform.State<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-value change, BR._all, marks bit 0x1; the other four handlers apply the same
     * rule with bits 0x2 to 0x10.
     */
    public final boolean onSubmitChange(com.norbevex.basal.reform.State<java.util.ArrayList<com.norbevex.basal.model.VideoCommodityBean>> State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onSuccessRefreshChange(com.norbevex.basal.reform.State<java.lang.Boolean> State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onSuccessLoadMoreWithNoMoreDataChange(com.norbevex.basal.reform.State<java.lang.Boolean> State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onNoDataChange(com.norbevex.basal.reform.State<java.lang.Boolean> State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onSuccessLoadMoreChange(com.norbevex.basal.reform.State<java.lang.Boolean> State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears mDirtyFlags under the lock first, so a change arriving mid-pass sets
     * fresh bits for another pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelNoDataGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanViewModelSuccessLoadMoreGet = false;
        com.norbevex.basal.reform.State<java.lang.Boolean> viewModelSuccessLoadMore = null;
        com.norbevex.basal.reform.State<java.lang.Boolean> viewModelSuccessRefresh = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanViewModelSuccessRefreshGet = false;
        com.norbevex.basal.reform.State<java.lang.Boolean> viewModelSuccessLoadMoreWithNoMoreData = null;
        com.norbevex.basal.reform.State<java.util.ArrayList<com.norbevex.basal.model.VideoCommodityBean>> viewModelSubmit = null;
        com.norbevex.basal.reform.State<java.lang.Boolean> viewModelNoData = null;
        java.lang.Boolean viewModelSuccessLoadMoreWithNoMoreDataGet = null;
        com.melrodor.ai.ui.video.GoodVideoDataVm viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanViewModelSuccessLoadMoreWithNoMoreDataGet = false;
        java.lang.Boolean viewModelSuccessLoadMoreGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanViewModelNoDataGet = false;
        java.lang.Boolean viewModelSuccessRefreshGet = null;
        com.scwang.smart.refresh.layout.listener.OnRefreshListener refreshListener = mRefreshListener;
        int viewModelNoDataViewGONEViewVISIBLE = 0;
        com.scwang.smart.refresh.layout.listener.OnLoadMoreListener loadMoreListener = mLoadMoreListener;
        com.melrodor.ai.adapter.GoodVideoDataAdapter adapter = mAdapter;
        java.util.ArrayList<com.norbevex.basal.model.VideoCommodityBean> viewModelSubmitGet = null;

        // Mask 0x23f means a full pass, a new view model or a change to any of the five States;
        // the nested masks then choose which States to re-read.
        if ((dirtyFlags & 0x23fL) != 0) {



            // Re-registers slot 0 on the current submit State. With no view model, null is
            // registered, which drops the old listener, and the list stays null.
            if ((dirtyFlags & 0x221L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.submit
                        viewModelSubmit = viewModel.getSubmit();
                    }
                    updateRegistration(0, viewModelSubmit);


                if (viewModelSubmit != null) {
                    // read viewModel.submit.get()
                    viewModelSubmitGet = viewModelSubmit.get();
                }
            }
            // successRefresh is read on slot 1; safeUnbox turns a missing State or value into
            // false.
            if ((dirtyFlags & 0x222L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.successRefresh
                        viewModelSuccessRefresh = viewModel.getSuccessRefresh();
                    }
                    updateRegistration(1, viewModelSuccessRefresh);


                if (viewModelSuccessRefresh != null) {
                    // read viewModel.successRefresh.get()
                    viewModelSuccessRefreshGet = viewModelSuccessRefresh.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.successRefresh.get())
                androidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanViewModelSuccessRefreshGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSuccessRefreshGet);
            }
            // successLoadMoreWithNoMoreData is read on slot 2 and unboxed the same way.
            if ((dirtyFlags & 0x224L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.successLoadMoreWithNoMoreData
                        viewModelSuccessLoadMoreWithNoMoreData = viewModel.getSuccessLoadMoreWithNoMoreData();
                    }
                    updateRegistration(2, viewModelSuccessLoadMoreWithNoMoreData);


                if (viewModelSuccessLoadMoreWithNoMoreData != null) {
                    // read viewModel.successLoadMoreWithNoMoreData.get()
                    viewModelSuccessLoadMoreWithNoMoreDataGet = viewModelSuccessLoadMoreWithNoMoreData.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.successLoadMoreWithNoMoreData.get())
                androidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanViewModelSuccessLoadMoreWithNoMoreDataGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSuccessLoadMoreWithNoMoreDataGet);
            }
            // noData is read on slot 3. True maps to GONE, and false or missing maps to VISIBLE:
            // noData true hides mboundView1, while a null view model leaves it shown.
            if ((dirtyFlags & 0x228L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noData
                        viewModelNoData = viewModel.getNoData();
                    }
                    updateRegistration(3, viewModelNoData);


                if (viewModelNoData != null) {
                    // read viewModel.noData.get()
                    viewModelNoDataGet = viewModelNoData.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.noData.get())
                androidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanViewModelNoDataGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoDataGet);
            // These branch bits go only into the local snapshot, never into mDirtyFlags, so they
            // schedule no further pass.
            if((dirtyFlags & 0x228L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanViewModelNoDataGet) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.noData.get()) ? View.GONE : View.VISIBLE
                viewModelNoDataViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanViewModelNoDataGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // successLoadMore is read on slot 4 and unboxed the same way.
            if ((dirtyFlags & 0x230L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.successLoadMore
                        viewModelSuccessLoadMore = viewModel.getSuccessLoadMore();
                    }
                    updateRegistration(4, viewModelSuccessLoadMore);


                if (viewModelSuccessLoadMore != null) {
                    // read viewModel.successLoadMore.get()
                    viewModelSuccessLoadMoreGet = viewModelSuccessLoadMore.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.successLoadMore.get())
                androidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanViewModelSuccessLoadMoreGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSuccessLoadMoreGet);
            }
        }
        // Each refresh-layout call uses its own State's mask, so a change to one flag leaves the
        // other calls alone.
        if ((dirtyFlags & 0x230L) != 0) {

            com.norbevex.basal.bind.SmartRefreshBindingAdapter.setSMLZfinishLoadMore(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanViewModelSuccessLoadMoreGet);
        }
        if ((dirtyFlags & 0x224L) != 0) {

            com.norbevex.basal.bind.SmartRefreshBindingAdapter.setSMLZfinishLoadMoreWithNoMoreData(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanViewModelSuccessLoadMoreWithNoMoreDataGet);
        }
        if ((dirtyFlags & 0x222L) != 0) {

            com.norbevex.basal.bind.SmartRefreshBindingAdapter.setSMLZfinishRefresh(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanViewModelSuccessRefreshGet);
        }
        if ((dirtyFlags & 0x228L) != 0) {

            this.mboundView1.setVisibility(viewModelNoDataViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            com.norbevex.basal.bind.SmartRefreshBindingAdapter.setSMLZListener(this.mboundView1, refreshListener, loadMoreListener);
        }
        // The adapter is set before the list below so that on the first pass the list reaches it.
        // A view-model change alone (0x20) leaves the adapter in place.
        if ((dirtyFlags & 0x280L) != 0) {

            com.melrodor.ai.adapter.magic.RecyclerViewBindingAdapter.setAdapter(this.recyclerView, adapter, false, false);
        }
        // Submits the list, which is null when the view model or its State is missing.
        if ((dirtyFlags & 0x221L) != 0) {

            com.norbevex.basal.bind.RecyclerViewbindingAdapter.submitList(this.recyclerView, viewModelSubmitGet);
        }
    }

}
