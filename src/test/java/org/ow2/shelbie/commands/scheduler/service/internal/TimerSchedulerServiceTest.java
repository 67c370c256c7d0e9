/*
 * Tests that the timer-backed scheduler runs a job at a date or after a delay, and that stopping
 * it drops a pending job and refuses new ones. Each test starts the service, schedules the task
 * and waits on a latch that the task releases.
 */
package org.ow2.shelbie.commands.scheduler.service.internal;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Date;
import java.util.TimerTask;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class TimerSchedulerServiceTest {

	/**
	 * JUnit builds a new instance for each test, so each test gets its own latch, service and
	 * task.
	 */
	private final CountDownLatch ran = new CountDownLatch(1);
	private final TimerSchedulerService service = new TimerSchedulerService();

	private final TimerTask task = new TimerTask() {
		public void run() {
			ran.countDown();
		}
	};

	@Test
	public void runsJobAtDate() throws Exception {
		service.start();
		service.scheduleJob(task, new Date());
		assertTrue(ran.await(5, TimeUnit.SECONDS));
		service.stop();
	}

	@Test
	public void runsJobAfterDelay() throws Exception {
		service.start();
		service.scheduleJob(task, 10);
		assertTrue(ran.await(5, TimeUnit.SECONDS));
		service.stop();
	}

	@Test(expected = IllegalStateException.class)
	public void stopDropsAndRefusesJobs() throws Exception {
		service.start();
		service.scheduleJob(task, 200);
		service.stop();
		// The 400 ms wait outlasts the 200 ms delay, so a false result shows the job was dropped.
		assertFalse(ran.await(400, TimeUnit.MILLISECONDS));
		// The expected IllegalStateException must come from this call on the stopped service.
		service.scheduleJob(task, 0);
	}
}
