/*
 * Adds nothing to BaseResponse, so only its distinct type sets it apart.
 */
package cn.velletro.bean.response;

public class ErrorResponse extends BaseResponse {
}
