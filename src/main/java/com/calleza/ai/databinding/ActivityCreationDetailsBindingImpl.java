/*
 * Binds the template form layout to its view model, adapter and click proxy. Setters raise dirty
 * bits and request a bind. executeBindings then updates only the views whose bits are set, reading
 * the title and free-uses observables from the view model. It registers them as local fields 0 and
 * 1 so their changes come back through onFieldChange. Listeners tagged 1 to 3 on three text views
 * route clicks to back, useDemo and generate. mDirtyFlags is shared between callers and the bind
 * under a lock on this.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calleza.ai.BR;
import com.calleza.ai.generated.callback.OnClickListener;
import com.melrodor.ai.adapter.CreationConfigAdapter;
import com.melrodor.ai.ui.creation.CreationDetailsActivity;
import com.melrodor.ai.ui.creation.CreationDetailsViewModel;
import com.norbevex.basal.reform.State;

public class ActivityCreationDetailsBindingImpl extends ActivityCreationDetailsBinding implements OnClickListener.Listener {

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;

    // flags: 0x1 cDetailsVM.title, 0x2 cDetailsVM.freeTimesResult, 0x4 cDetailsVM,
    // 0x8 configAdapter, 0x10 invalidateAll; the click proxy is read at click time
    private long mDirtyFlags = -1L;

    public ActivityCreationDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No view is looked up by id, so all seven slots come from the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private ActivityCreationDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable local fields: index 0 is the title and index 1 is the free-uses count.
        super(bindingComponent, root, 2);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone makes every block in executeBindings run, since each mask it tests
            // includes that bit.
            mDirtyFlags = 0x10L;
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
        if (BR.cDetailsVM == variableId) {
            setCDetailsVM((CreationDetailsViewModel) variable);
        } else if (BR.configAdapter == variableId) {
            setConfigAdapter((CreationConfigAdapter) variable);
        } else if (BR.click == variableId) {
            setClick((CreationDetailsActivity.ClickProxy) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setCDetailsVM(@Nullable CreationDetailsViewModel CDetailsVM) {
        this.mCDetailsVM = CDetailsVM;
        synchronized (this) {
            // 0x4 is part of masks 0x15 and 0x16 but not 0x18, so a new view model rebinds the
            // title and count without touching the adapter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.cDetailsVM);
        super.requestRebind();
    }

    public void setConfigAdapter(@Nullable CreationConfigAdapter ConfigAdapter) {
        this.mConfigAdapter = ConfigAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.configAdapter);
        super.requestRebind();
    }

    public void setClick(@Nullable CreationDetailsActivity.ClickProxy Click) {
        // No dirty bit and no bind request are needed, because the listener reads mClick at click
        // time.
        this.mClick = Click;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fields 0 and 1 exist: a whole-object change on field 0 sets 0x1 and one on field 1
        // sets 0x2, so only the matching text is rebound.
        if (localFieldId < 2 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            // Returning true tells the base class a rebind is needed.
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
        CreationDetailsViewModel cDetailsVM = mCDetailsVM;
        State<String> cDetailsVMTitle = null;
        State<Integer> cDetailsVMFreeTimesResult = null;
        // With no view model both observables stay null, which clears the title and shows a count
        // of 0.
        if (cDetailsVM != null) {
            cDetailsVMTitle = cDetailsVM.getTitle();
            cDetailsVMFreeTimesResult = cDetailsVM.getFreeTimesResult();
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
        }
        // 0x18 is the adapter bit plus the full-rebind bit; a null adapter skips the call and
        // leaves the list's current adapter in place.
        if ((dirtyFlags & 0x18L) != 0 && mConfigAdapter != null) {
            com.melrodor.ai.adapter.magic.RecyclerViewBindingAdapter.setAdapter(this.mboundView5, mConfigAdapter, false, false);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Moves local field 0's listener onto the current title observable, dropping any
            // listener on the previous one, then shows its value.
            updateRegistration(0, cDetailsVMTitle);
            TextViewBindingAdapter.setText(this.mboundView2, cDetailsVMTitle != null ? cDetailsVMTitle.get() : null);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // Re-registers local field 1 on the current count observable, then shows the label
            // plus the count. For example, a count of 3 gives the label followed by 3, and a null
            // observable or null value unboxes to 0.
            updateRegistration(1, cDetailsVMFreeTimesResult);
            // "剩余免费次数：" + cDetailsVM.freeTimesResult
            TextViewBindingAdapter.setText(this.mboundView3, "剩余免费次数：" + safeUnbox(cDetailsVMFreeTimesResult != null ? cDetailsVMFreeTimesResult.get() : null));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Copied once so the null check and the call use the same proxy.
        CreationDetailsActivity.ClickProxy click = mClick;
        if (click == null) return;
        // Ids 1, 2 and 3 are the listeners on mboundView1, mboundView4 and mboundView6.
        switch (sourceId) {
            case 1:
                click.back();
                break;
            case 2:
                click.useDemo();
                break;
            case 3:
                click.generate();
                break;
        }
    }
}
