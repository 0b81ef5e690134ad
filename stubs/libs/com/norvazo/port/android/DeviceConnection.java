// Stand-in for the norvazo port library (com.norvazo.port.android.DeviceConnection): a printer connection, no device here.
package com.norvazo.port.android;

import com.norvazo.jpos.request.RequestQueue;

import java.io.IOException;

public abstract class DeviceConnection
{
    public RequestQueue getQueue()
    {
        return RequestQueue.getInstance();
    }

    /**
     * No device answers here: nothing is read and the buffer is left as it is.
     * @return the byte count read
     */
    public int readData(byte[] buffer) throws IOException, InterruptedException
    {
        return 0;
    }
}
