package qihoo.open.v1.service.response.group;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.annotate.JsonSetter;

import qihoo.open.v1.model.common.Failure;
import qihoo.open.v1.model.group.Group;
import qihoo.open.v1.model.keyword.Keyword;
import qihoo.open.v1.model.type.GroupStatusType;
import qihoo.open.v1.util.CalendarUtil;
import qihoo.open.v1.util.ConvertUtil;

/**
 * Flattened group fields are converted and copied into one Group, which getGroup() returns.
 */
public class GetGroupInfoByIdResponse {

  private Group group = new Group();
  ConvertUtil convetUtil = new ConvertUtil();

  /**
   * The JSON key is "exactNegativewords" with a lowercase w, which differs from the field name.
   */
  @JsonProperty("exactNegativewords")
  private String exactNegativeWords;
  private String negativeWords;

  public void setStatus(String status) {
    this.group.setStatus(GroupStatusType.fromCode(status));
  }

  @JsonSetter
  public void setUpdateTime(String updateTime) {
    this.group.setUpdateTime(CalendarUtil.getDateTime(updateTime));
  }

  @JsonSetter
  public void setAddTime(String addTime) {
    this.group.setAddTime(CalendarUtil.getDateTime(addTime));
  }

  @JsonSetter
  public void setCreate_time(String createTime) {
      this.group.setCreate_time(CalendarUtil.getDateTime(createTime));
    }

  public void setFromTime(String fromTime) {
    this.group.setFromTime(CalendarUtil.getDateTime(fromTime));
  }

    // Comma-separated words; blank entries are skipped, and null leaves the group's list as it is
    @JsonSetter
    public void setNegativeWords(String negativeWords) {
        this.negativeWords = negativeWords; 
        // Java's split drops trailing empty strings, so "a,b," gives ["a","b"], and "" gives [""],
        // whose blank entry is skipped and leaves an empty list.
        String[] nWords = this.negativeWords == null ? new String[0] : this.negativeWords.split(",");
        if (nWords.length > 0) {  
            List<Keyword> keywords = new ArrayList<Keyword>();
            for (String word : nWords) {
                if (word.trim().length() > 0) {  
                    Keyword keyword = new Keyword();
                    // The untrimmed word is stored, so " a" keeps its leading space.
                    keyword.setWord(word); 
                    keywords.add(keyword); 
        } 
     }
            // The group's list is replaced, not merged, on every call that carries words.
            this.group.setNegativeWords(keywords);
    }
   }

  /**
   * Same rules as setNegativeWords: entries are split on commas, blank ones are skipped and the
   * rest are kept untrimmed; null leaves the group's list as it is.
   */
  @JsonSetter
  public void setExactNegativeWords(String exactNegativeWords) {

    this.exactNegativeWords = exactNegativeWords;
    String[] nWords = this.exactNegativeWords == null ? new String[0] : this.exactNegativeWords.split(",");
    if (nWords.length > 0) {  
        List<Keyword> keywords = new ArrayList<Keyword>();
        for (String word : nWords) {  
            if (word.trim().length() > 0) { 
                Keyword keyword = new Keyword();
                keyword.setWord(word);   
                keywords.add(keyword);  
          } 
      }
            // The group's exact negative word list is replaced on every call that carries words.
            this.group.setExactNegativeWords(keywords);
      } 
  }

  public void setId(Long id) {
    this.group.setId(id);
  }

  public void setCampaignId(Long campaignId) {
    this.group.setCampaignId(campaignId);
  }

  public void setName(String name) {
    this.group.setName(name);
  }

  public void setPrice(Double price) {
    this.group.setPrice(price);
  }

  /**
   * Failures are stored on the group, so getFailures() reads them back from there.
   */
  public void setFailures(List<Failure> failures) {
    this.group.setFailures(failures);
  }

  public List<Failure> getFailures() {
    return this.group.getFailures();
  }

  public Group getGroup() {
    return group;
  }

  @Override
  public String toString() {
    return String.format("group:%s", group.toString());
  }
}
