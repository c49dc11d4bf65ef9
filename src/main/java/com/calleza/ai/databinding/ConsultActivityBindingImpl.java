/*
 * Wires two click listeners on the advisor screen to whatever ClickProxy is set at the moment of
 * the click. The constructor creates one OnClickListener per source id, 1 for the ImageView and 2
 * for tvLookMoreGoods. executeBindings attaches them only on a pass that carries the invalidation
 * bit 0x2. Each click returns through _internalCallbackOnClick, which reads mClick at that moment,
 * so a proxy replaced with setClick takes effect without reattaching listeners.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calleza.ai.BR;
import com.calleza.ai.generated.callback.OnClickListener;
import com.melrodor.ai.ui.consult.ConsultActivity;

public class ConsultActivityBindingImpl extends ConsultActivityBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    // dirty flags: 0x1 click, 0x2 initial pass
    public long mDirtyFlags = -1L;

    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;

    public ConsultActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout at 0, the ImageView at 1 and tvLookMoreGoods at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ConsultActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvLookMoreGoods.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the first binding pass has both listeners ready to
        // attach.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        if (BR.click == variableId) {
            setClick((ConsultActivity.ClickProxy) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClick(@Nullable ConsultActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // setClick sets only 0x1, which this test ignores; the listeners stay the same objects for
        // the binding's life, so attaching them once is enough.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.tvLookMoreGoods.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ConsultActivity.ClickProxy click = mClick;
        // With no proxy set, every click is dropped without effect.
        if (click == null) {
            return;
        }
        // Any source id other than 1 goes to toQYWx; of the two listeners built here, only
        // mCallback2 (id 2) reaches that branch.
        if (sourceId == 1) {
            click.back();
        } else {
            click.toQYWx();
        }
    }
}
