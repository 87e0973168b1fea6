package qihoo.open.v1.model.common;

/**
 * One keyword of an add request; its match type is the list of AddKeywords it stands in.
 */
public class Addkeyword {
	/**
	 * All three fields stay null until set; this class builds no parameters of its own.
	 */
	private Double price;
	private String url;
	private String word;

	public Double getPrice() {
		return price;
	}

	public void setPrice(Double price) {
		this.price = price;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getWord() {
		return word;
	}

	public void setWord(String word) {
		this.word = word;
	}
}
