// Stand-in for the RongCloud IM SDK (not served): the base of message contents.
package io.rong.imlib.model;

public abstract class MessageContent {}
