package rdc.cfc.mwallet.utilitaire;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class GestionDates
{
	
	/**
	 * convertion et formatage d'une date en chaine au format fr.
	 */
	public static String dateEnChaineFR(Date laDate)
	{
		// Locale.FRANCE keeps the output independent of the device locale. A new formatter per
		// call avoids sharing SimpleDateFormat, which is not thread-safe.
		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy",Locale.FRANCE);
		return sdf.format(laDate);
		
	}
}
