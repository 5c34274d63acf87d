/*
 * Reads an asset file by name into a string, and returns "" when opening or reading it throws.
 */
package cn.velletro.util;

import android.content.Context;

import java.io.InputStream;

/**
 * 读取assets文本
 */
public class AssetUtil {
	public static String readText(Context context,
			String name) {
		String result = "";
		try {
			InputStream is = context
					.getAssets().open(name);
			result = cn.qqtheme.framework.util.b
					.toString(is);
		} catch (Exception e) {

		}
		return result;
	}
}
