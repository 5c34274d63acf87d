/*
 * Parses a JSON string into an object of the given class with fastjson.
 */
package cn.velletro.util;

import com.alibaba.fastjson.JSON;

/**
 * JSON 转对象（fastjson）。
 */
public class GsonUtils {

    public static <T> T getSingleBean(String json, Class<T> clazz) {
        return JSON.parseObject(json, clazz);
    }
}
