package cn.velletro.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.alipay.sdk.app.PayTask;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FormatsTest {

    @After
    public void unpaid() {
        PayTask.setPaid(false);
    }

    @Test
    public void moneyDatesDistancesAndMobiles() {
        assertEquals("12.5", DateFormatUtils.formatDouble(12.5));
        assertEquals("1.33", DateFormatUtils.formatDouble(20 / 15.0f));
        assertEquals("100", DateFormatUtils.formatDouble(100));
        assertEquals("12.50", DateFormatUtils.formatMoney(12.5));
        assertEquals("2016-05-01", DateFormatUtils.extractDate("2016-05-01 10:00:00"));
        assertEquals("2016年05月01日", DateFormatUtils.formatDate("2016-05-01"));
        assertEquals(90 * 60 * 1000L, DateFormatUtils.getMilsBetweenDates("2016-04-30 22:30:00", "2016-05-01 00:00:00"));
        assertEquals(0, DateFormatUtils.getMilsBetweenDates("2016-04-30 22:30:00", null));
        assertEquals("138****5678", DateFormatUtils.hideMobile("13812345678"));
        assertEquals("850m", DateFormatUtils.calculateDistance(850));
        assertEquals("2.5km", DateFormatUtils.calculateDistance(2500));
    }

    @Test
    public void paymentAnswersCancelledUnlessTheTestPays() throws InterruptedException {
        assertEquals("6001", pay().getResultStatus());
        PayTask.setPaid(true);
        AlipayResult paid = pay();
        assertEquals("9000", paid.getResultStatus());
        assertEquals("order=1&success=\"true\"", paid.getResult());
    }

    private AlipayResult pay() throws InterruptedException {
        final List<String> raw = new ArrayList<>();
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    raw.add((String) msg.obj);
                }
            }
        };
        PayUtil.payOrder("order=1", handler, Robolectric.buildActivity(Activity.class).get());
        for (int i = 0; i < 250 && raw.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return new AlipayResult(raw.get(0));
    }

    @Test
    public void pinyinInitialsOfChineseTextKeepOtherCharacters() {
        assertEquals("bj", PinyinUtil.converterToFirstSpell("北京"));
        assertEquals("cq", PinyinUtil.converterToFirstSpell("重庆"));
        assertEquals("shanghai", PinyinUtil.converterToFirstSpell("shanghai"));
    }
}
