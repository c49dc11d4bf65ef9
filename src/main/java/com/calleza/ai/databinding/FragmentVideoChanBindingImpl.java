/*
 * Binds a layout made of a scroll view, a refresh layout and a recycler view to an adapter, a
 * refresh and load-more listener and a VideoChanViewModel. Setters and the observed-field
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under a lock, reads the view model's submit, successLoadData and noMoreData
 * values for the bits that are set, and passes each value to its view through static binding
 * adapters. Bits 0x1, 0x2 and 0x4 track the three observed fields, 0x8, 0x10 and 0x20 track the
 * adapter, listener and view model, and 0x40 marks a full invalidation.
 */
package com.calleza.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.calleza.ai.R;
import com.melrodor.ai.adapter.ChanSampleAdapter;
import com.melrodor.ai.ui.video.VideoChanViewModel;
import com.norbevex.basal.model.ChanSampleVideoBean;
import com.norbevex.basal.reform.State;

import com.calleza.ai.BR;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class FragmentVideoChanBindingImpl extends FragmentVideoChanBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps layout ids to their slot in the bindings array, so the card is found at index 3 and
        // the video view at index 4; the constructor below hands both to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chanSampleCard, 3);
        sViewsWithIds.put(R.id.chanSampleVideo, 4);
    }

    /**
     * Starts with every bit set, so hasPendingBindings already reports true before invalidateAll
     * narrows the value to 0x40 in the constructor.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView1;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView2;

    public FragmentVideoChanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the number of views mapBindings collects from the layout, at indices 0 to 4, and
        // the array it returns feeds the second constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public FragmentVideoChanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three is the number of observable slots this binding can watch, matching ids 0 to 2 used
        // by onFieldChange and updateRegistration.
        super(bindingComponent, root, 3
                , (androidx.cardview.widget.CardView) bindings[3], 
                (android.widget.VideoView) bindings[4]
        );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The tag is cleared once the view is held in a field, so the view no longer carries the
        // marker mapBindings used to find it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        // setRootTag ties this binding to the root view, and invalidateAll comes last so the first
        // pass runs with every view field already assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x40 lies inside every mask in
                // executeBindings, so this bit alone makes the next pass rebind all five steps.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change is waiting for executeBindings, which resets the
            // flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is submit, 1
        // is successLoadData and 2 is noMoreData. A true result asks the framework for a rebind,
        // and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onSubmitChanged((State<java.util.ArrayList<ChanSampleVideoBean>>) object, fieldId);
            case 1 :
                return onSuccessLoadDataChanged((State<Boolean>) object, fieldId);
            case 2 :
                return onNoMoreDataChanged((State<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onSubmitChanged(State<java.util.ArrayList<ChanSampleVideoBean>> State, int fieldId) {
        // Only a whole-object change (BR._all) sets the submit bit 0x1, while changes reported for
        // any other field id return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSuccessLoadDataChanged(State<Boolean> State, int fieldId) {
        // Same rule as onSubmitChanged, setting bit 0x2, which only the finishRefreshLoadMore step
        // reads.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNoMoreDataChanged(State<Boolean> State, int fieldId) {
        // Same rule again, setting bit 0x4, which only the bindNoMoreData step reads.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches by BR id to the typed setter; ids this layout does not declare return false
        // and leave every field untouched.
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((ChanSampleAdapter) variable);
        }
        else if (BR.refreshLoadListener == variableId) {
            setRefreshLoadListener((OnRefreshLoadMoreListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((VideoChanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable ChanSampleAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x8 falls only in the 0x48 mask, so a new adapter rebinds just the recycler
            // view's adapter without reading the view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setRefreshLoadListener(@Nullable OnRefreshLoadMoreListener RefreshLoadListener) {
        this.mRefreshLoadListener = RefreshLoadListener;
        synchronized(this) {
            // Bit 0x10 falls only in the 0x50 mask, so only the refresh layout's listener is
            // rebound.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.refreshLoadListener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable VideoChanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 lies in the 0x61, 0x62 and 0x64 masks, so a new view model, or null,
            // re-reads and re-registers all three observed fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a flag set while the views are being
            // updated stays in place for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChanSampleAdapter adapter = mAdapter;
        boolean successLoadDataViewModelLoadDataInnerValue = false;
        java.util.ArrayList submitViewModelValue = null;
        OnRefreshLoadMoreListener refreshLoadListener = mRefreshLoadListener;
        ObservableField noMoreDataViewModelLoadData = null;
        boolean noMoreDataViewModelLoadDataInnerValue = false;
        ObservableField successLoadDataViewModelLoadData1 = null;
        VideoChanViewModel viewModel = mViewModel;
        ObservableField submitViewModelValue1 = null;
        Boolean noMoreDataViewModelLoadDataInnerValue1 = null;
        Boolean successLoadDataViewModelLoadData1InnerValue = null;


        // 0x67 is the union of the three view-model masks; for example, flags of 0x10 after
        // setRefreshLoadListener give 0x10 & 0x67 = 0, so the view model is not read at all.
        if ((dirtyFlags & 0x67L) != 0) {





                if ((dirtyFlags & 0x61L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.submit
                            submitViewModelValue1 = viewModel.getSubmit();
                        }


                        // Registration runs even when the field is null, which drops any listener
                        // left on an earlier view model's field; a non-null field is watched under
                        // slot 0 and reports back through onSubmitChanged.
                        updateRegistration(0, submitViewModelValue1);


                        if (submitViewModelValue1 != null) {
                            // read viewModel.submit.value
                            submitViewModelValue = (java.util.ArrayList) submitViewModelValue1.get();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.successLoadData
                            successLoadDataViewModelLoadData1 = viewModel.getSuccessLoadData();
                        }


                        // Slot 1 works the same way, and safeUnbox turns a missing view model,
                        // field or value into false.
                        updateRegistration(1, successLoadDataViewModelLoadData1);


                        if (successLoadDataViewModelLoadData1 != null) {
                            // read viewModel.successLoadData.value
                            successLoadDataViewModelLoadData1InnerValue = (java.lang.Boolean) successLoadDataViewModelLoadData1.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.successLoadData.value)
                        successLoadDataViewModelLoadDataInnerValue = androidx.databinding.ViewDataBinding.safeUnbox(successLoadDataViewModelLoadData1InnerValue);
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.noMoreData
                            noMoreDataViewModelLoadData = viewModel.getNoMoreData();
                        }


                        // Slot 2 follows the same pattern, so null at any step leaves the
                        // noMoreData input false.
                        updateRegistration(2, noMoreDataViewModelLoadData);


                        if (noMoreDataViewModelLoadData != null) {
                            // read viewModel.noMoreData.value
                            noMoreDataViewModelLoadDataInnerValue1 = (java.lang.Boolean) noMoreDataViewModelLoadData.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.noMoreData.value)
                        noMoreDataViewModelLoadDataInnerValue = androidx.databinding.ViewDataBinding.safeUnbox(noMoreDataViewModelLoadDataInnerValue1);
                }
        }
        // Each write uses the same mask as its read step, so a view is written only when its
        // source changed or on a full invalidation, and a local still holding its default is never
        // applied.
        if ((dirtyFlags & 0x64L) != 0) {

            com.norbevex.basal.bind.SmartRefreshBindingAdapter.bindNoMoreData(this.mboundView1, noMoreDataViewModelLoadDataInnerValue);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            com.norbevex.basal.bind.SmartRefreshBindingAdapter.bindRefreshLoadListener(this.mboundView1, refreshLoadListener);
        }
        // finishRefreshLoadMore receives false whenever the view model, the field or its value is
        // null.
        if ((dirtyFlags & 0x62L) != 0) {

            com.norbevex.basal.bind.SmartRefreshBindingAdapter.finishRefreshLoadMore(this.mboundView1, successLoadDataViewModelLoadDataInnerValue);
        }
        // The adapter step runs before submitList, so a pass that changes both installs the
        // adapter first; the two false arguments go to the helper unchanged.
        if ((dirtyFlags & 0x48L) != 0) {

            com.melrodor.ai.adapter.magic.RecyclerViewBindingAdapter.setAdapter(this.mboundView2, adapter, false, false);
        }
        // Example: a BR._all change on submit sets 0x1, which matches only 0x61 here and at the
        // read step, so just the list is resubmitted, as null if the value is missing.
        if ((dirtyFlags & 0x61L) != 0) {

            com.norbevex.basal.bind.RecyclerViewbindingAdapter.submitList(this.mboundView2, submitViewModelValue);
        }
    }
}
