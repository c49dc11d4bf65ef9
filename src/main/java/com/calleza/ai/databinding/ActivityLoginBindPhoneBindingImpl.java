/*
 * Binds the bind-phone layout to a LoginBindPhoneViewModel and a BindClickAdapter, with an
 * included title bar as a child binding. Setters and changes to observed State objects OR bits
 * into mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the
 * lock, then reruns only the blocks whose mask overlaps them. It re-registers the two State
 * objects as local fields 0 and 1, so their changes come back through onFieldChange. Invalidation,
 * pending checks, the lifecycle owner and execution are all passed on to the title bar binding.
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
import com.melrodor.ai.ui.video.LoginBindPhoneActivity;
import com.melrodor.ai.ui.web.BindClickAdapter;
import com.norbevex.basal.reform.State;

/**
 * Bind-phone screen: back goes to the click adapter, the submit button brightens once both inputs
 * are filled (isInputAll) and the agreement tick follows isAgreement.
 */
public class ActivityLoginBindPhoneBindingImpl extends ActivityLoginBindPhoneBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Thirteen slots in all; layout index 0 includes title_view_layout, and that binding fills
        // slot 4, which becomes the titleBar argument.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"title_view_layout"}, new int[]{4}, new int[]{R.layout.title_view_layout});
        // Views that have ids but no expressions take slots 5 to 12; slots 0 to 4 are the root,
        // the three tagged views and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatarImage, 5);
        sViewsWithIds.put(R.id.titleText, 6);
        sViewsWithIds.put(R.id.subtitleText, 7);
        sViewsWithIds.put(R.id.phoneInput, 8);
        sViewsWithIds.put(R.id.codeInput, 9);
        sViewsWithIds.put(R.id.phoneLayout, 10);
        sViewsWithIds.put(R.id.agreementLayout, 11);
        sViewsWithIds.put(R.id.bottomLayout, 12);
    }

    // dirty flags: 0x1 isInputAll, 0x2 isAgreement, 0x4 clickAdapter, 0x8 viewModel, 0x10 initial pass
    public long mDirtyFlags = -1L;

    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @Nullable
    public final View.OnClickListener mCallback1;

    public ActivityLoginBindPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public ActivityLoginBindPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local-field count of 2, one per observed State: isInputAll at 0 and isAgreement at 1.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[1]
                , (com.melrodor.ai.ui.view.RoundCornerImageView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.EditText) bindings[8]
                , (android.widget.EditText) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
                , (TitleViewLayoutBinding) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[12]
        );
        // Clears the tags that mapBindings used to find these views, now that the views are held
        // in fields.
        this.backImage.setTag(null);
        this.sendCodeText.setTag(null);
        this.loginButtonText.setTag(null);
        // Makes titleBar route its rebind requests through this binding.
        setContainedBinding(this.titleBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Callback id 1 is the only one, so _internalCallbackOnClick does not check sourceId.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the initial-pass bit 0x10, which every mask in executeBindings includes,
            // so the first pass runs all three blocks.
            mDirtyFlags = 0x10L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own bits are clear, so pending work can only be in the title bar.
        return titleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids fall through to false, which tells the caller this binding has no such
        // variable.
        if (BR.click == variableId) {
            setClickAdapter((BindClickAdapter) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((LoginBindPhoneActivity.LoginBindPhoneViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickAdapter(@Nullable BindClickAdapter ClickAdapter) {
        this.clickAdapter = ClickAdapter;
        synchronized (this) {
            // 0x4 is in none of the masks in executeBindings; the adapter is read only when back
            // is tapped, so setting it changes nothing on screen.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    public void setViewModel(@Nullable LoginBindPhoneActivity.LoginBindPhoneViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x8 is in both State masks, so a new view model rereads isInputAll and isAgreement
            // and re-registers both.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes (BR._all) on local fields 0 and 1 count. The shift turns the
        // field id into its dirty bit: isAgreement at 1 gives 1L << 1 = 0x2, which the 0x1a mask
        // picks up. Returning true lets the base class schedule the rebind.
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
            // Snapshot and reset happen under the lock, so a change that arrives during the bind
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginBindPhoneActivity.LoginBindPhoneViewModel viewModel = this.viewModel;
        State<Boolean> viewModelIsInputAll = null;
        State<Boolean> viewModelIsAgreement = null;
        boolean inputAll = false;
        boolean agreement = false;

        // Mask 0x19 covers the initial pass, a new view model or a change to isInputAll.
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                // read viewModel.isInputAll
                viewModelIsInputAll = viewModel.isInputAll();
            }
            // Points local field 0 at the current State, or at none when the view model is null,
            // so only that object's changes reach onFieldChange.
            updateRegistration(0, viewModelIsInputAll);
            // A null State or null value unboxes to false, which dims sendCodeText to 0.5 alpha;
            // true gives full opacity.
            inputAll = safeUnbox(viewModelIsInputAll != null ? viewModelIsInputAll.get() : null);
            this.sendCodeText.setAlpha(inputAll ? 1f : 0.5f);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
                // read viewModel.isAgreement
                viewModelIsAgreement = viewModel.isAgreement();
            }
            updateRegistration(1, viewModelIsAgreement);
            // A null State or null value gives false, so loginButtonText ends up deselected.
            agreement = safeUnbox(viewModelIsAgreement != null ? viewModelIsAgreement.get() : null);
            this.loginButtonText.setSelected(agreement);
        }
        // The back listener never changes, so it is set on the initial pass only.
        if ((dirtyFlags & 0x10L) != 0) {
            this.backImage.setOnClickListener(mCallback1);
        }
        // Runs any pending title bar bindings after this binding's own.
        executeBindingsOn(titleBar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Read into a local so the null check and the call see the same adapter; with no adapter
        // set, tapping back does nothing.
        BindClickAdapter clickAdapter = this.clickAdapter;
        if (clickAdapter != null) {
            clickAdapter.finishPage();
        }
    }
}
