// Stand-in for the RongCloud IM kit (not served): the screen of a conversation's messages, a plain fragment here.
package io.rong.imkit.fragment;

public class ConversationFragment extends KitFragment {}
