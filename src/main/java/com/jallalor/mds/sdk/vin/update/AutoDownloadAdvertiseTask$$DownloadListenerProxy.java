/*
 * Forwards Aria's task-complete event to the AutoDownloadAdvertiseTask given to setListener by
 * calling its taskComplete.
 */
package com.jallalor.mds.sdk.vin.update;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final  class AutoDownloadAdvertiseTask$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask>{
  private AutoDownloadAdvertiseTask owner;

  @Override
  public void setListener(Object _obj) {
    owner = (AutoDownloadAdvertiseTask)_obj;
  }

  @Override
  public void onTaskComplete(DownloadTask task) {
    owner.taskComplete(task);
  }
}
