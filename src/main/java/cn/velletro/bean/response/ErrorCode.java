package cn.velletro.bean.response;

/**
 * Description:Code错误码定义类
 */
public class ErrorCode {
    /**
     * 0:没有错误
     */
    public static final int NO_ERROR = 0;

    /**
     * 1:错误
     */
    public static final int ERROR = 1;

    /**
     * 2:警告
     */
    public static final int WARNING = 2;
}
