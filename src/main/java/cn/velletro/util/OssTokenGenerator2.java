/*
 * Signs OSS requests by posting the string to sign to the app server's token endpoint and
 * returning the response body as the token. OssStorageUtil installs it as the global generator.
 * The HTTP call blocks the thread that asks for the token.
 */
package cn.velletro.util;

import com.aliyun.mbaas.oss.model.TokenGenerator;

import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.NameValuePair;
import cz.msebera.android.httpclient.client.entity.UrlEncodedFormEntity;
import cz.msebera.android.httpclient.client.methods.HttpPost;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;
import cz.msebera.android.httpclient.message.BasicNameValuePair;
import cz.msebera.android.httpclient.util.EntityUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * OSS TOKEN GENERATOR<br>
 * 将待签名内容提交到服务端获取签名
 */
final class OssTokenGenerator2 extends
		TokenGenerator {
	@Override
	public String generateToken(String httpMethod,
			String md5, String type, String date,
			String ossHeaders, String resource) {
		try {
			// Only a non-empty md5 is URL-encoded. A null md5 is concatenated as the text "null".
			if (md5 != null && md5.length() != 0) {
				md5 = URLEncoder.encode(md5, "UTF-8");
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// method, md5, type and date are joined with newlines. ossHeaders is joined to resource
		// with no separator.
		String content = httpMethod + "\n" + md5 + "\n" + type + "\n" + date
				+ "\n" + ossHeaders + resource;
		List<NameValuePair> pairs = new ArrayList<NameValuePair>();
		pairs.add(new BasicNameValuePair("content", content));
		// The base URL comes from the system property "api.server" when it is set, and the path
		// "/V1/token/oss" is added to it.
		HttpPost get = new HttpPost(System.getProperty("api.server",
				"https://api.service.example") + "/V1/token/oss");
		// Sends the stored authorization value so the server can tie the signature to the
		// logged-in user.
		get.addHeader("Authorization",
				PreferenceUtils.getAuthorization("authorization"));
		String token = null;
		try {
			get.setEntity(new UrlEncodedFormEntity(pairs));
			HttpResponse response = new DefaultHttpClient().execute(get);
			int status = response.getStatusLine().getStatusCode();
			String body = EntityUtils.toString(response.getEntity());
			// A status outside 2xx throws into the catch below. Any failure only prints the error
			// and returns null.
			if (status < 200 || status >= 300) {
				throw new IOException("Token request failed with status "
						+ status + ": " + body);
			}
			token = body.trim();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return token;
	}
}
