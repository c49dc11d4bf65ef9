/*
 * Binds the article result layout to its view model and click proxy. executeBindings reads the
 * title, purpleTxt and type observables and registers them as local fields 0 to 2. It refreshes
 * each view only when its own bit, the view-model bit or the full-rebind bit is set. The purpleTxt
 * view doubles as a button whose visibility follows type, and listeners tagged 1 to 3 send clicks
 * to back, copyTxt and purpleBtn. mDirtyFlags is shared between setters, observable callbacks and
 * the bind under a lock on this.
 */
package com.calleza.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calleza.ai.BR;
import com.calleza.ai.R;
import com.calleza.ai.generated.callback.OnClickListener;
import com.melrodor.ai.ui.creation.CreationResultActivity;
import com.melrodor.ai.ui.creation.CreationResultViewModel;
import com.norbevex.basal.reform.State;

public class ActivityCreationResultBindingImpl extends ActivityCreationResultBinding implements OnClickListener.Listener {

    /**
     * No included layouts are passed to mapBindings.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 8 are found by view id and handed to the parent; slots 0 to 4 are tagged
        // views kept here.
        sViewsWithIds.put(R.id.copyButton, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.tvResultContent, 7);
        sViewsWithIds.put(R.id.wordCountText, 8);
    }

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
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;

    // flags: 0x1 viewModel.title, 0x2 viewModel.purpleTxt, 0x4 viewModel.type, 0x8 viewModel,
    // 0x10 invalidateAll; the click proxy is read at click time
    private long mDirtyFlags = -1L;

    public ActivityCreationResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots, covering indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityCreationResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (android.widget.TextView) bindings[5]
                , (android.widget.ScrollView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
        );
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
        setRootTag(root);
        // Ids 1 to 3 belong to mboundView1, mboundView3 and mboundView4, in that order.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in every mask that executeBindings tests, so all views and listeners are
            // refreshed.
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
        if (BR.viewModel == variableId) {
            setViewModel((CreationResultViewModel) variable);
        } else if (BR.click == variableId) {
            setClick((CreationResultActivity.ClickProxy) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setViewModel(@Nullable CreationResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 lies in masks 0x19, 0x1a and 0x1c, so a new view model refreshes the title,
            // purpleTxt and visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setClick(@Nullable CreationResultActivity.ClickProxy Click) {
        // Sets no bit and requests no bind, because clicks read mClick when they happen.
        this.mClick = Click;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 sets 0x1 (title), field 1 sets 0x2 (purpleTxt) and field 2 sets 0x4 (type); any
        // other field, or a change to a single property, is ignored.
        if (localFieldId < 3 && fieldId == BR._all) {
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
            // The flags are read and cleared together under the lock, so flags raised during the
            // bind are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CreationResultViewModel viewModel = mViewModel;
        State<String> viewModelTitle = null;
        State<String> viewModelPurpleTxt = null;
        State<Integer> viewModelType = null;
        // Without a view model all three observables stay null: the title and purpleTxt are
        // cleared, and the type unboxes to 0.
        if (viewModel != null) {
            viewModelTitle = viewModel.getTitle();
            viewModelPurpleTxt = viewModel.getPurpleTxt();
            viewModelType = viewModel.getType();
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Re-registers local field 0 on the current title observable, dropping any listener on
            // the previous one, then shows its value.
            updateRegistration(0, viewModelTitle);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelTitle != null ? viewModelTitle.get() : null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // mboundView4 shows purpleTxt and also carries listener 3, so the label and the
            // purpleBtn action share one view.
            updateRegistration(1, viewModelPurpleTxt);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelPurpleTxt != null ? viewModelPurpleTxt.get() : null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Type 1 gives true; any other value, including null (which unboxes to 0), gives
            // false.
            updateRegistration(2, viewModelType);
            // viewModel.type == 1: regenerating needs the submitted form, so only then
            com.norbevex.basal.utils.DataBindUtils.visible(this.mboundView4, safeUnbox(viewModelType != null ? viewModelType.get() : null) == 1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Read once so the null check and the call see the same proxy; a null proxy drops the
        // click.
        CreationResultActivity.ClickProxy click = mClick;
        if (click == null) return;
        switch (sourceId) {
            case 1:
                click.back();
                break;
            case 2:
                click.copyTxt();
                break;
            case 3:
                click.purpleBtn();
                break;
        }
    }
}
