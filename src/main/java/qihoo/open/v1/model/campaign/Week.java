package qihoo.open.v1.model.campaign;

/**
 * One entry of a campaign's schedule: the hours of one weekday in which it runs.
 */
public class Week {
	private Integer day;//星期几, 1-7
	private Integer startHour;//开始小时
	private Integer endHour;//结束小时

	public Integer getDay() {
		return day;
	}

	public void setDay(Integer day) {
		this.day = day;
	}

	public Integer getStartHour() {
		return startHour;
	}

	public void setStartHour(Integer startHour) {
		this.startHour = startHour;
	}

	public Integer getEndHour() {
		return endHour;
	}

	public void setEndHour(Integer endHour) {
		this.endHour = endHour;
	}

	@Override
	public String toString() {
		// e.g. {day:1,startHour:8,endHour:20}; unset fields print as null.
		return String.format("{day:%s,startHour:%s,endHour:%s}", day, startHour, endHour);
	}
}
