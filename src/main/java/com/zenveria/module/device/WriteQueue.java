/*
 * Holds outgoing write commands in order, each with its name, bytes, split flag, split count and
 * callback. Every WriteQueue method is synchronized on the instance, so calls from different
 * threads run one at a time. Callers read the head with get and move on with next.
 */
package com.zenveria.module.device;

import com.zenveria.commponent.module.device.WriteCallback;

import java.util.LinkedList;

/**
 * Description: 写指令队列（先进先出），队首为正在发送的指令
 */
public class WriteQueue {
    private final LinkedList<WriteModel> queue = new LinkedList<>();

    public synchronized void add(boolean isSplit, String order, byte[] datas, WriteCallback callback) {
        // Without a count, the split number is 0.
        add(isSplit, order, datas, 0, callback);
    }

    public synchronized void add(boolean isSplit, String order, byte[] datas, int splitNum, WriteCallback callback) {
        queue.add(new WriteModel(isSplit, order, datas, splitNum, callback));
    }

    public synchronized int size() {
        return queue.size();
    }

    /** 队首指令，队列为空时为 null */
    public synchronized WriteModel get() {
        return queue.peek();
    }

    /** 移除队首并返回新的队首 */
    public synchronized WriteModel next() {
        // On an empty queue, poll does nothing and the returned head is null.
        queue.poll();
        return queue.peek();
    }

    public synchronized void clear() {
        queue.clear();
    }

    /**
     * One queued command; its fields are final and set only by the constructor.
     */
    public static class WriteModel {
        public final boolean isSplit;
        public final String order;
        public final byte[] datas;
        private final int splitNum;
        public final WriteCallback callback;

        public WriteModel(boolean isSplit, String order, byte[] datas, int splitNum, WriteCallback callback) {
            this.isSplit = isSplit;
            this.order = order;
            this.datas = datas;
            this.splitNum = splitNum;
            this.callback = callback;
        }

        public int getSplitNum() {
            return splitNum;
        }
    }
}
