// Stand-in for the norvazo jpos library (com.norvazo.jpos.request.RequestQueue): keeps the bytes sent to the printer.
package com.norvazo.jpos.request;

import java.util.LinkedList;

/**
 * Bytes waiting for the printer. No device is attached here, so they stay queued.
 */
public class RequestQueue
{
    private static RequestQueue instance;
    private final LinkedList<byte[]> requests = new LinkedList<>();

    private RequestQueue()
    {
    }

    public static synchronized RequestQueue getInstance()
    {
        if (instance == null)
            instance = new RequestQueue();
        return instance;
    }

    public synchronized void addRequest(byte[] data)
    {
        requests.add(data);
    }

    synchronized void removeRequest(byte[] data)
    {
        requests.remove(data);
    }
}
