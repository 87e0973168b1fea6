package qihoo.open.v1.model.common;

import java.util.ArrayList;
import java.util.List;

/**
 * The negative words of a group, sent as one JSON parameter.
 */
public class NegativeWords {
	/**
	 * Both lists start empty and have no setters, so words are added through the getters.
	 */
	private List<String> exact = new ArrayList<String>();
	private List<String> phrase = new ArrayList<String>();

	public List<String> getExact() {
		return exact;
	}

	public List<String> getPhrase() {
		return phrase;
	}
}
