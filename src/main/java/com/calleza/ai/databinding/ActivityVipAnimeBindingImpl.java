/*
 * Binds a VIP layout to its view model, click proxy and comment adapter. Setters and notifications
 * from the view model's two States set dirty bits and request a rebind. executeBindings
 * re-registers the States, writes the countdown as one colon-joined string, installs the adapter
 * on the comment list and submits the current comments. Three fixed click listeners pass the back,
 * buy and agreement taps to the proxy, which is read at tap time.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calleza.ai.BR;
import com.calleza.ai.R;

public class ActivityVipAnimeBindingImpl extends ActivityVipAnimeBinding implements com.calleza.ai.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These three ids fill slots 6 to 8 of the 9-slot bindings array. Slots 0 to 5 come from
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cbWxPay, 6);
        sViewsWithIds.put(R.id.cbAliPay, 7);
        sViewsWithIds.put(R.id.rvVip, 8);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView5;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    // flags: 0x1L times, 0x2L commentsResult, 0x4L vm, 0x8L click, 0x10L adapter, 0x20L invalidateAll
    private long mDirtyFlags = -1L;

    public ActivityVipAnimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // null is passed as the included-layouts argument, so mapBindings maps no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityVipAnimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observed States. Local id 0 is times and 1 is commentsResult, matching bits
        // 0x1 and 0x2.
        super(bindingComponent, root, 2, (android.widget.RadioButton) bindings[6], (android.widget.RadioButton) bindings[7], (androidx.recyclerview.widget.RecyclerView) bindings[8]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        mCallback1 = new com.calleza.ai.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.calleza.ai.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.calleza.ai.generated.callback.OnClickListener(this, 3);
        // Replaces the initial -1 with 0x20, so the first pass runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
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
            setVm((com.melrodor.ai.ui.vip.VipAnimeViewModel) variable);
        } else if (BR.click == variableId) {
            setClick((com.melrodor.ai.ui.vip.VipAnimeActivity.ClickProxy) variable);
        } else if (BR.adapter == variableId) {
            setAdapter((com.melrodor.ai.adapter.VipCommentAdapter) variable);
        } else {
            // Unknown ids return false without touching any field.
            return false;
        }
        return true;
    }

    public void setVm(@Nullable com.melrodor.ai.ui.vip.VipAnimeViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public void setClick(@Nullable com.melrodor.ai.ui.vip.VipAnimeActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    public void setAdapter(@Nullable com.melrodor.ai.adapter.VipCommentAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            // 0x10 reaches both the setAdapter branch and the submitList branch, so the new
            // adapter also receives the current comments.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only BR._all from slots 0 and 1 counts. times sets 0x1 and commentsResult sets 0x2.
        if (localFieldId < 2 && fieldId == BR._all) {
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
            // The bits are read and reset under the lock, so a notification that arrives mid-pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melrodor.ai.ui.vip.VipAnimeViewModel vm = mVm;
        com.melrodor.ai.ui.vip.VipAnimeActivity.ClickProxy click = mClick;
        com.melrodor.ai.adapter.VipCommentAdapter adapter = mAdapter;
        // Both States are read from whatever view model is set now. With no view model, both are
        // null, and the views get null text and a null list.
        com.norbevex.basal.reform.State<kotlin.Triple<String, String, String>> times = vm != null ? vm.getTimes() : null;
        com.norbevex.basal.reform.State<java.util.ArrayList<com.norbevex.basal.model.CommentBean>> commentsResult = vm != null ? vm.getCommentsResult() : null;
        // 0x25 is full invalidation (0x20) plus the view model (0x4) plus times (0x1). 0x26 uses
        // commentsResult's 0x2 in place of times.
        if ((dirtyFlags & 0x25L) != 0) {
            // Registration switches the watched object when the view model supplies a new State.
            updateRegistration(0, times);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            updateRegistration(1, commentsResult);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            kotlin.Triple<String, String, String> t = times != null ? times.get() : null;
            // Joins the three parts with colons; for example, parts "00", "59" and "07" give
            // "00:59:07". A null triple clears the text, and a null part prints as "null" under
            // Java string concatenation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, t != null ? t.getFirst() + ":" + t.getSecond() + ":" + t.getThird() : null);
        }
        // 0x30 means full invalidation or a new adapter.
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView5.setAdapter(adapter);
        }
        // 0x36 is 0x20 + 0x10 + 0x4 + 0x2. This branch runs after setAdapter above, so a newly
        // installed adapter receives the list. A null State yields a null list.
        if ((dirtyFlags & 0x36L) != 0) {
            com.norbevex.basal.bind.RecyclerViewbindingAdapter.submitList(this.mboundView5, commentsResult != null ? commentsResult.get() : null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        com.melrodor.ai.ui.vip.VipAnimeActivity.ClickProxy click = mClick;
        if (click == null) {
            return;
        }
        // Ids 1 to 3 come from mCallback1 to mCallback3 on mboundView1, mboundView3 and
        // mboundView4. Any other id does nothing.
        switch (sourceId) {
            case 1:
                click.back();
                break;
            case 2:
                click.buyVip();
                break;
            case 3:
                click.toPrivacy(1);
                break;
        }
    }
}
