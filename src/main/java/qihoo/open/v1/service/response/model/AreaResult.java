/*
 * Plain holder for one area: its name, a numeric level, its own numeric code and a parent code,
 * with getters, setters and a toString that prints all four.
 */
package qihoo.open.v1.service.response.model;

/**
 * 
 * 区域信息.<br>
 */
public class AreaResult {
	private String areaname;
	private Integer arealevel;
	private Integer areacode;
	/**
	 * The parent code is stored as given; nothing here checks it against another AreaResult's
	 * areacode, and it stays null when never set.
	 */
	private Integer parentareacode;

	public String getAreaname() {
		return areaname;
	}

	public void setAreaname(String areaname) {
		this.areaname = areaname;
	}

	public Integer getArealevel() {
		return arealevel;
	}

	public void setArealevel(Integer arealevel) {
		this.arealevel = arealevel;
	}

	public Integer getAreacode() {
		return areacode;
	}

	public void setAreacode(Integer areacode) {
		this.areacode = areacode;
	}

	public Integer getParentareacode() {
		return parentareacode;
	}

	public void setParentareacode(Integer parentareacode) {
		this.parentareacode = parentareacode;
	}

	@Override
	public String toString() {
		return String.format(
				"areaname:%s,arealevel:%s,areacode:%s,parentareacode:%s", areaname,
				arealevel, areacode, parentareacode);
	}
}
