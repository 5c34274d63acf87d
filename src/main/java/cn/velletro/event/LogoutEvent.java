/*
 * Empty marker event whose type is the whole message; it holds no fields.
 */
package cn.velletro.event;

public class LogoutEvent {
}
