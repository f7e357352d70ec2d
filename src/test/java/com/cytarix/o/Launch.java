package com.cytarix.o;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Starts main as Android does, in a new process, and runs the main looper until its first layout is done. */
final class Launch {
    private Launch() {
    }

    static ActivityController<main> start() {
        // The static processBA outlives each test in the same JVM; clearing it lets main start as
        // in a new process.
        main.processBA = null;
        ActivityController<main> controller = Robolectric.buildActivity(main.class).setup();
        // Gives main up to 100 rounds of 10 ms of looper time for its first layout; after that the
        // assert fails.
        for (int i = 0; i < 100 && !main.afterFirstLayout; i++)
            idle(10);
        assertTrue("first layout ran", main.afterFirstLayout);
        return controller;
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
