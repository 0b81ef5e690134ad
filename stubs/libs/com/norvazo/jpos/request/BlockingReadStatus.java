// Stand-in for the norvazo jpos library (com.norvazo.jpos.request.BlockingReadStatus): reads the printer's answer.
package com.norvazo.jpos.request;

import java.io.IOException;

public class BlockingReadStatus
{
    public BlockingReadStatus()
    {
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
