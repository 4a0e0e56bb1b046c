/*
 * Binds the title bar and WebView of activity_paypal_check to final fields. A new tree goes from
 * inflate to bind, which casts the root to LinearLayout, and then to the constructor, which looks
 * up both children by id exactly once.
 */
package com.zenveria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenveria.commonui.MyTitleBar;
import com.zenveria.health.R;

/** The views of R.layout.activity_paypal_check, looked up once by id. */
public final class ActivityPaypalCheckBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final MyTitleBar mTopBar;
  public final WebView webView;

  /**
   * Both lookups happen here, so webView refers to one fixed WebView instance for the life of this
   * binding.
   */
  private ActivityPaypalCheckBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    mTopBar = Bindings.require(rootView, R.id.mTopBar);
    webView = Bindings.require(rootView, R.id.webView);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaypalCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and false for attach, leaving it to the caller to attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaypalCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.activity_paypal_check, parent, attach));
  }

  @NonNull
  public static ActivityPaypalCheckBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout throws ClassCastException at this cast.
    return new ActivityPaypalCheckBinding((LinearLayout) rootView);
  }
}
