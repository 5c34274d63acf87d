/*
 * Five consecutive int codes, 0 through 4, each selecting one ranking category.
 */
package cn.velletro.bean;

/**
 * 类描述：排行榜类型
 */
public class RankType {

    public static final int SOCIETY = 0;
    public static final int IDOL = 1;
    public static final int USER = 2;
    public static final int YACA = 3;
    public static final int SHOWS = 4;
}
