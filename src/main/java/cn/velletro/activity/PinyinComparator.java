/*
 * Orders cities by the first character of their pinyin field.
 */
package cn.velletro.activity;

import cn.velletro.bean.City;

import java.util.Comparator;

class PinyinComparator implements Comparator<City> {
    private final GetLocActivity activity;

    PinyinComparator(GetLocActivity getLocActivity) {
        activity = getLocActivity;
    }

    @Override
    public int compare(City o1, City o2) {
        // 按照名字首字拼音排序
        String sortToken1 = o1.getPinyi().substring(0, 1);
        String sortToken2 = o2.getPinyi().substring(0, 1);
        // This is a plain String comparison of one character, so two cities that both start with
        // "b" compare equal whatever their later letters are. An empty pinyin string makes
        // substring throw.
        int compare = sortToken1.compareTo(sortToken2);
        if (compare == 0) compare = sortToken1.compareTo(sortToken2);
        return compare;
    }
}
