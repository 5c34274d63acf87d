/*
 * Posts a reward request to the server, sending the author's id as "authorId" and the count as
 * "num" through HttpUtils. The reply goes to the given JSON response handler.
 */
package cn.velletro.util;

import com.loopj.android.http.RequestParams;

/**
 * 打赏接口
 */
public class RewardUtil {
    /**
     * 发送打赏请求
     *
     * @param id    接收打赏的用户Id
     * @param count 打赏次数
     */
    public static void sendReword(long id, int count, JsonResponseHandler jsonResponseHandler) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("authorId", id);
        requestParams.put("num", count);
        HttpUtils.post("https://api.service.example/V1/article/marker", requestParams, jsonResponseHandler);
    }
}
