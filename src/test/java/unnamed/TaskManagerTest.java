package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskManagerTest {

    private static void drain(List<String> steps, int expected) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (steps.size() < expected && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    @Test
    public void chainRunsEachStepAfterTheOneBefore() throws InterruptedException {
        List<String> steps = Collections.synchronizedList(new ArrayList<>());
        BackgroundExecutor.getInstance().newChain()
                .inBackground(() -> steps.add("load:" + (Looper.myLooper() == Looper.getMainLooper())))
                .onUiThread(() -> steps.add("show:" + (Looper.myLooper() == Looper.getMainLooper())))
                .background(() -> steps.add("save"))
                .execute();
        drain(steps, 3);
        assertEquals(Arrays.asList("load:false", "show:true", "save"), steps);
    }

    @Test
    public void workThatWaitsForLaterWorkDoesNotStarveIt() throws InterruptedException {
        CountDownLatch loaded = new CountDownLatch(1);
        List<String> steps = Collections.synchronizedList(new ArrayList<>());
        TaskManager tasks = BackgroundExecutor.get();
        for (int i = 0; i < 8; i++) {
            tasks.execute(() -> {
                try {
                    steps.add(loaded.await(5, TimeUnit.SECONDS) ? "rule" : "starved");
                } catch (InterruptedException e) {
                    steps.add("interrupted");
                }
            });
        }
        tasks.execute(loaded::countDown);
        drain(steps, 8);
        assertEquals(Collections.nCopies(8, "rule"), steps);
    }

    @Test
    public void scheduledWorkCanBeCancelledBeforeItRuns() {
        List<String> steps = new ArrayList<>();
        Runnable search = () -> steps.add("search");
        TaskManager tasks = BackgroundExecutor.get();
        tasks.schedule(search, 100L);
        tasks.cancel(search);
        tasks.schedule(search, 100L);
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        assertEquals(1, steps.size());
    }

    @Test
    public void eventLiveDataReplaysTheLatestValueUntilDisposed() {
        EventLiveData<String> states = new EventLiveData<>();
        List<String> seen = new ArrayList<>();
        states.post("loading");
        Subscription subscription = states.observe(seen::add);
        states.post("done");
        subscription.dispose();
        states.post("again");
        assertEquals(Arrays.asList("loading", "done"), seen);
        assertTrue(subscription.isDisposed());
    }
}
