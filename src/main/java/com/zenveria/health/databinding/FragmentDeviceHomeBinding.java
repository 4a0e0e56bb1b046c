/*
 * Binds the views of the fragment_device_home layout to typed final fields, so callers reach each
 * child without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an existing root straight to bind. bind looks
 * up every required child by id in a fixed order and throws a NullPointerException naming the
 * first id it cannot find. Only when all lookups succeed does it call the private constructor, so
 * a built instance never holds a null field. The included status bar is wrapped in its own
 * StatusbarBinding rather than kept as a raw view.
 */
package com.zenveria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenveria.commonui.databinding.StatusbarBinding;
import com.zenveria.commonui.view.CommonNotifyView;
import com.zenveria.health.R;

public final class FragmentDeviceHomeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the incoming root to
   * LinearLayoutCompat, so a root of any other type fails with ClassCastException before this
   * field is set.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CommonNotifyView audioNotifyView;

  @NonNull
  public final ConstraintLayout clPhonePermission;

  @NonNull
  public final ConstraintLayout deviceCustomerService;

  @NonNull
  public final AppCompatTextView deviceCustomerServiceTitle;

  @NonNull
  public final AppCompatImageView deviceGuideIcon;

  @NonNull
  public final ConstraintLayout deviceGuideLayout;

  @NonNull
  public final AppCompatTextView deviceGuideTip;

  /**
   * Typed only as View because bind requests nothing more specific for this id; callers get the
   * plain View API here.
   */
  @NonNull
  public final View deviceInfoDivider;

  @NonNull
  public final ConstraintLayout deviceInfoLayout;

  @NonNull
  public final AppCompatImageView deviceKeepAliveIcon;

  @NonNull
  public final ConstraintLayout deviceKeepAliveLayout;

  @NonNull
  public final AppCompatTextView deviceKeepAliveTip;

  @NonNull
  public final AppCompatTextView deviceKeepAliveTipDesc;

  @NonNull
  public final ConstraintLayout deviceResetLayout;

  @NonNull
  public final ConstraintLayout deviceUpdateLayout;

  /**
   * Also a plain View; bind only needs it to exist, not to be of any particular subclass.
   */
  @NonNull
  public final View deviceUpdateRedDot;

  @NonNull
  public final AppCompatTextView deviceUpdateTitle;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final LinearLayoutCompat llUserData;

  @NonNull
  public final CommonNotifyView notifyView;

  @NonNull
  public final RecyclerView rvDevice;

  @NonNull
  public final RecyclerView rvDial;

  @NonNull
  public final RecyclerView rvFeatures;

  /**
   * Holds a nested binding, not a view: bind finds the included layout's root and hands it to
   * StatusbarBinding.bind, so its children are reached through this object.
   */
  @NonNull
  public final StatusbarBinding statusBarLayout;

  @NonNull
  public final ConstraintLayout totalDialLayout;

  @NonNull
  public final AppCompatTextView tvDelDevice;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvKcal;

  @NonNull
  public final TextView tvPhoneContent;

  @NonNull
  public final TextView tvPhoneOpen;

  @NonNull
  public final TextView tvPhonePermission;

  @NonNull
  public final AppCompatTextView tvStep;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvTotalDial;

  /**
   * Private, so bind is the only way to build an instance, and bind only reaches this call after
   * every argument has passed its null check. Parameter order must match the call in bind exactly.
   * Many parameters share a type, such as the ConstraintLayout and AppCompatTextView ones, so
   * swapping two of them would still compile but wire the wrong views to the fields.
   */
  private FragmentDeviceHomeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CommonNotifyView audioNotifyView, @NonNull ConstraintLayout clPhonePermission,
      @NonNull ConstraintLayout deviceCustomerService,
      @NonNull AppCompatTextView deviceCustomerServiceTitle,
      @NonNull AppCompatImageView deviceGuideIcon, @NonNull ConstraintLayout deviceGuideLayout,
      @NonNull AppCompatTextView deviceGuideTip, @NonNull View deviceInfoDivider,
      @NonNull ConstraintLayout deviceInfoLayout, @NonNull AppCompatImageView deviceKeepAliveIcon,
      @NonNull ConstraintLayout deviceKeepAliveLayout, @NonNull AppCompatTextView deviceKeepAliveTip,
      @NonNull AppCompatTextView deviceKeepAliveTipDesc, @NonNull ConstraintLayout deviceResetLayout,
      @NonNull ConstraintLayout deviceUpdateLayout, @NonNull View deviceUpdateRedDot,
      @NonNull AppCompatTextView deviceUpdateTitle, @NonNull ImageView ivArrow,
      @NonNull AppCompatImageView ivMenu, @NonNull LinearLayoutCompat llUserData,
      @NonNull CommonNotifyView notifyView, @NonNull RecyclerView rvDevice,
      @NonNull RecyclerView rvDial, @NonNull RecyclerView rvFeatures,
      @NonNull StatusbarBinding statusBarLayout, @NonNull ConstraintLayout totalDialLayout,
      @NonNull AppCompatTextView tvDelDevice, @NonNull AppCompatTextView tvDistance,
      @NonNull AppCompatTextView tvKcal, @NonNull TextView tvPhoneContent,
      @NonNull TextView tvPhoneOpen, @NonNull TextView tvPhonePermission,
      @NonNull AppCompatTextView tvStep, @NonNull AppCompatTextView tvTitle,
      @NonNull TextView tvTotalDial) {
    // Plain field copies with no further work; the binding keeps references to views owned by the
    // inflated hierarchy, and it stays valid only as long as that hierarchy does.
    this.rootView = rootView;
    this.audioNotifyView = audioNotifyView;
    this.clPhonePermission = clPhonePermission;
    this.deviceCustomerService = deviceCustomerService;
    this.deviceCustomerServiceTitle = deviceCustomerServiceTitle;
    this.deviceGuideIcon = deviceGuideIcon;
    this.deviceGuideLayout = deviceGuideLayout;
    this.deviceGuideTip = deviceGuideTip;
    this.deviceInfoDivider = deviceInfoDivider;
    this.deviceInfoLayout = deviceInfoLayout;
    this.deviceKeepAliveIcon = deviceKeepAliveIcon;
    this.deviceKeepAliveLayout = deviceKeepAliveLayout;
    this.deviceKeepAliveTip = deviceKeepAliveTip;
    this.deviceKeepAliveTipDesc = deviceKeepAliveTipDesc;
    this.deviceResetLayout = deviceResetLayout;
    this.deviceUpdateLayout = deviceUpdateLayout;
    this.deviceUpdateRedDot = deviceUpdateRedDot;
    this.deviceUpdateTitle = deviceUpdateTitle;
    this.ivArrow = ivArrow;
    this.ivMenu = ivMenu;
    this.llUserData = llUserData;
    this.notifyView = notifyView;
    this.rvDevice = rvDevice;
    this.rvDial = rvDial;
    this.rvFeatures = rvFeatures;
    this.statusBarLayout = statusBarLayout;
    this.totalDialLayout = totalDialLayout;
    this.tvDelDevice = tvDelDevice;
    this.tvDistance = tvDistance;
    this.tvKcal = tvKcal;
    this.tvPhoneContent = tvPhoneContent;
    this.tvPhoneOpen = tvPhoneOpen;
    this.tvPhonePermission = tvPhonePermission;
    this.tvStep = tvStep;
    this.tvTitle = tvTitle;
    this.tvTotalDial = tvTotalDial;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Satisfies ViewBinding by returning the same root that bind received, which callers typically
    // hand to the framework as the fragment's content view.
    return rootView;
  }

  @NonNull
  public static FragmentDeviceHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; because no parent is supplied, layout parameters
    // declared on the root element are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag, even when attachToParent is true. The parent is
    // still supplied so the root's layout parameters are built for it, while attaching is done
    // explicitly below. Either way the same root comes back and can be passed to bind.
    View root = inflater.inflate(R.layout.fragment_device_home, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly; a null parent here ends in a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup are separate steps, so a root obtained elsewhere, for example from an
    // existing fragment view, can use bind without inflating again.
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceHomeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed and can be used to build the error message.
    int id;
    // Each failed lookup breaks out of this block to the error path below, instead of returning
    // null. For example, if tvKcal is absent, id was last set to R.id.tvKcal, every later lookup
    // is skipped, and the exception names that id.
    missingId: {
      id = R.id.audio_notify_view;
      // findChildViewById searches below rootView for a view with this id and returns it already
      // cast to the declared local type; it returns null when nothing matches.
      CommonNotifyView audioNotifyView = ViewBindings.findChildViewById(rootView, id);
      if (audioNotifyView == null) {
        // The first missing view stops the whole bind, so the order of these lookups decides which
        // id is reported when several are absent.
        break missingId;
      }

      id = R.id.cl_phone_permission;
      ConstraintLayout clPhonePermission = ViewBindings.findChildViewById(rootView, id);
      if (clPhonePermission == null) {
        break missingId;
      }

      id = R.id.device_customer_service;
      ConstraintLayout deviceCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (deviceCustomerService == null) {
        break missingId;
      }

      id = R.id.device_customer_service_title;
      AppCompatTextView deviceCustomerServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceCustomerServiceTitle == null) {
        break missingId;
      }

      id = R.id.device_guide_icon;
      AppCompatImageView deviceGuideIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceGuideIcon == null) {
        break missingId;
      }

      id = R.id.device_guide_layout;
      ConstraintLayout deviceGuideLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceGuideLayout == null) {
        break missingId;
      }

      id = R.id.device_guide_tip;
      AppCompatTextView deviceGuideTip = ViewBindings.findChildViewById(rootView, id);
      if (deviceGuideTip == null) {
        break missingId;
      }

      id = R.id.device_info_divider;
      View deviceInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfoDivider == null) {
        break missingId;
      }

      id = R.id.device_info_layout;
      ConstraintLayout deviceInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfoLayout == null) {
        break missingId;
      }

      id = R.id.device_keep_alive_icon;
      AppCompatImageView deviceKeepAliveIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceKeepAliveIcon == null) {
        break missingId;
      }

      id = R.id.device_keep_alive_layout;
      ConstraintLayout deviceKeepAliveLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceKeepAliveLayout == null) {
        break missingId;
      }

      id = R.id.device_keep_alive_tip;
      AppCompatTextView deviceKeepAliveTip = ViewBindings.findChildViewById(rootView, id);
      if (deviceKeepAliveTip == null) {
        break missingId;
      }

      id = R.id.device_keep_alive_tip_desc;
      AppCompatTextView deviceKeepAliveTipDesc = ViewBindings.findChildViewById(rootView, id);
      if (deviceKeepAliveTipDesc == null) {
        break missingId;
      }

      id = R.id.device_reset_layout;
      ConstraintLayout deviceResetLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceResetLayout == null) {
        break missingId;
      }

      id = R.id.device_update_layout;
      ConstraintLayout deviceUpdateLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceUpdateLayout == null) {
        break missingId;
      }

      id = R.id.device_update_red_dot;
      View deviceUpdateRedDot = ViewBindings.findChildViewById(rootView, id);
      if (deviceUpdateRedDot == null) {
        break missingId;
      }

      id = R.id.device_update_title;
      AppCompatTextView deviceUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceUpdateTitle == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      AppCompatImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.llUserData;
      LinearLayoutCompat llUserData = ViewBindings.findChildViewById(rootView, id);
      if (llUserData == null) {
        break missingId;
      }

      id = R.id.notify_view;
      CommonNotifyView notifyView = ViewBindings.findChildViewById(rootView, id);
      if (notifyView == null) {
        break missingId;
      }

      id = R.id.rv_device;
      RecyclerView rvDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvDevice == null) {
        break missingId;
      }

      id = R.id.rv_dial;
      RecyclerView rvDial = ViewBindings.findChildViewById(rootView, id);
      if (rvDial == null) {
        break missingId;
      }

      id = R.id.rv_features;
      RecyclerView rvFeatures = ViewBindings.findChildViewById(rootView, id);
      if (rvFeatures == null) {
        break missingId;
      }

      id = R.id.status_bar_layout;
      // Fetched as a plain View because its only use is as input to StatusbarBinding.bind on the
      // next line.
      View statusBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLayout == null) {
        break missingId;
      }
      // Binding the included layout here means any required view missing inside the status bar
      // fails during this outer bind, with StatusbarBinding reporting its own missing id.
      StatusbarBinding binding_statusBarLayout = StatusbarBinding.bind(statusBarLayout);

      id = R.id.total_dial_layout;
      ConstraintLayout totalDialLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalDialLayout == null) {
        break missingId;
      }

      id = R.id.tv_del_device;
      AppCompatTextView tvDelDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDelDevice == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvKcal;
      AppCompatTextView tvKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvKcal == null) {
        break missingId;
      }

      id = R.id.tv_phone_content;
      TextView tvPhoneContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneContent == null) {
        break missingId;
      }

      id = R.id.tv_phone_open;
      TextView tvPhoneOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneOpen == null) {
        break missingId;
      }

      id = R.id.tv_phone_permission;
      TextView tvPhonePermission = ViewBindings.findChildViewById(rootView, id);
      if (tvPhonePermission == null) {
        break missingId;
      }

      id = R.id.tvStep;
      AppCompatTextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_dial;
      TextView tvTotalDial = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDial == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded, so every argument is non-null.
      return new FragmentDeviceHomeBinding((LinearLayoutCompat) rootView, audioNotifyView,
          clPhonePermission, deviceCustomerService, deviceCustomerServiceTitle, deviceGuideIcon,
          deviceGuideLayout, deviceGuideTip, deviceInfoDivider, deviceInfoLayout, deviceKeepAliveIcon,
          deviceKeepAliveLayout, deviceKeepAliveTip, deviceKeepAliveTipDesc, deviceResetLayout,
          deviceUpdateLayout, deviceUpdateRedDot, deviceUpdateTitle, ivArrow, ivMenu, llUserData,
          notifyView, rvDevice, rvDial, rvFeatures, binding_statusBarLayout, totalDialLayout,
          tvDelDevice, tvDistance, tvKcal, tvPhoneContent, tvPhoneOpen, tvPhonePermission, tvStep,
          tvTitle, tvTotalDial);
    }
    // getResourceName turns the numeric id into its full resource name, which carries the package,
    // the type id and the entry name, so the message points to the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for a layout that lacks a required id, so a mismatch between this class and
    // fragment_device_home shows up at bind time rather than later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
