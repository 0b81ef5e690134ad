/*
 * Empty public class with no fields or methods, only the default constructor.
 */
package rdc.cfc.mwallet.connection;

public class ConnectionUtils {
	
}
