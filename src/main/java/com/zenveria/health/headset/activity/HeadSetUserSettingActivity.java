package com.zenveria.health.headset.activity;

import com.zenveria.health.view.user.user.SafeActivity;

/** The earbud mode's user settings: the account and security page of the app. */
public class HeadSetUserSettingActivity extends SafeActivity {
}
