/*
 * Serves both as a row of the MappingData table, through the Table and Column annotations, and as
 * an element of MappingPathRespond's list, holding an int id and two path strings.
 */
package com.jallalor.mds.sdk.httpbean;

import com.jallalor.mds.sdk.dbutils.db.annotation.Column;
import com.jallalor.mds.sdk.dbutils.db.annotation.Table;

@Table(name = "MappingData")
public class MappingPathData {

  /**
   * Marked as the id column with autoGen false, so the key is whatever value this field holds
   * rather than a generated one.
   */
  @Column(name = "id", isId = true, autoGen = false)
  private int id;
  @Column(name = "pathBattery")
  private String pathBattery;
  @Column(name = "pathDiagnosis")
  private String pathDiagnosis;

  public int getId() {
    return id;
  }

  public String getPathBattery() {
    return pathBattery;
  }

  public String getPathDiagnosis() {
    return pathDiagnosis;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setPathBattery(String pathBattery) {
    this.pathBattery = pathBattery;
  }

  public void setPathDiagnosis(String pathDiagnosis) {
    this.pathDiagnosis = pathDiagnosis;
  }

  @Override
  public String toString() {
    // Prints pathDiagnosis before pathBattery, the reverse of field order; a null path prints as
    // null.
    return "MappingPathData{" +
        "id=" + id +
        ", pathDiagnosis='" + pathDiagnosis + '\'' +
        ", pathBattery='" + pathBattery + '\'' +
        '}';
  }
}
