package com.symerel.consumer.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lormevan.consumer.cn.model.WeiXin;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.EventBus;
import unnamed.WeChatEvent;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    private final List<WeiXin> received = new ArrayList<>();
    private Disposable subscription;

    @Before
    public void listen() {
        subscription = EventBus.INSTANCE.listen(WeChatEvent.class).subscribe(event -> received.add(event.getWeiXin()));
    }

    @After
    public void stopListening() {
        subscription.dispose();
    }

    private static Intent signInResponse(int errCode, String code) {
        return new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class)
                .putExtra(WXAPIFactory.EXTRA_RESP_TYPE, 1)
                .putExtra(WXAPIFactory.EXTRA_ERR_CODE, errCode)
                .putExtra(WXAPIFactory.EXTRA_AUTH_CODE, code);
    }

    @Test
    public void signInResponseIsRelayedOnTheBusAndTheActivityFinishes() {
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class, signInResponse(0, "auth-code-1"))
                .create().get();

        assertEquals(1, received.size());
        assertEquals(Integer.valueOf(1), received.get(0).getType());
        assertEquals(Integer.valueOf(0), received.get(0).getErrCode());
        assertEquals("auth-code-1", received.get(0).getCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void responseArrivingInARunningActivityIsHandledFromTheNewIntent() {
        ActivityController<WXEntryActivity> controller =
                Robolectric.buildActivity(WXEntryActivity.class, new Intent()).create();
        assertEquals(0, received.size());

        controller.newIntent(signInResponse(-2, null));

        assertEquals(1, received.size());
        assertEquals(Integer.valueOf(-2), received.get(0).getErrCode());
        assertTrue(controller.get().isFinishing());
    }
}
