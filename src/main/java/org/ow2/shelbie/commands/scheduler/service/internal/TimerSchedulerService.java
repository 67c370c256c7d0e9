/*
 * Backs the scheduler with one java.util.Timer tied to the iPOJO component lifecycle: validation
 * creates the timer, invalidation cancels it, and both scheduleJob overloads pass tasks straight
 * to it, so jobs can only be scheduled between those two callbacks.
 */
package org.ow2.shelbie.commands.scheduler.service.internal;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.felix.ipojo.annotations.Component;
import org.apache.felix.ipojo.annotations.Instantiate;
import org.apache.felix.ipojo.annotations.Invalidate;
import org.apache.felix.ipojo.annotations.Provides;
import org.apache.felix.ipojo.annotations.Validate;
import org.ow2.shelbie.commands.scheduler.service.ISchedulerService;

@Component
@Provides
@Instantiate
public class TimerSchedulerService implements ISchedulerService {

	private Timer timer;

	@Validate
	public void start() {
		this.timer = new Timer();
	}

	@Invalidate
	public void stop() {
		// A cancelled Timer takes no more tasks, so start builds a fresh one on each validation.
		this.timer.cancel();
	}

	public void scheduleJob(TimerTask timerTask, Date date) {
		timer.schedule(timerTask, date);

	}

	/**
	 * Timer reads the delay as milliseconds and rejects a negative value.
	 */
	public void scheduleJob(TimerTask timerTask, long delay) {
		timer.schedule(timerTask, delay);

	}
	
}
