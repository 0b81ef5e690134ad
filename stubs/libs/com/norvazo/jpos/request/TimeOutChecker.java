// Stand-in for the norvazo jpos library (com.norvazo.jpos.request.TimeOutChecker): drops a request left unanswered.
package com.norvazo.jpos.request;

/**
 * Run on its own thread: if it is not interrupted within the delay, the request is taken out of the queue.
 */
public class TimeOutChecker implements Runnable
{
    private final byte[] sendData;
    private final int timeOutMS;

    public TimeOutChecker(byte[] sendData, int timeOutMS)
    {
        this.sendData = sendData;
        this.timeOutMS = timeOutMS;
    }

    @Override
    public void run()
    {
        try {
            Thread.sleep(timeOutMS);
        } catch (InterruptedException e) {
            return;
        }
        RequestQueue.getInstance().removeRequest(sendData);
    }
}
