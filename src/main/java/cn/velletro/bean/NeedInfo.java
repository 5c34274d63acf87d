package cn.velletro.bean;

/**
 * 类描述：需求信息类
 */
public class NeedInfo  extends BaseEntity{
    private String title;// 标题
    private String unti;// 单位 如 份 小时 个 张  每天都都 立方
    /**
     * Price and the two times are strings; nothing here parses them.
     */
    private String price;// 价格
    private String startTime;// 开始时间
    private String endTime;// 结束时间
    private String drtail;// 详情
    private String imgUrls;// 图片
}
