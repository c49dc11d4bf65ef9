/*
 * Binds a dialog whose three clickable views forward to a click proxy and whose code field is
 * found by id. Each clickable view gets a listener created with a number from 1 to 3. A click
 * calls back into _internalCallbackOnClick, which reads the current proxy and picks back,
 * toService or useCdk by that number. Setting click or vm stores the value, sets its dirty bit,
 * notifies observers and schedules a pass. executeBindings attaches the listeners only on a full
 * invalidation.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calleza.ai.BR;
import com.calleza.ai.R;

public class DialogWxBindingImpl extends DialogWxBinding implements com.calleza.ai.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only etCdk is found by id, in slot 4. Slots 1 to 3 hold the clickable views that
        // mapBindings finds by their binding tags, and slot 0 holds the root, so 5 slots in all.
        sViewsWithIds.put(R.id.etCdk, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    // flags: 0x1L click, 0x2L vm, 0x4L invalidateAll
    private long mDirtyFlags = -1L;

    public DialogWxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DialogWxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.EditText) bindings[4]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Each listener carries its source number. The numbers 1, 2 and 3 must match the cases in
        // _internalCallbackOnClick, or a click runs the wrong action.
        mCallback1 = new com.calleza.ai.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.calleza.ai.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.calleza.ai.generated.callback.OnClickListener(this, 3);
        // Sets bit 0x4, the only bit that makes executeBindings attach the three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so after this call exactly bit 0x4 is pending, and that bit
            // stands for everything.
            mDirtyFlags = 0x4L;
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
        // Unknown ids return false. A value of the wrong type for click or vm throws
        // ClassCastException from the cast.
        if (BR.click == variableId) {
            setClick((com.melrodor.ai.dialog.WxDialog.ClickProxy) variable);
        } else if (BR.vm == variableId) {
            setVm((com.melrodor.ai.dialog.WxDialogViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setClick(@Nullable com.melrodor.ai.dialog.WxDialog.ClickProxy Click) {
        this.mClick = Click;
        synchronized (this) {
            // Bit 0x1 marks click. No view step depends on it, because the listeners look up
            // mClick only when a view is clicked.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's click property before the pass is scheduled.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    public void setVm(@Nullable com.melrodor.ai.dialog.WxDialogViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x2 marks vm. For example, after the first pass setVm leaves flags 0x2, and
            // since 0x2 & 0x4 is 0, executeBindings leaves the views alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a field count of 0, so no observable is registered and field
        // changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are taken and reset under the lock, so bits a setter adds after this point
            // wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melrodor.ai.dialog.WxDialog.ClickProxy click = mClick;
        com.melrodor.ai.dialog.WxDialogViewModel vm = mVm;
        // Worked case: the constructor's flags 0x4 pass this test, so the listeners are attached
        // once. A later setClick leaves 0x1, and 0x1 & 0x4 is 0, so the listeners are not attached
        // again.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        com.melrodor.ai.dialog.WxDialog.ClickProxy click = mClick;
        // Clicks that come before setClick, or after click was set to null, do nothing.
        if (click == null) {
            return;
        }
        // Numbers outside 1 to 3 match no case and do nothing.
        switch (sourceId) {
            case 1:
                click.back();
                break;
            case 2:
                click.toService();
                break;
            case 3:
                click.useCdk();
                break;
        }
    }
}
