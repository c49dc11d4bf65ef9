/*
 * Shows a web page from its view model: the title text follows vm.name and the WebView loads
 * vm.url, and a tap on the image calls the click proxy's back. Setters and State changes OR bits
 * into mDirtyFlags and request a rebind. executeBindings re-registers and redraws only what those
 * bits cover, and sets the listener on the first pass.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calleza.ai.BR;
import com.calleza.ai.generated.callback.OnClickListener;
import com.melrodor.ai.ui.mine.WebActivity;
import com.melrodor.ai.ui.mine.WebViewModel;
import com.norbevex.basal.reform.State;

public class ActivityWebBindingImpl extends ActivityWebBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is found by id; all four, root included, are found by their binding tags in slots 0
     * to 3.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    // dirty flags: 0x1 vm.url, 0x2 vm.name, 0x4 vm, 0x8 click, 0x10 initial pass
    public long mDirtyFlags = -1L;

    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.webkit.WebView mboundView3;
    /**
     * The only listener, built with id 1; the click handler ignores the id.
     */
    @Nullable
    public final View.OnClickListener mCallback1;

    public ActivityWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ActivityWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches vm.url and slot 1 watches vm.name.
        super(bindingComponent, root, 2);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.webkit.WebView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 is in all three masks below, so the first pass loads the url, sets the
            // title and attaches the listener.
            mDirtyFlags = 0x10L;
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
        if (BR.vm == variableId) {
            setVm((WebViewModel) variable);
        } else if (BR.click == variableId) {
            setClick((WebActivity.ClickProxy) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable WebViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x4 is in both the url and name masks, so a new view model re-registers both
            // States.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public void setClick(@Nullable WebActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized (this) {
            // Bit 0x8 is in no mask, because mClick is read only when a tap arrives.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A whole-object change on slot 0 sets 0x1 (url) and on slot 1 sets 0x2 (name); other
        // slots or field ids are not handled.
        if (fieldId == BR._all && (localFieldId == 0 || localFieldId == 1)) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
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
        WebViewModel vm = mVm;
        State<String> vmUrl = null;
        State<String> vmName = null;

        // Mask 0x15 means url, vm or first pass. A null vm registers null, which drops the url
        // listener.
        if ((dirtyFlags & 0x15L) != 0) {
            if (vm != null) {
                // read vm.url
                vmUrl = vm.getUrl();
            }
            updateRegistration(0, vmUrl);
            String url = vmUrl != null ? vmUrl.get() : null;
            // A null or empty url leaves the current page in place. Any other value is loaded each
            // time this block runs, even when only the view model changed.
            if (url != null && !url.isEmpty()) {
                this.mboundView3.loadUrl(url);
            }
        }
        // Mask 0x16 means name, vm or first pass; a null State or value gives null title text.
        if ((dirtyFlags & 0x16L) != 0) {
            if (vm != null) {
                // read vm.name
                vmName = vm.getName();
            }
            updateRegistration(1, vmName);
            TextViewBindingAdapter.setText(this.mboundView2, vmName != null ? vmName.get() : null);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads the proxy at tap time; with none set, the tap does nothing.
        WebActivity.ClickProxy click = mClick;
        if (click != null) {
            click.back();
        }
    }
}
