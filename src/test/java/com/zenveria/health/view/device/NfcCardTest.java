package com.zenveria.health.view.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.zenveria.common.base.BaseApplication;
import com.zenveria.common.storage.CardInfoDao;
import com.zenveria.common.storage.model.CardInfo;
import com.zenveria.commonui.MyTitleBar;
import com.zenveria.feature.device.R;
import com.zenveria.feature.device.nfc.CardBagNoCardActivity;
import com.zenveria.feature.device.nfc.CardEditActivity;
import com.zenveria.feature.device.nfc.ControlCard2Activity;
import com.zenveria.feature.device.nfc.GenerateCard2Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** NFC access cards: generate, the eight-card limit, rename, and deleting the last one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class NfcCardTest {

    @Before
    public void clear() {
        for (CardInfo card : CardInfoDao.queryAllCard()) {
            CardInfoDao.deleteCardById(card.getId());
        }
    }

    private static Intent next() {
        Application app = ApplicationProvider.getApplicationContext();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void generateRenameAndLimit() {
        ControlCard2Activity control = Robolectric.buildActivity(ControlCard2Activity.class).setup().get();
        control.findViewById(R.id.cb_ok).performClick();
        control.findViewById(R.id.btn_generate).performClick();
        Intent intent = next();
        assertEquals(GenerateCard2Activity.class.getName(), intent.getComponent().getClassName());

        GenerateCard2Activity generate = Robolectric.buildActivity(GenerateCard2Activity.class, intent).setup().get();
        generate.findViewById(R.id.btn_generate).performClick();
        assertEquals(1, CardInfoDao.queryAllCard().size());
        Intent edit = next();
        assertEquals(CardEditActivity.class.getName(), edit.getComponent().getClassName());

        ActivityController<CardEditActivity> editor = Robolectric.buildActivity(CardEditActivity.class, edit).setup();
        editor.get().findViewById(R.id.cl1).performClick();
        shadowOf(editor.get()).receiveResult(shadowOf(editor.get()).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().putExtra("result", "Office"));
        assertEquals("Office", CardInfoDao.queryAllCard().get(0).getCardName());

        next();
        for (int i = 0; i < 7; i++) {
            CardInfo card = new CardInfo();
            card.setCardName("c" + i);
            CardInfoDao.updateCardInfo(card);
        }
        control.findViewById(R.id.btn_generate).performClick();
        assertNull(next());
    }

    @Test
    public void deletingTheLastCardOpensTheEmptyBag() {
        CardInfo card = new CardInfo();
        card.setCardName("Home");
        CardInfoDao.updateCardInfo(card);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CardEditActivity.class)
                .putExtra("cardInfo", CardInfoDao.queryAllCard().get(0));
        CardEditActivity editor = Robolectric.buildActivity(CardEditActivity.class, intent).setup().get();
        ((MyTitleBar) editor.findViewById(R.id.m_top_bar)).getCallBack().onClickMenu();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.findViewById(R.id.cu_tv_tip_confirm).performClick();
        assertEquals(0, CardInfoDao.queryAllCard().size());
        assertEquals(CardBagNoCardActivity.class.getName(), next().getComponent().getClassName());
    }
}
