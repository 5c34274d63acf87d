// Stand-in for the RongCloud IM kit (not served): the screen of a sub-list of conversations, a plain fragment here.
package io.rong.imkit.fragment;

public class SubConversationListFragment extends KitFragment {}
