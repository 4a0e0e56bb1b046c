package com.zenveria.common.temp;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Description: 单线程顺序执行后台任务
 */
public class SingleThreadBiz {
    private static volatile SingleThreadBiz instance;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "SingleThreadBiz");
        t.setDaemon(true);
        return t;
    });

    private SingleThreadBiz() {
    }

    public static SingleThreadBiz getInstance() {
        if (instance == null) {
            synchronized (SingleThreadBiz.class) {
                if (instance == null) {
                    instance = new SingleThreadBiz();
                }
            }
        }
        return instance;
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
