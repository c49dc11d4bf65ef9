/*
 * Drives a page viewer's header: the title text follows state.titleContent, and a tap on the image
 * calls the click adapter's finishPage. The WebView itself is only exposed by id for the screen's
 * code to load. Setters and title changes OR bits into mDirtyFlags and request a rebind, and
 * executeBindings redraws the title and, on the first pass, attaches the listener.
 */
package com.calleza.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calleza.ai.BR;
import com.calleza.ai.R;
import com.calleza.ai.generated.callback.OnClickListener;
import com.melrodor.ai.ui.web.BindClickAdapter;
import com.melrodor.ai.ui.web.WebViewActivity;
import com.norbevex.basal.reform.State;

public class ActivityWebViewBindingImpl extends ActivityWebViewBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // webview is found by id at slot 3; the root, image and title are tagged slots 0 to 2, so
        // mapBindings is asked for 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webview, 3);
    }

    // dirty flags: 0x1 state.titleContent, 0x2 state, 0x4 adapter, 0x8 initial pass
    public long mDirtyFlags = -1L;

    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @Nullable
    public final View.OnClickListener mCallback1;

    public ActivityWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ActivityWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 watches state.titleContent.
        super(bindingComponent, root, 1
                , (android.webkit.WebView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is in both masks below, so the first pass sets the title and attaches the
            // listener.
            mDirtyFlags = 0x8L;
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
        if (BR.state == variableId) {
            setState((WebViewActivity.WebViewViewModel) variable);
        } else if (BR.adapter == variableId) {
            setAdapter((BindClickAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setState(@Nullable WebViewActivity.WebViewViewModel State) {
        this.mState = State;
        synchronized (this) {
            // Bit 0x2 is in the title mask 0xb, so a new state re-registers its titleContent.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    public void setAdapter(@Nullable BindClickAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            // Bit 0x4 is in no mask, because the adapter is read only when a tap arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 can report, and only a whole-object change, which sets 0x1.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WebViewActivity.WebViewViewModel state = mState;
        State<String> stateTitleContent = null;

        // Mask 0xb means titleContent (0x1), state (0x2) or first pass (0x8). A null state
        // registers null, dropping the title listener, and blanks the text.
        if ((dirtyFlags & 0xbL) != 0) {
            if (state != null) {
                // read state.titleContent
                stateTitleContent = state.getTitleContent();
            }
            updateRegistration(0, stateTitleContent);
            TextViewBindingAdapter.setText(this.mboundView2, stateTitleContent != null ? stateTitleContent.get() : null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // With no adapter set, the tap does nothing. The source id is ignored because there is
        // only one listener.
        BindClickAdapter adapter = mAdapter;
        if (adapter != null) {
            adapter.finishPage();
        }
    }
}
