// Stand-in for the norvazo port library (com.norvazo.port.android.WiFiPortConnection): a Wi-Fi printer connection.
package com.norvazo.port.android;

public class WiFiPortConnection extends DeviceConnection
{
}
