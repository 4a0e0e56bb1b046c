/*
 * Maps layout resource ids in this module to their generated binding classes for androidx data
 * binding. getDataBinder turns a resource id into a local index from 1 to 14, checks that the root
 * view's tag is the exact string expected for that layout, and then builds the matching binding.
 * getLayoutId runs the other way, from tag string to resource id, and convertBrIdToString turns a
 * binding variable id into its name. collectDependencies returns two more mappers from other
 * libraries, which the data binding framework also consults. The static tables and the switch
 * cases must name the same fourteen layouts.
 */
package com.zenveria.health;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenveria.health.databinding.ActivityEQSettingBindingImpl;
import com.zenveria.health.databinding.ActivityGestureSettingsBindingImpl;
import com.zenveria.health.databinding.ActivityHeadSetLanguageSettingBindingImpl;
import com.zenveria.health.databinding.ActivityHeadsetSettingBindingImpl;
import com.zenveria.health.databinding.ActivityLookupHeadsetBindingImpl;
import com.zenveria.health.databinding.ActivityMoreSettingBindingImpl;
import com.zenveria.health.databinding.ActivityNoiseReductionModeBindingImpl;
import com.zenveria.health.databinding.ActivitySettingItemBindingImpl;
import com.zenveria.health.databinding.ActivityShowDownTimeSettingBindingImpl;
import com.zenveria.health.databinding.DialogAddHeadsetDeviceBindingImpl;
import com.zenveria.health.databinding.DialogRoundCornerBindingImpl;
import com.zenveria.health.databinding.FragmentBaseBindingImpl;
import com.zenveria.health.databinding.FragmentHeadsetHomeBindingImpl;
import com.zenveria.health.databinding.LayoutHeartCardTipsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean that the layout does not belong to this mapper.
   */
  private static final int LAYOUT_ACTIVITYEQSETTING = 1;

  private static final int LAYOUT_ACTIVITYGESTURESETTINGS = 2;

  private static final int LAYOUT_ACTIVITYHEADSETLANGUAGESETTING = 3;

  private static final int LAYOUT_ACTIVITYHEADSETSETTING = 4;

  private static final int LAYOUT_ACTIVITYLOOKUPHEADSET = 5;

  private static final int LAYOUT_ACTIVITYMORESETTING = 6;

  private static final int LAYOUT_ACTIVITYNOISEREDUCTIONMODE = 7;

  private static final int LAYOUT_ACTIVITYSETTINGITEM = 8;

  private static final int LAYOUT_ACTIVITYSHOWDOWNTIMESETTING = 9;

  private static final int LAYOUT_DIALOGADDHEADSETDEVICE = 10;

  private static final int LAYOUT_DIALOGROUNDCORNER = 11;

  private static final int LAYOUT_FRAGMENTBASE = 12;

  private static final int LAYOUT_FRAGMENTHEADSETHOME = 13;

  private static final int LAYOUT_LAYOUTHEARTCARDTIPS = 14;

  /**
   * The initial capacity matches the fourteen entries put in below, so the array need not grow
   * while the class loads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Keys are the generated R.layout resource ids and values are the local indices that
    // getDataBinder switches on.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_e_q_setting, LAYOUT_ACTIVITYEQSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gesture_settings, LAYOUT_ACTIVITYGESTURESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_head_set_language_setting, LAYOUT_ACTIVITYHEADSETLANGUAGESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_headset_setting, LAYOUT_ACTIVITYHEADSETSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lookup_headset, LAYOUT_ACTIVITYLOOKUPHEADSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_setting, LAYOUT_ACTIVITYMORESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_noise_reduction_mode, LAYOUT_ACTIVITYNOISEREDUCTIONMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_item, LAYOUT_ACTIVITYSETTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_down_time_setting, LAYOUT_ACTIVITYSHOWDOWNTIMESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_headset_device, LAYOUT_DIALOGADDHEADSETDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_round_corner, LAYOUT_DIALOGROUNDCORNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base, LAYOUT_FRAGMENTBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_headset_home, LAYOUT_FRAGMENTHEADSETHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_heart_card_tips, LAYOUT_LAYOUTHEARTCARDTIPS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id reads as 0, fails the check below, and ends at the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be in this mapper, so views from other
      // layouts are never checked here.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is treated as an error rather than returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEQSETTING: {
          // Example: a layoutId of R.layout.fragment_base maps to 12, so the tag must equal
          // "layout/fragment_base_0" to get a FragmentBaseBindingImpl. Any other tag on a known
          // layout throws and reports the tag it received.
          if ("layout/activity_e_q_setting_0".equals(tag)) {
            return new ActivityEQSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_e_q_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGESTURESETTINGS: {
          if ("layout/activity_gesture_settings_0".equals(tag)) {
            return new ActivityGestureSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gesture_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEADSETLANGUAGESETTING: {
          if ("layout/activity_head_set_language_setting_0".equals(tag)) {
            return new ActivityHeadSetLanguageSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_head_set_language_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEADSETSETTING: {
          if ("layout/activity_headset_setting_0".equals(tag)) {
            return new ActivityHeadsetSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_headset_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOOKUPHEADSET: {
          if ("layout/activity_lookup_headset_0".equals(tag)) {
            return new ActivityLookupHeadsetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lookup_headset is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMORESETTING: {
          if ("layout/activity_more_setting_0".equals(tag)) {
            return new ActivityMoreSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOISEREDUCTIONMODE: {
          if ("layout/activity_noise_reduction_mode_0".equals(tag)) {
            return new ActivityNoiseReductionModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_noise_reduction_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGITEM: {
          if ("layout/activity_setting_item_0".equals(tag)) {
            return new ActivitySettingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWDOWNTIMESETTING: {
          if ("layout/activity_show_down_time_setting_0".equals(tag)) {
            return new ActivityShowDownTimeSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_down_time_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDHEADSETDEVICE: {
          if ("layout/dialog_add_headset_device_0".equals(tag)) {
            return new DialogAddHeadsetDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_headset_device is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGROUNDCORNER: {
          if ("layout/dialog_round_corner_0".equals(tag)) {
            return new DialogRoundCornerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_round_corner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASE: {
          if ("layout/fragment_base_0".equals(tag)) {
            return new FragmentBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEADSETHOME: {
          if ("layout/fragment_headset_home_0".equals(tag)) {
            return new FragmentHeadsetHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_headset_home is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHEARTCARDTIPS: {
          if ("layout/layout_heart_card_tips_0".equals(tag)) {
            return new LayoutHeartCardTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_heart_card_tips is invalid. Received: " + tag);
        }
      }
    }
    // The switch has a case for every index from 1 to 14, so only a layout id missing from the
    // lookup reaches this point.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which keeps views[0] below from
    // failing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked, and a known layout whose first view has no tag
      // throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so this method returns null for every layout, known or not, once
      // the tag check passes.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as a tag that is not in the table, so the map is never
    // queried with null.
    if (tag == null) {
      return 0;
    }
    // If the tag is missing, the boxed value is null and 0 is returned; otherwise it is unboxed to
    // the resource id.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so every id except 0 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the two mappers added below, one from the androidx base adapters and
    // one from the com.chad library.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a static nested holder, this class and its table are only set up when convertBrIdToString
   * first reads them.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys must match the tag strings that getDataBinder compares against character for
     * character. If one side is renamed and the other is not, a layout will resolve by tag here
     * but throw in getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/activity_e_q_setting_0", com.zenveria.health.R.layout.activity_e_q_setting);
      sKeys.put("layout/activity_gesture_settings_0", com.zenveria.health.R.layout.activity_gesture_settings);
      sKeys.put("layout/activity_head_set_language_setting_0", com.zenveria.health.R.layout.activity_head_set_language_setting);
      sKeys.put("layout/activity_headset_setting_0", com.zenveria.health.R.layout.activity_headset_setting);
      sKeys.put("layout/activity_lookup_headset_0", com.zenveria.health.R.layout.activity_lookup_headset);
      sKeys.put("layout/activity_more_setting_0", com.zenveria.health.R.layout.activity_more_setting);
      sKeys.put("layout/activity_noise_reduction_mode_0", com.zenveria.health.R.layout.activity_noise_reduction_mode);
      sKeys.put("layout/activity_setting_item_0", com.zenveria.health.R.layout.activity_setting_item);
      sKeys.put("layout/activity_show_down_time_setting_0", com.zenveria.health.R.layout.activity_show_down_time_setting);
      sKeys.put("layout/dialog_add_headset_device_0", com.zenveria.health.R.layout.dialog_add_headset_device);
      sKeys.put("layout/dialog_round_corner_0", com.zenveria.health.R.layout.dialog_round_corner);
      sKeys.put("layout/fragment_base_0", com.zenveria.health.R.layout.fragment_base);
      sKeys.put("layout/fragment_headset_home_0", com.zenveria.health.R.layout.fragment_headset_home);
      sKeys.put("layout/layout_heart_card_tips_0", com.zenveria.health.R.layout.layout_heart_card_tips);
    }
  }
}
