/*
 * Labels for serve-way codes 1 to 4, filled once when the class loads.
 */
package cn.velletro.bean;

import java.util.HashMap;
import java.util.Map;

public class ServeWay {
	public static Map<Integer, String> ways = new HashMap<Integer, String>();
	static {
		ways.put(1, "去Ta家");
		ways.put(2, "来我这");
		ways.put(3, "线上造");
		ways.put(4, "寄给Ta");
	}

	/**
	 * A null argument or any code outside 1 to 4 yields null.
	 */
	public static String get(Integer t) {
		return ways == null ? null : ways.get(t);
	}

}
