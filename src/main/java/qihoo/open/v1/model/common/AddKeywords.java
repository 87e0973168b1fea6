/*
 * Groups Addkeyword entries into phrase, exact and broad lists. Each list starts empty, so the
 * getters return a non-null list unless a setter has stored null.
 */
package qihoo.open.v1.model.common;

import java.util.ArrayList;
import java.util.List;

public class AddKeywords {
	private List<Addkeyword> phrase = new ArrayList<Addkeyword>();
	private List<Addkeyword> exact = new ArrayList<Addkeyword>();
	private List<Addkeyword> broad = new ArrayList<Addkeyword>();
	
	public List<Addkeyword> getPhrase() {
		return phrase;
	}
	public void setPhrase(List<Addkeyword> phrase) {
		this.phrase = phrase;
	}
	public List<Addkeyword> getExact() {
		return exact;
	}
	public void setExact(List<Addkeyword> exact) {
		this.exact = exact;
	}
	public List<Addkeyword> getBroad() {
		return broad;
	}
	public void setBroad(List<Addkeyword> broad) {
		this.broad = broad;
	}
	
	

}
