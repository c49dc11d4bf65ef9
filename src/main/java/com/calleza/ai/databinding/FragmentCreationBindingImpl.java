/*
 * Attaches three click listeners to the header texts and sends each tap to the matching
 * click-proxy method; nothing else in the layout is bound. No State is observed, so onFieldChange
 * always answers false. The only dirty bit is the 0x1 set by invalidateAll, which makes the first
 * pass attach the listeners.
 */
package com.calleza.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calleza.ai.BR;
import com.calleza.ai.R;
import com.calleza.ai.generated.callback.OnClickListener;
import com.melrodor.ai.ui.creation.CreationFragment;

public class FragmentCreationBindingImpl extends FragmentCreationBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The indicator and pager have ids but no bindings, so they take slots 4 and 5 after the
        // tagged root and three texts; hence mapBindings is sized 6.
        sViewsWithIds.put(R.id.tl, 4);
        sViewsWithIds.put(R.id.vpCreation, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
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

    // flag 0x1: invalidateAll; the click proxy is read at click time
    private long mDirtyFlags = -1L;

    public FragmentCreationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentCreationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: this binding registers no observables.
        super(bindingComponent, root, 0
                , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4]
                , (androidx.viewpager2.widget.ViewPager2) bindings[5]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Each listener carries its id (1 to 3), which _internalCallbackOnClick maps to toMyTxt,
        // toSearch and toVip.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned directly, since 0x1 is the only bit the pass checks.
            mDirtyFlags = 0x1L;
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
        if (BR.clickProxy == variableId) {
            setClickProxy((CreationFragment.ClickProxy) variable);
            return true;
        }
        return false;
    }

    public void setClickProxy(@Nullable CreationFragment.ClickProxy ClickProxy) {
        // Stores the proxy without setting dirty bits or requesting a rebind. The views keep the
        // same listeners, which read mClickProxy at tap time, so a new proxy takes effect on the
        // next tap.
        this.mClickProxy = ClickProxy;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a field change to record.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        CreationFragment.ClickProxy clickProxy = mClickProxy;
        // Taps before a proxy is set, or after it is cleared to null, do nothing.
        if (clickProxy == null) return;
        switch (sourceId) {
            case 1:
                clickProxy.toMyTxt();
                break;
            case 2:
                clickProxy.toSearch();
                break;
            case 3:
                clickProxy.toVip();
                break;
        }
    }
}
