/*
 * Empty marker event with no fields; receivers react to its type alone.
 */
package cn.velletro.event;

public class PullRefreshEvent {
}
