/*
 * Runs StartFlow as a nested JUnitCore run after choosing Robolectric's graphics mode; any failure
 * is printed and fails this test.
 */
package com.nh.qianniu;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import static org.junit.Assert.assertTrue;

/**
 * 启动示例（README 的启动命令）：在 Robolectric 里像宿主一样启动应用，见 StartFlow。
 * 截图需要 Robolectric 的 NATIVE 图形，它只在有其本机库的机器上能加载；别处只打印文字。
 */
public class Start {

    /**
     * True for macOS, Windows, and Linux on 64-bit x86. Linux on ARM, for example, gives false,
     * and StartFlow then prints texts without screenshots.
     */
    static boolean nativeGraphics() {
        String os = System.getProperty("os.name", "").toLowerCase();
        String arch = System.getProperty("os.arch", "").toLowerCase();
        return os.contains("mac") || os.contains("win") || (os.contains("linux") && (arch.equals("amd64") || arch.equals("x86_64")));
    }

    @Test
    public void start() {
        if (nativeGraphics()) {
            // The property is set before JUnitCore starts StartFlow, so that Robolectric run picks
            // up NATIVE mode.
            System.setProperty("robolectric.graphicsMode", "NATIVE");
        } else {
            System.out.println("[start] 本机 (" + System.getProperty("os.arch") + ") 不能加载 Robolectric 的 NATIVE 图形，只打印界面文字，不截图");
        }
        Result result = JUnitCore.runClasses(StartFlow.class);
        for (Failure f : result.getFailures()) {
            // Only the stack traces are printed; the assertion below fails if the nested run had
            // any failure.
            System.out.println(f.getTrace());
        }
        assertTrue(result.wasSuccessful());
    }
}
