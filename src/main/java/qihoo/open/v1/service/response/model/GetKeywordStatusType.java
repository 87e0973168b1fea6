/*
 * Pairs a keyword id with its status and an integer quality score; toString prints the id, then
 * the score, then the status.
 */
package qihoo.open.v1.service.response.model;

import qihoo.open.v1.model.type.KeyworkStatusType;

/**
 * 
 * 关键词的状态信息.<br>
 */
public class GetKeywordStatusType {
		private Long id;
		private KeyworkStatusType status;
		private Integer qualityScore;

		public Long getId() {
			return id;
		}

		public void setId(Long id) {
			this.id = id;
		}

		public KeyworkStatusType getStatus() {
			return status;
		}

		/**
		 * Accepts the status as a String code and stores KeyworkStatusType.fromCode of it;
		 * getStatus hands back the converted enum, not the original string.
		 */
		public void setStatus(String status) {
			this.status = KeyworkStatusType.fromCode(status);
		}

		public Integer getQualityScore() {
			return qualityScore;
		}

		public void setQualityScore(Integer qualityScore) {
			this.qualityScore = qualityScore;
		}

		@Override
		public String toString() {
			return String.format("{id:%s,qualityScore:%s,status:%s}", id, qualityScore, status);
		}
	}
