/*
 * Binds the credit history layout: an image whose tap calls back(), a balance line, a refresh
 * container wrapping a list, and an empty-state text. Setters and observable callbacks only OR
 * bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under one lock and refreshes just the views whose mask intersects them. The five view model
 * fields use observable slots 0 to 4, so a change in slot n sets bit 1<<n. The click proxy is
 * never copied into a view; the tap callback reads it when pressed.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calleza.ai.BR;
import com.calleza.ai.R;
import com.calleza.ai.generated.callback.OnClickListener;
import com.melrodor.ai.adapter.CreditHistoryAdapter;
import com.melrodor.ai.ui.mine.CreditHistoryActivity;
import com.melrodor.ai.ui.mine.CreditHistoryViewModel;
import com.norbevex.basal.model.CoinBean;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class ActivityCreditHistoryBindingImpl extends ActivityCreditHistoryBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    // dirty flags: 0x1 coinResult, 0x2 successLoadData, 0x4 submit, 0x8 noMoreData, 0x10 noData,
    // 0x20 viewModel, 0x40 clickProxy, 0x80 refreshListener, 0x100 adapter, 0x200 initial pass
    public long mDirtyFlags = -1L;

    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView3;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    /**
     * Tap callback with source id 1. It is attached to mboundView1 on the full pass and routed to
     * _internalCallbackOnClick.
     */
    @Nullable
    public final View.OnClickListener mCallback1;

    public ActivityCreditHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the six tagged views as bindings[0..5].
        // Both lookup tables are null, so no included layouts or id-only views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ActivityCreditHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 reserves observable slots 0 to 4 for coinResult, successLoadData, submit, noMoreData
        // and noData.
        super(bindingComponent, root, 5);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        // Replaces the -1 initial flags with the full-pass bit 0x200, so the first executeBindings
        // writes every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x200 is in every mask of executeBindings, so it alone
            // forces a full pass.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CreditHistoryViewModel) variable);
        } else if (BR.clickProxy == variableId) {
            setClickProxy((CreditHistoryActivity.ClickProxy) variable);
        } else if (BR.refreshListener == variableId) {
            setRefreshListener((OnRefreshLoadMoreListener) variable);
        } else if (BR.adapter == variableId) {
            setAdapter((CreditHistoryAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable CreditHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x20 is in the masks of all five view model reads, so a new view model re-registers
            // every slot and re-reads every field.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setClickProxy(@Nullable CreditHistoryActivity.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.clickProxy);
        super.requestRebind();
    }

    public void setRefreshListener(@Nullable OnRefreshLoadMoreListener RefreshListener) {
        this.mRefreshListener = RefreshListener;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.refreshListener);
        super.requestRebind();
    }

    public void setAdapter(@Nullable CreditHistoryAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            // A null adapter still marks 0x100, but executeBindings installs only a non-null
            // adapter.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes (BR._all) in slots 0 to 4 count. For example, a noMoreData
        // change in slot 3 sets 1<<3 = 0x8. Returning true lets the library schedule a rebind.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId <= 4) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    // Registers the view model's field in slot localFieldId and returns its value.
    private Object read(int localFieldId, ObservableField<?> field) {
        // Registering a null field clears any listener held in that slot, so a missing view model
        // stops updates from the old one.
        updateRegistration(localFieldId, field);
        return field != null ? field.get() : null;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under one lock means a change arriving during this pass
            // sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CreditHistoryViewModel viewModel = mViewModel;
        boolean vm = viewModel != null;

        // the adapter goes on before the first list is submitted
        if ((dirtyFlags & 0x300L) != 0 && mAdapter != null) {
            // Installed before submitList below, so on the first pass the list is handed to this
            // adapter.
            com.melrodor.ai.adapter.magic.RecyclerViewBindingAdapter.setAdapter(this.mboundView4, mAdapter, false, false);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            // read viewModel.coinResult.credit
            CoinBean coin = (CoinBean) read(0, vm ? viewModel.getCoinResult() : null);
            // Mask 0x221 covers coinResult, viewModel and the full pass. A null view model or a
            // null coin formats the balance string with 0.
            TextViewBindingAdapter.setText(this.mboundView2, getRoot().getResources().getString(R.string.acc_credit_balance, coin != null ? coin.getCredit() : 0));
        }
        if ((dirtyFlags & 0x222L) != 0) {
            // Mask 0x222. A null flag or a missing field unboxes to false.
            com.norbevex.basal.bind.SmartRefreshBindingAdapter.finishRefreshLoadMore(this.mboundView3,
                    safeUnbox((Boolean) read(1, vm ? viewModel.getSuccessLoadData() : null)));
        }
        if ((dirtyFlags & 0x224L) != 0) {
            // Mask 0x224. The list passed is null when there is no view model.
            com.norbevex.basal.bind.RecyclerViewbindingAdapter.submitList(this.mboundView4,
                    (java.util.List) read(2, vm ? viewModel.getSubmit() : null));
        }
        if ((dirtyFlags & 0x228L) != 0) {
            com.norbevex.basal.bind.SmartRefreshBindingAdapter.bindNoMoreData(this.mboundView3,
                    safeUnbox((Boolean) read(3, vm ? viewModel.getNoMoreData() : null)));
        }
        if ((dirtyFlags & 0x230L) != 0) {
            // Mask 0x230 sets the empty-state text's visibility from noData, with null counting as
            // false.
            com.norbevex.basal.utils.DataBindUtils.visible(this.mboundView5,
                    safeUnbox((Boolean) read(4, vm ? viewModel.getNoData() : null)));
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Set only on the full pass; the callback itself reads the current proxy.
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // Mask 0x280 rebinds whenever the listener changes, including when it becomes null.
            com.norbevex.basal.bind.SmartRefreshBindingAdapter.bindRefreshLoadListener(this.mboundView3, mRefreshListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Read once so the null check and the call see the same proxy. sourceId is not checked
        // because only callback 1 exists.
        CreditHistoryActivity.ClickProxy clickProxy = mClickProxy;
        if (clickProxy != null) {
            clickProxy.back();
        }
    }
}
