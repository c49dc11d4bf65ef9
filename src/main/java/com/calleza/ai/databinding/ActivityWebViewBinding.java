package com.calleza.ai.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.ui.web.BindClickAdapter;
import com.melrodor.ai.ui.web.WebViewActivity;

/**
 * Built-in page viewer: the title shows state.titleContent, back goes to the click adapter; the
 * page is loaded into webview from code.
 */
public abstract class ActivityWebViewBinding extends ViewDataBinding {
  @NonNull
  public final WebView webview;

  @Bindable
  protected WebViewActivity.WebViewViewModel mState;

  @Bindable
  protected BindClickAdapter mAdapter;

  public ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
  }

  public abstract void setState(@Nullable WebViewActivity.WebViewViewModel state);

  public abstract void setAdapter(@Nullable BindClickAdapter adapter);
}
