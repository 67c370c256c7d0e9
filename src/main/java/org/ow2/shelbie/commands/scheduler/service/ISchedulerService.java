/*
 * Lets callers hand a TimerTask to a scheduler, to run once at a given Date or after a delay.
 */
package org.ow2.shelbie.commands.scheduler.service;

import java.util.Date;
import java.util.TimerTask;

public interface ISchedulerService {
	public void scheduleJob(TimerTask timerTask, Date date);
	public void scheduleJob(TimerTask timerTask, long delay);
}
