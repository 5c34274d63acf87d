package cn.velletro.bean;

/**
 * 类描述：私信实体类
 */
public class PrivateMsgEntity {
}
