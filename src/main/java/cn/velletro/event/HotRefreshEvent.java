/*
 * Empty marker event: its type alone is the signal, and it carries no data.
 */
package cn.velletro.event;

public class HotRefreshEvent {
}
