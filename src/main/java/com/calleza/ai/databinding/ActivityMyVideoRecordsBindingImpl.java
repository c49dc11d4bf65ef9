/*
 * Keeps the video-records screen's views in step with its bound variables. Setters and observed
 * view-model fields OR bits into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and re-runs only the view updates whose masks they hit. The four view-model
 * fields drive the refresh layout's finish states and the recycler's list, the two listeners go to
 * the refresh layout together, and the adapter goes to the recycler. Clicks on the back image go
 * through mCallback1 to _internalCallbackOnClick, which calls the click proxy.
 */
package com.calleza.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calleza.ai.R;
import com.norbevex.basal.model.VideoTaskTWDetailsBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.calleza.ai.BR;
import com.calleza.ai.generated.callback.OnClickListener;

import java.util.ArrayList;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class ActivityMyVideoRecordsBindingImpl extends ActivityMyVideoRecordsBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the text view is found by id. Slots 0 to 3 are taken from their binding tags, which
        // the constructor then clears, so the id map holds just slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView, 4);
    }

    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final SmartRefreshLayout mboundView2;
    @NonNull
    public final RecyclerView mboundView3;

    @Nullable
    public final View.OnClickListener mCallback1;

    /**
     * Pending-work bits: 0x1 no-more-data flag, 0x2 submit list, 0x4 load-more flag and 0x8
     * refresh flag (the four observed fields). 0x10 adapter, 0x20 loadMoreListener, 0x40 viewModel,
     * 0x80 refreshListener, 0x100 clickProxy, 0x200 full rebind. The -1 start is replaced by
     * invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    public ActivityMyVideoRecordsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of view slots mapBindings fills, indices 0 to 4, matching the casts in
        // the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ActivityMyVideoRecordsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observable field slots, matching the four cases in onFieldChange and
        // the four updateRegistration ids in executeBindings.
        super(bindingComponent, root, 4
                , (TextView) bindings[4]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The binding tags used to locate these views are cleared once the views are held in
        // fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (SmartRefreshLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback1 = new OnClickListener(this, 1);
        // Replaces the -1 start with only the full-rebind bit and schedules the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 is part of every mask tested in executeBindings, so a full rebind re-reads all
            // four fields and reapplies every view.
            mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one added by a field change since the last
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The load-more listener comes as BR.loadMore, the refresh listener as BR.refresh. An
        // unknown id returns false and changes nothing.
        if (BR.adapter == variableId) {
            setAdapter((com.melrodor.ai.adapter.VideoFinishAdapter) variable);
        } else if (BR.loadMore == variableId) {
            setLoadMoreListener((OnLoadMoreListener) variable);
        } else if (BR.vm == variableId) {
            setViewModel((com.melrodor.ai.ui.video.MyVideosRecordsVm) variable);
        } else if (BR.refresh == variableId) {
            setRefreshListener((OnRefreshListener) variable);
        } else if (BR.click == variableId) {
            setClickProxy((com.melrodor.ai.ui.video.MyVideosRecordsActivity.ClickProxy) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each setter stores the value, sets its own bit under the lock and asks for a rebind. Bits
     * from several calls accumulate until executeBindings clears them.
     */
    public void setAdapter(@Nullable com.melrodor.ai.adapter.VideoFinishAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setLoadMoreListener(@Nullable OnLoadMoreListener LoadMoreListener) {
        this.mLoadMoreListener = LoadMoreListener;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.tabSpec);
        super.requestRebind();
    }
    /**
     * The 0x40 bit hits all four field masks, so a new view model makes every observed field be
     * looked up and re-registered on the new object.
     */
    public void setViewModel(@Nullable com.melrodor.ai.ui.video.MyVideosRecordsVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setRefreshListener(@Nullable OnRefreshListener RefreshListener) {
        this.mRefreshListener = RefreshListener;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.itemSpec);
        super.requestRebind();
    }
    public void setClickProxy(@Nullable com.melrodor.ai.ui.video.MyVideosRecordsActivity.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.clickProxy);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings. Returning true
     * makes the base class schedule a rebind, and false ignores the change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSuccessLoadMoreWithNoMoreDataChange((com.norbevex.basal.reform.State<Boolean>) object, fieldId);
            case 1 :
                return onSubmitChange((com.norbevex.basal.reform.State<java.util.ArrayList<com.norbevex.basal.model.VideoTaskTWDetailsBean>>) object, fieldId);
            case 2 :
                return onSuccessLoadMoreChange((com.norbevex.basal.reform.State<Boolean>) object, fieldId);
            case 3 :
                return onSuccessRefreshChange((com.norbevex.basal.reform.State<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets the bit; notifications with any other property id
     * are ignored. The three handlers below follow the same rule for their own bits.
     */
    public final boolean onSuccessLoadMoreWithNoMoreDataChange(com.norbevex.basal.reform.State<Boolean> SuccessLoadMoreWithNoMoreData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSubmitChange(com.norbevex.basal.reform.State<java.util.ArrayList<com.norbevex.basal.model.VideoTaskTWDetailsBean>> Submit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSuccessLoadMoreChange(com.norbevex.basal.reform.State<Boolean> SuccessLoadMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSuccessRefreshChange(com.norbevex.basal.reform.State<Boolean> SuccessRefresh, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and zeroed in one locked step. A change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melrodor.ai.adapter.VideoFinishAdapter adapter = mAdapter;
        ObservableField<ArrayList<VideoTaskTWDetailsBean>> viewModelSubmit = null;
        ArrayList<VideoTaskTWDetailsBean> viewModelSubmitGet = null;
        OnLoadMoreListener loadMoreListener = mLoadMoreListener;
        com.norbevex.basal.base.BasePageViewModel viewModel = mViewModel;
        boolean viewModelSuccessRefreshJavaLangBooleanFalse = false;
        OnRefreshListener refreshListener = mRefreshListener;
        boolean viewModelSuccessLoadMoreJavaLangBooleanFalse1 = false;
        boolean viewModelSuccessLoadMoreWithNoMoreDataJavaLangBooleanFalse = false;

        // 0x24f covers the full rebind, the view model and the four field bits. When only listener
        // or adapter bits are set, no field is read.
        if ((dirtyFlags & 0x24fL) != 0) {
            // Example: successLoadMoreWithNoMoreData changing alone sets 0x1, which hits 0x241 but
            // not 0x242, 0x244 or 0x248. Only this block and the later
            // finishLoadMoreWithNoMoreData call run.
            if ((dirtyFlags & 0x241L) != 0) {
                    ObservableField<Boolean> viewModelSuccessLoadMoreWithNoMoreData = null;
                    Boolean viewModelSuccessLoadMoreWithNoMoreDataGet = null;

                    if (viewModel != null) {
                        // read viewModel.successLoadMoreWithNoMoreData
                        viewModelSuccessLoadMoreWithNoMoreData = viewModel.getSuccessLoadMoreWithNoMoreData();
                    }
                    // Registering slot 0, even with null, points change tracking at the current
                    // view model's field, so a replaced view model's old field stops reporting
                    // here.
                    updateRegistration(0, viewModelSuccessLoadMoreWithNoMoreData);

                    if (viewModelSuccessLoadMoreWithNoMoreData != null) {
                        // read viewModel.successLoadMoreWithNoMoreData.get()
                        viewModelSuccessLoadMoreWithNoMoreDataGet = viewModelSuccessLoadMoreWithNoMoreData.get();
                    }

                    // read viewModel.successLoadMoreWithNoMoreData.get()
                    viewModelSuccessLoadMoreWithNoMoreDataJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSuccessLoadMoreWithNoMoreDataGet);
            }
            if ((dirtyFlags & 0x242L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submit
                        viewModelSubmit = viewModel.getSubmit();
                    }
                    // Slot 1 reports list changes as bit 0x2. The list read below may stay null
                    // and is passed on unchanged.
                    updateRegistration(1, viewModelSubmit);

                    if (viewModelSubmit != null) {
                        // read viewModel.submit.get()
                        viewModelSubmitGet = viewModelSubmit.get();
                    }
            }
            if ((dirtyFlags & 0x244L) != 0) {
                    ObservableField<Boolean> viewModelSuccessLoadMore = null;
                    Boolean viewModelSuccessLoadMoreGet = null;

                    if (viewModel != null) {
                        // read viewModel.successLoadMore
                        viewModelSuccessLoadMore = viewModel.getSuccessLoadMore();
                    }
                    updateRegistration(2, viewModelSuccessLoadMore);

                    if (viewModelSuccessLoadMore != null) {
                        // read viewModel.successLoadMore.get()
                        viewModelSuccessLoadMoreGet = viewModelSuccessLoadMore.get();
                    }

                    // read viewModel.successLoadMore.get()
                    viewModelSuccessLoadMoreJavaLangBooleanFalse1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSuccessLoadMoreGet);
            }
            if ((dirtyFlags & 0x248L) != 0) {
                    ObservableField<Boolean> viewModelSuccessRefresh = null;
                    Boolean viewModelSuccessRefreshGet = null;

                    if (viewModel != null) {
                        // read viewModel.successRefresh
                        viewModelSuccessRefresh = viewModel.getSuccessRefresh();
                    }
                    updateRegistration(3, viewModelSuccessRefresh);

                    if (viewModelSuccessRefresh != null) {
                        // read viewModel.successRefresh.get()
                        viewModelSuccessRefreshGet = viewModelSuccessRefresh.get();
                    }

                    // read viewModel.successRefresh.get()
                    viewModelSuccessRefreshJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSuccessRefreshGet);
            }
        }
        // The click listener is attached only on a full rebind, since mCallback1 is final and
        // never changes.
        if ((dirtyFlags & 0x200L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x244L) != 0) {
            com.norbevex.basal.bind.SmartRefreshBindingAdapter.setSMLZfinishLoadMore(this.mboundView2, viewModelSuccessLoadMoreJavaLangBooleanFalse1);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            com.norbevex.basal.bind.SmartRefreshBindingAdapter.setSMLZfinishLoadMoreWithNoMoreData(this.mboundView2, viewModelSuccessLoadMoreWithNoMoreDataJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x248L) != 0) {
            com.norbevex.basal.bind.SmartRefreshBindingAdapter.setSMLZfinishRefresh(this.mboundView2, viewModelSuccessRefreshJavaLangBooleanFalse);
        }
        // 0x2a0 is either listener bit or a full rebind. Both listeners are always passed
        // together, so setting one also reapplies the other's current, possibly null, value.
        if ((dirtyFlags & 0x2a0L) != 0) {
            com.norbevex.basal.bind.SmartRefreshBindingAdapter.setSMLZListener(this.mboundView2, refreshListener, loadMoreListener);
        }
        // Runs when the adapter bit 0x10 or the full-rebind bit is set. The list content is
        // handled separately below.
        if ((dirtyFlags & 0x210L) != 0) {
            com.melrodor.ai.adapter.magic.RecyclerViewBindingAdapter.setAdapter(this.mboundView3, adapter, false, false);
        }
        // A list change or a new view model resubmits the current list. In the same pass this runs
        // after setAdapter.
        if ((dirtyFlags & 0x242L) != 0) {
            com.norbevex.basal.bind.RecyclerViewbindingAdapter.submitList(this.mboundView3, viewModelSubmitGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickProxy
        com.melrodor.ai.ui.video.MyVideosRecordsActivity.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;

        // mClickProxy is read once into a local so the null check and the call see the same
        // object. Without a proxy the click does nothing. sourceId is not checked because
        // mCallback1, id 1, is the only callback.
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {
            clickProxy.back();
        }
    }
}
