/*
 * Connects the settings layout to a click proxy and a version string. The constructor maps 13
 * views and gives rows 1 to 11 one listener each, and every tap is routed by its row number to one
 * method of the proxy held at that moment. Each setter stores its value, sets a dirty bit and
 * requests a rebind. executeBindings then writes only the version text, into slot 12.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calleza.ai.BR;
import com.calleza.ai.generated.callback.OnClickListener;
import com.melrodor.ai.ui.mine.SettingActivity;

public class SettingActivityBindingImpl extends SettingActivityBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    // dirty flags: 0x1 click, 0x2 versionStr, 0x4 initial pass
    public long mDirtyFlags = -1L;

    // slots 1..11 are the rows, in the order of the click callbacks; 12 the version text
    @NonNull
    public final View[] mboundViews;

    public SettingActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public SettingActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 9 and 10 reach the base class as cdkChannelView and huaweiChannelView. The same
        // two views are the rows wired to toActivate and logOff.
        super(bindingComponent, root, 0
                , (TextView) bindings[9]
                , (TextView) bindings[10]
        );
        // The array must be filled before invalidateAll, since the pass it schedules reads slot
        // 12.
        mboundViews = new View[13];
        for (int i = 0; i < 13; i++) {
            mboundViews[i] = (View) bindings[i];
            mboundViews[i].setTag(null);
        }
        setRootTag(root);
        for (int i = 1; i <= 11; i++) {
            // Each listener is built with its slot number, which is the sourceId the switch below
            // branches on.
            mboundViews[i].setOnClickListener(new OnClickListener(this, i));
        }
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside the 0x6 mask, so the first pass writes the version text even if
            // setVersionStr was never called.
            mDirtyFlags = 0x4L;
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
            setClick((SettingActivity.ClickProxy) variable);
        } else if (BR.versionStr == variableId) {
            setVersionStr((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClick(@Nullable SettingActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    public void setVersionStr(@Nullable String VersionStr) {
        this.mVersionStr = VersionStr;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.versionStr);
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
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // pass marks a bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x6 means versionStr or the initial pass. setVersionStr sets 0x2, so the text is
        // written. setClick alone sets 0x1, and 0x1 & 0x6 is 0, so the text is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText((TextView) mboundViews[12], mVersionStr);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The proxy is read at tap time, so a new setClick takes effect without a rebind. While
        // the proxy is null, taps do nothing.
        SettingActivity.ClickProxy click = mClick;
        if (click == null) {
            return;
        }
        switch (sourceId) {
            case 1: click.back(); break;
            case 2: click.toUserInfo(); break;
            case 3: click.toService(); break;
            case 4: click.toFeedback(); break;
            case 5: click.privacy(); break;
            case 6: click.toUser(); break;
            case 7: click.toAboutUs(); break;
            case 8: click.clear(); break;
            case 9: click.toActivate(); break;
            case 10: click.logOff(); break;
            case 11: click.unlogin(); break;
        }
    }
}
