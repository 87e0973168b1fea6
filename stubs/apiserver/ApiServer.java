/*
 * STAND-IN, not the real service. The library is a client of a remote advertising-account web API
 * (an ad and sign-in service) that is not rebuilt here. This is its plain stand-in: an HTTP server
 * on loopback that keeps its data in memory and computes every answer from the requests it got,
 * so that the tests, the example and tries by hand have something to talk to. It serves no ads,
 * so the views, clicks and costs of its reports are 0, and it refuses every activation code.
 *
 * Start: ApiServer [port] (default 8360); it reads its app, its user and its app version from
 * stubs/apiserver.properties and the area table from stubs/areas.csv.
 */
package apiserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONObject;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class ApiServer {

	private static final int PAGE_SIZE = 50;
	private static final String[] KINDS = { "campaign", "group", "keyword", "creative" };
	private static final List<String> SERVICES = Arrays.asList("account", "campaign", "group", "keyword", "creative", "report", "tool");

	/** The fields that add and update take from the form, per kind of object. */
	private static final Map<String, String[]> FIELDS = new HashMap<String, String[]>();
	static {
		FIELDS.put("campaign", new String[] { "name", "budget", "region", "schedule", "startDate", "endDate", "status" });
		FIELDS.put("group", new String[] { "name", "price", "status" });
		FIELDS.put("keyword", new String[] { "price", "status", "matchType", "url" });
		FIELDS.put("creative", new String[] { "title", "description1", "description2", "destinationUrl", "displayUrl", "status" });
	}

	/** A call that the stand-in refuses; it answers with one failure. */
	private static class Failed extends Exception {
		private static final long serialVersionUID = 1L;
		final int code;

		Failed(int code, String message) {
			super(message);
			this.code = code;
		}
	}

	private final Properties settings = new Properties();
	private final List<JSONObject> areas = new ArrayList<JSONObject>();
	private final HttpServer server;
	private final Set<String> tokens = new HashSet<String>();
	private final Map<String, Map<Long, JSONObject>> store = new HashMap<String, Map<Long, JSONObject>>();
	private final Map<String, String> files = new HashMap<String, String>();
	private final List<String> excludeIps = new ArrayList<String>();
	private double budget;
	private long nextId = 1;

	public ApiServer(int port, Path dir) throws IOException {
		try (Reader reader = Files.newBufferedReader(dir.resolve("apiserver.properties"), StandardCharsets.UTF_8)) {
			settings.load(reader);
		}
		for (String line : Files.readAllLines(dir.resolve("areas.csv"), StandardCharsets.UTF_8)) {
			String[] cells = line.split(",");
			if (line.startsWith("#") || cells.length < 4) {
				continue;
			}
			areas.add(new JSONObject().put("areacode", Integer.parseInt(cells[0])).put("areaname", cells[1])
					.put("arealevel", Integer.parseInt(cells[2])).put("parentareacode", Integer.parseInt(cells[3])));
		}
		for (String kind : KINDS) {
			store.put(kind, new LinkedHashMap<Long, JSONObject>());
		}
		budget = Double.parseDouble(settings.getProperty("budget"));
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	public static void main(String[] args) throws IOException {
		ApiServer server = new ApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8360, Paths.get("stubs"));
		System.out.println("stand-in API server on http://localhost:" + server.getPort());
	}

	private synchronized void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		String[] parts = path.substring(1).split("/");
		Map<String, String> form = readForm(exchange.getRequestBody());
		int status = 200;
		String body;
		try {
			if (!settings.getProperty("apiKey").equals(exchange.getRequestHeaders().getFirst("apiKey"))) {
				status = 403;
				body = new JSONObject().put("error", "apiKey is not known").put("error_code", 403).put("request", path).toString();
			} else if (parts.length == 2 && "account".equals(parts[0]) && parts[1].endsWith("Login")) {
				body = login(parts[1], form).toString();
			} else if (parts.length != 3 || !SERVICES.contains(parts[1])) {
				status = 404;
				body = "no such method: " + path;
			} else if (!tokens.contains(exchange.getRequestHeaders().getFirst("accessToken"))) {
				throw new Failed(401, "accessToken is not valid");
			} else {
				Object answer = call(parts[1], parts[2], form, exchange.getRequestHeaders().getFirst("appid"));
				body = answer == null ? "" : answer.toString();
			}
		} catch (Failed e) {
			body = new JSONObject().put("failures", new JSONArray().put(new JSONObject().put("code", e.code).put("message", e.getMessage()))).toString();
		} catch (RuntimeException e) {
			body = new JSONObject().put("failures", new JSONArray().put(new JSONObject().put("code", 400).put("message", String.valueOf(e)))).toString();
		}
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	private static Map<String, String> readForm(InputStream in) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = in.read(buffer)) > 0;) {
			bytes.write(buffer, 0, n);
		}
		Map<String, String> form = new HashMap<String, String>();
		for (String pair : new String(bytes.toByteArray(), StandardCharsets.US_ASCII).split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) { // a repeated parameter counts with its first value, as in servlet containers
				form.putIfAbsent(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
		return form;
	}

	/** The password comes as its HMAC-SHA256 under the app secret, in lower-case hex. */
	private JSONObject login(String method, Map<String, String> form) throws Failed {
		String expected;
		try {
			Mac mac = Mac.getInstance("HmacSHA256");
			mac.init(new SecretKeySpec(settings.getProperty("appSecret").getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
			StringBuilder hex = new StringBuilder();
			for (byte b : mac.doFinal(settings.getProperty("password").getBytes(StandardCharsets.UTF_8))) {
				hex.append(String.format("%02x", b));
			}
			expected = hex.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		if (!settings.getProperty("username").equals(form.get("username")) || !expected.equals(form.get("passwd"))) {
			throw new Failed(401, "username or password is wrong");
		}
		String token = UUID.randomUUID().toString();
		tokens.add(token);
		if ("clientLogin".equals(method)) {
			return new JSONObject().put("accessToken", token);
		}
		if ("managerLogin".equals(method)) {
			return new JSONObject().put("customerList", new JSONArray().put(new JSONObject().put("userId", Long.parseLong(settings.getProperty("userId")))
					.put("userName", settings.getProperty("username")).put("accessToken", token)));
		}
		throw new Failed(404, "no such method: " + method);
	}

	private Object call(String service, String method, Map<String, String> form, String appid) throws Failed {
		if ("account".equals(service)) {
			return account(method, form);
		}
		if ("report".equals(service)) {
			return report(method, form);
		}
		if ("tool".equals(service)) {
			return tool(method, form, appid);
		}
		Map<Long, JSONObject> table = store.get(service);
		if ("add".equals(method) || "bulkAdd".equals(method)) {
			return add(service, form);
		}
		if ("update".equals(method)) {
			return new JSONObject().put("id", update(service, get(service, id(form.get("id"))), form).getLong("id"));
		}
		if ("updateByIdList".equals(method)) {
			int affected = 0;
			for (long id : ids(form.get("idList"))) {
				update(service, get(service, id), form);
				affected++;
			}
			return new JSONObject().put("affectedRecords", affected);
		}
		if ("getInfoById".equals(method)) {
			return get(service, id(form.get("id")));
		}
		if ("deleteById".equals(method) || "deleteByIdList".equals(method)) {
			int affected = 0;
			for (long id : form.containsKey("id") ? new long[] { id(form.get("id")) } : ids(form.get("idList"))) {
				if (table.containsKey(id)) {
					delete(id);
					affected++;
				}
			}
			return new JSONObject().put("affectedRecords", affected);
		}
		JSONArray list = new JSONArray();
		if ("getInfoByIdList".equals(method) || "getStatusByIdList".equals(method)) {
			for (long id : ids(form.get("idList"))) {
				JSONObject object = table.get(id);
				if (object != null) {
					list.put(method.startsWith("getInfo") ? object : new JSONObject().put("id", id).put("status", object.get("status")));
				}
			}
			return new JSONObject().put(service + "List", list);
		}
		if (method.startsWith("getIdListBy") || "getChangedIdList".equals(method)) {
			String parent = method.startsWith("getIdListBy") ? method.substring(11, 12).toLowerCase() + method.substring(12) : null;
			for (JSONObject object : table.values()) {
				if ((parent == null || String.valueOf(id(form.get(parent))).equals(object.opt(parent).toString()))
						&& matches(object, form, "status") && matches(object, form, "matchType")
						&& (!form.containsKey("fromTime") || object.getString("updateTime").compareTo(time(form.get("fromTime"))) >= 0)) {
					list.put(object.getLong("id"));
				}
			}
			return new JSONObject().put(service + "IdList", list);
		}
		throw new Failed(404, "no such method: " + service + "/" + method);
	}

	private static boolean matches(JSONObject object, Map<String, String> form, String field) {
		return !form.containsKey(field) || form.get(field).equalsIgnoreCase(object.optString(field));
	}

	private Object account(String method, Map<String, String> form) throws Failed {
		if ("getInfo".equals(method)) {
			return new JSONObject().put("userId", Long.parseLong(settings.getProperty("userId"))).put("userName", settings.getProperty("username"))
					.put("balance", Double.parseDouble(settings.getProperty("balance"))).put("budget", budget);
		}
		if ("updateBudget".equals(method)) {
			double value = number(form, "budget");
			if (value < 0) {
				throw new Failed(400, "budget must not be negative");
			}
			budget = value;
			return new JSONObject().put("affectedRecords", 1);
		}
		if ("getCampaignIdList".equals(method)) {
			return new JSONObject().put("Id", new JSONArray(store.get("campaign").keySet()));
		}
		if ("getExcludeIp".equals(method)) {
			return new JSONObject().put("excludeIpList", new JSONArray(excludeIps));
		}
		if ("updateExcludeIp".equals(method)) {
			List<String> ips = new ArrayList<String>();
			for (Object ip : new JSONArray(required(form, "excludeIpList"))) {
				if (!ip.toString().matches("(\\d{1,3}\\.){3}(\\d{1,3}|\\*)")) {
					throw new Failed(400, "not an IP: " + ip);
				}
				ips.add(ip.toString());
			}
			excludeIps.clear();
			excludeIps.addAll(ips);
			return "[]";
		}
		if ("getAllObjects".equals(method)) {
			for (long id : form.containsKey("idList") ? ids(form.get("idList")) : new long[0]) {
				get("campaign", id);
			}
			String fileId = "file-" + (files.size() + 1);
			files.put(fileId, "finished");
			return new JSONObject().put("fileId", fileId);
		}
		if ("getFileState".equals(method)) {
			String state = files.get(required(form, "fileId"));
			if (state == null) {
				throw new Failed(404, "no such file: " + form.get("fileId"));
			}
			return new JSONObject().put("fileState", state);
		}
		throw new Failed(404, "no such method: account/" + method);
	}

	private JSONObject add(String kind, Map<String, String> form) throws Failed {
		if ("keyword".equals(kind)) {
			JSONObject group = get("group", id(required(form, "groupId")));
			JSONObject keywords = new JSONObject(required(form, "keywords"));
			JSONArray ids = new JSONArray();
			for (String matchType : new String[] { "exact", "phrase", "broad" }) {
				JSONArray list = keywords.optJSONArray(matchType);
				for (int i = 0; list != null && i < list.length(); i++) {
					JSONObject word = list.getJSONObject(i);
					ids.put(create("keyword", group, new JSONObject().put("word", word.getString("word")).put("price", word.optDouble("price", group.optDouble("price", 0)))
							.put("destinationUrl", word.optString("url")).put("matchType", matchType)).getLong("id"));
				}
			}
			return new JSONObject().put("keywordIdList", ids);
		}
		if ("group".equals(kind) && form.containsKey("groups")) {
			JSONObject campaign = get("campaign", id(required(form, "campaignId")));
			JSONArray groups = new JSONArray(form.get("groups"));
			JSONArray ids = new JSONArray();
			for (int i = 0; i < groups.length(); i++) {
				JSONObject sent = groups.getJSONObject(i);
				JSONObject group = new JSONObject().put("name", sent.getString("name")).put("price", sent.getDouble("price"))
						.put("negativeWords", words(sent.optJSONArray("negativeWords"))).put("exactNegativewords", words(sent.optJSONArray("exactNegativeWords")));
				if (!sent.isNull("status")) {
					group.put("status", sent.getString("status").toLowerCase());
				}
				ids.put(create("group", campaign, group).getLong("id"));
			}
			return new JSONObject().put("groupIdList", ids);
		}
		String[] needed = { "campaign", "name", "group", "name", "creative", "title" };
		for (int i = 0; i < needed.length; i += 2) {
			if (needed[i].equals(kind)) {
				required(form, needed[i + 1]);
			}
		}
		JSONObject parent = "campaign".equals(kind) ? null : "group".equals(kind) ? get("campaign", id(required(form, "campaignId"))) : get("group", id(required(form, "groupId")));
		JSONObject object = create(kind, parent, "group".equals(kind) ? new JSONObject().put("negativeWords", JSONObject.NULL).put("exactNegativewords", JSONObject.NULL) : new JSONObject());
		return new JSONObject().put("id", update(kind, object, form).getLong("id"));
	}

	private static String words(JSONArray keywords) {
		StringBuilder words = new StringBuilder();
		for (int i = 0; keywords != null && i < keywords.length(); i++) {
			words.append(i > 0 ? "," : "").append(keywords.getJSONObject(i).getString("word"));
		}
		return words.toString();
	}

	/** A new object under its parent, which hands on its own id and its campaign's. */
	private JSONObject create(String kind, JSONObject parent, JSONObject object) {
		long id = nextId++;
		String now = time(new Date());
		object.put("id", id).put("addTime", now).put("updateTime", now);
		if (!object.has("status")) {
			object.put("status", "enable");
		}
		if (parent != null) {
			object.put("campaignId", parent.has("campaignId") ? parent.get("campaignId") : parent.get("id"));
			if (parent.has("campaignId")) {
				object.put("groupId", parent.get("id"));
			}
		}
		store.get(kind).put(id, object);
		return object;
	}

	private JSONObject update(String kind, JSONObject object, Map<String, String> form) throws Failed {
		for (String field : FIELDS.get(kind)) {
			if (!form.containsKey(field)) {
				continue;
			}
			String value = form.get(field);
			if ("price".equals(field) || "budget".equals(field)) {
				object.put(field, number(form, field));
			} else if ("url".equals(field)) {
				object.put("destinationUrl", value);
			} else {
				object.put(field, "status".equals(field) || "matchType".equals(field) ? value.toLowerCase() : value);
			}
		}
		if ("group".equals(kind) && form.containsKey("negativeWords")) {
			JSONObject words = new JSONObject(form.get("negativeWords"));
			object.put("negativeWords", String.join(",", strings(words.optJSONArray("phrase"))));
			object.put("exactNegativewords", String.join(",", strings(words.optJSONArray("exact"))));
		}
		object.put("updateTime", time(new Date()));
		return object;
	}

	private static List<String> strings(JSONArray array) {
		List<String> strings = new ArrayList<String>();
		for (int i = 0; array != null && i < array.length(); i++) {
			strings.add(array.getString(i));
		}
		return strings;
	}

	/** Removes the object and everything under it. */
	private void delete(long id) {
		for (String kind : KINDS) {
			store.get(kind).remove(id);
			for (Iterator<JSONObject> it = store.get(kind).values().iterator(); it.hasNext();) {
				JSONObject object = it.next();
				if (object.optLong("campaignId") == id || object.optLong("groupId") == id) {
					it.remove();
				}
			}
		}
	}

	private Object report(String method, Map<String, String> form) throws Failed {
		required(form, "level");
		List<String> days = new ArrayList<String>();
		Calendar day = Calendar.getInstance();
		day.setTime(date(required(form, "startDate")));
		Date end = date(form.containsKey("endDate") ? form.get("endDate") : form.get("startDate"));
		for (; !day.getTime().after(end); day.add(Calendar.DATE, 1)) {
			days.add(new SimpleDateFormat("yyyy-MM-dd").format(day.getTime()));
		}
		if (days.isEmpty()) {
			throw new Failed(400, "endDate is before startDate");
		}
		String kind = method.replace("Count", "");
		List<JSONObject> rows = new ArrayList<JSONObject>();
		for (String date : days) {
			for (JSONObject object : store.get("region".equals(kind) ? "campaign" : kind).values()) {
				JSONObject row = new JSONObject().put("date", date).put("campaignId", object.opt("campaignId")).put("views", 0).put("clicks", 0).put("totalCost", 0.0);
				if ("region".equals(kind)) {
					row.put("campaignId", object.get("id")).put("region", object.optString("region"));
				} else {
					row.put(kind + "Id", object.get("id")).put("groupId", object.get("groupId"));
				}
				if ("keyword".equals(kind)) {
					row.put("keyword", object.get("word"));
				}
				rows.add(row);
			}
		}
		if (method.endsWith("Count")) {
			return new JSONObject().put("totalNumber", rows.size()).put("totalPage", (rows.size() + PAGE_SIZE - 1) / PAGE_SIZE);
		}
		int page = form.containsKey("page") ? Integer.parseInt(form.get("page")) : 1;
		int from = Math.min(rows.size(), Math.max(0, (page - 1) * PAGE_SIZE));
		return new JSONObject().put(kind + "List", new JSONArray(rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE))));
	}

	private Object tool(String method, Map<String, String> form, String appid) throws Failed {
		if ("area".equals(method)) {
			return new JSONObject().put("area", new JSONArray(areas));
		}
		if ("checkUpdate".equals(method)) {
			if (!settings.getProperty("appid").equals(appid)) {
				throw new Failed(404, "no such app: " + appid);
			}
			return new JSONObject().put("version", settings.getProperty("version"));
		}
		if ("activationCode".equals(method)) {
			throw new Failed(403, "activation code refused");
		}
		if ("realTimeQueryResult".equals(method)) {
			// The enabled keywords of that word, highest price first, whose campaign runs in the region.
			String query = required(form, "queryInfo");
			String asked = "," + required(form, "region") + ",";
			List<JSONObject> found = new ArrayList<JSONObject>();
			for (JSONObject keyword : store.get("keyword").values()) {
				String region = store.get("campaign").get(keyword.getLong("campaignId")).optString("region");
				if (keyword.getString("word").equalsIgnoreCase(query) && "enable".equals(keyword.getString("status"))
						&& (region.isEmpty() || ("," + region + ",").contains(asked))) {
					found.add(keyword);
				}
			}
			found.sort((a, b) -> Double.compare(b.getDouble("price"), a.getDouble("price")));
			JSONObject answer = new JSONObject();
			for (int i = 0; i < found.size() && i < 2; i++) {
				JSONObject result = new JSONObject().put("ranking", i + 1).put("campaignid", found.get(i).get("campaignId")).put("groupid", found.get(i).get("groupId"));
				for (JSONObject creative : store.get("creative").values()) {
					if (creative.get("groupId").equals(found.get(i).get("groupId")) && "enable".equals(creative.getString("status"))) {
						result.put("creativeid", creative.get("id"));
						break;
					}
				}
				answer.put(i == 0 ? "left" : "right", result);
			}
			return answer;
		}
		throw new Failed(404, "no such method: tool/" + method);
	}

	private JSONObject get(String kind, long id) throws Failed {
		JSONObject object = store.get(kind).get(id);
		if (object == null) {
			throw new Failed(404, "no such " + kind + ": " + id);
		}
		return object;
	}

	private static String required(Map<String, String> form, String name) throws Failed {
		String value = form.get(name);
		if (value == null || value.isEmpty()) {
			throw new Failed(400, name + " is required");
		}
		return value;
	}

	private static double number(Map<String, String> form, String name) throws Failed {
		try {
			return Double.parseDouble(required(form, name));
		} catch (NumberFormatException e) {
			throw new Failed(400, name + " is not a number: " + form.get(name));
		}
	}

	private static long id(String text) throws Failed {
		try {
			return Long.parseLong(text);
		} catch (NumberFormatException e) {
			throw new Failed(400, "not an id: " + text);
		}
	}

	private static long[] ids(String json) throws Failed {
		if (json == null) {
			throw new Failed(400, "idList is required");
		}
		JSONArray array = new JSONArray(json);
		long[] ids = new long[array.length()];
		for (int i = 0; i < ids.length; i++) {
			ids[i] = array.getLong(i);
		}
		return ids;
	}

	private static String time(Date date) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
	}

	private static String time(String text) throws Failed {
		return time(date(text, "yyyy-MM-dd HH:mm:ss"));
	}

	private static Date date(String text) throws Failed {
		return date(text, "yyyy-MM-dd");
	}

	private static Date date(String text, String pattern) throws Failed {
		try {
			return new SimpleDateFormat(pattern).parse(text);
		} catch (ParseException e) {
			throw new Failed(400, "not a date of the form " + pattern + ": " + text);
		}
	}
}
