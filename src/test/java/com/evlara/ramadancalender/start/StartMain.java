package com.evlara.ramadancalender.start;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start command's main(): runs StartSteps in Robolectric's sandbox (a sandbox needs JUnit's runner).
 * java -cp <test classpath> -Dsteps="wait:1500; dump" com.evlara.ramadancalender.start.StartMain
 */
public final class StartMain {
    public static void main(String[] args) {
        if (args.length > 0) {
            System.setProperty("steps", String.join(" ", args));
        }
        Result r = new JUnitCore().run(Request.method(StartSteps.class, "run"));
        for (Failure f : r.getFailures()) {
            StackTraceElement[] at = f.getException().getStackTrace();
            // a step the launcher could not do gets one line; anything else (the app crashed) its trace
            boolean launcher = at.length > 0 && at[0].getClassName().startsWith(StartSteps.class.getName());
            System.err.println(launcher ? "step failed: " + f.getMessage() : f.getTrace());
        }
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
