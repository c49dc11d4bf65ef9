/*
 * Keeps a refresh layout, a recycler view and a text view in step with a VideoWorksViewModel, a
 * VideoWorksAdapter and a refresh and load-more listener. Setters and the four observed-field
 * callbacks only OR bits into mDirtyFlags and ask for a rebind. executeBindings takes and clears
 * those bits, reads noData, successLoadData, submit and noMoreData from the view model for the
 * bits that are set, and hands each value to a static binding adapter. Bits 0x1 to 0x8 are the
 * observed fields, 0x10 is the view model, 0x20 the adapter, 0x40 the listener and 0x80 a full
 * invalidation.
 */
package com.calleza.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.adapter.VideoWorksAdapter;
import com.melrodor.ai.ui.video.VideoWorksViewModel;
import com.norbevex.basal.model.VideoTaskDetailsBean;
import com.norbevex.basal.reform.State;

import com.calleza.ai.BR;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class FragmentVideoWorksBindingImpl extends FragmentVideoWorksBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // There are no included layouts and no id-only views, so all four slots of the bindings
        // array are views the constructor binds itself.
        sViewsWithIds = null;
    }

    /**
     * Every bit is set at first, so hasPendingBindings is true before the constructor narrows the
     * flags to 0x80.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView1;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView2;

    @NonNull
    public final android.widget.TextView mboundView3;

    public FragmentVideoWorksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views, at indices 0 to 3, are collected from the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public FragmentVideoWorksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, one for each view model field watched in executeBindings; no
        // views are passed up because the base class holds none.
        super(bindingComponent, root, 4
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Every view field is assigned before invalidateAll, so the first scheduled pass sees all
        // four views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 sits in every mask in executeBindings, so this value alone rebinds all views on
            // the next pass.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls in executeBindings: 0 is noData, 1 is
        // successLoadData, 2 is submit and 3 is noMoreData. Other slots return false and trigger
        // no rebind.
        switch (localFieldId) {
            case 0:
                return onNoDataChanged((State<Boolean>) object, fieldId);
            case 1:
                return onSuccessLoadDataChanged((State<Boolean>) object, fieldId);
            case 2:
                return onSubmitChanged((State<java.util.ArrayList<com.norbevex.basal.model.VideoTaskDetailsBean>>) object, fieldId);
            case 3:
                return onNoMoreDataChanged((State<Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onNoDataChanged(State<Boolean> State, int fieldId) {
        // Only whole-object changes (BR._all) set bit 0x1, which feeds the visible step; other
        // field ids return false and are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onSuccessLoadDataChanged(State<Boolean> State, int fieldId) {
        // Bit 0x2 feeds only the finishRefreshLoadMore step.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onSubmitChanged(State<java.util.ArrayList<VideoTaskDetailsBean>> State, int fieldId) {
        // Bit 0x4 feeds only the submitList step.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onNoMoreDataChanged(State<Boolean> State, int fieldId) {
        // Bit 0x8 feeds only the bindNoMoreData step.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The view model is registered under BR.worksViewModel, not BR.viewModel.
        // Callers must use that id or setVariable returns false.
        if (BR.worksViewModel == variableId) {
            setViewModel((VideoWorksViewModel) variable);
        } else if (BR.worksAdapter == variableId) {
            setWorksAdapter((VideoWorksAdapter) variable);
        } else if (BR.refreshLoadListener == variableId) {
            setRefreshLoadListener((OnRefreshLoadMoreListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable VideoWorksViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 is in the 0x91, 0x92, 0x94 and 0x98 masks, so swapping the view model
            // re-reads and re-registers all four fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.worksViewModel);
        super.requestRebind();
    }

    public void setWorksAdapter(@Nullable VideoWorksAdapter WorksAdapter) {
        this.mWorksAdapter = WorksAdapter;
        synchronized (this) {
            // Bit 0x20 matches only 0xa0, so setting the adapter rebinds nothing but the recycler
            // view's adapter.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.worksAdapter);
        super.requestRebind();
    }

    public void setRefreshLoadListener(@Nullable OnRefreshLoadMoreListener RefreshLoadListener) {
        this.mRefreshLoadListener = RefreshLoadListener;
        synchronized (this) {
            // Bit 0x40 matches only 0xc0, the listener step.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.refreshLoadListener);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and resetting under the lock means flags set by a setter during this pass
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoWorksViewModel viewModel = mViewModel;
        boolean successLoadDataViewModelLoadData = false;
        VideoWorksAdapter adapter = mWorksAdapter;
        boolean noMoreDataViewModelLoadDataInnerValue = false;
        ObservableField successLoadDataViewModelLoadData1 = null;
        boolean noDataViewModelLoadDataInnerValue = false;
        OnRefreshLoadMoreListener refreshLoadListener = mRefreshLoadListener;
        ObservableField submitViewModelValue = null;
        ObservableField noDataViewModelLoadData1 = null;
        ObservableField noMoreDataViewModelLoadData = null;
        Boolean noDataViewModelLoadDataInnerValue1 = null;
        Boolean successLoadDataViewModelLoadData1InnerValue = null;
        java.util.ArrayList submitViewModelInnerValue = null;
        Boolean noMoreDataViewModelLoadDataInnerValue2 = null;


        // 0x9f covers the view model bit, the four field bits and full invalidation; for example,
        // flags of 0x20 from setWorksAdapter give 0x20 & 0x9f = 0, so the view model is not read.
        if ((dirtyFlags & 0x9fL) != 0) {


            if ((dirtyFlags & 0x91L) != 0) {
                if (viewModel != null) {
                    // read viewModel.noData
                    noDataViewModelLoadData1 = viewModel.getNoData();
                }


                // Registering null drops any listener on an earlier noData field, so an old view
                // model stops triggering rebinds; a non-null field reports back through slot 0.
                updateRegistration(0, noDataViewModelLoadData1);


                if (noDataViewModelLoadData1 != null) {
                    // read viewModel.noData.value
                    noDataViewModelLoadDataInnerValue1 = (java.lang.Boolean) noDataViewModelLoadData1.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.noData.value)
                noDataViewModelLoadDataInnerValue = androidx.databinding.ViewDataBinding.safeUnbox(noDataViewModelLoadDataInnerValue1);
            }
            if ((dirtyFlags & 0x92L) != 0) {
                if (viewModel != null) {
                    // read viewModel.successLoadData
                    successLoadDataViewModelLoadData1 = viewModel.getSuccessLoadData();
                }


                // Slot 1 follows the same pattern, and safeUnbox turns a missing view model, field
                // or value into false.
                updateRegistration(1, successLoadDataViewModelLoadData1);


                if (successLoadDataViewModelLoadData1 != null) {
                    // read viewModel.successLoadData.value
                    successLoadDataViewModelLoadData1InnerValue = (java.lang.Boolean) successLoadDataViewModelLoadData1.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.successLoadData.value)
                successLoadDataViewModelLoadData = androidx.databinding.ViewDataBinding.safeUnbox(successLoadDataViewModelLoadData1InnerValue);
            }
            if ((dirtyFlags & 0x94L) != 0) {
                if (viewModel != null) {
                    // read viewModel.submit
                    submitViewModelValue = viewModel.getSubmit();
                }


                // The list is not unboxed, so a missing view model, field or value passes null to
                // submitList.
                updateRegistration(2, submitViewModelValue);


                if (submitViewModelValue != null) {
                    // read viewModel.submit.value
                    submitViewModelInnerValue = (java.util.ArrayList) submitViewModelValue.get();
                }
            }
            if ((dirtyFlags & 0x98L) != 0) {
                if (viewModel != null) {
                    // read viewModel.noMoreData
                    noMoreDataViewModelLoadData = viewModel.getNoMoreData();
                }


                // Slot 3 works the same way, so null at any step yields false for bindNoMoreData.
                updateRegistration(3, noMoreDataViewModelLoadData);


                if (noMoreDataViewModelLoadData != null) {
                    // read viewModel.noMoreData.value
                    noMoreDataViewModelLoadDataInnerValue2 = (java.lang.Boolean) noMoreDataViewModelLoadData.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.noMoreData.value)
                noMoreDataViewModelLoadDataInnerValue = androidx.databinding.ViewDataBinding.safeUnbox(noMoreDataViewModelLoadDataInnerValue2);
            }
        }
        // Each write is gated by the same mask as its read, so a local left at its default is
        // never applied.
        if ((dirtyFlags & 0x98L) != 0) {

            com.norbevex.basal.bind.SmartRefreshBindingAdapter.bindNoMoreData(this.mboundView1, noMoreDataViewModelLoadDataInnerValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            com.norbevex.basal.bind.SmartRefreshBindingAdapter.bindRefreshLoadListener(this.mboundView1, refreshLoadListener);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            com.norbevex.basal.bind.SmartRefreshBindingAdapter.finishRefreshLoadMore(this.mboundView1, successLoadDataViewModelLoadData);
        }
        // The adapter step comes before submitList within a pass, and the two false arguments go
        // to the helper unchanged.
        if ((dirtyFlags & 0xa0L) != 0) {

            com.melrodor.ai.adapter.magic.RecyclerViewBindingAdapter.setAdapter(this.mboundView2, adapter, false, false);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            com.norbevex.basal.bind.RecyclerViewbindingAdapter.submitList(this.mboundView2, submitViewModelInnerValue);
        }
        // Example: a noData change sets 0x1, and 0x1 & 0x91 is nonzero while every other mask
        // gives 0, so only mboundView3 is passed to visible.
        if ((dirtyFlags & 0x91L) != 0) {

            com.norbevex.basal.utils.DataBindUtils.visible(this.mboundView3, noDataViewModelLoadDataInnerValue);
        }
    }
}
