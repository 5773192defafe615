// Stand-in for vivo push (com.vivo.push), which no registry serves:
// the push task scheduler (schedules nothing here).
package com.vivo.push.restructure.core.schedule;

public class Scheduler {
}
