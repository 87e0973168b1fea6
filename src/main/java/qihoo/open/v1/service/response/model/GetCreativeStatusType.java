/*
 * Pairs a creative id with its status.
 */
package qihoo.open.v1.service.response.model;

import qihoo.open.v1.model.type.CreativeStatusType;

/**
 * 
 * 创意状态信息.<br>
 */
public class GetCreativeStatusType {
	private Long id;
	private CreativeStatusType status;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public CreativeStatusType getStatus() {
		return status;
	}

	/**
	 * Takes the raw status code as a String and keeps the CreativeStatusType that fromCode maps it
	 * to, so the getter and setter types differ.
	 */
	public void setStatus(String status) {
		this.status = CreativeStatusType.fromCode(status);
	}

	@Override
	public String toString() {
		return String.format("{id:%s,status:%s}", id, status);
	}
}
