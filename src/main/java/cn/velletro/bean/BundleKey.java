/*
 * Holds only constants: String keys and int request codes. Wherever they are used, they are
 * compared by value, so it is the literal text and numbers, not the constant names, that must
 * match between the code that stores a value and the code that reads it.
 */
package cn.velletro.bean;

/**
 * 功能:Bundle键及请求码常量
 */
public class BundleKey {
    /**
     * KEY_ORDER_ID and KEY_INDENT_ID share the literal indent_id, so a value stored under either
     * constant is read back under the other. Changing one literal would split them.
     */
    public static final String KEY_ORDER_ID = "indent_id";//订单ID
    public static final String KEY_ORDER_MONEY = "order_money";//订单金额
    public static final String KEY_ORDER_NAME = "order_name";//支付项目名称
    public static final String KEY_USER_ID = "userId";//用户ID
    public static final String KEY_INDENT_ID = "indent_id";//订单ID
    public static final String KEY_INDENT_STATE = "indent_state";//订单状态
    public static final String KEY_NEED_ID = "need_id";//需求ID
    public static final String KEY_SELLER_ID = "seller_id";//卖家用户ID
    public static final String KEY_ID = "id";
    public static final String KEY_UTYPE = "utype";
    public static final String KEY_EVENT_SOURCE = "event_source";//事件源
    public static final String KEY_CLUB = "club";
    public static final String KEY_CLUB_ID = "club_id";//馆ID
    public static final String KEY_IS_MANAGER = "is_manager";//是否为经理
    public static final String KEY_MOBILE = "mobile";//手机号
    public static final String KEY_PAY_FROM = "pay_from";//从哪个页面支付
    public static final String KEY_LIVE_ACCESS = "live_access";//直播凭证
    public static final String KEY_LOTTERY_NUM = "lottery_num";//抽奖凭证
    public static final String KEY_BIND_MOBILE = "bind_mobile";//绑定手机
    /**
     * Like every key here, this one is matched by its text, star_count.
     */
    public static String KEY_RECHARGE_STAR_COUNT = "star_count";//购买星星个数
    public static final String KEY_PAY_PASS = "pay_pass";//是否设置了支付密码
    public static final String KEY_MODIFY_STATUS="edit_status";//修改成员
    public static final String KEY_SOCIETY_TYPE="society_type";//社团类型
    public static final String KEY_NEED_TYPE="need_type";//需求类型
    public static final String KEY_CLUB_NOTICE = "club_notice";//馆通知
    public static final String KEY_SERVE_IMAGE= "serve_image";//服务图片
    public static final String KEY_SERVE_ID = "serve_id";//服务ID
    public static final String KEY_AGREE_OR_REFUSED= "agree_or_refused";//同意或拒绝
    public static final String KEY_INDENT_TYPE = "indent_type";//订单类型

    /**
     * Every code in this class is distinct: 75, 100 to 121, 1000 to 1002, and 1234. A new code
     * must take an unused number so that no two requests share one.
     */
    public static final int REQUEST_CODE_PICK_ID_POSITIVE_IMAGE = 101;
    public static final int REQUEST_CODE_PICK_ID_NEGATIVE_IMAGE = 102;
    public static final int REQUEST_CODE_CREATE_CLUB = 103;
    /**
     * These two sit apart from the 100 block at 75 and 1234, and neither collides with any other
     * code here.
     */
    public static final int CHANGE_ADD_LAI = 75;
    public static final int KEY_REFRESH_ZAN = 1234;

    /**
     * 100 opens the contiguous run that ends at 121; 101 to 103 are declared above.
     */
    public static final int REQUEST_CODE_V_AUTH = 100;
    public static final int REQUEST_CODE_EDIT_CLUB = 104;
    public static final int REQUEST_CODE_MANAGE_CLUB = 105;
    public static final int REQUEST_CODE_DEAL_NOTICE = 106;
    public static final int REQUEST_CODE_PICK_IMAGE = 107;
    public static final int REQUEST_CODE_SELECT_CLUB_MEMBER = 108;
    public static final int REQUEST_CODE_CLUB_DETAIL = 109;
    public static final int REQUEST_CODE_EVALUATE = 110;
    public static final int REQUEST_CODE_PAY = 111;
    public static final int REQUEST_CODE_SEND_GOODS = 112;
    public static final int REQUEST_CODE_REFUND = 113;
    public static final int REQUEST_CODE_RECHARGE = 114;
    public static final int REQUEST_CODE_PAY_LOTTERY = 115;
    public static final int REQUEST_CODE_RECHARGE_STAR = 116;
    public static final int REQUEST_CODE_DRAW_CASH = 117;
    public static final int REQUEST_CODE_VIP = 118;
    public static final int REQUEST_CODE_SET_PAY_PWD = 119;
    public static final int REQUEST_CODE_BIND_MOBILE = 120;
    public static final int REQUEST_CODE_CHECK_MSG = 121;

    /*身份证认证*/
    public static final int REQUEST_CODE_ID_CARD_FRONT = 1000;//证件正面
    /**
     * 1000 to 1002 form their own block, well clear of the 100 to 121 run.
     */
    public static final int REQUEST_CODE_ID_CARD_BACK = 1001;//证件背面
    public static final int REQUEST_CODE_ID_CARD_HAND = 1002;//手持证件

}
