/*
 * Binds a layout with two tappable text views, plus the indicator and pager, to a click proxy. The
 * constructor maps five view slots and makes one click listener per tappable view, with source ids
 * 1 and 2, then runs invalidateAll. Only the full pass attaches those listeners. Each tap then
 * lands in _internalCallbackOnClick, which looks up the current proxy and calls the method chosen
 * by the source id. No observable fields are watched, so mDirtyFlags carries only the click bit
 * and the full-pass bit.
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
import com.calleza.ai.generated.callback.OnClickListener;

public class FragmentDigitalBindingImpl extends FragmentDigitalBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tl and vp_digital have ids but no binding tag, so they take slots 3 and 4 after the
        // tagged views 0 to 2.
        sViewsWithIds.put(R.id.tl, 3);
        sViewsWithIds.put(R.id.vp_digital, 4);
    }

    // dirty flags: 0x1 click, 0x2 initial pass
    public long mDirtyFlags = -1L;

    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public FragmentDigitalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, the two text views 1 and 2, tl 3 and vp_digital 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public FragmentDigitalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
                , (androidx.viewpager2.widget.ViewPager2) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Each listener carries a source id, 1 or 2, that _internalCallbackOnClick switches on;
        // both are made once here and never replaced.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.melrodor.ai.ui.digital.DigitalFragment.ClickProxy) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1 and requests a rebind, though executeBindings attaches listeners only on 0x2.
     * The new proxy takes effect at the next tap, because the listeners read mClick at that
     * moment.
     */
    public void setClick(@Nullable com.melrodor.ai.ui.digital.DigitalFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners attach only on the full pass; a pass started by setClick finds no work.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // click is read at click time; a null click makes the tap a no-op
        com.melrodor.ai.ui.digital.DigitalFragment.ClickProxy click = mClick;
        if (click == null) return;
        // Source 1 is mboundView1 and calls toSearch, source 2 is mboundView2 and calls toVip, and
        // any other id does nothing.
        switch (sourceId) {
            case 1:
                click.toSearch();
                break;
            case 2:
                click.toVip();
                break;
        }
    }
}
