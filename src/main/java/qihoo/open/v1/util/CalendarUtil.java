/*
 * Parses and formats dates as yyyy-MM-dd and date-times as yyyy-MM-dd HH:mm:ss, in the default
 * time zone. Each call builds a new SimpleDateFormat because that class is not thread-safe.
 */
package qihoo.open.v1.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Dates travel as yyyy-MM-dd, times as yyyy-MM-dd HH:mm:ss. A null or empty text gives null.
 */
public class CalendarUtil {

	private static final String DATE = "yyyy-MM-dd";
	private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

	public static Date getDate(String date) {
		return parse(date, DATE);
	}

	public static Date getDateTime(String dateTime) {
		return parse(dateTime, DATE_TIME);
	}

	public static String toDate(Date date) {
		return new SimpleDateFormat(DATE).format(date);
	}

	public static String toDateTime(Date dateTime) {
		return new SimpleDateFormat(DATE_TIME).format(dateTime);
	}

	/**
	 * Null or empty text gives null instead of failing. Parsing is lenient and may stop before the
	 * end of the text, so getDate on "…-01 10:00" yields midnight of that day. Unreadable text
	 * becomes an IllegalArgumentException such as "abc is no yyyy-MM-dd".
	 */
	private static Date parse(String text, String pattern) {
		if (text == null || text.length() == 0) {
			return null;
		}
		try {
			return new SimpleDateFormat(pattern).parse(text);
		} catch (ParseException e) {
			throw new IllegalArgumentException(text + " is no " + pattern, e);
		}
	}
}
