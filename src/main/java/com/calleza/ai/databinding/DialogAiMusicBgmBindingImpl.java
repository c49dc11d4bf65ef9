/*
 * Drives the music dialog's refreshable list from an AiMusicBgmViewModel. Setting the view model,
 * listener or adapter marks a dirty bit and requests a rebind. executeBindings then reads four
 * State objects from the view model and subscribes to each in its own observable slot. It hands
 * the list to submitList and each boolean State to its SmartRefreshBindingAdapter call. When one
 * of those States changes, onFieldChange marks only that State's bit, so the next pass reruns just
 * the matching call.
 */
package com.calleza.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calleza.ai.BR;
import com.calleza.ai.R;
import com.melrodor.ai.adapter.BgmMusicChooseAdapter;
import com.melrodor.ai.dialog.AiMusicBgmViewModel;
import com.norbevex.basal.model.MusicBgmBean;
import com.norbevex.basal.reform.State;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Dirty bits: 0x1 viewModel.submit, 0x2 successRefresh, 0x4 successLoadMore,
 * 0x8 successLoadMoreWithNoMoreData, 0x10 viewModel, 0x20 listener, 0x40 adapter,
 * 0x80 full invalidation.
 */
public class DialogAiMusicBgmBindingImpl extends DialogAiMusicBgmBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnCancel, 3);
        sViewsWithIds.put(R.id.btnConfirm, 4);
    }

    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView1;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView2;

    public long mDirtyFlags = -1L;

    public DialogAiMusicBgmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the SmartRefreshLayout at 1, the RecyclerView at 2, and the
        // two buttons at 3 and 4 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public DialogAiMusicBgmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, 0 to 3, one for each State read in executeBindings.
        super(bindingComponent, root, 4
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the 0x80 bit is set, and every mask in executeBindings includes it, so a full
            // pass rebinds every view.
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
        if (BR.listener == variableId) {
            setListener((OnRefreshLoadMoreListener) variable);
        } else if (BR.adapter == variableId) {
            setAdapter((BgmMusicChooseAdapter) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((AiMusicBgmViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(@Nullable OnRefreshLoadMoreListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    public void setAdapter(@Nullable BgmMusicChooseAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    public void setViewModel(@Nullable AiMusicBgmViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n maps to bit 1 << n, matching the flag table: a whole-object change in slot 2
        // (successLoadMore) sets 0x4. A change reported for any single property id other than
        // BR._all is ignored.
        if (localFieldId < 4 && fieldId == BR._all) {
            synchronized (this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The getters run on every pass, even when only the adapter or listener changed; each
        // State's value is read only inside the block that needs it.
        AiMusicBgmViewModel vm = mViewModel;
        State<java.util.ArrayList<MusicBgmBean>> submit = null;
        State<Boolean> successRefresh = null;
        State<Boolean> successLoadMore = null;
        State<Boolean> noMore = null;
        if (vm != null) {
            submit = vm.getSubmit();
            successRefresh = vm.getSuccessRefresh();
            successLoadMore = vm.getSuccessLoadMore();
            noMore = vm.getSuccessLoadMoreWithNoMoreData();
        }
        // Mask 0xc0 means adapter or full invalidation; a null adapter skips the call, so the
        // binding never clears a RecyclerView adapter it set earlier. Running before submitList
        // puts the adapter on the RecyclerView before the list is handed over.
        if ((dirtyFlags & 0xc0L) != 0 && mAdapter != null) {
            com.melrodor.ai.adapter.magic.RecyclerViewBindingAdapter.setAdapter(this.mboundView2, mAdapter, false, false);
        }
        // Mask 0xa0 means listener or full invalidation; a null listener is passed through as it
        // is.
        if ((dirtyFlags & 0xa0L) != 0) {
            com.norbevex.basal.bind.SmartRefreshBindingAdapter.bindRefreshLoadListener(this.mboundView1, mListener);
        }
        // 0x91 covers a change of the submit State itself, a new view model and full invalidation.
        if ((dirtyFlags & 0x91L) != 0) {
            // Subscribes to the current submit State in slot 0; with a null view model this passes
            // null, which drops any earlier subscription in that slot.
            updateRegistration(0, submit);
            com.norbevex.basal.bind.RecyclerViewbindingAdapter.submitList(this.mboundView2, submit == null ? null : submit.get());
        }
        if ((dirtyFlags & 0x92L) != 0) {
            updateRegistration(1, successRefresh);
            // A missing State and a null value both give false.
            com.norbevex.basal.bind.SmartRefreshBindingAdapter.setSMLZfinishRefresh(this.mboundView1,
                    successRefresh != null && safeUnbox(successRefresh.get()));
        }
        if ((dirtyFlags & 0x94L) != 0) {
            updateRegistration(2, successLoadMore);
            com.norbevex.basal.bind.SmartRefreshBindingAdapter.setSMLZfinishLoadMore(this.mboundView1,
                    successLoadMore != null && safeUnbox(successLoadMore.get()));
        }
        // Example: the no-more-data State fires, slot 3 sets 0x8, and 0x98 matches here, while the
        // other three State blocks and the listener and adapter blocks are skipped.
        if ((dirtyFlags & 0x98L) != 0) {
            updateRegistration(3, noMore);
            com.norbevex.basal.bind.SmartRefreshBindingAdapter.setSMLZfinishLoadMoreWithNoMoreData(this.mboundView1,
                    noMore != null && safeUnbox(noMore.get()));
        }
    }
}
