/*
 * Pins the output of DateFormatUtils and PinyinUtil on fixed inputs.
 */
package cn.velletro.util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class FormatsTest {

    @Test
    public void moneyDatesDistancesAndMobiles() {
        assertEquals("12.5", DateFormatUtils.formatDouble(12.5));
        // 20 / 15 is 1.333…, shown with two decimals as "1.33", while 100 shows no decimals;
        // formatMoney always keeps two, as in "12.50".
        assertEquals("1.33", DateFormatUtils.formatDouble(20 / 15.0f));
        assertEquals("100", DateFormatUtils.formatDouble(100));
        assertEquals("12.50", DateFormatUtils.formatMoney(12.5));
        assertEquals("2016-05-01", DateFormatUtils.extractDate("2016-05-01 10:00:00"));
        assertEquals("2016年05月01日", DateFormatUtils.formatDate("2016-05-01"));
        // 22:30 to midnight of the next day is 90 minutes, or 5,400,000 ms; a null end gives 0.
        assertEquals(90 * 60 * 1000L, DateFormatUtils.getMilsBetweenDates("2016-04-30 22:30:00", "2016-05-01 00:00:00"));
        assertEquals(0, DateFormatUtils.getMilsBetweenDates("2016-04-30 22:30:00", null));
        assertEquals("138****5678", DateFormatUtils.hideMobile("13812345678"));
        // Below 1000 the distance stays in metres; 2500 becomes "2.5km".
        assertEquals("850m", DateFormatUtils.calculateDistance(850));
        assertEquals("2.5km", DateFormatUtils.calculateDistance(2500));
    }

    @Test
    public void pinyinInitialsOfChineseTextKeepOtherCharacters() {
        assertEquals("bj", PinyinUtil.converterToFirstSpell("北京"));
        assertEquals("cq", PinyinUtil.converterToFirstSpell("重庆"));
        // Text that is not Chinese passes through unchanged.
        assertEquals("shanghai", PinyinUtil.converterToFirstSpell("shanghai"));
    }
}
