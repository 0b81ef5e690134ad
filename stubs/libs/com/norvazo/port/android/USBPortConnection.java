// Stand-in for the norvazo port library (com.norvazo.port.android.USBPortConnection): a USB printer connection.
package com.norvazo.port.android;

public class USBPortConnection extends DeviceConnection
{
}
