/*
 * Four society-category codes, 0 to 3; IDOL is 2 here, 1 in RankType.
 */
package cn.velletro.bean;

/**
 * 类描述：社团类型
 */
public class SocietyType {

    public static final int OFFICIAL = 0;
    public static final int NORMAL = 1;
    public static final int IDOL = 2;
    public static final int PLAY = 3;
}
