package qihoo.open.v1.service.request.account;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.List;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import qihoo.open.v1.http.model.PostParameter;
import qihoo.open.v1.service.param.FieldType;
import qihoo.open.v1.service.request.ParticularRequest;

/**
 * 账户接口->客户登录(ClientLogin)<br>
 * 此操作通过输入用户名和密码来获取访问令牌(accessToken)
 * 
 * 
 */
public class GetAccountClientLoginRequest extends ParticularRequest {
	private String username;
	private String password;
	/**
	 * Must be set before getPostParameters, otherwise protect fails on a null secret.
	 */
	private String appSecret;

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	/**
	 * Set by AccountService from its context before the parameters are built.
	 */
	public void setAppSecret(String appSecret) {
		this.appSecret = appSecret;
	}

	/**
	 * The password never goes out as it is: it is sent as its HMAC-SHA256 under the app secret,
	 * in lower-case hex, which the server computes the same way.
	 */
	public List<PostParameter> getPostParameters() {
		postParameters.add(new PostParameter(FieldType.USERNAME.getCode(), username));
		// The password must be set; a null password fails in protect.
		postParameters.add(new PostParameter(FieldType.PASSWD.getCode(), protect(password)));
		return postParameters;
	}

	private String protect(String text) {
		try {
			// A new Mac on each call, since one Mac instance must not be shared between threads.
			Mac mac = Mac.getInstance("HmacSHA256");
			// The key is the secret's UTF-8 bytes, and the message is the password's UTF-8 bytes.
			mac.init(new SecretKeySpec(appSecret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
			StringBuilder hex = new StringBuilder();
			// The 32-byte HMAC-SHA256 result becomes 64 hex characters.
			for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) {
				// %02x keeps leading zeros and prints a negative byte unsigned, e.g. 10 as "0a"
				// and -1 as "ff".
				hex.append(String.format("%02x", b));
			}
			return hex.toString();
		} catch (GeneralSecurityException e) {
			// Wrapped as unchecked so getPostParameters needs no throws clause.
			throw new IllegalStateException("cannot protect the password", e);
		}
	}
}
