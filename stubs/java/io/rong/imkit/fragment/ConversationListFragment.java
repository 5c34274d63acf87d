// Stand-in for the RongCloud IM kit (not served): the screen of the conversation list, a plain fragment here.
package io.rong.imkit.fragment;

public class ConversationListFragment extends KitFragment {}
