package cn.velletro.activity;

import cn.velletro.bean.response.BaseResponse;

/**
 * 只有 code、msg 的响应。
 */
public class SimpleJsonResponse extends BaseResponse {
}
