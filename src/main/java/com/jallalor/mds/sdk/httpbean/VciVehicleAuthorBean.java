/*
 * Pairs one vcisn string with a count and a plain list of strings; LoginBean keeps a list of these
 * in its data field. count is not derived from the size of content.
 */
package com.jallalor.mds.sdk.httpbean;

import java.util.List;

public class VciVehicleAuthorBean {

  private String vcisn;
  private int count;
  private List<String> content;

  public String getVcisn() {
    return vcisn;
  }

  public int getCount() {
    return count;
  }

  public List<String> getContent() {
    return content;
  }

  public void setVcisn(String vcisn) {
    this.vcisn = vcisn;
  }

  public void setCount(int count) {
    this.count = count;
  }

  public void setContent(List<String> content) {
    this.content = content;
  }
}
